/*
 * Loads the user's advertisements from the web service when the view is created and shows them in
 * a RecyclerView, switching between loading, empty, reload and list states. onCreateView binds the
 * layout, sets up the toolbar and calls getMyAds, which calls showLoading(true) and subscribes on
 * the io scheduler with results delivered on the main thread. onNext only stores the data;
 * onComplete then chooses the empty message or the adapter, and onError shows the reload text. The
 * reload text's click listener, set in showLoading, calls getMyAds again. onDestroy disposes the
 * most recent subscription.
 */
package net.evtaria.ikiff.fragments.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.List;

import net.evtaria.ikiff.R;
import net.evtaria.ikiff.adapters.AdsAdapter;
import net.evtaria.ikiff.databinding.FragmentBannerAdsBinding;
import net.evtaria.ikiff.model.MyAdvertise;
import net.evtaria.ikiff.webservice.Web;
import net.evtaria.ikiff.webservice.WebBase;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observer;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

public class BannerAdsFragment extends Fragment implements AdsAdapter.AdsClickListener {
    //bindings
    private FragmentBannerAdsBinding mBinding;
    //actions
    private Disposable disposable;
    //data
    private List<MyAdvertise.Data> mData;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_banner_ads, container, false);
        mBinding = FragmentBannerAdsBinding.bind(root);
        // mBinding must be assigned before these calls, because both appBar and getMyAds (through
        // showLoading) read it at once.
        appBar();
        getMyAds();
        return root;
    }

    private void appBar() {
        mBinding.tbToolbar.imgHelp.setVisibility(View.GONE);
        mBinding.tbToolbar.mainAmount.setVisibility(View.GONE);
        mBinding.tbToolbar.txtTitle.setBackground(null);
        mBinding.tbToolbar.txtTitle.setTextColor(getResources().getColor(R.color.white));
        mBinding.tbToolbar.txtTitle.setText(getString(R.string.banner_ads));
        mBinding.tbToolbar.txtTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_forward_24, 0);
        if (getActivity() != null) {
            // The title doubles as a back button; the listener is attached only if an activity is
            // present when the view is created.
            mBinding.tbToolbar.txtTitle.setOnClickListener((v) -> getActivity().onBackPressed());
        }
    }

    /**
     * Each call replaces the stored disposable, so after a reload only the latest request is
     * disposed in onDestroy.
     */
    private void getMyAds() {
        showLoading(true);
        Web.getInstance().getWebService().getMyAdvertise()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MyAdvertise>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(@NonNull MyAdvertise myAdvertise) {
                        // Nothing is drawn here; if several items arrive, the last one wins, and
                        // rendering waits for onComplete.
                        mData = myAdvertise.getData();
                    }

                    @Override
                    public void onComplete() {
                        // The response can arrive after the fragment is detached, and then
                        // getResources and requireContext in showLoading would throw.
                        if (!isAdded()) {
                            return;
                        }
                        showLoading(false);
                        // On null data the loading overlay is hidden and the list is left as it
                        // is; on an empty list the loading container is reused to show the empty
                        // text instead of the list.
                        if (mData != null) {
                            if (mData.isEmpty()) {
                                mBinding.rootLoading.mainLoading.setVisibility(View.VISIBLE);
                                mBinding.rootLoading.txtEmpty.setVisibility(View.VISIBLE);
                                mBinding.list.setVisibility(View.GONE);
                            } else {
                                setAdapter();
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        showLoading(false);
                        // After the shared error handling, the reload text is shown; its click
                        // listener re-runs getMyAds.
                        WebBase.checkObserverResponse(BannerAdsFragment.this, e);
                        mBinding.rootLoading.mainLoading.setVisibility(View.VISIBLE);
                        mBinding.rootLoading.txtReload.setVisibility(View.VISIBLE);
                        mBinding.list.setVisibility(View.GONE);
                    }
                });
    }

    private void setAdapter() {
        // A new adapter is built from mData on each successful load, so a reload replaces the
        // whole list.
        AdsAdapter adsAdapter = new AdsAdapter(getActivity(), mData);
        mBinding.list.setAdapter(adsAdapter);
        mBinding.list.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.list.setHasFixedSize(true);
    }

    /**
     * Every call hides both the empty and reload texts first, so a retry clears the state left by
     * the previous attempt; the list is shown only when not loading.
     */
    private void showLoading(boolean isLoading) {
        mBinding.rootLoading.loading.setColor(ContextCompat.getColor(requireContext(), R.color.white));
        mBinding.rootLoading.txtEmpty.setTextColor(getResources().getColor(R.color.A3));
        mBinding.rootLoading.txtReload.setTextColor(getResources().getColor(R.color.A3));
        mBinding.rootLoading.txtReload.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_refresh_white_24, 0, 0);
        mBinding.rootLoading.txtEmpty.setVisibility(View.GONE);
        mBinding.rootLoading.txtReload.setVisibility(View.GONE);
        mBinding.rootLoading.mainLoading.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        mBinding.rootLoading.loading.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        mBinding.list.setVisibility(isLoading ? View.GONE : View.VISIBLE);
        mBinding.rootLoading.txtReload.setOnClickListener((v) -> getMyAds());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    public void itemClick(MyAdvertise.Data data, int position) {

    }
}
