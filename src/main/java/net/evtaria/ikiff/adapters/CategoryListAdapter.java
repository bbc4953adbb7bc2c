/*
 * Shows Category.Data entries in a RecyclerView as a title and a logo, with an arrow icon on
 * entries that have sub-entries. Rows inflate adapter_category_list, and bind fills them. bind
 * also sets a row click that goes to the listener given through setClickListener, with the item
 * and its position at bind time. The list and context come in through the constructor, and the
 * adapter only reads them.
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

public class CategoryListAdapter extends RecyclerView.Adapter<CategoryListAdapter.CategoryViewHolder> {

    public interface CategoryClickListener {
        void itemClick(Category.Data res, int position);
    }

    private final List<Category.Data> list;
    private final Context context;
    /**
     * Null until setClickListener is called; while null, row taps are ignored.
     */
    private CategoryClickListener clickListener;

    public CategoryListAdapter(Context context, List<Category.Data> list) {
        this.context = context;

        this.list = list;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so RecyclerView binds no rows.
        return list == null ? 0 : list.size();
    }

    public void setClickListener(CategoryClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull final CategoryViewHolder viewHolder, final int position) {
        if (list != null) viewHolder.bind(list.get(position), position);
    }

    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_category_list, viewGroup, false);
        return new CategoryViewHolder(view);
    }

    public class CategoryViewHolder extends RecyclerView.ViewHolder {
        public AdapterCategoryListBinding binding;

        public CategoryViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = AdapterCategoryListBinding.bind(itemView);
        }

        private void handleClick(Category.Data data, int position, View view) {
            if (clickListener != null) clickListener.itemClick(data, position);
        }

        public void bind(Category.Data data, int position) {
            // The arrow is shown only when getChildesOne() has entries. It is read for every row,
            // so it must return a list, though that list may be empty.
            binding.imgNext.setVisibility(data.getChildesOne().isEmpty() ? View.GONE : View.VISIBLE);
            binding.txtTitle.setTypeface(FontManager.getTypeface(context,7));
            binding.txtTitle.setText(data.getName());
            // A null or empty logo path loads the ic_empty drawable instead. Both branches load an
            // image, so a recycled row never keeps the previous logo.
            if (!TextUtils.isEmpty(data.getLogo())) {
                Picasso.get().load(WebBase.baseUrl + data.getLogo())
                        .fit()
                        .centerCrop()
                        .into(binding.imgLogo);
            }else {
                Picasso.get().load(R.drawable.ic_empty)
                        .fit()
                        .centerCrop()
                        .into(binding.imgLogo);
            }

            // Replaced on each bind, so a recycled holder reports its current item and position.
            binding.root.setOnClickListener(v -> handleClick(data, position, v));
        }
    }
}
