package com.ixronix.listeners;

/**
 * Event Listener to navigate to next to give position.
 */
public interface NextButtonListener {
    /**
     * TO_DELUXE and TO_TRIVIA exceed the three tutorial pages; they only suit a pager with that
     * many pages.
     */
    int TO_PRAYER = 0;
    int TO_SPONSER = 1;
    int TO_TRIVIA = 3;
    int TO_DELUXE = 5;

    /**
     * toPage is passed straight to ViewPager.setCurrentItem by TutorialsActivity, so it must be a
     * valid page index.
     */
    void onNextClicked(int toPage);
}
