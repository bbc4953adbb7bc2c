/*
 * Lists MyAdvertise.Data banners in a RecyclerView. Each row shows a title with the banner's width
 * and height, the banner image and up to three action icons. bind wires these icons to the
 * holder's private actions. share builds a text/plain send intent, and showInfo pops a tooltip
 * with the description under the info icon. copyToClipboard copies the site value and is offered
 * only for rows of type "website". Tapping the row itself is forwarded to the listener set through
 * setClickListener, if there is one.
 */
package net.evtaria.ikiff.adapters;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.List;

import net.evtaria.ikiff.R;
import net.evtaria.ikiff.databinding.AdapterAdsBinding;
import net.evtaria.ikiff.model.MyAdvertise;
import net.evtaria.ikiff.webservice.WebBase;

import tooltip.Tooltip;

public class AdsAdapter extends RecyclerView.Adapter<AdsAdapter.AdsViewHolder> {

    public interface AdsClickListener {
        void itemClick(MyAdvertise.Data res, int position);
    }

    private final List<MyAdvertise.Data> mData;

    private final Context mContext;
    /**
     * May stay null; handleClick checks it at click time.
     */
    private AdsClickListener clickListener;

    public AdsAdapter(Context mContext,List<MyAdvertise.Data> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }


    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public void setClickListener(AdsClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull final AdsViewHolder viewHolder,final int position) {
        if (mData!=null) viewHolder.bind(mData.get(position),position);
    }

    @NonNull
    @Override
    public AdsViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_ads, viewGroup, false);
        return new AdsViewHolder(view);
    }

    public class AdsViewHolder extends RecyclerView.ViewHolder {
        public AdapterAdsBinding binding;

        public AdsViewHolder(View itemView) {
            super(itemView);
            binding = AdapterAdsBinding.bind(itemView);
        }
        private void share(MyAdvertise.Data data,View view){
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            // The message joins the image URL, the description, and the introduce URL after a
            // fixed label, separated by blank lines.
            String shareBody = WebBase.baseUrl + data.getImg() + "\n\n" + data.getDescription() + "\n\nلینک سایت : " + data.getIntroduceUrl();
            // A known type pins the intent to one app package. A null or unlisted type sets no
            // package, so the chooser offers every app that accepts text/plain.
            if (data.getType() != null) switch (data.getType()) {
                case "instagram":
                    sendIntent.setPackage("com.instagram.android");
                    break;
                case "telegram":
                    sendIntent.setPackage("org.telegram.messenger");
                    break;
                case "watsApp":
                    sendIntent.setPackage("com.whatsapp");
                    break;
            }

            sendIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                // An ActivityNotFoundException from starting the chooser is caught and only
                // printed.
                try {
                    mContext.startActivity(Intent.createChooser(sendIntent,"Share with"));
                }catch (ActivityNotFoundException e){
                    e.printStackTrace();
                }

        }
        private void showInfo(MyAdvertise.Data data,View view){
            // Anchored to this holder's info icon, it shows white text on the black color resource
            // with a matching arrow. A new tooltip is built on each tap.
            new Tooltip.Builder(mContext)
                    .anchorView(binding.imgInfo)
                    .text(data.getDescription())
                    .gravity(Gravity.BOTTOM)
                    .animated(true)
                    .transparentOverlay(false)
                    .textColor(Color.parseColor("#ffffff"))
                    .backgroundColor(mContext.getResources().getColor(R.color.black))
                    .arrowColor(mContext.getResources().getColor(R.color.black))
                    .build()
                    .show();
        }
        private void copyToClipboard(MyAdvertise.Data data,View view){
            // The toast is shown before the copy. The clip holds getSiteAdver() as plain text
            // under the label "copy text".
            Toast.makeText(mContext, mContext.getString(R.string.copied_info), Toast.LENGTH_SHORT).show();
            ClipboardManager clipboard =(ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("copy text", data.getSiteAdver());
            clipboard.setPrimaryClip(clip);

        }
        private void handleClick(MyAdvertise.Data data, int position, View view) {
            if (clickListener!=null) clickListener.itemClick(data,position);
        }

        public void bind(MyAdvertise.Data data, int position) {
            // Any exception thrown while binding is printed, and the steps after it are skipped
            // for this row.
            try {
                // For example, title "Top" with width 300 and height 250 gives "Top 300*250".
                String title = data.getTitle() + " " + data.getWidth() + "*" + data.getHeight();
                binding.txtTitle.setText(title);
                Picasso.get().load(WebBase.baseUrl + data.getImg())
                        .fit()
                        .into(binding.imgBanner);
                binding.imgShare.setOnClickListener(v->share(data,v));
                binding.imgInfo.setOnClickListener(v->showInfo(data,v));
                // The constant-first compare sends a null type to the else branch. Hiding the icon
                // there matters because holders are recycled, and a row that showed the icon
                // earlier would otherwise keep it.
                if ("website".equals(data.getType())){
                    binding.imgCopy.setVisibility(View.VISIBLE);
                    binding.imgCopy.setOnClickListener(v->copyToClipboard(data,v));
                }else {
                    binding.imgCopy.setVisibility(View.GONE);
                }
                // Replaced on each bind, so a recycled holder reports its current item and
                // position.
                binding.root.setOnClickListener(v->handleClick(data,position,v));

            }catch (Exception e){
                e.printStackTrace();
            }

        }

    }
}
