/*
 * Fetches the current user's own advertisements and lists them in a vertical RecyclerView, with
 * loading, empty and reload states drawn in a shared loading container. onCreateView binds the
 * layout, sets up the toolbar and starts the first load, whose subscription is kept for disposal.
 * Tapping a declined ad shows its decline reason in a dialog. Tapping any other ad opens its
 * detail screen through the hosting NavBarActivity, and a result from that screen reloads the
 * list.
 */
package net.evtaria.ikiff.fragments.profile;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.List;

import net.evtaria.ikiff.R;
import net.evtaria.ikiff.adapters.MyProclamationAdapter;
import net.evtaria.ikiff.databinding.FragmentMyProclamationBinding;
import net.evtaria.ikiff.fragments.dialogs.FailedDialog;
import net.evtaria.ikiff.evtaria.NavBarActivity;
import net.evtaria.ikiff.model.UserAdvertise;
import net.evtaria.ikiff.webservice.Web;
import net.evtaria.ikiff.webservice.WebBase;

import net.evtaria.ikiff.widget.FragmentResultListener;

import io.reactivex.Observer;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class MyProclamationFragment extends Fragment implements FragmentResultListener, MyProclamationAdapter.ClickListener {


    private FragmentMyProclamationBinding mBinding;
    /**
     * Handle of the latest load request; it is disposed when a newer load subscribes and again in
     * onDestroy.
     */
    private Disposable disposable;
    /**
     * Ads from the latest onNext. The field is not reset between loads, so a completion without an
     * emission reuses the earlier list.
     */
    private List<UserAdvertise.Data> data;

    public MyProclamationFragment() {
        // Required empty public constructor
    }

    /**
     * Requests the ad list on an io thread and handles callbacks on the main thread. The list is
     * stored on emission and rendered only once the stream completes.
     */
    private void getCompanyAdList() {

        showLoadingAd(true);

        Web.getInstance().getWebService()
                .getUserAdvertiseList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserAdvertise>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // This handle is kept for onDestroy. Each reload disposes the earlier one
                        // first.
                        if (disposable != null) {
                            disposable.dispose();
                        }
                        disposable = d;
                    }

                    @Override
                    public void onNext(@NonNull UserAdvertise data) {
                        MyProclamationFragment.this.data = data.getData();
                    }

                    @Override
                    public void onComplete() {
                        // Stops here if the fragment is no longer attached, since setAdapter calls
                        // requireActivity, which throws when detached.
                        if (!isAdded()) return;
                        showLoadingAd(false);
                        // Zero ads shows the empty text in place of the list. A null list only
                        // ends the loading state and sets no adapter.
                        if (data != null) {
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
                        showLoadingAd(false);
                        // After WebBase processes the failure, the reload text becomes visible and
                        // retries through the click set in showLoadingAd.
                        WebBase.checkObserverResponse(MyProclamationFragment.this, e);
                        mBinding.rootLoading.mainLoading.setVisibility(View.VISIBLE);
                        mBinding.rootLoading.txtReload.setVisibility(View.VISIBLE);
                        mBinding.list.setVisibility(View.GONE);
                    }
                });
    }


    private void setAdapter() {
        // A new adapter is built on each non-empty load, and this fragment is its click target for
        // both row callbacks.
        MyProclamationAdapter marketViewItemAdapter = new MyProclamationAdapter(requireActivity(), data);
        marketViewItemAdapter.setClickListener(this);
        mBinding.list.setAdapter(marketViewItemAdapter);
        mBinding.list.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false));
        mBinding.list.setHasFixedSize(true);
    }

    /**
     * Both status texts start hidden. b chooses between the spinner (true) and the list (false),
     * and callers add the empty or reload text afterwards. The retry click is bound again on every
     * call.
     */
    private void showLoadingAd(boolean b) {
        mBinding.rootLoading.loading.setColor(ContextCompat.getColor(mBinding.getRoot().getContext(), R.color.A36));
        mBinding.rootLoading.txtEmpty.setVisibility(View.GONE);
        mBinding.rootLoading.txtReload.setVisibility(View.GONE);
        mBinding.rootLoading.mainLoading.setVisibility(b ? View.VISIBLE : View.GONE);
        mBinding.rootLoading.loading.setVisibility(b ? View.VISIBLE : View.GONE);
        mBinding.list.setVisibility(b ? View.GONE : View.VISIBLE);
        mBinding.rootLoading.txtReload.setOnClickListener(v -> {
            getCompanyAdList();
        });
    }


    private void tb() {
        mBinding.tb.setNavigationIcon(R.drawable.ic_forward_black_24);
        mBinding.tb.setTitle(getString(R.string.my_proclamation_title));
        mBinding.tb.setTitleTextColor(getResources().getColor(R.color.black));
        mBinding.tb.setNavigationOnClickListener(v -> requireActivity().onBackPressed());
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_proclamation, container, false);
        // The view must be bound before getCompanyAdList, because showLoadingAd reads the binding
        // immediately.
        mBinding = FragmentMyProclamationBinding.bind(view);
        tb();
        getCompanyAdList();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends any request still running, so no callback reaches a destroyed fragment.
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    public void onFragmentResult(Fragment fragment, Bundle result) {
        // Only a result from the ad detail screen refreshes the list; results from other fragments
        // are ignored.
        if (fragment instanceof MyProclamationViewFragment) {
            getCompanyAdList();
        }
    }

    /**
     * Category clicks are ignored here; the method exists only to satisfy the adapter's listener
     * interface.
     */
    @Override
    public void itemClickCategory(UserAdvertise.Data data, int pos) {

    }

    @Override
    public void itemClickMarketList(UserAdvertise.Data data, int pos) {

        // A declined ad opens no detail screen and instead shows its reason in a FailedDialog. If
        // the reason is empty, nothing happens. getStatus must not return null, since equals is
        // called on it.
        if (data.getStatus().equals("decline")) {
            if (!TextUtils.isEmpty(data.getStatusReason())) {
                FailedDialog failedDialog = new FailedDialog(requireContext(), data.getStatusReason());
                failedDialog.show();
            }
        } else {
            // Ads with any other status open their detail view, but only when the host is a
            // NavBarActivity.
            if (requireActivity() instanceof NavBarActivity) {
                ((NavBarActivity) requireActivity()).pushFullFragment(MyProclamationViewFragment.newInstance(data),
                        MyProclamationViewFragment.class.getSimpleName()
                );
            }

        }
    }
}
