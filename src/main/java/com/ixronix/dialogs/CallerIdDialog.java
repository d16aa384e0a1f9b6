/*
 * Builds a non-cancelable, full-width dialog whose text views carry tappable spans: a "settings"
 * word that closes the dialog and calls back through InitiateSettingListener, a styled heading,
 * and terms and privacy links that open URLs from string resources. The constructor stores the
 * context and listener, then calls init. init inflates the layout, finds the views and then calls
 * setTextClickable, which reads both fields and all three span-bearing views, so that order must
 * hold. A tap on the OK view goes through onClick and only dismisses.
 */
package com.ixronix.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.ixronix.App;
import com.ixronix.R;
import com.ixronix.listeners.InitiateSettingListener;

public class CallerIdDialog extends Dialog implements View.OnClickListener {


    public static final int TEXT_ONLY = 1;
    public static final int OK_ONLY = 2;
    public static final int OK_CANCEL = 3;
    public static final int ADD_TO_FAV = 111;
    public static final int REMOVE_FROM_FAV = 222;
    public static final int NO_ACTION = 333;
    public static final int REWARD_VIDEO = 444;

    /**
     * Used for string and color resources and to start the browser intents from the link spans.
     */
    private Context context;
    private String dialogText;
    private int dialogType;
    private int myAction;

    private TextView txtCallerDialogText, txtOkCallerDialog, txtPrivacyPolicy, txtHeadCallerDialog;
    /**
     * Invoked from the "settings" span after the dialog is dismissed; a null listener would throw
     * at that tap, not at construction.
     */
    private InitiateSettingListener myListener;

    public CallerIdDialog(Context context, InitiateSettingListener listener) {
        super(context);
        this.context = context;
        this.myListener = listener;
        // init runs last so the context and listener fields are already set when setTextClickable
        // reads them.
        init();
    }

    public void init() {
        // The no-title feature must be requested before setContentView; the platform rejects
        // feature requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_caller_id_dialog);
        // Width fills the screen and height follows the content; this is applied after the content
        // view is set.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // Back presses and outside touches do not close the dialog, so it ends only through the OK
        // view or the settings link; the terms and privacy links leave it open.
        setCancelable(false);


        txtCallerDialogText = findViewById(R.id.txtCallerDialogText);
        txtOkCallerDialog = findViewById(R.id.txtOkCallerDialog);
        txtPrivacyPolicy = findViewById(R.id.txtPrivacyPolicy);
        txtHeadCallerDialog = findViewById(R.id.txtHeadCallerDialog);

        // Only the OK view is wired to this class's onClick; the other text views react through
        // their spans.
        txtOkCallerDialog.setOnClickListener(this);


        setTextClickable();
    }


    @Override
    public void onClick(View view) {
        // Only the OK view's id is handled; any other id falls through and does nothing.
        switch (view.getId()) {
            case R.id.txtOkCallerDialog:
                dismiss();
                break;
        }
    }


    private void setTextClickable() {
        String s1 = context.getString(R.string.caller_id_dialog_text_1);
        String s2 = context.getString(R.string.caller_id_dialog_text_2);
        String link = "settings";
        // The text is s1, a space, the link word, a space, then s2, so the link's position can be
        // worked out from the lengths alone.
        SpannableString settingsText = new SpannableString(s1 + " " + link + " " + s2);

        ClickableSpan settingsSpan = new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                // The dialog is dismissed before the listener starts the settings flow, and a
                // named event is then sent through the App singleton's tenjinInstance.
                dismiss();
                myListener.onSettingInitiated();
                App.getInstance().tenjinInstance.eventWithName("settings_call_screen_clicked");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // super applies the default link style first; underline and dark grey then
                // override its color.
                ds.setUnderlineText(true);
                ds.setColor(context.getResources().getColor(R.color.dark_grey));
            }
        };
        // Start skips s1 and one space; end drops s2 and the space before it. With a 10-character
        // s1 and the 8-character "settings", the span covers 11 to 19, exactly the link word.
        settingsText.setSpan(settingsSpan, s1.length() + 1, settingsText.length() - s2.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        txtCallerDialogText.setText(settingsText);
        // Without LinkMovementMethod the ClickableSpan would draw but never receive taps; the
        // transparent highlight hides the tap selection color.
        txtCallerDialogText.setMovementMethod(LinkMovementMethod.getInstance());
        txtCallerDialogText.setHighlightColor(Color.TRANSPARENT);


        ClickableSpan termsSpan = new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                // Builds an ACTION_VIEW intent from the url_terms string and starts it through the
                // stored context; the privacy link below does the same with url_privacy_policy.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.url_terms)));
                context.startActivity(browserIntent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
                ds.setColor(context.getResources().getColor(R.color.dark_grey));
            }
        };

        ClickableSpan privacySpan = new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.url_privacy_policy)));
                context.startActivity(browserIntent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
                ds.setColor(context.getResources().getColor(R.color.dark_grey));
            }
        };

        // s1 and link are reused for the heading; the settings span was already placed with their
        // earlier values.
        s1 = "Free Feature: ";
        link = "Bible Verse Caller ID Screen";


        SpannableString headingText = new SpannableString(s1 + link);


        ClickableSpan clickIapSpan = new ClickableSpan() {
            @Override
            public void onClick(View textView) {
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
                ds.setColor(context.getResources().getColor(R.color.font_color_iap));
            }
        };
        // Runs from 14, the length of "Free Feature: ", to the end, so only the feature name is
        // underlined and drawn in the font_color_iap color.
        headingText.setSpan(clickIapSpan, s1.length(), headingText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        txtHeadCallerDialog.setText(headingText);
        txtHeadCallerDialog.setMovementMethod(LinkMovementMethod.getInstance());
        txtHeadCallerDialog.setHighlightColor(Color.TRANSPARENT);
        // Passing null keeps the view's current font family and only applies bold.
        txtHeadCallerDialog.setTypeface(null, Typeface.BOLD);

        s1 = "By clicking “continue” below you agree to our ";
        String licenceLabel = "End User License Agreement";
        String separator = " and ";
        String privacyLabel = "Privacy Policy";
        String fullStop = ".";


        SpannableString agreementText = new SpannableString(s1 + licenceLabel + separator + privacyLabel + fullStop);
        // Span runs from the end of s1 to the end of licenceLabel, the licence agreement words.
        agreementText.setSpan(termsSpan, s1.length(), (s1.length() + licenceLabel.length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Start skips s1, licenceLabel and " and "; end adds privacyLabel, so only the privacy
        // policy words are linked and the trailing "." stays plain.
        agreementText.setSpan(privacySpan, (s1.length() + licenceLabel.length() + separator.length()), (s1.length() + licenceLabel.length() + separator.length() + privacyLabel.length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        // The same movement method is needed here so the two agreement links respond to taps.
        txtPrivacyPolicy.setText(agreementText);
        txtPrivacyPolicy.setMovementMethod(LinkMovementMethod.getInstance());
        txtPrivacyPolicy.setHighlightColor(Color.TRANSPARENT);

    }
}
