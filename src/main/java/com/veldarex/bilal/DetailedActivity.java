/*
 * Pages through the hadiths in a ViewPager whose page count is the size of Home.user_Id, starting
 * at the zero-based index sent as the ITEMID string extra. The static position follows the page on
 * screen. playAudio and playAmharic share one MediaPlayer field, which is released before the next
 * player starts.
 */
package com.veldarex.bilal;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;

//Pages through the hadiths, starting at the one tapped in Home
public class DetailedActivity extends FragmentActivity {
    // The page on screen, a zero-based index into Home's lists
    public static int position;
    MediaPlayer mediaPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detailed);
        position = Integer.parseInt(getIntent().getStringExtra("ITEMID"));

        ViewPager pager = findViewById(R.id.pager);
        // The adapter builds fragments per page index on demand, and drops pages far from the
        // current one and rebuilds them when they are needed again.
        pager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int i) {
                return ScreenSlideFragment.create(i);
            }

            @Override
            public int getCount() {
                return Home.user_Id.size();
            }
        });
        pager.setCurrentItem(position);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                position = i;
            }
        });
    }

    //play the arabic sound of hadith n
    public void playAudio(int n) {
        play("arabic", n);
    }

    //play the translated amharic sound of hadith n
    public void playAmharic(int n) {
        play("amharic", n);
    }

    // The audio is the raw resource named by language and hadith number; one player at a time
    private void play(String language, int n) {
        // Releasing first stops any clip still playing, so two never overlap.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        // For language "arabic" and n = 1 this looks up the raw resource arabic1.
        mediaPlayer = MediaPlayer.create(this, getResources().getIdentifier(language + n, "raw", getPackageName()));
        mediaPlayer.start();
    }
}
