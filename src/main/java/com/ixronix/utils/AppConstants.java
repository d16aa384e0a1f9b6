/*
 * Gathers the fixed values the app shares as static members of one class: the database file name,
 * table and column names, positions within result rows, keys for stored settings and flags,
 * numeric codes and limits, and display texts for the quiz and for promoted apps and offers. Other
 * code reads them through the class name, and nothing here computes or checks a value. Every field
 * is final except the boolean near the end, which can be reassigned at run time and is shared by
 * every reader. Final primitives and strings here are compile-time constants, so Java copies their
 * values into the classes that use them, and a change takes effect only after those classes are
 * recompiled.
 */
package com.ixronix.utils;

public class AppConstants
{
   /*
    * The global variable to get all the constants used for shared prefs, tables and so on
    */

    public static final String CATEGORY_UNLOCKED= "categoryUnlocked";
    /**
     * Ten, the same number as the distinct P4_ codes further down, which run from 0 to 9.
     */
    public static final int CATEGORY_COUNT = 10;

    /**
     * Each table name is used exactly as written. The trivia table and the bonus table share most
     * column texts, which are listed further down.
     */
    public static final String TABLE_NAME_TRIVIA = "TriviaRevised360";
    public static final String TABLE_NAME_TRIVIA_BONUS = "TriviaBonusRevised360";
    public static final String TABLE_NAME_SAYINGS = "sayings";

    /**
     * Holds one character written as a Java Unicode escape, so the encoding of the source file
     * cannot change its value.
     */
    public static final String TRIVIA_SYMBOL = "\ufffd";
    /**
     * A literal count that is not read from the sayings table, so adding or removing rows there
     * leaves it at 95.
     */
    public static final int TOTAL_SAYINGS = 95;

    public static final String TABLE_NAME_PRAYER = "prayers360_new";
    public static final String TABLE_NAME_VERSES = "verses360_new";
    public static final String TABLE_NAME_GTCONF = "guideToConfession";

    /**
     * Each group pairs a TABLE_NAME_ constant with the column texts that follow it. Several groups
     * reuse the same text, such as id or prayer, so one string can name a column in different
     * tables.
     */
    public static final String TABLE_NAME_LP = "LordPrayers";
    public static final String LP_ID = "id";
    public static final String LP_HL_ID = "headlineid";
    public static final String LP_PRAYER = "prayer";

    /**
     * The serial column here is autoId rather than the id used by most other groups.
     */
    public static final String TABLE_NAME_SCRIGS = "ScriptureGuide";
    public static final String SCRIGS_SERIAL_NO = "autoId";
    public static final String SCRIGS_SCRIPT_ID = "scriptId";
    public static final String SCRIGS_DESC = "prayerlineDesc";

    /**
     * This guide table and the LordPrayerGuide group below use the same four column texts, id,
     * prayerLineId, heading and title, and differ only by table name.
     */
    public static final String TABLE_NAME_ACTSPG = "ACTSPrayerGuide";
    public static final String ACTSPG_ID = "id";
    public static final String ACTSPG_PL_ID = "prayerLineId";
    public static final String ACTSPG_HEADING = "heading";
    public static final String ACTSPG_TITLE = "title";

    /**
     * The headline column text here is headlineId, while the LordPrayers group above spells it
     * headlineid, so the two constants are not interchangeable as written.
     */
    public static final String TABLE_NAME_ACTSP = "ACTSprayers";
    public static final String ACTSP_ID = "id";
    public static final String ACTSP_HL_ID = "headlineId";
    public static final String ACTSP_PRAYER = "prayer";

    public static final String TABLE_NAME_LPG = "LordPrayerGuide";
    public static final String LPG_ID = "id";
    public static final String LPG_PL_ID = "prayerLineId";
    public static final String LPG_HEADING = "heading";
    public static final String LPG_TITLE = "title";

    /**
     * The dictionary table name is used as it stands. This group and the Easton group below share
     * the same three column texts: title, description and id.
     */
    public static final String TABLE_NAME_BNDIC = "BibleNameDictonary";
    public static final String BNDIC_TITLE = "title";
    public static final String BNDIC_TEXT = "description";
    public static final String BNDIC_SERIAL_NO = "id";
    public static final String TABLE_NAME_EASTON = "Easton";
    public static final String EASTON_TITLE = "title";
    public static final String EASTON_TEXT = "description";
    public static final String EASTON_SERIAL_NO = "id";

