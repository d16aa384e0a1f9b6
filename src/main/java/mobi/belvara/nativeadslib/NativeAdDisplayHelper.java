/*
 * Builds and fills a view for one NativeAdUnit and handles taps on it. getAdView inflates a layout
 * into the shared nativeAdView field and then calls displayAd. On the UI thread, displayAd finds
 * the title, description, icon, image and install button for that layout, binds the ad's name and
 * description, loads images through Picasso, and attaches click listeners. A tap goes to openAd,
 * which starts WebViewActivity or fires an ACTION_VIEW intent with the ad's click URL, depending
 * on two flags fixed at construction.
 */
package mobi.belvara.nativeadslib;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.Random;

import mobi.belvara.nativeadslib.exceptions.InvalidResourceException;

public class NativeAdDisplayHelper {
    /**
     * Overwritten each time displayAd binds a layout, so they point at the most recently bound ad.
     * A layout that lacks one of them (the simple layout sets no bigImageView) leaves the older
     * reference in place.
     */
    public ImageView defaultIconView, bigImageView;
    public TextView titleView, descriptionView;
    public Button installButton;

    /**
     * Read only by the custom-layout branch of displayAd. Constructors that don't take these IDs
     * leave all five at 0.
     */
    private int iconID = 0, titleID = 0, descriptionID = 0, imageID = 0, installButtonID = 0;
    /**
     * Defaults are web view on, external view off and logging off. openAd checks
     * followRedirectsInBackground first, so followLinksInInAppBrowser only matters when that flag
     * is false.
     */
    private boolean followRedirectsInBackground = true, followLinksInInAppBrowser = false, debugMode = false;

    private Activity activity;
    private LayoutInflater inflater;
    /**
     * The view displayAd fills and returns. It starts as an empty View, so a call with resource 0
     * still returns a non-null view, and each successful inflate replaces it.
     */
    private View nativeAdView;

    /**
     * Supplies the 0 to 9 suffix for the big-image address, so each bind shows one of ten images.
     */
    public Random randomNumber;

    /**
     * Keeps every flag and view ID at its default.
     */
    public NativeAdDisplayHelper(Activity activity) {
        this.activity = activity;
        this.inflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        nativeAdView = new View(activity.getApplicationContext());
        randomNumber = new Random();
    }

    public NativeAdDisplayHelper(Activity activity, boolean followLinksInInAppBrowser, boolean followRedirectsInBackground, boolean debugMode) {
        this.activity = activity;
        this.inflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.followLinksInInAppBrowser = followLinksInInAppBrowser;
        this.followRedirectsInBackground = followRedirectsInBackground;
        this.debugMode = debugMode;
        nativeAdView = new View(activity.getApplicationContext());
        randomNumber = new Random();
    }

    /**
     * followRedirectsInBackground stays true here, so openAd still takes the web view path
     * whatever followLinksInInAppBrowser is.
     */
    public NativeAdDisplayHelper(Activity activity, boolean followLinksInInAppBrowser, boolean debugMode) {
        this.activity = activity;
        this.inflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.followLinksInInAppBrowser = followLinksInInAppBrowser;
        this.debugMode = debugMode;
        nativeAdView = new View(activity.getApplicationContext());
        randomNumber = new Random();
    }

    public NativeAdDisplayHelper(Activity activity, boolean debugMode) {
        this.activity = activity;
        this.inflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.debugMode = debugMode;
        nativeAdView = new View(activity.getApplicationContext());
        randomNumber = new Random();
    }

    /**
     * Only this constructor and the next one set the view IDs that a custom layout needs.
     */
    public NativeAdDisplayHelper(Activity activity, boolean followLinksInInAppBrowser, boolean followRedirectsInBackground, int iconID, int titleID, int descriptionID, int imageID, int installButtonID, boolean debugMode) {
        this.activity = activity;
        this.inflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.followLinksInInAppBrowser = followLinksInInAppBrowser;
        this.followRedirectsInBackground = followRedirectsInBackground;
        this.iconID = iconID;
        this.titleID = titleID;
        this.descriptionID = descriptionID;
        this.imageID = imageID;
        this.installButtonID = installButtonID;
        this.debugMode = debugMode;
        nativeAdView = new View(activity.getApplicationContext());
        randomNumber = new Random();
    }

    public NativeAdDisplayHelper(Activity activity, int iconID, int titleID, int descriptionID, int imageID, int installButtonID, boolean debugMode) {
        this.activity = activity;
        this.inflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.iconID = iconID;
        this.titleID = titleID;
        this.descriptionID = descriptionID;
        this.imageID = imageID;
        this.installButtonID = installButtonID;
        this.debugMode = debugMode;
        nativeAdView = new View(activity.getApplicationContext());
        randomNumber = new Random();
    }

    /**
     * Inflates with a null root, so the layout's root gets no parent layout params, then binds the
     * ad. For example, with resource 0 the exception is created, thrown and caught here, its trace
     * prints only in debug mode, and the previous nativeAdView comes back unchanged (the empty
     * View on a first call).
     */
    public View getAdView(final NativeAdUnit displayedAd, final int resource) {
        if(resource != 0) {
            nativeAdView = inflater.inflate(resource, null, false);
        } else {
            InvalidResourceException invalidResourceException = new InvalidResourceException();
            try{
                throw invalidResourceException;
            } catch(InvalidResourceException e) {
                if(debugMode) {
                    e.printStackTrace();
                }
            }
        }
        return displayAd(displayedAd, resource);
    }

