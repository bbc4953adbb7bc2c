/*
 * Fetches one ChanceCoin record and shows it under four tab-like text buttons: a description
 * panel, the user's coin count and rank with a transaction list, a best-in-week list, and last
 * week's winners. The selected tab is not stored in a field but read from the button backgrounds:
 * orange marks the selected one and white the others, and a click acts only when its own button is
 * currently white. initOnClicks runs in onStart, so each start resets selection to the description
 * tab. mChanceCoin stays null until a successful response with a true status, and the other three
 * tabs do nothing until then. A rewarded-video button appears only when a "UUID" preference
 * exists.
 */
package net.evtaria.ikiff.fragments.profile;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import net.evtaria.ikiff.R;
import net.evtaria.ikiff.ResultCallback;
import net.evtaria.ikiff.TapsellHelper;
import net.evtaria.ikiff.adapters.BeforeWeekWinnersAdapter;
import net.evtaria.ikiff.adapters.BestInWeekAdapter;
import net.evtaria.ikiff.adapters.MyCoinAdapter;
import net.evtaria.ikiff.databinding.FragmentChanceCoinBinding;
import net.evtaria.ikiff.model.ChanceCoin;
import net.evtaria.ikiff.webservice.Web;
import net.evtaria.ikiff.webservice.WebBase;
import net.evtaria.ikiff.widget.RewardCallback;
import net.evtaria.ikiff.widget.TapsellShow;

import app.util.DrawableLoader;
import app.util.PreferenceHelper;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.SingleObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

