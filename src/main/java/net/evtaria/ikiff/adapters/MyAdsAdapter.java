/*
 * Lists the user's own ads as RecyclerView rows, showing click counts, base click price, total
 * price, date, visit count, the ad image and a status badge. The adapter inflates each row and
 * hands the item at each position to the holder's bind, which builds the labels from string
 * resources plus item values. Images ending in .gif load through Glide as animated GIFs, and other
 * images load through Picasso. A tap on a row reaches the listener set with setClickListener, if
 * one is set.
 */
package net.evtaria.ikiff.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.squareup.picasso.Picasso;

import java.util.List;

import net.evtaria.ikiff.R;
import net.evtaria.ikiff.databinding.AdapterMyAdsBinding;
import net.evtaria.ikiff.model.MyAds;
import net.evtaria.ikiff.webservice.WebBase;

import app.util.AppUtils;
import app.util.DrawableLoader;
import app.util.FontManager;

public class MyAdsAdapter extends RecyclerView.Adapter<MyAdsAdapter.MyAdsViewHolder> {

    private final Context context;
    private final List<MyAds.Data> list;
    /**
     * Read only when a row is tapped; if it is null, the tap is ignored.
     */
    private MyAdsItemClickListener clickListener;

    public MyAdsAdapter(Context context, List<MyAds.Data> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so bind is never reached for a null list.
        return list == null ? 0 : list.size();
    }

    public void setClickListener(MyAdsItemClickListener t) {
        this.clickListener = t;
    }

    @Override
    public void onBindViewHolder(@NonNull MyAdsViewHolder holder, int position) {
        if (list != null) {
            holder.bind(list.get(position), position);
        }
    }

    @NonNull
    @Override
    public MyAdsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated without attaching to parent, since RecyclerView adds it itself.
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.adapter_my_ads, parent, false);
        return new MyAdsViewHolder(view);
    }

    /**
     * An inner class so it can reach the adapter's context and clickListener.
     */
    public class MyAdsViewHolder extends RecyclerView.ViewHolder {
        public AdapterMyAdsBinding binding;

        public MyAdsViewHolder(@NonNull View v) {
            super(v);
            binding = AdapterMyAdsBinding.bind(v);
        }

        private void handleClick(MyAds.Data data, int position, View view) {
            if (clickListener != null) {
                clickListener.itemClickMarketList(data, position);
            }
        }

        public void bind(MyAds.Data data, int position) {
            // Applies font index 7 to the seven text views in one call; the status view is not
            // included.
            FontManager.applyFont(context, 7,
                    binding.txtTotalClickTitle,
                    binding.txtCountClick,
                    binding.txtBasePrice,
                    binding.txtPrice,
                    binding.txtDate,
                    binding.txtCurrency,
                    binding.txtVisit);

            // Each label is a resource string, two spaces, then the value, for example the
            // total-click title followed by "  100".
            String titleTotalClick = context.getString(R.string.total_num_req_click) + "  " + data.getTotalClickCount();
            binding.txtTotalClickTitle.setText(titleTotalClick);
            // The remaining click count is the total minus the clicks already used, for example
            // 100 total and 30 clicked give 70.
            int count = data.getTotalClickCount() - data.getClickedCount();
            String titleCountClick = context.getString(R.string.count_click) + "  " + count;
            binding.txtCountClick.setText(titleCountClick);
            // The base price arrives as a string and is parsed to a double before formatting; it
            // is the only price here formatted with the true flag.
            String titleBasePrice = context.getString(R.string.base_price_click) + "  " + AppUtils.formatPrice(Double.parseDouble(data.getBasePrice()), true);
            binding.txtBasePrice.setText(titleBasePrice);
            // The total click price is shown as its raw string value with no formatting, and the
            // rial label goes in a separate view.
            binding.txtPrice.setText(String.valueOf(data.getTotalClickPrice()));
            binding.txtCurrency.setText(context.getString(R.string.rial));
            binding.txtDate.setText(data.getDate());
            String titleVisit = context.getString(R.string.visit_title) + " " + data.getClickedCount();
            binding.txtVisit.setText(titleVisit);
            // Any exception while choosing or starting the image load, including a null image path
            // reaching endsWith, is only printed, so the status badge and click handler are still
            // bound.
            try {
                // Glide's asGif keeps .gif files animated, scaled with fitCenter. Other formats go
                // through Picasso, fitted and center-cropped.
                if (data.getImg().endsWith(".gif")) {
                    Glide
                            .with(context)
                            .asGif()
                            .load(WebBase.baseUrl + data.getImg())
                            .fitCenter()
                            .into(binding.img);
                } else {
                    Picasso
                            .get()
                            .load(WebBase.baseUrl + data.getImg())
                            .fit()
                            .centerCrop()
                            .into(binding.img);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Each known status sets a badge background and label: pending, success shown as
            // released, and decline shown as failed. Any other value skips all three cases.
            switch (data.getStatus()) {
                case "pending":
                    binding.txtStatus.setBackground(DrawableLoader.getDrawable(context, R.drawable.custom_corner_right_gradiant_1));
                    binding.txtStatus.setText(context.getString(R.string.pending));
                    break;
                case "success":
                    binding.txtStatus.setBackground(DrawableLoader.getDrawable(context, R.drawable.custom_corner_right_gradiant_2));
                    binding.txtStatus.setText(context.getString(R.string.release));
                    break;
                case "decline":
                    binding.txtStatus.setBackground(DrawableLoader.getDrawable(context, R.drawable.custom_corner_right_gradiant_3));
                    binding.txtStatus.setText(context.getString(R.string.failed));
                    break;
            }

            // Set on every bind so a recycled holder reports the item and position it is bound to
            // now.
            binding.root.setOnClickListener(view -> handleClick(data, position, view));

        }
    }

    /**
     * The single callback gets the tapped ad and the position it was bound at.
     */
    public interface MyAdsItemClickListener {
        void itemClickMarketList(MyAds.Data data, int position);
    }
}