    /**
     * Binds into whatever nativeAdView already holds and does not inflate, so it must follow an
     * inflate of the same resource. runOnUiThread runs the work at once on the UI thread but only
     * queues it from any other thread.
     */
    public View displayAd(final NativeAdUnit displayedAd, final int resource) {
        if (resource != 0) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Three built-in layouts are matched by resource ID. Any other non-zero
                    // resource takes the custom-ID path below.
                    if (resource == R.layout.pocket_native_ad_layout_simple_item) { // if its my defined resources
                        titleView = nativeAdView.findViewById(R.id.pocket_native_ad_title);
                        descriptionView = nativeAdView.findViewById(R.id.pocket_native_ad_description);
                        defaultIconView = nativeAdView.findViewById(R.id.pocket_native_ad_icon);
                        installButton = nativeAdView.findViewById(R.id.install_button);
                        // In the simple layout only the install button opens the ad, not the rest
                        // of the view.
                        installButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                openAd(displayedAd);
                            }
                        });
                        titleView.setText(displayedAd.campaignName);
                        descriptionView.setText(displayedAd.campaignDescription);

                        // The icon comes from the ad's image URL, and the no_photo drawable shows
                        // until that image loads.
                        Picasso.with(activity)
                                .load(displayedAd.getImageUrl())
                                .placeholder(R.drawable.no_photo)
                                .into(defaultIconView);
                    } else if(resource == R.layout.pocket_native_ad_layout_big_image) {
                        titleView = nativeAdView.findViewById(R.id.pocket_native_ad_title);
                        descriptionView = nativeAdView.findViewById(R.id.pocket_native_ad_description);
                        bigImageView = nativeAdView.findViewById(R.id.pocket_native_ad_image);
                        defaultIconView = nativeAdView.findViewById(R.id.pocket_native_ad_icon);
                        // This layout has no install button, so the whole view opens the ad on a
                        // tap.
                        nativeAdView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                openAd(displayedAd);
                            }
                        });
                        titleView.setText(displayedAd.campaignName);
                        descriptionView.setText(displayedAd.campaignDescription);

                        Picasso.with(activity)
                                .load(displayedAd.getImageUrl())
                                .placeholder(R.drawable.no_photo)
                                .into(defaultIconView);

                        // The big image does not use the ad's data: it loads a fixed remote
                        // address plus nextInt(10), so a draw of 7 appends "7".
                        Picasso.with(activity)
                                .load("http://lorempixel.com/400/200/technics/" + randomNumber.nextInt(10))
                                .into(bigImageView);
                    } else if(resource == R.layout.pocket_native_ad_layout_fullscreen) {
                        // This layout has no icon, so defaultIconView keeps whatever it held from
                        // an earlier bind.
                        titleView = nativeAdView.findViewById(R.id.pocket_native_ad_title);
                        descriptionView = nativeAdView.findViewById(R.id.pocket_native_ad_description);
                        bigImageView = nativeAdView.findViewById(R.id.pocket_native_ad_image);
                        nativeAdView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                openAd(displayedAd);
                            }
                        });
                        titleView.setText(displayedAd.campaignName);
                        descriptionView.setText(displayedAd.campaignDescription);
                        Picasso.with(activity)
                                .load("http://lorempixel.com/400/200/technics/" + randomNumber.nextInt(10))
                                .into(bigImageView);
                    } else {
                        // Each element sits in its own try, so a wrong or missing ID skips just
                        // that element: findViewById returns null and its use throws. These traces
                        // print whether or not debugMode is set.
                        try {
                            titleView = nativeAdView.findViewById(titleID);
                            titleView.setText(displayedAd.campaignName);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }

                        try {
                            descriptionView = nativeAdView.findViewById(descriptionID);
                            descriptionView.setText(displayedAd.campaignDescription);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }

                        try {
                            defaultIconView = nativeAdView.findViewById(iconID);
                            Picasso.with(activity)
                                    .load(displayedAd.getImageUrl())
                                    .placeholder(R.drawable.no_photo)
                                    .into(defaultIconView);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }

                        try {
                            bigImageView = nativeAdView.findViewById(imageID);
                            Picasso.with(activity)
                                    .load("http://lorempixel.com/400/200/technics/" + randomNumber.nextInt(10))
                                    .into(bigImageView);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }

                        // If the install button can't be found or wired, the catch makes the whole
                        // view clickable instead, so the ad can still be opened.
                        try {
                            installButton = nativeAdView.findViewById(installButtonID);
                            installButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    openAd(displayedAd);
                                }
                            });
                        } catch (Exception e) {
                            nativeAdView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    openAd(displayedAd);
                                }
                            });
                        }
                    }
                }
            });
        }

        // Returned at once, so off the UI thread the caller may get the view before the queued
        // bindings have filled it.
        return nativeAdView;
    }

    /**
     * A null ad does nothing, and so does a tap when both flags are false. With the default
     * constructor's flags (true, false), the tap opens WebViewActivity.
     */
    public void openAd(NativeAdUnit displayedAd) {
        if (displayedAd != null) {
            if(this.followRedirectsInBackground) {
                openWebView(displayedAd.clickURL);
            } else if(this.followLinksInInAppBrowser) {
                // ACTION_VIEW on the parsed click URL lets the system pick which app handles it.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(displayedAd.clickURL));
                activity.startActivity(browserIntent);
                // Replaces the default transition of the activity just started, so it has to come
                // right after startActivity.
                activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_up_out);
            }
        }
    }

    private void openWebView(String url) {
        // The URL travels under the extra key "url", so the receiving side must read that exact
        // key.
        Intent webViewIntent = new Intent(activity.getApplicationContext(), WebViewActivity.class);
        webViewIntent.putExtra("url", url);
        activity.startActivity(webViewIntent);
        activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_up_out);
        // Logged only in debug mode, after the activity has already been started.
        if(debugMode) Log.d(getClass().getSimpleName(), "Open Ad - web view");
    }
}
