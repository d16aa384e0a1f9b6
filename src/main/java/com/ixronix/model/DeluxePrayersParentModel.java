/*
 * Wraps one list of item models. The setter stores the given reference unchanged, and the getter
 * returns null until the setter is called.
 */
package com.ixronix.model;

import java.util.ArrayList;

public class DeluxePrayersParentModel {
    private ArrayList<DeluxeImagesToolsModel> imagesToolsModels;

    public ArrayList<DeluxeImagesToolsModel> getImagesToolsModels() {
        return imagesToolsModels;
    }

    public void setImagesToolsModels(ArrayList<DeluxeImagesToolsModel> imagesToolsModels) {
        this.imagesToolsModels = imagesToolsModels;
    }
}
