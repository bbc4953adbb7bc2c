/*
 * Shows EarnMoney.Data entries as banners with a reward caption, and reports taps on the banner to
 * a listener. bind loads the image with Glide, using an animated GIF load when the path ends in
 * .gif, then sets the caption and the click handler. Image loading runs inside a try block, so a
 * failure there does not stop the rest of the row from binding.
 */
package net.evtaria.ikiff.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import net.evtaria.ikiff.R;
import net.evtaria.ikiff.databinding.AdapterEarnMoneyBinding;
import net.evtaria.ikiff.model.EarnMoney;
import net.evtaria.ikiff.webservice.WebBase;

import app.util.AppUtils;
import app.util.FontManager;

public class EarnMoneyAdapter extends RecyclerView.Adapter<EarnMoneyAdapter.EarnMoneyViewHolder> {
    private final List<EarnMoney.Data> list;
    private final Context context;
    private EarnMoneyItemClickListener clickListener;

    public EarnMoneyAdapter(Context context, List<EarnMoney.Data> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return list == null ? 0 : list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull EarnMoneyViewHolder holder, int position) {
        if (list != null)
            holder.bind(list.get(position), position);
    }

    public void setClickListener(EarnMoneyItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public EarnMoneyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_earn_money, parent, false);
        return new EarnMoneyViewHolder(view);
    }

    public interface EarnMoneyItemClickListener {
        void itemClick(EarnMoney.Data data, int position);
    }

    public class EarnMoneyViewHolder extends RecyclerView.ViewHolder {
        public AdapterEarnMoneyBinding binding;

        public EarnMoneyViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = AdapterEarnMoneyBinding.bind(itemView);
        }


        public void bind(EarnMoney.Data data, int position) {

            try {
                // The check is case-sensitive, so ".GIF" goes through the plain load. Paths are
                // relative and joined to WebBase.baseUrl; fitCenter scales the whole image to fit
                // inside imgBanner.
                if(data.getImg().endsWith(".gif")){
                    Glide.with(context).asGif().load(WebBase.baseUrl+data.getImg()).fitCenter().into(binding.imgBanner);
                } else {
                    Glide.with(context).load(WebBase.baseUrl+data.getImg()).fitCenter().into(binding.imgBanner);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            binding.txtPrice.setTypeface(FontManager.getTypeface(context, 7));
            // The caption is the income_clicking string, a space, and the reward price formatted
            // by AppUtils.formatPrice with true as its flag.
            String text = context.getString(R.string.income_clicking)+" "+ AppUtils.formatPrice(data.getRewardPrice(), true);
            binding.txtPrice.setText(text);

            // Only taps on mainBanner reach the listener, along with the position from this bind.
            binding.mainBanner.setOnClickListener(v -> handleClick(data, position, v));
        }

        private void handleClick(EarnMoney.Data data, int position, View v) {
            if (clickListener != null) {
                clickListener.itemClick(data, position);
            }
        }
    }
}
