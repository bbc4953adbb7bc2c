/*
 * Lists future income entries, each row showing the parsed amount, currency, name, two dates each
 * behind a fixed text prefix, and a waiting label when the calculated future charge is zero. The
 * Context is captured from the parent when a holder is created and read by the inner holder while
 * binding. The list is fixed at construction; it uses the same row layout as the income
 * transactions list.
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

public class IncomeFuturesReportsAdapter extends RecyclerView.Adapter<IncomeFuturesReportsAdapter.IncomeFuturesViewHolder>{

    private Context mContext;
    /**
     * Must not be null: getItemCount reads its size without a null check.
     */
    private final List<PaymentNextChargeReport.IncomeFutures> mData;

    public IncomeFuturesReportsAdapter(List<PaymentNextChargeReport.IncomeFutures> data){
        mData = data;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public void onBindViewHolder(@NonNull IncomeFuturesViewHolder holder, int position) {
        if (mData!=null)
            holder.bindFuture(mData.get(position));
    }

    @NonNull
    @Override
    public IncomeFuturesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_financial_next_charge_reports, parent, false);
        // Saved here because the constructor takes no Context and bindFuture needs one for string
        // resources.
        mContext = parent.getContext();
        return new IncomeFuturesViewHolder(v);
    }

    public class IncomeFuturesViewHolder extends RecyclerView.ViewHolder{
        public AdapterFinancialNextChargeReportsBinding binding;

        public IncomeFuturesViewHolder(View itemView) {
            super(itemView);
            binding = AdapterFinancialNextChargeReportsBinding.bind(itemView);
        }

        public void bindFuture(PaymentNextChargeReport.IncomeFutures future){
            binding.txtAmount.setText(AppUtils.formatPrice(Double.parseDouble(future.getPrice()), false));
            binding.txtCurrency.setText(mContext.getString(R.string.rial));
            binding.txtTitle.setText(future.getName());
            // The fixed prefix is joined straight to the date; by Java string concatenation a null
            // date appears as the text null.
            String strInDate = "\u062a\u0627\u0631\u06cc\u062e \u062e\u0631\u06cc\u062f: "+future.getDate();
            binding.txtDate.setText(strInDate);
            String strOutDate = "\u062a\u0627\u0631\u06cc\u062e \u0648\u0627\u0631\u06cc\u0632: "+future.getFutureDate();
            binding.txtNextDate.setText(strOutDate);
            // Set on every bind so this row always shows the second date, whatever state a
            // recycled view had.
            binding.txtNextDate.setVisibility(View.VISIBLE);

            // Zero shows the waiting label and any other value clears it, so a recycled row does
            // not keep an old label; for example 0 gives the waiting text and 1500 gives an empty
            // string.
            if (future.getCalcFutureCharge()==0)
                binding.txtWaiting.setText(mContext.getString(R.string.waiting));
            else
                binding.txtWaiting.setText("");
        }
    }
}
