/*
 * Shows the market screen: a list of user advertisements filtered by the city saved in
 * preferences, a selected category id and a search word, plus a horizontal row of root categories
 * and an unread-notification badge. onCreateView wires the views and starts the category,
 * notification and first list requests; later changes arrive through the search box's debounced
 * text stream, category taps, and onFragmentResult from the city, category, product and inbox
 * screens. Every list change ends in getList, which reads the shared categoryId and the saved city
 * id and cancels any list request still running before starting a new one.
 */
package net.evtaria.ikiff.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.concurrent.TimeUnit;

import net.evtaria.ikiff.G;
import net.evtaria.ikiff.LoginActivity;
import net.evtaria.ikiff.R;
import net.evtaria.ikiff.adapters.CategoryRootAdapter;
import net.evtaria.ikiff.adapters.MarketViewAdapter;
import net.evtaria.ikiff.databinding.FragmentMarketViewBinding;
import net.evtaria.ikiff.fragments.market.CategoryListFragment;
import net.evtaria.ikiff.fragments.market.CityListFragment;
import net.evtaria.ikiff.fragments.market.ProductViewFragment;
import net.evtaria.ikiff.fragments.profile.GuideFragment;
import net.evtaria.ikiff.evtaria.NavBarActivity;
import net.evtaria.ikiff.model.AuthF;
import net.evtaria.ikiff.model.Category;
import net.evtaria.ikiff.model.InboxNotification;
import net.evtaria.ikiff.model.UserAdvertise;
import net.evtaria.ikiff.webservice.Web;
import net.evtaria.ikiff.webservice.WebBase;

import net.evtaria.ikiff.widget.FragmentResultListener;

import app.util.AppUtils;
import app.util.FontManager;
import app.util.PreferenceHelper;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.SingleObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Acts as the click listener for both adapters and as the receiver of results from the full-screen
 * fragments it pushes onto NavBarActivity.
 */
public class MarketViewFragment extends Fragment implements CategoryRootAdapter.CategoryRootItemClickListener, MarketViewAdapter.MarketViewClickListener, FragmentResultListener {

    private FragmentMarketViewBinding mBinding;

    /**
     * Filled by getList's onNext and only rendered in onComplete, so it always holds the payload
     * of the last list response received.
     */
    private List<UserAdvertise.Data> dataMarket;

    /**
     * Overwritten by every subscription this fragment makes (notifications, categories, list and
     * search), so it refers to whichever subscribed last; onDestroy disposes only that one.
     */
    private Disposable disposable;

    /**
     * Kept separately so onDestroyView can stop the search stream even after disposable has been
     * overwritten by a later request.
     */
    private Disposable searchDisposable;

    /**
     * Lets getList cancel a list request still in flight, so a slow older response cannot replace
     * the results of a newer search or filter.
     */
    private Disposable listDisposable;

    /**
     * Sent with every list request; 0 is the value the remove-category button restores when no
     * category is selected.
     */
    private int categoryId = 0;

