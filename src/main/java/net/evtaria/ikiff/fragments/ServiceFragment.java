/*
 * Builds the services tab: a toolbar showing the user's credit, an auto-cycling image slider
 * filled from the web service, a four-column grid of service tiles built from resource arrays, and
 * a link that plays a rewarded video. onCreateView wires these up in order, and initSlider has to
 * run before getSlider because the response fills the slider adapter it creates. Tile taps need a
 * logged-in auth and send logged-out users to LoginActivity. The slider request is kept in
 * disposable and cancelled in onDestroy.
 */
package net.evtaria.ikiff.fragments;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;
import com.smarteist.autoimageslider.SliderAnimations;
import com.smarteist.autoimageslider.SliderView;

import java.util.ArrayList;
import java.util.List;

import net.evtaria.ikiff.G;
import net.evtaria.ikiff.LoginActivity;
import net.evtaria.ikiff.R;
import net.evtaria.ikiff.ResultCallback;
import net.evtaria.ikiff.TapsellHelper;
import net.evtaria.ikiff.adapters.ServiceAdapter;
import net.evtaria.ikiff.adapters.SliderViewAdapterServices;
import net.evtaria.ikiff.databinding.FragmentServiceBinding;
import net.evtaria.ikiff.fragments.profile.GuideFragment;
import net.evtaria.ikiff.fragments.service.BillFragment;
import net.evtaria.ikiff.fragments.service.futureRecharge.NextChargeFragment;
import net.evtaria.ikiff.evtaria.NavBarActivity;
import net.evtaria.ikiff.model.AuthF;
import net.evtaria.ikiff.model.InfoUser;
import net.evtaria.ikiff.model.Service;
import net.evtaria.ikiff.model.SliderImageService;
import net.evtaria.ikiff.model.SliderItem;
import net.evtaria.ikiff.webservice.Web;
import net.evtaria.ikiff.webservice.WebBase;
import net.evtaria.ikiff.widget.RewardCallback;
import net.evtaria.ikiff.widget.TapsellShow;

import net.evtaria.ikiff.widget.FragmentResultListener;

import app.util.AppUtils;
import app.util.FontManager;
import app.util.PreferenceHelper;

import io.reactivex.Observer;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.disposables.Disposable;

public class ServiceFragment extends Fragment implements FragmentResultListener, ServiceAdapter.ServiceClickListener {

