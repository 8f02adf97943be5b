/*
 * Grid adapter that shows stickers loaded by Glide from the app's asset folder and lets the user
 * toggle a mark on each one. addAll replaces the list. Binding sets the mark from each entry's
 * Check flag. A tap flips that flag, updates the mark on the holder and reports the file name and
 * new state to the listener.
 */
package com.live.cricscore2.Sticker;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.live.cricscore2.R;

import java.util.ArrayList;

public class StickerRecycleAdapter extends RecyclerView.Adapter<StickerRecycleAdapter.MyViewHolder> {

    private ArrayList<ObjSticker> data = new ArrayList<>();
    public onStickerListener listener;
    public Context context;

    public StickerRecycleAdapter(Context context, onStickerListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void addAll(ArrayList<ObjSticker> emojilist) {
        try {
            // Clearing first makes this a replacement. If emojilist is null, addAll throws and the
            // exception is swallowed, so the list stays empty and the grid still refreshes.
            data.clear();
            data.addAll(emojilist);
        } catch (Exception e) {
        }
        notifyDataSetChanged();
    }

    /**
     * Clears every Check flag and refreshes the grid, but always returns an empty list.
     */
    public ArrayList<ObjSticker> getUnSelectSticker() {
        ArrayList<ObjSticker> finalsticker = new ArrayList<>();
        for (ObjSticker objSticker : data) {
            objSticker.Check = false;
        }
        notifyDataSetChanged();
        return finalsticker;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_sticker, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        Glide.with(context)
                .asBitmap()
                .load(Uri.parse("file:///android_asset/" + data.get(position).emojiname))
                .skipMemoryCache(false)
                .into(holder.imageView);

        // Holders are recycled, so both branches are needed to clear a mark left over from an
        // earlier row.
        if (data.get(position).Check) {
            holder.img_emmark.setVisibility(View.VISIBLE);

        } else {
            holder.img_emmark.setVisibility(View.INVISIBLE);

        }
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The handler keeps the position from bind time and changes the mark directly,
                // without a rebind.
                if (data.get(position).Check) {
                    holder.img_emmark.setVisibility(View.INVISIBLE);

                    data.get(position).Check = false;
                } else {
                    holder.img_emmark.setVisibility(View.VISIBLE);
                    data.get(position).Check = true;
                }
                // The listener receives the state after the flip, so true means the sticker was
                // just selected.
                listener.onStickerClick(data.get(position).emojiname, data.get(position).Check);


            }
        });

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public ImageView img_emmark;
        public ImageView imageView;

        public MyViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.imageview);
            img_emmark = view.findViewById(R.id.img_emmark);
        }
    }
}
