/*
 * Shows a list of services, each row with a title, a logo drawable and a card tinted with the
 * service's colour, and reports row taps to an optional listener. onCreateViewHolder inflates a
 * row, and onBindViewHolder passes the service at that position to the holder's bind. The click
 * handler that bind installs calls back through the listener stored by setClickListener. A null
 * list is treated as empty.
 */
package net.evtaria.ikiff.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.evtaria.ikiff.R;
import net.evtaria.ikiff.databinding.AdapterServiceBinding;
import net.evtaria.ikiff.model.Service;

public class ServiceAdapter extends RecyclerView.Adapter<ServiceAdapter.ServiceViewHolder> {
    private final Context context;
    private final List<Service> list;

    private ServiceClickListener clickListener;

    public ServiceAdapter(Context context, List<Service> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ServiceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_service, parent, false);
        return new ServiceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ServiceViewHolder holder, int position) {
        if (list != null) {
            holder.bind(list.get(position), position);
        }
    }


    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public void setClickListener(ServiceClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface ServiceClickListener {
        void itemClick(Service service, int position);
    }

    public class ServiceViewHolder extends RecyclerView.ViewHolder {
        public AdapterServiceBinding mAdapterBottomNavigationBinding;

        public ServiceViewHolder(@NonNull View itemView) {
            super(itemView);
            mAdapterBottomNavigationBinding = AdapterServiceBinding.bind(itemView);
        }

        /**
         * The tapped view is accepted but not forwarded, so the listener gets only the service and
         * its position as of the last bind. Without a listener, taps do nothing.
         */
        private void onItemClick(Service data, int position, View v) {
            if (clickListener != null) {
                clickListener.itemClick(data, position);
            }
        }

        public void bind(Service service, int position) {
            mAdapterBottomNavigationBinding.txtTitle.setText(service.getTitle());
            // getmImage must return a drawable resource id.
            mAdapterBottomNavigationBinding.imgLogo.setImageResource(service.getmImage());
            // getmColor is used as a colour resource id. If ContextCompat.getColor cannot resolve
            // it, the exception is printed and the card keeps its current background. One bad
            // colour therefore does not stop the click handler below from being attached.
            try {
                mAdapterBottomNavigationBinding.cvImg.setCardBackgroundColor(ContextCompat.getColor(context, service.getmColor()));
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Only the lServices view takes the tap, not necessarily the whole row.
            mAdapterBottomNavigationBinding.lServices.setOnClickListener(view -> onItemClick(service, position, view));
        }
    }
}
