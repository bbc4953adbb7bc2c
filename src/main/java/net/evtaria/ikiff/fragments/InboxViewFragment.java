/*
 * Shows one inbox notification received as a serialized argument: its title, HTML description with
 * tappable links, date, and an optional image loaded from the server base URL. When the view is
 * created, it first reports the notification as viewed unless it is already flagged. It then
 * styles the toolbar, fills in the content and requests a standard banner ad. A successful viewed
 * report is broadcast with a null payload through the host NavBarActivity to the inbox list,
 * market view and MyIkiff fragments. The banner response id and the viewed-request disposable are
 * kept in fields so onDestroy can destroy the banner and cancel the pending call.
 */
package net.evtaria.ikiff.fragments;

import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.squareup.picasso.Picasso;

import ir.tapsell.plus.AdRequestCallback;
import ir.tapsell.plus.AdShowListener;
import ir.tapsell.plus.TapsellPlus;
import ir.tapsell.plus.TapsellPlusBannerType;
import ir.tapsell.plus.model.TapsellPlusAdModel;
import ir.tapsell.plus.model.TapsellPlusErrorModel;

import net.evtaria.ikiff.R;
import net.evtaria.ikiff.databinding.FragmentInboxViewBinding;
import net.evtaria.ikiff.evtaria.NavBarActivity;
import net.evtaria.ikiff.model.InboxNotification;
import net.evtaria.ikiff.model.NotificationView;
import net.evtaria.ikiff.webservice.Web;
import net.evtaria.ikiff.webservice.WebBase;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.SingleObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

public class InboxViewFragment extends Fragment {

    /**
     * Bound in onCreateView; every helper dereferences it, so none of them may run before the view
     * is inflated.
     */
    private FragmentInboxViewBinding mBinding;
    private Disposable disposable;
    /**
     * Set only in onCreate from the "DATA" argument; without arguments it stays null, and
     * getViewed and init then fail on it.
     */
    private InboxNotification.Data mData;
    /**
     * Empty until the banner request responds; destroyAd passes whatever value it holds at that
     * moment.
     */
    private String rewardedResponseId = "";

    private void appBar() {
        mBinding.tbToolbar.imgHelp.setVisibility(View.GONE);
        mBinding.tbToolbar.mainAmount.setVisibility(View.GONE);
        mBinding.tbToolbar.txtTitle.setBackground(null);
        mBinding.tbToolbar.txtTitle.setTextColor(getResources().getColor(R.color.black));
        mBinding.tbToolbar.txtTitle.setText(getString(R.string.inbox_title));
        // The arrow sits in the end drawable slot, and tapping anywhere on the title acts as back
        // navigation.
        mBinding.tbToolbar.txtTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_forward_black_24, 0);
        mBinding.tbToolbar.txtTitle.setOnClickListener(v -> requireActivity().onBackPressed());
    }

    private void destroyAd() {
        TapsellPlus.destroyStandardBanner(requireActivity(), rewardedResponseId, mBinding.standardBanner);
    }

    private void getViewed() {
        // Notifications already marked viewed skip the network call, so no disposable is stored
        // and nothing is broadcast.
        if (mData.isViewed()) return;
        Web.getInstance().getWebService().getNotificationView(mData.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<NotificationView>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Kept so onDestroy can cancel the call if the fragment is destroyed
                        // before the response arrives.
                        disposable = d;
                    }

                    @Override
                    public void onSuccess(@NonNull NotificationView data) {
                        if (data.isStatus()) {
                            // The three broadcasts are sent only when the server reports success
                            // and the fragment is hosted by NavBarActivity.
                            if (requireActivity() instanceof NavBarActivity) {
                                ((NavBarActivity) requireActivity()).broadcastMessage(InboxViewFragment.this, null, InboxFragment.class);
                                ((NavBarActivity) requireActivity()).broadcastMessage(InboxViewFragment.this, null, MarketViewFragment.class);
                                ((NavBarActivity) requireActivity()).broadcastMessage(InboxViewFragment.this, null, MyIkiffFragment.class);
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        // On failure the shared handler deals with the error and no fragment is
                        // notified.
                        WebBase.checkObserverResponse(InboxViewFragment.this, throwable);
                    }
                });
    }

    private void init() {
        mBinding.txtTitle.setText(mData.getTitle());
        // Html.fromHtml turns the description markup into styled spans, and LinkMovementMethod
        // makes its links respond to taps.
        mBinding.txtDesc.setText(Html.fromHtml(mData.getDescription()));
        mBinding.txtDesc.setLinksClickable(true);
        mBinding.txtDesc.setMovementMethod(LinkMovementMethod.getInstance());
        mBinding.txtDesc.setAutoLinkMask(Linkify.ALL);
        mBinding.txtDate.setText(mData.getDate());
        // The image value is appended directly to WebBase.baseUrl, so it must be the path part the
        // server expects; a null image hides the view.
        if (mData.getImg() != null) {
            mBinding.img.setVisibility(View.VISIBLE);
            Picasso.get().load(WebBase.baseUrl + mData.getImg())
                    .placeholder(R.drawable.ic_empty)
                    .resize(300, 300)
                    .onlyScaleDown()
                    .into(mBinding.img);
        } else {
            mBinding.img.setVisibility(View.GONE);
        }
    }

    public InboxViewFragment() {
    }

    /**
     * The notification travels in the arguments Bundle under "DATA", so InboxNotification.Data
     * must be Serializable and survives fragment recreation.
     */
    public static InboxViewFragment newInstance(InboxNotification.Data data) {
        InboxViewFragment fragment = new InboxViewFragment();
        Bundle args = new Bundle();
        args.putSerializable("DATA", data);
        fragment.setArguments(args);
        return fragment;
    }

    private void requestAd() {
        try {
            TapsellPlus.requestStandardBannerAd(requireActivity(), "YOUR_TAPSELL_ZONE_ID", TapsellPlusBannerType.BANNER_320x50, new AdRequestCallback() {
                @Override
                public void response(TapsellPlusAdModel tapsellPlusAdModel) {
                    super.response(tapsellPlusAdModel);
                    // Saved before the isAdded check, so the id is recorded even when the banner
                    // is not shown.
                    rewardedResponseId = tapsellPlusAdModel.getResponseId();
                    // The ad callback can arrive after the fragment has left its activity; showing
                    // the banner is skipped then.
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mData = (InboxNotification.Data) getArguments().getSerializable("DATA");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_inbox_view, container, false);
        mBinding = FragmentInboxViewBinding.bind(view);

        // The viewed report starts before the toolbar and content are filled; its result arrives
        // later on the main thread.
        getViewed();
        appBar();
        init();
        requestAd();

        return view;
    }

    @Override
    public void onDestroy() {
        // The banner is destroyed before super.onDestroy, while requireActivity still returns the
        // host.
        destroyAd();
        super.onDestroy();
        // Stays null when getViewed returned early for an already-viewed notification.
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
