/*
 * A non-cancelable confirmation dialog for point redemptions, built on the same layout as the
 * favourites dialog. The five-argument constructor stores the message, layout type, action code
 * and listener, then calls init, which binds the buttons and applies the type. OK reports the
 * stored action code, one of the constants below, to the listener, and Cancel calls cancelClicked.
 * The dialog never dismisses itself, so closing it is up to the listener.
 */
package com.ixronix.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixronix.R;
import com.ixronix.listeners.RedeemPointsDialogListener;

public class RedeemPointsDialog extends Dialog implements View.OnClickListener {

    public static final int TEXT_ONLY = 1;
    public static final int OK_ONLY = 2;
    public static final int OK_CANCEL = 3;

    // different possible button listener functions in this dialog
    public static final int ADDITIONAL_FAV = 1111;
    public static final int HISTORIC_PRAYER_14 = 2222;
    public static final int HISTORIC_PRAYER_30 = 3333;
    public static final int PRAYER_BOOKLET = 4444;
    public static final int ADDITIONAL_FAV_PRAYER = 5555;
    public static final int ADDITIONAL_FAV_VERSE = 6666;

    private Context context;
    private String dialogText;
    private int dialogType;
    private RedeemPointsDialogListener myListener;
    private int myAction;
    private TextView txtOk, txtCancel, txtDialogText;
    private View centerView;
    private LinearLayout llButtons;

    /**
     * This constructor leaves every view field null, so init must run before the dialog is shown
     * or any click is handled.
     */
    public RedeemPointsDialog(Context context) {
        super(context);
        this.context = context;
    }

    public RedeemPointsDialog(Context context, String dialogText, int dialogType, int myAction, RedeemPointsDialogListener myListener) {
        this(context);
        this.context = context;
        this.dialogText = dialogText;
        this.dialogType = dialogType;
        this.myListener = myListener;
        this.myAction = myAction;
        init();
    }

    public void init() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_dialog_favourite);
        // With cancel disabled, the back key and outside taps are ignored, so the two buttons are
        // the only way out, and both route to the listener.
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
                myListener.okClicked(myAction);
                break;
            case R.id.txtCancel:
                myListener.cancelClicked();
                break;
        }
    }

    private void setLayout() {

        llButtons.setVisibility(View.VISIBLE);
        txtOk.setVisibility(View.VISIBLE);
        txtCancel.setVisibility(View.VISIBLE);
        centerView.setVisibility(View.VISIBLE);
        // TEXT_ONLY and OK_ONLY both hide Cancel and the divider view, and OK_CANCEL keeps both
        // buttons. Any other value leaves the message unset.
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

}
