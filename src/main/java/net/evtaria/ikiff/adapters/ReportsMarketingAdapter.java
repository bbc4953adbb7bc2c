/*
 * Lists marketing payment transactions. Each row shows the formatted amount, a rial label, the
 * name, the mobile number, the date and an optional membership-level badge. onCreateViewHolder
 * inflates a row, and onBindViewHolder hands the transaction at that position to the holder's
 * bind. bind fills the text and calls the outer getLevel helper to style the badge. The list is
 * held as given, a null list counts as empty, and rows have no click handling.
 */
package net.evtaria.ikiff.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.evtaria.ikiff.R;
import net.evtaria.ikiff.databinding.AdapterReportsMarketingBinding;
import net.evtaria.ikiff.model.PaymentReportMarketing;

import app.util.AppUtils;

public class ReportsMarketingAdapter extends RecyclerView.Adapter<ReportsMarketingAdapter.ReportsViewHolder> {
    private final Context mContext;
    /**
     * May be null, in which case getItemCount reports 0 and no row is bound.
     */
    private final List<PaymentReportMarketing.Transactions> mRes;

    public ReportsMarketingAdapter(Context mContext, List<PaymentReportMarketing.Transactions> mRes) {
        this.mContext = mContext;
        this.mRes = mRes;
    }

    @NonNull
    @Override
    public ReportsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_reports_marketing, parent, false);
        return new ReportsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ReportsViewHolder holder, int position) {
        if (mRes != null) {
            holder.bind(mRes.get(position), position);
        }
    }

    /**
     * Styles the badge from a label plus two resource ids, one for the background drawable and one
     * for the text colour. Both ids must exist in the app's resources, otherwise the lookups throw
     * Resources.NotFoundException.
     */
    private void getLevel(TextView fontTextView, String title, int background, int text_color) {
        fontTextView.setText(title);
        fontTextView.setBackground(ContextCompat.getDrawable(mContext, background));
        fontTextView.setTextColor(mContext.getResources().getColor(text_color));
    }

    @Override
    public int getItemCount() {
        return mRes == null ? 0 : mRes.size();
    }

    public class ReportsViewHolder extends RecyclerView.ViewHolder {
        public AdapterReportsMarketingBinding adapterReportsMarketingBinding;

        public ReportsViewHolder(View itemView) {
            super(itemView);
            adapterReportsMarketingBinding = AdapterReportsMarketingBinding.bind(itemView);
        }

        public void bind(PaymentReportMarketing.Transactions res, int position) {
            // getPrice must hold numeric text such as "15000". Double.parseDouble throws
            // NumberFormatException on other text and NullPointerException on null, which stops
            // this bind.
            adapterReportsMarketingBinding.txtAmount.setText(AppUtils.formatPrice(Double.parseDouble(res.getPrice()), false));
            adapterReportsMarketingBinding.txtMobile.setText(res.getMobile());
            adapterReportsMarketingBinding.txtCurrency.setText(mContext.getString(R.string.rial));
            adapterReportsMarketingBinding.txtTitle.setText(res.getName());
            adapterReportsMarketingBinding.txtDate.setText(res.getDate());

            // A null or empty level hides the badge with GONE, so it takes no space in the row.
            // Any non-empty level makes the badge visible.
            if (!TextUtils.isEmpty(res.getLevel())) {
                // Matching is exact and case-sensitive against "gold", "silver" and "bronz". Gold
                // and silver use black text, while bronze uses R.color.A45.
                switch (res.getLevel()) {
                    case "gold":
                        getLevel(adapterReportsMarketingBinding.txtLevel, mContext.getString(R.string.gold_user), R.drawable.custom_corner_full_gold, R.color.black);
                        break;
                    case "silver":
                        getLevel(adapterReportsMarketingBinding.txtLevel, mContext.getString(R.string.silver_user), R.drawable.custom_corner_full_silver, R.color.black);
                        break;
                    case "bronz":
                        getLevel(adapterReportsMarketingBinding.txtLevel, mContext.getString(R.string.bronze_user), R.drawable.custom_corner_full_bronz, R.color.A45);
                        break;
                }
                adapterReportsMarketingBinding.txtLevel.setVisibility(View.VISIBLE);
            } else {
                adapterReportsMarketingBinding.txtLevel.setVisibility(View.GONE);
            }

        }
    }

}
