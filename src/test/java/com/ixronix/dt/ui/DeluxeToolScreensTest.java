/*
 * Drives each deluxe tool activity through its fragment pages. start builds the activity with a
 * prayerBkType extra, and page idles the main looper before reading the fragment in
 * R.id.container. click and back also idle afterwards, so fragment transactions have committed
 * before the next page() call. tapIndex and details read list adapters directly, without relying
 * on laid-out rows. Each test checks page types and texts against string resources or fixed texts,
 * then presses Back until the activity finishes.
 */
package com.ixronix.dt.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.ixronix.R;
import com.ixronix.dt.fragment.ActsDetailsFragment;
import com.ixronix.dt.fragment.ActsMainFragment;
import com.ixronix.dt.fragment.BibleDicMainFragment;
import com.ixronix.dt.fragment.BibleNameDicMainFragment;
import com.ixronix.dt.fragment.GuideToCDetailsFragment;
import com.ixronix.dt.fragment.GuideToCIndexFragment;
import com.ixronix.dt.fragment.PgLordDetailsFragment;
import com.ixronix.dt.fragment.PgLordIndexFragment;
import com.ixronix.dt.fragment.PgLordMainFragment;
import com.ixronix.dt.fragment.PrayerBkDetailsFragment;
import com.ixronix.dt.fragment.SgStressDetailsFragment;
import com.ixronix.dt.fragment.SgStressIndexFragment;
import com.ixronix.dt.fragment.SgStressMainFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Each deluxe tool screen started by intent, its pages clicked through and Back pressed through them. */
@RunWith(RobolectricTestRunner.class)
public class DeluxeToolScreensTest {

    /**
     * Every screen gets the extra: the tests pass 0, except for booklets, which pass 1 to 8.
     */
    private static <T extends Activity> T start(Class<T> type, int prayerBkType) {
        return Robolectric.buildActivity(type, new Intent(RuntimeEnvironment.getApplication(), type)
                .putExtra("prayerBkType", prayerBkType)).setup().get();
    }

