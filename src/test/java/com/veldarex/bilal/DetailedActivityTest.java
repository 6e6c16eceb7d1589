/*
 * Drives DetailedActivity the way a user reaches it: a row tap on a freshly set-up Home yields the
 * start intent, and that intent is used to build the detail activity. The helpers follow that path
 * and find a page's view by its fragment argument, and the tests check page text, swiping and
 * audio playback.
 */
package com.veldarex.bilal;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;

// Opens a hadith as a tap on Home's list does, then pages and plays it
@RunWith(RobolectricTestRunner.class)
public class DetailedActivityTest {
    private final ActivityController<Home> home = Robolectric.buildActivity(Home.class).setup();
    private ActivityController<DetailedActivity> detail;

    /**
     * Every test must call open, since detail is only assigned there.
     */
    @After
    public void close() {
        detail.close();
        home.close();
    }

    private DetailedActivity open(int row) {
        // ShadowMediaPlayer needs media info for each source it is given; this accepts any source
        // with a 100 ms duration and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        ((ListView) home.get().findViewById(R.id.listv)).performItemClick(null, row, row);
        // The intent Home started carries ITEMID, so the detail activity opens on the tapped row's
        // page.
        detail = Robolectric.buildActivity(DetailedActivity.class, shadowOf(home.get()).getNextStartedActivity()).setup();
        return detail.get();
    }

    private static TextView text(DetailedActivity activity, int page, int id) {
        // Only pages the pager has created are found: with the default offscreen limit that is the
        // current page and its neighbours, and any other page gives null.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.getArguments().getInt(ScreenSlideFragment.ARG_PAGE) == page) {
                return f.getView().findViewById(id);
            }
        }
        return null;
    }

    @Test
    public void pageShowsItsHadith() {
        DetailedActivity activity = open(2);
        assertEquals(2, ((ViewPager) activity.findViewById(R.id.pager)).getCurrentItem());
        // The index label is one-based, so page 2 shows 3.
        assertEquals("3 \u129b  \u1210\u12f2\u1235", text(activity, 2, R.id.tvindex).getText().toString());
        assertEquals(Home.user_arebicname.get(2), text(activity, 2, R.id.tvarabic).getText().toString());
        assertEquals(Home.user_translate.get(2), text(activity, 2, R.id.tvtranslation).getText().toString());
        assertEquals("Sahih al-Bukhari 6116", text(activity, 2, R.id.tvreference).getText().toString());
    }

    @Test
    public void swipeShowsTheNextHadith() {
        DetailedActivity activity = open(0);
        ViewPager pager = activity.findViewById(R.id.pager);
        pager.beginFakeDrag();
        // Dragging left by 60% of the width goes past the point where the pager snaps back, so it
        // moves on to page 1.
        pager.fakeDragBy(-pager.getWidth() * 0.6f);
        pager.endFakeDrag();
        // The sleep advances Robolectric's clock and computeScroll applies the finished scroll, so
        // onPageSelected has updated the static position.
        SystemClock.sleep(1000);
        pager.computeScroll();
        assertEquals(1, DetailedActivity.position);
        assertEquals("2 \u129b  \u1210\u12f2\u1235", text(activity, 1, R.id.tvindex).getText().toString());
    }

    @Test
    public void arabicTapPlaysItsAudio() {
        DetailedActivity activity = open(0);
        text(activity, 0, R.id.tvarabic).performClick();
        // Page 0 is hadith number 1, so its audio is arabic1.
        assertEquals(R.raw.arabic1, shadowOf(activity.mediaPlayer).getSourceResId());
        assertEquals(State.STARTED, shadowOf(activity.mediaPlayer).getState());
    }

    @Test
    public void translationTapPlaysAmharicOnePlayerAtATime() {
        DetailedActivity activity = open(1);
        text(activity, 1, R.id.tvtranslation).performClick();
        ShadowMediaPlayer first = shadowOf(activity.mediaPlayer);
        text(activity, 1, R.id.tvtranslation).performClick();
        // The second tap's play call released the first player, so it reaches END.
        assertEquals(State.END, first.getState());
        assertEquals(R.raw.amharic2, shadowOf(activity.mediaPlayer).getSourceResId());
        assertEquals(State.STARTED, shadowOf(activity.mediaPlayer).getState());
    }
}
