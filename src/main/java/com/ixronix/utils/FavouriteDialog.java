/*
 * A non-cancelable dialog with a message and OK/Cancel buttons, whose layout depends on a type
 * constant. The five-argument constructor stores the text, type, action code and listener, then
 * builds the views. OK passes the stored action code back to the listener, so one listener can
 * tell ADD_TO_FAV from REMOVE_FROM_FAV, while Cancel calls cancelClicked. The dialog never
 * dismisses itself, so the listener must close it.
 */
package com.ixronix.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixronix.R;
import com.ixronix.listeners.FavouriteDialogListener;

/**
 * Custom dialog class to show dialogs with different texts and buttons
 *
 */
public class FavouriteDialog extends Dialog implements View.OnClickListener {

    /**
     * setLayout reads these layout types, and TEXT_ONLY and OK_ONLY produce the same layout.
     */
    public static final int TEXT_ONLY = 1;
    public static final int OK_ONLY = 2;
    public static final int OK_CANCEL = 3;

    // different possible button listener functions in this dialog
    public static final int ADD_TO_FAV = 111;
    public static final int REMOVE_FROM_FAV = 222;
    public static final int NO_ACTION = 333;

    private Context context;
    private String dialogText;
    private int dialogType;
    private FavouriteDialogListener myListener;
    private int myAction;
    private TextView txtOk, txtCancel, txtDialogText;
    private View centerView;
    private LinearLayout llButtons;

    /**
     * This constructor builds no views, so init must run before the dialog is shown; until then
     * setDialogText only stores the text.
     */
    public FavouriteDialog(Context context) {
        super(context);
        this.context = context;
    }

    public FavouriteDialog(Context context, String dialogText, int dialogType, int myAction, FavouriteDialogListener myListener) {
        this(context);
        this.context = context;
        this.dialogText = dialogText;
        this.dialogType = dialogType;
        this.myListener = myListener;
        this.myAction = myAction;
        init();
    }

    public void init() {
        // This call must come before setContentView, because Android rejects window features
        // requested after the content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_dialog_favourite);
        this.setCancelable(false);
        txtDialogText = findViewById(R.id.txtDialogText);
        txtOk = findViewById(R.id.txtOK);
        txtCancel = findViewById(R.id.txtCancel);
        centerView = findViewById(R.id.centerView);
        llButtons = findViewById(R.id.llButtons);
        txtOk.setOnClickListener(this);
        txtCancel.setOnClickListener(this);

        setLayout();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txtOK:
                // With a null listener, the first click throws here.
                myListener.okClicked(myAction);
                break;
            case R.id.txtCancel:
                myListener.cancelClicked();
                break;
        }
    }

    private void setLayout() {

        // Everything is made visible first so that each type only hides what it does not use. An
        // unknown type leaves the message empty and both buttons shown.
        llButtons.setVisibility(View.VISIBLE);
        txtOk.setVisibility(View.VISIBLE);
        txtCancel.setVisibility(View.VISIBLE);
        centerView.setVisibility(View.VISIBLE);
        switch (dialogType) {
            case TEXT_ONLY:
                txtDialogText.setText(dialogText);
                txtCancel.setVisibility(View.GONE);
                centerView.setVisibility(View.GONE);
                break;

            case OK_ONLY:
                txtDialogText.setText(dialogText);
                txtCancel.setVisibility(View.GONE);
                centerView.setVisibility(View.GONE);
                break;

            case OK_CANCEL:
                txtDialogText.setText(dialogText);
                break;
        }
    }

    public void setDialogText(String dialogText) {
        this.dialogText = dialogText;
        if (txtDialogText != null) {
            txtDialogText.setText(this.dialogText);
        }
    }


}
