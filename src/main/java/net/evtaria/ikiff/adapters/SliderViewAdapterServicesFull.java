/*
 * Feeds a full-size image slider with items that each show a white description over an image
 * loaded by Glide. List handling matches the regular slider adapter: mSliderItems is changed
 * through addItem, deleteItem and renewItems. Each of these calls notifyDataSetChanged so the
 * slider redraws. It differs in using the full-size item layout and in loading images without a
 * crop transform.
 */
package net.evtaria.ikiff.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.smarteist.autoimageslider.SliderViewAdapter;

import java.util.ArrayList;
import java.util.List;

import net.evtaria.ikiff.R;
import net.evtaria.ikiff.model.SliderItem;

public class SliderViewAdapterServicesFull extends
        SliderViewAdapter<SliderViewAdapterServicesFull.SliderFullViewHolder> {
    // list for storing the slider items.
    private List<SliderItem> mSliderItems = new ArrayList<>();

    private Context context;

    public SliderViewAdapterServicesFull(Context context) {
        this.context = context;
    }

    // We are inflating the full slider item layout
    // inside on Create View Holder method.
    @Override
    public SliderFullViewHolder onCreateViewHolder(ViewGroup parent) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.image_slider_layout_item_full, null);
        return new SliderFullViewHolder(inflate);
    }

    // Inside on bind view holder method we will
    // set data to item of Slider View.
    @Override
    public void onBindViewHolder(SliderFullViewHolder viewHolder, final int position) {
        // position must lie within the current list, as getCount reports its size to the slider.
        final SliderItem sliderItem = mSliderItems.get(position);

        viewHolder.textView.setText(sliderItem.getDescription());
        viewHolder.textView.setTextSize(16);
        viewHolder.textView.setTextColor(Color.WHITE);

        // No crop transform is requested, so the ImageView's own scale type from the layout
        // decides how the image fits. The placeholder covers both the loading state and a failed
        // load.
        Glide.with(viewHolder.rootView)
                .load(sliderItem.getImageUrl())
                .placeholder(R.drawable.placeholder)
                .error(R.drawable.placeholder)
                .into(viewHolder.imageView);

        viewHolder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    // this method will return
    // the count of our list.
    @Override
    public int getCount() {
        return mSliderItems.size();
    }

    public void addItem(SliderItem sliderItem) {
        this.mSliderItems.add(sliderItem);
        notifyDataSetChanged();
    }


    /**
     * Throws IndexOutOfBoundsException when position is outside 0 to getCount() - 1.
     */
    public void deleteItem(int position) {
        this.mSliderItems.remove(position);
        notifyDataSetChanged();
    }

    public void renewItems(List<SliderItem> sliderItems) {
        // Stores the given list itself rather than a copy, so addItem and deleteItem afterwards
        // also change the caller's list.
        this.mSliderItems = sliderItems;
        notifyDataSetChanged();
    }

    /**
     * Finds the child views once per inflated item so that binding only sets their content.
     */
    public static class SliderFullViewHolder extends SliderViewAdapter.ViewHolder {

        // views of one slider item.
        public View rootView;
        public ImageView imageView, gifView;
        public TextView textView;

        public SliderFullViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_auto_image_slider);
            gifView = itemView.findViewById(R.id.iv_gif_container);
            textView = itemView.findViewById(R.id.tv_auto_image_slider);
            this.rootView = itemView;
        }
    }

}
