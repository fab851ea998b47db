/*
 * Lists time zones, showing each zone id split into its first part and the rest, along with a time
 * string supplied with the data. timezoneList swaps in a new list and redraws every row, which is
 * how a caller applies a filter. timediff is a static helper, independent of the adapter, that
 * writes a zone's current offset from the device's default zone into a given TextView.
 */
package com.meltarex.livemapapp.locservices.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meltarex.livemapapp.R;
import com.meltarex.livemapapp.model.TimezoneData;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class TimeZoneAdapter extends RecyclerView.Adapter<TimeZoneAdapter.viewholder> {

    Context context;
    List<TimezoneData> data;

    public TimeZoneAdapter(Context context, List<TimezoneData> data) {
        this.context = context;
        this.data = data;

    }

    /**
     * Replaces the list reference rather than copying it, then rebinds every row.
     */
    public void timezoneList(List<TimezoneData> filteredlist) {

        data = filteredlist;
        notifyDataSetChanged();


    }

    @Override
    public TimeZoneAdapter.viewholder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_time, parent, false);
        return new viewholder(view);
    }

    @Override
    public void onBindViewHolder(viewholder holder, int position) {

        holder.tvname.setText(getDisplayName(data.get(position).getName()));
        holder.tvsubname.setText(getDisplayNamesub(data.get(position).getName()));
        holder.tvtime.setText(data.get(position).getTime());

    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    /**
     * Keeps the part before the first slash, so "America/Argentina/Buenos_Aires" gives "America".
     * An id without a slash, like "UTC", is returned whole.
     */
    private String getDisplayName(String timezonename) {

        int firstSlash = timezonename.indexOf('/');
        if (-1 != firstSlash) {
            return timezonename.substring(0, firstSlash);
        }
        return timezonename;
    }

    /**
     * Keeps everything after the first slash, so "America/Argentina/Buenos_Aires" gives
     * "Argentina/Buenos_Aires". An id without a slash comes back unchanged, so both name lines
     * show the same text.
     */
    private String getDisplayNamesub(String timezonename) {

        int firstSlash = timezonename.indexOf('/');
        if (-1 != firstSlash) {
            Log.d("TAG", "getDisplayName: " + timezonename.substring(firstSlash + 1));

            return timezonename.substring(firstSlash + 1);
        }
        return timezonename;
    }

    public class viewholder extends RecyclerView.ViewHolder {

        TextView tvname, tvsubname, tvtime, timetimediff;

        public viewholder(View itemView) {
            super(itemView);

            tvname = itemView.findViewById(R.id.timezone_name);
            tvsubname = itemView.findViewById(R.id.timezone_namesub);
            tvtime = itemView.findViewById(R.id.timezone_time);

        }

    }

    public static void timediff(String time, TextView textView) {
        SimpleDateFormat sdf = new SimpleDateFormat("hh:mm:ss aa");
        Date d1 = new Date();
        // The formatter only carries the zone and is never used to format. An unrecognised id
        // falls back to GMT.
        sdf.setTimeZone(TimeZone.getTimeZone(time));
        Date d2 = new Date();
        // Both offsets are taken at the current instant, so daylight saving in either zone is
        // included.
        long diff = sdf.getTimeZone().getOffset(d2.getTime()) - TimeZone.getDefault().getOffset(d1.getTime());
        // For a +5:30 zone against a UTC default, diff is 19,800,000 ms, so hours are 5 and
        // minutes 330 % 60 = 30, giving "5:30". A -3:30 zone gives -3 and -30, and the text
        // becomes "-3:30".
        int diffinHours = (int) (diff / (60 * 60 * 1000));
        int diffInMinutes = (int) (diff / (1000 * 60)) % 60;
        // Minutes are not zero-padded, so a one-hour difference is shown as "1:0".
        textView.setText((diff < 0 ? "-" : "") + Math.abs(diffinHours) + ":" + Math.abs(diffInMinutes));
    }
}
