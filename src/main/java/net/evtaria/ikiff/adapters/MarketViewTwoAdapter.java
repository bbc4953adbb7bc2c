/*
 * Shows market listings as RecyclerView rows, each with a title, store name, date, price and the
 * first image. onCreateViewHolder inflates the row layout, and onBindViewHolder passes the item at
 * that position to the holder's bind method, which fills in the views and attaches tap handlers.
 * Taps on the whole row and on the store name go to two separate callbacks on the listener given
 * through setClickListener. The context passed to the constructor is used for fonts and string
 * resources.
 */
package net.evtaria.ikiff.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.List;

import net.evtaria.ikiff.R;
import net.evtaria.ikiff.databinding.AdapterMarketTwoViewBinding;
import net.evtaria.ikiff.model.MarketView;
import net.evtaria.ikiff.webservice.WebBase;

import app.util.AppUtils;
import app.util.FontManager;

public class MarketViewTwoAdapter extends RecyclerView.Adapter<MarketViewTwoAdapter.MarketViewTwoViewHolder> {

    private final Context context;
    private final List<MarketView.Data> list;
    /**
     * Stays null until setClickListener is called. The handlers read it only when a tap happens,
     * so a listener set after rows are bound still gets taps, and with no listener taps do
     * nothing.
     */
    private MarketViewTwoItemClickListener clickListener;

    public MarketViewTwoAdapter(Context context, List<MarketView.Data> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so RecyclerView never asks to bind a position while the
        // list is null.
        return list == null ? 0 : list.size();
    }

    public void setClickListener(MarketViewTwoItemClickListener t) {
        this.clickListener = t;
    }

    @Override
    public void onBindViewHolder(@NonNull MarketViewTwoViewHolder holder, int position) {
        if (list != null) {
            holder.bind(list.get(position), position);
        }
    }

    @NonNull
    @Override
    public MarketViewTwoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself, but the parent is
        // still passed so the layout's own layout params are resolved.
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.adapter_market_two_view, parent, false);
        return new MarketViewTwoViewHolder(view);
    }

    /**
     * An inner, non-static class so bind and the handlers can use the adapter's context and
     * clickListener.
     */
    public class MarketViewTwoViewHolder extends RecyclerView.ViewHolder {
        public AdapterMarketTwoViewBinding binding;

        public MarketViewTwoViewHolder(@NonNull View v) {
            super(v);
            binding = AdapterMarketTwoViewBinding.bind(v);
        }

        private void handleMarketListClick(MarketView.Data data, int position, View view) {
            if (clickListener != null) {
                clickListener.itemClickMarketList(data, position);
            }
        }

        private void handleStoreClick(MarketView.Data data, int position, View view) {
            if (clickListener != null) {
                clickListener.itemClickStore(data, position);
            }
        }

        public void bind(MarketView.Data data, int position) {
            // Font index 7 is applied to all five text views on every bind, so recycled rows
            // always get the same typeface.
            binding.txtTitle.setTypeface(FontManager.getTypeface(context, 7));
            binding.txtStore.setTypeface(FontManager.getTypeface(context, 7));
            binding.txtPrice.setTypeface(FontManager.getTypeface(context, 7));
            binding.txtDate.setTypeface(FontManager.getTypeface(context, 7));
            binding.txtCurrency.setTypeface(FontManager.getTypeface(context, 7));
            // Joins the name and category with a bar, for example name "Lamp" and category "Home"
            // give "Lamp | Home".
            String title = data.getName() + " | " + data.getCategoryName();
            binding.txtTitle.setText(title);
            binding.txtStore.setText(data.getCompany());
            binding.txtDate.setText(data.getDate());

            // Three cases: price type "agreement" shows the agreement label with an empty
            // currency; otherwise a non-null price string is parsed to a double, formatted and
            // followed by the rial label; a null price falls back to the agreement label. Clearing
            // the currency text matters because a recycled row may still show the rial label.
            if (data.getPriceType().equals("agreement")) {
                binding.txtPrice.setText(context.getString(R.string.agreement));
                binding.txtCurrency.setText("");
            } else {
                if (data.getPrice() != null) {
                    binding.txtPrice.setText(AppUtils.formatPrice(Double.parseDouble(data.getPrice()), false));
                    binding.txtCurrency.setText(context.getString(R.string.rial));
                } else {
                    binding.txtPrice.setText(context.getString(R.string.agreement));
                    binding.txtCurrency.setText("");
                }
            }
            // Only the first image path is loaded, appended to the web base URL; a null or empty
            // image list shows the ic_empty drawable instead.
            if (data.getImages() != null && data.getImages().size() > 0) {
                Picasso.get()
                        .load(WebBase.baseUrl + data.getImages().get(0).getPath())
                        .fit()
                        .centerCrop()
                        .into(binding.img);
            } else {
                Picasso
                        .get()
                        .load(R.drawable.ic_empty)
                        .fit()
                        .centerCrop()
                        .into(binding.img);
            }

            // Handlers are set again on every bind so a recycled holder reports its current item
            // and the position it was bound at.
            binding.root.setOnClickListener(view -> handleMarketListClick(data, position, view));
            binding.txtStore.setOnClickListener(view -> handleStoreClick(data, position, view));

        }
    }

    /**
     * itemClickMarketList fires for a tap anywhere on the row, and itemClickStore fires for a tap
     * on the store name.
     */
    public interface MarketViewTwoItemClickListener {
        void itemClickMarketList(MarketView.Data data, int position);

        void itemClickStore(MarketView.Data data, int position);
    }
}
