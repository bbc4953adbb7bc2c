/*
 * Shows a list of UserAdvertise.Data entries in a RecyclerView, one row per entry, inflated from
 * adapter_my_proclamation. onCreateViewHolder makes a holder that binds the row's views once.
 * onBindViewHolder then hands each entry and its position to ViewHolder.bind, which fills the
 * title, category, price, date, first image, status badge and accelerate icon. Taps on the whole
 * row and on the category text go to the ClickListener given through setClickListener, when one is
 * set. The list is kept as the reference passed in, not copied.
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
import net.evtaria.ikiff.databinding.AdapterMyProclamationBinding;
import net.evtaria.ikiff.model.UserAdvertise;
import net.evtaria.ikiff.webservice.WebBase;

import app.util.DrawableLoader;
import app.util.AppUtils;
import app.util.FontManager;

public class MyProclamationAdapter extends RecyclerView.Adapter<MyProclamationAdapter.ViewHolder> {

    /**
     * May be null; the adapter then reports zero rows and binds nothing.
     */
    private final List<UserAdvertise.Data> list;
    private final Context context;
    /**
     * Optional; while it is null, row and category taps do nothing.
     */
    private ClickListener clickListener;

    public MyProclamationAdapter(Context context, List<UserAdvertise.Data> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never called for it.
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
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the layout's own size parameters apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_my_proclamation, parent, false);
        return new ViewHolder(view);
    }

    /**
     * An inner, non-static class, so bind and the click handlers can read the adapter's context
     * and its current clickListener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public AdapterMyProclamationBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = AdapterMyProclamationBinding.bind(itemView);
        }

        /**
         * The view argument is unused; only the entry and the position captured at bind time reach
         * the listener.
         */
        private void onMarketListClicked(UserAdvertise.Data data, int position, View view) {
            if (clickListener != null) {
                clickListener.itemClickMarketList(data, position);
            }
        }

        private void onCategoryClicked(UserAdvertise.Data data, int position, View view){
            if (clickListener != null) {
                clickListener.itemClickCategory(data, position);
            }
        }

        /**
         * Sets every field on each call because holders are reused for other rows; the click
         * lambdas capture this call's data and position and replace those of the previous row.
         */
        public void bind(UserAdvertise.Data data, int position) {

            FontManager.applyFont(context, 7,
                    binding.txtTitle,
                    binding.txtCategory,
                    binding.txtPrice,
                    binding.txtDate,
                    binding.txtCurrency,
                    binding.txtVisit);

            binding.txtTitle.setText(data.getTitle());
            binding.txtCategory.setText(data.getCategoryName());
            // The "agreement" price type shows the agreement text and hides the currency; any
            // other type shows the currency and a formatted price, or "0" when the price is null.
            // getPriceType must not be null, since equals is called on it.
            if (data.getPriceType().equals("agreement")){
                binding.txtPrice.setText(context.getString(R.string.agreement));
                binding.txtCurrency.setVisibility(View.GONE);
            }else {
                binding.txtCurrency.setVisibility(View.VISIBLE);
                if (data.getPrice() != null){
                    // The price is cut to a long before formatting, so 1500.75 is formatted as
                    // 1500.
                    binding.txtPrice.setText(AppUtils.formatPrice(data.getPrice().longValue(), false));
                }else {
                    binding.txtPrice.setText("0");
                }
            }

            // The currency text is set even while hidden, so it is correct if a later bind makes
            // it visible.
            binding.txtCurrency.setText(context.getString(R.string.rial));
            binding.txtDate.setText(data.getDate());
            // Any exception from building the image request is printed and dropped, so the status,
            // icon and clicks below are still bound.
            try {
                // Only the first image is shown, loaded from WebBase.baseUrl plus its path. With
                // an empty image list, the empty placeholder is shown.
                if (data.getImages() != null && !data.getImages().isEmpty() && data.getImages().get(0).getPath() != null) {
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

            // Maps the three known status strings to a background and label. Any other value
            // matches no case and leaves txtStatus as it was last set on this holder. A null
            // status would throw, as a string switch on null does.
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

            // Shown only for accelerated entries, and hidden otherwise so a reused holder does not
            // keep it.
            binding.imgAccelerate.setVisibility(data.isAccelerate() ? View.VISIBLE : View.GONE);

            binding.root.setOnClickListener(view -> onMarketListClicked(data, position, view));
            // A tap on the category text goes only to itemClickCategory, not to the row's handler.
            binding.txtCategory.setOnClickListener(view -> onCategoryClicked(data, position, view));
        }
    }

    public interface ClickListener {
        void itemClickMarketList(UserAdvertise.Data data, int position);

        void itemClickCategory(UserAdvertise.Data data, int position);
    }
}
