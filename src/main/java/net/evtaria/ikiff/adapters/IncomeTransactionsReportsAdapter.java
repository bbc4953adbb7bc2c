/*
 * Lists income transactions in the shared next-charge row layout, binding the amount, currency,
 * name and date of each entry. The Context is captured from the parent when a holder is created
 * and used by the inner holder for the currency string. The list is fixed at construction and rows
 * have no click handling.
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

public class IncomeTransactionsReportsAdapter extends RecyclerView.Adapter<IncomeTransactionsReportsAdapter.IncomeTransactionsViewHolder>{

    private Context mContext;
    /**
     * Must not be null: getItemCount reads its size without a null check.
     */
    private final List<PaymentNextChargeReport.IncomeTransactions> mData;

    public IncomeTransactionsReportsAdapter(List<PaymentNextChargeReport.IncomeTransactions> data){
        mData = data;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public void onBindViewHolder(@NonNull IncomeTransactionsViewHolder holder, int position) {
        if (mData!=null)
            holder.bindTransaction(mData.get(position));
    }

    @NonNull
    @Override
    public IncomeTransactionsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_financial_next_charge_reports, parent, false);
        // Saved here because the constructor takes no Context and bindTransaction needs one.
        mContext = parent.getContext();
        return new IncomeTransactionsViewHolder(v);
    }

    public class IncomeTransactionsViewHolder extends RecyclerView.ViewHolder{
        public AdapterFinancialNextChargeReportsBinding binding;

        public IncomeTransactionsViewHolder(View itemView) {
            super(itemView);
            binding = AdapterFinancialNextChargeReportsBinding.bind(itemView);
        }

        public void bindTransaction(PaymentNextChargeReport.IncomeTransactions transaction){
            // The price string is parsed to a double before formatting; a value that does not
            // parse throws during binding.
            binding.txtAmount.setText(AppUtils.formatPrice(Double.parseDouble(transaction.getPrice()), false));
            binding.txtCurrency.setText(mContext.getString(R.string.rial));
            binding.txtTitle.setText(transaction.getName());
            // The next-date and waiting fields of the shared layout are not set here, so they stay
            // as the layout or a previous bind left them.
            binding.txtDate.setText(transaction.getDate());
        }
    }
}
