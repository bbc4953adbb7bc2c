/*
 * Lists market items, each row with a name, a formatted rial price, a date and a thumbnail, and
 * passes row taps to an optional listener. onCreateViewHolder inflates a row, and onBindViewHolder
 * hands the item at that position to the holder's bind. bind sets fonts, text and the image, then
 * attaches a click handler that calls the listener from setClickListener. Thumbnails are loaded
 * from WebBase.baseUrl joined with the first image's path. A null list is treated as empty.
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
import net.evtaria.ikiff.databinding.AdapterStoreBinding;
import net.evtaria.ikiff.model.MarketView;
import net.evtaria.ikiff.webservice.WebBase;

import app.util.AppUtils;
import app.util.FontManager;

public class StoreAdapter extends RecyclerView.Adapter<StoreAdapter.StoreViewHolder> {
    private final Context context;
    private final List<MarketView.Data> list;
    private MarketItemClickListener clickListener;

    public StoreAdapter(Context context, List<MarketView.Data> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public StoreViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_store, parent, false);
        return new StoreViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull StoreViewHolder holder, int position) {
        if (list != null) {
            holder.bind(list.get(position), position);
        }

    }


    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public void setClickListener(MarketItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface MarketItemClickListener {
        void itemClickMarketList(MarketView.Data entity, int position);
    }

    public class StoreViewHolder extends RecyclerView.ViewHolder {
        public AdapterStoreBinding binding;

        public StoreViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = AdapterStoreBinding.bind(itemView);
        }

        /**
         * Forwards only the entity and its position as of the last bind; the tapped view is
         * dropped. With no listener, the tap is ignored.
         */
        private void onItemClick(MarketView.Data entity, int position, View v) {
            if (clickListener != null) {
                clickListener.itemClickMarketList(entity, position);
            }
        }

        public void bind(MarketView.Data entity, int position) {
            binding.txtTitle.setTypeface(FontManager.getTypeface(context, 7));
            binding.txtPrice.setTypeface(FontManager.getTypeface(context, 7));
            binding.txtDate.setTypeface(FontManager.getTypeface(context, 7));
            binding.txtCurrency.setTypeface(FontManager.getTypeface(context, 7));

            binding.txtTitle.setText(entity.getName());

            // A null price is shown as a formatted zero. A non-null price must be numeric text, or
            // parseDouble throws.
            if (entity.getPrice() != null) {
                binding.txtPrice.setText(AppUtils.formatPrice(Double.parseDouble(entity.getPrice()), false));
            } else {
                binding.txtPrice.setText(AppUtils.formatPrice(0.0, false));

            }
            binding.txtCurrency.setText(context.getString(R.string.rial));

            binding.txtDate.setText(entity.getDate());


            // Only the first image is shown, and its path is appended to baseUrl as is, so the two
            // must join into a valid address. A null or empty image list loads the ic_empty
            // drawable, which also replaces any image the recycled row showed before. fit() makes
            // Picasso wait for the view's size before loading.
            if (entity.getImages() != null && entity.getImages().size() > 0)
                Picasso.get().load(WebBase.baseUrl + entity.getImages().get(0).getPath()).fit().centerCrop().into(binding.img);
            else
                Picasso.get().load(R.drawable.ic_empty).fit().centerCrop().into(binding.img);

            // The whole row is clickable, and each bind replaces the handler so the recycled row
            // reports its new entity.
            binding.root.setOnClickListener(view -> onItemClick(entity, position, view));
        }
    }
}
