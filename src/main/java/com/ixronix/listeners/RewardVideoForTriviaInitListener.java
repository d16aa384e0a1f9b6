package com.ixronix.listeners;

/**
 * Event Listener to Reward video for trivia
 */

public interface RewardVideoForTriviaInitListener {
    /**
     * Carries no data; the implementer starts the reward video for trivia.
     */
    void onRewardVideoForTriviaInitCalled();
}
