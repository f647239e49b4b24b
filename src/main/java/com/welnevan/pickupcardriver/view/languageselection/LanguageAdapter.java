/*
 * Shows each Datum's name in a checkable row and keeps a single choice in the Datum objects
 * themselves, through their clicked flag. A tap clears the flag on every item but the tapped one,
 * redraws the whole list, then reports the position to the optional listener. The caller can read
 * the choice from that callback or by scanning the list it passed in.
 */
package com.welnevan.pickupcardriver.view.languageselection;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welnevan.pickupcardriver.R;
import com.welnevan.pickupcardriver.model.languagelistapi.Datum;

import java.util.List;

/**
 * The server's languages, one row each; the driver picks one, which alone stays marked.
 */
public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder> {

    private final Context context;
    /**
     * This is the caller's list, not a copy, so the selection flags set here are visible to
     * whoever holds it.
     */
    private final List<Datum> languageList;
    private OnSelectListner listener;

    public interface OnSelectListner {
        void selectedPosition(int position);
    }

    public LanguageAdapter(Context context, List<Datum> languageList) {
        this.context = context;
        this.languageList = languageList;
    }

    public void setListener(OnSelectListner listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public LanguageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LanguageViewHolder(LayoutInflater.from(context).inflate(R.layout.listrow_language, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull LanguageViewHolder holder, int position) {
        Datum language = languageList.get(position);
        holder.tvLanguage.setText(language.getName());
        // The mark comes from the stored flag on each bind, so a recycled row does not keep the
        // mark of its old item.
        holder.tvLanguage.setChecked(language.isClicked());
        holder.tvLanguage.setOnClickListener(view -> {
            // The position is read at tap time because the bound position may have shifted. With
            // three languages and row 1 tapped, the flags become false, true, false.
            int selected = holder.getAdapterPosition();
            for (int i = 0; i < languageList.size(); i++) {
                languageList.get(i).setClicked(i == selected);
            }
            // Every row is redrawn because the row that was checked before, wherever it is, must
            // lose its mark.
            notifyDataSetChanged();
            // A listener is optional; without one the selection is still stored in the list.
            if (listener != null) {
                listener.selectedPosition(selected);
            }
        });
    }

    @Override
    public int getItemCount() {
        return languageList.size();
    }

    static class LanguageViewHolder extends RecyclerView.ViewHolder {
        final CheckedTextView tvLanguage;

        LanguageViewHolder(View itemView) {
            super(itemView);
            tvLanguage = itemView.findViewById(R.id.tvLanguage);
        }
    }
}
