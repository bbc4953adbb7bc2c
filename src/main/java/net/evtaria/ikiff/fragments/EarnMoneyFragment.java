/*
 * Shows the list of earn-money offers from the web service and the user's credit in the toolbar.
 * Tapping an offer posts its id to earnMoneyClick; when the server accepts, the user info is
 * fetched again, the credit text is redrawn, a coin sound plays and the offer's URL opens in the
 * browser. The floating button leads to login or to SubmitEarnMoneyFragment, and a result from
 * that screen reloads both the offers and the credit. Every request's subscription goes into one
 * CompositeDisposable, and all results are handled on the main thread.
 */
package net.evtaria.ikiff.fragments;

import android.content.Intent;
import android.media.MediaPlayer;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util.AppUtils;
import app.util.FontManager;
import app.util.PreferenceHelper;

import net.evtaria.ikiff.G;
import net.evtaria.ikiff.LoginActivity;
import net.evtaria.ikiff.R;
import net.evtaria.ikiff.ResultCallback;
import net.evtaria.ikiff.TapsellHelper;
import net.evtaria.ikiff.adapters.EarnMoneyAdapter;
import net.evtaria.ikiff.databinding.FragmentEarnMoneyBinding;
import net.evtaria.ikiff.fragments.earnmoney.SubmitEarnMoneyFragment;
import net.evtaria.ikiff.fragments.profile.GuideFragment;
import net.evtaria.ikiff.evtaria.NavBarActivity;
import net.evtaria.ikiff.model.AuthF;
import net.evtaria.ikiff.model.EarnMoney;
import net.evtaria.ikiff.model.EarnMoneyClickClick;
import net.evtaria.ikiff.model.InfoUser;
import net.evtaria.ikiff.webservice.PostRequest;
import net.evtaria.ikiff.webservice.Web;
import net.evtaria.ikiff.webservice.WebBase;
import net.evtaria.ikiff.widget.RewardCallback;
import net.evtaria.ikiff.widget.TapsellShow;

import net.evtaria.ikiff.widget.FragmentResultListener;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observer;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Receives offer taps from EarnMoneyAdapter through itemClick and results from pushed screens
 * through onFragmentResult.
 */
public class EarnMoneyFragment extends Fragment implements EarnMoneyAdapter.EarnMoneyItemClickListener, FragmentResultListener {

