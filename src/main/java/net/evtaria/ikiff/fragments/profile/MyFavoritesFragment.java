/*
 * Loads the current user's favourite market items from the web service and shows them in a
 * vertical RecyclerView, with loading, empty and reload states drawn in a shared loading
 * container. onCreateView binds the layout, sets up the toolbar and starts the first load. The
 * load keeps its subscription in a field so that a later reload or onDestroy can dispose it. Row
 * clicks open a product view or a store list through the hosting NavBarActivity. A result coming
 * back from either product screen triggers a fresh load.
 */
package net.evtaria.ikiff.fragments.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.List;

import net.evtaria.ikiff.R;
import net.evtaria.ikiff.adapters.MyFavoriteAdapter;
import net.evtaria.ikiff.databinding.FragmentMyFavoritesBinding;
import net.evtaria.ikiff.fragments.market.ProductViewFragment;
import net.evtaria.ikiff.fragments.market.ProductViewTwoFragment;
import net.evtaria.ikiff.fragments.market.StoreListFragment;
import net.evtaria.ikiff.evtaria.NavBarActivity;
import net.evtaria.ikiff.model.MarketView;
import net.evtaria.ikiff.webservice.Web;
import net.evtaria.ikiff.webservice.WebBase;

import net.evtaria.ikiff.widget.FragmentResultListener;

import io.reactivex.Observer;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class MyFavoritesFragment extends Fragment implements MyFavoriteAdapter.MyFavoriteItemClickListener, FragmentResultListener {


    /**
     * Subscription of the most recent load; it is swapped on every reload and disposed in
     * onDestroy.
     */
    private Disposable disposable;
    /**
     * Holds the list from the latest onNext and is never cleared before a reload, so a load that
     * completes without emitting renders the previous list again.
     */
    private List<MarketView.Data> dataMarket;
    private FragmentMyFavoritesBinding mBinding;


    /**
     * Runs the request on an io thread and delivers callbacks on the main thread. The list is only
     * stored in onNext and rendered in onComplete, so the view shows the last emission.
     */
    private void getList() {

        showLoadingMarket(true);

        Web.getInstance().getWebService()
                .getFavouriteList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MarketView>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // A reload disposes the earlier handle before keeping the new one.
                        // onDestroy disposes whichever is current.
                        if (disposable != null) {
                            disposable.dispose();
                        }
                        disposable = d;
                    }

                    @Override
                    public void onNext(@NonNull MarketView data) {
                        dataMarket = data.getData();
                    }

                    @Override
                    public void onComplete() {
                        // Returns early when the fragment is detached, since requireActivity in
                        // setAdapterMarketView would throw.
                        if (!isAdded()) return;
                        showLoadingMarket(false);
                        // An empty list shows the empty text in the loading container instead of
                        // the list. A null list leaves the list visible with no new adapter set.
                        if (dataMarket != null) {
                            if (dataMarket.size() == 0) {
                                mBinding.rootLoading.mainLoading.setVisibility(View.VISIBLE);
                                mBinding.rootLoading.txtEmpty.setVisibility(View.VISIBLE);
                                mBinding.list.setVisibility(View.GONE);
                            } else {
                                setAdapterMarketView();
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        showLoadingMarket(false);
                        // WebBase handles the error first. The reload text shown next already has
                        // its retry click attached by showLoadingMarket.
                        WebBase.checkObserverResponse(MyFavoritesFragment.this, e);
                        mBinding.rootLoading.mainLoading.setVisibility(View.VISIBLE);
                        mBinding.rootLoading.txtReload.setVisibility(View.VISIBLE);
                        mBinding.list.setVisibility(View.GONE);
                    }
                });
    }


    private void setAdapterMarketView() {
        // Every non-empty load builds a new adapter that replaces any previous one, and this
        // fragment receives both kinds of row click.
        MyFavoriteAdapter myFavoriteAdapter = new MyFavoriteAdapter(requireActivity(), dataMarket);
        myFavoriteAdapter.setClickListener(this);
        mBinding.list.setAdapter(myFavoriteAdapter);
        mBinding.list.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false));
        mBinding.list.setHasFixedSize(true);
    }

    /**
     * Hides both status texts first so every state starts clean. When b is true the spinner shows
     * and the list hides; when false it is the reverse. Callers then reveal the empty or reload
     * text themselves. The reload click is attached again on every call.
     */
    private void showLoadingMarket(boolean b) {
        mBinding.rootLoading.loading.setColor(ContextCompat.getColor(mBinding.getRoot().getContext(), R.color.A36));
        mBinding.rootLoading.txtEmpty.setVisibility(View.GONE);
        mBinding.rootLoading.txtReload.setVisibility(View.GONE);
        mBinding.rootLoading.mainLoading.setVisibility(b ? View.VISIBLE : View.GONE);
        mBinding.rootLoading.loading.setVisibility(b ? View.VISIBLE : View.GONE);
        mBinding.list.setVisibility(b ? View.GONE : View.VISIBLE);
        mBinding.rootLoading.txtReload.setOnClickListener(v -> {
            getList();
        });
    }


    private void tb() {
        mBinding.tb.setNavigationIcon(R.drawable.ic_forward_black_24);
        mBinding.tb.setTitle(getString(R.string.my_favorite_title));
        mBinding.tb.setTitleTextColor(getResources().getColor(R.color.black));
        mBinding.tb.setNavigationOnClickListener(v -> requireActivity().onBackPressed());
    }

    @Override
    public void itemClickMarketList(MarketView.Data data, int pos) {
        // Only a NavBarActivity host can push screens, so under any other host the click does
        // nothing.
        if (requireActivity() instanceof NavBarActivity) {
            ((NavBarActivity) requireActivity()).pushFullFragment(ProductViewTwoFragment.newInstance(data),
                    ProductViewFragment.class.getSimpleName()
            );
        }
    }

    @Override
    public void itemClickStore(MarketView.Data data, int pos) {
        if (requireActivity() instanceof NavBarActivity) {
            ((NavBarActivity) requireActivity()).pushFullFragment(
                    StoreListFragment.newInstance(Integer.parseInt(data.getCategoryId())
                            , data.getCompanyId()
                    ),
                    StoreListFragment.class.getSimpleName()
            );
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_favorites, container, false);
        // The binding must exist before getList, because showLoadingMarket touches its views at
        // once.
        mBinding = FragmentMyFavoritesBinding.bind(view);
        tb();
        getList();
        return view;
    }

    @Override
    public void onDestroy() {
        // Disposing here stops callbacks from a pending load after the fragment is destroyed.
        super.onDestroy();
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    public void onFragmentResult(Fragment fragment, Bundle result) {
        // A result from a product screen (a favourite toggled) triggers a reload of the favorites.
        if (fragment instanceof ProductViewFragment || fragment instanceof ProductViewTwoFragment) {
            getList();
        }
    }
}
