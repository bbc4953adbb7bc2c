/*
 * Shows ChanceCoin.BestInWeek rows with user name, mobile and coins in a RecyclerView, with no
 * click handling. Rows are inflated from adapter_best_in_week. Each bind copies the item's fields
 * into the holder's binding and sets the coin label.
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
import net.evtaria.ikiff.databinding.AdapterBestInWeekBinding;
import net.evtaria.ikiff.model.ChanceCoin;

import app.util.FontManager;

public class BestInWeekAdapter extends RecyclerView.Adapter<BestInWeekAdapter.BestInWeekViewHolder> {

    private final List<ChanceCoin.BestInWeek> mRes;
    private final Context mContext;

    public BestInWeekAdapter(Context mContext,List<ChanceCoin.BestInWeek> mRes) {
        this.mContext = mContext;
        this.mRes = mRes;
    }


    @Override
    public int getItemCount() {
        // A null list is treated as empty, so no rows are bound.
        return mRes == null ? 0 : mRes.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final BestInWeekViewHolder viewHolder,final int position) {
        if (mRes!=null) viewHolder.bind(mRes.get(position),position);
    }

    @NonNull
    @Override
    public BestInWeekViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_best_in_week, viewGroup, false);
        return new BestInWeekViewHolder(view);
    }

    public class BestInWeekViewHolder extends RecyclerView.ViewHolder {
        public AdapterBestInWeekBinding binding;

        public BestInWeekViewHolder(View itemView) {
            super(itemView);
            binding = AdapterBestInWeekBinding.bind(itemView);
        }

        public void bind(ChanceCoin.BestInWeek res,final int position) {
            // Only the mobile field is given the FontManager typeface.
            binding.txtMobile.setTypeface(FontManager.getTypeface(mContext, 2));
            binding.txtName.setText(res.getUser());
            binding.txtMobile.setText(res.getMobile());
            // Coins go into their own view. The coin label is set separately in txtCoinTitle
            // rather than joined into one string.
            binding.txtCoin.setText(res.getCoins());
            binding.txtCoinTitle.setText(mContext.getString(R.string.coin));
        }
    }
}
