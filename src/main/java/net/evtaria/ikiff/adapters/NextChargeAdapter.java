/*
 * Lists NextCharge.Data amounts as tappable rows and highlights the one tapped last. A tap stores
 * its position in row_index, rebinds every row with notifyDataSetChanged, and then reports the
 * entry to the ClickListener. bind draws a row highlighted only when firstLoad is true and the
 * row's position equals row_index. Both fields belong to the adapter and are shared by all
 * holders.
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
import net.evtaria.ikiff.databinding.AdapterNextChargeBinding;
import net.evtaria.ikiff.model.NextCharge;

import app.util.AppUtils;

public class NextChargeAdapter extends RecyclerView.Adapter<NextChargeAdapter.ViewHolder> {

    private final List<NextCharge.Data> mData;
    private final Context mContext;
    /**
     * Selected row; it starts at -1, so no row shows as selected before a tap.
     */
    private int row_index = -1;
    private ClickListener clickListener;
    /**
     * Starts false, is set true at the end of the first bind, and stays true; the highlight test
     * in bind needs it to be true.
     */
    private boolean firstLoad = false;

    public NextChargeAdapter(Context mContext, List<NextCharge.Data> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (mData != null){
            holder.bind(mData.get(position), position);
        }
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_next_charge, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public AdapterNextChargeBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = AdapterNextChargeBinding.bind(itemView);
        }

        private void onItemClicked(int position, NextCharge.Data data, View view){
            // Stored before notifying, so the rebind sees the new index; the index changes even
            // when no listener is set.
            row_index = position;
            // A full rebind is needed so the previously highlighted row returns to the plain
            // style.
            notifyDataSetChanged();
            if (clickListener != null){
                clickListener.itemClick(data, position);
            }
        }

        public void bind(NextCharge.Data data, int position) {

            // The amount comes from getKey as text and is parsed to a double before formatting;
            // text that is not a number makes parseDouble throw.
            binding.txtAmount.setText(AppUtils.formatPrice(Double.parseDouble(data.getKey()), false));
            // "normal" hides the suggested label and "suggested" shows it; any other type leaves
            // the visibility set by this holder's previous row.
            if (data.getType().equals("normal")){
                binding.txtSuggestedPrice.setVisibility(View.GONE);
            }else if (data.getType().equals("suggested")) {
                binding.txtSuggestedPrice.setVisibility(View.VISIBLE);
            }

            // Only the amount text takes taps, not the whole row.
            binding.txtAmount.setOnClickListener(view -> onItemClicked(position, data, view));

            // Example: after tapping position 2, row_index is 2, so the rebind gives the pink
            // background and white text only to position 2; every other row gets the gray stroke
            // and black text.
            if (firstLoad && row_index == position) {
                binding.linearLayout.setBackground(ContextCompat.getDrawable(mContext, R.drawable.custom_rounded_pink));
                binding.txtAmount.setTextColor(mContext.getResources().getColor(R.color.white));
                binding.txtCurrency.setTextColor(mContext.getResources().getColor(R.color.white));

            } else {
                binding.linearLayout.setBackground(ContextCompat.getDrawable(mContext, R.drawable.custom_corner_stroke_gray));
                binding.txtAmount.setTextColor(mContext.getResources().getColor(R.color.black));
                binding.txtCurrency.setTextColor(mContext.getResources().getColor(R.color.black));
            }
            firstLoad = true;
        }
    }

    public interface ClickListener {
        void itemClick(NextCharge.Data data, int position);
    }
}
