/*
 * The market home screen: it shows a horizontal strip of root categories, a vertical list of
 * advertised items from the web service, and an unread-notification badge. The item list is
 * filtered by three things: the city id saved in preferences, the selected categoryId field and a
 * debounced search term. Every request goes through getList, which stores the response in
 * dataMarket and only touches views in onComplete. Category and city choices made in pushed
 * fragments come back through onFragmentResult, which updates that state and reloads. Every Rx
 * subscription is added to one CompositeDisposable, which is cleared when the fragment is
 * destroyed.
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
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.concurrent.TimeUnit;

import net.evtaria.ikiff.G;
import net.evtaria.ikiff.LoginActivity;
import net.evtaria.ikiff.R;
import net.evtaria.ikiff.adapters.CategoryRootAdapter;
import net.evtaria.ikiff.adapters.MarketViewTwoAdapter;
import net.evtaria.ikiff.databinding.FragmentMarketTwoViewBinding;
import net.evtaria.ikiff.fragments.market.CategoryListFragment;
import net.evtaria.ikiff.fragments.market.CityListFragment;
import net.evtaria.ikiff.fragments.market.ProductViewFragment;
import net.evtaria.ikiff.fragments.market.ProductViewTwoFragment;
import net.evtaria.ikiff.fragments.market.StoreListFragment;
import net.evtaria.ikiff.fragments.profile.GuideFragment;
import net.evtaria.ikiff.evtaria.NavBarActivity;
import net.evtaria.ikiff.model.AuthF;
import net.evtaria.ikiff.model.Category;
import net.evtaria.ikiff.model.InboxNotification;
import net.evtaria.ikiff.model.MarketView;
import net.evtaria.ikiff.webservice.Web;
import net.evtaria.ikiff.webservice.WebBase;

import net.evtaria.ikiff.widget.FragmentResultListener;

import app.util.AppUtils;
import app.util.FontManager;
import app.util.PreferenceHelper;

import io.reactivex.Observer;
import io.reactivex.Observable;
import io.reactivex.SingleObserver;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Implements both adapters' click listeners and FragmentResultListener, so the adapters and the
 * pushed child fragments report back to this instance.
 */
