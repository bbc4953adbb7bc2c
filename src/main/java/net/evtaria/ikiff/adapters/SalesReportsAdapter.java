/*
 * Lists sales entries from a next-charge payment report, each row showing the formatted price, a
 * rial label, the name and the date. The context used for the currency string is not passed in. It
 * is taken from the parent in onCreateViewHolder, so bind relies on a holder having been created
 * first. RecyclerView always creates a holder before binding it. A null list is treated as empty.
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
import net.evtaria.ikiff.databinding.AdapterFinancialNextChargeReportsBinding;
import net.evtaria.ikiff.model.PaymentNextChargeReport;

import app.util.AppUtils;

public class SalesReportsAdapter extends RecyclerView.Adapter<SalesReportsAdapter.SalesViewHolder> {
    private final List<PaymentNextChargeReport.Sales> mData;
    /**
     * Set by neither constructor argument. It is refreshed from the parent view on every
     * onCreateViewHolder call.
     */
    private Context mContext;

    public SalesReportsAdapter(List<PaymentNextChargeReport.Sales> data) {
        mData = data;
    }

    @NonNull
    @Override
    public SalesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_financial_next_charge_reports, parent, false);
        mContext = parent.getContext();
        return new SalesViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SalesViewHolder sellerViewHolder, int position) {

        if (mData != null) {
            // The position is not passed on; these rows have no click handling.
            sellerViewHolder.bind(mData.get(position));
        }
    }


    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public class SalesViewHolder extends RecyclerView.ViewHolder {
        public AdapterFinancialNextChargeReportsBinding binding;

        public SalesViewHolder(View itemView) {
            super(itemView);
            binding = AdapterFinancialNextChargeReportsBinding.bind(itemView);
        }

        public void bind(PaymentNextChargeReport.Sales s) {
            // getPrice must hold numeric text. parseDouble throws on null or non-numeric text, and
            // the row then fails to bind.
            binding.txtAmount.setText(AppUtils.formatPrice(Double.parseDouble(s.getPrice()), false));
            binding.txtCurrency.setText(mContext.getString(R.string.rial));
            binding.txtTitle.setText(s.getName());

            binding.txtDate.setText(s.getDate());
        }
    }
}
