/*
 * Shows store logos from CheckVersion.Data entries and reports a tap on a logo to an optional
 * listener. onCreateViewHolder inflates a row, and onBindViewHolder passes the entry at that
 * position to the holder's bind. bind loads the logo and attaches a click handler that calls the
 * listener stored by setClickListener. A null list is treated as empty.
 */
package net.evtaria.ikiff.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.List;

import net.evtaria.ikiff.R;
import net.evtaria.ikiff.databinding.AdapterStoresBinding;
import net.evtaria.ikiff.model.CheckVersion;
import net.evtaria.ikiff.webservice.WebBase;

public class StoresAdapter extends RecyclerView.Adapter<StoresAdapter.StoresViewHolder> {
    private final List<CheckVersion.Data> mData;
    private StoreClickListener clickListener;

    public StoresAdapter(List<CheckVersion.Data> data) {
        mData = data;
    }

    @NonNull
    @Override
    public StoresViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_stores, parent, false);
        return new StoresViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull StoresViewHolder storeViewHolder, int position) {
        if (mData != null) {
            storeViewHolder.bind(mData.get(position), position);
        }
    }


    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public void setClickListener(StoreClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface StoreClickListener {
        void onStoreClick(CheckVersion.Data store, int position);
    }

    public class StoresViewHolder extends RecyclerView.ViewHolder {
        public AdapterStoresBinding binding;

        public StoresViewHolder(View itemView) {
            super(itemView);
            binding = AdapterStoresBinding.bind(itemView);
        }

        /**
         * Reads the listener at tap time, so setting it after binding still works; without one the
         * tap is ignored. The tapped view is not forwarded.
         */
        private void onItemClick(CheckVersion.Data data, int position, View v) {
            if (clickListener != null) {
                clickListener.onStoreClick(data, position);
            }
        }

        public void bind(CheckVersion.Data s, int position) {
            // The logo address is WebBase.baseUrl concatenated with getLogo() unchanged, and fit()
            // makes Picasso wait until the view is measured. Only the logo image, not the whole
            // row, takes the tap attached below.
            Picasso.get().load(WebBase.baseUrl + s.getLogo()).fit().into(binding.imgStore);

            // set click
            binding.imgStore.setOnClickListener(view -> onItemClick(s, position, view));
        }
    }
}
