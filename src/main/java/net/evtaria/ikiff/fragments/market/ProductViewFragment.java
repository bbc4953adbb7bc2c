/*
 * Shows one advertisement passed in as a serialized argument: its texts, price, images in an
 * auto-cycling slider, dial and SMS buttons, and a horizontal list of related active
 * advertisements fetched by the ad's id. onCreate must set data before onCreateView, because every
 * setup step and request reads it. Tapping an item in the active list pushes a new instance of
 * this fragment for that ad. saveFavourite flips the heart icon after a successful response and
 * notifies the favourites and market screens, while sendClicked only reports errors. All requests
 * store their subscription in one shared field.
 */
package net.evtaria.ikiff.fragments.market;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;
import com.smarteist.autoimageslider.IndicatorView.draw.controller.DrawController;
import com.smarteist.autoimageslider.SliderAnimations;

import java.util.ArrayList;
import java.util.List;

import app.util.AppUtils;
import app.util.DrawableLoader;
import net.evtaria.ikiff.R;
import net.evtaria.ikiff.adapters.ActiveListAdapter;
import net.evtaria.ikiff.adapters.SliderViewAdapterServices;
import net.evtaria.ikiff.databinding.FragmentProductViewBinding;
import net.evtaria.ikiff.fragments.MarketViewFragment;
import net.evtaria.ikiff.fragments.profile.MyFavoritesFragment;
import net.evtaria.ikiff.evtaria.NavBarActivity;
import net.evtaria.ikiff.model.Favourite;
import net.evtaria.ikiff.model.SliderItem;
import net.evtaria.ikiff.model.UserAdvertise;
import net.evtaria.ikiff.webservice.Web;
import net.evtaria.ikiff.webservice.WebBase;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.CompletableObserver;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class ProductViewFragment extends Fragment implements ActiveListAdapter.ActiveListClickListener {

    private SliderViewAdapterServices adapter;
    private FragmentProductViewBinding mBinding;
    /**
     * The advertisement on display, read from the "Market_List" argument that newInstance writes.
     */
    private UserAdvertise.Data data;
    /**
     * Shared by getActiveList, saveFavourite and sendClicked; each onSubscribe overwrites it, so
     * onDestroy disposes only the latest subscription.
     */
    private Disposable disposable;
    /**
     * Set in onNext and applied to the UI only in onComplete; if several items arrive, only the
     * last is kept.
     */
    private List<UserAdvertise.Data> dataActiveList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            data  = (UserAdvertise.Data) getArguments().getSerializable("Market_List");
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_product_view, container, false);
        mBinding = FragmentProductViewBinding.bind(view);

        appBar();
        setUiData();
        // initSlider must run before renewItems, which hands items to the slider adapter created
        // here.
        initSlider();
        renewItems(view);

        getActiveList();

        return view;
    }

    private void getActiveList() {

        showLoadingMarket(true);
        // Shows the loader first; onComplete or onError hides it again.
        Web.getInstance().getWebService()
                .getActiveList(data.getId())
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserAdvertise>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(@NonNull UserAdvertise userAdvertise) {
                        dataActiveList = userAdvertise.getData();
                    }

                    @Override
                    public void onComplete() {
                        // Views are touched below, so a fragment that is no longer added skips the
                        // update.
                        if (!isAdded()) return;

                        // Hiding the loader also makes the list visible; the branches below then
                        // correct that. An empty list hides both the list and its heading, a
                        // non-empty one gets a fresh adapter, and a null list leaves the list
                        // visible with no new adapter.
                        showLoadingMarket(false);
                        if (dataActiveList != null) {
                            if (dataActiveList.isEmpty()) {
                                mBinding.userList.setVisibility(View.GONE);
                                mBinding.userListText.setVisibility(View.GONE);
                                return;
                            }else {
                                mBinding.userList.setVisibility(View.VISIBLE);
                                setAdapterActiveList();
                            }

                        }

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        showLoadingMarket(false);
                        WebBase.checkObserverResponse(ProductViewFragment.this,e);
                    }
                });
    }

    private void initSlider() {
        // This slider adapter is the one renewItems fills.
        adapter = new SliderViewAdapterServices(getActivity());
        mBinding.imageSlider.setSliderAdapter(adapter);
        mBinding.imageSlider.setIndicatorAnimation(IndicatorAnimationType.WORM);
        mBinding.imageSlider.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
        mBinding.imageSlider.setAutoCycleDirection(2);
        mBinding.imageSlider.setIndicatorSelectedColor(Color.LTGRAY);
        mBinding.imageSlider.setIndicatorUnselectedColor(Color.GRAY);
        mBinding.imageSlider.setScrollTimeInSec(3); //set scroll delay in seconds :
        mBinding.imageSlider.setAutoCycle(true);
        // Cycling starts now, before renewItems has supplied any images.
        mBinding.imageSlider.startAutoCycle();
        mBinding.imageSlider.setOnIndicatorClickListener(new DrawController.ClickListener() {
            @Override
            public void onIndicatorClicked(int position) {

            }
        });
    }

    /**
     * Shows the loader and hides the list, or the reverse, on the UI thread. requireActivity
     * throws IllegalStateException when the fragment is detached, and the catch absorbs that.
     */
    private void showLoadingMarket(boolean isShow) {
        try {
            requireActivity().runOnUiThread(() -> {
                mBinding.loadingUserList.setVisibility(isShow ? View.VISIBLE : View.GONE);
                mBinding.userList.setVisibility(isShow ? View.GONE : View.VISIBLE);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Also used by itemClickActiveList to open a related advertisement.
     */
    public static ProductViewFragment newInstance(UserAdvertise.Data data) {
        ProductViewFragment pvFragment = new ProductViewFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("Market_List", data);
        pvFragment.setArguments(bundle);
        return pvFragment;
    }

    private void appBar() {
        mBinding.imgBack.setOnClickListener(view -> requireActivity().onBackPressed());

    }

    /**
     * Sends the favourite request for this ad; the heart icon is hidden behind its loader until
     * the request ends.
     */
    private void saveFavourite() {
        showLoading(true);
        Web.getInstance().getWebService()
                .saveFavourite(data.getId()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Favourite>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(@NonNull Favourite favourite) {

                        // Only a response whose status is true changes the icon or notifies other
                        // screens.
                        if (favourite.isStatus()) {

                            // Reads the current state from the icon itself by comparing constant
                            // states: a filled heart becomes the border icon, and anything else
                            // becomes filled.
                            if (mBinding.imgFavorite.getDrawable().getConstantState()== DrawableLoader.getDrawable(requireActivity(),R.drawable.ic_favorite_24).getConstantState()) {
                                mBinding.imgFavorite.setImageResource(R.drawable.ic_favorite_border_24);
                            }else {
                                mBinding.imgFavorite.setImageResource(R.drawable.ic_favorite_24);
                            }

                            // The favourites screen is told with no bundle, while the market view
                            // below gets an empty one.
                            if (requireActivity() instanceof NavBarActivity) {
                                ((NavBarActivity) requireActivity()).broadcastMessage(ProductViewFragment.this,null,
                                        MyFavoritesFragment.class);
                            }

                            Bundle bundle = new Bundle();
                            if (requireActivity() instanceof NavBarActivity) {
                                ((NavBarActivity) requireActivity()).broadcastMessage(ProductViewFragment.this,bundle,
                                        MarketViewFragment.class);
                            }

                        }
                    }

                    @Override
                    public void onComplete() {
                        showLoading(false);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        showLoading(false);
                        WebBase.checkObserverResponse(ProductViewFragment.this,e);
                    }
                });
    }

    /**
     * Success needs no UI change; only errors are reported.
     */
    private void sendClicked() {
        Web.getInstance()
                .getWebService()
                .advertiseInfo(data.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        WebBase.checkObserverResponse(ProductViewFragment.this,e);
                    }
                });
    }

    private void setAdapterActiveList() {
        // A local adapter that hides the slider field of the same name; the slider keeps its own
        // adapter.
        ActiveListAdapter adapter = new ActiveListAdapter(requireActivity(),dataActiveList);
        adapter.setClickListener(this);
        mBinding.userList.setAdapter(adapter);
        mBinding.userList.setLayoutManager(new LinearLayoutManager(requireContext(),RecyclerView.HORIZONTAL,false));
        mBinding.userList.setHasFixedSize(true);
    }

    private void setUiData() {
        mBinding.txtTitle.setText(data.getTitle());
        mBinding.txtDate.setText(data.getDate());
        mBinding.txtCategory.setText(data.getCategoryName());

        // An "agreement" price type shows the agreement text with no currency. Any other type
        // formats the price with the rial label, and a null price shows as 0. The value is cut by
        // longValue, so 1500.7 displays as 1500.
        if (data.getPriceType().equals("agreement")) {
            mBinding.txtPrice.setText(getString(R.string.agreement));
            mBinding.txtCurrency.setText("");
        }else {

            if (data.getPrice() != null) {
                mBinding.txtPrice.setText(AppUtils.formatPrice(data.getPrice().longValue(),false));
            }else {
                mBinding.txtPrice.setText(AppUtils.formatPrice(0.0,false));
            }

            mBinding.txtCurrency.setText(getString(R.string.rial));
        }

        mBinding.txtDesc.setText(data.getDescription());

        // Captured once, so the dial and SMS buttons both use the number the ad had when the view
        // was built.
        final String phone = data.getMobile();
        mBinding.mainMobile.setOnClickListener(view -> {
            try {
                // ACTION_DIAL only opens the dialer with the number filled in; the catch covers a
                // device with no app to handle it.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phone, null));
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        mBinding.mainSms.setOnClickListener(view -> {
            try {
                // Opens an SMS composer addressed to the advertiser with an empty body.
                Uri uri = Uri.parse("smsto:" + phone);
                Intent smsIntent = new Intent(Intent.ACTION_SENDTO, uri);
                smsIntent.putExtra("sms_body", "");
                startActivity(smsIntent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

    }

    /**
     * Shows either the favourite loader or the heart icon, never both.
     */
    private void showLoading(boolean isShow) {
        mBinding.loadingFavorite.setVisibility(isShow ? View.VISIBLE : View.GONE);
        mBinding.imgFavorite.setVisibility(isShow ? View.GONE : View.VISIBLE);
    }

    /**
     * Prefixes each image path with WebBase.baseUrl, so a path "img/a.jpg" becomes baseUrl +
     * "img/a.jpg". An ad with no images leaves the slider empty.
     */
    public void renewItems(View view) {
        List<SliderItem> sliderItemList = new ArrayList<>();
        for (int i = 0; data.getImages().size() > i; i++) {
            SliderItem sliderItem = new SliderItem();
            sliderItem.setImageUrl(WebBase.baseUrl + data.getImages().get(i).getPath());
            sliderItemList.add(sliderItem);
        }
        adapter.renewItems(sliderItemList);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels only the subscription stored last.
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    public void itemClickActiveList(UserAdvertise.Data dataActive, int position) {

        // A new detail screen is pushed only under NavBarActivity; other hosts ignore the tap.
        if (requireActivity() instanceof NavBarActivity) {
            ((NavBarActivity) requireActivity()).pushFullFragment(newInstance(dataActive),"ProductViewFragment");
        }

    }
}