    /**
     * Bound in onCreateView; every helper here reaches views through it, so none may run before
     * binding.
     */
    private FragmentServiceBinding mBinding;
    /**
     * The same list object is handed to the ServiceAdapter, so setItemsList refills it in place
     * instead of replacing it.
     */
    private final List<Service> data = new ArrayList<>();
    /**
     * Latest slider entries from the server. renewItems builds one slide per entry in the same
     * order, so an indicator position indexes straight into this list.
     */
    private List<SliderImageService.Data> imagesData;
    private SliderViewAdapterServices adapter;
    private Disposable disposable;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_service, container, false);
        mBinding = FragmentServiceBinding.bind(view);
        // setItemsList must fill data before setAdapter hands the list to the grid.
        tbToolbar();
        initSlider();
        getSlider();
        setItemsList();
        setAdapter();
        // The rewarded-video link is shown only when a "UUID" preference has been stored.
        String androidId = PreferenceHelper.getString(requireContext(), "UUID", null);
        mBinding.txtSeeVideoCoin.setVisibility(androidId == null ? View.GONE : View.VISIBLE);

        // The server check comes first; only if it succeeds is the video played, and the click is
        // reported back only when the video actually grants the reward.
        mBinding.txtSeeVideoCoin.setOnClickListener(v -> TapsellHelper.checkTapsellClick(requireContext(), new ResultCallback() {
            @Override
            public void onResult(boolean success, String error) {
                super.onResult(success, error);
                // The check can finish after the fragment is detached; these guards stop
                // requireContext from throwing in that case.
                if (getContext() == null) return;
                if (!isAdded()) return;
                if (success) {
                    // The context is captured so that the nested reward callback still has one
                    // even if the fragment detaches while the video plays.
                    Context context = requireContext();
                    TapsellShow.getInstance().showRewardedVideo(context, new RewardCallback() {
                        @Override
                        public void onResult(boolean rewarded) {
                            super.onResult(rewarded);
                            if (rewarded) TapsellHelper.sendTapsellClick(context);
                        }
                    });
                } else
                    Toast.makeText(requireContext(), error, Toast.LENGTH_LONG).show();

            }
        }));

        return view;
    }

    private void getSlider() {
        // Hides the slider and shows the progress view until onNext or onError runs.
        showLoading(true);
        Web.getInstance().getWebService()
                .getSliderImagesService()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SliderImageService>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        // Kept so onDestroy can cancel a request that is still running.
                        ServiceFragment.this.disposable = disposable;
                    }

                    @Override
                    public void onNext(@NonNull SliderImageService sliderImageService) {
                        if (!isAdded()) return;
                        showLoading(false);
                        imagesData = sliderImageService.getData();
                        // A null or empty list hides the slider instead of leaving an empty
                        // carousel.
                        if (imagesData != null && imagesData.size() > 0) renewItems();
                        else mBinding.imageSlider.setVisibility(View.GONE);
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        showLoading(false);
                        mBinding.imageSlider.setVisibility(View.GONE);
                        // Hands the error to the shared web-error handling, with this fragment as
                        // the context.
                        WebBase.checkObserverResponse(ServiceFragment.this, throwable);
                    }
                });
    }

    private void initSlider() {
        adapter = new SliderViewAdapterServices(getActivity());
        mBinding.imageSlider.setSliderAdapter(adapter);
        mBinding.imageSlider.setIndicatorAnimation(IndicatorAnimationType.WORM);
        mBinding.imageSlider.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
        mBinding.imageSlider.setAutoCycleDirection(SliderView.AUTO_CYCLE_DIRECTION_BACK_AND_FORTH);
        mBinding.imageSlider.setIndicatorSelectedColor(Color.WHITE);
        mBinding.imageSlider.setIndicatorUnselectedColor(Color.GRAY);
        mBinding.imageSlider.setScrollTimeInSec(4); //set scroll delay in seconds :
        mBinding.imageSlider.setAutoCycle(true);
        mBinding.imageSlider.startAutoCycle();
        // Opens the slide's link in whatever app handles ACTION_VIEW; if no app can open it, the
        // ActivityNotFoundException is swallowed.
        mBinding.imageSlider.setOnIndicatorClickListener(position -> {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(imagesData.get(position).getLink()));
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException ignored) {
            }
        });
    }

    /**
     * The description is the entry's name, or the index as text when the name is null (the third
     * entry with no name becomes "2"). The image URL is WebBase.baseUrl followed by the entry's
     * logo path.
     */
    public void renewItems() {
        List<SliderItem> sliderItemList = new ArrayList<>();
        for (int i = 0; i < imagesData.size(); i++) {
            SliderItem sliderItem = new SliderItem();
            sliderItem.setDescription(imagesData.get(i).getName() != null ? imagesData.get(i).getName() : "" + i);
            sliderItem.setImageUrl(WebBase.baseUrl + imagesData.get(i).getLogo());
            sliderItemList.add(sliderItem);
        }
        adapter.renewItems(sliderItemList);
    }

    @SuppressLint("SetTextI18n")
    private void refreshAmount() {
        // Logged out shows the login prompt. Logged in with no cached G.userInfo shows "0".
        // Otherwise the credit string is parsed with Double.parseDouble, which throws if the
        // string is not numeric, and then formatted as a price.
        if (AuthF.getCurrentAuth() == null)
            mBinding.tbToolbar.txtAmount.setText(getString(R.string.user_login));
        else {
            InfoUser.Info info = G.userInfo;
            if (info == null) mBinding.tbToolbar.txtAmount.setText("0");
            else mBinding.tbToolbar.txtAmount.setText(
                    AppUtils.formatPrice(Double.parseDouble(info.getCredit()), true));
        }
    }

    private void setAdapter() {
        ServiceAdapter adapter = new ServiceAdapter(requireActivity(), data);
        adapter.setClickListener(this);
        mBinding.listFirst.setAdapter(adapter);
        // Four tiles per row.
        mBinding.listFirst.setLayoutManager(new GridLayoutManager(requireActivity(), 4));
        mBinding.listFirst.setHasFixedSize(true);
    }

    /**
     * Title, colour and image come from three resource arrays read by index, and the title array's
     * length sets the tile count. If the colour or image array is shorter, getResourceId falls
     * back to 0.
     */
    private void setItemsList() {
        // Cleared first because the field outlives the view, so a recreated view would otherwise
        // add the tiles again.
        data.clear();
        String[] listTitle = getResources().getStringArray(R.array.service_title);
        TypedArray arrayColor = getResources().obtainTypedArray(R.array.service_color);
        TypedArray arrayImg = getResources().obtainTypedArray(R.array.service_img);
        for (int i = 0; i < listTitle.length; i++)
            data.add(new Service(listTitle[i], arrayColor.getResourceId(i, 0), arrayImg.getResourceId(i, 0)));
        // Each TypedArray must be recycled once read so the system can reuse it.
        arrayColor.recycle();
        arrayImg.recycle();
    }

    private void showLoading(boolean loading) {
        mBinding.loading.setVisibility(loading ? View.VISIBLE : View.GONE);
        mBinding.imageSlider.setVisibility(loading ? View.GONE : View.VISIBLE);
    }

    private void tbToolbar() {

        mBinding.tbToolbar.txtAmount.setTypeface(FontManager.getTypeface(getContext(), 8));
        refreshAmount();
        // Tapping the amount only does something while logged out, when it opens login.
        mBinding.tbToolbar.mainAmount.setOnClickListener(v -> {
            if (AuthF.getCurrentAuth() == null)
                requireActivity().startActivity(new Intent(requireContext(), LoginActivity.class));
        });
        mBinding.tbToolbar.imgHelp.setOnClickListener(v -> {
            if (requireActivity() instanceof NavBarActivity)
                ((NavBarActivity) requireActivity()).pushFullFragment(new GuideFragment(), GuideFragment.class.getSimpleName());
        });
    }

    @Override
    public void onFragmentResult(@NonNull Fragment fragment, @NonNull Bundle bundle) {
        // Only results from EarnMoneyFragment refresh the credit shown.
        if (fragment instanceof EarnMoneyFragment) refreshAmount();
    }

    @Override
    public void itemClick(Service item, int position) {
        // Tiles are matched by title against the resource array. Position 0 opens
        // NextChargeFragment and position 1 opens BillFragment; every other tile does nothing, so
        // reordering service_title changes which screen each tile opens.
        String[] listTitle = getResources().getStringArray(R.array.service_title);
        if (AuthF.getCurrentAuth() != null) {
            if (requireActivity() instanceof NavBarActivity) {
                if (item.getTitle().equals(listTitle[0]))
                    ((NavBarActivity) requireActivity()).pushFullFragment(new NextChargeFragment(), "FutureRechargeFragment");
                if (item.getTitle().equals(listTitle[1]))
                    ((NavBarActivity) requireActivity()).pushFullFragment(new BillFragment(), BillFragment.class.getSimpleName());
            }
        } else requireActivity().startActivity(new Intent(requireContext(), LoginActivity.class));
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the slider request if it is still in flight; this happens in onDestroy, not when
        // the view is destroyed.
        if (disposable != null) disposable.dispose();
    }


}
