/*
 * Shows the hadith list. onCreate sets up a banner ad, an interstitial ad with a repeating timer,
 * the settings popup menu and the database helper. Each onResume then reloads every row of the
 * hadith table into five shared static lists and rebinds the list view. Tapping a row opens
 * DetailedActivity with that row's id minus one, and the ad timer started in onCreate is cancelled
 * in onDestroy.
 */
package com.veldarex.bilal;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.util.Log;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupMenu;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

//This the main class that contain list of hadith
public class Home extends Activity {
    /**
     * Opened in onCreate; if that fails the activity finishes, so every later call has it.
     */
    private DatabaseHelper dbHelper;
    Cursor cursor;
    ImageView share, setting;
    AdView adView;
    /**
     * Static so other screens read the loaded rows directly; displayData refills all five
     * together, so one index names the same hadith in each list.
     */
    public static ArrayList<String> user_Id = new ArrayList<String>();
    public static ArrayList<String> user_arebicname = new ArrayList<String>();
    public static ArrayList<String> user_translate = new ArrayList<String>();
    public static ArrayList<String> user_referenc = new ArrayList<String>();
    public static ArrayList<String> user_name = new ArrayList<String>();
    private ListView lv;
    AdRequest adr;
    InterstitialAd interstitial;
    AdRequest adrequest;
    private SQLiteDatabase sqldb;
    CounterClass timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        lv = findViewById(R.id.listv);


        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // Loads the interstitial and starts the timer that shows it again; it runs early in
        // onCreate, so timer is set before onDestroy cancels it.
        enableAd();


        setting = findViewById(R.id.setting);
        setting.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                PopupMenu popup = new PopupMenu(Home.this, setting);
                MenuInflater inflater = popup.getMenuInflater();
                inflater.inflate(R.menu.popup_menu, popup.getMenu());
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    public boolean onMenuItemClick(MenuItem item) {
                        // Items are matched by their displayed title, so renaming a title in the
                        // menu resource disconnects its action; every tap is reported as handled
                        // by returning true.
                        if (item.getTitle().equals("About Us")) {
                            Intent i = new Intent(getApplicationContext(), AboutUs.class);
                            startActivity(i);
                        }
                        if (item.getTitle().equals("More Apps")) {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse("http://www.moreapps.example"));
                            startActivity(intent);
                        }
                        if (item.getTitle().equals("Share")) {
                            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                            sharingIntent.setType("text/html");
                            sharingIntent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml("https://play.google.com/store/apps/details?id=com.veldarex.bilal"));
                            startActivity(Intent.createChooser(sharingIntent, "Share using"));
                        }
                        return true;
                    }
                });
                popup.show();
            }
        });

        // If the helper constructor throws, the activity finishes and returns before anything
        // below uses dbHelper.
        try {
            dbHelper = new DatabaseHelper(getApplicationContext(), "data_DB", 1);
        } catch (IOException e) {
            Log.w("db", "errorrrrrrrrrrrrrrrr" + e);
            finish();
            return;
        }
        // When no database file exists yet, opening it once here runs the helper's open path
        // before displayData queries it in onResume.
        File dbfile = getApplicationContext().getDatabasePath("data_DB");
        if (!dbfile.exists()) {
            dbHelper.getReadableDatabase();
        }

    }


    @Override
    public void onResume() {
        // Runs on every resume, so returning from another screen reloads the table and rebuilds
        // the adapter.
        displayData();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Stops the ad timer so it does not outlive this activity
        timer.cancel();
        super.onDestroy();
    }

    public void displayData() {
        sqldb = dbHelper.getWritableDatabase();
        String selectQuery = "SELECT * FROM " + "hadith";
        Cursor mCursor = sqldb.rawQuery(selectQuery, null);
        // Cleared first so repeated calls replace rows rather than append them; an empty table
        // leaves all lists empty and the list view blank.
        user_Id.clear();
        user_arebicname.clear();
        user_translate.clear();
        user_referenc.clear();
        user_name.clear();

        if (mCursor.moveToFirst()) {
            do {
                user_Id.add(mCursor.getString(mCursor.getColumnIndex("id")));
                user_arebicname.add(mCursor.getString(mCursor.getColumnIndex("hadith_arabic")));
                user_translate.add(mCursor.getString(mCursor.getColumnIndex("translation")));
                user_referenc.add(mCursor.getString(mCursor.getColumnIndex("reference")));
                // The label is the id parsed as an integer plus a fixed suffix, so id must hold
                // integer text or parseInt throws; for example "007" becomes 7 followed by the
                // suffix.
                user_name.add(Integer.parseInt(mCursor.getString(mCursor.getColumnIndex("id"))) + " \u129b  \u1210\u12f2\u1235");
            } while (mCursor.moveToNext());
        }
        ListviewAdapter adapter = new ListviewAdapter(Home.this, user_Id, user_name);
        // Binds the Adapter to the ListView
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Converts the 1-based id to a 0-based index sent as a string, for example id "5"
                // gives "4", which the detail screen receives under ITEMID.
                String index = String.valueOf(Integer.parseInt(user_Id.get(position)) - 1);

                Intent intent = new Intent(Home.this, DetailedActivity.class);
                intent.putExtra("ITEMID", index);
                startActivity(intent);

            }
        });
        // Every row is already copied into the lists, so the cursor is no longer needed once the
        // adapter is bound.
        mCursor.close();

    }

    private void enableAd() {
        //Intitialize Ad
        interstitial = new InterstitialAd(Home.this);
        interstitial.setAdUnitId(getResources().getString(R.string.admob_intersitials));
        adr = new AdRequest.Builder().build();
        interstitial.loadAd(adr);
        interstitial.show();
// Initialize countdown for interstitial ad
        final int duration = 100000000;
        final int interval = 120000;
        timer = new CounterClass(duration, interval);
        timer.start();
    }

    /**
     * Drives the repeating interstitial; onFinish does nothing, so showing stops once the duration
     * has elapsed.
     */
    public class CounterClass extends CountDownTimer {

        public CounterClass(long duration, long interval) {
            super(duration, interval);

        }

        @Override
        public void onFinish() {

        }

        /**
         * CountDownTimer calls this right after start and then once per interval, each time
         * reloading the ad with the same request and showing it.
         */
        @Override
        public void onTick(long millisUntilFinished) {
            Log.e("CounterClass", "Timer ticked Alex!!");
            interstitial.loadAd(adr);
            interstitial.show();

        }
    }
}
