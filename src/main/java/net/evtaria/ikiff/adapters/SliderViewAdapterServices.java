/*
 * Feeds an auto image slider with items that each show a white description over an image loaded by
 * Glide. Tapping a slide opens a full-screen view of the whole list. Items live in mSliderItems,
 * and addItem, deleteItem and renewItems each change it and then call notifyDataSetChanged so the
 * slider redraws. A tap acts only when the constructor's context is a NavBarActivity. It then
 * pushes a FullscreenFragment built from the tapped position and the current list.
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
import net.evtaria.ikiff.fragments.FullscreenFragment;
import net.evtaria.ikiff.evtaria.NavBarActivity;
import net.evtaria.ikiff.model.SliderItem;

public class SliderViewAdapterServices extends
        SliderViewAdapter<SliderViewAdapterServices.SliderViewHolder> {
    // list for storing the slider items.
    private List<SliderItem> mSliderItems = new ArrayList<>();

    /**
     * Needs to be a NavBarActivity for slide taps to open the full-screen view. With any other
     * context, taps have no effect.
     */
    private Context context;

    public SliderViewAdapterServices(Context context) {
        this.context = context;
    }

    // We are inflating the slider item layout
    // inside on Create View Holder method.
    @Override
    public SliderViewHolder onCreateViewHolder(ViewGroup parent) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.image_slider_layout_item, null);
        return new SliderViewHolder(inflate);
    }

    // Inside on bind view holder method we will
    // set data to item of Slider View.
    @Override
    public void onBindViewHolder(SliderViewHolder viewHolder, final int position) {
        final SliderItem sliderItem = mSliderItems.get(position);

        viewHolder.textView.setText(sliderItem.getDescription());
        viewHolder.textView.setTextSize(16);
        viewHolder.textView.setTextColor(Color.WHITE);

        // Glide ties the request to the item view. The placeholder shows while loading and also
        // stays if loading fails, and centerCrop fills the view by cropping whatever overflows.
        Glide.with(viewHolder.rootView)
                .load(sliderItem.getImageUrl())
                .placeholder(R.drawable.placeholder)
                .error(R.drawable.placeholder)
                .centerCrop()
                .into(viewHolder.imageView);

        viewHolder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The fragment gets the current list and the tapped index, so tapping position 2
                // of five items opens the full-screen view on the third slide.
                if (context instanceof NavBarActivity) {
                    ((NavBarActivity) context).pushFullFragment(FullscreenFragment.newInstance(position, mSliderItems), "FullscreenFragment");
                }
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

    /**
     * Stores the given list itself, so later addItem and deleteItem calls change the caller's list
     * too.
     */
    public void renewItems(List<SliderItem> sliderItems) {
        this.mSliderItems = sliderItems;
        notifyDataSetChanged();
    }

    /**
     * Finds the item's child views once, when the view is inflated, so binding does not search the
     * hierarchy again.
     */
    public static class SliderViewHolder extends SliderViewAdapter.ViewHolder {

        // views of one slider item.
        public View rootView;
        public ImageView imageView, gifView;
        public TextView textView;

        public SliderViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_auto_image_slider);
            gifView = itemView.findViewById(R.id.iv_gif_container);
            textView = itemView.findViewById(R.id.tv_auto_image_slider);
            this.rootView = itemView;
        }
    }

}
