/*
 * Main tabbed screen. It builds five bottom-bar tabs, opens the fifth one, and on creation checks
 * for a pending referral notice, asks the server for a version check, and reacts to intent extras:
 * it opens a bill page or shows a payment result dialog. After a successful payment, confirming
 * the dialog starts a reward check that RewardCheckObserver handles; that observer reaches back
 * through static helpers. The field disposable is shared: the version check and the reward check
 * both store their subscriptions there, and onDestroy disposes whichever one was stored last. Back
 * on an empty fragment stack opens an exit dialog that suggests one randomly chosen action.
 */
package net.evtaria.ikiff;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import app.util.AppUtils;
import app.util.PreferenceHelper;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import net.evtaria.ikiff.databinding.DialogExitBinding;
import net.evtaria.ikiff.databinding.DialogPaymentSuccessBinding;
import net.evtaria.ikiff.databinding.DialogPaymentUnSuccessBinding;
import net.evtaria.ikiff.fragments.ChargeFragment;
import net.evtaria.ikiff.fragments.EarnMoneyFragment;
import net.evtaria.ikiff.fragments.MarketViewFragment;
import net.evtaria.ikiff.fragments.MyIkiffFragment;
import net.evtaria.ikiff.fragments.ServiceFragment;
import net.evtaria.ikiff.fragments.dialogs.CoinDialog;
import net.evtaria.ikiff.fragments.dialogs.LuckyWheelDialog;
import net.evtaria.ikiff.fragments.dialogs.TextDialog;
import net.evtaria.ikiff.fragments.dialogs.UpdateDialog;
import net.evtaria.ikiff.fragments.service.BillFragment;
import net.evtaria.ikiff.evtaria.NavBarActivity;
import net.evtaria.ikiff.model.CheckVersion;
import net.evtaria.ikiff.model.MyPayment;
import net.evtaria.ikiff.webservice.Web;
import net.evtaria.ikiff.webservice.WebBase;
import net.evtaria.ikiff.widget.RewardCallback;
import net.evtaria.ikiff.widget.TapsellShow;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class MainActivity extends NavBarActivity {

    /**
     * Key of the suggestion chosen by setRandomText ("Online_Charge", "Video" or "Bill"); the exit
     * dialog's confirm button switches on it, so it must be set before that button is clicked.
     */
    String mType;
    private boolean exit = false;
    /**
     * Latest subscription from checkVersion or RewardCheckObserver; a later subscription
     * overwrites an earlier one.
     */
    private Disposable disposable;
    private View navBarView;

    private void checkReferral(boolean isReferral) {
        // The stored flag is cleared before the dialog is shown, so the referral notice appears at
        // most once per stored true value.
        if (isReferral) {
            PreferenceHelper.putBoolean(getApplicationContext(), "Is_Referral", false);
            TextDialog textDialog = new TextDialog(this);
            textDialog.setTitle(getString(R.string.referral_c_title));
            textDialog.setDescription(getString(R.string.referral_c_desc));
            textDialog.show();
        }
    }

    private void checkRewardOfFirstBuy(MyPayment myPayment) {
        // Runs the request on a new thread and delivers the CheckReward result on the main thread,
        // where RewardCheckObserver shows dialogs that need the UI thread.
        Web.getInstance().getWebService().checkReward(myPayment.getRes().getId())
                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RewardCheckObserver(this, myPayment));
    }

    private void checkVersion() {
        Web.getInstance().getWebService().checkVersion(AppUtils.getAppVersion(this, false)).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<CheckVersion>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                disposable = d;
            }

            @Override
            public void onNext(@NonNull CheckVersion result) {
                // Only stores the result; the decision waits for onComplete so it uses the final
                // value.
                G.checkVersion = result;
            }

            @Override
            public void onComplete() {
                // Code 1 is a suggestion that is skipped when "Suggest_Update_App" is stored as
                // true. Any other positive code resets that flag and always shows UpdateDialog;
                // for example, code 2 shows it. A code of 0 or less only resets the flag.
                if (G.checkVersion != null && G.checkVersion.isStatus()) {
                    if (G.checkVersion.getCode() > 0) {
                        if (G.checkVersion.getCode() == 1) {
                            if (!PreferenceHelper.getBoolean(getApplicationContext(), "Suggest_Update_App", false))
                                new UpdateDialog(MainActivity.this, true).show();
                        } else {
                            PreferenceHelper.putBoolean(getApplicationContext(), "Suggest_Update_App", false);
                            new UpdateDialog(MainActivity.this, true).show();
                        }
                    } else {
                        PreferenceHelper.putBoolean(getApplicationContext(), "Suggest_Update_App", false);
                    }
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                WebBase.checkObserverResponse(MainActivity.this, e);
            }
        });
    }

    private void exitDialog() {
        try {

            // Same window setup as the payment dialogs: no title, no dim and a transparent
            // background, so the layout draws its own full-screen look.
            Dialog dialog = new Dialog(MainActivity.this);
            WindowManager.LayoutParams lp = null;
            lp = dialog.getWindow().getAttributes();
            // requestWindowFeature has to come before setContentView, or Android rejects the
            // feature request.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setAttributes(lp);
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


            DialogExitBinding mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_exit, null, false);
            dialog.setContentView(mBinding.getRoot());
            dialog.setCanceledOnTouchOutside(false);
            lp = dialog.getWindow().getAttributes();

            lp.gravity = Gravity.CENTER;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            dialog.show();
            // setRandomText also sets mType here, which the confirm listener below depends on.
            mBinding.txtDesc.setText(setRandomText());
            mBinding.txtSuggestOk.setText(getString(R.string.exit_message_yes));
            mBinding.txtExit.setText(getString(R.string.exit_message_no));

            mBinding.txtSuggestOk.setOnClickListener(v -> {
                dialog.dismiss();
                switch (mType) {
                    case "Video":
                        // For the video suggestion, a successful precheck plays a rewarded video,
                        // and only a completed video (isOk) reports the click. A failed precheck
                        // shows the returned extra text as a toast.
                        TapsellHelper.checkTapsellClick(MainActivity.this, new ResultCallback() {
                            @Override
                            public void onResult(boolean isSuccess, String extra) {
                                super.onResult(isSuccess, extra);
                                if (isSuccess) {
                                    TapsellShow.getInstance().showRewardedVideo(MainActivity.this, new RewardCallback() {
                                        @Override
                                        public void onResult(boolean isOk) {
                                            super.onResult(isOk);
                                            if (isOk) TapsellHelper.sendTapsellClick(MainActivity.this);
                                        }
                                    });
                                } else {
                                    Toast.makeText(MainActivity.this, extra, Toast.LENGTH_LONG).show();
                                }
                            }
                        });

                        break;
                    case "Online_Charge":
                        // Index 3 maps to ChargeFragment and index 1 to ServiceFragment in
                        // onGetFragment.
                        backToTab(3);
                        break;
                    case "Bill":
                        backToTab(1);
                        break;
                }
            });

            mBinding.txtExit.setOnClickListener(v -> {
                dialog.dismiss();
                runOnUiThread(() -> {
                    try {
                        // Ends the whole process rather than just finishing this activity.
                        System.exit(0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
            });

            mBinding.imgClose.setOnClickListener(v -> dialog.dismiss());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Opens the lucky-wheel dialog for a payment id; RewardCheckObserver reaches this through
     * openLuckyDialog.
     */
    private void getDialogItemsLucky(long id, String price, String type) {
        new LuckyWheelDialog(this, id, price, type).show();
    }

    // Gives RewardCheckObserver access to the private members it needs.
    public static void setDisposable(MainActivity activity, Disposable disposable) {
        activity.disposable = disposable;
    }

    /**
     * Static bridge to the private getDialogItemsLucky, used when the reward check returns a false
     * status.
     */
    public static void openLuckyDialog(MainActivity activity, long id, String price, String type) {
        activity.getDialogItemsLucky(id, price, type);
    }

    private void paymentDialogSuccess(MyPayment myPayment, String tracking) {
        try {

            Dialog dialog = new Dialog(MainActivity.this);
            WindowManager.LayoutParams lp = null;
            lp = dialog.getWindow().getAttributes();
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setAttributes(lp);
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            DialogPaymentSuccessBinding mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_payment_success, null, false);
            dialog.setContentView(mBinding.getRoot());
            dialog.setCanceledOnTouchOutside(false);

            // Greets the user by stored name plus the "dear" string; falls back to a generic title
            // when there is no user info or the name is empty.
            mBinding.txtName.setText(G.userInfo != null && !TextUtils.isEmpty(G.userInfo.getName()) ? G.userInfo.getName() + " " + getString(R.string.dear) : getString(R.string.dear_user_title));

            // The layout's default description stays unless the server sent a non-empty message.
            if (!TextUtils.isEmpty(myPayment.getRes().getMessage()))
                mBinding.txtDesc.setText(myPayment.getRes().getMessage());
            mBinding.txtTrackingCode.setText(getString(R.string.tracking_code) + " " + tracking);
            lp = dialog.getWindow().getAttributes();

            lp.gravity = Gravity.CENTER;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            dialog.show();
            mBinding.confirm.setOnClickListener(v -> {
                dialog.dismiss();
                // The dialog is dismissed first, then the server reward check starts, so the
                // reward dialogs appear on their own.
                checkRewardOfFirstBuy(myPayment);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Failure counterpart of paymentDialogSuccess, with no tracking code and no follow-up request;
     * confirm only dismisses.
     */
    private void paymentDialogUnSuccess(MyPayment myPayment) {
        try {

            Dialog dialog = new Dialog(MainActivity.this);
            WindowManager.LayoutParams lp = null;
            lp = dialog.getWindow().getAttributes();
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setAttributes(lp);
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            DialogPaymentUnSuccessBinding mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_payment_un_success, null, false);
            dialog.setContentView(mBinding.getRoot());
            dialog.setCanceledOnTouchOutside(false);
            if (!TextUtils.isEmpty(myPayment.getRes().getMessage()))
                mBinding.txtDesc.setText(myPayment.getRes().getMessage());
            mBinding.txtName.setText(G.userInfo != null && !TextUtils.isEmpty(G.userInfo.getName()) ? G.userInfo.getName() + " " + getString(R.string.dear) : getString(R.string.dear_user_title));
            lp = dialog.getWindow().getAttributes();

            lp.gravity = Gravity.CENTER;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            dialog.show();
            mBinding.confirm.setOnClickListener(v -> dialog.dismiss());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private String setRandomText() {
        List<String> items;
        int randomIndex;
        // Online_Charge and Bill are always candidates, while Video is added only when a UUID is
        // stored. That gives 3 keys with a UUID, or 2 without one, where nextInt(2) picks index 0
        // or 1.
        Map<String, String> listItem = new HashMap<>();
        String UUID = PreferenceHelper.getString(this, "UUID", null);
        listItem.put("Online_Charge", getString(R.string.exit_message_online_charge));
        if (UUID != null) listItem.put("Video", getString(R.string.exit_message_video));
        listItem.put("Bill", getString(R.string.exit_message_next_charge));
        Set<String> keys = listItem.keySet();
        items = new ArrayList<>(keys);
        randomIndex = new Random().nextInt(items.size());
        // The same random index selects both the type and its message, so the text shown always
        // matches the action taken on confirm.
        mType = items.get(randomIndex);
        return listItem.get(items.get(randomIndex));
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so it can intercept view inflation for every view
        // in this activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    private void showCoinDialog() {
        String UUID = PreferenceHelper.getString(this, "UUID", null);
        // The coin dialog is only shown when a UUID has been stored.
        if (UUID != null) new CoinDialog(this).show();
    }

    public void backToTab(int index) {
        // Posted to the UI thread so it can be called from callbacks; a failure to switch tabs is
        // only printed.
        runOnUiThread(() -> {
            try {
                setSelectedTab(index);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

    }

    @Override
    public boolean isNavBarShowingOnSwitchFragment(String fragmentName) {
        // True only for the five tab fragments; any other name, such as BillFragment or
        // LuckyWheelFragment, reports false.
        return fragmentName.equals("MyIkiffFragment") || fragmentName.equals("ServiceFragment") || fragmentName.equals("EarnMoneyFragment") || fragmentName.equals("ChargeFragment") || fragmentName.equals("MarketViewFragment");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navBarView = findViewById(R.id.nav_bar);
        View view = findViewById(R.id.root_container);
        navBarView.setBackgroundResource(R.color.white);
        navBarView.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        navBarView.setVisibility(View.VISIBLE);
        view.setBackgroundResource(R.color.fragment_back);

        // Stores "fa" first; start() then re-saves whatever language is stored under languageKey,
        // with "fa" as the default.
        AppUtils.saveLanguage(getApplicationContext(), "fa");
        // The tab buttons must exist before setSelectedTab(4) selects the fifth one,
        // MarketViewFragment.
        start();
        setSelectedTab(4);
        boolean isReferral = PreferenceHelper.getBoolean(getApplicationContext(), "Is_Referral", false);
        checkReferral(isReferral);
        checkVersion();
        if (getIntent() == null) {
            return;
        }

        // Intent handling: a "Bill_Type" extra opens BillFragment with the bill and pay values.
        // Otherwise a serialized "My_Payment" extra picks the success or failure dialog by the
        // bank status "success".
        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("Bill_Type")) {
                pushFullFragment(BillFragment.newInstance(getIntent().getExtras().getString("Bill_Type"), getIntent().getExtras().getString("Bill_Value"), getIntent().getExtras().getString("Pay_Value")), "BillFragment");
            } else {
                MyPayment myPayment = (MyPayment) getIntent().getExtras().getSerializable("My_Payment");
                String trackingCode = getIntent().getExtras().getString("Tracking_Code");
                if (myPayment != null) {
                    if ((myPayment.getRes().getBankStatus().equals("success"))) {
                        paymentDialogSuccess(myPayment, trackingCode);
                    } else {
                        paymentDialogUnSuccess(myPayment);
                    }
                }
            }
        } else {
            // Without extras the coin dialog is shown, but only if no referral notice was just
            // shown, so the two never stack.
            if (!isReferral) {
                showCoinDialog();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-applies the stored language each time the activity returns to the front, then
        // restores nav bar visibility.
        AppUtils.saveLanguage(MainActivity.this.getApplicationContext(), PreferenceHelper.getString(this, PreferenceHelper.languageKey, "fa"));
        AppUtils.loadSavedLanguage(this);
        isNavBarShowing();
        navBarView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes only the subscription stored last in the shared field.
        if (disposable != null) disposable.dispose();
    }

    @Override
    public Fragment onGetFragment(int index) {
        // Indexes match the order of the addButton calls in start(); any other index returns an
        // empty Fragment.
        switch (index) {
            case 0:
                return new MyIkiffFragment();
            case 1:
                return new ServiceFragment();
            case 2:
                return new EarnMoneyFragment();
            case 3:
                return new ChargeFragment();
            case 4:
                return new MarketViewFragment();
            default:
                return new Fragment();
        }
    }

    @Override
    public boolean onKeyDown(int keycode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (keycode == KeyEvent.KEYCODE_BACK) {
                // Back pops a pushed fragment first; only at the root does it open the exit
                // dialog.
                if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
                    exitDialog();
                } else getSupportFragmentManager().popBackStack();
            }
        }
        return false;
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onStop() {
        super.onStop();

    }

    /**
     * Set up the tabs here.
     */
    public void start() {
        AppUtils.saveLanguage(MainActivity.this.getApplicationContext(), PreferenceHelper.getString(this, PreferenceHelper.languageKey, "fa"));
        AppUtils.loadSavedLanguage(this);
        ColorStateList colorStateList = AppCompatResources.getColorStateList(this, R.color.nav_bar_text_selector);
        // Order matters: each button's position is the index passed to onGetFragment and
        // setSelectedTab.
        addButton(R.drawable.tab_my_ikiff_selector, getString(R.string.tab_my_ikiff), colorStateList, true, null);
        addButton(R.drawable.tab_service_selector, getString(R.string.tab_service), colorStateList, true, null);
        addButton(R.drawable.tab_earn_money_selector, getString(R.string.tab_earn_money), colorStateList, true, null);
        addButton(R.drawable.tab_charge_selector, getString(R.string.tab_charge), colorStateList, true, null);
        addButton(R.drawable.tab_market_view_selector, getString(R.string.tab_market_view), colorStateList, true, null);
    }
}
