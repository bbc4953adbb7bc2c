/*
 * Shows a list of key/value guide entries, one row per entry, with the key as the title and the
 * value as the description. The list is fixed at construction and a null list gives zero rows.
 */
package net.evtaria.ikiff.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.evtaria.ikiff.R;
import net.evtaria.ikiff.databinding.AdapterGuideBinding;
import net.evtaria.ikiff.model.Guide;

public class GuideAdapter extends RecyclerView.Adapter<GuideAdapter.GuideViewHolder>{
    private final List<Guide.Data> mData;

    public GuideAdapter(List<Guide.Data> data) {
        mData = data;
    }

    @Override
    public int getItemCount() {
        if (mData==null)
            return 0;
        return mData.size();
    }

    @Override
    public void onBindViewHolder(@NonNull GuideViewHolder holder, int position) {
        if (mData!=null)
            holder.bindData(mData.get(position), position);
    }

    @NonNull
    @Override
    public GuideViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_guide, parent, false);
        return new GuideViewHolder(v);
    }

    /**
     * Static because binding needs nothing from the adapter; each holder binds its layout once in
     * the constructor and reuses that binding on every bind.
     */
    public static class GuideViewHolder extends RecyclerView.ViewHolder{
        public AdapterGuideBinding binding;

        public GuideViewHolder(View itemView) {
            super(itemView);
            binding = AdapterGuideBinding.bind(itemView);
        }

        /**
         * The position argument is not read; row text comes only from the entry's key and value.
         */
        public void bindData(Guide.Data data, int position){
            binding.txtTitle.setText(data.getKey());
            binding.txtDesc.setText(data.getValue());
        }
    }
}
