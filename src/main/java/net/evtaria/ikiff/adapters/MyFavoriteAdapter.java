/*
 * Shows favorite market items as RecyclerView rows with a name, store, price, date and the first
 * image. Each row's bind applies fonts, formats the price and loads the image through Picasso.
 * Taps on the row and on the store name go to two callbacks on the listener given through
 * setClickListener.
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
import net.evtaria.ikiff.databinding.AdapterMyFavoriteBinding;
import net.evtaria.ikiff.model.MarketView;
import net.evtaria.ikiff.webservice.WebBase;

import app.util.AppUtils;
import app.util.FontManager;

public class MyFavoriteAdapter extends RecyclerView.Adapter<MyFavoriteAdapter.MyFavoriteViewHolder> {

    private final Context context;
    private final List<MarketView.Data> list;
    /**
     * Null until set; the tap handlers check it when the tap happens, so taps are ignored without
     * a listener.
     */
    private MyFavoriteItemClickListener clickListener;

    public MyFavoriteAdapter(Context context, List<MarketView.Data> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so bind is never called with a null list.
        return list == null ? 0 : list.size();
    }

    public void setClickListener(MyFavoriteItemClickListener t) {
        this.clickListener = t;
    }

    @Override
    public void onBindViewHolder(@NonNull MyFavoriteViewHolder holder, int position) {
        if (list != null) {
            holder.bind(list.get(position), position);
        }
    }

    @NonNull
    @Override
    public MyFavoriteViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.adapter_my_favorite, parent, false);
        return new MyFavoriteViewHolder(view);
    }

    /**
     * Inner class so bind and the handlers reach the adapter's context and clickListener.
     */
    public class MyFavoriteViewHolder extends RecyclerView.ViewHolder {
        public AdapterMyFavoriteBinding binding;

        public MyFavoriteViewHolder(@NonNull View v) {
            super(v);
            binding = AdapterMyFavoriteBinding.bind(v);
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
            // The same font index 7 is applied to the five text views on each bind.
            FontManager.applyFont(context, 7,
                    binding.txtTitle,
                    binding.txtStore,
                    binding.txtPrice,
                    binding.txtDate,
                    binding.txtCurrency
            );
            // Only the item name is shown as the title, with no category.
            binding.txtTitle.setText(data.getName());
            binding.txtStore.setText(data.getCompany());
            // A null price is shown as a formatted zero rather than an agreement label; a non-null
            // price string is parsed to a double first.
            if (data.getPrice() != null) {
                binding.txtPrice.setText(AppUtils.formatPrice(Double.parseDouble(data.getPrice()), false));
            } else {
                binding.txtPrice.setText(AppUtils.formatPrice(0.0, false));
            }
            // The rial label is always shown, even for the zero fallback price.
            binding.txtCurrency.setText(context.getString(R.string.rial));
            binding.txtDate.setText(data.getDate());
            // The first image path is appended to the web base URL. A null or empty image list
            // falls back to ic_empty, also fitted and center-cropped.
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

            // Both handlers are set again on each bind so a recycled holder reports the item and
            // position it is bound to now.
            binding.root.setOnClickListener(view -> handleMarketListClick(data, position, view));
            binding.txtStore.setOnClickListener(view -> handleStoreClick(data, position, view));

        }
    }

    /**
     * itemClickMarketList is for a tap on the whole row and itemClickStore for a tap on the store
     * name.
     */
    public interface MyFavoriteItemClickListener {
        void itemClickMarketList(MarketView.Data data, int position);

        void itemClickStore(MarketView.Data data, int position);
    }
}