    /**
     * The booklet table has two id-like columns, id and BookletId, with separate constants, so
     * they must not be confused.
     */
    public static final String TABLE_NAME_BOOKLET = "booklet";
    public static final String BOOKLET_ID = "id";
    public static final String BOOKLET_TITLE = "title";
    public static final String BOOKLET_BOOKLET_ID="BookletId";
    public static final String BOOKLET_DESC="Desc";

    /**
     * Prayers and their categories are kept in two tables. The DP_ column texts below are not
     * split by table.
     */
    public static final String TABLE_NAME_DELUXE_PRAYER="DeluxePrayersRevised";
    public static final String TABLE_NAME_DELUXE_PRAYER_CAT="DeluxePrayerCategories";

    /**
     * The key column is prayerNo, not id, and the category link is categoryNo.
     */
    public static final String DP_ID="prayerNo";
    public static final String DP_NAME="prayerName";
    public static final String DP_CATEGORY_NAME="categoryName";
    public static final String DP_CATEGORY_ID="categoryNo";
    public static final String DP_DESCRIPTION="prayerDescription";
    public static final String DP_CATEGORY="deluxePrayerCategory";

    /**
     * The guide-to-confession group has no table constant of its own here beyond TABLE_NAME_GTCONF
     * above. The prayer and verse column texts that follow pair with TABLE_NAME_PRAYER and
     * TABLE_NAME_VERSES.
     */
    public static final String GTCONF_CHAPTER = "chapterName";
    public static final String GTCONF_DESC = "Desc";
    public static final String GTCONF_SERIAL_NO = "id";
    public static final String PRAYER_TEXT = "prayer";
    public static final String PRAYER_TITLE_VERSES = "title";
    public static final String PRAYER_TITLE_SERIAL_NO = "id";
    public static final String VERSES_TEXT = "verses";
    public static final String VERSES_SCRIPTURE = "scripture";
    public static final String VERSE_COMMENT = "comment";
    public static final String VERSE_SERIAL_NO = "id";

    /**
     * Option codes are one-based: OPTION_A is 1 and OPTION_D is 4. The option columns sit at
     * positions 2 to 5 for trivia and 3 to 6 for bonus, so a code is neither a column position nor
     * a zero-based index.
     */
    public static final int OPTION_A = 1;
    public static final int OPTION_B = 2;
    public static final int OPTION_C = 3;
    public static final int OPTION_D = 4;


    /**
     * The heading is stored in the column verses and the description in comment, the same texts as
     * VERSES_TEXT and VERSE_COMMENT above.
     */
    public static final String COLUMN_NAME_VERSE_DESCRIPTION = "comment";
    public static final String COLUMN_NAME_VERSE_HEADING = "verses";
    public static final String COLUMN_NAME_VERSE_SCRIPTURE = "scripture";
    /**
     * The time value is read from a column named placement_id, not time. The prayer group below
     * uses time.
     */
    public static final String COLUMN_NAME_VERSE_TIME = "placement_id";
    public static final String COLUMN_NAME_VERSE_DAY_OF_YEAR = "day_of_year";
    public static final String COLUMN_NAME_VERSE_IS_FAVOURITE = "is_favourite";
    public static final String COLUMN_NAME_VERSE_SUBTEXT = "subtext";

    /**
     * The prayer body lives in the column prayer, the same text as PRAYER_TEXT above.
     */
    public static final String COLUMN_NAME_PRAYER_DESCRIPTION = "prayer";
    public static final String COLUMN_NAME_PRAYER_TITLE = "title";
    public static final String COLUMN_NAME_PRAYER_DATE = "date";
    public static final String COLUMN_NAME_PRAYER_SUBTEXT = "subtext";
    public static final String COLUMN_NAME_PRAYER_TIME = "time";
    public static final String COLUMN_NAME_PRAYER_DAY_OF_YEAR = "day_of_year";
    public static final String COLUMN_NAME_PRAYER_IS_FAVOURITE = "is_favourite";

    /**
     * Question and Explanation begin with a capital letter while the other trivia columns are
     * lowercase. The text must stay exactly as written.
     */
    public static final String COLUMN_NAME_TRIVIA_QUESTION = "Question";
    public static final String COLUMN_NAME_TRIVIA_OPTION_A = "option_a";
    public static final String COLUMN_NAME_TRIVIA_OPTION_B = "option_b";
    public static final String COLUMN_NAME_TRIVIA_OPTION_C = "option_c";
    public static final String COLUMN_NAME_TRIVIA_OPTION_D = "option_d";

