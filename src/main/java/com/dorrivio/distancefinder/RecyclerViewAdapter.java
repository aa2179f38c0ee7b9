package com.dorrivio.distancefinder;

import android.content.Context;
import android.database.Cursor;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView adapter over the rows of a Cursor: item i is the cursor's row i.
 */
public abstract class RecyclerViewAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    private Cursor cursor;

    public RecyclerViewAdapter(Context context, Cursor cursor) {
        this.cursor = cursor;
    }

    /**
     * Binds the holder to the row the cursor is moved to.
     */
    public abstract void onBindViewHolder(VH holder, Cursor cursor);

    @Override
    public void onBindViewHolder(VH holder, int position) {
        // One cursor serves every row. The subclass must read only the current row during the bind
        // and must not rely on the position afterwards.
        cursor.moveToPosition(position);
        onBindViewHolder(holder, cursor);
    }

    @Override
    public int getItemCount() {
        // A null cursor counts as an empty list.
        return cursor == null ? 0 : cursor.getCount();
    }

    /**
     * Shows the rows of a new cursor, closing the old one.
     */
    public void changeCursor(Cursor newCursor) {
        // Passing the cursor already held keeps it open. Passing null closes the old one and
        // leaves zero items.
        if (cursor != null && cursor != newCursor) cursor.close();
        cursor = newCursor;
        notifyDataSetChanged();
    }
}
