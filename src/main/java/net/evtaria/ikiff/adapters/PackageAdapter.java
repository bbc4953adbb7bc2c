/*
 * Shows Packages.Data entries as rows in which at most one rMonth control is checked.
 * lastCheckedPosition holds the checked row, and bind checks rMonth only at that position. A tap
 * moves the index and refreshes the old and new rows with notifyItemChanged. It then calls the
 * listener with the entry, its position and rMonth's checked state.
 */
package net.evtaria.ikiff.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.evtaria.ikiff.R;
import net.evtaria.ikiff.databinding.AdapterPackageBinding;
import net.evtaria.ikiff.model.Packages;

import app.util.AppUtils;
import app.util.FontManager;

public class PackageAdapter extends RecyclerView.Adapter<PackageAdapter.ViewHolder> {

    private final List<Packages.Data> list;
    private final Context context;
    private ClickListener clickListener;
    /**
     * -1 means no package is checked yet, so no row matches in bind.
     */
    private int lastCheckedPosition = -1;

    public PackageAdapter(Context context, List<Packages.Data> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getItemCount() {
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
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_package, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public AdapterPackageBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = AdapterPackageBinding.bind(itemView);
        }

        private void onPackageClicked(Packages.Data data, int position, View view) {
            // The selection only moves when a listener is set; without one, lastCheckedPosition
            // stays unchanged.
            if (clickListener != null) {
                // The old index is copied first, since the next line overwrites it and both the
                // old and the new row must be refreshed.
                int copyOfLastCheckedPosition = lastCheckedPosition;
                // getBindingAdapterPosition gives the holder's current position, which can differ
                // from the bound position if items moved since bind.
                lastCheckedPosition = getBindingAdapterPosition();
                notifyItemChanged(copyOfLastCheckedPosition);
                notifyItemChanged(lastCheckedPosition);

                // The notify calls only schedule rebinds, so this reads the tapped control's state
                // as it is at this moment.
                boolean month = binding.rMonth.isChecked();
                clickListener.itemClick(data, position, month);
            }
        }

        public void bind(Packages.Data data, int position) {

            binding.txtPrice.setTypeface(FontManager.getTypeface(context, 7));
            binding.txtAffordable.setTypeface(FontManager.getTypeface(context, 7));
            binding.rMonth.setTypeface(FontManager.getTypeface(context, 7));

            // The price string is parsed to a double; the formatter gets true here, while the
            // listing adapters pass false.
            binding.txtPrice.setText(AppUtils.formatPrice(Double.parseDouble(data.getPrice()), true));
            binding.rMonth.setText(data.getSlug());
            // Set on every bind so a reused holder does not keep the check from its previous row.
            binding.rMonth.setChecked(position == lastCheckedPosition);
            binding.rMonth.setOnClickListener(view -> onPackageClicked(data, position, view));
        }
    }

    public interface ClickListener {
        void itemClick(Packages.Data data, int position, boolean isSelectedMonth);
    }
}
