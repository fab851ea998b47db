/*
 * Shows a full-screen world clock: a label with the local time, an analog clock, and a searchable
 * list giving the current time for every available time zone ID. onCreate fills the list once,
 * then a main-thread handler refreshes it every second by clearing and refilling the same list the
 * adapter was given. The search box stores its text in query, so each refresh re-applies the
 * filter. fillZoneTimes and filter both work on timezonelist, and fillZoneTimes changes the shared
 * format's time zone for each row it builds.
 */
package com.meltarex.livemapapp.slider;

import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltarex.livemapapp.R;
import com.meltarex.livemapapp.clock.VectorAnalogClock;
import com.meltarex.livemapapp.locservices.adapter.TimeZoneAdapter;
import com.meltarex.livemapapp.model.TimezoneData;
import com.meltarex.livemapapp.utils.Utilss;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class GlobalTime_Activity extends  AppCompatActivity {
    RecyclerView recyclerViewtime;
    /**
     * Scratch field reused by fillZoneTimes; after each pass it holds the last zone in zoneIds.
     */
    TimeZone timeZone = null;
     String[] zoneIds;
    List<TimezoneData> timezonelist = null;
    /**
     * Shared formatter whose time zone is overwritten per row, so after fillZoneTimes it is set to
     * whichever zone came last.
     */
    SimpleDateFormat format;
     TimeZoneAdapter timeZoneAdapter = null;
     VectorAnalogClock vectorAnalogClock;
    TextView tv_name;
     FrameLayout add_container;
    Handler clockHandler;
    /**
     * Current search text; empty means no filter, and the per-second refresh reads it to choose
     * between notifying the adapter and re-filtering.
     */
    String query = "";


    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clock);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        tv_name = findViewById(R.id.tv_counname);
        add_container = findViewById(R.id.addview);
        vectorAnalogClock = findViewById(R.id.analogClock2);
        Utilss.showBannerAd(this, add_container);
        recyclerViewtime = findViewById(R.id.rcv_timeszones);

        timezonelist = new ArrayList<>();

        zoneIds = TimeZone.getAvailableIDs();
        // 12-hour pattern with an AM/PM marker, so 14:05 becomes "02:05 PM" under an English
        // default locale.
        format = new SimpleDateFormat("hh:mm a");
        // The first fill happens here so the list already has one row per zone before the adapter
        // is built below.
        fillZoneTimes();


        // Refresh the local time and all zone times every second
        clockHandler = new Handler(getMainLooper());
        // The first tick is posted to the main looper with a 10 ms delay, so it runs after
        // onCreate returns, by which point timeZoneAdapter has been assigned.
        clockHandler.postDelayed(new Runnable() {

            @Override
            public void run() {
                try {
                    // A fresh formatter in the default zone is used for the local label, because
                    // the shared format has been switched to another zone by fillZoneTimes.
                    String date = new SimpleDateFormat("hh:mm a", Locale.getDefault()).format(new Date());
                    tv_name.setText("Current Location\n" + date);
                    // The list is cleared and refilled in place each tick so that it never
                    // accumulates duplicate zones; a search in progress is filtered afresh.
                    timezonelist.clear();
                    fillZoneTimes();
                    if (query.isEmpty()) {
                        timeZoneAdapter.notifyDataSetChanged();
                    } else {
                        filter(query);
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Rescheduling sits outside the try, so one failed refresh does not stop the
                // clock; only onDestroy ends the chain.
                clockHandler.postDelayed(this, 1000);
            }

        }, 10);

        timeZoneAdapter = new TimeZoneAdapter(GlobalTime_Activity.this, timezonelist);
        recyclerViewtime.setLayoutManager(new LinearLayoutManager(GlobalTime_Activity.this));
        recyclerViewtime.setAdapter(timeZoneAdapter);

    }

    @Override
    protected void onDestroy() {
        // Drops the pending tick; otherwise the runnable would keep re-posting itself and touching
        // views after the activity is gone.
        clockHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search_menu, menu);
        MenuItem searchItem = menu.findItem(R.id.app_bar_search);
        final SearchView searchView = (SearchView) MenuItemCompat.getActionView(searchItem);

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // Submitting only clears focus; filtering already happens on each text change.
                searchView.clearFocus();
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Any non-empty query hides the analog clock so that more of the results list is
                // visible; clearing the query shows it and the full list again.
                query = s;
                if (!s.isEmpty()) {
                    filter(s);
                    vectorAnalogClock.setVisibility(View.GONE);
                } else {
                    // Clearing the query hands the adapter the full timezonelist again, replacing
                    // any filtered list it was showing.
                    timeZoneAdapter.timezoneList(timezonelist);
                    vectorAnalogClock.setVisibility(View.VISIBLE);
                }

                return false;
            }
        });
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Case-insensitive substring match on each row's name, so "lon" and "LON" select the same
     * rows; matches go into a new list, leaving timezonelist whole for the next refresh.
     */
    private void filter(String text) {
        ArrayList<TimezoneData> filteredList = new ArrayList<>();

        for (TimezoneData item : timezonelist) {

            if (item.getName().toLowerCase().contains(text.toLowerCase())) {
                filteredList.add(item);
            }
        }

        // When nothing matches, the adapter keeps the list it last received instead of being given
        // an empty one.
        if (!filteredList.isEmpty()) {

            timeZoneAdapter.timezoneList(filteredList);
        }
    }



    /**
     * Appends one row per available zone ID, pairing the ID with the current time there; it does
     * not clear first, so callers start from an empty list to avoid duplicates. It returns the
     * shared list itself.
     */
    public List<TimezoneData> fillZoneTimes() {

        for (int i = 0; i < (zoneIds.length); i++) {
            timeZone = TimeZone.getTimeZone(zoneIds[i]);
            // Setting the zone before formatting makes each row show that zone's time instead of
            // the previous zone's.
            format.setTimeZone(timeZone);
            Date date = new Date();
           timezonelist.add(new TimezoneData(zoneIds[i], format.format(date)));
        }
        return timezonelist;
    }
}
