/*
 * Shows ChanceCoin.BeforeWeekWinners rows in a RecyclerView, each with a user, a mobile, an amount
 * in rial and a coin count. Rows have no click handling. onCreateViewHolder inflates
 * adapter_before_week_winners, and onBindViewHolder passes each item to the holder's bind.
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
import net.evtaria.ikiff.databinding.AdapterBeforeWeekWinnersBinding;
import net.evtaria.ikiff.model.ChanceCoin;

import app.util.AppUtils;
import app.util.FontManager;

public class BeforeWeekWinnersAdapter extends RecyclerView.Adapter<BeforeWeekWinnersAdapter.BeforeWeekWinnersViewHolder> {

    private final List<ChanceCoin.BeforeWeekWinners> mRes;
    private final Context mContext;

    public BeforeWeekWinnersAdapter(Context mContext,List<ChanceCoin.BeforeWeekWinners> mRes) {
        this.mContext = mContext;
        this.mRes = mRes;
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are bound.
        return mRes == null ? 0 : mRes.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final BeforeWeekWinnersViewHolder viewHolder, final int position) {
        if (mRes!=null) viewHolder.bind(mRes.get(position),position);
    }

    @NonNull
    @Override
    public BeforeWeekWinnersViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_before_week_winners, viewGroup, false);
        return new BeforeWeekWinnersViewHolder(view);
    }

    public class BeforeWeekWinnersViewHolder extends RecyclerView.ViewHolder {
        public AdapterBeforeWeekWinnersBinding binding;

        public BeforeWeekWinnersViewHolder(View itemView) {
            super(itemView);
            binding = AdapterBeforeWeekWinnersBinding.bind(itemView);
        }

        public void bind(ChanceCoin.BeforeWeekWinners res, int position) {
            // Only the mobile field gets the FontManager typeface; the other text views keep the
            // layout's font.
            binding.txtMobile.setTypeface(FontManager.getTypeface(mContext, 2));
            // The price arrives as a string and is parsed to a double before formatting, so it
            // must be numeric text. For example, "15000" parses to 15000.0.
            binding.txtAmount.setText(AppUtils.formatPrice(Double.parseDouble(res.getPrice()),false));
            binding.txtCurrency.setText(mContext.getString(R.string.rial));
            binding.txtName.setText(res.getUser());
            binding.txtMobile.setText(res.getMobile());
            // The coins and the coin label are joined by one space. For example, 5 coins gives
            // "5", a space, then the coin string.
            binding.txtCoin.setText(res.getCoins() + " " + mContext.getString(R.string.coin));
        }
    }
}