    public static final String COLUMN_NAME_TRIVIA_ANSWER = "answer";
    public static final String COLUMN_NAME_TRIVIA_EXPLANATION = "Explanation";
    public static final String COLUMN_NAME_TRIVIA_SEQUENCE = "sequence";
    /**
     * The day column text differs between the two trivia tables: day_no here and day_of_year for
     * the bonus table. Apart from question_order, this is the only bonus column text that differs
     * from its trivia counterpart.
     */
    public static final String COLUMN_NAME_TRIVIA_DAY_OF_THE_YEAR = "day_no";
    public static final String COLUMN_NAME_TRIVIA_BONUS_QUESTION = "Question";
    public static final String COLUMN_NAME_TRIVIA_BONUS_OPTION_A = "option_a";
    public static final String COLUMN_NAME_TRIVIA_BONUS_OPTION_B = "option_b";
    public static final String COLUMN_NAME_TRIVIA_BONUS_OPTION_C = "option_c";
    public static final String COLUMN_NAME_TRIVIA_BONUS_OPTION_D = "option_d";
    public static final String COLUMN_NAME_TRIVIA_BONUS_ANSWER = "answer";
    public static final String COLUMN_NAME_TRIVIA_BONUS_EXPLANATION = "Explanation";
    public static final String COLUMN_NAME_TRIVIA_BONUS_SEQUENCE = "sequence";
    public static final String COLUMN_NAME_TRIVIA_BONUS_DAY_OF_THE_YEAR = "day_of_year";
    /**
     * The bonus table has one more named column than the trivia table. Its position constant is
     * set to 0, the same as sequence.
     */
    public static final String COLUMN_NAME_TRIVIA_BONUS_QUESTION_ORDER = "question_order";

    /**
     * Verse positions use each of 0 to 6 exactly once, in a different order from the name list:
     * description 0, heading 1, scripture 2, time 3, subtext 4, day of year 5, favourite 6. A
     * position fits only a row whose columns come in that same order, and changing one value means
     * moving another to keep them distinct.
     */
    public static final int COLUMN_INDEX_VERSE_HEADING = 1;
    public static final int COLUMN_INDEX_VERSE_SCRIPTURE = 2;
    public static final int COLUMN_INDEX_VERSE_DESCRIPTION = 0;
    public static final int COLUMN_INDEX_VERSE_TIME = 3;
    public static final int COLUMN_INDEX_VERSE_SUBTEXT = 4;
    public static final int COLUMN_INDEX_VERSE_DAY_OF_YEAR = 5;
    public static final int COLUMN_INDEX_VERSE_IS_FAVOURITE = 6;


    /**
     * Prayer positions also use 0 to 6 once each. Title comes first at 0 and description at 1, the
     * reverse of the verse order where description is 0.
     */
    public static final int COLUMN_INDEX_PRAYER_TITLE = 0;
    public static final int COLUMN_INDEX_PRAYER_DESCRIPTION = 1;
    public static final int COLUMN_INDEX_PRAYER_DATE = 2;
    public static final int COLUMN_INDEX_PRAYER_SUBTEXT = 3;
    public static final int COLUMN_INDEX_PRAYER_DAY_OF_YEAR = 4;
    public static final int COLUMN_INDEX_PRAYER_TIME = 5;
    public static final int COLUMN_INDEX_PRAYER_IS_FAVOURITE = 6;