    private long timeSinceLastRequest;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_market_view, container, false);

        mBinding = FragmentMarketViewBinding.bind(view);

        // The search stream is built before the first getList call.
        initSearch();

        getNotification();

        showCity();

        initProvinces();

        initFab();

        getCategoryList();

        // Initial load with no search word, using the saved city and categoryId 0.
        getList("");


        mBinding.imgCategory.setOnClickListener(v -> {
            // Clearing a non-empty search box emits an empty string, so about 500 ms later the
            // list reloads without a search word.
            mBinding.inputSearch.setText("");
            if (requireActivity() instanceof NavBarActivity) {
                ((NavBarActivity) requireActivity()).pushFullFragment(new CategoryListFragment(), "CategoryListFragment");
            }
        });

        mBinding.imgHelp.setOnClickListener(v -> {
            if (requireActivity() instanceof NavBarActivity) {
                ((NavBarActivity) requireActivity()).pushFullFragment(new GuideFragment(), "GuideFragment");
            }
        });

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing marks the emitter as disposed, so the TextWatcher stops forwarding text into a
        // view that no longer exists.
        if (searchDisposable != null) searchDisposable.dispose();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (disposable != null) disposable.dispose();
    }

    @Override
    public void onFragmentResult(Fragment fragment, Bundle data) {
        // Check for the result data
        if (fragment instanceof CityListFragment) {

            if (data != null) {
                // Both the city name and its id are saved, so showCity and getList pick them up on
                // the next view creation or request.
                PreferenceHelper.putString(requireContext(), "CITY", data.getString("City"));
                PreferenceHelper.putInt(requireContext(), "ID_CITY", data.getInt("Id_City"));
                mBinding.txtCity.setText(data.getString("City"));
                refreshList();
            }


        } else if (fragment instanceof CategoryListFragment) {
            if (data != null) {
                categoryId = data.getInt("Id_Category");

                showSelectedCategory(data.getString("Name_Category"));
                refreshList();
            }
        } else if (fragment instanceof ProductViewFragment) {
            if (data != null) {
                // Unlike the CategoryListFragment branch, this changes the filter without showing
                // the selected-category chip.
                categoryId = data.getInt("Id_Category");
                refreshList();
            }
        } else if (fragment instanceof InboxViewFragment) {
            // Refreshes the badge, since the inbox may have marked notifications as viewed.
            getNotification();
        }


    }

    @Override
    public void itemClick(Category.Data model, int position) {

        // A category with no children is a leaf: it becomes the filter at once; otherwise its
        // children are shown in a pushed CategoryListFragment.
        if (model.getChildesOne().isEmpty()) {

            categoryId = model.getId();
            showSelectedCategory(model.getName());
            mBinding.inputSearch.setText("");
            refreshList();

        } else {

            if (requireActivity() instanceof NavBarActivity) {

                ((NavBarActivity) requireActivity()).pushFullFragment(CategoryListFragment.newInstance(model), "CategoryListFragment");
            }

        }
    }

    @Override
    public void itemClickMarketList(UserAdvertise.Data model, int position) {
        if (requireActivity() instanceof NavBarActivity) {
            ((NavBarActivity) requireActivity()).pushFullFragment(ProductViewFragment.newInstance(model), "ProductViewFragment");
        }
    }

    @Override
    public void itemClickStore(UserAdvertise.Data model, int position) {

    }

    /**
     * Counts unviewed entries in the shared G.inboxNotifications and shows that number; for
     * example 3 notifications with 1 viewed show "2". A null or empty list hides the badge.
     */
    private void getBadge() {
        if (G.inboxNotifications != null && G.inboxNotifications.size() > 0) {

            // The inbox click handler is attached only when at least one notification exists.
            mBinding.mainNotification.setOnClickListener(v -> {
                if (requireActivity() instanceof NavBarActivity) {
                    ((NavBarActivity) requireActivity()).pushFullFragment(new InboxFragment(), "InboxFragment");
                }
            });

            int count = 0;

            for (int i = 0; i < G.inboxNotifications.size(); i++) {

                if (!G.inboxNotifications.get(i).isViewed()) {

                    count++;

                }

            }

            if (count == 0) {
                mBinding.txtBadge.setVisibility(View.GONE);
            } else {
                mBinding.txtBadge.setVisibility(View.VISIBLE);
                mBinding.txtBadge.setText("" + count);

            }

        } else {
            mBinding.txtBadge.setVisibility(View.GONE);
        }
    }

    private void getNotification() {
        Web.getInstance().getWebService()
                .getNotification()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<InboxNotification>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        MarketViewFragment.this.disposable = d;
                    }

                    @Override
                    public void onSuccess(@NonNull InboxNotification inboxNotification) {
                        // A response whose status is false leaves the shared list and the badge
                        // unchanged.
                        if (inboxNotification.isStatus()) {
                            if (inboxNotification.getData() != null) {
                                G.inboxNotifications = inboxNotification.getData();
                            } else {
                                // Storing null makes getBadge hide the badge.
                                G.inboxNotifications = null;
                            }
                            getBadge();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        WebBase.checkObserverResponse(MarketViewFragment.this, e);
                    }
                });
    }

    private void initProvinces() {
        mBinding.txtCity.setTypeface(FontManager.getTypeface(requireContext(), 7));

        mBinding.txtCity.setOnClickListener(v -> {
            mBinding.inputSearch.setText("");
            if (requireActivity() instanceof NavBarActivity) {
                ((NavBarActivity) requireActivity()).pushFullFragment(new CityListFragment(), "CityListFragment");
            }
        });
    }

    private void showCity() {
        // Falls back to a fixed default city name when no city has been chosen yet.
        String city = PreferenceHelper.getString(requireContext(), "CITY", "مشهد");
        mBinding.txtCity.setText(city);
    }

    private void getPermission() {
        LocationHelper locationHelper = new LocationHelper(requireContext());
        locationHelper.showLocationDialog();
    }

    private void initFab() {

        mBinding.list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    mBinding.fab.show();
                }
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // && binds tighter than ||, so any downward scroll hides the button and an upward
                // scroll hides it only while it is shown.
                if (dy > 0 || dy < 0 && mBinding.fab.isShown()) {
                    mBinding.fab.hide();
                }
            }
        });

        // Whether the user is logged in is checked once, when the view is created: logged-in users
        // start the category picker with a TRUE flag, others are sent to LoginActivity.
        if (AuthF.getCurrentAuth() != null) {

            mBinding.fab.setOnClickListener(v -> {
                if (requireActivity() instanceof NavBarActivity) {
                    ((NavBarActivity) requireActivity()).pushFullFragment(CategoryListFragment.newInstance(Boolean.TRUE), "CategoryListFragment");
                }
            });

        } else {

            mBinding.fab.setOnClickListener(v -> {
                requireActivity().startActivity(new Intent(requireContext(), LoginActivity.class));
            });

        }


    }

    /**
     * Makes the list visible again before reloading, because an earlier empty result may have
     * hidden it behind the empty view.
     */
    private void refreshList() {
        mBinding.mainEmpty.setVisibility(View.GONE);
        mBinding.list.setVisibility(View.VISIBLE);
        getList("");
    }

    private void initSearch() {

        mBinding.inputSearch.setTypeface(FontManager.getTypeface(requireContext(), 7));

        // Set both here and on every debounced emission.
        timeSinceLastRequest = System.currentTimeMillis();

        // Each text change in the search box is pushed into this stream as a whole string.
        final Observable<String> observable = Observable.create(emitter ->
                mBinding.inputSearch.addTextChangedListener(new TextWatcher() {

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // Checked because the watcher stays registered after the subscription is
                        // disposed.
                        if (!emitter.isDisposed())
                            emitter.onNext(s.toString());
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                    }
                }));

        // Emit the search text only after typing has paused for 500 ms
        observable.debounce(500L, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                MarketViewFragment.this.disposable = d;
                searchDisposable = d;
            }

            @Override
            public void onNext(@NonNull String searchWord) {

                timeSinceLastRequest = System.currentTimeMillis();

                // The keyboard is hidden before the request so the results are not covered.
                AppUtils.hideKeyboard(requireContext(), mBinding.inputSearch);

                getList(searchWord);
            }

            @Override
            public void onError(@NonNull Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });

    }

    private void getCategoryList() {

        showLoadingCategory(true);

        Web.getInstance().getWebService()
                .getCategoryList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Category>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        MarketViewFragment.this.disposable = d;
                    }

                    @Override
                    public void onNext(@NonNull Category result) {

                        // Guards requireContext below, which throws once the fragment is detached.
                        if (!isAdded()) return;

                        if (result.isStatus()) {
                            // The category list is stored in shared G.categories, which the
                            // adapter then reads.
                            G.categories = result.getData();
                            setAdapterCategoryRoot();
                        } else {
                            AppUtils.showToast(requireContext(), getString(R.string.error_req));
                        }

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                        // Called in both onError and onComplete because neither follows the other,
                        // so each has to hide the spinner.
                        showLoadingCategory(false);

                        WebBase.checkObserverResponse(MarketViewFragment.this, e);
                    }

                    @Override
                    public void onComplete() {
                        showLoadingCategory(false);
                    }
                });

    }

    /**
     * Runs for the initial load, every refresh and every debounced search; the response is
     * buffered in onNext and rendered in onComplete.
     */
    private void getList(String searchWord) {

        showLoadingMarket(true);

        // Defaults to city id 1 when no city has been saved.
        int cityId = PreferenceHelper.getInt(requireContext(), "ID_CITY", 1);

        // Cancels the previous list request before starting a new one.
        if (listDisposable != null) listDisposable.dispose();

        Web.getInstance().getWebService()
                .getUserAdvertisesList(cityId, categoryId, searchWord)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserAdvertise>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                        MarketViewFragment.this.disposable = d;
                        listDisposable = d;
                    }

                    @Override
                    public void onNext(@NonNull UserAdvertise result) {

                        dataMarket = result.getData();

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                        showLoadingMarket(false);

                        WebBase.checkObserverResponse(MarketViewFragment.this, e);

                    }

                    @Override
                    public void onComplete() {

                        // A detached fragment leaves the result unrendered.
                        if (!isAdded()) return;

                        showLoadingMarket(false);

                        // A null payload leaves the views as showLoadingMarket(false) set them:
                        // list visible and unchanged.
                        if (dataMarket != null) {

                            // An empty result swaps the list for the empty-state view.
                            if (dataMarket.isEmpty()) {
                                mBinding.mainEmpty.setVisibility(View.VISIBLE);
                                mBinding.list.setVisibility(View.GONE);
                            } else {
                                mBinding.mainEmpty.setVisibility(View.GONE);
                                mBinding.list.setVisibility(View.VISIBLE);
                                setAdapterMarketView();
                            }

                        }

                    }
                });


    }

    /**
     * A new adapter and layout manager are created on every call, replacing any previous ones.
     */
    private void setAdapterCategoryRoot() {
        CategoryRootAdapter mAdapter = new CategoryRootAdapter(requireActivity(), G.categories);
        mAdapter.setClickListener(this);
        mBinding.categoryList.setAdapter(mAdapter);
        mBinding.categoryList.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        mBinding.categoryList.setHasFixedSize(true);
    }

    private void setAdapterMarketView() {
        // The adapter gets the current dataMarket list, so a later response replaces it through a
        // new adapter.
        MarketViewAdapter mAdapter = new MarketViewAdapter(requireActivity(), dataMarket);
        mAdapter.setClickListener(this);
        mBinding.list.setAdapter(mAdapter);
        mBinding.list.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false));
        mBinding.list.setHasFixedSize(true);
    }

    private void showLoadingCategory(boolean enable) {
        mBinding.loadingCategory.setVisibility(enable ? View.VISIBLE : View.GONE);
        mBinding.categoryList.setVisibility(enable ? View.GONE : View.VISIBLE);
    }

    /**
     * Posts to the UI thread; requireActivity throws when the fragment is detached, which the
     * catch absorbs.
     */
    private void showLoadingMarket(boolean enable) {
        try {
            requireActivity().runOnUiThread(() -> {
                mBinding.loadingMarketList.setVisibility(enable ? View.VISIBLE : View.GONE);
                mBinding.list.setVisibility(enable ? View.GONE : View.VISIBLE);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces the root category row with a chip naming the chosen category; the chip's remove
     * button restores the row, resets categoryId to 0 and reloads.
     */
    private void showSelectedCategory(String category) {
        mBinding.categoryList.setVisibility(View.GONE);
        mBinding.mainSelectedCategory.setVisibility(View.VISIBLE);
        mBinding.txtSelectedCategory.setText(category);

        mBinding.imgRemoveSelectedCategory.setOnClickListener(v -> {
            mBinding.mainSelectedCategory.setVisibility(View.GONE);
            mBinding.categoryList.setVisibility(View.VISIBLE);
            categoryId = 0;
            refreshList();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the badge is also refreshed when the user returns from another
        // screen; with onCreateView this makes two requests on first display.
        getNotification();
    }


    @Override
    public void onStart() {
        super.onStart();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        new StringBuilder().append("req code").append(requestCode);
        // Only request code 1 with RESULT_OK triggers a location fetch; other results are ignored.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            LocationHelper locationHelper = new LocationHelper(requireContext());
            locationHelper.fetchLastLocation();
        }
    }
}
