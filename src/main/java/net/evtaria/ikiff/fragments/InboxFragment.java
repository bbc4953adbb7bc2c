/*
 * Lists inbox notifications from the shared G.inboxNotifications and shows a Tapsell standard
 * banner below them. At creation the list is built from whatever G already holds; it is reloaded
 * from the server only after InboxViewFragment, opened by tapping an item, reports a result. The
 * banner's response id is kept so the banner can be destroyed in onDestroy.
 */
package net.evtaria.ikiff.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import ir.tapsell.plus.AdRequestCallback;
import ir.tapsell.plus.AdShowListener;
import ir.tapsell.plus.TapsellPlus;
import ir.tapsell.plus.TapsellPlusBannerType;
import ir.tapsell.plus.model.TapsellPlusAdModel;
import ir.tapsell.plus.model.TapsellPlusErrorModel;

import net.evtaria.ikiff.G;
import net.evtaria.ikiff.R;
import net.evtaria.ikiff.adapters.InboxAdapter;
import net.evtaria.ikiff.databinding.FragmentInboxBinding;
import net.evtaria.ikiff.evtaria.NavBarActivity;
import net.evtaria.ikiff.model.InboxNotification;
import net.evtaria.ikiff.webservice.Web;
import net.evtaria.ikiff.webservice.WebBase;

import net.evtaria.ikiff.widget.FragmentResultListener;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.SingleObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

public class InboxFragment extends Fragment implements InboxAdapter.InboxItemClickListener, FragmentResultListener {

    private FragmentInboxBinding mBinding;
    /**
     * Holds only the latest getNotification subscription; each call replaces it, and onDestroy
     * disposes it.
     */
    private Disposable disposable;
    /**
     * Response id of the requested banner, set when the ad response arrives and used by destroyAd.
     */
    private String rewardedResponseId = "";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_inbox, container, false);
        mBinding = FragmentInboxBinding.bind(view);

        appBar();
        setAdapter();
        requestAd();

        return view;
    }

    /**
     * Reuses the shared toolbar layout: help and credit are hidden, and the title, with an arrow
     * drawable on its right side, acts as a back button.
     */
    private void appBar() {
        mBinding.tbToolbar.imgHelp.setVisibility(View.GONE);
        mBinding.tbToolbar.mainAmount.setVisibility(View.GONE);
        mBinding.tbToolbar.txtTitle.setBackground(null);
        mBinding.tbToolbar.txtTitle.setTextColor(getResources().getColor(R.color.black));
        mBinding.tbToolbar.txtTitle.setText(getString(R.string.inbox_title));
        mBinding.tbToolbar.txtTitle.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_forward_black_24,
                0
        );
        mBinding.tbToolbar.txtTitle.setOnClickListener(view -> requireActivity().onBackPressed());

    }

    @Override
    public void onDestroy() {
        // The banner is torn down first, using the saved response id and the standardBanner view.
        destroyAd();
        super.onDestroy();
        if (disposable != null)
            disposable.dispose();
    }

    private void destroyAd() {
        TapsellPlus.destroyStandardBanner(requireActivity(), rewardedResponseId, mBinding.standardBanner);
    }

    @Override
    public void onFragmentResult(@NonNull Fragment fragment, @NonNull Bundle result) {
        if (fragment instanceof InboxViewFragment)
            getNotification();
    }

    /**
     * Reloads notifications. On a true status the data, or null when none came back, replaces
     * G.inboxNotifications and the list is rebuilt; a false status leaves both as they were.
     * Errors go to WebBase.checkObserverResponse.
     */
    private void getNotification() {
        Web.getInstance().getWebService()
                .getNotification()
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<InboxNotification>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable cd) {
                        disposable = cd;
                    }

                    @Override
                    public void onSuccess(@NonNull InboxNotification inboxNotification) {
                        if (inboxNotification.isStatus()) {
                            if (inboxNotification.getData() != null)
                                G.inboxNotifications = inboxNotification.getData();
                            else
                                G.inboxNotifications = null;

                            setAdapter();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        WebBase.checkObserverResponse(InboxFragment.this, e);
                    }
                });
    }

    private void requestAd() {
        try {
            // The request is asynchronous; the banner is shown from the response callback.
            TapsellPlus.requestStandardBannerAd(requireActivity(), "YOUR_TAPSELL_ZONE_ID", TapsellPlusBannerType.BANNER_320x50, new AdRequestCallback() {
                @Override
                public void response(TapsellPlusAdModel tapsellPlusAdModel) {
                    super.response(tapsellPlusAdModel);
                    // The id is saved before the attachment check so destroyAd can still reach a
                    // banner whose response arrived after the fragment left.
                    rewardedResponseId = tapsellPlusAdModel.getResponseId();
                    // Showing needs a live activity and binding, so a response that reaches a
                    // detached fragment is not shown.
                    if (!isAdded()) return;
                    try {
                        TapsellPlus.showStandardBannerAd(requireActivity(), rewardedResponseId, mBinding.standardBanner, new AdShowListener() {
                            @Override
                            public void onOpened(TapsellPlusAdModel tapsellPlusAdModel) {
                                super.onOpened(tapsellPlusAdModel);

                            }

                            @Override
                            public void onError(TapsellPlusErrorModel tapsellPlusErrorModel) {
                                super.onError(tapsellPlusErrorModel);
                            }

                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }


                @Override
                public void error(@NonNull String s) {
                    new StringBuilder().append("error banner :").append(s);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setAdapter() {
        // The adapter gets G.inboxNotifications as it stands, null included.
        InboxAdapter adapter = new InboxAdapter(G.inboxNotifications);
        adapter.setClickListener(this);
        mBinding.list.setAdapter(adapter);
        mBinding.list.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.list.setHasFixedSize(true);
    }

    @Override
    public void itemClicked(View v, InboxNotification.Data data, int position) {
        // Opens the notification in InboxViewFragment; its result triggers getNotification through
        // onFragmentResult.
        if (requireActivity() instanceof NavBarActivity)
            ((NavBarActivity) requireActivity()).pushFullFragment(InboxViewFragment.newInstance(data), "InboxViewFragment");

    }
}
