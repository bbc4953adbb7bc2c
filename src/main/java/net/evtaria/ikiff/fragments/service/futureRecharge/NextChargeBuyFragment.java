/*
 * Lets the user pick a future-recharge amount and see what it yields before paying. onCreateView
 * binds the layout and then starts two independent RxJava requests. The help-text request unhides
 * four help icons when it answers, and the charge-list request fills a three-column grid. A grid
 * tap calls itemClick, which stores the chosen amount in mPrice and derives four figures from
 * percentages and coefficients read from G.setting. The confirm button opens a PaymentDialog for
 * mPrice once it is positive. Dialog results return through onFragmentResult, and onDestroy
 * disposes both request handles.
 */
package net.evtaria.ikiff.fragments.service.futureRecharge;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import java.util.List;

import net.evtaria.ikiff.G;
import net.evtaria.ikiff.LoginActivity;
import net.evtaria.ikiff.R;
import net.evtaria.ikiff.adapters.NextChargeAdapter;
import net.evtaria.ikiff.databinding.FragmentNextChargeBuyBinding;
import net.evtaria.ikiff.fragments.dialogs.AddHelpDialog;
import net.evtaria.ikiff.fragments.dialogs.PaymentDialog;
import net.evtaria.ikiff.evtaria.NavBarActivity;
import net.evtaria.ikiff.model.AuthF;
import net.evtaria.ikiff.model.ChargeList;
import net.evtaria.ikiff.model.Guide;
import net.evtaria.ikiff.model.NextCharge;
import net.evtaria.ikiff.webservice.Web;
import net.evtaria.ikiff.webservice.WebBase;

import net.evtaria.ikiff.widget.FragmentResultListener;

