/*
 * Shows a company page with two tabs: a list of the company's adverts and an info panel. When the
 * view is created it starts two independent requests. The first fetches adverts filtered by the
 * saved city, the category and the company id, and fills a RecyclerView or shows an empty state.
 * The second fetches company details and fills the images, text fields and social and website
 * buttons. Tapping an advert pushes ProductViewTwoFragment. Each request keeps its own Disposable,
 * and onDestroy disposes both.
 */
package net.evtaria.ikiff.fragments.market;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.List;

import net.evtaria.ikiff.R;
import net.evtaria.ikiff.adapters.StoreAdapter;
import net.evtaria.ikiff.databinding.FragmentStoreListBinding;
import net.evtaria.ikiff.evtaria.NavBarActivity;
import net.evtaria.ikiff.model.Company;
import net.evtaria.ikiff.model.MarketView;
import net.evtaria.ikiff.webservice.Web;
import net.evtaria.ikiff.webservice.WebBase;
import net.evtaria.ikiff.webservice.WebService;

import app.util.AppUtils;
import app.util.DrawableLoader;
import app.util.PreferenceHelper;

import io.reactivex.Observer;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.disposables.Disposable;

public class StoreListFragment extends Fragment implements StoreAdapter.MarketItemClickListener {

    /**
     * Bound in onCreateView and used by every callback that updates the screen.
     */
    private FragmentStoreListBinding mBinding;
    private Disposable disposable;
    private Disposable listDisposable;
    private List<MarketView.Data> dataMarket;
    /**
     * Both default to 0 when the fragment has no arguments. marketId is sent as the company id in
     * getCompany and as a filter in getList.
     */
    private int marketId=0,categoryId=0;
    /**
     * Assigned only when the response carries data. The click listeners set in showInfoCompany
     * read it lazily when tapped.
     */
    private Company mCompany;

    private void appBar() {
        mBinding.imgBack.setOnClickListener(v -> requireActivity().onBackPressed());
    }