    /**
     * Trivia positions use 0 to 8 once each. Sequence comes first at 0, and the day column comes
     * last at 8.
     */
    public static final int COLUMN_INDEX_TRIVIA_QUESTION = 1;
    public static final int COLUMN_INDEX_TRIVIA_OPTION_A = 2;
    public static final int COLUMN_INDEX_TRIVIA_OPTION_B = 3;
    public static final int COLUMN_INDEX_TRIVIA_OPTION_C = 4;
    public static final int COLUMN_INDEX_TRIVIA_OPTION_D = 5;
    public static final int COLUMN_INDEX_TRIVIA_ANSWER = 6;
    public static final int COLUMN_INDEX_TRIVIA_EXPLANATION = 7;
    public static final int COLUMN_INDEX_TRIVIA_SEQUENCE = 0;
    public static final int COLUMN_INDEX_TRIVIA_DAY_OF_THE_YEAR = 8;
    /**
     * Bonus positions put the day column at 1, right after sequence, so every later column sits
     * one place further on than in trivia. For example, option B is 4 here and 3 above, and the
     * explanation is 8 here and 7 above.
     */
    public static final int COLUMN_INDEX_TRIVIA_BONUS_QUESTION = 2;
    public static final int COLUMN_INDEX_TRIVIA_BONUS_OPTION_A = 3;
    public static final int COLUMN_INDEX_TRIVIA_BONUS_OPTION_B = 4;
    public static final int COLUMN_INDEX_TRIVIA_BONUS_OPTION_C = 5;
    public static final int COLUMN_INDEX_TRIVIA_BONUS_OPTION_D = 6;
    public static final int COLUMN_INDEX_TRIVIA_BONUS_ANSWER = 7;
    public static final int COLUMN_INDEX_TRIVIA_BONUS_EXPLANATION = 8;
    public static final int COLUMN_INDEX_TRIVIA_BONUS_SEQUENCE = 0;
    public static final int COLUMN_INDEX_TRIVIA_BONUS_DAY_OF_THE_YEAR = 1;
    /**
     * Set to 0, the same position as COLUMN_INDEX_TRIVIA_BONUS_SEQUENCE, so reading it returns the
     * value at the sequence position rather than a tenth column.
     */
    public static final int COLUMN_INDEX_TRIVIA_BONUS_QUESTION_ORDER = 0;

    /**
     * Labels shown for the three regular questions and the bonus round.
     */
    public static final String QUESTION_1_OF_3 = "Question 1 of 3";
    public static final String QUESTION_2_OF_3 = "Question 2 of 3";
    public static final String QUESTION_3_OF_3 = "Question 3 of 3";
    public static final String QUESTION_BONUS = "Bonus Question";
    /**
     * The stored key text is Answer_Submitted. The four labels that follow cover every score from
     * 0 to 3 out of 3.
     */
    public static final String TOTAL_ANSWER_SUBMITTED = "Answer_Submitted";
    public static final String ANSWER_0_OF_3 = "0 out of 3";
    public static final String ANSWER_1_OF_3 = "1 out of 3";
    public static final String ANSWER_2_OF_3 = "2 out of 3";
    public static final String ANSWER_3_OF_3 = "3 out of 3";

    /**
     * There are four answer keys, one more than the three regular questions counted in the labels
     * above.
     */
    public static final String ANSWER_FOR_Q_1 = "AnswerForQ1";
    public static final String ANSWER_FOR_Q_2 = "AnswerForQ2";
    public static final String ANSWER_FOR_Q_3 = "AnswerForQ3";
    public static final String ANSWER_FOR_Q_4 = "AnswerForQ4";

    public static final String TOTAL_POINTS_EARNED = "TotalPointsEarned";

    public static final String ANSWER_FOR_CURRENT_QUESTION = "AnswerForCurrentQuestion";
    /**
     * The stored key text is TextForCurrentQuestion, not the constant's name. Stored data is found
     * by this text.
     */
    public static final String TEXT_FOR_CURRENT_ANSWER = "TextForCurrentQuestion";

    /**
     * Three codes, 0 to 2. They line up with the APP_NAME_ and APP_CONTENT_ constants carrying the
     * same suffixes further down.
     */
    public static final int CODE_BVBT = 0;
    public static final int CODE_DICTIONARY = 1;
    public static final int CODE_WEATHER = 2;

    /**
     * Times of day are one-based, 1 to 3, so 0 matches none of them.
     */
    public static final int TIME_MORNING = 1;
    public static final int TIME_AFTERNOON = 2;
    public static final int TIME_EVENING = 3;

    /**
     * Literal counts that are not derived from table contents. Each stays fixed until it is edited
     * here.
     */
    public static final int NAME_COUNT = 2623;
    public static final int VERSES_COUNT = 449;
    public static final int PRAYER_COUNT = 376;
    /**
     * Keys for per-day state and points flags. Changing a key's text leaves values stored under
     * the old text unreachable.
     */
    public static final String TODAYS_DATE = "todaysDate";
    public static final String POINTS_FOR_BONUS = "pointsForBonus";
    public static final String POINTS_FOR_SECONG_BONUS = "pointsForSecondBonus";
    public static final String FLAG_MORNING_POINT = "flagMorningPoint";
    public static final String FLAG_EVE_POINT = "flagEvePoint";
    public static final String FLAG_AFTERNOON_POINT = "flagAfternoonPoint";
    public static final String AFTERNOON_PUSH_OPT_IN = "afternoonPushOptIn";
    public static final String CURRENT_DELUXE_PRAYERS="currentDeluxePrayers";