import app.util.AppUtils;
import app.util.DateFormatter;
import app.util.DrawableLoader;
import app.util.FontManager;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observer;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class NextChargeBuyFragment extends Fragment implements NextChargeAdapter.ClickListener, FragmentResultListener {

    //Properties
    private FragmentNextChargeBuyBinding mBinding;
    /**
     * Builds a ChargeList.Data that holds only an id and a price.
     */
    private ChargeList.Data createData(int id, String price) {
        ChargeList.Data data = new ChargeList.Data();
        data.setId(id);
        data.setPrice(price);
        return data;
    }
    /**
     * Scales the price by a float coefficient, and the cast truncates toward zero: 1999 with 0.5f
     * gives 999.5, shown as 999.
     */
    private long getCoin(long price, float coefficientChangeCoin) {
        return (long) (price * coefficientChangeCoin);
    }
    /**
     * Returns the price plus an extra percentage, as a string. The multiply runs before the divide
     * in long arithmetic: 100000 at 10 percent adds 10000 and gives "110000". With 12345 at 10
     * percent it adds 1234, because the remainder is dropped.
     */
    private String getDepositToMyWallet(long price, int FutureChargeAppendPercent) {
        long z = price * FutureChargeAppendPercent / 100;
        return String.valueOf(price + z);
    }
    /**
     * Returns only the cash-back share, with the remainder of the division by 100 discarded:
     * 100000 at 5 percent gives "5000".
     */
    private String getDepositToWalletAfterBuy(long price, int FutureChargeCashBackPercent) {
        return String.valueOf(price * FutureChargeCashBackPercent / 100);
    }
    /**
     * Hides the help icons, then fetches the help texts on the io scheduler and delivers them on
     * the main thread. It runs again after an AddHelpDialog result so that edited texts are picked
     * up.
     */
    private void getHelp() {
        loadHelp(true);
        Web.getInstance()
                .getWebService()
                .getHelp()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Guide>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        // Help requests keep their handles in their own container, which
                        // onDestroy disposes.
                        helpDisposables.add(disposable);
                    }
                    @Override
                    public void onNext(@NonNull Guide service) {
                        // Replaces the whole cached list, which goToHelpDialog later searches by
                        // key.
                        helpData = service.getData();
                        // The icons reappear only after a successful response, so on error they
                        // stay hidden.
                        loadHelp(false);
                    }
                    @Override
                    public void onComplete() {
                    }
                    @Override
                    public void onError(@NonNull Throwable e) {
                        WebBase.checkObserverResponse(NextChargeBuyFragment.this, e);
                    }
                });
    }
    /**
     * Handle of the latest charge-list request, kept so that onDestroy can cancel it.
     */
    private Disposable disposable;
    /**
     * Disposed in onDestroy. Once an RxJava CompositeDisposable is disposed, it also disposes any
     * handle added to it later.
     */
    private final CompositeDisposable helpDisposables = new CompositeDisposable();
    /**
     * Stays null until the first help response arrives.
     */
    private List<Guide.Data> helpData;
    /**
     * Set in onNext and consumed in onComplete, which builds the adapter from it.
     */
    private List<NextCharge.Data> nextChargeList;
    /**
     * Shows the loader and requests the amounts that can be bought. The reload text wired up by
     * showLoading also calls it.
     */
    private void getNextChargeList() {
        showLoading(true);
        Web.getInstance()
                .getWebService()
                .getٔNextChargeList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<NextCharge>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        NextChargeBuyFragment.this.disposable = disposable;
                    }

                    @Override
                    public void onNext(@NonNull NextCharge nextCharge) {
                        nextChargeList = nextCharge.getData();
                    }

                    @Override
                    public void onComplete() {
                        // The response may arrive after the fragment is removed, and
                        // setPriceAdapter calls requireContext, which throws when the fragment is
                        // detached.
                        if (!isAdded())
                            return;
                        showLoading(false);
                        // With no data the loader is already hidden and the grid simply stays
                        // empty.
                        if (nextChargeList == null)
                            return;
                        // An empty list reuses the loading container to show the empty message in
                        // place of the grid.
                        if (nextChargeList.size() == 0) {

                            mBinding.rootLoading.mainLoading.setVisibility(View.VISIBLE);
                            mBinding.rootLoading.txtEmpty.setVisibility(View.VISIBLE);
                            mBinding.list.setVisibility(View.GONE);
                            return;
                        }
                        setPriceAdapter();
                    }
                    @Override
                    public void onError(@NonNull Throwable e) {
                        // The spinner is hidden first. Then the loading container is reopened with
                        // only the reload text, whose click listener showLoading set to retry the
                        // request.
                        showLoading(false);
                        WebBase.checkObserverResponse(NextChargeBuyFragment.this, e);

                        mBinding.rootLoading.mainLoading.setVisibility(View.VISIBLE);
                        mBinding.rootLoading.txtReload.setVisibility(View.VISIBLE);
                        mBinding.list.setVisibility(View.GONE);
                    }
                });
    }
    /**
     * Divides the price by a whole coefficient and truncates the result: 2500 with 1000 gives 2
     * points.
     */
    private long getPoint(long price, long coefficientPoint) {
        return price / coefficientPoint;
    }
    /**
     * Scans every entry without breaking, so the last entry matching the key wins. The value stays
     * empty when nothing matches or when help has not loaded yet.
     */
    private void goToHelpDialog(String key) {
        String value = "";
        if (helpData != null && helpData.size() > 0) {
            for (int i = 0; i < helpData.size(); i++) {
                if (helpData.get(i).getKey().equals(key))
                    value = helpData.get(i).getValue();
            }
        }
        // Admins get an editor prefilled with the current text, even when that text is empty.
        // Other users get a read-only dialog, and only when text exists.
        if (G.userInfo != null && G.userInfo.getType().equals("admin")) {
            AddHelpDialog.newInstance(key, value).show(requireActivity().getSupportFragmentManager(), "HelpDialog");
        } else {
            if (TextUtils.isEmpty(value))
                return;
            showHelpDialog(value);
        }
    }
    /**
     * Each help icon maps to a fixed key in the help data.
     */
    private void helpClicks() {
        mBinding.helpDepositToMyWallet.setOnClickListener(view -> goToHelpDialog("next_charge_to_my_wallet"));
        mBinding.helpDepositToWalletAfterBuy.setOnClickListener(view -> goToHelpDialog("next_charge_to_wallet_after_buy"));
        mBinding.helpCoinReceivedFromPurchase.setOnClickListener(view -> goToHelpDialog("next_charge_coin_of_buy"));
        mBinding.helpPointsToPurchase.setOnClickListener(view -> goToHelpDialog("next_charge_point_buy"));
    }
    /**
     * The confirm button pays for mPrice, which stays 0 until a grid item is tapped. A tap before
     * any amount is chosen only shows a prompt.
     */
    private void initConfirm() {
        mBinding.idButtonConfirm.rootLinear.setBackground(DrawableLoader.getDrawable(requireContext(), R.drawable.custom_corner_full_pink));
        mBinding.idButtonConfirm.txtConfirm.setText(getString(R.string.confirm));
        mBinding.idButtonConfirm.mainConfirm.setOnClickListener(view -> {
            if (mPrice > 0) {
                PaymentDialog
                        .newInstance("Future_Recharge", mPrice)
                        .show(requireActivity().getSupportFragmentManager(), "PaymentDialog");
            } else Toast.makeText(requireContext(), getString(R.string.enter_price_buy), Toast.LENGTH_SHORT).show();
        });
    }
    /**
     * Chosen amount, parsed from the tapped item's key in itemClick.
     */
    private long mPrice = 0;


    /**
     * true hides all four help icons while loading, and false shows them.
     */
    private void loadHelp(boolean isLoad) {
        mBinding.helpDepositToMyWallet.setVisibility(isLoad ? View.GONE : View.VISIBLE);
        mBinding.helpDepositToWalletAfterBuy.setVisibility(isLoad ? View.GONE : View.VISIBLE);
        mBinding.helpCoinReceivedFromPurchase.setVisibility(isLoad ? View.GONE : View.VISIBLE);
        mBinding.helpPointsToPurchase.setVisibility(isLoad ? View.GONE : View.VISIBLE);
    }
    /**
     * Handles three toolbar states. Nobody logged in shows the login prompt, and logged in without
     * loaded user info shows 0. Otherwise the credit string is parsed as a double, so it must be
     * numeric, and then formatted.
     */
    private void refreshAmount() {
        if (AuthF.getCurrentAuth() == null) {
            mBinding.tbToolbar.txtAmount.setText(getString(R.string.user_login));
        } else {
            if (G.userInfo == null) {
                mBinding.tbToolbar.txtAmount.setText("0");
            } else {
                mBinding.tbToolbar.txtAmount.setText(AppUtils.formatPrice(Double.parseDouble(G.userInfo.getCredit()), true));
            }
        }
    }
    /**
     * Appends the date from G.setting to the title text, colored with an HTML font tag that is
     * converted to a span.
     */
    private void setDate() {
        String date = DateFormatter
                .INSTANCE.formatDisplayDate(G.setting
                        .getDate(), true);
        mBinding
                .txtDepositTitle
                .setText(AppUtils
                        .htmlToSpanned(getString(R.string.deposit_to_my_wallet_date) + "  <font color=#EF2363>" + date + "</font>"));
    }
    /**
     * The adapter reports taps back through itemClick, because this fragment is registered as its
     * click listener.
     */
    private void setPriceAdapter() {
        NextChargeAdapter adapter = new NextChargeAdapter(requireContext(), nextChargeList);
        adapter.setClickListener(this);
        mBinding.list.setAdapter(adapter);
        mBinding
                .list
                .setLayoutManager(new GridLayoutManager(
                        requireContext(), 3));
        mBinding.list.setHasFixedSize(true);
    }
    /**
     * The layout is set after show(), giving a full-width, wrap-height, centered window. The
     * button inside closes the dialog.
     */
    private void showHelpDialog(String value) {
        Dialog dialog = new Dialog(requireContext());
        dialog.setContentView(R.layout.dialog_show_help);
        dialog.show();
        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);

        ((TextView) dialog.findViewById(R.id.txt_value)).setText(value);

        dialog.findViewById(R.id.btn_realized).setOnClickListener(v -> dialog.dismiss());
    }
    /**
     * Clears the empty and reload texts on every call so that only the spinner state remains, and
     * shows the list only while the loader is hidden. It also rewires the reload text to fetch the
     * list again.
     */
    private void showLoading(boolean isShow) {
        mBinding.rootLoading.loading.setColor(ContextCompat.getColor(mBinding.getRoot().getContext(), R.color.A36));
        mBinding.rootLoading.txtEmpty.setVisibility(View.GONE);
        mBinding.rootLoading.txtReload.setVisibility(View.GONE);
        mBinding.rootLoading.mainLoading.setVisibility(isShow ? View.VISIBLE : View.GONE);
        mBinding.rootLoading.loading.setVisibility(isShow ? View.VISIBLE : View.GONE);
        mBinding.list.setVisibility(isShow ? View.GONE : View.VISIBLE);
        mBinding.rootLoading.txtReload.setOnClickListener(view -> getNextChargeList());
    }
    /**
     * The title has no text, only a forward icon at its end that acts as back. That back listener
     * is attached only if an activity is present at setup.
     */
    private void tbToolbar() {
        mBinding.tbToolbar.txtTitle.setBackground(null);
        mBinding.tbToolbar.txtTitle.setTextColor(getResources().getColor(R.color.white));
        mBinding.tbToolbar.txtTitle.setText("");
        mBinding
                .tbToolbar
                .txtTitle
                .setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_forward_24,
                        0);
        if (getActivity() != null)
            mBinding
                    .tbToolbar
                    .txtTitle
                    .setOnClickListener(v ->
                            getActivity().onBackPressed());
        mBinding
                .tbToolbar
                .txtAmount
                .setTypeface(FontManager
                        .getTypeface(getContext(), 8));
        refreshAmount();
        // Tapping the amount area opens LoginActivity only when nobody is logged in; otherwise the
        // tap does nothing.
        mBinding.tbToolbar.mainAmount.setOnClickListener(v -> {
            if (AuthF.getCurrentAuth() == null)
                requireActivity().startActivity(new Intent(requireContext(), LoginActivity.class));
        });
        mBinding.tbToolbar.imgHelp.setVisibility(View.GONE);
    }

    //Methods
    @Override
    public void itemClick(NextCharge.Data data, int position) {
        // The item key must be a numeric string, or Long.parseLong throws NumberFormatException.
        mPrice = Long.parseLong(data.getKey());
        // Each figure goes from a string back to a double only so it can pass through formatPrice.
        String depositToMyWallet = getDepositToMyWallet(mPrice, G.setting.getFutureChargeAppendPercent());
        mBinding
                .txtDepositToMyWallet
                .setText(AppUtils
                        .formatPrice(Double.parseDouble(depositToMyWallet), false));
        String depositToWalletAfterBuy = getDepositToWalletAfterBuy(mPrice, G.setting.getFutureChargeCashBackPercent());
        mBinding
                .txtDepositToWalletAfterBuy
                .setText(AppUtils
                        .formatPrice(Double.parseDouble(depositToWalletAfterBuy), false));
        String coinReceivedFromPurchase = String.valueOf(getCoin(mPrice, G.setting.getFutureChargeCoefficientChanceCoin()));
        mBinding
                .txtCoinReceivedFromPurchase
                .setText(AppUtils
                        .formatPrice(Double.parseDouble(coinReceivedFromPurchase), false));
        // Points are shown as plain digits, without formatPrice.
        String pointsToPurchase = String.valueOf(getPoint(mPrice, G.setting.getFutureChargeCoefficientPoint()));
        mBinding.txtPointsToPurchase.setText(pointsToPurchase);
    }
    /**
     * Fragment lifecycle
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_next_charge_buy, container, false);
        // The binding must exist before the calls below, because each of them touches mBinding.
        mBinding = FragmentNextChargeBuyBinding.bind(view);
        // Help is requested before the charge list. Each request keeps its own disposable handle.
        getHelp();
        tbToolbar();
        setDate();
        getNextChargeList();
        helpClicks();
        initConfirm();
        return view;
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The handle is null if the list request never subscribed.
        if (disposable != null)
            disposable.dispose();
        // Disposes the help request, and with it any help request added after an AddHelpDialog
        // result.
        helpDisposables.dispose();
    }
    /**
     Dialogs listener
     */
    @Override
    public void onFragmentResult(Fragment fragment, Bundle result) {
        // After a payment the screen closes by going back. The context is cast to NavBarActivity,
        // so the fragment must be hosted there.
        if (fragment instanceof PaymentDialog) {
            ((NavBarActivity) requireContext()).onBackPressed();
        }
        // Refetches the help texts after the help editor reports back so that the edits show.
        if (fragment instanceof AddHelpDialog) {
            getHelp();
        }
    }
}
