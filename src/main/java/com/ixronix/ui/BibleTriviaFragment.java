/*
 * Runs a daily three-question multiple-choice trivia screen, plus up to two bonus questions,
 * inside a PrayerActivity host. Questions are read from a bundled SQLite database by day of the
 * year into one shared cursor. Five sibling layouts (question, answer, daily result, first bonus
 * result, second bonus result) are swapped by setLayoutForTrivia, which then fills the visible one
 * through setData. Progress is kept in SPManager preferences: Answer_Submitted, the bonus visited
 * and attempted flags, and the earned points. From these getTriviaData reopens the screen at the
 * step the user reached. Submit records the choice and shows the answer, Next advances the cursor
 * or shows a result and credits totalPrayerPoints, and the bonus buttons hand off to the host,
 * while onBonusQuestionInitialized loads a bonus row.
 */
package com.ixronix.ui;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.ixronix.App;
import com.ixronix.R;
import com.ixronix.listeners.NextButtonListener;
import com.ixronix.listeners.PointUpdateListener;
import com.ixronix.listeners.RewardVideoForTriviaInitListener;
import com.ixronix.listeners.TriviaBonusQuestionListener;
import com.ixronix.utils.AppConstants;
import com.ixronix.utils.ExternalDbOpenHelper;
import com.ixronix.utils.SPManager;

import java.util.Calendar;
import java.util.Locale;