    /**
     * The database file name, including its extension, as one string.
     */
    public static final String DB_NAME = "DevotionalDb.sqlite";

    public static final String FLAG_CAT_ID_FOR_PRAYER ="flagCatID";
    /**
     * A fixed count of four. It is not linked to CATEGORY_COUNT.
     */
    public static final int PRAYER_UNDER_CAT_COUNT=4;


    /**
     * Key texts for counters and flags. The short names are used as they stand.
     */
    public static final String FLAG_SHARE_POINTS = "flagSharePoints";
    public static final String PRAYER_VISIT_COUNT="prayerCount";
    public static final String INTAD="interstitialCnt";
    public static final String INTAD_3="ads3";
    public static final String INTAD_5="ads5";
    public static final String MOPUB_INTAD_2="mopubIntAds";

    /**
     * CONTACT_NAME and CALLER_CONTACT_NAME below both hold contactName, so both names address the
     * same stored key.
     */
    public static final String CONTACT_NAME = "contactName";
    public static final String PHONE_NUMBER = "phoneNumber";
    public static final String TOTAL_PRAYER_POINTS = "totalPrayerPoints";
    public static final String IS_TRIVIA_PLAYED = "ISTriviaPlayed";
    public static final String IS_BONUS_ATTEMPTED = "ISBonusAttempted";
    public static final String IS_SECOND_BONUS_ATTEMPTED = "ISSecondBonusAttempted";
    public static final String IS_BONUS_VISITED  = "ISBonusVisited";
    public static final String IS_SECOND_BONUS_VISITED  = "ISSecondBonusVisited";
    /**
     * The point thresholds in this file are 5 for an additional favorite, 25 and 50 for the
     * historic prayer sets, and 75 here.
     */
    public static final int POINTS_REQUIRED_FOR_PRAYER_BOOKLET = 75;
    /**
     * Request codes 111 and 112 here and 216 for the share dialog are all distinct, so a returned
     * code identifies which request it answers.
     */
    public static final int PERMISSION_REQUEST_CODE_READ_PHONE_STATE = 111;
    public static final int PERMISSION_OVERLAY_WINDOW = 112;
    public static final String IS_CALLER_ID_DIALOG_SHOWN = "isCallerIdDialogShown";
    public static final String CALL_STATE = "callState";
    /**
     * Same text as CONTACT_NAME above.
     */
    public static final String CALLER_CONTACT_NAME = "contactName";
    public static final String CALLER_CONTACT_NUMBER = "contactNumber";
    public static final String IS_VIDEO_VIEWED = "ISVideoViewd";
    public static final String SHOW_CALLER_ID_SCREEN = "showCallerIDScreen";
    public static final String IS_BONUS_TUTORIAL_SHOWN = "isBonusTutorialShown";

    /**
     * Sayings positions 0 to 2 follow the order of the three column names: seq_no, comment,
     * scripture.
     */
    public static final String SAYINGS_COLUMN_NAME_SEQ_NO = "seq_no";
    public static final String SAYINGS_COLUMN_NAME_COMMENT = "comment";
    public static final String SAYINGS_COLUMN_NAME_SCRIPTURE = "scripture";
    public static final int SAYINGS_COLUMN_INDEX_SEQ_NO = 0;
    public static final int SAYINGS_COLUMN_INDEX_COMMENT = 1;
    public static final int SAYINGS_COLUMN_INDEX_SCRIPTURE = 2;
    /**
     * Keys for app-of-the-day state, split into separate morning and evening entries.
     */
    public static final String APP_OF_DAY_FLAG = "appOfDayFlag";
    public static final String APP_OF_DAY = "appOfDay";

