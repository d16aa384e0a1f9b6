/*
 * Mutable holder for one item: an int color, purchase and cross-promo flags, and an optional
 * button title. The four constructors each set a different subset of fields, and skipped fields
 * keep Java defaults, so both flags start false and btnTitle starts null. Each field has a plain
 * getter and setter.
 */
package com.ixronix.model;

/**
 * Model class to handel a Deluxe image tool item.
 */

public class DeluxeImagesToolsModel {
    private int color;
    private boolean isPurchased;
    private boolean isCrossPromo;
    private String btnTitle;

    public DeluxeImagesToolsModel(int color, boolean isPurchased) {
        this.color = color;
        this.isPurchased = isPurchased;
    }

    public DeluxeImagesToolsModel(int color, boolean isPurchased, boolean isCrossPromo) {
        this.color = color;
        this.isPurchased = isPurchased;
        this.isCrossPromo = isCrossPromo;
    }

    public DeluxeImagesToolsModel(int color) {
        this.color = color;
    }


    /**
     * The title comes first, which keeps this signature apart from the color-only form; both flags
     * stay false.
     */
    public DeluxeImagesToolsModel(String btnTitle, int color) {
        this.btnTitle = btnTitle;
        this.color = color;
    }

    public boolean isCrossPromo() {
        return isCrossPromo;
    }

    public void setCrossPromo(boolean crossPromo) {
        isCrossPromo = crossPromo;
    }

    public String getBtnTitle() {
        return btnTitle;
    }

    public void setBtnTitle(String btnTitle) {
        this.btnTitle = btnTitle;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public boolean isPurchased() {
        return isPurchased;
    }

    public void setPurchased(boolean purchased) {
        isPurchased = purchased;
    }
}