public class MarketViewTwoFragment extends Fragment
        implements CategoryRootAdapter.CategoryRootItemClickListener,
        MarketViewTwoAdapter.MarketViewTwoItemClickListener, FragmentResultListener {


    /**
     * Bound in onCreateView before any init helper runs, because every helper and callback reads
     * views through it.
     */
    private FragmentMarketTwoViewBinding mBinding;

    /**
     * Replaced on each getList onNext and read in onComplete and setAdapterMarketView; it is null
     * until the first response carries data.
     */
    private List<MarketView.Data> dataMarket;
    /**
     * Sent as the category filter to getAdvertisesList and passed to StoreListFragment; 0 is the
     * value restored when the selected-category chip is removed.
     */
    private int categoryId = 0;
    /**
     * Wall-clock milliseconds of the most recent debounced search emission, set first when the
     * search box is initialised.
     */
    private long timeSinceLastRequest;
    /**
     * Every subscription registers here from its onSubscribe, so one clear() in onDestroy stops
     * pending requests and the search stream together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View root = inflater.inflate(R.layout.fragment_market_two_view, container, false);

        // Must precede the init calls below, since each of them dereferences mBinding.
        mBinding = FragmentMarketTwoViewBinding.bind(root);


        // initSearch only emits on later text changes, so the explicit getList("") below is what
        // produces the first unfiltered load.
        initSearch();
        getNotification();
        showCity();
        initProvinces();
        initFab();
        getCategoryList();
        // Initial request with an empty search term, using the saved city and categoryId 0.
        getList("");

        mBinding.imgCategory.setOnClickListener(view -> {
            // If this changes the text, the search watcher emits and a debounced getList runs with
            // the empty term.
            mBinding.inputSearch.setText("");
            // Navigation only happens when the host is NavBarActivity; under any other activity
            // the tap does nothing.
            if (requireActivity() instanceof NavBarActivity) {
                ((NavBarActivity) requireActivity()).pushFullFragment(new CategoryListFragment(), "CategoryListFragment");
            }
        });

        mBinding.imgHelp.setOnClickListener(view -> {
            if (requireActivity() instanceof NavBarActivity) {
                ((NavBarActivity) requireActivity()).pushFullFragment(new GuideFragment(), "GuideFragment");
            }
        });
        return root;
    }

    /**
     * Counts notifications whose isViewed() is false; e.g. five notifications with two viewed
     * shows "3", and zero unviewed or an empty/null list hides the badge.
     */
    private void getBadge() {
        if (G.inboxNotifications != null && G.inboxNotifications.size() > 0) {
            // The inbox click listener is attached only on this branch, so it exists once a
            // non-empty list has arrived and stays attached afterwards.
            mBinding.mainNotification.setOnClickListener(view -> {
                if (requireActivity() instanceof NavBarActivity) {
                    ((NavBarActivity) requireActivity()).pushFullFragment(new InboxFragment(), "InboxFragment");
                }
            });

            int count = 0;
            for (int i = 0; i < G.inboxNotifications.size(); i++) {
                if (!G.inboxNotifications.get(i).isViewed()) {
                    count = count + 1;
                }
            }
            if (count == 0) {
                mBinding.txtBadge.setVisibility(View.GONE);
            } else {
                mBinding.txtBadge.setVisibility(View.VISIBLE);
                // Concatenating with "" yields a String; passing the int directly to setText would
                // be treated as a string resource id.
                mBinding.txtBadge.setText(count + "");
            }
        } else {
            mBinding.txtBadge.setVisibility(View.GONE);
        }
    }

    /**
     * this method is responsible to open the city list
     * when user tap on city name text view
     */
    private void initProvinces() {
        mBinding.txtCity.setTypeface(FontManager.getTypeface(requireContext(), 7));
        mBinding.txtCity.setOnClickListener(view -> {
            // Clearing the search text keeps the box consistent with the unfiltered reload that
            // follows a city change.
            mBinding.inputSearch.setText("");
            if (requireActivity() instanceof NavBarActivity) {
                ((NavBarActivity) requireActivity()).pushFullFragment(new CityListFragment(), "CityListFragment");
            }
        });
    }

    /**
     * this method provides methods to search
     * in items that come from server
     */
    private void initSearch() {
        mBinding.inputSearch.setTypeface(FontManager.getTypeface(requireContext(), 7));
        //Debounce text changes before requesting the list
        timeSinceLastRequest = System.currentTimeMillis();
        // Wraps a TextWatcher in an Observable; debounce(500 ms) passes on only the last text
        // after typing pauses, so typing "abc" quickly produces one request for "abc". observeOn
        // moves onNext to the main thread, so it may touch views.
        Observable.<String>create(emitter -> mBinding.inputSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // After the subscription is disposed, keystrokes are dropped instead of being
                // pushed into a finished stream.
                if (emitter.isDisposed()) {
                    return;
                }
                // Emits the whole current text, not just the changed range.
                emitter.onNext(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        })).debounce(500L, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Registering the disposable lets onDestroy end the search stream.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(@NonNull String s) {
                        timeSinceLastRequest = System.currentTimeMillis();
                        // The keyboard is hidden each time a debounced term arrives, which is
                        // after a 500 ms pause in typing.
                        AppUtils.hideKeyboard(requireContext(), mBinding.inputSearch);
                        // City and category come from preferences and the categoryId field; only
                        // the term comes from the search box.
                        getList(s);
                    }

                    // An error here terminates the stream, so no further search terms are
                    // delivered.
                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * this method hides the floating action button while scrolling and
     * navigates to category page, or to login when no user is signed in
     */
    private void initFab() {
        // The FAB hides on any downward scroll, and on an upward scroll while it is visible; it
        // reappears once scrolling reaches SCROLL_STATE_IDLE.
        mBinding.list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // When no longer scrolling
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Show the FAB if there is no scroll
                    mBinding.fab.show();
                }
                // Propagate to super class
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Check if user is scrolling down
                if (dy > 0 ||
                    // User is scrolling up and the FAB is showing
                        (dy < 0 && mBinding.fab.isShown())) {
                    // Hide the FAB
                    mBinding.fab.hide();
                }
            }
        });
        // The login check runs once, when the view is created; the chosen click behaviour is kept
        // until the view is rebuilt.
        if (AuthF.getCurrentAuth() != null) {
            mBinding.fab.setOnClickListener(view -> {
                if (requireActivity() instanceof NavBarActivity) {
                    ((NavBarActivity) requireActivity()).pushFullFragment(CategoryListFragment.newInstance(Boolean.TRUE), "CategoryListFragment");
                }
            });
        } else {
            // With no current auth, the FAB opens LoginActivity instead of the category picker.
            mBinding.fab.setOnClickListener(view -> requireActivity().startActivity(new Intent(requireContext(), LoginActivity.class)));
        }
    }

    /**
     * this method is responsible to update post list
     */
    private void refreshList() {
        // Resets an empty-state panel left visible by a previous empty result before the list
        // reloads.
        mBinding.mainEmpty.setVisibility(View.GONE);
        mBinding.list.setVisibility(View.VISIBLE);
        // Always reloads with an empty search term, whatever is typed in the search box.
        getList("");
    }

    /**
     * Fetches the category tree into the global G.categories and fills the horizontal strip; the
     * loading indicator is hidden in onComplete or onError.
     */
    private void getCategoryList() {
        showLoadingCategory(true);
        Web.getInstance().getWebService()
                .getCategoryList()
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Category>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(@NonNull Category category) {
                        // requireContext would throw if the fragment were detached, so late
                        // responses are ignored.
                        if (!isAdded()) {
                            return;
                        }
                        if (category.isStatus()) {
                            // Stored globally so setAdapterCategoryRoot and other screens read the
                            // same list.
                            G.categories = category.getData();
                            setAdapterCategoryRoot();
                        } else {
                            // A response with status false leaves the previous categories
                            // untouched and only shows an error toast.
                            AppUtils.showToast(requireContext(), getString(R.string.error_req));
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Hides the indicator before delegating the error to
                        // WebBase.checkObserverResponse.
                        showLoadingCategory(false);
                        WebBase.checkObserverResponse(MarketViewTwoFragment.this, e);
                    }

                    @Override
                    public void onComplete() {
                        showLoadingCategory(false);
                    }
                });
    }

    private void getPermission() {
        LocationHelper helper = new LocationHelper(requireContext());
        helper.showLocationDialog();
    }

    /**
     * this method is responsible to get data list from server
     */
    private void getList(@NonNull String searchTerm) {
        showLoadingMarket(true);
        // Falls back to city id 1 when no city has been chosen yet; onFragmentResult writes this
        // key when a city comes back.
        int provinceId = PreferenceHelper.getInt(requireContext(), "ID_CITY", 1);
        // Results are stored in onNext but applied only in onComplete, so if the stream emitted
        // more than once, the last emission is the one shown.
        Web.getInstance().getWebService()
                .getAdvertisesList(provinceId, categoryId, 0, searchTerm)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MarketView>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(@NonNull MarketView m) {
                        // Only stores the data; views are updated in onComplete.
                        dataMarket = m.getData();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // On failure dataMarket keeps its previous value and
                        // showLoadingMarket(false) makes the old list visible again.
                        showLoadingMarket(false);
                        WebBase.checkObserverResponse(MarketViewTwoFragment.this, e);
                    }

                    @Override
                    public void onComplete() {
                        // Guards the requireActivity and requireContext calls that follow against
                        // a detached fragment.
                        if (!isAdded()) {
                            return;
                        }
                        showLoadingMarket(false);
                        // A null dataMarket leaves the views as showLoadingMarket(false) set them,
                        // with whatever adapter was attached before.
                        if (dataMarket != null) {
                            // An empty list swaps the RecyclerView for the empty-state panel;
                            // refreshList swaps them back before the next request.
                            if (dataMarket.isEmpty()) {
                                mBinding.mainEmpty.setVisibility(View.VISIBLE);
                                mBinding.list.setVisibility(View.GONE);
                            } else {
                                mBinding.mainEmpty.setVisibility(View.GONE);
                                mBinding.list.setVisibility(View.VISIBLE);
                                // A new adapter is built for every non-empty response.
                                setAdapterMarketView();
                            }
                        }
                    }
                });
    }

    /**
     * Runs from onCreateView, every onResume and an inbox result; only a response with status true
     * replaces G.inboxNotifications and recomputes the badge.
     */
    private void getNotification() {
        Web.getInstance().getWebService()
                .getNotification()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<InboxNotification>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(@NonNull InboxNotification t) {
                        if (t.isStatus()) {
                            if (t.getData() != null) {
                                G.inboxNotifications = t.getData();
                            } else {
                                // A missing data field is normalised to null, which getBadge
                                // treats the same as an empty list and hides the badge.
                                G.inboxNotifications = null;
                            }
                            getBadge();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        WebBase.checkObserverResponse(MarketViewTwoFragment.this, e);
                    }
                });

    }

    /**
     * this method is responsible to show recycler view loading
     */
    private void showLoadingMarket(boolean show) {
        // requireActivity throws IllegalStateException once the fragment is detached; the catch
        // keeps that from crashing a late callback. runOnUiThread runs immediately when already on
        // the main thread.
        try {
            requireActivity().runOnUiThread(() -> {
                // The loading indicator and the list are always toggled opposite to each other.
                mBinding.loadingMarketList.setVisibility(show ? View.VISIBLE : View.GONE);
                mBinding.list.setVisibility(show ? View.GONE : View.VISIBLE);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * this method is responsible to show category loading
     */
    private void showLoadingCategory(boolean show) {
        mBinding.loadingCategory.setVisibility(show ? View.VISIBLE : View.GONE);
        mBinding.categoryList.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    /**
     * this method is responsible to setup data to market list adapter
     */
    private void setAdapterMarketView() {
        // The adapter receives the current dataMarket and reports item and store clicks back to
        // this fragment.
        MarketViewTwoAdapter adapter = new MarketViewTwoAdapter(requireActivity(), dataMarket);
        adapter.setClickListener(this);
        mBinding.list.setAdapter(adapter);
        LinearLayoutManager categoryLayoutManager = new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false);
        mBinding.list.setLayoutManager(categoryLayoutManager);
        // setHasFixedSize tells the RecyclerView that adapter changes do not alter its own size.
        mBinding.list.setHasFixedSize(true);
    }

    /**
     * this method is responsible to setup data to category adapter
     */
    private void setAdapterCategoryRoot() {
        // Reads the global G.categories filled by getCategoryList.
        CategoryRootAdapter categoryAdapter = new CategoryRootAdapter(requireActivity(), G.categories);
        categoryAdapter.setClickListener(this);
        mBinding.categoryList.setAdapter(categoryAdapter);
        // A horizontal layout gives the one-row category strip.
        LinearLayoutManager categoryLayoutManager = new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false);
        mBinding.categoryList.setLayoutManager(categoryLayoutManager);
        mBinding.categoryList.setHasFixedSize(true);
    }

    /**
     * this method is responsible to show a previously saved city in shared prefs
     */
    private void showCity() {
        // Falls back to a built-in default city name when no city has been saved.
        String savedCity = PreferenceHelper.getString(requireContext(), "CITY", "مشهد");
        mBinding.txtCity.setText(savedCity);
    }

    /**
     * this method is responsible to set a visible text view in the top of category list recycler view
     * when a user is in category list fragment select a category and then navigate to this fragment.
     */
    private void showSelectedCategory(String name) {
        // The chip replaces the category strip; the two are never shown together.
        mBinding.categoryList.setVisibility(View.GONE);
        mBinding.mainSelectedCategory.setVisibility(View.VISIBLE);
        mBinding.txtSelectedCategory.setText(name);
        // Removing the chip clears the filter by resetting categoryId to 0 and reloading; each
        // call replaces the previous listener.
        mBinding.imgRemoveSelectedCategory.setOnClickListener(view -> {
            mBinding.mainSelectedCategory.setVisibility(View.GONE);
            mBinding.categoryList.setVisibility(View.VISIBLE);
            categoryId = 0;
            refreshList();
        });
    }


    /**
     * A category with no children filters the list in place; one with children opens
     * CategoryListFragment for drill-down, whose choice returns through onFragmentResult.
     */
    @Override
    public void itemClick(Category.Data category, int position) {
        if (category.getChildesOne().isEmpty()) {
            categoryId = category.getId();
            showSelectedCategory(category.getName());
            // Clears any search text so it does not linger in the box after the category filter is
            // applied; the list itself is reloaded without a term by refreshList.
            mBinding.inputSearch.setText("");
            refreshList();
        } else {
            if (requireActivity() instanceof NavBarActivity) {
                ((NavBarActivity) requireActivity()).pushFullFragment(CategoryListFragment.newInstance(category), "CategoryListFragment");
            }
        }
    }

    /**
     * Opens the product detail for the tapped item.
     */
    @Override
    public void itemClickMarketList(MarketView.Data item, int position) {
        if (requireActivity() instanceof NavBarActivity) {
            ((NavBarActivity) requireActivity()).pushFullFragment(ProductViewTwoFragment.newInstance(item), "ProductViewFragment");
        }
    }

    /**
     * Passes the current categoryId together with the item's company id, so the store list is
     * built from the same category context.
     */
    @Override
    public void itemClickStore(MarketView.Data item, int position) {
        if (requireActivity() instanceof NavBarActivity) {
            ((NavBarActivity) requireActivity()).pushFullFragment(StoreListFragment.newInstance(categoryId, item.getCompanyId()), "StoreListFragment");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        new StringBuilder().append("req code").append(requestCode);
        // Request code 1 with RESULT_OK is the only case handled; it asks LocationHelper for the
        // last known location.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                LocationHelper helper = new LocationHelper(requireContext());
                helper.fetchLastLocation();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    /**
     * Re-fetches notifications on each resume, so the badge reflects items read on other screens.
     */
    @Override
    public void onResume() {
        super.onResume();

        // Every resume starts a new request, and each one registers its disposable in the same
        // container.
        getNotification();
    }


    /**
     * Subscriptions stay alive until the fragment itself is destroyed, not just its view; clear()
     * disposes them but keeps the container reusable.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes every subscription started by this fragment.
        disposables.clear();
    }

    /**
     * Dispatches on the sending fragment's type; a null bundle is ignored for city, category and
     * product results, while an inbox result always re-fetches notifications.
     */
    @Override
    public void onFragmentResult(@NonNull Fragment fragment, @Nullable Bundle bundle) {
        if (fragment instanceof CityListFragment) {
            if (bundle != null) {
                // Preferences are written before refreshList, so getList reads the new ID_CITY;
                // e.g. a bundle with Id_City 5 makes the next request use province id 5.
                PreferenceHelper.putString(requireContext(), "CITY", bundle.getString("City"));
                PreferenceHelper.putInt(requireContext(), "ID_CITY", bundle.getInt("Id_City"));
                mBinding.txtCity.setText(bundle.getString("City"));
                refreshList();
            }
        } else if (fragment instanceof CategoryListFragment) {
            if (bundle != null) {
                // Bundle.getInt returns 0 when the key is absent, which is the same value the
                // chip's remove button restores.
                categoryId = bundle.getInt("Id_Category");
                showSelectedCategory(bundle.getString("Name_Category"));
                refreshList();
            }
        } else if (fragment instanceof ProductViewFragment) {
            if (bundle != null) {
                // Sets the category filter without showing the selected-category chip, unlike a
                // result from CategoryListFragment.
                categoryId = bundle.getInt("Id_Category");
                refreshList();
            }
        } else if (fragment instanceof InboxViewFragment) {
            // update inbox badge
            getNotification();
        }
    }

}
