/*
 * Shows coin transactions as simple rows, each with a key as the name and a formatted value
 * followed by the coin label. The adapter inflates each row and binds the item at that position.
 * Rows take no taps.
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
import net.evtaria.ikiff.databinding.AdapterMyCoinBinding;
import net.evtaria.ikiff.model.ChanceCoin;

import app.util.AppUtils;

public class MyCoinAdapter extends RecyclerView.Adapter<MyCoinAdapter.MyCoinViewHolder> {

    private final Context mContext;
    /**
     * Can be null; getItemCount then reports zero rows.
     */
    private final List<ChanceCoin.Transactions> mRes;

    public MyCoinAdapter(Context context, List<ChanceCoin.Transactions> resultWinner) {
        this.mContext = context;
        this.mRes = resultWinner;
    }

    @NonNull
    @Override
    public MyCoinViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                               int viewType) {
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.adapter_my_coin, parent, false);
        return new MyCoinViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyCoinViewHolder holder, int position) {
        // The null check matches getItemCount, which already returns zero for a null list.
        if (mRes != null)
            holder.bind(mRes.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mRes == null ? 0 : mRes.size();
    }

    public class MyCoinViewHolder extends RecyclerView.ViewHolder {

        public AdapterMyCoinBinding binding;

        public MyCoinViewHolder(View v) {
            super(v);
            binding = AdapterMyCoinBinding.bind(v);
        }

        /**
         * The position parameter is not used in the body.
         */
        public void bind(ChanceCoin.Transactions res, int position) {

            binding.txtName.setText(res.getKey());
            // The value is formatted with the false flag, and a space and the coin string are
            // appended, giving the formatted amount and then the coin word.
            String text = AppUtils.formatPrice(res.getValue(), false) + " " + mContext.getString(R.string.coin);
            binding.txtCoin.setText(text);
        }
    }
}
