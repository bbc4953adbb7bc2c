/*
 * Runs a prize wheel for one reward event, identified by a type and a track code. onCreateView
 * loads the slots from the server and builds one colored wheel item per slot. Each start-button
 * press asks the server for the won price, finds the slot with that value and spins the wheel to
 * it. When the wheel stops, the listener shows the win text and plays a sound and an animation.
 * Five seconds later, depending on the type and the charge flag, it notifies other fragments
 * through NavBarActivity and navigates back. Both media players and both request disposables live
 * from view creation until onDestroy.
 */
package net.evtaria.ikiff.fragments;

import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.evtaria.ikiff.R;
import net.evtaria.ikiff.databinding.FragmentLuckyWheelBinding;
import net.evtaria.ikiff.evtaria.NavBarActivity;
import net.evtaria.ikiff.lucky.OnReachTargetListener;
import net.evtaria.ikiff.lucky.WheelItem;
import net.evtaria.ikiff.model.LuckyWheelList;
import net.evtaria.ikiff.model.MakeChance;
import net.evtaria.ikiff.webservice.PostRequest;
import net.evtaria.ikiff.webservice.Web;
import net.evtaria.ikiff.webservice.WebBase;
import net.evtaria.ikiff.widget.ColorDeck;

import app.util.PreferenceHelper;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.SingleObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

public class LuckyWheelFragment extends Fragment {
    private FragmentLuckyWheelBinding mBinding;
    /**
     * Slots in wheel order; index i corresponds to wheel target i + 1. It stays null until getList
     * succeeds with data.
     */
    private List<LuckyWheelList.Data> mData;
    private Disposable disposable;
    /**
     * Kept apart from disposable so the list load and the chance request can each be cancelled in
     * onDestroy.
     */
    private Disposable listDisposable;
    /**
     * mp carries the looping spin sound; mpWin plays once the wheel reaches its target.
     */
    private MediaPlayer mp;
    private MediaPlayer mpWin;
    private String mType;
    private String mTrackCode;
    private String mRewardType = "";
    /**
     * mPrice comes from makeChance and mSlug from the matching slot; an empty slug makes the win
     * text a sentence built around mPrice.
     */
    private String mPrice = "", mSlug = "";
    private boolean isRegister;
    private boolean isChargeInternet;

    private void generateWheelItems() {
        List<WheelItem> wheelItems = new ArrayList<>();
        ColorDeck colorDeck = new ColorDeck();
        for (int i = 0; i < mData.size(); i++) {
            // A slot whose value equals the empty_title string is shown as is; any other slot gets
            // the rial unit appended, so "5000" becomes "5000 " plus the rial string.
            String valueTitle = mData.get(i).getValue().equals(getString(R.string.empty_title))
                    ? getString(R.string.empty_title)
                    : mData.get(i).getValue() + " " + getString(R.string.rial);
            // Each slot takes the next color resource id from the deck in turn, and every slot
            // uses the same icm icon.
            wheelItems.add(new WheelItem(getResources().getColor(colorDeck.next()),
                    BitmapFactory.decodeResource(getResources(), R.drawable.icm),
                    valueTitle));
        }
        mBinding.lwv.setItems(wheelItems);
        // The wheel is disabled so touch cannot spin it; it turns only through spinTo in
        // getType.
        mBinding.lwv.setTarget(1);
        mBinding.lwv.setEnabled(false);
        mBinding.lwv.setLuckyWheelReachTheTarget(new OnReachTargetListener() {
            @Override
            public void onTargetReached() {
                // The spin sound was set looping in getType and runs until the target is reached.
                mp.stop();
                mBinding.txtChanceTitle.setVisibility(View.GONE);
                mBinding.txtDesc.setVisibility(View.GONE);
                // The slug wins when it is non-empty; otherwise, for a price of 5000, the text is
                // win_first_title, " 5000 ", rial, " ", win_second_title.
                String btnText = !TextUtils.isEmpty(mSlug)
                        ? mSlug
                        : getString(R.string.win_first_title) + " " + mPrice + " "
                        + getString(R.string.rial) + " " + getString(R.string.win_second_title);

                mBinding.btnStart.setBackground(null);
                mBinding.btnStart.setTextColor(getResources().getColor(R.color.white));
                mBinding.btnStart.setText(btnText);

                mpWin.start();
                mBinding.animLottie.setVisibility(View.VISIBLE);
                mBinding.animLottie.playAnimation();
                mBinding.animLottie.setRepeatCount(2);
                try {
                    // finishSpin runs five seconds after the target is reached, leaving time for
                    // the win sound and animation.
                    new Handler().postDelayed(this::finishSpin, 5000);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            private void finishSpin() {
                if (mpWin != null) {
                    mpWin.stop();
                }
                mBinding.animLottie.cancelAnimation();
                // The delay can outlast the fragment; these checks stop the broadcasts and back
                // navigation once it is detached.
                if (getActivity() == null) return;
                if (!isAdded()) return;
                // ChargeFragment is notified only for instances created with isChargeInternet
                // true, and MyIkiffFragment only for the accelerateAdvertise type.
                if (isChargeInternet && requireContext() instanceof NavBarActivity) {
                    ((NavBarActivity) requireContext()).broadcastMessage(LuckyWheelFragment.this, null, ChargeFragment.class);
                }
                if (mType.equals("accelerateAdvertise") && requireContext() instanceof NavBarActivity) {
                    ((NavBarActivity) requireContext()).broadcastMessage(LuckyWheelFragment.this, null, MyIkiffFragment.class);
                }
                // Every completed spin ends by leaving the wheel screen.
                requireActivity().onBackPressed();
            }

        });
    }

    private void getList() {
        // The loading overlay covers the wheel until the list request answers either way.
        showLoading(true);
        Web.getInstance().getWebService().luckyWheel(mRewardType, mType, mTrackCode)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<LuckyWheelList>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        listDisposable = d;
                    }

                    @Override
                    public void onSuccess(@NonNull LuckyWheelList data) {
                        showLoading(false);
                        if (data.isStatus()) {
                            // A true status with null data hides the loading overlay but leaves
                            // the wheel empty.
                            if (data.getData() != null) {
                                mData = data.getData();
                                generateWheelItems();
                            }
                        } else {
                            // A false status closes the screen without building the wheel.
                            requireActivity().onBackPressed();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        WebBase.checkObserverResponse(LuckyWheelFragment.this, throwable);
                        showLoading(false);
                        // Any network error also closes the screen once the shared handler has
                        // run.
                        requireActivity().onBackPressed();
                    }
                });
    }

