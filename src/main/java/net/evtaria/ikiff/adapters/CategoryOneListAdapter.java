/*
 * Shows a list of Category.ChildesOne entries as rows with a title, a logo and a next image, and
 * passes taps to a listener set from outside. RecyclerView calls onCreateViewHolder to inflate
 * adapter_category_list, then onBindViewHolder, which hands the item and its position to
 * CategoryOneViewHolder.bind. bind fills the row and installs a click handler that forwards to the
 * adapter's clickListener. Because the field is read at tap time, the listener may be set before
 * or after binding.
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

public class CategoryOneListAdapter extends RecyclerView.Adapter<CategoryOneListAdapter.CategoryOneViewHolder> {
    private final List<Category.ChildesOne> list;
    private final Context context;
    private CategoryOneItemClickListener clickListener;

    public CategoryOneListAdapter(Context context, List<Category.ChildesOne> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so RecyclerView asks for no rows and onBindViewHolder never
        // indexes into it.
        return list == null ? 0 : list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryOneViewHolder holder, int position) {
        if (list != null)
            holder.bind(list.get(position), position);
    }

    /**
     * May be called at any time; rows bound earlier pick up the new listener because handleClick
     * reads the field when tapped. Passing null makes taps do nothing.
     */
    public void setClickListener(CategoryOneItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public CategoryOneViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_category_list, parent, false);
        return new CategoryOneViewHolder(view);
    }

    public interface CategoryOneItemClickListener {
        void itemClick(Category.ChildesOne data, int position);
    }

    public class CategoryOneViewHolder extends RecyclerView.ViewHolder {
        public AdapterCategoryListBinding binding;

        public CategoryOneViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = AdapterCategoryListBinding.bind(itemView);
        }

        public void bind(Category.ChildesOne data, int position) {
            // getChildesTwo() must not return null here. An empty list hides imgNext with GONE,
            // which also frees its space, and a non-empty one shows it; both branches are needed
            // because holders are reused across rows.
            if (data.getChildesTwo().isEmpty()) {
                binding.imgNext.setVisibility(View.GONE);
            } else {
                binding.imgNext.setVisibility(View.VISIBLE);
            }

            binding.txtTitle.setTypeface(FontManager.getTypeface(context, 7));
            binding.txtTitle.setText(data.getName());

            // TextUtils.isEmpty treats null and "" alike, so a missing logo loads the ic_empty
            // drawable; otherwise the relative path is appended to WebBase.baseUrl. fit() and
            // centerCrop() scale the image to fill imgLogo's bounds.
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

            // The position is captured at bind time, and that value is what the listener receives.
            binding.root.setOnClickListener(v -> handleClick(data, position, v));
        }

        private void handleClick(Category.ChildesOne data, int position, View v) {
            if (clickListener != null) {
                clickListener.itemClick(data, position);
            }
        }
    }
}
