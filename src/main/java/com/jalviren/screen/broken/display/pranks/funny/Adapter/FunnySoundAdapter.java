/*
 * Binds a list of FunnySoundCat entries into RecyclerView cells, one inflated binding per cell.
 * Each bind sizes the image from the type string, then fills the image and name from the entry at
 * that position. A tap reports the position to the OnClickItemListener given by the owning screen.
 * The list is read on every bind and count, so after changing it the owner must notify the
 * adapter.
 */
package com.jalviren.screen.broken.display.pranks.funny.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalviren.screen.broken.display.pranks.funny.HelperResizer;
import com.jalviren.screen.broken.display.pranks.funny.Model.FunnySoundCat;
import com.jalviren.screen.broken.display.pranks.funny.databinding.FunnySoundCatItemBinding;

import java.util.List;

/**
 * Cells for FunnySoundCategory ("category", a three-column grid) and FunnySoundActivity ("item",
 * a horizontal list). Both use funny_sound_cat_item; type only sets the image size.
 */
public class FunnySoundAdapter extends RecyclerView.Adapter<FunnySoundAdapter.ViewHolder> {

    Context context;
    List<FunnySoundCat> list;
    String type;
    OnClickItemListener listener;

    /**
     * None of the arguments is checked: a null list fails in getItemCount, a null type fails on
     * the first bind, and a null listener fails on the first tap.
     */
    public FunnySoundAdapter(Context context, List<FunnySoundCat> list, String type, OnClickItemListener listener) {
        this.context = context;
        this.list = list;
        this.type = type;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row itself; parent is passed so
        // the row gets layout params from the grid or list.
        return new ViewHolder(FunnySoundCatItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A grid cell gets a third of the 1080 design width; a list cell a smaller thumbnail.
        if (type.equals("category")) {
            // On a 1440 px wide screen, 300 becomes 300 * 1440 / 1080 = 400 px; sameRatio true
            // scales the height the same way, so the cell stays square.
            HelperResizer.setSize(holder.binding.img, 300, 300, true);
        } else {
            // Any type other than "category" lands here; on the same 1440 px screen, 200 becomes
            // 266 px after integer division.
            HelperResizer.setSize(holder.binding.img, 200, 200, true);
        }
        holder.binding.img.setImageResource(list.get(position).getImg());
        holder.binding.name.setText(list.get(position).getName());

        // The lambda captures the position from this bind, so the listener gets the index as of
        // the last bind.
        holder.binding.getRoot().setOnClickListener(view -> listener.onClickItem(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Keeps the binding so each bind reaches img and name directly.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        FunnySoundCatItemBinding binding;

        public ViewHolder(@NonNull FunnySoundCatItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Implemented by the owning screen; the index points into the same list given to the
     * constructor.
     */
    public interface OnClickItemListener {
        void onClickItem(int position);
    }
}
