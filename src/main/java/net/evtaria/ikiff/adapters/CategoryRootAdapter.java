/*
 * Shows top-level Category.Data entries as rows with a title and a logo, and reports taps to a
 * listener. It follows the same inflate, bind and click path as the other category adapters, but
 * uses the adapter_category_root layout and has no next image. The click handler is attached to
 * lServices rather than the row root, so only taps on that view reach the listener.
 */
package net.evtaria.ikiff.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.List;

import net.evtaria.ikiff.R;
import net.evtaria.ikiff.databinding.AdapterCategoryRootBinding;
import net.evtaria.ikiff.model.Category;
import net.evtaria.ikiff.webservice.WebBase;

import app.util.FontManager;

public class CategoryRootAdapter extends RecyclerView.Adapter<CategoryRootAdapter.CategoryRootViewHolder> {
    private final List<Category.Data> list;
    private final Context context;
    private CategoryRootItemClickListener clickListener;

    public CategoryRootAdapter(Context context, List<Category.Data> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, which also keeps onBindViewHolder from dereferencing it.
        return list == null ? 0 : list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryRootViewHolder holder, int position) {
        if (list != null)
            holder.bind(list.get(position), position);
    }

    public void setClickListener(CategoryRootItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public CategoryRootViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_category_root, parent, false);
        return new CategoryRootViewHolder(view);
    }

    public interface CategoryRootItemClickListener {
        void itemClick(Category.Data data, int position);
    }

    public class CategoryRootViewHolder extends RecyclerView.ViewHolder {
        public AdapterCategoryRootBinding binding;

        public CategoryRootViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = AdapterCategoryRootBinding.bind(itemView);
        }

        public void bind(Category.Data data, int position) {
            binding.txtTitle.setTypeface(FontManager.getTypeface(context, 7));
            binding.txtTitle.setText(data.getName());

            // A null or empty logo falls back to ic_empty; otherwise the path is joined to
            // WebBase.baseUrl. Loading the placeholder explicitly also replaces any image left on
            // a recycled holder.
            if (!TextUtils.isEmpty(data.getLogo())) {
                Picasso
                        .get()
                        .load(WebBase.baseUrl + data.getLogo())
                        .fit()
                        .centerCrop()
                        .into(binding.imgLogo);
            } else {
                Picasso
                        .get()
                        .load(R.drawable.ic_empty)
                        .fit()
                        .centerCrop()
                        .into(binding.imgLogo);
            }

            // Taps outside lServices do nothing. The listener gets the item and the position
            // captured in this bind.
            binding.lServices.setOnClickListener(v -> handleClick(data, position, v));
        }

        private void handleClick(Category.Data data, int position, View v) {
            // The listener is read when tapped, so setClickListener works before or after binding,
            // and a null listener ignores taps.
            if (clickListener != null) {
                clickListener.itemClick(data, position);
            }
        }
    }
}
