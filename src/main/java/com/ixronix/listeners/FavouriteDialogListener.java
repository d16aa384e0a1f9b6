package com.ixronix.listeners;

/**
 * Event Listener to handel response of Favorite dialog
 */
public interface FavouriteDialogListener {
    /**
     * The position identifies which list item the dialog was confirming.
     */
    void okClicked(int position);

    void cancelClicked();
}
