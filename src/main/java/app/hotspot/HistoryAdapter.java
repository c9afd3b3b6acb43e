/*
 * Fills a list of past connection records, one row per ConnectionRecord, with its name, detail,
 * time, speeds and network-type icon. The adapter reads the caller's list in place, so changes
 * show after the list is refreshed. Rows are recycled through a ViewHolder kept in each view's
 * tag, so child views are looked up only when a row is first inflated.
 */
package app.hotspot;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.soldenix.lte3gspeedtest.R;

import java.util.ArrayList;

import model.ConnectionRecord;

public final class HistoryAdapter extends BaseAdapter {
    public final ArrayList<ConnectionRecord> items;
    public final LayoutInflater inflater;
    public final Context context;

    public HistoryAdapter(Context context, ArrayList<ConnectionRecord> items) {
        this.items = items;
        this.inflater = LayoutInflater.from(context);
        this.context = context;
    }

    public final int getCount() {
        return this.items.size();
    }

    public final Object getItem(int position) {
        return this.items.get(position);
    }

    public final long getItemId(int position) {
        // The id is just the row position, so it changes when items are inserted or removed.
        return position;
    }

    public final View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder;
        // A null view means nothing can be reused. The new row is inflated, its children are
        // looked up once and cached in a holder stored as the view's tag. Recycled rows read that
        // holder back.
        if (view == null) {
            // A null parent inflates the row without attaching it, so layout parameters from the
            // list are not applied at inflate time.
            view = this.inflater.inflate(R.layout.item_history_connect, null);
            holder = new ViewHolder();
            holder.ssidView = view.findViewById(R.id.textView22);
            holder.signalIcon = view.findViewById(R.id.imageView18);
            holder.detailView = view.findViewById(R.id.textView23);
            holder.timeView = view.findViewById(R.id.textView24);
            holder.nameView = view.findViewById(R.id.textView25);
            holder.downloadSpeedView = view.findViewById(R.id.textView26);
            holder.uploadSpeedView = view.findViewById(R.id.textView45);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // With an empty list the row is returned unfilled. getCount is zero then, so the list
        // should not ask for rows.
        if (items.size() > 0) {
            holder.ssidView.setText(items.get(position).ssid);
            holder.detailView.setText(items.get(position).detail);
            holder.timeView.setText(items.get(position).time);
            holder.nameView.setText(items.get(position).name);
            String download = items.get(position).download;
            String upload = items.get(position).upload;
            // Speeds may be stored with or without their unit. For example "12.5" is shown as
            // "12.5 Mbps", and "12.5 Mbps" is shown unchanged.
            if (download.contains("Mbps")) {
                holder.downloadSpeedView.setText(download);
            } else {
                holder.downloadSpeedView.setText(download + " Mbps");
            }
            if (upload.contains("Mbps")) {
                holder.uploadSpeedView.setText(upload);
            } else {
                holder.uploadSpeedView.setText(upload + " Mbps");
            }
            // The Wi-Fi icon is the default, so a networkType outside 1 to 5 still shows it.
            Drawable drawable = context.getResources().getDrawable(R.drawable.conn_wifi_1);
            // Types 1 to 5 select conn_wifi_1, i_2g, i_3g, i_4g and i_5g in that order.
            if (items.get(position).networkType == 1) {
                drawable = context.getResources().getDrawable(R.drawable.conn_wifi_1);
            } else if (items.get(position).networkType == 2) {
                drawable = context.getResources().getDrawable(R.drawable.i_2g);
            } else if (items.get(position).networkType == 3) {
                drawable = context.getResources().getDrawable(R.drawable.i_3g);
            } else if (items.get(position).networkType == 4) {
                drawable = context.getResources().getDrawable(R.drawable.i_4g);
            } else if (items.get(position).networkType == 5) {
                drawable = context.getResources().getDrawable(R.drawable.i_5g);
            }
            holder.signalIcon.setImageDrawable(drawable);
        }
        return view;
    }

    /**
     * Caches one row's child views so getView does not repeat findViewById when a row is recycled.
     */
    public static final class ViewHolder {
        public ImageView signalIcon;
        public TextView ssidView, detailView, timeView, nameView, downloadSpeedView, uploadSpeedView;
    }
}
