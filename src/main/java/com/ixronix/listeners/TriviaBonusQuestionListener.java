package com.ixronix.listeners;

/**
 * Event Listener to handel trivia bonus question
 */

public interface TriviaBonusQuestionListener {
    /**
     * Carries no data; fired once the trivia bonus question is ready.
     */
    void onBonusQuestionInitialized();
}