    /**
     * Fetches company details for marketId off the main thread and delivers them on the main
     * thread.
     */
    private void getCompany() {

        WebService api = Web.getInstance().getWebService();

        api.getCompany(marketId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Company>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // getList keeps its own handle, and onDestroy disposes both.
                        disposable=d;
                    }

                    @Override
                    public void onNext(@NonNull Company value) {
                        // The response can arrive after the fragment has been detached. In that
                        // case it is dropped, because showInfoCompany uses requireContext and the
                        // views.
                        if (!isAdded())
                            return;

                        // If the response has no data, the info panel keeps its layout defaults
                        // and its buttons get no listeners.
                        if (value.getData() != null) {
                           mCompany = value;
                           showInfoCompany();
                        }

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        WebBase.checkObserverResponse(StoreListFragment.this, e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void getList() {
        showLoadingMarket(true);

        // The city comes from preferences under "ID_CITY" and falls back to 1 when unset.
        int city = PreferenceHelper.getInt(requireContext(), "ID_CITY", 1);

        WebService api = Web.getInstance().getWebService();

        api.getAdvertisesList(city, categoryId,marketId, "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MarketView>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        listDisposable = d;
                    }

                    @Override
                    public void onNext(@NonNull MarketView value) {
                        // Null data leaves the screen unchanged here; onComplete later hides the
                        // spinner and shows the list.
                        dataMarket = value.getData();
                        if (dataMarket != null) {
                            // An empty result shows the empty view in place of the list.
                            if (dataMarket.size() == 0) {
                                mBinding.mainEmpty.setVisibility(View.VISIBLE);
                                mBinding.list.setVisibility(View.GONE);
                            } else {
                                setAdapter();
                            }

                        }

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        showLoadingMarket(false);
                        WebBase.checkObserverResponse(StoreListFragment.this, e);
                    }

                    @Override
                    public void onComplete() {
                        // Hiding the spinner makes the list visible again. For an empty result the
                        // next lines hide the list once more so it does not overlap the empty
                        // view.
                        showLoadingMarket(false);
                        if (dataMarket != null && dataMarket.size() == 0)
                            mBinding.list.setVisibility(View.GONE);

                    }
                });
    }


    /**
     * Two tab labels: the selected one has a white background and the other a gray stroke. A tap
     * acts only when the tapped tab currently has the gray stroke, meaning it is unselected. It
     * then swaps both backgrounds and shows that tab's panel, so tapping the active tab does
     * nothing. The check compares drawable constant states.
     */
    private void initSwitchButton() {

        mBinding.txtAds.setOnClickListener(v -> {
            if (mBinding.txtAds.getBackground().getConstantState() == DrawableLoader.getDrawable(requireContext(), R.drawable.input_another_gray_stroke).getConstantState()) {
                mBinding.txtAds.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.input_white));
                mBinding.txtInfo.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.input_another_gray_stroke));

                mBinding.mainList.setVisibility(View.VISIBLE);
                mBinding.infoRoot.setVisibility(View.GONE);
            }
        });

        mBinding.txtInfo.setOnClickListener(v -> {
            if (mBinding.txtInfo.getBackground().getConstantState() == DrawableLoader.getDrawable(requireContext(), R.drawable.input_another_gray_stroke).getConstantState()) {
                mBinding.txtInfo.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.input_white));
                mBinding.txtAds.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.input_another_gray_stroke));


                mBinding.infoRoot.setVisibility(View.VISIBLE);
                mBinding.mainList.setVisibility(View.GONE);


            }
        });
    }



    public StoreListFragment() {
    }

    /**
     * The keys "Category_Id" and "Market_Id" must match those read in onCreate.
     */
    public static StoreListFragment newInstance(int categoryId,int marketId) {
        StoreListFragment fragment = new StoreListFragment();
        Bundle args = new Bundle();
        args.putInt("Category_Id", categoryId);
        args.putInt("Market_Id", marketId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            categoryId = getArguments().getInt("Category_Id");
            marketId = getArguments().getInt("Market_Id");
        }
    }

    /**
     * Shows either the spinner or the list, never both.
     */
    private void showLoadingMarket(boolean loading) {
        mBinding.loadingList.setVisibility(loading ? View.VISIBLE : View.GONE);
        mBinding.list.setVisibility(loading ? View.GONE : View.VISIBLE);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Both requests start right away and complete in any order. Each updates only its own part
        // of the screen.
        View rootView = inflater.inflate(R.layout.fragment_store_list, container, false);
        mBinding = FragmentStoreListBinding.bind(rootView);

        appBar();
        initSwitchButton();
        getList();
        getCompany();

        return rootView;
    }

    /**
     * The handles are null only if onCreateView never subscribed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (disposable != null)
            disposable.dispose();
        if (listDisposable != null)
            listDisposable.dispose();
    }

    /**
     * Builds a new adapter from dataMarket and registers this fragment for item taps. Fixed size
     * is set because the list contents do not change after loading.
     */
    private void setAdapter() {
        StoreAdapter adapter = new StoreAdapter(requireActivity(), dataMarket);
        adapter.setClickListener(this);
        mBinding.list.setAdapter(adapter);
        mBinding.list.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));
        mBinding.list.setHasFixedSize(true);
    }


    /**
     * Opens the tapped advert full screen, passing its data through
     * ProductViewTwoFragment.newInstance.
     */
    @Override
    public void itemClickMarketList(MarketView.Data data, int position) {

        if (requireActivity() instanceof NavBarActivity)
            ((NavBarActivity) requireActivity()).pushFullFragment(ProductViewTwoFragment.newInstance(data), "ProductViewFragment");
    }

    /**
     * A null image or logo path loads the ic_empty placeholder; otherwise the server base URL is
     * prefixed to the path. Loading errors are printed and ignored so the text fields below still
     * get filled.
     */
    private void showInfoCompany() {

        try {
            if (mCompany.getData().getImg() != null) {
                Picasso.get().load(WebBase.baseUrl + mCompany.getData().getImg()).fit().centerCrop().into(mBinding.imgBrand);
            } else {
                Picasso.get().load(R.drawable.ic_empty).fit().centerCrop().into(mBinding.imgBrand);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (mCompany.getData().getLogo() != null) {
                Picasso.get().load(WebBase.baseUrl + mCompany.getData().getLogo()).fit().centerCrop().into(mBinding.imgLogo);
            } else {
                Picasso.get().load(R.drawable.ic_empty).fit().centerCrop().into(mBinding.imgLogo);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // First tries the link with the Instagram app's package. If AppUtils.canHandleIntent
        // rejects it, the code falls back to an unrestricted ACTION_VIEW intent. The outer catch
        // absorbs failures from a missing or unparsable link.
        mBinding.imgInsta.setOnClickListener(v -> {
            try {
                Uri uri = Uri.parse(mCompany.getData().getInstagram());
                Intent likeIng = new Intent(Intent.ACTION_VIEW, uri);

                likeIng.setPackage("com.instagram.android");

                if (AppUtils.canHandleIntent(requireContext(), likeIng))
                    startActivity(likeIng);
                else {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(mCompany.getData().getInstagram()));
                        startActivity(intent);
                    } catch (ActivityNotFoundException ex) {
                        ex.printStackTrace();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        // Uses the same app-first, fallback-second approach for the Telegram link.
        mBinding.imgTelegram.setOnClickListener(v -> {
            try {
                Uri uri = Uri.parse(mCompany.getData().getTelegram());
                Intent likeIng = new Intent(Intent.ACTION_VIEW, uri);

                likeIng.setPackage("org.telegram.messenger");

                if (AppUtils.canHandleIntent(requireContext(), likeIng))
                    startActivity(likeIng);
                else {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(mCompany.getData().getTelegram()));
                        startActivity(intent);
                    } catch (ActivityNotFoundException ex) {
                        ex.printStackTrace();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        // Uses the same app-first, fallback-second approach for the WhatsApp link.
        mBinding.imgWhatsapp.setOnClickListener(v -> {
            try {
                Uri uri = Uri.parse(mCompany.getData().getWhatsapp());
                Intent likeIng = new Intent(Intent.ACTION_VIEW, uri);

                likeIng.setPackage("com.whatsapp");

                if (AppUtils.canHandleIntent(requireContext(), likeIng))
                    startActivity(likeIng);
                else {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(mCompany.getData().getWhatsapp()));
                        startActivity(intent);
                    } catch (ActivityNotFoundException ex) {
                        ex.printStackTrace();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        mBinding.txtWebsite.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(mCompany.getData().getWebsite())) {
                Intent lIntent = new Intent(Intent.ACTION_VIEW);
                if (!(mCompany.getData().getWebsite().contains("https") || mCompany.getData().getWebsite().contains("http"))) {
                    lIntent.setData(Uri.parse("http://" + mCompany.getData().getWebsite()));
                } else {
                    lIntent.setData(Uri.parse(mCompany.getData().getWebsite()));
                }
                try {
                    startActivity(lIntent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });
        // Each text field is overwritten only when the company value is non-empty. Otherwise the
        // layout's default text remains.
        if (!TextUtils.isEmpty(mCompany.getData().getName()))
            mBinding.txtCompanyName.setText(mCompany.getData().getName());

        if (!TextUtils.isEmpty(mCompany.getData().getPhone()))
            mBinding.txtTell.setText(mCompany.getData().getPhone());

        if (!TextUtils.isEmpty(mCompany.getData().getWebsite()))
            mBinding.txtWebsite.setText(mCompany.getData().getWebsite());

        if (!TextUtils.isEmpty(mCompany.getData().getEmail()))
            mBinding.txtEmail.setText(mCompany.getData().getEmail());

        if (!TextUtils.isEmpty(mCompany.getData().getAddress()))
            mBinding.txtAddress.setText(mCompany.getData().getAddress());

        if (!TextUtils.isEmpty(mCompany.getData().getDescription()))
            mBinding.txtDesc.setText(mCompany.getData().getDescription());
    }
}