    private static Fragment page(FragmentActivity activity) {
        // Fragment transactions commit through the main looper; without idling here,
        // findFragmentById could still return the previous page.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private static void click(FragmentActivity activity, int id) {
        // The id is looked up in the current fragment's view, so the button must belong to the
        // page, not to the activity layout.
        page(activity).getView().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void back(FragmentActivity activity) {
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(View root, int id) {
        // Throws if the id is missing or is not a TextView, which fails the test at the lookup.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The texts of an index list, then a tap on row position. */
    private static String[] tapIndex(FragmentActivity activity, int position) {
        // Row texts come from the adapter, so rows scrolled out of view are included too.
        ListView list = page(activity).getView().findViewById(R.id.listIndex);
        ListAdapter adapter = list.getAdapter();
        String[] rows = new String[adapter.getCount()];
        for (int i = 0; i < rows.length; i++) {
            rows[i] = adapter.getItem(i).toString();
        }
        // The position is passed as both position and id, so the click listener sees the same
        // number either way.
        list.performItemClick(adapter.getView(position, null, list), position, position);
        shadowOf(Looper.getMainLooper()).idle();
        return rows;
    }

    /** The header of a details list (title, line) and its first group or row text. */
    private static String[] details(FragmentActivity activity) {
        ListView list = page(activity).getView().findViewById(R.id.listDetails);
        // Adapter position 0 is taken as the header holding the title and prayer line.
        View header = list.getAdapter().getView(0, null, list);
        // A plain list gives its first item at position 1; an expandable list gives group 0 and
        // its child 0, joined by headingAndPrayer.
        String first = list instanceof ExpandableListView
                ? headingAndPrayer(((ExpandableListView) list).getExpandableListAdapter(), list)
                : ((TextView) list.getAdapter().getView(1, null, list)).getText().toString();
        return new String[]{text(header, R.id.lblTitle), text(header, R.id.lblPrayerLine), first};
    }

    private static String headingAndPrayer(ExpandableListAdapter adapter, ListView list) {
        return ((TextView) adapter.getGroupView(0, true, null, list)).getText() + " / "
                + ((TextView) adapter.getChildView(0, 0, false, null, list)).getText();
    }

    private static String[] strings(Activity activity, int... ids) {
        String[] texts = new String[ids.length];
        for (int i = 0; i < ids.length; i++) {
            texts[i] = activity.getString(ids[i]);
        }
        return texts;
    }

    @Test
    public void lordsPrayerGuide() {
        PgLordActivity guide = start(PgLordActivity.class, 0);
        assertTrue(page(guide) instanceof PgLordMainFragment);
        assertTrue(text(page(guide).getView(), R.id.lblDescription).length() > 0);
        click(guide, R.id.btnNext);
        assertTrue(page(guide) instanceof PgLordIndexFragment);
        // Tapping position 2 returns all eight index rows and opens the third line, so the details
        // that follow show pglp_3.
        assertEquals(String.join("|", strings(guide, R.string.pglp_1, R.string.pglp_2, R.string.pglp_3,
                R.string.pglp_4, R.string.pglp_5, R.string.pglp_6, R.string.pglp_7, R.string.pglp_8)),
                String.join("|", tapIndex(guide, 2)));
        assertTrue(page(guide) instanceof PgLordDetailsFragment);
        assertEquals(guide.getString(R.string.pglp_3) + "|" + guide.getString(R.string.pglp_pl_3)
                + "|Lord line 3, heading 1 / Lord prayer 1 for Lord line 3, heading 1",
                String.join("|", details(guide)));
        click(guide, R.id.btnNext);
        assertEquals(guide.getString(R.string.pglp_4), details(guide)[0]);
        assertTrue(details(guide)[2].startsWith("Lord line 4, heading 1 / "));
        click(guide, R.id.btnPrevious);
        click(guide, R.id.btnPrevious);
        assertEquals(guide.getString(R.string.pglp_2), details(guide)[0]);

        // Three Backs are needed: details to index, index to main, and main closes the activity.
        back(guide);
        assertTrue(page(guide) instanceof PgLordIndexFragment);
        back(guide);
        assertTrue(page(guide) instanceof PgLordMainFragment);
        assertFalse(guide.isFinishing());
        back(guide);
        assertTrue(guide.isFinishing());
    }

    @Test
    public void scriptureGuideForStress() {
        SgStressActivity guide = start(SgStressActivity.class, 0);
        assertTrue(page(guide) instanceof SgStressMainFragment);
        assertTrue(text(page(guide).getView(), R.id.lblDescription).length() > 0);
        click(guide, R.id.btnNext);
        assertTrue(page(guide) instanceof SgStressIndexFragment);
        assertEquals(String.join("|", strings(guide, R.string.sgs_1, R.string.sgs_2, R.string.sgs_3,
                R.string.sgs_4, R.string.sgs_5)), String.join("|", tapIndex(guide, 1)));
        assertTrue(page(guide) instanceof SgStressDetailsFragment);
        assertEquals(guide.getString(R.string.sgs_2) + "|" + guide.getString(R.string.sgs_pl_2)
                + "|Scripture 2, line 1", String.join("|", details(guide)));
        click(guide, R.id.btnNext);
        assertEquals(guide.getString(R.string.sgs_3) + "|" + guide.getString(R.string.sgs_pl_3)
                + "|Scripture 3, line 1", String.join("|", details(guide)));
        click(guide, R.id.btnPrevious);
        assertEquals(guide.getString(R.string.sgs_2), details(guide)[0]);
        // Starting from entry 2, four Next presses go 2→3→4→5→5, so the test expects Next to stay
        // on the last of the five entries.
        for (int i = 0; i < 4; i++) {
            click(guide, R.id.btnNext);
        }
        assertEquals(guide.getString(R.string.sgs_5) + "|" + guide.getString(R.string.sgs_pl_5)
                + "|Scripture 5, line 1", String.join("|", details(guide)));

        back(guide);
        assertTrue(page(guide) instanceof SgStressIndexFragment);
        back(guide);
        assertTrue(page(guide) instanceof SgStressMainFragment);
        back(guide);
        assertTrue(guide.isFinishing());
    }

    @Test
    public void actsPrayerGuide() {
        ActsPrayerActivity guide = start(ActsPrayerActivity.class, 0);
        assertTrue(page(guide) instanceof ActsMainFragment);
        assertEquals(guide.getString(R.string.in_app_4), text(page(guide).getView(), R.id.lblSubTitle));
        assertEquals(guide.getString(R.string.tools_acts_intro), text(page(guide).getView(), R.id.lblDescription));
        click(guide, R.id.btnNext);
        assertTrue(page(guide) instanceof ActsDetailsFragment);
        assertEquals(guide.getString(R.string.acts1) + "|" + guide.getString(R.string.acts_pl_1)
                + "|ACTS line 1, heading 1 / ACTS prayer 1 for ACTS line 1, heading 1",
                String.join("|", details(guide)));
        // Previous on the first line leaves acts1 showing, so the test expects no wrap to the end.
        click(guide, R.id.btnPrevious);
        assertEquals(guide.getString(R.string.acts1), details(guide)[0]);
        // Four presses go 1→2→3→4→4: the guide has four lines and Next stops at the last.
        for (int i = 0; i < 4; i++) {
            click(guide, R.id.btnNext);
        }
        assertEquals(guide.getString(R.string.acts4) + "|" + guide.getString(R.string.acts_pl_4)
                + "|ACTS line 4, heading 1 / ACTS prayer 1 for ACTS line 4, heading 1",
                String.join("|", details(guide)));

        // This guide has no index page, so only two Backs reach finishing.
        back(guide);
        assertTrue(page(guide) instanceof ActsMainFragment);
        back(guide);
        assertTrue(guide.isFinishing());
    }

    @Test
    public void guideToConfession() {
        GuideToCActivity guide = start(GuideToCActivity.class, 0);
        // The confession guide opens straight on its index page.
        assertTrue(page(guide) instanceof GuideToCIndexFragment);
        assertEquals(guide.getString(R.string.in_app_3), text(page(guide).getView(), R.id.lblTitle));
        String[] chapters = tapIndex(guide, 2);
        assertEquals(6, chapters.length);
        assertEquals("Confession chapter 1", chapters[0]);
        assertTrue(page(guide) instanceof GuideToCDetailsFragment);
        // This view is read again after the clicks, so the test expects Next and Previous to
        // rewrite this fragment's texts rather than show a new page.
        View chapter = page(guide).getView();
        assertEquals("Confession chapter 3", text(chapter, R.id.lblSubTitle));
        assertEquals("Confession text 3", text(chapter, R.id.lblDescription));
        // Chapter 3 → 4 → 3 → 2 across the three clicks.
        click(guide, R.id.btnNext);
        assertEquals("Confession text 4", text(chapter, R.id.lblDescription));
        click(guide, R.id.btnPrevious);
        click(guide, R.id.btnPrevious);
        assertEquals("Confession chapter 2", text(chapter, R.id.lblSubTitle));

        back(guide);
        assertTrue(page(guide) instanceof GuideToCIndexFragment);
        back(guide);
        assertTrue(guide.isFinishing());
    }

    /** Title, entry count and first entry of a dictionary screen, which Back closes. */
    private static String dictionary(FragmentActivity screen, Class<?> fragment) {
        assertTrue(fragment.isInstance(page(screen)));
        ListView list = page(screen).getView().findViewById(R.id.listIndex);
        View first = list.getAdapter().getView(0, null, list);
        // Yields title|entry count|first row text1|first row text2, with the count taken from the
        // adapter.
        String shown = text(page(screen).getView(), R.id.lblTitle) + "|" + list.getAdapter().getCount()
                + "|" + text(first, android.R.id.text1) + "|" + text(first, android.R.id.text2);
        // A dictionary has a single page, so one Back must finish it.
        back(screen);
        assertTrue(screen.isFinishing());
        return shown;
    }

    @Test
    public void bibleDictionaries() {
        BibleDicActivity dictionary = start(BibleDicActivity.class, 0);
        assertEquals(dictionary.getString(R.string.in_app_1)
                        + "|26|Easton word A|Easton description of word A",
                dictionary(dictionary, BibleDicMainFragment.class));
        BibleNameDicActivity names = start(BibleNameDicActivity.class, 0);
        String shown = dictionary(names, BibleNameDicMainFragment.class);
        // The first name row is fixed; the check that follows requires a non-empty description
        // after it.
        assertTrue(shown, shown.startsWith(names.getString(R.string.in_app_2) + "|2623|Bible name 0001|"));
        assertFalse(shown.endsWith("|"));
    }

    @Test
    public void prayerBooklets() {
        int[] titles = {R.string.pbk_1, R.string.pbk_2, R.string.pbk_3, R.string.pbk_4, R.string.pbk_5,
                R.string.pbk_6, R.string.pbk_7, R.string.pbk_8};
        // Booklet type n is checked against titles[n - 1], so types 1 to 8 map to pbk_1 to pbk_8,
        // and each opens directly on its details page.
        for (int type = 1; type <= 8; type++) {
            PrayerBkActivity booklet = start(PrayerBkActivity.class, type);
            assertTrue(page(booklet) instanceof PrayerBkDetailsFragment);
            View root = page(booklet).getView();
            assertEquals(booklet.getString(titles[type - 1]), text(root, R.id.lblTitle));
            assertEquals("Booklet " + type + ", entry 1", text(root, R.id.lblSubTitle));
        }
        PrayerBkActivity booklet = start(PrayerBkActivity.class, 6);
        View root = page(booklet).getView();
        // Previous on entry 1 stays on 1; three Next presses then go 1→2→3→3, so booklet 6 has
        // three entries and stops at the last.
        click(booklet, R.id.btnPrevious);
        assertEquals("Booklet 6, entry 1", text(root, R.id.lblSubTitle));
        for (int i = 0; i < 3; i++) {
            click(booklet, R.id.btnNext);
        }
        assertEquals("Booklet 6, entry 3", text(root, R.id.lblSubTitle));
        assertTrue(text(root, R.id.lblDescription).length() > 0);
        click(booklet, R.id.btnPrevious);
        assertEquals("Booklet 6, entry 2", text(root, R.id.lblSubTitle));
        back(booklet);
        assertTrue(booklet.isFinishing());
    }
}