    private FragmentEarnMoneyBinding mBinding;
    /**
     * Holds every request's subscription; onDestroy disposes them all.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Offers from the last getAds response, set in onNext and read in onComplete and setAdapter;
     * it keeps its old value if a response delivers no onNext.
     */
    private List<EarnMoney.Data> mData;
    private String rewardedResponseId = "";


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_earn_money, container, false);
        mBinding = FragmentEarnMoneyBinding.bind(view);
        tbToolbar();
        initFab();
        // This overload updates G.userInfo and the amount text. It never touches the toolbar
        // spinner.
        getInfoUser();
        // Without a logged-in user the offers are not requested and the loading panel is simply
        // hidden.
        if (AuthF.getCurrentAuth() == null)
            mBinding.rootLoading.mainLoading.setVisibility(View.GONE);
        else
            getAds();

        // The rewarded-video link appears only when a UUID is stored in preferences; a null lookup
        // hides it.
        String uuid = PreferenceHelper.getString(requireContext(), "UUID", null);

        mBinding.txtSeeVideoCoin.setVisibility(uuid == null ? View.GONE : View.VISIBLE);
        // On tap, TapsellHelper first checks whether a rewarded view is allowed; only a true
        // result plays the video, otherwise its error message is shown as a toast.
        mBinding.txtSeeVideoCoin.setOnClickListener(v ->
                TapsellHelper.checkTapsellClick(requireContext(), new ResultCallback() {
                    @Override
                    public void onResult(boolean result, String errorMessage) {
                        super.onResult(result, errorMessage);
                        // The check finishes asynchronously, so the fragment may have been
                        // detached by then, and requireContext would throw.
                        if (!isAdded()) return;
                        // The context is captured here so the reward callback below does not need
                        // the fragment to still be attached.
                        Context context = requireContext();
                        if (result)
                            TapsellShow.getInstance().showRewardedVideo(context, new RewardCallback() {
                                @Override
                                public void onResult(boolean success) {
                                    super.onResult(success);
                                    // Only a successful reward result reports the view back
                                    // through sendTapsellClick.
                                    if (success) TapsellHelper.sendTapsellClick(context);
                                }
                            });
                        else
                            Toast.makeText(requireActivity(), errorMessage, Toast.LENGTH_LONG).show();
                    }
                })
        );


        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Once disposed, the composite stays disposed, so any subscription added after this is
        // disposed at once.
        disposables.dispose();
    }

    @Override
    public void onFragmentResult(@NonNull Fragment fragment, @NonNull Bundle result) {
        // Only SubmitEarnMoneyFragment's result is handled: a new submission may change both the
        // offer list and the credit, so both are reloaded, and the empty URL skips the coin sound
        // and browser step.
        if (fragment instanceof SubmitEarnMoneyFragment) {
            getAds();
            getInfoUser("");
        }
    }

    /**
     * Loads the offers: showLoading(true) hides the list behind the spinner, onNext stores the
     * data, and onComplete chooses between the empty message and the adapter.
     */
    private void getAds() {
        showLoading(true);
        Web.getInstance().getWebService()
                .getEarnMoney()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<EarnMoney>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(@NonNull EarnMoney s) {
                        mData = s.getData();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // After showLoading(false) resets the panel, the panel is made visible
                        // again with only the reload text, which calls getAds when tapped.
                        showLoading(false);
                        WebBase.checkObserverResponse(EarnMoneyFragment.this, e);
                        mBinding.rootLoading.mainLoading.setVisibility(View.VISIBLE);
                        mBinding.rootLoading.txtReload.setVisibility(View.VISIBLE);
                        mBinding.list.setVisibility(View.GONE);

                    }

                    @Override
                    public void onComplete() {
                        // Skips the UI work once the fragment is detached.
                        if (!isAdded()) return;

                        showLoading(false);
                        // Example: an empty list shows the panel with txtEmpty and hides the list;
                        // three items build the adapter; a null mData leaves the list visible as
                        // showLoading(false) set it.
                        if (mData != null) {
                            if (mData.size() == 0) {
                                mBinding.rootLoading.mainLoading.setVisibility(View.VISIBLE);
                                mBinding.rootLoading.txtEmpty.setVisibility(View.VISIBLE);
                                mBinding.list.setVisibility(View.GONE);
                            } else
                                setAdapter();
                        }
                    }
                });
    }


    /**
     * Fetches the user info after a credit change. On a true status it stores the info in
     * G.userInfo, tells ServiceFragment through NavBarActivity.broadcastMessage and redraws the
     * credit; a non-empty url adds the coin sound and opens that url in the browser. A false
     * status shows the server message, or error_req when the message is empty.
     */
    private void getInfoUser(String url) {
        Web.getInstance().getWebService()
                .infoUser()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<InfoUser>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(@NonNull InfoUser infoUser) {
                        if (!isAdded()) return;
                        if (infoUser.isStatus()) {
                            G.userInfo = infoUser.getInfo();
                            if (requireActivity() instanceof NavBarActivity)
                                ((NavBarActivity) requireActivity()).broadcastMessage(EarnMoneyFragment.this, null, ServiceFragment.class);
                            refreshAmount();
                            if (!TextUtils.isEmpty(url)) {
                                MediaPlayer player = MediaPlayer.create(requireContext(), R.raw.coin);
                                // The player releases itself when the sound ends, so no field has
                                // to keep it.
                                player.setOnCompletionListener(MediaPlayer::release);
                                player.start();
                                AppUtils.openBrowser(requireContext(), url);
                            }

                        } else
                            AppUtils.showToast(requireContext(),
                                    TextUtils.isEmpty(infoUser.getMessage()) ? getString(R.string.error_req) : infoUser.getMessage());


                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Both end paths hide the toolbar spinner that adsClicked shows.
                        showLoadingAmount(false);
                        WebBase.checkObserverResponse(EarnMoneyFragment.this, e);
                    }

                    @Override
                    public void onComplete() {
                        showLoadingAmount(false);
                    }
                });
    }

    /**
     * Errors go to WebBase.checkObserverResponse, and a false status is passed over without any
     * message.
     */
    private void getInfoUser() {
        Web.getInstance().getWebService()
                .infoUser()
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<InfoUser>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        WebBase.checkObserverResponse(EarnMoneyFragment.this, e);
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onNext(@NonNull InfoUser infoUser) {
                        if (infoUser.isStatus()) {
                            G.userInfo = infoUser.getInfo();
                            refreshAmount();
                        }
                    }
                });
    }

    /**
     * Posts the tapped offer's id as the single "id" parameter to earnMoneyClick. The toolbar
     * spinner shows while it runs; onComplete hides it right after onNext, so it is already hidden
     * while the chained getInfoUser(url) request runs.
     */
    private void adsClicked(int id, String url) {
        showLoadingAmount(true);
        Map<String, Integer> params = new HashMap<>();
        params.put("id", id);
        Web.getInstance().getWebService()
                .earnMoneyClick(PostRequest.getRequestBody(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<EarnMoneyClickClick>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(@NonNull EarnMoneyClickClick c) {
                        if (!isAdded()) return;
                        // Only an accepted click refreshes the credit and opens the url; a false
                        // status shows nothing.
                        if (c.isStatus()) {
                            if (!TextUtils.isEmpty(c.getMessage()))
                                AppUtils.showToast(requireContext(), c.getMessage());
                            getInfoUser(url);
                        }

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        showLoadingAmount(false);
                        WebBase.checkObserverResponse(EarnMoneyFragment.this, e);
                    }

                    @Override
                    public void onComplete() {
                        showLoadingAmount(false);
                    }
                });
    }

    /**
     * Shows the user_login text when nobody is logged in, "0" while no user info is loaded, and
     * otherwise the formatted credit. getCredit must hold a numeric string, since
     * Double.parseDouble throws on anything else, null included.
     */
    private void refreshAmount() {
        mBinding.tbToolbar.txtAmount.setText(
                AuthF.getCurrentAuth() == null
                        ? getString(R.string.user_login)
                        : G.userInfo == null
                        ? "0"
                        : AppUtils.formatPrice(Double.parseDouble(G.userInfo.getCredit()), true));
    }

    private void initFab() {
        // Scrolling down (scrollY growing) hides the button; any other scroll, upward included,
        // shows it again.
        mBinding.nest.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (scrollY > oldScrollY)
                mBinding.fab.hide();
            else
                mBinding.fab.show();

        });
        mBinding.fab.setOnClickListener(view -> {
            // Guests go to LoginActivity; logged-in users get SubmitEarnMoneyFragment, whose
            // result comes back through onFragmentResult.
            if (AuthF.getCurrentAuth() == null)
                requireActivity().startActivity(new Intent(requireContext(), LoginActivity.class));
            else if (requireActivity() instanceof NavBarActivity)
                ((NavBarActivity) requireActivity()).pushFullFragment(new SubmitEarnMoneyFragment(), "SubmitEarnMoneyFragment");

        });
    }

    /**
     * Builds a new adapter over mData on each successful load.
     */
    private void setAdapter() {
        EarnMoneyAdapter adapter = new EarnMoneyAdapter(getActivity(), mData);
        adapter.setClickListener(this);
        // The list sits inside the NestedScrollView, so its own nested scrolling is turned off and
        // the outer view does the scrolling.
        mBinding.list.setNestedScrollingEnabled(false);
        mBinding.list.setAdapter(adapter);
        mBinding.list.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.list.setHasFixedSize(true);
    }

    /**
     * Resets the loading panel for either state: the empty and reload texts are always hidden
     * first, so callers re-show only what they need. Example: show=true makes the panel and
     * spinner visible and hides the list; show=false does the reverse.
     */
    private void showLoading(boolean show) {
        mBinding.rootLoading.loading.setColor(ContextCompat.getColor(mBinding.getRoot().getContext(), R.color.A36));
        mBinding.rootLoading.txtEmpty.setVisibility(View.GONE);
        mBinding.rootLoading.txtReload.setVisibility(View.GONE);
        mBinding.rootLoading.mainLoading.setVisibility(show ? View.VISIBLE : View.GONE);
        mBinding.rootLoading.loading.setVisibility(show ? View.VISIBLE : View.GONE);
        mBinding.list.setVisibility(show ? View.GONE : View.VISIBLE);
        // The reload listener is set again on each call and always reruns getAds.
        mBinding.rootLoading.txtReload.setOnClickListener(v -> getAds());
    }

    /**
     * Swaps the credit text for the toolbar spinner while show is true.
     */
    private void showLoadingAmount(boolean show) {
        mBinding.tbToolbar.loading.setVisibility(show ? View.VISIBLE : View.GONE);
        mBinding.tbToolbar.txtAmount.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    private void tbToolbar() {
        mBinding.tbToolbar.txtTitle.setTypeface(FontManager.getTypeface(requireContext(), 7));
        mBinding.tbToolbar.txtAmount.setTypeface(FontManager.getTypeface(requireContext(), 8));
        // Fills the credit text at once, before any user info request returns.
        refreshAmount();
        // Tapping the credit acts only for guests, sending them to LoginActivity.
        mBinding.tbToolbar.mainAmount.setOnClickListener(view -> {
            if (AuthF.getCurrentAuth() == null)
                requireActivity().startActivity(new Intent(requireContext(), LoginActivity.class));
        });
        mBinding.tbToolbar.imgHelp.setOnClickListener(view -> {
            if (requireActivity() instanceof NavBarActivity)
                ((NavBarActivity) requireActivity()).pushFullFragment(new GuideFragment(), "GuideFragment");

        });
    }

    @Override
    public void itemClick(EarnMoney.Data model, int position) {
        // Hands the offer's id and url to adsClicked; the url is opened only after the server
        // accepts the click.
        adsClicked(model.getId(), model.getUrl());
    }
}
