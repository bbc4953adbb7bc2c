/*
 * Shows a list of ChargeList.Data amounts as tappable formatted prices and highlights the one last
 * tapped. A tap stores its position in row_index, calls notifyDataSetChanged so every visible row
 * rebinds, and then tells the listener. During rebinding, bind compares each position with
 * row_index to choose orange with white text or white with black. The firstLoad flag is one field
 * shared by all holders.
 */
package net.evtaria.ikiff.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.evtaria.ikiff.R;
import net.evtaria.ikiff.databinding.AdapterChargeBinding;
import net.evtaria.ikiff.model.ChargeList;

import app.util.AppUtils;

public class ChargeAdapter extends RecyclerView.Adapter<ChargeAdapter.ChargeViewHolder> {
    private final List<ChargeList.Data> mData;
    private final Context mContext;
    /**
     * The index of the selected amount. It starts at -1, so no row shows as selected before a tap.
     */
    private int row_index = -1;
    private ChargeItemClickListener clickListener;
    // set after the first bind; the selected amount is highlighted only from then on
    private boolean firstLoad = false;

    public ChargeAdapter(Context context, List<ChargeList.Data> mData) {
        this.mContext = context;
        this.mData = mData;
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ChargeViewHolder holder, int position) {
        if (mData != null)
            holder.bind(mData.get(position), position);
    }

    public void setClickListener(ChargeItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public ChargeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_charge, parent, false);
        return new ChargeViewHolder(view);
    }

    public interface ChargeItemClickListener {
        void itemClick(ChargeList.Data data, int position);
    }

    public class ChargeViewHolder extends RecyclerView.ViewHolder {
        public AdapterChargeBinding binding;

        public ChargeViewHolder(View itemView) {
            super(itemView);
            binding = AdapterChargeBinding.bind(itemView);
        }

        public void bind(ChargeList.Data data, int position) {
            // getPrice() is a string that must parse as a number. A non-numeric or null value
            // throws from Double.parseDouble, and the row fails to bind.
            binding.txtAmount.setText(AppUtils.formatPrice(Double.parseDouble(data.getPrice()), true));
            binding.txtAmount.setOnClickListener(v -> handleClick(position, data, v));

            // Both branches set the background and the text color, because a recycled holder may
            // still carry the highlight from another row. Example: after a tap on position 2,
            // row_index is 2, and every rebind paints row 2 orange with white text and the rest
            // white with black.
            if (firstLoad && row_index == position) {
                binding.txtAmount.setBackground(ContextCompat.getDrawable(mContext, R.drawable.custom_rounded_orange));
                binding.txtAmount.setTextColor(mContext.getResources().getColor(R.color.white));
            } else {
                binding.txtAmount.setBackground(ContextCompat.getDrawable(mContext, R.drawable.input_white));
                binding.txtAmount.setTextColor(mContext.getResources().getColor(R.color.black));
            }
            // Set after the styling, so the very first bind in the adapter's life uses the plain
            // style even if row_index matched.
            firstLoad = true;
        }

        private void handleClick(int position, ChargeList.Data data, View v) {
            // Stored before notifying so the rebinds already see the new selection. The listener
            // is told afterwards.
            row_index = position;
            notifyDataSetChanged();
            if (clickListener != null) {
                clickListener.itemClick(data, position);
            }
        }
    }
}
