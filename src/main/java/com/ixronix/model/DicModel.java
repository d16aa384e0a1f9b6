package com.ixronix.model;

/**
 * One text row of a scripture or dictionary list.
 */
public class DicModel {

    private String description;

    public DicModel(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
