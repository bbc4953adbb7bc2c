/*
 * Lists the user's businesses as RecyclerView rows with a name, date, logo image and a colored
 * status badge. Each row's bind sets the fonts, loads the image and picks the badge from the
 * item's status, using a small helper that sets the background and text together. A tap on the row
 * goes to the listener given through setClickListener, if one is set.
 */
package net.evtaria.ikiff.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.List;

import net.evtaria.ikiff.R;
import net.evtaria.ikiff.databinding.AdapterMyBusinessBinding;
import net.evtaria.ikiff.model.CompanyList;
import net.evtaria.ikiff.webservice.WebBase;

import app.util.DrawableLoader;
import app.util.FontManager;

public class MyBusinessAdapter extends RecyclerView.Adapter<MyBusinessAdapter.MyBusinessViewHolder> {

    private final Context context;
    private final List<CompanyList.Data> list;
    /**
     * Null until setClickListener is called, and read only at tap time.
     */
    private MyBusinessItemClickListener clickListener;

    public MyBusinessAdapter(Context context, List<CompanyList.Data> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getItemCount() {
        // A null list means zero rows, so bind is never called while the list is null.
        return list == null ? 0 : list.size();
    }

    public void setClickListener(MyBusinessItemClickListener t) {
        this.clickListener = t;
    }

    @Override
    public void onBindViewHolder(@NonNull MyBusinessViewHolder holder, int position) {
        if (list != null) {
            holder.bind(list.get(position), position);
        }
    }

    @NonNull
    @Override
    public MyBusinessViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.adapter_my_business, parent, false);
        return new MyBusinessViewHolder(view);
    }

    /**
     * Inner class so bind and showStatus can use the adapter's context and listener.
     */
    public class MyBusinessViewHolder extends RecyclerView.ViewHolder {
        public AdapterMyBusinessBinding binding;

        public MyBusinessViewHolder(@NonNull View v) {
            super(v);
            binding = AdapterMyBusinessBinding.bind(v);
        }

        private void handleClick(CompanyList.Data data, int position, View view) {
            if (clickListener != null) {
                clickListener.itemClickMarketList(data, position);
            }
        }

        public void bind(CompanyList.Data data, int position) {
            // Font index 7 is applied to six views, including the status badge.
            FontManager.applyFont(context, 7,
                    binding.txtStore,
                    binding.txtDate,
                    binding.txtRelease,
                    binding.txtCanceled,
                    binding.txtVisit,
                    binding.txtStatus
            );

            binding.txtStore.setText(data.getName());
            binding.txtDate.setText(data.getDate());
            try {
                // A null image path loads ic_empty as is, with no fit or crop. Otherwise the path
                // is appended to the web base URL and the image is fitted and center-cropped.
                // Exceptions are printed so the status and click handler are still set.
                if (data.getImg() == null) {
                    Picasso
                            .get()
                            .load(R.drawable.ic_empty)
                            .into(binding.img);
                } else {
                    Picasso
                            .get()
                            .load(WebBase.baseUrl + data.getImg())
                            .fit()
                            .centerCrop()
                            .into(binding.img);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Checks run in order, and the first match wins: success shows active, then pending,
            // then decline shows failed.
            if (data.getStatus().equals("success")) {
                showStatus(binding.txtStatus, R.drawable.custom_corner_right_gradiant_2, context.getString(R.string.active));
            } else if (data.getStatus().equals("pending")) {
                showStatus(binding.txtStatus, R.drawable.custom_corner_right_gradiant_1, context.getString(R.string.pending));
            } else if (data.getStatus().equals("decline")) {
                showStatus(binding.txtStatus, R.drawable.custom_corner_right_gradiant_3, context.getString(R.string.failed));
            } else if (data.isExtendAble()) {
                showStatus(binding.txtStatus, R.drawable.custom_corner_right_gradiant_4, context.getString(R.string.expired));
            }

            // Rebound every time so a recycled row reports its current item and position.
            binding.root.setOnClickListener(view -> handleClick(data, position, view));

        }

        /**
         * Sets the badge background drawable and label together so the two always match.
         */
        private void showStatus(TextView txt, int background, String text) {
            txt.setBackground(DrawableLoader.getDrawable(context, background));
            txt.setText(text);
        }
    }

    /**
     * Gets the tapped business and the position it was bound at.
     */
    public interface MyBusinessItemClickListener {
        void itemClickMarketList(CompanyList.Data data, int position);
    }
}
