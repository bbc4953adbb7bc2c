/*
 * Lists payment report entries in pages: the adapter starts empty and each setData call appends a
 * batch to the end, telling the RecyclerView only about the inserted range. Rows show amount,
 * mobile, name, date and currency through an inner view holder that reads the adapter's Context;
 * no user credit line is bound here.
 */
package net.evtaria.ikiff.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import net.evtaria.ikiff.R;
import net.evtaria.ikiff.databinding.AdapterFinancialReportsBinding;
import net.evtaria.ikiff.model.PaymentReport;

import app.util.AppUtils;

public class FinancialReportsAdapter2 extends RecyclerView.Adapter<FinancialReportsAdapter2.FinancialReportV2ViewHolder>{

    private final Context mContext;
    /**
     * Owned by this adapter and never null; entries are only ever appended, never removed or
     * replaced.
     */
    private final List<PaymentReport.Res> mRes;

    public FinancialReportsAdapter2(Context mContext) {
        this.mContext = mContext;
        this.mRes = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return mRes.size();
    }

    public void setData(List<PaymentReport.Res> res){
        // The size is taken before appending so it becomes the index of the first new row. For
        // example, with 20 rows held, a batch of 10 becomes rows 20 to 29 and the insertion is
        // reported at 20 with count 10.
        int lastSize = getItemCount();
        // A null batch changes nothing and sends no notification.
        if (res == null)
            return;

        mRes.addAll(res);
        notifyItemRangeInserted(lastSize, res.size());
    }

    @Override
    public void onBindViewHolder(@NonNull FinancialReportV2ViewHolder holder, int position) {
        if (mRes!=null)
            holder.bindReport(mRes.get(position), position);
    }

    @NonNull
    @Override
    public FinancialReportV2ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_financial_reports, parent, false);
        return new FinancialReportV2ViewHolder(v);
    }

    public class FinancialReportV2ViewHolder extends RecyclerView.ViewHolder{
        public AdapterFinancialReportsBinding binding;

        public FinancialReportV2ViewHolder(View itemView) {
            super(itemView);
            binding = AdapterFinancialReportsBinding.bind(itemView);
        }

        public void bindReport(PaymentReport.Res report, int position){
            // The price string is parsed to a double before formatting; a value that does not
            // parse throws during binding.
            binding.txtAmount.setText(AppUtils.formatPrice(Double.parseDouble(report.getPrice()), false));
            binding.txtMobile.setText(report.getMobile());
            binding.txtCurrency.setText(mContext.getString(R.string.rial));
            binding.txtTitle.setText(report.getName());
            binding.txtDate.setText(report.getDate());

        }
    }
}