    public static final String APP_OF_DAY_MOR = "appOfDayMor";
    public static final String APP_OF_DAY_EVE = "appOfDayEve";
    public static final int CODE_SHARE_DIALOG = 216;
    public static final String MORE_APP = "moreApps";
    public static final String EXTRA_DATA_VERSES_TITLE = "verses_title";
    public static final String EXTRA_DATA_VERSES_INDEX = "verses_index";
    public static final String INCREMENT_FOR_APP_OF_THE_DAY = "incAppOfTheDay";
    public static final String INCREMENT_FOR_FEATURE_OF_THE_DAY = "incFeatureOfTheDay";
    public static final String FLAG_APP_OF_THE_DAY = "flagAppOfTheDay";
    public static final String PREV_VERSE_BTN_COUNT = "prevVerseBtnCnt";
    public static final String PREV_PRAYER_BTN_COUNT = "prevBtnCnt";
    public static final String NAV_BUTTON_INCREMENT = "navButtonInc";
    public static final String IS_TUTORIAL_SHOWN = "isTutorialShown";
    public static final String APP_URL_DICTIONARY ="";
    public static final String APP_URL_BVBT = "";
    public static final String APP_URL_WEATHER = "";
    /**
     * Display text for the three promoted apps. Typographic apostrophes are written as Unicode
     * escapes.
     */
    public static final String APP_CONTENT_BVBT = "Bible Verses by Topic is another one of our free apps! It provides hundreds of Bible verses separated into 30+ different categories.  You can quickly and easily reference this app to review popular verses broken out by Freedom, Anxiety, Love and More!";
    public static final String APP_CONTENT_DICTIONARY = "The Bible Dictionary features thousands of definitions about some of the most religious words featured in the Bible.The definitions also provide the verses in which they\u2019re referenced.Get more educated with this easy to use app!";
    public static final String APP_CONTENT_WEATHER = "Stay informed and Inspired with the Weather Nun! She provides current local weather AND gives you a new prayer or verse every day! This fun religious weather app gives you current conditions, 5 day forecast and hourly weather.";
    public static final String APP_NAME_BVBT = "Bible Verses By Topic";
    public static final String APP_NAME_DICTIONARY = "Bible Dictionary";
    public static final String APP_NAME_WEATHER = "Weather Nun";

    /**
     * Ten codes that use each value from 0 to 9 once. Their count matches CATEGORY_COUNT.
     */
    public static final int P4_equality = 0;
    public static final int P4_troubling_times = 1;
    public static final int P4_patriotism = 2;
    public static final int P4_peace = 3;
    public static final int P4_depression = 4;
    public static final int P4_addicts = 5;
    public static final int P4_pets = 6;
    public static final int P4_marriages = 7;
    public static final int P4_children = 8;
    public static final int P4_happiness = 9;
    /**
     * Name, description and link for each promoted item sit together. APP_URL_RETAIL and
     * OFFER_URL_RETAIL below hold identical text.
     */
    public static final String APP_CONTENT_RETAIL = "Our award-winning app makes it easy to save with thousands of deals at your favorite stores and restaurants! We have the online codes and printable coupons you need to save big\u2014or simply show your phone at checkout! You\u2019ll never forget a coupon again. \nRetailMeNot finds all the best deals for you!";
    public static final String APP_URL_RETAIL = "http://tracking.adactioninteractive.com/aff_c?offer_id=1206&aff_id=YOUR_AFFILIATE_ID";
    public static final String APP_NAME_RETAIL = "RetailMeNot Coupons, Discounts";
    public static final String APP_NAME_COOKIE = "Cookie Jam";
    public static final String APP_CONTENT_COOKIE = "Sprinkled with a deliciously sweet twist, this match-3 game is equal parts fun and challenging. Hop in your traveling bakery to set sail on this new puzzle adventure and explore mouth-watering patisseries from around the world.\nWhip your way through hundreds of addictively sweet recipe-solving challenges by concocting scrumptious cookie combos. But jam, jam as fast as you can, or your batch will be ruined by the Gingerbread Man!";
    public static final String APP_URL_COOKIE = "http://tracking.adactioninteractive.com/aff_c?offer_id=2529&aff_id=YOUR_AFFILIATE_ID";

    public static final String APP_NAME_PANDA = "Panda Pop";
    public static final String APP_CONTENT_PANDA = "Plan your every pop to rescue baby pandas! An evil baboon has kidnapped & trapped precious panda pups in the jungle. Strategically burst matching bubbles to help beat him & return the cubs to their worried mother!\nWork your way through increasingly challenging levels and employ the power of the elements to help you in your Panda Pop quest.";
    public static final String APP_URL_PANDA = "http://tracking.adactioninteractive.com/aff_c?offer_id=2581&aff_id=YOUR_AFFILIATE_ID";

    public static final String APP_NAME_YAHTZEE = "YAHTZEE\u00ae With Buddies";
    public static final String APP_CONTENT_YAHTZEE = "Shake, score and shout - it\u2019s Yahtzee\u00ae! Play the original family game you know and love for free wherever you may be. Find out why millions of people have played this classic board game for over 50 years!\nRecently featured on the App Store's Best New Games list!";
    public static final String APP_URL_YAHTZEE = "http://tracking.adactioninteractive.com/aff_c?offer_id=5104&aff_id=YOUR_AFFILIATE_ID";

