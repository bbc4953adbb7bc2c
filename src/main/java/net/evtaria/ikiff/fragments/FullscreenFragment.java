/*
 * Shows a list of slider items full screen in an image slider, starting at a chosen page.
 * newInstance packs the position and the list into the arguments, onCreate unpacks them, and
 * onCreateView hands them to the slider adapter.
 */
package net.evtaria.ikiff.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;
import com.smarteist.autoimageslider.SliderAnimations;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import net.evtaria.ikiff.R;
import net.evtaria.ikiff.adapters.SliderViewAdapterServicesFull;
import net.evtaria.ikiff.databinding.FragmentFullscreenBinding;
import net.evtaria.ikiff.model.SliderItem;

public class FullscreenFragment extends Fragment {

    private FragmentFullscreenBinding mBinding;
    private int poId;
    List<SliderItem> sliderItemList = new ArrayList<>();


    /**
     * The list is stored as a Serializable, so the passed List must be a Serializable type such as
     * ArrayList; otherwise the cast throws ClassCastException.
     */
    public static FullscreenFragment newInstance(int position, List<SliderItem> sliderItemList) {
        FullscreenFragment fragment = new FullscreenFragment();
        Bundle args = new Bundle();
        args.putInt("Po", position);
        args.putSerializable("Offer", (Serializable) sliderItemList);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the start page stays 0 and the list stays empty.
        if (getArguments() != null) {
            poId = getArguments().getInt("Po");
            sliderItemList = (List<SliderItem>) getArguments().getSerializable("Offer");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fullscreen, container, false);
        mBinding = FragmentFullscreenBinding.bind(view);
        initSlider();
        return view;
    }

    private void initSlider() {
        SliderViewAdapterServicesFull adapter = new SliderViewAdapterServicesFull(getActivity());
        mBinding.imageSlider.setSliderAdapter(adapter);
        mBinding.imageSlider.setIndicatorAnimation(IndicatorAnimationType.WORM);
        mBinding.imageSlider.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
        mBinding.imageSlider.setAutoCycleDirection(2);
        mBinding.imageSlider.setIndicatorSelectedColor(Color.WHITE);
        mBinding.imageSlider.setIndicatorUnselectedColor(Color.GRAY);
        mBinding.imageSlider.setScrollTimeInSec(4);
        // Auto-cycling is off, so pages change only when the user swipes.
        mBinding.imageSlider.setAutoCycle(false);
        // Items are loaded before the page is set, so poId points at an existing page; for
        // example, poId 2 opens on the third item.
        adapter.renewItems(sliderItemList);
        mBinding.imageSlider.setCurrentPagePosition(poId);
    }


}
