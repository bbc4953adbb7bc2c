/*
 * Shows a list of UserAdvertise.Data rows in a RecyclerView. onCreateViewHolder inflates
 * adapter_active_list and wraps it in a holder, and onBindViewHolder passes each item to the
 * holder's bind. bind fills the title, category, date, price and first image, and sets the row
 * click. The list and context are given once in the constructor and only read afterwards. Row
 * clicks go to the single listener set through setClickListener, which is read at click time, so
 * it can be set or replaced at any point.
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
import net.evtaria.ikiff.databinding.AdapterActiveListBinding;
import net.evtaria.ikiff.model.UserAdvertise;
import net.evtaria.ikiff.webservice.WebBase;

import app.util.AppUtils;
import app.util.FontManager;

public class ActiveListAdapter extends RecyclerView.Adapter<ActiveListAdapter.ActiveListViewHolder> {

    public interface ActiveListClickListener {
        void itemClickActiveList(UserAdvertise.Data res, int position);
    }

    private final List<UserAdvertise.Data> list;
    private final Context context;
    /**
     * Optional; while null, row taps do nothing.
     */
    private ActiveListClickListener clickListener;

    public ActiveListAdapter(Context context, List<UserAdvertise.Data> list) {
        this.context = context;

        this.list = list;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so RecyclerView requests no rows.
        return list == null ? 0 : list.size();
    }

    public void setClickListener(ActiveListClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull final ActiveListViewHolder viewHolder, final int position) {
        if (list != null) viewHolder.bind(list.get(position), position);
    }

    @NonNull
    @Override
    public ActiveListViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_active_list, viewGroup, false);
        return new ActiveListViewHolder(view);
    }

    public class ActiveListViewHolder extends RecyclerView.ViewHolder {
        public AdapterActiveListBinding binding;

        public ActiveListViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = AdapterActiveListBinding.bind(itemView);
        }

        private void handleClick(UserAdvertise.Data data, int position, View view) {
            // Reports the item and the adapter position captured when this row was last bound.
            if (clickListener != null) clickListener.itemClickActiveList(data, position);
        }

        public void bind(UserAdvertise.Data data, int position) {
            // The same FontManager typeface index is applied to all five text views on every bind.
            binding.txtTitle.setTypeface(FontManager.getTypeface(context, 7));
            binding.txtCategory.setTypeface(FontManager.getTypeface(context, 7));
            binding.txtPrice.setTypeface(FontManager.getTypeface(context, 7));
            binding.txtDate.setTypeface(FontManager.getTypeface(context, 7));
            binding.txtCurrency.setTypeface(FontManager.getTypeface(context, 7));

            binding.txtTitle.setText(data.getTitle());
            binding.txtCategory.setText(data.getCategoryName());
            binding.txtDate.setText(data.getDate());
            // A price type of "agreement" wins over any price. Otherwise a non-null price is shown
            // through longValue(), which drops any fraction, followed by the rial label. A null
            // price falls back to the agreement text. Both agreement branches clear the currency,
            // so a recycled row never keeps an old label.
            if (data.getPriceType().equals("agreement")) {
                binding.txtPrice.setText(context.getString(R.string.agreement));
                binding.txtCurrency.setText("");
            } else if (data.getPrice() != null) {
                binding.txtPrice.setText(AppUtils.formatPrice(data.getPrice().longValue(), false));
                binding.txtCurrency.setText(context.getString(R.string.rial));
            } else {
                binding.txtPrice.setText(context.getString(R.string.agreement));
                binding.txtCurrency.setText("");
            }

            // Only the first image is loaded, with its path appended to WebBase.baseUrl. With no
            // images the ic_empty drawable is loaded, so a recycled row doesn't show the previous
            // picture. fit() waits until the view is measured, and centerCrop fills the view and
            // crops the overflow.
            if (data.getImages() != null && data.getImages().size() > 0) {
                Picasso.get().load(WebBase.baseUrl + data.getImages().get(0).getPath())
                        .fit()
                        .centerCrop()
                        .into(binding.img);
            } else {
                Picasso.get().load(R.drawable.ic_empty)
                        .fit()
                        .centerCrop()
                        .into(binding.img);
            }

            // This is set again on every bind, replacing the listener left from the holder's
            // previous row.
            binding.root.setOnClickListener(v -> handleClick(data, position, v));
        }
    }
}