public class BibleTriviaFragment extends Fragment implements View.OnClickListener,
        CompoundButton.OnCheckedChangeListener, TriviaBonusQuestionListener {

    /**
     * Indexes passed to setLayoutForTrivia and setData; each names one of the five sibling
     * LinearLayouts, and only one of them is shown at a time.
     */
    private static final int LAYOUT_QUESTION = 0, LAYOUT_ANSWER = 1, LAYOUT_RESULT = 2, LAYOUT_BONUS_RESULT = 3,
            LAYOUT_FIRST_BONUS_RESULT = 4;


    /**
     * Holds either all of the day's rows from TriviaRevised360 (positions 0 to 2 for the three
     * questions) or the single bonus row from TriviaBonusRevised360. setData and the column-index
     * helpers read whatever row it points at, so the daily or bonus column constants they use have
     * to match the table it was opened on.
     */
    Cursor cursor;

    private View rootView;


    //Main Layout
    private LinearLayout llTriviaResult, llTriviaAnswer, llTriviaQuestion,
            llTriviaResultForBonus, llTriviaResultForFirstBonus;

    private TextView txtBonusQuestion, txtEarnPoint, txtResultHead, txtRedeemPoints;
    private TextView txtPointsEarned, txtNextQuestion, txtRedeemPointsBonus,
            txtEarnPointBonus, txtPointsForBonus, txtPointsForBonusFirst,
            txtDescFirstBonusAnsr, txtSecondBonusQuestion, txtEarnPointInFirstBonus, txtRedeemPointsInFirstBonus;

    //Question Layout
    private TextView txtQuestionHead, txtTriviaQuestion, txtSubmitAnswer;
    private RadioGroup rgTriviaQuesttion;
    private RadioButton rbFirstAnswer, rbSecondAnswer, rbThirdAnswer,
            rbFourthAnswer;

    //Answer Layout
    private TextView txtAnswerHead, txtTriviaQuestionInAns, txtTriviaAnswer,
            txtTriviaCorrectAnswer, txtAnswerDescription;

    /**
     * Static, so one value is shared by every instance of this fragment; onCheckedChanged writes
     * it and setData compares it with the row's stored answer.
     */
    private static int currentAnswer = 0;
    /**
     * Text of the checked option, saved to TextForCurrentQuestion on submit and shown back in the
     * answer layout.
     */
    private static String currentAnswerText;

    /**
     * Host activity, cast in onActivityCreated; the same object also serves as all three listeners
     * below.
     */
    private PrayerActivity mActivity;
    private Context mContext;
    private Calendar mCalendar;
    private SQLiteDatabase _sqliteDb;

    private PointUpdateListener mPointUpdateListener;
    private NextButtonListener mNextButtonListener;
    private RewardVideoForTriviaInitListener mRewardVideoForTriviaInitListener;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_bible_trivia, container, false);
        // Views are bound here, before onActivityCreated runs getTriviaData, which writes into
        // them.
        setUI(rootView);
        return rootView;
    }

    /**
     * Looks up the five step layouts first, then binds each layout's child views and click
     * listeners.
     */
    private void setUI(View rootView) {
        llTriviaResult = rootView.findViewById(R.id.llTriviaResult);
        llTriviaAnswer = rootView.findViewById(R.id.llTriviaAnswer);
        llTriviaQuestion = rootView.findViewById(R.id.llTriviaQuestion);
        llTriviaResultForBonus = rootView.findViewById(R.id.llTriviaResultForBonus);
        llTriviaResultForFirstBonus = rootView.findViewById(R.id.llTriviaResultForFirstBonus);

        setQuestionUI(rootView);
        setAnswerUI(rootView);
        setResultUI(rootView);
        setResultForBonusUI(rootView);
        // Searches only inside llTriviaResultForFirstBonus, so that layout must be bound above
        // before this call.
        setResultForFirstBonusUI(llTriviaResultForFirstBonus);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Opened before getTriviaData below, which queries it straight away; onDestroy closes it.
        ExternalDbOpenHelper dbOpenHelper = new ExternalDbOpenHelper(getActivity(), "DevotionalDb.sqlite");
        _sqliteDb = dbOpenHelper.openDataBase();

        // The host must be a PrayerActivity or the cast throws; since it is assigned to all three
        // listener fields, that class implements each of those interfaces.
        mActivity = (PrayerActivity) getActivity();
        mContext = getActivity();
        mPointUpdateListener = mActivity;
        mNextButtonListener = mActivity;
        mRewardVideoForTriviaInitListener = mActivity;
        // Runs last, after the database is open and the listeners are set, because it fills the
        // views and may credit points through mPointUpdateListener.
        getTriviaData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each bonus query closes the cursor it replaces, so only the cursor held last is open here.
        cursor.close();
        // Closed after the cursor that was read from it.
        _sqliteDb.close();
    }

    private void setQuestionUI(View rootView) {
        txtQuestionHead = rootView.findViewById(R.id.txtQuestionHead);
        txtTriviaQuestion = rootView.findViewById(R.id.txtTriviaQuestion);
        txtSubmitAnswer = rootView.findViewById(R.id.txtSubmitAnswer);
        rgTriviaQuesttion = rootView.findViewById(R.id.rgTriviaQuesttion);
        rbFirstAnswer = rootView.findViewById(R.id.rbFirstAnswer);
        rbSecondAnswer = rootView.findViewById(R.id.rbSecondAnswer);
        rbThirdAnswer = rootView.findViewById(R.id.rbThirdAnswer);
        rbFourthAnswer = rootView.findViewById(R.id.rbFourthAnswer);

        rbFirstAnswer.setHighlightColor(getActivity().getResources().getColor(R.color.white));

        // One click listener and one checked-change listener serve the whole fragment; onClick and
        // onCheckedChanged route by view id.
        txtSubmitAnswer.setOnClickListener(this);
        rbFirstAnswer.setOnCheckedChangeListener(this);
        rbSecondAnswer.setOnCheckedChangeListener(this);
        rbThirdAnswer.setOnCheckedChangeListener(this);
        rbFourthAnswer.setOnCheckedChangeListener(this);
    }

    private void setAnswerUI(View rootView) {
        txtAnswerHead = rootView.findViewById(R.id.txtAnswerHead);
        txtTriviaQuestionInAns = rootView.findViewById(R.id.txtTriviaQuestionInAns);
        txtTriviaAnswer = rootView.findViewById(R.id.txtTriviaAnswer);
        txtTriviaCorrectAnswer = rootView.findViewById(R.id.txtTriviaCorrectAnswer);
        txtAnswerDescription = rootView.findViewById(R.id.txtAnswerDescription);
        txtNextQuestion = rootView.findViewById(R.id.txtNextQuestion);

        txtNextQuestion.setOnClickListener(this);


    }

    private void setResultUI(View rootView) {
        txtResultHead = rootView.findViewById(R.id.txtResultHead);
        txtPointsEarned = rootView.findViewById(R.id.txtPointsEarned);
        txtEarnPoint = rootView.findViewById(R.id.txtEarnPoint);
        txtRedeemPoints = rootView.findViewById(R.id.txtRedeemPoints);
        txtBonusQuestion = rootView.findViewById(R.id.txtBonusQuestion);

        txtEarnPoint.setOnClickListener(this);
        txtRedeemPoints.setOnClickListener(this);
        txtBonusQuestion.setOnClickListener(this);
    }

    private void setResultForBonusUI(View rootView) {
        txtPointsForBonus = rootView.findViewById(R.id.txtPointsForBonus);
        txtEarnPointBonus = rootView.findViewById(R.id.txtEarnPointBonus);
        txtRedeemPointsBonus = rootView.findViewById(R.id.txtRedeemPointsBonus);

        txtEarnPointBonus.setOnClickListener(this);
        txtRedeemPointsBonus.setOnClickListener(this);
    }

    private void setResultForFirstBonusUI(View rootView) {
        txtPointsForBonusFirst = rootView.findViewById(R.id.txtPointsForBonusFirst);
        txtDescFirstBonusAnsr = rootView.findViewById(R.id.txtDescFirstBonusAnsr);
        txtSecondBonusQuestion = rootView.findViewById(R.id.txtSecondBonusQuestion);
        txtEarnPointInFirstBonus = rootView.findViewById(R.id.txtEarnPointInFirstBonus);
        txtRedeemPointsInFirstBonus = rootView.findViewById(R.id.txtRedeemPointsInFirstBonus);

        // The second bonus button here goes through the same reward-video hand-off as
        // txtBonusQuestion in the daily result layout.
        txtSecondBonusQuestion.setOnClickListener(this);
        txtEarnPointInFirstBonus.setOnClickListener(this);
        txtRedeemPointsInFirstBonus.setOnClickListener(this);
    }

    /**
     * Hides all five step layouts, then shows the one for index and fills it through setData; an
     * index outside the five constants leaves every layout hidden. Callers must place the cursor
     * on the right row first, since setData reads it for the question, answer and first bonus
     * result steps.
     */
    private void setLayoutForTrivia(int index) {
        llTriviaQuestion.setVisibility(View.GONE);
        llTriviaAnswer.setVisibility(View.GONE);
        llTriviaResult.setVisibility(View.GONE);
        llTriviaResultForBonus.setVisibility(View.GONE);
        llTriviaResultForFirstBonus.setVisibility(View.GONE);

        switch (index) {
            case LAYOUT_QUESTION:
                llTriviaQuestion.setVisibility(View.VISIBLE);
                setData(index);
                break;

            case LAYOUT_ANSWER:
                llTriviaAnswer.setVisibility(View.VISIBLE);
                setData(index);
                break;

            case LAYOUT_RESULT:
                llTriviaResult.setVisibility(View.VISIBLE);
                setData(index);
                break;
            case LAYOUT_BONUS_RESULT:
                llTriviaResultForBonus.setVisibility(View.VISIBLE);
                setData(index);
                break;

            case LAYOUT_FIRST_BONUS_RESULT:
                llTriviaResultForFirstBonus.setVisibility(View.VISIBLE);
                setData(index);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Routes every click by view id. The submit and Next cases move through the trivia steps;
        // the others log an event and hand off to the host.
        switch (v.getId()) {
            case R.id.txtSubmitAnswer:
                Log.e("selectedID", "" + rgTriviaQuesttion.getCheckedRadioButtonId());

                // RadioGroup returns -1 when no button is checked, so submission stops with a
                // toast and no state changes.
                if (rgTriviaQuesttion.getCheckedRadioButtonId() == -1) {
                    Toast.makeText(getActivity(), "Kindly select an option", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Clearing the group fires onCheckedChanged with isChecked false, which is
                // ignored, so currentAnswer and currentAnswerText still hold the chosen option
                // when they are saved below.
                rgTriviaQuesttion.clearCheck();
                // ISBonusAttempted is tested before ISBonusVisited because during the second bonus
                // both are already true; this order sends that answer to ISSecondBonusAttempted
                // instead of marking the first bonus again.
                if (SPManager.retriveBool("ISBonusAttempted")) {
                    SPManager.saveInt("AnswerForCurrentQuestion", currentAnswer);
                    SPManager.save("TextForCurrentQuestion", currentAnswerText);
                    SPManager.saveBoolean("ISSecondBonusAttempted", true);
                    setLayoutForTrivia(LAYOUT_ANSWER);
                    return;
                }

                // Reached for the first bonus: getTriviaDataForBonus set ISBonusVisited when it
                // loaded the row, and setting ISBonusAttempted here makes setData treat the answer
                // as a first bonus answer.
                if (SPManager.retriveBool("ISBonusVisited")) {
                    SPManager.saveInt("AnswerForCurrentQuestion", currentAnswer);
                    SPManager.save("TextForCurrentQuestion", currentAnswerText);
                    SPManager.saveBoolean("ISBonusAttempted", true);
                    setLayoutForTrivia(LAYOUT_ANSWER);
                    return;
                }

                // Daily question: the answer step reads the current cursor row, and setData adds 3
                // to TotalPointsEarned on a correct pick.
                SPManager.saveInt("AnswerForCurrentQuestion", currentAnswer);
                SPManager.save("TextForCurrentQuestion", currentAnswerText);
                setLayoutForTrivia(LAYOUT_ANSWER);

                // The cursor position is 0 to 2 across the three daily questions, so this stores 1
                // to 3. For example, after the third answer the position is 2 and 3 is stored,
                // which makes getTriviaData open straight on the result layout next time. The
                // bonus branches above return before this line, so they never change
                // Answer_Submitted.
                SPManager.saveInt("Answer_Submitted", cursor.getPosition() + 1);
                break;

            case R.id.txtNextQuestion:
                // Checks run from the latest bonus step back to the daily flow, as in the submit
                // case, because earlier flags stay true once set.
                if (SPManager.retriveBool("ISSecondBonusAttempted")) {
                    setLayoutForTrivia(LAYOUT_BONUS_RESULT);
                    // Adds pointsForSecondBonus, which setData sets to 6 on a correct second bonus
                    // answer, to the running total and tells the host to refresh the shown points.
                    SPManager.saveInt("totalPrayerPoints",
                            SPManager.retriveInt("totalPrayerPoints") + SPManager.retriveInt("pointsForSecondBonus"));
                    mPointUpdateListener.onPointUpdated();
                    return;
                }

                if (SPManager.retriveBool("ISBonusAttempted")) {
                    setLayoutForTrivia(LAYOUT_FIRST_BONUS_RESULT);
                    // Same crediting for the first bonus, using pointsForBonus.
                    SPManager.saveInt("totalPrayerPoints",
                            SPManager.retriveInt("totalPrayerPoints") + SPManager.retriveInt("pointsForBonus"));
                    mPointUpdateListener.onPointUpdated();
                    return;
                }

                // With three daily rows the last is at position 2, so Next after the third answer
                // shows the result. After the first or second it moves to the following row, and
                // setLayoutForTrivia relabels the heading from the new position.
                if (cursor.isLast()) {
                    setLayoutForTrivia(LAYOUT_RESULT);
                    // The ISTriviaPlayed guard makes repeated visits to the result step credit the
                    // day's total only once.
                    if (SPManager.retriveBool("ISTriviaPlayed") == false) {

                        SPManager.saveInt("totalPrayerPoints",
                                SPManager.retriveInt("totalPrayerPoints") + SPManager.retriveInt("TotalPointsEarned"));
                        mPointUpdateListener.onPointUpdated();
                    }
                    SPManager.saveBoolean("ISTriviaPlayed", true);
                } else {
                    cursor.moveToNext();
                    setLayoutForTrivia(LAYOUT_QUESTION);
                }
                break;

            case R.id.txtBonusQuestion:
                // Logs a named event, then asks the host to start its reward video step; the bonus
                // row is loaded later in onBonusQuestionInitialized, not here.
                App.getInstance().tenjinInstance.eventWithName(getResources().getString(R.string.bonus_question_clicked));
                mRewardVideoForTriviaInitListener.onRewardVideoForTriviaInitCalled();
                break;

            case R.id.txtEarnPoint:
                // Sets App.showEarnPoints before switching to the deluxe screen; the redeem
                // buttons switch without setting it, which, besides the event name, is what tells
                // the two paths apart.
                App.getInstance().tenjinInstance.eventWithName(getResources().getString(R.string.trivia_earn_more_clicked));

                App.showEarnPoints = true;
                mNextButtonListener.onNextClicked(NextButtonListener.TO_DELUXE);
                break;

            case R.id.txtRedeemPoints:
                App.getInstance().tenjinInstance.eventWithName(getResources().getString(R.string.trivia_redeem_points_clicked));

                mNextButtonListener.onNextClicked(NextButtonListener.TO_DELUXE);
                break;

            // Same handling as txtEarnPoint, from the second bonus result layout.
            case R.id.txtEarnPointBonus:
                App.getInstance().tenjinInstance.eventWithName(getResources().getString(R.string.trivia_earn_more_clicked));

                App.showEarnPoints = true;
                mNextButtonListener.onNextClicked(NextButtonListener.TO_DELUXE);
                break;

            case R.id.txtRedeemPointsBonus:
                App.getInstance().tenjinInstance.eventWithName(getResources().getString(R.string.trivia_redeem_points_clicked));

                mNextButtonListener.onNextClicked(NextButtonListener.TO_DELUXE);
                break;

            case R.id.txtSecondBonusQuestion:
                App.getInstance().tenjinInstance.eventWithName(getResources().getString(R.string.bonus_question2_clicked));
                mRewardVideoForTriviaInitListener.onRewardVideoForTriviaInitCalled();
                break;

            // Same handling as txtEarnPoint, from the first bonus result layout.
            case R.id.txtEarnPointInFirstBonus:
                App.getInstance().tenjinInstance.eventWithName(getResources().getString(R.string.trivia_earn_more_clicked));

                App.showEarnPoints = true;
                mNextButtonListener.onNextClicked(NextButtonListener.TO_DELUXE);
                break;

            case R.id.txtRedeemPointsInFirstBonus:
                App.getInstance().tenjinInstance.eventWithName(getResources().getString(R.string.trivia_redeem_points_clicked));

                mNextButtonListener.onNextClicked(NextButtonListener.TO_DELUXE);
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Only transitions to checked update the choice, so the unchecked event the group sends to
        // the previously checked button cannot overwrite the new choice, whatever order the two
        // events arrive in.
        switch (compoundButton.getId()) {
            case R.id.rbFirstAnswer:
                if (isChecked) {
                    currentAnswer = AppConstants.OPTION_A;
                    currentAnswerText = (String) rbFirstAnswer.getText();
                }
                break;

            case R.id.rbSecondAnswer:
                if (isChecked) {
                    currentAnswer = AppConstants.OPTION_B;
                    currentAnswerText = (String) rbSecondAnswer.getText();
                }
                break;

            case R.id.rbThirdAnswer:
                if (isChecked) {
                    currentAnswer = AppConstants.OPTION_C;
                    currentAnswerText = (String) rbThirdAnswer.getText();
                }
                break;


            case R.id.rbFourthAnswer:
                if (isChecked) {
                    currentAnswer = AppConstants.OPTION_D;
                    currentAnswerText = (String) rbFourthAnswer.getText();
                }
                break;
        }
    }

    private void getTriviaData() {
        // The day of the year, counted from 1, is the key for both the daily and the bonus tables,
        // so the questions change each calendar day and repeat for the same day in another year.
        mCalendar = Calendar.getInstance(Locale.getDefault());
        int day = mCalendar.get(Calendar.DAY_OF_YEAR);
        Log.e("tivia_day", "" + day);
        cursor = _sqliteDb.rawQuery("SELECT * FROM TriviaRevised360 WHERE day_no =" + day + ";", null);
        // With no rows for the day nothing is bound and no layout is chosen, so the views keep the
        // visibility they were inflated with.
        if (!(cursor == null || cursor.getCount() == 0)) {

            cursor.moveToFirst();

            // Daily flow: Answer_Submitted, from 0 to 3, counts the day's answered questions, and
            // the cursor is placed on the first unanswered row.
            if (!SPManager.retriveBool("ISBonusVisited")) {
                if (SPManager.retriveInt("Answer_Submitted") == 0) {
                    txtQuestionHead.setText("Question 1 of 3");
                    // replace removes any U+FFFD replacement characters from the stored text
                    // before display; every database string shown by this class gets the same
                    // treatment.
                    txtTriviaQuestion.setText(cursor.getString(AppConstants.COLUMN_INDEX_TRIVIA_QUESTION).replace("\uFFFD", ""));
                    rbFirstAnswer.setText(cursor.getString(AppConstants.COLUMN_INDEX_TRIVIA_OPTION_A).replace("\uFFFD", ""));
                    rbSecondAnswer.setText(cursor.getString(AppConstants.COLUMN_INDEX_TRIVIA_OPTION_B).replace("\uFFFD", ""));
                    rbThirdAnswer.setText(cursor.getString(AppConstants.COLUMN_INDEX_TRIVIA_OPTION_C).replace("\uFFFD", ""));
                    rbFourthAnswer.setText(cursor.getString(AppConstants.COLUMN_INDEX_TRIVIA_OPTION_D).replace("\uFFFD", ""));
                    setLayoutForTrivia(LAYOUT_QUESTION);

                } else if (SPManager.retriveInt("Answer_Submitted") == 1) {
                    // Position 1 is the second of the day's rows; setHead later derives the
                    // heading from this same position.
                    cursor.moveToPosition(1);
                    txtQuestionHead.setText("Question 2 of 3");
                    txtTriviaQuestion.setText(cursor.getString(AppConstants.COLUMN_INDEX_TRIVIA_QUESTION).replace("\uFFFD", ""));
                    rbFirstAnswer.setText(cursor.getString(AppConstants.COLUMN_INDEX_TRIVIA_OPTION_A).replace("\uFFFD", ""));
                    rbSecondAnswer.setText(cursor.getString(AppConstants.COLUMN_INDEX_TRIVIA_OPTION_B).replace("\uFFFD", ""));
                    rbThirdAnswer.setText(cursor.getString(AppConstants.COLUMN_INDEX_TRIVIA_OPTION_C).replace("\uFFFD", ""));
                    rbFourthAnswer.setText(cursor.getString(AppConstants.COLUMN_INDEX_TRIVIA_OPTION_D).replace("\uFFFD", ""));
                    setLayoutForTrivia(LAYOUT_QUESTION);

                } else if (SPManager.retriveInt("Answer_Submitted") == 2) {
                    cursor.moveToPosition(2);
                    txtQuestionHead.setText("Question 3 of 3");
                    txtTriviaQuestion.setText(cursor.getString(AppConstants.COLUMN_INDEX_TRIVIA_QUESTION).replace("\uFFFD", ""));
                    rbFirstAnswer.setText(cursor.getString(AppConstants.COLUMN_INDEX_TRIVIA_OPTION_A).replace("\uFFFD", ""));
                    rbSecondAnswer.setText(cursor.getString(AppConstants.COLUMN_INDEX_TRIVIA_OPTION_B).replace("\uFFFD", ""));
                    rbThirdAnswer.setText(cursor.getString(AppConstants.COLUMN_INDEX_TRIVIA_OPTION_C).replace("\uFFFD", ""));
                    rbFourthAnswer.setText(cursor.getString(AppConstants.COLUMN_INDEX_TRIVIA_OPTION_D).replace("\uFFFD", ""));
                    setLayoutForTrivia(LAYOUT_QUESTION);

                } else if (SPManager.retriveInt("Answer_Submitted") == 3) {
                    setLayoutForTrivia(LAYOUT_RESULT);
                    // The third answer may have been left without Next, so the daily total is
                    // credited here as in Next, and only while ISTriviaPlayed is false.
                    if (SPManager.retriveBool("ISTriviaPlayed") == false) {
                        SPManager.saveInt("totalPrayerPoints",
                                SPManager.retriveInt("totalPrayerPoints") + SPManager.retriveInt("TotalPointsEarned"));
                        mPointUpdateListener.onPointUpdated();
                    }
                    SPManager.saveBoolean("ISTriviaPlayed", true);
                }
            } else {
                // Bonus flow, entered once ISBonusVisited is set. The flags are tested in the
                // order the steps happen, so the first one still false names the step to resume:
                // reload the first bonus, show its result, load the second bonus, or show the
                // final bonus result.
                if (!SPManager.retriveBool("ISBonusAttempted")) {
                    getTriviaDataForBonus();
                } else if (!SPManager.retriveBool("ISSecondBonusVisited")) {
                    // The first bonus result compares against the bonus row, so that row is loaded.
                    cursor.close();
                    cursor = _sqliteDb.rawQuery("SELECT * FROM TriviaBonusRevised360 WHERE day_of_year = ? AND question_order = 1;", new String[]{"" + day});
                    cursor.moveToFirst();
                    setLayoutForTrivia(LAYOUT_FIRST_BONUS_RESULT);
                } else if (!SPManager.retriveBool("ISSecondBonusAttempted")) {
                    getTriviaDataForBonus();
                } else {
                    // LAYOUT_BONUS_RESULT reads only pointsForSecondBonus from preferences, so the
                    // cursor can stay on the daily rows here.
                    setLayoutForTrivia(LAYOUT_BONUS_RESULT);
                }
            }
        }
    }

    /**
     * Loads one bonus row into the question layout. It closes the current cursor first, picks
     * question_order 1 or 2 from ISBonusAttempted, and sets the matching visited flag, which the
     * submit case later reads to tell bonus answers from daily ones.
     */
    private void getTriviaDataForBonus() {
        mCalendar = Calendar.getInstance(Locale.getDefault());
        // Visibility is set directly instead of through setLayoutForTrivia, because setData for
        // LAYOUT_QUESTION reads the daily column constants and calls setHead, which would
        // overwrite the bonus texts bound below.
        llTriviaQuestion.setVisibility(View.VISIBLE);
        llTriviaAnswer.setVisibility(View.GONE);
        llTriviaResult.setVisibility(View.GONE);
        llTriviaResultForBonus.setVisibility(View.GONE);
        llTriviaResultForFirstBonus.setVisibility(View.GONE);
        int day = mCalendar.get(Calendar.DAY_OF_YEAR);
        Log.e("tivia_day", "" + day);
        cursor.close();
        if (!SPManager.retriveBool("ISBonusAttempted")) {
            cursor = _sqliteDb.rawQuery("SELECT * FROM TriviaBonusRevised360 WHERE day_of_year =" + day + " AND question_order =1;", null);
            // Saved as soon as the query runs, so reopening the screen resumes the bonus flow in
            // getTriviaData even before an answer is given.
            SPManager.saveBoolean("ISBonusVisited", true);
        } else {
            cursor = _sqliteDb.rawQuery("SELECT * FROM TriviaBonusRevised360 WHERE day_of_year =" + day + " AND question_order =2;", null);
            SPManager.saveBoolean("ISSecondBonusVisited", true);
        }

        // With no bonus row, the question layout stays visible with the texts of the previous
        // question.
        if (!(cursor == null || cursor.getCount() == 0)) {
            cursor.moveToFirst();
            txtQuestionHead.setText("Bonus Question");
            txtTriviaQuestion.setText(cursor.getString(AppConstants.COLUMN_INDEX_TRIVIA_BONUS_QUESTION).replace("\uFFFD", ""));
            rbFirstAnswer.setText(cursor.getString(AppConstants.COLUMN_INDEX_TRIVIA_BONUS_OPTION_A).replace("\uFFFD", ""));
            rbSecondAnswer.setText(cursor.getString(AppConstants.COLUMN_INDEX_TRIVIA_BONUS_OPTION_B).replace("\uFFFD", ""));
            rbThirdAnswer.setText(cursor.getString(AppConstants.COLUMN_INDEX_TRIVIA_BONUS_OPTION_C).replace("\uFFFD", ""));
            rbFourthAnswer.setText(cursor.getString(AppConstants.COLUMN_INDEX_TRIVIA_BONUS_OPTION_D).replace("\uFFFD", ""));
            Log.e("trivia", cursor.getString(AppConstants.COLUMN_INDEX_TRIVIA_BONUS_QUESTION));
        }

    }

    /**
     * Fills the layout that setLayoutForTrivia just made visible, using the current cursor row and
     * stored preferences; the answer step picks its branch from the bonus flags, latest step
     * first.
     */
    private void setData(int index) {
        switch (index) {
            case LAYOUT_QUESTION:
                setHead();
                txtTriviaQuestion.setText(cursor.getString(AppConstants.COLUMN_INDEX_TRIVIA_QUESTION).replace("\uFFFD", ""));
                rbFirstAnswer.setText(cursor.getString(AppConstants.COLUMN_INDEX_TRIVIA_OPTION_A).replace("\uFFFD", ""));
                rbSecondAnswer.setText(cursor.getString(AppConstants.COLUMN_INDEX_TRIVIA_OPTION_B).replace("\uFFFD", ""));
                rbThirdAnswer.setText(cursor.getString(AppConstants.COLUMN_INDEX_TRIVIA_OPTION_C).replace("\uFFFD", ""));
                rbFourthAnswer.setText(cursor.getString(AppConstants.COLUMN_INDEX_TRIVIA_OPTION_D).replace("\uFFFD", ""));
                break;

            case LAYOUT_ANSWER:
                // Second bonus answer: the cursor holds the question_order 2 bonus row, so the
                // bonus column constants are used.
                if (SPManager.retriveBool("ISSecondBonusAttempted")) {
                    txtQuestionHead.setText("Bonus Question");
                    txtAnswerHead.setText("Bonus Question");
                    txtTriviaQuestionInAns.setText(cursor.getString(AppConstants.COLUMN_INDEX_TRIVIA_BONUS_QUESTION).replace("\uFFFD", ""));
                    txtTriviaAnswer.setText(SPManager.retrive("TextForCurrentQuestion"));
                    txtTriviaCorrectAnswer.setText(cursor.getString(getCorrectAnswerForBonusColumnIndex()).replace("\uFFFD", ""));

                    // currentAnswer is the option number from 1 to 4, and column 7 holds the
                    // correct number in the same range.
                    if (currentAnswer == cursor.getInt(AppConstants.COLUMN_INDEX_TRIVIA_BONUS_ANSWER)) {
                        App.getInstance().tenjinInstance.eventWithName("trivia_question_" + cursor.getString(AppConstants.COLUMN_INDEX_TRIVIA_BONUS_SEQUENCE) + "_correct_" + currentAnswer);

                        txtTriviaAnswer.setCompoundDrawablesWithIntrinsicBounds(getActivity().getResources().getDrawable(R.drawable.correct_check), null, null, null);
                        // Saved as a fixed 6 rather than added; a wrong answer leaves the stored
                        // value as it was, and the Next case adds it to totalPrayerPoints.
                        SPManager.saveInt("pointsForSecondBonus", 6);
                    } else {
                        App.getInstance().tenjinInstance.eventWithName("trivia_question_" + cursor.getString(AppConstants.COLUMN_INDEX_TRIVIA_BONUS_SEQUENCE) + "_incorrect_" + currentAnswer);

                        txtTriviaAnswer.setCompoundDrawablesWithIntrinsicBounds(getActivity().getResources().getDrawable(R.drawable.wrong_x), null, null, null);
                    }

                    txtAnswerDescription.setText(cursor.getString(AppConstants.COLUMN_INDEX_TRIVIA_BONUS_EXPLANATION).replace("\uFFFD", ""));
                    break;

                }

                // First bonus answer: the same steps as the branch above, recording pointsForBonus
                // instead.
                if (SPManager.retriveBool("ISBonusAttempted")) {
                    txtQuestionHead.setText("Bonus Question");
                    txtAnswerHead.setText("Bonus Question");
                    txtTriviaQuestionInAns.setText(cursor.getString(AppConstants.COLUMN_INDEX_TRIVIA_BONUS_QUESTION).replace("\uFFFD", ""));
                    txtTriviaAnswer.setText(SPManager.retrive("TextForCurrentQuestion"));
                    txtTriviaCorrectAnswer.setText(cursor.getString(getCorrectAnswerForBonusColumnIndex()).replace("\uFFFD", ""));
                    if (currentAnswer == cursor.getInt(AppConstants.COLUMN_INDEX_TRIVIA_BONUS_ANSWER)) {
                        App.getInstance().tenjinInstance.eventWithName("trivia_question_" + cursor.getString(AppConstants.COLUMN_INDEX_TRIVIA_BONUS_SEQUENCE) + "_correct_" + currentAnswer);

                        txtTriviaAnswer.setCompoundDrawablesWithIntrinsicBounds(getActivity().getResources().getDrawable(R.drawable.correct_check), null, null, null);
                        SPManager.saveInt("pointsForBonus", 6);
                    } else {
                        App.getInstance().tenjinInstance.eventWithName("trivia_question_" + cursor.getString(AppConstants.COLUMN_INDEX_TRIVIA_BONUS_SEQUENCE) + "_incorrect_" + currentAnswer);

                        txtTriviaAnswer.setCompoundDrawablesWithIntrinsicBounds(getActivity().getResources().getDrawable(R.drawable.wrong_x), null, null, null);
                    }

                    txtAnswerDescription.setText(cursor.getString(AppConstants.COLUMN_INDEX_TRIVIA_BONUS_EXPLANATION).replace("\uFFFD", ""));
                    break;

                }

                // Daily answer: the heading again comes from the cursor position, as on the
                // question step.
                setHead();
                txtTriviaQuestionInAns.setText(cursor.getString(AppConstants.COLUMN_INDEX_TRIVIA_QUESTION).replace("\uFFFD", ""));
                txtTriviaAnswer.setText(SPManager.retrive("TextForCurrentQuestion"));
                txtTriviaCorrectAnswer.setText(cursor.getString(getCorrectAnswerColumnIndex()).replace("\uFFFD", ""));

                if (currentAnswer == cursor.getInt(AppConstants.COLUMN_INDEX_TRIVIA_ANSWER)) {
                    App.getInstance().tenjinInstance.eventWithName("trivia_question_" + cursor.getString(AppConstants.COLUMN_INDEX_TRIVIA_SEQUENCE) + "_correct_" + currentAnswer);

                    txtTriviaAnswer.setCompoundDrawablesWithIntrinsicBounds(getActivity().getResources().getDrawable(R.drawable.correct_check), null, null, null);
                    // Each correct daily answer adds 3, so after three questions the day's total
                    // is 0, 3, 6 or 9; setResultHead turns that back into a count.
                    SPManager.saveInt("TotalPointsEarned", SPManager.retriveInt("TotalPointsEarned") + 3);
                } else {
                    App.getInstance().tenjinInstance.eventWithName("trivia_question_" + cursor.getString(AppConstants.COLUMN_INDEX_TRIVIA_SEQUENCE) + "_incorrect_" + currentAnswer);

                    txtTriviaAnswer.setCompoundDrawablesWithIntrinsicBounds(getActivity().getResources().getDrawable(R.drawable.wrong_x), null, null, null);
                }

                txtAnswerDescription.setText(cursor.getString(AppConstants.COLUMN_INDEX_TRIVIA_EXPLANATION).replace("\uFFFD", ""));
                break;

            case LAYOUT_RESULT:
                setResultHead();
                // Shows TotalPointsEarned, the same total that Next or getTriviaData credits to
                // totalPrayerPoints.
                txtPointsEarned.setText("" + SPManager.retriveInt("TotalPointsEarned"));
                break;

            case LAYOUT_BONUS_RESULT:
                // Shows the stored second bonus points, 6 after a correct answer.
                txtPointsForBonus.setText("" + SPManager.retriveInt("pointsForSecondBonus"));
                break;

            case LAYOUT_FIRST_BONUS_RESULT:
                Log.e("Bonus", "CURRENT_ANSWER = " + currentAnswer + " CORRECT= " + cursor.getInt(6));

                // Needs the cursor on the first bonus row: during play it is still open from
                // getTriviaDataForBonus, and when resuming getTriviaData reloads it.
                if (currentAnswer == cursor.getInt(AppConstants.COLUMN_INDEX_TRIVIA_BONUS_ANSWER)) {
                    txtDescFirstBonusAnsr.setText(getActivity().getResources().getString(R.string.text_first_bonus_sucess));
                } else {
                    txtDescFirstBonusAnsr.setText(getActivity().getResources().getString(R.string.text_first_bonus_fail));
                }
                txtPointsForBonusFirst.setText("" + SPManager.retriveInt("pointsForBonus"));
                break;

        }
    }

    /**
     * Maps the row's stored option number to the column holding that option's text, so the answer
     * layout can show the correct answer in words. For example, a stored value equal to OPTION_C
     * returns COLUMN_INDEX_TRIVIA_OPTION_C; a value matching none of the four options leaves index
     * at 0.
     */
    private int getCorrectAnswerColumnIndex() {
        int index = 0;
        int correctAnswer = cursor.getInt(AppConstants.COLUMN_INDEX_TRIVIA_ANSWER);

        switch (correctAnswer) {
            case AppConstants.OPTION_A:
                index = AppConstants.COLUMN_INDEX_TRIVIA_OPTION_A;
                break;

            case AppConstants.OPTION_B:
                index = AppConstants.COLUMN_INDEX_TRIVIA_OPTION_B;
                break;

            case AppConstants.OPTION_C:
                index = AppConstants.COLUMN_INDEX_TRIVIA_OPTION_C;
                break;

            case AppConstants.OPTION_D:
                index = AppConstants.COLUMN_INDEX_TRIVIA_OPTION_D;
                break;
        }

        return index;
    }

    /**
     * Same mapping for bonus rows: reads the bonus answer column and returns the bonus option
     * columns.
     */
    private int getCorrectAnswerForBonusColumnIndex() {
        int index = 0;
        int correctAnswer = cursor.getInt(AppConstants.COLUMN_INDEX_TRIVIA_BONUS_ANSWER);

        switch (correctAnswer) {
            case AppConstants.OPTION_A:
                index = AppConstants.COLUMN_INDEX_TRIVIA_BONUS_OPTION_A;
                break;

            case AppConstants.OPTION_B:
                index = AppConstants.COLUMN_INDEX_TRIVIA_BONUS_OPTION_B;
                break;

            case AppConstants.OPTION_C:
                index = AppConstants.COLUMN_INDEX_TRIVIA_BONUS_OPTION_C;
                break;

            case AppConstants.OPTION_D:
                index = AppConstants.COLUMN_INDEX_TRIVIA_BONUS_OPTION_D;
                break;
        }

        return index;
    }

    /**
     * Derives the "Question n of 3" heading for both the question and answer layouts from the
     * cursor position, 0 to 2; any other position leaves both headings unchanged.
     */
    private void setHead() {

        if (cursor.getPosition() == 0) {
            txtQuestionHead.setText("Question 1 of 3");
            txtAnswerHead.setText("Question 1 of 3");
        } else if (cursor.getPosition() == 1) {
            txtQuestionHead.setText("Question 2 of 3");
            txtAnswerHead.setText("Question 2 of 3");

        } else if (cursor.getPosition() == 2) {
            txtQuestionHead.setText("Question 3 of 3");
            txtAnswerHead.setText("Question 3 of 3");

        }
    }

    /**
     * Turns the points total into a score label at 3 points per correct answer, so 6 points gives
     * "2 out of 3". A total other than 0, 3, 6 or 9 leaves the heading as it was.
     */
    private void setResultHead() {
        int totalPoints = SPManager.retriveInt("TotalPointsEarned");
        Log.e("total earned ", "" + totalPoints);
        if (totalPoints == 9) {
            txtResultHead.setText("3 out of 3");

        } else if (totalPoints == 6) {
            txtResultHead.setText("2 out of 3");

        } else if (totalPoints == 3) {
            txtResultHead.setText("1 out of 3");

        } else if (totalPoints == 0) {
            txtResultHead.setText("0 out of 3");
        }
    }

    /**
     * TriviaBonusQuestionListener callback. The work is posted with runOnUiThread so that the view
     * changes in getTriviaDataForBonus run on the UI thread, whichever thread delivers the
     * callback.
     */
    @Override
    public void onBonusQuestionInitialized() {
        Log.e("Node", "onBounsQuestionInitialized");
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getTriviaDataForBonus();
            }
        });

    }
}
