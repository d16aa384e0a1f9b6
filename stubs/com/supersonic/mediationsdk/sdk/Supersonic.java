// Stand-in for the Supersonic mediation SDK's Supersonic agent interface (the members this app calls).
package com.supersonic.mediationsdk.sdk;

import android.app.Activity;

public interface Supersonic {

    void onResume(Activity activity);

    void onPause(Activity activity);

    void setOfferwallListener(OfferwallListener listener);

    void initOfferwall(Activity activity, String appKey, String userId);

    boolean isOfferwallAvailable();

    void showOfferwall();

    void getOfferwallCredits();

    void setRewardedVideoListener(RewardedVideoListener listener);

    void initRewardedVideo(Activity activity, String appKey, String userId);

    boolean isRewardedVideoAvailable();

    void showRewardedVideo();

    void showRewardedVideo(String placementName);
}
