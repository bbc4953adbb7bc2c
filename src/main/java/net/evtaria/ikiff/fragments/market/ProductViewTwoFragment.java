/*
 * Shows one market advert passed in through the fragment arguments. It fills the title, date,
 * store, price, description and image slider from that data, and wires the dial, SMS, store and
 * favourite buttons. When the view is created it also sends one request with the advert id; only
 * errors from that request are handled. The favourite button calls the web service and, on
 * success, flips the heart icon and the favourite flag, then broadcasts through the hosting
 * NavBarActivity to the favourites and market list screens. Every subscription goes into one
 * CompositeDisposable that is cleared in onDestroy.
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

import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;
import com.smarteist.autoimageslider.IndicatorView.draw.controller.DrawController;
import com.smarteist.autoimageslider.SliderAnimations;

import java.util.ArrayList;
import java.util.List;

import net.evtaria.ikiff.R;
import net.evtaria.ikiff.adapters.SliderViewAdapterServices;
import net.evtaria.ikiff.databinding.FragmentProductTwoViewBinding;
import net.evtaria.ikiff.fragments.MarketViewFragment;
import net.evtaria.ikiff.fragments.profile.MyFavoritesFragment;
import net.evtaria.ikiff.evtaria.NavBarActivity;
import net.evtaria.ikiff.model.Favourite;
import net.evtaria.ikiff.model.MarketView;
import net.evtaria.ikiff.model.SliderItem;
import net.evtaria.ikiff.webservice.Web;
import net.evtaria.ikiff.webservice.WebBase;
import net.evtaria.ikiff.webservice.WebService;

import app.util.AppUtils;
import app.util.DrawableLoader;

import io.reactivex.Observer;
import io.reactivex.CompletableObserver;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class ProductViewTwoFragment extends Fragment {
    /**
     * Set in onCreate from the arguments. It is dereferenced throughout onCreateView, so the
     * fragment must be created through newInstance.
     */
    private MarketView.Data data;
    private FragmentProductTwoViewBinding mBinding;
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Starts as the advert's own favourite state and is inverted after each successful save. It is
     * read only by setUiData to pick the first icon.
     */
    private boolean favourite;
    /**
     * Created in initSlider, which must run before renewItems fills it.
     */
    private SliderViewAdapterServices adapter;

    private void appBar() {
        mBinding.imgBack.setOnClickListener(v -> requireActivity().onBackPressed());
    }

    /**
     * While the request runs, showLoading hides the heart, so it cannot be tapped again. The
     * spinner is hidden in onError or onComplete, not in onNext.
     */
    private void saveFavourite() {
        showLoading(true);
        WebService api = Web.getInstance().getWebService();
        api.saveFavourite(data.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Favourite>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Every request handle is kept, so onDestroy disposes all of them.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(@NonNull Favourite value) {
                        // A response with a false status changes nothing, and the icon stays as it
                        // was.
                        if (value.isStatus()) {

                            Bundle b = new Bundle();

                            // Decides which icon is showing by comparing the current drawable's
                            // constant state with a freshly loaded filled heart. The icon
                            // therefore follows what is on screen rather than the favourite flag.
                            if (mBinding.imgFavorite.getDrawable().getConstantState() == DrawableLoader.getDrawable(requireActivity(), R.drawable.ic_favorite_24).getConstantState())
                                mBinding.imgFavorite.setImageResource(R.drawable.ic_favorite_border_24);
                            else
                                mBinding.imgFavorite.setImageResource(R.drawable.ic_favorite_24);
                            favourite = !favourite;

                            // Sends a message with no bundle to the favourites screen.
                            if (requireActivity() instanceof NavBarActivity)
                                ((NavBarActivity) requireActivity()).broadcastMessage(ProductViewTwoFragment.this, null, MyFavoritesFragment.class);

                            // The category id string must be a decimal integer, for example "7"
                            // becomes 7. It lets the market list screen know which category
                            // changed.
                            b.putInt("Id_Category", Integer.parseInt(data.getCategoryId()));
                            if (requireActivity() instanceof NavBarActivity)
                                ((NavBarActivity) requireActivity()).broadcastMessage(ProductViewTwoFragment.this, b, MarketViewFragment.class);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        showLoading(false);
                        WebBase.checkObserverResponse(ProductViewTwoFragment.this, e);
                    }

                    @Override
                    public void onComplete() {
                        showLoading(false);
                    }
                });
    }


    /**
     * Runs once per view creation. Completion is ignored and errors go to the shared response
     * checker.
     */
    private void sendClicked() {
        Web.getInstance().getWebService().advertiseInfo(data.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        WebBase.checkObserverResponse(ProductViewTwoFragment.this, e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    private void setUiData() {
        // For example, name "Chair" and category "Furniture" give "Chair | Furniture".
        String title = data.getName() + " | " + data.getCategoryName();

        mBinding.txtTitle.setText(title);
        mBinding.txtDate.setText(data.getDate());
        mBinding.txtStore.setText(data.getCompany());

        // A price type of "agreement" shows the agreement text instead of a number and clears the
        // currency label.
        if (data.getPriceType().equals("agreement")) {
            mBinding.txtPrice.setText(getString(R.string.agreement));
            mBinding.txtCurrency.setText("");
        } else {
            // A null price is shown as 0. Otherwise the string is parsed as a double, for example
            // "15000" becomes 15000.0, before formatting.
            if (data.getPrice() != null)
                mBinding.txtPrice.setText(AppUtils.formatPrice(Double.parseDouble(data.getPrice()), false));
            else
                mBinding.txtPrice.setText(AppUtils.formatPrice(0, false));

            mBinding.txtCurrency.setText(getString(R.string.rial));
        }

        mBinding.txtDesc.setText(data.getDescription());
        mBinding.imgFavorite.setImageResource(favourite ? R.drawable.ic_favorite_24 : R.drawable.ic_favorite_border_24);

        mBinding.imgFavorite.setOnClickListener(v -> saveFavourite());

        // Captured once and shared by both the dial and SMS listeners.
        String mobile = data.getMobile();
        mBinding.mainMobile.setOnClickListener(v -> {
            try {
                // ACTION_DIAL only opens the dialer with the number filled in; it does not place
                // the call. Any failure, such as having no dialer, is printed and swallowed.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", mobile, null));
                startActivity(intent);
            } catch (Exception es) {
                es.printStackTrace();
            }
        });
        mBinding.mainSms.setOnClickListener(v -> {
            try {
                // Opens an SMS composer to the advert's number with an empty body.
                Uri smsUri = Uri.parse("smsto:" + mobile);
                Intent smsIntent = new Intent(Intent.ACTION_SENDTO, smsUri);
                smsIntent.putExtra("sms_body", "");
                startActivity(smsIntent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        // The category id and company id become categoryId and marketId in StoreListFragment.
        mBinding.txtStore.setOnClickListener(v -> {
            if (requireActivity() instanceof NavBarActivity)
                ((NavBarActivity) requireActivity()).pushFullFragment(StoreListFragment.newInstance(Integer.parseInt(data.getCategoryId()), data.getCompanyId()), "StoreListFragment");
        });


    }

    public ProductViewTwoFragment() {
        // Required empty public constructor
    }

    /**
     * Slides auto-cycle every 3 seconds. Tapping an indicator does nothing.
     */
    private void initSlider() {
        adapter = new SliderViewAdapterServices(getActivity());

        mBinding.imageSlider.setSliderAdapter(adapter);

        mBinding.imageSlider.setIndicatorAnimation(IndicatorAnimationType.WORM);
        mBinding.imageSlider.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
        mBinding.imageSlider.setAutoCycleDirection(2);
        mBinding.imageSlider.setIndicatorSelectedColor(Color.LTGRAY);
        mBinding.imageSlider.setIndicatorUnselectedColor(Color.GRAY);
        mBinding.imageSlider.setScrollTimeInSec(3); //set scroll delay in seconds :
        mBinding.imageSlider.setAutoCycle(true);
        mBinding.imageSlider.startAutoCycle();

        mBinding.imageSlider.setOnIndicatorClickListener(new DrawController.ClickListener() {
            @Override
            public void onIndicatorClicked(int position) {
            }
        });
    }

    /**
     * The key "Market_List" must match the one read back in onCreate.
     */
    public static ProductViewTwoFragment newInstance(MarketView.Data data) {
        ProductViewTwoFragment fragment = new ProductViewTwoFragment();
        Bundle args = new Bundle();
        args.putSerializable("Market_List", data);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            data = (MarketView.Data) getArguments().getSerializable("Market_List");
            // Without data the favourite flag stays false.
            favourite = data != null && data.isFavourite();
        }
    }

    /**
     * Swaps the spinner and the heart so that exactly one of them is visible.
     */
    private void showLoading(boolean loading) {
        mBinding.loadingFavorite.setVisibility(loading ? View.VISIBLE : View.GONE);
        mBinding.imgFavorite.setVisibility(loading ? View.GONE : View.VISIBLE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_product_two_view, container, false);
        // The binding must exist before any helper below touches a view. initSlider must also
        // precede renewItems, because it creates the adapter.
        mBinding = FragmentProductTwoViewBinding.bind(rootView);

        appBar();
        sendClicked();
        setUiData();
        initSlider();
        renewItems(rootView);

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Also cancels a favourite request that is still in flight, so its callbacks cannot touch
        // views afterwards.
        disposables.dispose();
    }

    public void renewItems(View view) {
        List<SliderItem> sliderItemList = new ArrayList<>();
        // Builds one slider item per image by prefixing the server base URL to the image path. An
        // empty image list gives an empty slider.
        for (int i = 0; data.getImages().size() > i; i++) {
            SliderItem sliderItem = new SliderItem();
            sliderItem.setImageUrl(WebBase.baseUrl + data.getImages().get(i).getPath());
            sliderItemList.add(sliderItem);
        }
        adapter.renewItems(sliderItemList);
    }
}
