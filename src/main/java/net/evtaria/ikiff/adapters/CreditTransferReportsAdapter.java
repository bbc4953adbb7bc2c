/*
 * Lists CreditTransfer.Data records as read-only rows in the adapter_financial_reports layout,
 * showing the recipient name, mobile, amount, currency label and date. There is no click listener,
 * so the rows only display data.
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
import net.evtaria.ikiff.databinding.AdapterFinancialReportsBinding;
import net.evtaria.ikiff.model.CreditTransfer;

import app.util.AppUtils;

public class CreditTransferReportsAdapter extends RecyclerView.Adapter<CreditTransferReportsAdapter.CreditTransferViewHolder> {
    private final List<CreditTransfer.Data> mData;
    private final Context mContext;

    public CreditTransferReportsAdapter(Context context, List<CreditTransfer.Data> mData) {
        this.mContext = context;
        this.mData = mData;
    }

    @Override
    public int getItemCount() {
        // Null data yields zero rows.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public void onBindViewHolder(@NonNull CreditTransferViewHolder holder, int position) {
        if (mData != null)
            holder.bind(mData.get(position), position);
    }

    @NonNull
    @Override
    public CreditTransferViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_financial_reports, parent, false);
        return new CreditTransferViewHolder(view);
    }

    public class CreditTransferViewHolder extends RecyclerView.ViewHolder {
        public AdapterFinancialReportsBinding binding;

        public CreditTransferViewHolder(View itemView) {
            super(itemView);
            binding = AdapterFinancialReportsBinding.bind(itemView);
        }

        public void bind(CreditTransfer.Data data, int position) {
            binding.txtTitle.setText(data.getToUser());
            binding.txtMobile.setText(data.getToMobile());
            // getPrice() must not be null. longValue() turns it into a whole number before
            // AppUtils.formatPrice formats it.
            binding.txtAmount.setText(AppUtils.formatPrice(data.getPrice().longValue(), false));
            // The currency label comes from the rial string resource whatever the record holds.
            binding.txtCurrency.setText(mContext.getString(R.string.rial));
            binding.txtDate.setText(data.getDate());
            // The shared financial-reports layout has a user-credit field, and these rows hide it.
            binding.txtUserCredit.setVisibility(View.GONE);
        }
    }
}
