/*
 * Displays inbox notifications as rows with title, HTML description, date, an optional image and a
 * read or unread label, and forwards row taps to an optional listener. The Context is not passed
 * in but captured from the parent in onCreateViewHolder, which RecyclerView calls before any bind
 * of that holder, so bindData can resolve strings and colours. A tap goes from the row view to the
 * holder's onItemClicked and then to the listener given to setClickListener; with no listener set,
 * taps do nothing.
 */
package net.evtaria.ikiff.adapters;

import android.content.Context;
import android.text.Html;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.List;

import net.evtaria.ikiff.R;
import net.evtaria.ikiff.databinding.AdapterInboxBinding;
import net.evtaria.ikiff.model.InboxNotification;
import net.evtaria.ikiff.webservice.WebBase;

public class InboxAdapter extends RecyclerView.Adapter<InboxAdapter.InboxViewHolder>{

    /**
     * May be set or replaced at any time; the click lambda reads it only when tapped, so a later
     * listener also receives taps on rows bound earlier.
     */
    private InboxItemClickListener clickListener;
    private Context mContext;
    private final List<InboxNotification.Data> mData;

    public InboxAdapter(List<InboxNotification.Data> data){
        mData = data;
    }

    @Override
    public int getItemCount() {
        if (mData==null)
            return 0;
        return mData.size();
    }

    public void setClickListener(InboxItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull InboxViewHolder holder, int position) {
        if (mData!=null)
            holder.bindData(mData.get(position), position);
    }

    @NonNull
    @Override
    public InboxViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_inbox, parent, false);
        // Stored each time a holder is created, replacing the previous value with the current
        // parent's context.
        mContext = parent.getContext();
        return new InboxViewHolder(v);
    }

    public class InboxViewHolder extends RecyclerView.ViewHolder{
        public AdapterInboxBinding binding;

        public InboxViewHolder(View itemView) {
            super(itemView);
            binding = AdapterInboxBinding.bind(itemView);
        }

        private void onItemClicked(InboxNotification.Data data, int position, View v){
            if (clickListener!=null)
                clickListener.itemClicked(v, data, position);
        }

        public void bindData(InboxNotification.Data data, int position){
            binding.txtTitle.setText(data.getTitle());
            // The description is parsed as HTML, so markup in it becomes styled text rather than
            // showing as raw tags.
            binding.txtDesc.setText(Html.fromHtml(data.getDescription()));
            binding.txtDesc.setLinksClickable(true);
            binding.txtDesc.setAutoLinkMask(Linkify.ALL);
            binding.txtDate.setText(data.getDate());

            // Visibility is set in both branches so a recycled row does not keep the previous
            // entry's image state.
            if (data.getImg()!=null) {
                binding.img.setVisibility(View.VISIBLE);
                // The image path is appended to the base URL; the placeholder shows while loading,
                // and the image is reduced to fit 300 by 300 but never enlarged if smaller.
                Picasso.get().load(WebBase.baseUrl + data.getImg()).placeholder(R.drawable.ic_empty).resize(300, 300).onlyScaleDown().into(binding.img);
            }
            else
                binding.img.setVisibility(View.GONE);

            // The viewed flag chooses both the label text and its colour, so the two always agree.
            String msgRead = mContext.getString(data.isViewed() ? R.string.read_title : R.string.not_read_title);
            binding.txtRead.setText(msgRead);
            binding.txtRead.setTextColor(mContext.getResources().getColor(data.isViewed() ? R.color.A7 : R.color.A31, mContext.getTheme()));

            // The listener is replaced on every bind so a recycled row reports its current entry
            // and position.
            binding.root.setOnClickListener(v -> onItemClicked(data, position, v));
        }
    }

    /**
     * Implemented by the screen that hosts the list to receive the tapped view, its notification
     * and its position.
     */
    public interface InboxItemClickListener{
        void itemClicked(View v,InboxNotification.Data data, int position);
    }
}
