/*
 * Checks the two deluxe tools adapters by binding rows straight from them on a PrayerActivity
 * host. The first test binds a single default DeluxeToolsModel row. The second builds 20
 * DeluxeImagesToolsModel rows, the first five marked by the third constructor argument, and walks
 * every row through the link, offer and purchased paths, reading each started Intent from the
 * host's shadow.
 */
package com.ixronix.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ixronix.R;
import com.ixronix.adapter.DeluxeToolsAdapter;
import com.ixronix.adapter.DeluxeToolsImagesAdapter;
import com.ixronix.dt.ui.ActsPrayerActivity;
import com.ixronix.dt.ui.BibleDicActivity;
import com.ixronix.dt.ui.BibleNameDicActivity;
import com.ixronix.dt.ui.GuideToCActivity;
import com.ixronix.dt.ui.InAppPurchaseActivity;
import com.ixronix.dt.ui.PgLordActivity;
import com.ixronix.dt.ui.PrayerBkActivity;
import com.ixronix.dt.ui.SgStressActivity;
import com.ixronix.model.DeluxeImagesToolsModel;
import com.ixronix.model.DeluxeToolsModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/** The deluxe tools list as a host (PrayerActivity, the type it asks for) gives it its 20 rows. */
@RunWith(RobolectricTestRunner.class)
public class DeluxeToolsImagesAdapterTest {

    @Test
    public void toolsListBindsItsRows() {
        PrayerActivity host = Robolectric.buildActivity(PrayerActivity.class).setup().get();
        ArrayList<DeluxeToolsModel> tools = new ArrayList<>();
        tools.add(new DeluxeToolsModel());
        // Binding position 0 with no recycled view gives the button text a default model produces.
        View row = new DeluxeToolsAdapter(host, R.layout.row_item_deluxe_tools, tools)
                .getView(0, null, new ListView(host));
        assertEquals("More Info >", ((TextView) row.findViewById(R.id.btnDt)).getText().toString());
    }

    @Test
    public void rowsOpenLinksTheirToolOrTheOffer() {
        PrayerActivity host = Robolectric.buildActivity(PrayerActivity.class).setup().get();
        // Drains the Intents the host started during setup, so each later read sees only the one
        // from the click just before it.
        while (shadowOf(host).getNextStartedActivity() != null) {
        }
        ArrayList<DeluxeImagesToolsModel> rows = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            // The third argument is true for rows 0 to 4 only; these are the link rows checked
            // first.
            rows.add(new DeluxeImagesToolsModel(R.color.header_bg, false, i < 5));
        }
        DeluxeToolsImagesAdapter adapter =
                new DeluxeToolsImagesAdapter(host, R.layout.row_item_deluxe_tools, rows, host);
        ListView list = new ListView(host);
        list.setAdapter(adapter);

        // The URLs rows 0 to 4 must open, in row order.
        int[] links = {R.string.url_cross_bvbt, R.string.url_cross_quest, R.string.url_cross_dictionary,
                R.string.url_cross_emoji, R.string.url_cross_biblify};
        for (int i = 0; i < 5; i++) {
            View row = adapter.getView(i, null, list);
            // Link rows hide their button and answer a tap on the whole row with an ACTION_VIEW
            // Intent.
            assertEquals(View.GONE, row.findViewById(R.id.btnDt).getVisibility());
            row.performClick();
            Intent link = shadowOf(host).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, link.getAction());
            assertEquals(host.getString(links[i]), link.getDataString());
        }

        for (int i = 5; i < 20; i++) {
            adapter.getView(i, null, list).findViewById(R.id.btnDt).performClick();
            Intent offer = shadowOf(host).getNextStartedActivity();
            assertEquals(InAppPurchaseActivity.class.getName(), offer.getComponent().getClassName());
            // The offer's prayerBkType is the 1-based row number, e.g. position 5 sends 6.
            assertEquals(i + 1, offer.getIntExtra("prayerBkType", 0));
            // Building the offer screen from that Intent shows the Get button and does not finish
            // it straight away.
            InAppPurchaseActivity screen = Robolectric.buildActivity(InAppPurchaseActivity.class, offer).setup().get();
            assertEquals(View.VISIBLE, screen.findViewById(R.id.btnGetThis).getVisibility());
            assertFalse(screen.isFinishing());
            // A row of the booklet area also does nothing when its background is tapped.
            adapter.getView(i, null, list).performClick();
            assertNull(shadowOf(host).getNextStartedActivity());
        }

        // Purchased rows 6..20 open their tool; row 14 (all content) has none.
        Object[][] tools = {{PrayerBkActivity.class, 5}, {PrayerBkActivity.class, 7}, {PrayerBkActivity.class, 6},
                {PrayerBkActivity.class, 8}, {PrayerBkActivity.class, 1}, {PrayerBkActivity.class, 2},
                {PrayerBkActivity.class, 3}, {PrayerBkActivity.class, 4}, {null, 0}, {SgStressActivity.class, 0},
                {PgLordActivity.class, 0}, {BibleDicActivity.class, 0}, {BibleNameDicActivity.class, 0},
                {GuideToCActivity.class, 0}, {ActsPrayerActivity.class, 0}};
        for (int i = 5; i < 20; i++) {
            // Marking the row purchased and re-binding switches the button from the offer to the
            // tool.
            rows.get(i).setPurchased(true);
            adapter.getView(i, null, list).findViewById(R.id.btnDt).performClick();
            Intent tool = shadowOf(host).getNextStartedActivity();
            // tools is indexed from position 5: position 5 opens PrayerBkActivity with type 5
            // although its offer carried 6, and position 13 maps to the null entry and expects no
            // Intent.
            Class<?> expected = (Class<?>) tools[i - 5][0];
            if (expected == null) {
                assertNull(tool);
            } else {
                assertEquals("row " + (i + 1), expected.getName(), tool.getComponent().getClassName());
                // Non-booklet tools expect 0, which also matches an Intent without the extra
                // because 0 is the default passed here.
                assertEquals(tools[i - 5][1], tool.getIntExtra("prayerBkType", 0));
            }
        }
    }
}
