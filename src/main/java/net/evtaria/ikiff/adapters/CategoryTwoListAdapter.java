/*
 * Shows Category.ChildesTwo entries using the same adapter_category_list layout and binding class
 * as CategoryOneListAdapter, and reports taps to a listener. Inflation, binding and click dispatch
 * follow the same path: onCreateViewHolder inflates, onBindViewHolder passes the item and its
 * position to bind, and the row root forwards taps to clickListener if one is set. Unlike the
 * ChildesOne list, these rows never show imgNext.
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
import net.evtaria.ikiff.databinding.AdapterCategoryListBinding;
import net.evtaria.ikiff.model.Category;
import net.evtaria.ikiff.webservice.WebBase;

import app.util.FontManager;

public class CategoryTwoListAdapter extends RecyclerView.Adapter<CategoryTwoListAdapter.CategoryTwoViewHolder> {
    private final List<Category.ChildesTwo> list;
    private final Context context;
    private CategoryTwoItemClickListener clickListener;

    public CategoryTwoListAdapter(Context context, List<Category.ChildesTwo> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getItemCount() {
        // A null list means zero rows.
        return list == null ? 0 : list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryTwoViewHolder holder, int position) {
        if (list != null)
            holder.bind(list.get(position), position);
    }

    /**
     * Safe to call before or after rows are bound, because handleClick reads this field only when
     * a row is tapped.
     */
    public void setClickListener(CategoryTwoItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public CategoryTwoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_category_list, parent, false);
        return new CategoryTwoViewHolder(view);
    }

    public interface CategoryTwoItemClickListener {
        void itemClick(Category.ChildesTwo data, int position);
    }

    public class CategoryTwoViewHolder extends RecyclerView.ViewHolder {
        public AdapterCategoryListBinding binding;

        public CategoryTwoViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = AdapterCategoryListBinding.bind(itemView);
        }

        public void bind(Category.ChildesTwo data, int position) {
            // The shared layout has imgNext, and it is hidden on every bind here. Setting it each
            // time keeps a recycled holder in the same state.
            binding.imgNext.setVisibility(View.GONE);

            binding.txtTitle.setTypeface(FontManager.getTypeface(context, 7));
            binding.txtTitle.setText(data.getName());

            // isEmpty covers both null and "", and both load ic_empty. Otherwise WebBase.baseUrl
            // plus the logo path is fetched and center-cropped into imgLogo.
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

            // Attached to the whole row. The listener receives the item and the position from this
            // bind.
            binding.root.setOnClickListener(v -> handleClick(data, position, v));
        }

        private void handleClick(Category.ChildesTwo data, int position, View v) {
            if (clickListener != null) {
                clickListener.itemClick(data, position);
            }
        }
    }
}