    public static final String APP_NAME_TEXTURE = "Texture \u2013 Digital Magazines";
    public static final String APP_CONTENT_TEXTURE = "Unlimited access to the world\u2019s best digital magazines for one low price. With Texture, read all the best magazines in entertainment, fashion, food, travel, sports, news, photography, politics, lifestyle, kids and more. Texture for what matters most to you!  Start your free trial now.";
    public static final String APP_URL_TEXTURE = "http://tracking.adactioninteractive.com/aff_c?offer_id=7350&aff_id=YOUR_AFFILIATE_ID";

    /**
     * Key texts for stored flags and an advertising identifier.
     */
    public static final String APP_AFTER_FIRST = "appAfterFirst";
    public static final String GOOGLE_AD_ID= "googleAdID";

    /**
     * Key texts recording whether each historic prayer set is available.
     */
    public static final String IS_HISTORIC_30_AVAILABLE="isHistoric30Avl";
    public static final String IS_HISTORIC_14_AVAILABLE="isHistoric14Avl";

    /**
     * The two historic sets need 50 and 25 points. Both are below the 75 needed for the prayer
     * booklet.
     */
    public static final int POINTS_REQUIRED_FOR_30_HISTORIC_PRAYER= 50;
    public static final int POINTS_REQUIRED_FOR_14_HISTORIC_PRAYER= 25;

    /**
     * The stored channel id key and the HTTPS endpoint used to associate a named user with it.
     */
    public static final String U_AIRSHIP_CHANNEL_ID = "uAirshipChannelId";
    public static final String URL_U_AIRSHIP_NAMED_USER = "https://go.urbanairship.com/api/named_users/associate";

    /**
     * Base limits are 3 for prayers and verses and 2 for historic prayers. Only prayers have a
     * maximum, 10, which leaves 7 slots above the base.
     */
    public static final int FAVORITE_PRAYER_BASE_LIMIT = 3;
    public static final int FAVORITE_PRAYER_MAX_LIMIT = 10;
    public static final int FAVORITE_VERSE_BASE_LIMIT = 3;
    public static final int HISTORIC_PRAYER_BASE_LIMIT = 2;

    /**
     * Keys holding the current limits. The base constants above are fixed values, and the stored
     * entries are separate from them.
     */
    public static final String FAVORITE_PRAYER_LIMIT = "favoritePrayerLimit";
    public static final String FAVORITE_VERSE_LIMIT = "favoriteVerseLimit";
    public static final String HISTORIC_PRAYER_LIMIT = "historicPrayerLimit";

    /**
     * Five points per additional favorite. The key below records whether one is available.
     */
    public static final int POINTS_REQUIRED_FOR_ADDIDTIONAL_FAVORITE = 5;
    public static final String IS_ADDITIONAL_FAV_AVAILABLE= "isAddFavAvl";


    /**
     * Offer names and descriptions. Prices and other amounts appear only as literal text inside
     * the strings.
     */
    public static final String OFFER_NAME_LET_GO = "Let Go App";
    public static final String OFFER_NAME_NECKLACE  = "Philippians 4:13 Necklace";
    public static final String OFFER_NAME_MUG  = "Jesus Coffee Mug";
    public static final String OFFER_NAME_SWEEPSTAKES  = "Exclusive Sweepstakes";
    public static final String OFFER_NAME_RETAIL  = "Retail Me Not";
    public static final String OFFER_NAME_GUIDE  = "Free Prayer Guide";

    public static final String OFFER_CONTENT_LET_GOT= "Great Deals & Simple! A fun and unique way to buy and sell second hand stuff within your neighborhood. Get cash for the things you no longer need.";
    public static final String OFFER_CONTENT_NECKLACE= "This is not available in stores.  Wear one of the most popular Bible verses on your neck with this limited edition necklace.  Special price of $14.95.";
    public static final String OFFER_CONTENT_MUG= "Not available in stores. \u201cAll I need is a coffee and a whole lot of Jesus\u201d. Get this limited edition mug for $11.95.";
    public static final String OFFER_CONTENT_SWEEPSTAKES= "Enter the $10,000 Sweepstakes Contest.  It\u2019s FREE to enter, hosted by MDM Exclusives. Quick & Easy to Enter.";
    public static final String OFFER_CONTENT_RETAIL= "Save when shopping with this free app! The RetailMeNot Coupons app makes it easy to save while you shop in stores and online with thousands of coupons and deals to the places you love.";
    public static final String OFFER_CONTENT_GUIDE="Get our free ebook, \u201cImprove The Way You Pray\u201d.  It includes the ACTS Prayer Guide and a guide to the sacrament of Confession. It\u2019s FREE!";

