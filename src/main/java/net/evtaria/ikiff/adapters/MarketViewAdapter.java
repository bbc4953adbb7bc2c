/*
 * Shows user advertisements as rows with title, category, date, a price text and the first image,
 * and reports two kinds of tap to an optional listener: a tap on the whole row and a tap on the
 * category text. The Context given at construction supplies fonts and strings. The price text is
 * chosen first by the price type and then by whether a numeric price exists. The list is fixed at
 * construction and a null list gives zero rows.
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
import net.evtaria.ikiff.databinding.AdapterMarketViewBinding;
import net.evtaria.ikiff.model.UserAdvertise;
import net.evtaria.ikiff.webservice.WebBase;

import app.util.AppUtils;
import app.util.FontManager;

public class MarketViewAdapter extends RecyclerView.Adapter<MarketViewAdapter.MarketViewViewHolder>{

    /**
     * Read only when a tap happens, so it may be set after rows are bound; with none set, taps do
     * nothing.
     */
    private MarketViewClickListener clickListener;
    private final List<UserAdvertise.Data> list;
    private final Context context;

    public MarketViewAdapter(Context context, List<UserAdvertise.Data> list) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        if (list==null)
            return 0;

        return list.size();
    }

    public void setClickListener(MarketViewClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull MarketViewViewHolder holder, int position) {
        if (list!=null)
            holder.bindAdvertise(list.get(position), position);
    }

    @NonNull
    @Override
    public MarketViewViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_market_view, parent, false);
        return new MarketViewViewHolder(v);
    }

    public class MarketViewViewHolder extends RecyclerView.ViewHolder{
        public AdapterMarketViewBinding binding;

        public MarketViewViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = AdapterMarketViewBinding.bind(itemView);
        }

        private void onMarketListClicked(UserAdvertise.Data ad, int position, View v){
            if (clickListener!=null)
                clickListener.itemClickMarketList(ad, position);
        }

        private void onStoreClicked(UserAdvertise.Data ad, int position, View v){
            if (clickListener!=null)
                clickListener.itemClickStore(ad, position);
        }

        public void bindAdvertise(UserAdvertise.Data ad, int position){
            // FontManager typeface 7 is applied to all five text views on every bind, so recycled
            // rows always use the same face.
            binding.txtTitle.setTypeface(FontManager.getTypeface(context, 7));
            binding.txtCategory.setTypeface(FontManager.getTypeface(context, 7));
            binding.txtPrice.setTypeface(FontManager.getTypeface(context, 7));
            binding.txtDate.setTypeface(FontManager.getTypeface(context, 7));
            binding.txtCurrency.setTypeface(FontManager.getTypeface(context, 7));

            binding.txtTitle.setText(ad.getTitle());
            binding.txtCategory.setText(ad.getCategoryName());
            binding.txtDate.setText(ad.getDate());

            // equals is called on the price type, so it must not be null. The agreement type shows
            // the agreement text and a blank currency whatever the price holds.
            if (ad.getPriceType().equals("agreement")){
                binding.txtPrice.setText(context.getString(R.string.agreement));
                binding.txtCurrency.setText("");
            }
            else{
                if (ad.getPrice()!=null){
                    // Any other type with a price shows it formatted from its long value, followed
                    // by the rial currency text.
                    binding.txtPrice.setText(AppUtils.formatPrice(ad.getPrice().longValue(), false));
                    binding.txtCurrency.setText(context.getString(R.string.rial));
                }else {
                    // A missing price falls back to the same display as the agreement type.
                    binding.txtPrice.setText(context.getString(R.string.agreement));
                    binding.txtCurrency.setText("");
                }
            }

            // Only the first image is shown; with no images the placeholder drawable is loaded
            // instead, so a recycled row never keeps the previous ad's picture.
            if (ad.getImages()!=null && ad.getImages().size()>0){
                Picasso.get().load(WebBase.baseUrl+ad.getImages().get(0).getPath()).fit().centerCrop().into(binding.img);
            }
            else
                Picasso.get().load(R.drawable.ic_empty).fit().centerCrop().into(binding.img);

            // Both handlers are rebound on every bind so they report the row's current ad and
            // position; a tap on the category text goes to the store handler instead of the row
            // handler.
            binding.root.setOnClickListener(v -> onMarketListClicked(ad, position, v));
            binding.txtCategory.setOnClickListener(v -> onStoreClicked(ad, position, v));
        }
    }

    /**
     * Implemented by the hosting screen to react to a row tap and to a category tap.
     */
    public interface MarketViewClickListener{
        void itemClickMarketList(UserAdvertise.Data ad, int position);
        void itemClickStore(UserAdvertise.Data ad, int position);
    }
}
