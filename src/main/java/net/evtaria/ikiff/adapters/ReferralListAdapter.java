/*
 * Shows a list of referral entries, each row with a name and a labelled referral code, and
 * forwards row taps to an optional listener. RecyclerView inflates a row through
 * onCreateViewHolder. onBindViewHolder then hands the entry at that position to the holder's bind,
 * which sets fonts and text and attaches a click handler. That handler calls whatever listener
 * setClickListener last stored. A null list is treated as an empty one.
 */
package net.evtaria.ikiff.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.evtaria.ikiff.R;
import net.evtaria.ikiff.databinding.AdapterReferralListBinding;
import net.evtaria.ikiff.model.ReferralList;

import app.util.FontManager;

public class ReferralListAdapter extends RecyclerView.Adapter<ReferralListAdapter.ReferralViewHolder> {
    private final Context context;
    /**
     * May be null. getItemCount then returns 0, so RecyclerView never asks for a bind and list.get
     * is never reached.
     */
    private List<ReferralList.Data> list;
    private ItemClickListener clickListener;

    public ReferralListAdapter(Context context, List<ReferralList.Data> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ReferralViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_referral_list, parent, false);
        return new ReferralViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ReferralViewHolder holder, int position) {
        if (list != null) {
            holder.bind(list.get(position), position);
        }

    }


    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public void setClickListener(ItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface ItemClickListener {
        void itemClick(View view, ReferralList.Data entity, int position);
    }

    public class ReferralViewHolder extends RecyclerView.ViewHolder {
        public AdapterReferralListBinding binding;

        public ReferralViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = AdapterReferralListBinding.bind(itemView);
        }

        /**
         * Reads clickListener at tap time, so a listener set after rows were bound still gets
         * taps. With no listener set, the tap is ignored.
         */
        private void onItemClick(ReferralList.Data entity, int position, View v) {
            if (clickListener != null) {
                clickListener.itemClick(v, entity, position);
            }
        }

        public void bind(ReferralList.Data entity, int position) {
            binding.txtTitle.setTypeface(FontManager.getTypeface(context, 7));
            binding.txtCode.setTypeface(FontManager.getTypeface(context, 7));

            binding.txtTitle.setText(entity.getName());
            // For an entry whose id is 42, the row shows the referral_code_title string followed
            // by ": 42".
            binding.txtCode.setText(context.getString(R.string.referral_code_title) + ": " + entity.getId());

            // The listener receives the tapped root view, the entity and the position as it was at
            // this bind, not as it is at tap time.
            binding.root.setOnClickListener(view -> onItemClick(entity, position, view));
        }
    }
}
