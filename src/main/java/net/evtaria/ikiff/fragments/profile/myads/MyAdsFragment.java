/*
 * Loads a list of ads from the web service and shows it in a RecyclerView. getList runs the
 * request on an IO thread, and its callbacks on the main thread store the result in data and bind
 * it through setAdapter. showLoading switches the shared loading area between spinner, empty text
 * and reload text, and registers reload to call getList again. Row taps come back through
 * itemClickMarketList, which opens the submit form for pending ads or a failure dialog for
 * declined ones. The confirm button sends the user to login when no auth is present and otherwise
 * opens a blank submit form; onDestroy disposes the running request.
 */
package net.evtaria.ikiff.fragments.profile.myads;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.List;

import net.evtaria.ikiff.LoginActivity;
import net.evtaria.ikiff.R;
import net.evtaria.ikiff.adapters.MyAdsAdapter;
import net.evtaria.ikiff.databinding.FragmentMyAdsBinding;
import net.evtaria.ikiff.fragments.dialogs.FailedDialog;
import net.evtaria.ikiff.fragments.earnmoney.SubmitEarnMoneyFragment;
import net.evtaria.ikiff.evtaria.NavBarActivity;
import net.evtaria.ikiff.model.AuthF;
import net.evtaria.ikiff.model.MyAds;
import net.evtaria.ikiff.webservice.Web;
import net.evtaria.ikiff.webservice.WebBase;

import io.reactivex.Observer;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class MyAdsFragment extends Fragment implements MyAdsAdapter.MyAdsItemClickListener {

    /////////
    //  INITIALIZE VARIABLES
    /////////

    private FragmentMyAdsBinding mBinding;
    private Disposable disposable;
    /**
     * Last list received in onNext, which onComplete checks and setAdapter hands to the adapter.
     * It stays null until a response carries a list.
     */
    private List<MyAds.Data> data;

    /////////
    //  REQUESTS
    /////////

    private void getList() {
        // Clears the empty and reload texts, shows the spinner and hides the list before the
        // request starts, so a retry from the reload text begins from the same state.
        showLoading(true);
        Web.getInstance().getWebService()
                .getAdList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MyAds>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Kept so onDestroy can dispose it. Each getList call disposes the earlier
                        // request first.
                        if (disposable != null) {
                            disposable.dispose();
                        }
                        disposable = d;
                    }

                    @Override
                    public void onNext(@NonNull MyAds result) {
                        // Only stored here; the views change in onComplete, after the stream ends.
                        data = result.getData();
                    }

                    @Override
                    public void onComplete() {
                        showLoading(false);
                        // A null list skips both branches and leaves the views as
                        // showLoading(false) set them: the list is visible and any earlier adapter
                        // stays in place.
                        if (data != null) {
                            // An empty list reuses the loading container to show the empty text.
                            // The spinner stays hidden because showLoading(false) has just run.
                            if (data.size() == 0) {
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

                        // The error and this fragment go to the shared response check before the
                        // reload text is shown.
                        WebBase.checkObserverResponse(MyAdsFragment.this, e);

                        mBinding.rootLoading.mainLoading.setVisibility(View.VISIBLE);
                        // The click listener that showLoading set on this text calls getList
                        // again.
                        mBinding.rootLoading.txtReload.setVisibility(View.VISIBLE);
                        mBinding.list.setVisibility(View.GONE);
                    }
                });
    }

    /////////
    //  SET ADAPTER
    /////////

    private void setAdapter() {
        // A new adapter is built on each successful load, with this fragment as click listener so
        // row taps reach itemClickMarketList.
        MyAdsAdapter adapter = new MyAdsAdapter(requireActivity(), data);
        adapter.setClickListener(this);
        mBinding.list.setAdapter(adapter);
        mBinding.list.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false));
        mBinding.list.setHasFixedSize(true);
    }

    /////////
    //  SHOW LOADING
    /////////

    private void showLoading(boolean flag) {
        // Runs on every call, so the spinner colour is set both when loading is shown and when it
        // is hidden.
        mBinding.rootLoading.loading.setColor(ContextCompat.getColor(mBinding.getRoot().getContext(), R.color.A36));

        mBinding.rootLoading.txtEmpty.setVisibility(View.GONE);
        mBinding.rootLoading.txtReload.setVisibility(View.GONE);

        mBinding.rootLoading.mainLoading.setVisibility(flag ? View.VISIBLE : View.GONE);
        mBinding.rootLoading.loading.setVisibility(flag ? View.VISIBLE : View.GONE);
        mBinding.list.setVisibility(flag ? View.GONE : View.VISIBLE);

        // Re-registered on every call. After an error, tapping reload restarts getList.
        mBinding.rootLoading.txtReload.setOnClickListener(view -> getList());
    }

    /////////
    //  TOOLBAR
    /////////

    private void tb() {
        mBinding.tb.setNavigationIcon(R.drawable.ic_forward_black_24);
        mBinding.tb.setTitle(getString(R.string.my_ads_title));
        mBinding.tb.setTitleTextColor(getResources().getColor(R.color.black));
        mBinding.tb.setNavigationOnClickListener(view -> requireActivity().onBackPressed());
    }

    /////////
    //  CLICK ITEM LISTENER
    /////////

    @Override
    public void itemClickMarketList(MyAds.Data item, int position) {
        // Only the statuses pending and decline are acted on, and a tap on any other status does
        // nothing. A pending ad opens the submit form prefilled with its id, image, click counts,
        // price, hours and url, but only when the host is NavBarActivity.
        if (item.getStatus().equals("pending")) {
            if (requireActivity() instanceof NavBarActivity) {
                ((NavBarActivity) requireActivity()).replaceFullFragment(SubmitEarnMoneyFragment.newInstance(true, item.getId(), item.getImg(), item.getTotalClickCount(), item.getClickedCount(), item.getTotalClickPrice(), item.getHoursToClick(), item.getUrl()), "SubmitEarnMoneyFragment", true);
            }
        }

        if (item.getStatus().equals("decline")) {
            // A declined ad shows FailedDialog only when it has a non-empty reason.
            if (!TextUtils.isEmpty(item.getStatusReason()))
                new FailedDialog(requireContext(), item.getStatusReason()).show();
        }
    }

    /////////
    //  FRAGMENT LIFE CYCLE
    /////////

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_my_ads, container, false);
        mBinding = FragmentMyAdsBinding.bind(v);

        mBinding.idBtConfirm.txtConfirm.setText(getString(R.string.submit_new_ads));
        mBinding.idBtConfirm.mainConfirm.setOnClickListener(view -> {
            // With no current auth, LoginActivity is started. Otherwise an empty
            // SubmitEarnMoneyFragment opens when the host is NavBarActivity.
            if (AuthF.getCurrentAuth() == null) {
                requireActivity().startActivity(new Intent(requireContext(), LoginActivity.class));
            } else {
                if (requireActivity() instanceof NavBarActivity) {
                    ((NavBarActivity) requireActivity()).replaceFullFragment(new SubmitEarnMoneyFragment(), "SubmitEarnMoneyFragment", true);
                }
            }
        });

        tb();
        // The request starts only after mBinding is bound, because every callback writes to the
        // binding.
        getList();

        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing stops any pending callback from touching views after the fragment is gone.
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
