package com.jalviren.screen.broken.display.pranks.funny.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalviren.screen.broken.display.pranks.funny.Model.WallpaperItem;
import com.jalviren.screen.broken.display.pranks.funny.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * Grid of thumbnails. arrayList is static so the screen opened on a tap (WallpaperPreview or
 * BrokenScreenActivity) can read the entry at the position it is given; each new adapter replaces
 * it with its own list.
 */
public class WallpaperAdapter extends RecyclerView.Adapter<WallpaperAdapter.ViewHolder> {

    Context context;
    public static ArrayList<WallpaperItem> arrayList;
    OnClickItemListener listener;

    public WallpaperAdapter(Context context, ArrayList<WallpaperItem> arrayList, OnClickItemListener listener) {
        this.context = context;
        WallpaperAdapter.arrayList = arrayList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.wallpaper_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // getFile_name holds the thumbnail URL built by WallpaperActivity.
        Glide.with(context)
                .load(arrayList.get(position).getFile_name())
                .into(holder.img);

        holder.itemView.setOnClickListener(view -> listener.onClickItem(position));
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
        }
    }

    public interface OnClickItemListener {
        void onClickItem(int position);
    }
}