    /**
     * Event texts come in pairs that share the number N: Homescreen_aod_offerN for display and
     * Aod_offerN_button_clicked for a click. The numbers are let go 1, retail 2, guide 3,
     * sweepstakes 4, necklace 5, mug 6.
     */
    public static final String OFFER_EVENT_DISPLAY_LET_GO="Homescreen_aod_offer1";
    public static final String OFFER_EVENT_DISPLAY_NECKLACE="Homescreen_aod_offer5";
    public static final String OFFER_EVENT_DISPLAY_MUG="Homescreen_aod_offer6";
    public static final String OFFER_EVENT_DISPLAY_SWEEPSTAKES="Homescreen_aod_offer4";
    public static final String OFFER_EVENT_DISPLAY_RETAIL="Homescreen_aod_offer2";
    public static final String OFFER_EVENT_DISPLAY_GUIDE = "Homescreen_aod_offer3";

    /**
     * The seventh pair follows the same numbering. Its display and click events are grouped
     * together here.
     */
    public static final String OFFER_EVENT_DISPLAY_POCKET="Homescreen_aod_offer7";
    public static final String OFFER_EVENT_GET_IT_POCKET="Aod_offer7_button_clicked";

    public static final String OFFER_EVENT_GET_IT_LET_GO="Aod_offer1_button_clicked";
    public static final String OFFER_EVENT_GET_IT_NECKLACE="Aod_offer5_button_clicked";
    public static final String OFFER_EVENT_GET_IT_MUG="Aod_offer6_button_clicked";
    public static final String OFFER_EVENT_GET_IT_SWEEPSTAKES="Aod_offer4_button_clicked";
    public static final String OFFER_EVENT_GET_IT_RETAIL="Aod_offer2_button_clicked";
    public static final String OFFER_EVENT_GET_IT_GUIDE="Aod_offer3_button_clicked";


    /**
     * Each link pairs with the offer name of the same suffix above.
     */
    public static final String OFFER_URL_LET_GO= "http://tracking.adactioninteractive.com/aff_c?offer_id=7308&aff_id=YOUR_AFFILIATE_ID";
    public static final String OFFER_URL_NECKLACE= "https://www.gearbubble.com/necklacephil413";
    public static final String OFFER_URL_MUG= "https://www.gearbubble.com/wholelotofjesus";
    public static final String OFFER_URL_SWEEPSTAKES= "http://r.mdmexclusives.com/?a=124&c=76&s1=";
    /**
     * Same text as APP_URL_RETAIL.
     */
    public static final String OFFER_URL_RETAIL= "http://tracking.adactioninteractive.com/aff_c?offer_id=1206&aff_id=YOUR_AFFILIATE_ID";
    public static final String OFFER_URL_GUIDE="http://www.devotion-guide.example/#!mdd-and-prayerguide-b/ckqy";

    /**
     * Eight codes, each value from 1 to 8 used once. The four ST_ codes take 1 to 4; love, women,
     * inspiration and family take 5, 6, 7 and 8.
     */
    public static final int INSPIRATION_PBK=7;
    public static final int WOMEN_PBK=6;
    public static final int LOVE_PBK=5;
    public static final int FAMILY_PBK=8;
    public static final int ST_CHRIST_PBK=1;
    public static final int ST_JUDE_PBK=2;
    public static final int ST_PEREGR_PBK=3;
    public static final int ST_ANTHONY_PBK=4;

    //A/b testing constants
    public static final int OPTIMIZELY_VARIATION_ADMOB=100;
    /**
     * The two variation codes, 100 and 200, are far apart so neither can be mistaken for the
     * other.
     */
    public static final int OPTIMIZELY_VARIATION_MOPUB=200;

    /**
     * Key texts for the limited offer counter, its visited flag and the prayer booklet type.
     */
    public static final String LIMITED_OFFER_COUNT = "limitedOfferCount";
    public static final String IS_LIMITED_OFFER_VISITED = "isLimitedOfferVisited";
    public static final String PB_TYPE = "prayerBkType";

    /**
     * The only non-final field. It starts false, and any class can reassign it for the whole
     * process, so every reader sees the latest value.
     */
    public static boolean isNewVisible=false;
    /**
     * The stored key text is mValue.
     */
    public static final String SELECTED_VALUE = "mValue";




}
