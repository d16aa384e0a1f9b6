// Stand-in for the Supersonic mediation SDK's SupersonicFactory: one shared agent whose videos and offerwall
// are always ready and which calls its listeners at once; offerwall credits come only from addPendingCredits.
package com.supersonic.mediationsdk.sdk;

import android.app.Activity;

import com.supersonic.mediationsdk.logger.SupersonicError;
import com.supersonic.mediationsdk.model.Placement;

public final class SupersonicFactory {

    private static final Agent agent = new Agent();

    public static Supersonic getInstance() {
        return agent;
    }

    /** Test hook: credits that the next getOfferwallCredits reports. */
    public static synchronized void addPendingCredits(int credits) {
        agent.pendingCredits += credits;
    }

    private static final class Agent implements Supersonic {

        private OfferwallListener offerwallListener;
        private RewardedVideoListener videoListener;
        private boolean offerwallAvailable;
        private boolean videoAvailable;
        private int pendingCredits;
        private int totalCredits;

        @Override
        public void onResume(Activity activity) {
        }

        @Override
        public void onPause(Activity activity) {
        }

        @Override
        public void setOfferwallListener(OfferwallListener listener) {
            offerwallListener = listener;
        }

        /**
         * Succeeds at once on the caller's thread, whatever the key, unlike the SDK, which
         * initialises in the background and can fail.
         */
        @Override
        public void initOfferwall(Activity activity, String appKey, String userId) {
            offerwallAvailable = true;
            if (offerwallListener != null) {
                offerwallListener.onOfferwallInitSuccess();
            }
        }

        @Override
        public boolean isOfferwallAvailable() {
            return offerwallAvailable;
        }

        @Override
        public void showOfferwall() {
            if (offerwallListener == null) {
                return;
            }
            if (!offerwallAvailable) {
                offerwallListener.onOfferwallShowFail(new SupersonicError("Offerwall is not initialized"));
                return;
            }
            offerwallListener.onOfferwallOpened();
            offerwallListener.onOfferwallClosed();
        }

        /** Reports the pending credits, if any; they stay pending until the listener returns true. */
        @Override
        public void getOfferwallCredits() {
            int credits;
            synchronized (SupersonicFactory.class) {
                if (offerwallListener == null || pendingCredits == 0) {
                    return;
                }
                credits = pendingCredits;
            }
            // The credits come only from addPendingCredits, not from the SDK's server.
            if (offerwallListener.onOfferwallAdCredited(credits, totalCredits + credits, false)) {
                synchronized (SupersonicFactory.class) {
                    pendingCredits -= credits;
                    totalCredits += credits;
                }
            }
        }

        @Override
        public void setRewardedVideoListener(RewardedVideoListener listener) {
            videoListener = listener;
        }

        @Override
        public void initRewardedVideo(Activity activity, String appKey, String userId) {
            videoAvailable = true;
            if (videoListener != null) {
                videoListener.onRewardedVideoInitSuccess();
                videoListener.onVideoAvailabilityChanged(true);
            }
        }

        @Override
        public boolean isRewardedVideoAvailable() {
            return videoAvailable;
        }

        @Override
        public void showRewardedVideo() {
            showRewardedVideo("DefaultRewardedVideo");
        }

        /**
         * Opens, plays, rewards and closes at once on the caller's thread, and the video stays
         * available; the SDK shows a real video.
         */
        @Override
        public void showRewardedVideo(String placementName) {
            if (videoListener == null) {
                return;
            }
            if (!videoAvailable) {
                videoListener.onRewardedVideoShowFail(new SupersonicError("No video is available"));
                return;
            }
            videoListener.onRewardedVideoAdOpened();
            videoListener.onVideoStart();
            videoListener.onVideoEnd();
            videoListener.onRewardedVideoAdRewarded(new Placement(placementName));
            videoListener.onRewardedVideoAdClosed();
        }
    }
}
