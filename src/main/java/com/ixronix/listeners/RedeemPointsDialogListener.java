/*
 * Dialog callback pair: okClicked passes an int point value, while cancelClicked passes nothing.
 */
package com.ixronix.listeners;

public interface RedeemPointsDialogListener {
    void okClicked(int point);

    void cancelClicked();
}