public class ChanceCoinFragment extends Fragment {
    //bindings
    FragmentChanceCoinBinding mBinding;
    //actions
    private Disposable disposable;
    //data
    ChanceCoin mChanceCoin;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_chance_coin, container, false);
        mBinding = FragmentChanceCoinBinding.bind(root);
        appBar();
        // Runs after the binding is assigned because showLoading reads mBinding at once.
        getChanceCoin();
        return root;
    }

    private void appBar() {
        mBinding.tbToolbar.imgHelp.setVisibility(View.GONE);
        mBinding.tbToolbar.mainAmount.setVisibility(View.GONE);
        mBinding.tbToolbar.txtTitle.setBackground(null);
        mBinding.tbToolbar.txtTitle.setTextColor(getResources().getColor(R.color.white));
        mBinding.tbToolbar.txtTitle.setText(getString(R.string.page_coin_title_2));
        mBinding.tbToolbar.txtTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_forward_24, 0);
        if (getActivity() != null) {
            mBinding.tbToolbar.txtTitle.setOnClickListener((v) -> getActivity().onBackPressed());
        }
    }

    /**
     * A Single delivers exactly one onSuccess or onError; each call overwrites the stored
     * disposable, so only the latest request is disposed in onDestroy.
     */
    private void getChanceCoin() {
        showLoading(true);
        Web.getInstance().getWebService().getChanceCoin()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ChanceCoin>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onSuccess(@NonNull ChanceCoin chanceCoin) {
                        // Guards against a response that arrives after the fragment is detached,
                        // when resource and context calls would throw.
                        if (!isAdded()) {
                            return;
                        }
                        showLoading(false);
                        // A false status is treated like a network error: the reload text appears
                        // and mChanceCoin keeps its previous value, which is null on the first
                        // load.
                        if (chanceCoin.isStatus()) {
                            mChanceCoin = chanceCoin;
                            // Fills the description panel here, because initOnClicks in onStart
                            // skips that step while mChanceCoin is still null.
                            showFullWhat(true);
                        } else {
                            showReload();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        showLoading(false);
                        showReload();
                        WebBase.checkObserverResponse(ChanceCoinFragment.this, e);
                    }
                });
    }

    private void initOnClicks() {
        // Resets the buttons to the description-selected state every time the fragment starts.
        mBinding.txtCoinWhat.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.custom_rounded_orange));
        mBinding.txtMyCoin.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.input_white));
        mBinding.txtCoinBest.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.input_white));
        mBinding.txtCoinWinners.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.input_white));
        // showMyCoinDetails dereferences mChanceCoin, so this step runs only once data has loaded.
        if (mChanceCoin != null) {
            showFullWhat(true);
            showMyCoinDetails(false);
        }
        String uid = PreferenceHelper.getString(requireContext(), "UUID", null);
        mBinding.txtSeeVideoCoin.setVisibility(uid != null ? View.VISIBLE : View.GONE);
        // Two steps: checkTapsellClick reports whether a video may be shown, and on success a
        // rewarded video plays; only a reward reported as successful is sent back with
        // sendTapsellClick. A refusal shows the returned report as a long toast.
        mBinding.txtSeeVideoCoin.setOnClickListener((v) -> TapsellHelper.checkTapsellClick(requireContext(), new ResultCallback() {
            @Override
            public void onResult(boolean success, String report) {
                super.onResult(success, report);
                // The check completes asynchronously and may finish after the fragment is
                // detached.
                if (!isAdded()) {
                    return;
                }
                if (success) {
                    // Captured once so the reward callback uses this context instead of calling
                    // requireContext later.
                    Context context = requireContext();
                    TapsellShow.getInstance().showRewardedVideo(context, new RewardCallback() {
                        @Override
                        public void onResult(boolean success) {
                            super.onResult(success);
                            if (success) {
                                TapsellHelper.sendTapsellClick(context);
                            }
                        }
                    });
                } else {
                    Toast.makeText(requireContext(), report, Toast.LENGTH_LONG).show();
                }
            }
        }));
        mBinding.txtCoinWhat.setOnClickListener((v) -> {
            // Drawables loaded from the same resource share a ConstantState, so equality here
            // means this button currently shows the white, unselected background; clicking the
            // already selected tab does nothing.
            if (mBinding.txtCoinWhat.getBackground().getConstantState() == DrawableLoader.getDrawable(requireActivity(), R.drawable.input_white).getConstantState()) {
                mBinding.txtCoinWhat.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.custom_rounded_orange));
                mBinding.txtMyCoin.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.input_white));
                mBinding.txtCoinBest.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.input_white));
                mBinding.txtCoinWinners.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.input_white));
                showFullWhat(true);
                showMyCoinDetails(false);
            }
        });
        mBinding.txtMyCoin.setOnClickListener((v) -> {
            // Unlike the description tab, this tab also requires loaded data, since setMyCoin and
            // showMyCoinDetails read mChanceCoin.
            if (mChanceCoin != null && mBinding.txtMyCoin.getBackground().getConstantState() == DrawableLoader.getDrawable(requireActivity(), R.drawable.input_white).getConstantState()) {
                mBinding.txtMyCoin.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.custom_rounded_orange));
                mBinding.txtCoinWhat.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.input_white));
                mBinding.txtCoinBest.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.input_white));
                mBinding.txtCoinWinners.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.input_white));
                showFullWhat(false);
                showMyCoinDetails(true);
                setMyCoin();
            }
        });
        mBinding.txtCoinBest.setOnClickListener((v) -> {
            if (mChanceCoin != null && mBinding.txtCoinBest.getBackground().getConstantState() == DrawableLoader.getDrawable(requireActivity(), R.drawable.input_white).getConstantState()) {
                mBinding.txtCoinBest.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.custom_rounded_orange));
                mBinding.txtCoinWhat.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.input_white));
                mBinding.txtMyCoin.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.input_white));
                mBinding.txtCoinWinners.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.input_white));
                showFullWhat(false);
                // With both panels hidden, showFullWhat(false) leaves only the shared list visible
                // for the best-in-week adapter.
                showMyCoinDetails(false);
                setBestInWeekAdapter();
            }
        });
        mBinding.txtCoinWinners.setOnClickListener((v) -> {
            if (mChanceCoin != null && mBinding.txtCoinWinners.getBackground().getConstantState() == DrawableLoader.getDrawable(requireActivity(), R.drawable.input_white).getConstantState()) {
                mBinding.txtCoinWinners.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.custom_rounded_orange));
                mBinding.txtCoinWhat.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.input_white));
                mBinding.txtMyCoin.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.input_white));
                mBinding.txtCoinBest.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.input_white));
                showFullWhat(false);
                showMyCoinDetails(false);
                setBeforeWeekWinnersAdapter();
            }
        });
    }

    private void setBeforeWeekWinnersAdapter() {
        // All three list setters share this one RecyclerView; child views are cleared before a new
        // adapter and layout manager are attached.
        mBinding.list.removeAllViews();
        BeforeWeekWinnersAdapter beforeWeekWinnersAdapter = new BeforeWeekWinnersAdapter(getActivity(), mChanceCoin.getBeforeWeekWinners());
        mBinding.list.setAdapter(beforeWeekWinnersAdapter);
        mBinding.list.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.list.setHasFixedSize(true);
    }

    private void setBestInWeekAdapter() {
        mBinding.list.removeAllViews();
        BestInWeekAdapter bestInWeekAdapter = new BestInWeekAdapter(getActivity(), mChanceCoin.getBestInWeek());
        mBinding.list.setAdapter(bestInWeekAdapter);
        mBinding.list.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.list.setHasFixedSize(true);
    }

    private void setMyCoin() {
        mBinding.list.removeAllViews();
        MyCoinAdapter coinAdapter = new MyCoinAdapter(getActivity(), mChanceCoin.getTransactions());
        mBinding.list.setAdapter(coinAdapter);
        mBinding.list.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.list.setHasFixedSize(true);
    }

    /**
     * The description panel and the list are mutually exclusive: true shows the panel and, when a
     * "UUID" preference exists, the video button and hides the list.
     */
    private void showFullWhat(boolean show) {
        mBinding.mainCoinFullWhat.setVisibility(show ? View.VISIBLE : View.GONE);
        mBinding.txtSeeVideoCoin.setVisibility(show && PreferenceHelper.getString(requireContext(), "UUID", null) != null ? View.VISIBLE : View.GONE);
        mBinding.list.setVisibility(show ? View.GONE : View.VISIBLE);
        // The description text is replaced only when the server sent a non-empty one; otherwise
        // the layout's existing text stays.
        if (mChanceCoin != null && mChanceCoin.getDescription() != null && !TextUtils.isEmpty(mChanceCoin.getDescription())) {
            mBinding.txtCoinFullWhat.setText(mChanceCoin.getDescription());
        }
    }

    private void showLoading(boolean isLoading) {
        // Uses the binding root's context, so this works whenever the binding exists.
        mBinding.rootLoading.loading.setColor(ContextCompat.getColor(mBinding.getRoot().getContext(), R.color.white));
        mBinding.rootLoading.txtEmpty.setTextColor(getResources().getColor(R.color.A3));
        mBinding.rootLoading.txtReload.setTextColor(getResources().getColor(R.color.A3));
        mBinding.rootLoading.txtReload.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_refresh_white_24, 0, 0);
        mBinding.rootLoading.txtEmpty.setVisibility(View.GONE);
        mBinding.rootLoading.txtReload.setVisibility(View.GONE);
        mBinding.rootLoading.mainLoading.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        mBinding.rootLoading.loading.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        mBinding.list.setVisibility(isLoading ? View.GONE : View.VISIBLE);
        // The reload listener is attached on every call, so a tap always starts a fresh request.
        mBinding.rootLoading.txtReload.setOnClickListener((v) -> getChanceCoin());
    }

    /**
     * Only reveals the overlay and reload text; the list visibility set earlier by
     * showLoading(false) is left as it is.
     */
    private void showReload() {
        mBinding.rootLoading.mainLoading.setVisibility(View.VISIBLE);
        mBinding.rootLoading.txtReload.setVisibility(View.VISIBLE);
    }

    private void showMyCoinDetails(boolean show) {
        mBinding.mainMyCoinDetails.setVisibility(show ? View.VISIBLE : View.GONE);
        // Concatenating with "" passes a String, because setText with an int would be read as a
        // resource id. Both values are written even when the panel is being hidden, so mChanceCoin
        // must not be null here.
        mBinding.txtCoinCount.setText(mChanceCoin.getCoins() + "");
        mBinding.txtRank.setText(mChanceCoin.getRank() + "");
    }

    @Override
    public void onStart() {
        super.onStart();
        // Listeners and the tab reset are reapplied on each start, for example when returning from
        // the rewarded video.
        initOnClicks();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes only the latest request; an earlier one whose disposable was overwritten by a
        // reload is not disposed here.
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
