/*
 * Shows LanguageModel rows, each with a flag, a name and a select or unselect image chosen from
 * its selected flag. A tap changes the shared models in place and hands the chosen model to the
 * listener. The adapter does not notify itself, so the marks change on screen only when the owner
 * refreshes the list. The constructor keeps the caller's list rather than a copy, so the owner
 * reads the updated selected flags from its own list.
 */
package com.jalviren.screen.broken.display.pranks.funny.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalviren.screen.broken.display.pranks.funny.Model.LanguageModel;
import com.jalviren.screen.broken.display.pranks.funny.R;
import com.jalviren.screen.broken.display.pranks.funny.databinding.LanguageItemNewBinding;

import java.util.List;

/**
 * Language rows with flag, name and a mark on the selected row. A tap moves the mark to that row
 * alone; the listener redraws the list.
 */
public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.ViewHolder> {

    List<LanguageModel> languageList;
    Context context;
    OnClickItemListener listener;

    public LanguageAdapter(List<LanguageModel> languageList, Context context, OnClickItemListener listener) {
        this.languageList = languageList;
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LanguageItemNewBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The model is read once per bind and also captured by the tap lambda, so a tap acts on
        // this entry even if its position later shifts.
        LanguageModel languageModel = languageList.get(position);
        holder.binding.flagImg.setImageResource(languageModel.flag);
        holder.binding.lanTxt.setText(languageModel.lan_name);
        // Only the mark image depends on selected; the flag and lan_name are shown as given.
        if (languageModel.selected) {
            holder.binding.lanSelect.setImageResource(R.drawable.select);
        } else {
            holder.binding.lanSelect.setImageResource(R.drawable.unselect);
        }

        holder.binding.getRoot().setOnClickListener(view -> {
            // Clearing every row first leaves exactly one selected row after any tap, including a
            // tap on the row that was already selected.
            for (LanguageModel model : languageList) {
                model.selected = false;
            }
            languageModel.selected = true;
            // Called only after the flags are updated, so a refresh done inside the listener draws
            // the new mark.
            listener.onClickItem(languageModel);
        });
    }

    @Override
    public int getItemCount() {
        return languageList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        LanguageItemNewBinding binding;

        public ViewHolder(@NonNull LanguageItemNewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Receives the tapped model itself rather than its position.
     */
    public interface OnClickItemListener {
        void onClickItem(LanguageModel languageModel);
    }
}
