/*
 * Binds rows of the location table to list items in a RecyclerView, showing each saved place's
 * name, address, phone, website, formatted coordinates and a static map image. Each row reaches
 * onBindViewHolder as a Cursor, which is wrapped in LocationtableCursor for typed reads. The row
 * id is stored on the holder so that its four buttons can report it. Taps on those buttons go to
 * the Callback registered with setCallback, one method per button.
 */
package com.dorrivio.distancefinder;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrivio.distancefinder.provider.locationtable.LocationtableCursor;
import com.bumptech.glide.Glide;

import java.text.DecimalFormat;

public class LocalAddressAdapter extends RecyclerViewAdapter<LocalAddressAdapter.ViewHolder> {

    private Callback callback;
    private Context context;
    /**
     * One scientific-notation format shared by all rows, with one integer digit and up to five
     * fraction digits; for example, -122.0840575 becomes -1.22084E2.
     */
    private DecimalFormat formatter;

    public LocalAddressAdapter(Context context, Cursor cursor) {
        super( context, cursor );
        this.context = context;
        formatter = new DecimalFormat("0.#####E0");
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, Cursor c) {
        LocationtableCursor cursor = new LocationtableCursor( c );
        // Stored on the holder because button clicks happen later and must report the row this
        // holder is showing at that time.
        holder.id = (int)cursor.getId();

        // Each optional field sets its visibility in both branches because holders are recycled,
        // and a view left GONE or VISIBLE by an earlier row would otherwise carry over.
        if(!TextUtils.isEmpty( cursor.getName() )){
            holder.tvName.setVisibility( View.VISIBLE );
            holder.tvName.setText( cursor.getName() );
        }else {
            holder.tvName.setVisibility( View.GONE );
        }

        if(!TextUtils.isEmpty( cursor.getAddress() )){
            holder.tvAddress.setVisibility( View.VISIBLE );
            holder.tvAddress.setText( cursor.getAddress() );
        }else {
            holder.tvAddress.setVisibility( View.GONE );
        }

        if(!TextUtils.isEmpty( cursor.getPhone() )){
            holder.tvPhone.setVisibility( View.VISIBLE );
            holder.tvPhone.setText( cursor.getPhone() );
        }else {
            holder.tvPhone.setVisibility( View.GONE );
        }

        if(!TextUtils.isEmpty( cursor.getWebsite() )){
            holder.tvWebsite.setVisibility( View.VISIBLE );
            holder.tvWebsite.setText( cursor.getWebsite() );
        }else {
            holder.tvWebsite.setVisibility( View.GONE );
        }

        // Latitude and longitude are stored as strings and are parsed here before formatting.
        holder.tvLatLng.setText( formatter.format( Double.parseDouble( cursor.getLatitude() ) ) + ", " + formatter.format( Double.parseDouble( cursor.getLongitude() ) ) );

        // The map URL has the same centre, zoom, size and marker as on the add screen, so the list
        // item and the form show the same map.
        Glide.with(context).load("https://maps.google.com/maps/api/staticmap?center=" + cursor.getLatitude() + "," + cursor.getLongitude()
                + "&zoom=16&size=400x300&sensor=false&markers=size:mid|color:0xff0000|label:|" + cursor.getLatitude() + "," + cursor.getLongitude() + "&key=YOUR_API_KEY" ).into( holder.ivMap );
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot set to false, because RecyclerView attaches item views
        // itself.
        return new ViewHolder(LayoutInflater.from( parent.getContext()).inflate(R.layout.layout_item_local, parent, false));
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Receives an item's button taps, with the row id of that item.
     */
    public interface Callback {
        void onEdit(int id);

        void onDelete(int id);

        void onShare(int id);

        void onView(int id);
    }

    /**
     * Holds one item's views and the row id of the record last bound to it, and acts as the click
     * listener for all four buttons.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ImageView ivMap;
        public TextView tvName;
        public TextView tvAddress;
        public TextView tvAddressType;
        public TextView tvPhone;
        public TextView tvWebsite;
        public TextView tvLatLng;
        private ImageView ivEdit;
        private ImageView ivShare;
        private ImageView ivView;
        private ImageView ivDelete;

        public int id;


        public ViewHolder(View itemView) {
            super( itemView );
            ivMap = itemView.findViewById( R.id.ivMap );
            tvName = itemView.findViewById( R.id.tvName );
            tvAddress = itemView.findViewById( R.id.tvAddress );
            tvAddressType = itemView.findViewById( R.id.tvAddressType );
            tvPhone = itemView.findViewById( R.id.tvPhone );
            tvWebsite = itemView.findViewById( R.id.tvWebsite );
            tvLatLng = itemView.findViewById( R.id.tvLatLng );
            ivEdit = itemView.findViewById( R.id.btnEdit );
            ivShare = itemView.findViewById( R.id.btnShare );
            ivView = itemView.findViewById( R.id.btnView );
            ivDelete = itemView.findViewById( R.id.btnDelete );
            ivEdit.setOnClickListener(this);
            ivShare.setOnClickListener(this);
            ivView.setOnClickListener(this);
            ivDelete.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Sends the tap to the Callback method that matches the clicked view's id, passing the
            // holder's current row id; any other id is ignored.
            switch (v.getId()){
                case R.id.btnEdit:
                    callback.onEdit(id);
                    break;
                case R.id.btnDelete:
                    callback.onDelete(id);
                    break;
                case R.id.btnShare:
                    callback.onShare(id);
                    break;
                case R.id.btnView:
                    callback.onView(id);
                    break;
            }
        }
    }
}