    private void getType() {
        Map<String, String> m = new HashMap<>();
        // These five types are tied to a payment and send the track code as payment_id; any other
        // type sends only the type.
        if (mType.equals("bill") || mType.equals("chargeInternet") || mType.equals("accelerateAdvertise") || mType.equals("online_charge") || mType.equals("first_buy")) {
            m.put("type", mType);
            m.put("payment_id", mTrackCode);
        } else {
            m.put("type", mType);
        }
        Web.getInstance().getWebService().makeChance(PostRequest.getRequestBody(m))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<MakeChance>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onSuccess(@NonNull MakeChance data) {
                        // A false status or an empty price does nothing, and the button stays
                        // available for another press.
                        if (data.isStatus() && !TextUtils.isEmpty(data.getPrice())) {
                            mPrice = data.getPrice();
                            // If the list has not loaded, or no slot matches the price, the price
                            // is kept but the wheel never spins, so onTargetReached never fires.
                            if (mData != null) {
                                // The loop does not stop at the first match. With duplicate values
                                // every match rotates the wheel, and the last match sets the final
                                // slug and target. spinTo is 1-based, so the third slot (i
                                // = 2) is target 3.
                                for (int i = 0; i < mData.size(); i++) {
                                    if (mData.get(i).getValue().equals(mPrice)) {
                                        mSlug = mData.get(i).getSlug();
                                        mp.setLooping(true);
                                        mp.start();
                                        mBinding.lwv.spinTo(i + 1);
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        WebBase.checkObserverResponse(LuckyWheelFragment.this, throwable);
                    }
                });
    }

    public LuckyWheelFragment() {
    }

    /**
     * Every value is stored with putSerializable and read back in onCreate with typed getters
     * under the same keys.
     */
    public static LuckyWheelFragment newInstance(String type, String trackCode, String rewardType, boolean isChargeInternet) {
        LuckyWheelFragment fragment = new LuckyWheelFragment();
        Bundle args = new Bundle();
        args.putSerializable("Type", type);
        args.putSerializable("Track_Code", trackCode);
        args.putSerializable("Reward_type", rewardType);
        args.putSerializable("Is_Charge_Internet", isChargeInternet);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Leaves out the reward type and the charge flag, so onCreate reads them as null and false.
     */
    public static LuckyWheelFragment newInstance(String type, String trackCode) {
        LuckyWheelFragment fragment = new LuckyWheelFragment();
        Bundle args = new Bundle();
        args.putSerializable("Type", type);
        args.putSerializable("Track_Code", trackCode);
        fragment.setArguments(args);
        return fragment;
    }

    private void showLoading(boolean show) {
        // Each call also hides the empty and reload texts, whether the overlay is being shown or
        // hidden.
        mBinding.rootLoading.loading.setColor(ContextCompat.getColor(mBinding.getRoot().getContext(), R.color.A36));
        mBinding.rootLoading.txtEmpty.setVisibility(View.GONE);
        mBinding.rootLoading.txtReload.setVisibility(View.GONE);
        mBinding.rootLoading.mainLoading.setVisibility(show ? View.VISIBLE : View.GONE);
        mBinding.rootLoading.loading.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mType = getArguments().getString("Type");
            mTrackCode = getArguments().getString("Track_Code");
            mRewardType = getArguments().getString("Reward_type");
            isChargeInternet = getArguments().getBoolean("Is_Charge_Internet");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_lucky_wheel, container, false);
        mBinding = FragmentLuckyWheelBinding.bind(view);
        isRegister = PreferenceHelper.getBoolean(requireContext(), "Is_Register", false);
        // Both players are created together with the view and released in onDestroy.
        mp = MediaPlayer.create(requireContext(), R.raw.lucky);
        mpWin = MediaPlayer.create(requireContext(), R.raw.win_play);
        getList();
        mBinding.btnStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap sends a new makeChance request, and the wheel spins only from that
                // request's response.
                getType();
            }
        });
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing both requests stops their callbacks from touching the view or the players
        // released below.
        if (disposable != null) {
            disposable.dispose();
        }
        if (listDisposable != null) {
            listDisposable.dispose();
        }
        if (mp != null) {
            mp.release();
            mp = null;
        }
        if (mpWin != null) {
            mpWin.release();
            // Setting mpWin to null lets a still-pending finishSpin skip stopping a released
            // player.
            mpWin = null;
        }
    }
}
