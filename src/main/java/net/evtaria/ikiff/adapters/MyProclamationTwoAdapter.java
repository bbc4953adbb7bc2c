/*
 * Shows a list of MarketView.Data entries in a RecyclerView, one row per entry, inflated from
 * adapter_my_proclamation_two. onBindViewHolder passes each entry and its position to
 * ViewHolder.bind. bind fills a combined name and category title, the company, price, date, visit
 * count, first image, status badge and accelerate icon. Taps on the row and on the store text go
 * to the ClickListener set through setClickListener, when one is set. A null list gives zero rows.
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
import net.evtaria.ikiff.databinding.AdapterMyProclamationTwoBinding;
import net.evtaria.ikiff.model.MarketView;
import net.evtaria.ikiff.webservice.WebBase;

import app.util.DrawableLoader;
import app.util.AppUtils;
import app.util.FontManager;

public class MyProclamationTwoAdapter extends RecyclerView.Adapter<MyProclamationTwoAdapter.ViewHolder> {

    /**
     * Kept as the reference passed in; may be null.
     */
    private final List<MarketView.Data> list;
    private final Context context;
    /**
     * Optional; while it is null, row and store taps do nothing.
     */
    private ClickListener clickListener;

    public MyProclamationTwoAdapter(Context context, List<MarketView.Data> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getItemCount() {
        // Null is treated as an empty list, so no bind happens.
        return list == null ? 0 : list.size();
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (list != null) {
            holder.bind(list.get(position), position);
        }
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Not attached here, since RecyclerView adds the row itself; the parent supplies the
        // layout parameters.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_my_proclamation_two, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Inner class, so it reads the adapter's context and its current clickListener at tap time.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public AdapterMyProclamationTwoBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = AdapterMyProclamationTwoBinding.bind(itemView);
        }

        /**
         * The view argument is unused; the listener gets the entry and the position captured when
         * the row was bound.
         */
        private void onMarketListClicked(MarketView.Data data, int position, View view) {
            if (clickListener != null) {
                clickListener.itemClickMarketList(data, position);
            }
        }

        private void onStoreClicked(MarketView.Data data, int position, View view){
            if (clickListener != null) {
                clickListener.itemClickStore(data, position);
            }
        }

        /**
         * Every field is set on each call because holders are recycled, and the click lambdas are
         * replaced with ones that capture this row's data and position.
         */
        public void bind(MarketView.Data data, int position) {

            FontManager.applyFont(context, 7,
                    binding.txtTitle,
                    binding.txtStore,
                    binding.txtPrice,
                    binding.txtDate,
                    binding.txtCurrency,
                    binding.txtVisit);

            // Name and category joined by " | ", for example "Chair | Furniture".
            String title = data.getName() + " | " + data.getCategoryName();
            binding.txtTitle.setText(title);
            binding.txtStore.setText(data.getCompany());
            // The "agreement" type shows the agreement text and hides the currency; otherwise the
            // currency shows, with a formatted price or "0" when the price is null. getPriceType
            // must not be null here.
            if (data.getPriceType().equals("agreement")){
                binding.txtPrice.setText(context.getString(R.string.agreement));
                binding.txtCurrency.setVisibility(View.GONE);
            }else {
                binding.txtCurrency.setVisibility(View.VISIBLE);
                if (data.getPrice() != null){
                    // The price is a String here and is parsed to a double; text that is not a
                    // number makes parseDouble throw out of bind, because this is outside the try
                    // below.
                    binding.txtPrice.setText(AppUtils.formatPrice(Double.parseDouble(data.getPrice()), false));
                }else {
                    binding.txtPrice.setText("0");
                }
            }

            // Set even when the currency is hidden, so it is ready if a later bind shows it.
            binding.txtCurrency.setText(context.getString(R.string.rial));
            binding.txtDate.setText(data.getDate());
            // The visit title string, a space, then the count, for example "<visit title> 42".
            String visit = context.getString(R.string.visit_title) + " " + data.getViewCount();
            binding.txtVisit.setText(visit);
            // Exceptions from the image request are printed and ignored, so the rest of the row
            // still binds.
            try {
                // Only the first image is used. A missing or empty list shows the empty image.
                if (data.getImages() != null && !data.getImages().isEmpty()
                        && data.getImages().get(0).getPath() != null) {
                    Picasso.get().load(WebBase.baseUrl + data.getImages().get(0).getPath())
                            .fit()
                            .centerCrop()
                            .into(binding.img);
                } else {
                    Picasso.get().load(R.drawable.ic_empty).into(binding.img);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Only "pending", "success" and "decline" change the badge; any other value leaves the
            // badge from the holder's previous row. The status must not be null.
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

            // Hidden for non-accelerated entries so a reused holder does not keep the icon.
            binding.imgAccelerate.setVisibility(data.isAccelerate() ? View.VISIBLE : View.GONE);

            binding.root.setOnClickListener(view -> onMarketListClicked(data, position, view));
            // Store taps go only to itemClickStore, separate from the row tap.
            binding.txtStore.setOnClickListener(view -> onStoreClicked(data, position, view));
        }
    }

    public interface ClickListener {
        void itemClickMarketList(MarketView.Data data, int position);

        void itemClickStore(MarketView.Data data, int position);
    }
}
