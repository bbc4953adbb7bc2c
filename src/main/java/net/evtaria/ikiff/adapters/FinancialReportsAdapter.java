/*
 * Shows a fixed list of payment report entries in a RecyclerView, one inflated row per entry. The
 * list and the Context are given once at construction and nothing here changes them, so showing a
 * new list means building a new adapter. Each row's view holder fills in the amount, mobile, name,
 * date and currency, and shows a user credit line only when the entry has a credit value.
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
import net.evtaria.ikiff.model.PaymentReport;

import app.util.AppUtils;

public class FinancialReportsAdapter extends RecyclerView.Adapter<FinancialReportsAdapter.FinancialReportViewHolder>{

    /**
     * Read by the inner view holder to resolve string resources, which is why the holder is a
     * non-static inner class.
     */
    private final Context mContext;
    private final List<PaymentReport.Res> mRes;

    public FinancialReportsAdapter(Context mContext, List<PaymentReport.Res> res) {
        this.mContext = mContext;
        mRes = res;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView draws no rows instead of failing.
        if (mRes==null)
            return 0;

        return mRes.size();
    }

    @Override
    public void onBindViewHolder(@NonNull FinancialReportViewHolder holder, int position) {
        if (mRes!=null)
            holder.bindReport(mRes.get(position), position);
    }

    @NonNull
    @Override
    public FinancialReportViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_financial_reports, parent, false);
        return new FinancialReportViewHolder(v);
    }

    public class FinancialReportViewHolder extends RecyclerView.ViewHolder{
        public AdapterFinancialReportsBinding binding;

        public FinancialReportViewHolder(View itemView) {
            super(itemView);
            binding = AdapterFinancialReportsBinding.bind(itemView);
        }

        public void bindReport(PaymentReport.Res report, int position){
            // The price arrives as a string and is parsed to a double before formatting, so a
            // price that does not parse throws here and the row is not bound.
            binding.txtAmount.setText(AppUtils.formatPrice(Double.parseDouble(report.getPrice()), false));
            binding.txtMobile.setText(report.getMobile());
            binding.txtCurrency.setText(mContext.getString(R.string.rial));
            binding.txtTitle.setText(report.getName());
            binding.txtDate.setText(report.getDate());
            // Rows are recycled, so both branches set visibility; without the else branch a row
            // reused from an entry with credit would keep showing the old credit text.
            if (report.getUserCredit()!=null){
                binding.txtUserCredit.setVisibility(View.VISIBLE);

                // Credit is formatted with formatPrice's second argument true, while the amount
                // above passes false.
                String strUserCredit = mContext.getString(R.string.user_credit_title)+" "
                        +AppUtils.formatPrice(Double.parseDouble(report.getUserCredit()), true);
                binding.txtUserCredit.setText(strUserCredit);
            }else {
                binding.txtUserCredit.setVisibility(View.GONE);
            }
        }
    }
}
