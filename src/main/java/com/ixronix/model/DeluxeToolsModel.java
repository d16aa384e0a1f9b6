package com.ixronix.model;

/**
 * Title and price of one deluxe tool row.
 */
public class DeluxeToolsModel {

    private String title;
    private String price;

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }
}
