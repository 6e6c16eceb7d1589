/*
 * Runs Home through Robolectric from a full setup. Each test reads its list, lets its ad timer
 * run, or picks a settings menu item and checks the intent Home starts. The choose helper clicks
 * the settings view, triggers the chosen item on the latest popup menu and returns the next
 * started intent.
 */
package com.veldarex.bilal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;

import java.util.concurrent.TimeUnit;

// Starts the app as a launcher would: Home, with its list, ads and settings menu
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private final ActivityController<Home> controller = Robolectric.buildActivity(Home.class).setup();
    private final Home home = controller.get();

    @After
    public void close() {
        controller.close();
    }

    private Intent choose(int item) {
        home.findViewById(R.id.setting).performClick();
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(item, 0);
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void listsOneRowPerHadith() {
        // Pausing and resuming first means the list must still hold exactly three rows after a
        // resume.
        controller.pause().resume();
        ListView list = home.findViewById(R.id.listv);
        assertEquals(3, list.getAdapter().getCount());
        // Row 2's label is numbered 3, matching the detail page's index label.
        assertEquals("3 \u129b  \u1210\u12f2\u1235", list.getAdapter().getItem(2));
    }

    @Test
    public void adsRunOnTheTimer() {
        // Idling two minutes of main-looper time runs any timed tasks, and those must log under
        // CounterClass.
        ShadowLooper.idleMainLooper(120, TimeUnit.SECONDS);
        assertFalse(ShadowLog.getLogsForTag("CounterClass").isEmpty());
        controller.pause().stop().destroy();
        // Once the activity is destroyed and old logs are cleared, a further two minutes must log
        // nothing, so the timer has to stop when the activity goes away.
        ShadowLog.clear();
        ShadowLooper.idleMainLooper(120, TimeUnit.SECONDS);
        assertTrue(ShadowLog.getLogsForTag("CounterClass").isEmpty());
    }

    @Test
    public void settingsOpenMoreAppsAndShare() {
        Intent moreApps = choose(R.id.more_apps);
        assertEquals(Intent.ACTION_VIEW, moreApps.getAction());
        assertEquals("http://www.moreapps.example", moreApps.getDataString());
        // Share starts a chooser, so the share intent itself is read from its EXTRA_INTENT and
        // must carry this package's store link as text.
        Intent share = choose(R.id.share).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://play.google.com/store/apps/details?id=com.veldarex.bilal",
                share.getCharSequenceExtra(Intent.EXTRA_TEXT).toString());
    }

    @Test
    public void aboutUsShowsItsText() {
        Intent intent = choose(R.id.about_us);
        assertEquals(AboutUs.class.getName(), intent.getComponent().getClassName());
        AboutUs about = Robolectric.buildActivity(AboutUs.class, intent).setup().get();
        // The about_us layout's root must be the TextView holding R.string.about, since it is read
        // as the content view's first child.
        TextView text = (TextView) ((ViewGroup) about.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(about.getString(R.string.about), text.getText().toString());
    }

    @Test
    public void rowTapOpensItsHadith() {
        ListView list = home.findViewById(R.id.listv);
        list.performItemClick(null, 1, 1);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(DetailedActivity.class.getName(), intent.getComponent().getClassName());
        // The row index travels as a string, which DetailedActivity parses with Integer.parseInt.
        assertEquals("1", intent.getStringExtra("ITEMID"));
    }
}
