/*
 * Shows City.Data entries as rows with the city name, and reports taps to a listener together with
 * the tapped view. filterList swaps in a new list and refreshes every row, so a caller can narrow
 * the rows without building a new adapter. Binding and click dispatch follow the usual inflate,
 * bind and forward path.
 */
package net.evtaria.ikiff.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import net.evtaria.ikiff.R;
import net.evtaria.ikiff.databinding.AdapterCityBinding;
import net.evtaria.ikiff.model.City;

import app.util.FontManager;

public class CityListAdapter extends RecyclerView.Adapter<CityListAdapter.CityViewHolder> {
    /**
     * Not final because filterList replaces it. The adapter keeps the caller's list object itself
     * rather than a copy.
     */
    private List<City.Data> list;
    private final Context context;
    private CityItemClickListener clickListener;

    public CityListAdapter(Context context, List<City.Data> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull CityViewHolder holder, int position) {
        if (list != null)
            holder.bind(list.get(position), position);
    }

    public void setClickListener(CityItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public CityViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_city, parent, false);
        return new CityViewHolder(view);
    }

    /**
     * Whatever list is passed becomes the data, and null shows no rows through getItemCount.
     * notifyDataSetChanged rebinds all rows, so the positions given to the listener afterwards
     * refer to the new list.
     */
    public void filterList(ArrayList<City.Data> filterList) {
        list = filterList;
        notifyDataSetChanged();
    }

    public interface CityItemClickListener {
        void itemClick(View view, City.Data data, int position);
    }

    public class CityViewHolder extends RecyclerView.ViewHolder {
        public AdapterCityBinding binding;

        public CityViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = AdapterCityBinding.bind(itemView);
        }

        public void bind(City.Data data, int position) {
            binding.txtTitle.setTypeface(FontManager.getTypeface(context, 7));
            binding.txtTitle.setText(data.getCity());

            // The position is fixed at bind time. After filterList, the rebind gives each row its
            // new index.
            binding.root.setOnClickListener(v -> handleClick(data, position, v));
        }

        private void handleClick(City.Data data, int position, View v) {
            if (clickListener != null) {
                clickListener.itemClick(v, data, position);
            }
        }
    }
}
