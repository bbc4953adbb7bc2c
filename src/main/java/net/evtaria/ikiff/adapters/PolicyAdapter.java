/*
 * Shows a list of TermCondition.Data entries, one adapter_policy row each, with the entry's term
 * text in txtDesc. A null list counts as empty, so no rows are created or bound.
 */
package net.evtaria.ikiff.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.evtaria.ikiff.R;
import net.evtaria.ikiff.databinding.AdapterPolicyBinding;
import net.evtaria.ikiff.model.TermCondition;

public class PolicyAdapter extends RecyclerView.Adapter<PolicyAdapter.ViewHolder> {

    /**
     * Kept as passed in and may be null.
     */
    private final List<TermCondition.Data> mData;

    public PolicyAdapter(List<TermCondition.Data> data){
        mData = data;
    }


    @Override
    public int getItemCount() {
        // Null gives zero rows, so bind is never reached.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (mData != null)
            holder.bind(mData.get(position),position);
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_policy,parent,false);
        return new ViewHolder(view);
    }

    /**
     * Static, since binding needs nothing from the adapter.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public AdapterPolicyBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = AdapterPolicyBinding.bind(itemView);
        }

        /**
         * The position argument is unused; only the term text is shown.
         */
        public void bind(TermCondition.Data data, int position) {

            String term = data.getTermCondition();
            binding.txtDesc.setText(term);
        }
    }
}
