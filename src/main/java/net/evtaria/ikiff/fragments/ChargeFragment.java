/*
 * Runs a mobile top-up screen with two tabs: direct charge, where the user types or picks an
 * amount, and internet packages, where the user picks an operator and then a duration, a profile
 * type and a package through three chained spinners. Choices build up in shared fields (price,
 * mOperator, serviceId, mDurationName, mVolume, mInternetPrice, isTabCharge). The confirm button
 * checks these fields before opening TypeServiceDialog or a confirmation alert that opens
 * PaymentDialog. Results return through onFragmentResult, which refreshes the toolbar credit and,
 * for internet packages, asks the server about a reward. Each RxJava request delivers on the main
 * thread and adds its Disposable to one CompositeDisposable.
 */
package net.evtaria.ikiff.fragments;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.evtaria.ikiff.G;
import net.evtaria.ikiff.LoginActivity;
import net.evtaria.ikiff.R;
import net.evtaria.ikiff.adapters.ChargeAdapter;
import net.evtaria.ikiff.databinding.FragmentChargeBinding;
import net.evtaria.ikiff.fragments.dialogs.CheckRewardDialog;
import net.evtaria.ikiff.fragments.dialogs.PaymentDialog;
import net.evtaria.ikiff.fragments.dialogs.RewardListener;
import net.evtaria.ikiff.fragments.dialogs.TypeServiceDialog;
import net.evtaria.ikiff.fragments.profile.GuideFragment;
import net.evtaria.ikiff.evtaria.NavBarActivity;
import net.evtaria.ikiff.model.AuthF;
import net.evtaria.ikiff.model.ChargeList;
import net.evtaria.ikiff.model.CheckReward;
import net.evtaria.ikiff.model.InfoUser;
import net.evtaria.ikiff.model.InternetPackages;
import net.evtaria.ikiff.model.Payment;
import net.evtaria.ikiff.model.UserPhones;
import net.evtaria.ikiff.webservice.Web;
import net.evtaria.ikiff.webservice.WebBase;

import net.evtaria.ikiff.widget.FragmentResultListener;

import app.util.AppUtils;
import app.util.ContactPhoneReader;
import app.util.DrawableLoader;
import app.util.FontManager;

import io.reactivex.Observer;
import io.reactivex.SingleObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Receives preset amount taps from ChargeAdapter and results from PaymentDialog, TypeServiceDialog
 * and LuckyWheelFragment through onFragmentResult.
 */
public class ChargeFragment extends Fragment implements ChargeAdapter.ChargeItemClickListener, FragmentResultListener {

    /**
     * Assigned in onCreateView. Every helper below dereferences it, so none of them may run before
     * onCreateView.
     */
    private FragmentChargeBinding mBinding;
    /**
     * Charge presets from the server. The field stays null until the first chargeList response,
     * and the direct charge tab only refetches while it is null.
     */
    private List<ChargeList.Data> mDataCharge;
    /**
     * These three lists are replaced together by each successful getInternetPackages call, so they
     * always describe the operator in mOperator at the time of that request.
     */
    private ArrayList<InternetPackages.OperatorTypes> operatorTypes;
    private ArrayList<InternetPackages.InternetPackageDurations> internetPackageDurations;
    /**
     * Every package of the current operator. The spinners filter it by duration key and profile
     * type id.
     */
    private ArrayList<InternetPackages.InternetPackage> data;

    /**
     * Amount as a comma-free string, written by the amount text watcher and by itemClick. The
     * confirm button parses it with Long.parseLong, and an empty string counts as zero.
     */
    private String price = "";

    /**
     * Zero means no package is chosen, and the confirm button refuses the internet tab in that
     * case. It is reset on every package load and whenever the filtered package list comes out
     * empty.
     */
    private int serviceId = 0;

    /**
     * Set to 3, 1 or 2 by the three operator image handlers in initSelector. It is sent to
     * internetPackages and to PaymentDialog, and the confirm button rejects 0 on both tabs.
     */
    private int mOperator = 0;                 //1:ایرانسلرل, 2:همراه اول, 3:رایتل,    0:هیچکدوم

    /**
     * These three fields are copied from the package chosen in the package spinner. mInternetPrice
     * replaces price as the amount on the internet tab.
     */
    private String mDurationName = "";
    private String mVolume = "";
    private long mInternetPrice = 0;

    /**
     * Chooses which phone suggestions are loaded, which path the confirm button takes, and whether
     * an operator change reloads packages.
     */
    private boolean isTabCharge = true;

    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Comes from the "Type_Service" key of TypeServiceDialog's result and is passed on to
     * PaymentDialog. It stays 0 until that dialog has answered once.
     */
    private int mTypeService = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_charge, container, false);
        // The binding has to exist before the setup calls below, because each of them reaches
        // views through mBinding.
        mBinding = FragmentChargeBinding.bind(root);
        tbToolbar();
        initSelector();
        setUserPhones();
        getChargeList();

        mBinding.inputAmount.addTextChangedListener(new TextWatcher() {
            // afterTextChanged calls setText on the same field, which fires this watcher again.
            // The flag makes that nested pass return early instead of formatting without end.
            private boolean isUpdating;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Strips the grouping commas so price holds raw digits. For example, "12,500"
                // becomes "12500". The nested setText below passes through here too and produces
                // the same digits.
                String clean = s.toString().replaceAll(",", "");
                price = clean;
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (isUpdating) {
                    return;
                }
                isUpdating = true;
                String str = null;
                try {
                    // Formats with Locale.US so the separator is always the comma that
                    // onTextChanged strips. For example, "12500" becomes "12,500". If price is
                    // empty or not a number, str stays null and the field is cleared.
                    long value = Long.parseLong(price);
                    str = String.format(Locale.US, "%,d", value);
                } catch (NumberFormatException ex) {
                    ex.printStackTrace();
                }
                mBinding.inputAmount.setText(str);
                // setText moves the cursor, so it is put back at the end of the formatted text.
                mBinding.inputAmount.setSelection(mBinding.inputAmount.length());
                isUpdating = false;
            }
        });

        mBinding.inputMobile.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Index 2 of getCompoundDrawables is the right-hand drawable; the array order is
                // left, top, right, bottom.
                final int DRAWABLE_RIGHT = 2;
                // Only a finger lift within the right drawable's width from the field's right edge
                // counts as a tap on the contact icon.
                if (event.getAction() == MotionEvent.ACTION_UP)
                    if (event.getRawX() >= (mBinding.inputMobile.getRight() - mBinding.inputMobile.getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width())) {
                        // Asks for READ_CONTACTS through Dexter. When the permission is granted,
                        // it opens the phone picker with request code 0, and the chosen number
                        // arrives in onActivityResult. A denial does nothing. A rationale request
                        // simply continues the prompt.
                        Dexter.withContext(requireActivity())
                                .withPermission(Manifest.permission.READ_CONTACTS)
                                .withListener(new PermissionListener() {
                                    @Override
                                    public void onPermissionGranted(PermissionGrantedResponse response) {
                                        Intent phonebookIntent = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
                                        startActivityForResult(phonebookIntent, 0);
                                    }

                                    @Override
                                    public void onPermissionDenied(PermissionDeniedResponse response) {

                                    }

                                    @Override
                                    public void onPermissionRationaleShouldBeShown(PermissionRequest p1, PermissionToken token) {
                                        token.continuePermissionRequest();
                                    }
                                }).check();
                        // Returning true consumes the icon tap so it does not also reach the text
                        // field. Any other touch returns false and edits normally.
                        return true;
                    }
                return false;
            }
        });
        return root;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Every request adds its handle to disposables, so this disposes all of them.
        disposables.dispose();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // ContactPhoneReader gets the raw request and result codes and the intent. The field is
        // only filled when it yields a non-empty number.
        String phoneNum = new ContactPhoneReader(getActivity(), requestCode, resultCode, data).getPhoneNumber();
        if (!TextUtils.isEmpty(phoneNum)) {
            // All whitespace is removed, so "123 456 7890" becomes "1234567890". This matters
            // because the confirm button checks the raw text length.
            mBinding.inputMobile.setText(phoneNum.replaceAll("\\s+", ""));
        }
    }

    @Override
    public void itemClick(ChargeList.Data charge, int position) {
        // Clearing the field first makes the watcher set price to "". price is assigned after that
        // so the watcher cannot overwrite the preset amount.
        mBinding.inputAmount.setText("");
        price = charge.getPrice();
    }

    @Override
    public void onFragmentResult( Fragment fragment, Bundle result) {
        // PaymentDialog result: the credit display is refreshed, and if the "Is_Charge_Internet"
        // flag is set, the serialized Payment is checked for a reward.
        if (fragment instanceof PaymentDialog){
            refreshAmount();
            boolean isInternetPackage = result.getBoolean("Is_Charge_Internet");
            Payment payment = (Payment) result.getSerializable("Payment");
            new StringBuilder().append("onFragmentResult: ").append(payment.getId());
            if (isInternetPackage){
                checkRewardOfFirstBuy(payment);
            }
        }
        // Returning from the reward wheel reloads user info so the toolbar credit shows any prize.
        if (fragment instanceof LuckyWheelFragment){
              getInfoUser();
        }
        // TypeServiceDialog hands back the chosen type, phone and price. That result moves the
        // charge flow on to the operator confirmation.
        if (fragment instanceof TypeServiceDialog){
            mTypeService = result.getInt("Type_Service");
            sureOperatorDialog(result.getString("Type_Phone"),result.getLong("Type_Price"));
        }
    }

    /**
     * Asks the server whether this payment earned a reward. A null payment is ignored.
     */
    private void checkRewardOfFirstBuy(Payment payment) {
        if (payment==null)return;
        new StringBuilder().append("call api: ").append(payment.getId());

        Web.getInstance().getWebService().checkReward(payment.getId()).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<CheckReward>() {
            @Override
            public void onError(@NonNull Throwable error) {
                WebBase.checkObserverResponse(ChargeFragment.this, error);
            }

            @Override
            public void onSubscribe(@NonNull Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onSuccess(@NonNull CheckReward checkReward) {
                // The reward dialog needs a Context, so a response that arrives after the fragment
                // is detached is dropped.
                if (!isAdded()) return;
                if (checkReward.isStatus()) {
                    // CheckRewardDialog reports the reward type through two callbacks. A wheel
                    // reward opens LuckyWheelFragment with this payment's id. A cash reward
                    // reloads user info and shows a toast.
                    CheckRewardDialog checkRewardDialog = new CheckRewardDialog(requireContext(), payment, checkReward, new RewardListener() {
                        @Override
                        public void onRewardList() {
                            if ( requireContext() instanceof NavBarActivity) {
                                ((NavBarActivity) requireContext()).pushFullFragment(LuckyWheelFragment.newInstance("first_buy", String.valueOf(payment.getId()), "round_luck", true), "LuckyWheelFragment");

                            }
                        }

                        @Override
                        public void onRewardPrice(String price) {

                            getInfoUser();
                            // The toast text is built from two string resources around the reward
                            // amount.
                            String s = getString(R.string.reward_cash_part_one) + price + getString(R.string.reward_cash_part_two);
                            AppUtils.showToast(requireContext(), s);
                        }
                    });
                    checkRewardDialog.show();

                }
            }
        });

    }

    /**
     * The price parameter shadows the field. It is TypeServiceDialog's returned price on the
     * charge tab and mInternetPrice on the internet tab.
     */
    private void sureOperatorDialog(String phoneNumber, long price) {
        AlertDialog alertDialog = new AlertDialog.Builder(requireActivity()).create();
        alertDialog.setMessage(getString(R.string.sure_operator));
        // PaymentDialog gets the field values as they are when Yes is tapped, not when the alert
        // was opened.
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.yes), (dialog, which) -> {
            dialog.dismiss();
            if (getActivity() != null)
                PaymentDialog.newInstance(phoneNumber, price, mOperator, serviceId, mTypeService, mDurationName, mVolume, mInternetPrice, isTabCharge).show(getActivity().getSupportFragmentManager(), "PaymentDialog");
        });

        alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.no), (dialog, which) -> dialog.dismiss());

        new Dialog(requireContext().getApplicationContext());

        alertDialog.show();
    }

    private void tbToolbar() {
        // Font index 8 comes from FontManager.
        mBinding.tbToolbar.txtAmount.setTypeface(FontManager.getTypeface(requireContext(), 8));
        refreshAmount();
        // The balance area only does something for a logged-out user, whom it sends to
        // LoginActivity.
        mBinding.tbToolbar.mainAmount.setOnClickListener(view -> {

            if (AuthF.getCurrentAuth() == null) {
                requireActivity().startActivity(new Intent(requireContext(), LoginActivity.class));
                return;
            }
        });

        // The help guide is only pushed when the host activity is a NavBarActivity.
        mBinding.tbToolbar.imgHelp.setOnClickListener(view -> {
            if (requireActivity() instanceof NavBarActivity) {
                ((NavBarActivity) requireActivity()).pushFullFragment(new GuideFragment(), "GuideFragment");
            }
        });
    }

    /**
     * Shows the login prompt when there is no auth, "0" before G.userInfo is loaded, and otherwise
     * the credit string parsed as a double and formatted by AppUtils.formatPrice.
     */
    private void refreshAmount() {
        if (AuthF.getCurrentAuth() == null) {
            mBinding.tbToolbar.txtAmount.setText(getString(R.string.user_login));
            return;
        }
        InfoUser.Info info = G.userInfo;
        if (info == null) {
            mBinding.tbToolbar.txtAmount.setText("0");
        } else {
            mBinding.tbToolbar.txtAmount.setText(AppUtils.formatPrice(Double.parseDouble(info.getCredit()), true));
        }
    }

    /**
     * Builds a new adapter on each call and shows the presets in a three-column grid.
     */
    private void setChargeAdapter() {
        ChargeAdapter adapter = new ChargeAdapter(requireContext(), mDataCharge);
        adapter.setClickListener(ChargeFragment.this);
        mBinding.list.setAdapter(adapter);
        mBinding.list.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mBinding.list.setHasFixedSize(true);
    }

    /**
     * Fills the mobile field's suggestions from the global G.userPhones, using the charge or
     * internet list according to isTabCharge. It is only called from onCreateView, where
     * isTabCharge is still true.
     */
    private void setUserPhones() {
        if (G.userPhones != null) {
            if (G.userPhones.isStatus()) {
                if (isTabCharge) {
                    if (G.userPhones.getChargeMobiles() != null && G.userPhones.getChargeMobiles().size() > 0) {
                        String[] chargePhones = new String[G.userPhones.getChargeMobiles().size()];
                        for (int i = 0; i < chargePhones.length; ++i) {
                            chargePhones[i] = ((UserPhones.ChargeMobiles) G.userPhones.getChargeMobiles().get(i)).getMobile();
                        }
                        ArrayAdapter<String> adapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, chargePhones);
                        mBinding.inputMobile.setAdapter(adapter);
                    }
                } else {
                    if (G.userPhones.getInternetMobiles() != null && G.userPhones.getInternetMobiles().size() > 0) {
                        String[] internetPhones = new String[G.userPhones.getInternetMobiles().size()];
                        for (int i = 0; i < internetPhones.length; ++i) {
                            internetPhones[i] = ((UserPhones.InternetMobiles) G.userPhones.getInternetMobiles().get(i)).getMobile();
                        }
                        ArrayAdapter<String> adapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, internetPhones);
                        mBinding.inputMobile.setAdapter(adapter);
                    }
                }
            }
        }
    }

    /**
     * Switches the operator images and the background, but only when the tapped image still shows
     * its unselected drawable (id). Drawables are compared by ConstantState identity, so tapping
     * the operator that is already selected changes nothing here.
     */
    private void getDrawable(ImageView imageView, ImageView image1, ImageView image2, int id, int id2, int id3, int id4, int background) {
        if (getActivity() == null) {
            return;
        }
        Drawable e = DrawableLoader.getDrawable(getActivity(), id);
        if (imageView.getDrawable().getConstantState() == e.getConstantState()) {
            imageView.setImageDrawable(ContextCompat.getDrawable(getActivity(), id2));
            image1.setImageDrawable(ContextCompat.getDrawable(getActivity(), id3));
            image2.setImageDrawable(ContextCompat.getDrawable(getActivity(), id4));
            mBinding.main.setBackgroundResource(background);
        }
    }

    /**
     * Stores the new user info globally only when the response status is true. refreshAmount runs
     * in onComplete, so it does not run after an error.
     */
    private void getInfoUser() {
        Web.getInstance().getWebService().infoUser().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<InfoUser>() {
            @Override
            public void onError(@NonNull Throwable error) {
                WebBase.checkObserverResponse(ChargeFragment.this, error);
            }


            @Override
            public void onNext(@NonNull InfoUser infoUser) {
                if (infoUser.isStatus()) {
                    G.userInfo = infoUser.getInfo();
                }
            }

            @Override
            public void onSubscribe(@NonNull Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onComplete() {
                refreshAmount();
            }
        });
    }

    private void getChargeList() {
        // Disables the tabs, operator images and confirm button until the request ends.
        showLoadingCharge(true, false);
        Web.getInstance().getWebService().chargeList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ChargeList>() {
            @Override
            public void onError(@NonNull Throwable error) {
                showLoadingCharge(false, true);
                WebBase.checkObserverResponse(ChargeFragment.this, error);
                // On error the loading area stays up with the reload text. showLoadingCharge has
                // wired that text to call getChargeList again.
                mBinding.rootLoading.mainLoading.setVisibility(View.VISIBLE);
                mBinding.rootLoading.txtReload.setVisibility(View.VISIBLE);
                mBinding.list.setVisibility(View.GONE);
            }

            @Override
            public void onNext(@NonNull ChargeList chargeList) {
                // Only stores the data. The list is drawn in onComplete once the stream ends.
                mDataCharge = chargeList.getData();
            }

            @Override
            public void onComplete() {
                // The views may be gone if the fragment was detached while the request ran.
                if (!isAdded()) return;
                showLoadingCharge(false, true);
                if (mDataCharge != null) {
                    // An empty preset list shows the empty message instead of the grid.
                    if (mDataCharge.size() == 0) {
                        mBinding.rootLoading.mainLoading.setVisibility(View.VISIBLE);
                        mBinding.rootLoading.txtEmpty.setVisibility(View.VISIBLE);
                        mBinding.list.setVisibility(View.GONE);
                        return;
                    }
                    setChargeAdapter();
                }
            }

            @Override
            public void onSubscribe(@NonNull Disposable d) {
                disposables.add(d);
            }
        });
    }

    private void getInternetPackages() {
        // Cleared before loading so a package chosen for the previous operator cannot be submitted
        // with the new one.
        serviceId = 0;
        showLoadingInternet(true, false);
        Web.getInstance().getWebService().internetPackages(mOperator).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<InternetPackages>() {
            @Override
            public void onError(@NonNull Throwable error) {
                showLoadingInternet(false, true);
                WebBase.checkObserverResponse(ChargeFragment.this, error);
                mBinding.rootLoading.mainLoading.setVisibility(View.VISIBLE);
                mBinding.rootLoading.txtReload.setVisibility(View.VISIBLE);
                mBinding.spMain.setVisibility(View.GONE);
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onNext(@NonNull InternetPackages internetPackages) {
                // Unlike getChargeList, this observer does all its work in onNext. onComplete is
                // empty.
                if (!isAdded()) return;
                showLoadingInternet(false, true);
                if (internetPackages.getStatus()) {
                    data = internetPackages.getInternetPackages();
                    internetPackageDurations = internetPackages.getInternetPackageDurations();

                    operatorTypes = internetPackages.getOperatorTypes();

                    // Rebuilding the duration spinner starts the cascade that also rebuilds the
                    // operator-type and package spinners.
                    initSpInternetPackageDurations();
                } else {
                    AppUtils.showToast(requireContext(), getString(R.string.error_req));
                }
            }

            @Override
            public void onSubscribe(@NonNull Disposable d) {
                disposables.add(d);
            }
        });
    }

    /**
     * Each operator image updates the images, stores the operator code and reloads packages if the
     * internet tab is showing.
     */
    private void initSelector() {
        mBinding.imgRightel.setOnClickListener(v -> {
            getDrawable(mBinding.imgRightel, mBinding.imgIrancell, mBinding.imgAval, R.drawable.rightel_un_selected, R.drawable.rightel_selected, R.drawable.irancell_un_selected, R.drawable.aval_un_selected, R.drawable.rightel_bg);
            mOperator = 3;
            reloadInternetPackageList();

        });
        mBinding.imgIrancell.setOnClickListener(v -> {
            getDrawable(mBinding.imgIrancell, mBinding.imgRightel, mBinding.imgAval, R.drawable.irancell_un_selected, R.drawable.irancell_selected, R.drawable.rightel_un_selected, R.drawable.aval_un_selected, R.drawable.irancell_bg);
            mOperator = 1;
            reloadInternetPackageList();
        });
        mBinding.imgAval.setOnClickListener(v -> {
            getDrawable(mBinding.imgAval, mBinding.imgRightel, mBinding.imgIrancell, R.drawable.aval_un_selected, R.drawable.aval_selected, R.drawable.rightel_un_selected, R.drawable.irancell_un_selected, R.drawable.aval_bg);
            mOperator = 2;
            reloadInternetPackageList();
        });

        mBinding.txtDirectCharge.setOnClickListener(v -> {
            if (getActivity() == null) {
                return;
            }
            // Tab state is read from the backgrounds. The switch only happens when this tab is
            // still gray, so tapping the active tab does nothing.
            Drawable e = DrawableLoader.getDrawable(getActivity(), R.drawable.custom_corner_right_gray);

            if (mBinding.txtDirectCharge.getBackground().getConstantState() == e.getConstantState()) {
                mBinding.txtDirectCharge.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.custom_corner_right_orange));
                mBinding.txtInternetPackage.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.custom_corner_left_gray));
                mBinding.spMain.setVisibility(View.GONE);
                mBinding.list.setVisibility(View.VISIBLE);
                mBinding.inputAmount.setVisibility(View.VISIBLE);
                isTabCharge = true;
                // Presets are fetched again only if no response has been stored yet.
                if (mDataCharge == null) {
                    getChargeList();
                }
            }
        });
        mBinding.txtInternetPackage.setOnClickListener(v -> {
            if (getActivity() == null) {
                return;
            }
            Drawable e = DrawableLoader.getDrawable(getActivity(), R.drawable.custom_corner_left_gray);

            if (mBinding.txtInternetPackage.getBackground().getConstantState() == e.getConstantState()) {
                mBinding.txtInternetPackage.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.custom_corner_left_orange));
                mBinding.txtDirectCharge.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.custom_corner_right_gray));
                mBinding.list.setVisibility(View.GONE);
                mBinding.inputAmount.setVisibility(View.GONE);
                // The spinners appear only after an operator is chosen, because packages are
                // loaded per operator.
                if (mOperator != 0) {
                    mBinding.spMain.setVisibility(View.VISIBLE);
                } else {
                    mBinding.spMain.setVisibility(View.GONE);
                }
                isTabCharge = false;
                if (mOperator != 0) {
                    getInternetPackages();
                }
            }
        });

        mBinding.idButtonConfirm.txtConfirm.setText(getString(R.string.pay));
        mBinding.idButtonConfirm.mainConfirm.setOnClickListener(v -> {
            // Checks run in this order: phone length of at least 11, amount (charge tab only),
            // operator, then package (internet tab only). The first failure shows a toast and
            // stops.
            String phoneNumber = mBinding.inputMobile.getText().toString();
            if (phoneNumber.length() < 11) {
                Toast.makeText(requireContext(), R.string.enter_mobile_correctly, Toast.LENGTH_SHORT).show();
                return;
            }

            long priceCredit = 0;
            if (!TextUtils.isEmpty(price)) {
                // price holds the comma-stripped field text or a preset's price.
                priceCredit = Long.parseLong(price);
            }
            if (isTabCharge) {
                if (priceCredit == 0) {
                    Toast.makeText(requireContext(), R.string.enter_price_correctly, Toast.LENGTH_SHORT).show();
                    return;
                }
                // On the charge tab a value of "500" passes the zero check but stops here, because
                // amounts under 1000 are rejected.
                if (priceCredit < 1000) {
                    Toast.makeText(requireContext(), R.string.enter_price_more_correctly, Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            if (mOperator == 0) {
                Toast.makeText(requireContext(), R.string.choose_operator, Toast.LENGTH_SHORT).show();
                return;
            }

            if (!isTabCharge) {
                if (serviceId == 0) {
                    Toast.makeText(requireContext(), R.string.enter_package_type_correctly, Toast.LENGTH_SHORT).show();
                    return;
                }
            }

            // The charge tab first asks TypeServiceDialog for a service type, whose result leads
            // to sureOperatorDialog through onFragmentResult. The internet tab goes straight to
            // confirmation with the package price.
            if (isTabCharge) {
                typeServiceDialog(phoneNumber, priceCredit);
            } else {
                sureOperatorDialog(phoneNumber, mInternetPrice);
            }

        });
    }

    /**
     * The dialog's answer comes back through onFragmentResult under the keys "Type_Service",
     * "Type_Phone" and "Type_Price".
     */
    private void typeServiceDialog(String phoneNumber, long price) {
        if (getActivity() != null) {
            TypeServiceDialog typeServiceDialog = TypeServiceDialog.newInstance(price, phoneNumber);
            typeServiceDialog.show(getActivity().getSupportFragmentManager(), "TypeServiceDialog");
        }

    }

    /**
     * On the charge tab an operator change only hides the spinners. The packages are then loaded
     * when the user switches to the internet tab, because mOperator is no longer 0.
     */
    private void reloadInternetPackageList() {
        if (!isTabCharge) {
            mBinding.spMain.setVisibility(View.VISIBLE);
            getInternetPackages();
        } else {
            mBinding.spMain.setVisibility(View.GONE);
        }
    }

    private void initSpInternetPackages(String selectedName, int selectedProfileId) {
        String selectedK = null;
        // Maps the chosen duration name to its key. If names repeat, the last match wins, and the
        // placeholder name matches none, which leaves selectedK null.
        for (InternetPackages.InternetPackageDurations e : internetPackageDurations) {
            if (e.getDurationName().equals(selectedName)) {
                selectedK = e.getDurationKey();
            }
        }
        // An unknown duration name that is not the placeholder leaves the package spinner as it
        // was.
        if (!selectedName.equals(getString(R.string.validity_period))) {
            if (selectedK == null) {
                return;
            }
        }
        List<String> list = new ArrayList<>();
        if (selectedName.equals(getString(R.string.validity_period))) {
            list.add(getString(R.string.package_type));
            mBinding.spPackageType.setEnabled(false);
        } else {
            mBinding.spPackageType.setEnabled(true);
            // Keeps the packages that match both the profile type and the duration. For example,
            // profile id 2 with key "k30" lists only packages whose profileTypeId is 2 and whose
            // durationKey is "k30".
            for (InternetPackages.InternetPackage internetPackage : data) {
                if (internetPackage.getProfileTypeId() == selectedProfileId && internetPackage.getDurationKey().equals(selectedK)) {
                    list.add(internetPackage.getServiceName());
                }
            }
        }

        // With no matching package, or with the placeholder duration, the earlier choice is
        // dropped so confirm asks for a package.
        if (list.size() == 0 || selectedK == null) {
            serviceId = 0;
        }
        ArrayAdapter<String> stringArrayAdapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_txt, list);
        stringArrayAdapter.setDropDownViewResource(R.layout.spinner_dropdown);
        mBinding.spPackageType.setAdapter(stringArrayAdapter);
        mBinding.spPackageType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The chosen name is looked up in all of data, not only in the filtered list, and
                // the last package with that name supplies the id, duration, volume and price.
                String selectedPackageType = mBinding.spPackageType.getSelectedItem().toString();
                for (InternetPackages.InternetPackage internetPackage : data) {
                    if (internetPackage.getServiceName().equals(selectedPackageType)) {
                        serviceId = internetPackage.getServiceId();
                        mDurationName = internetPackage.getDurationName();
                        mVolume = internetPackage.getVolume();
                        mInternetPrice = internetPackage.getServicePrice();
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }

    private void initSpInternetPackageDurations() {
        List<String> list = new ArrayList<>();
        // The placeholder comes first. Setting an adapter makes the Spinner report its first item
        // as selected, so the operator-type and package spinners are rebuilt with placeholders and
        // serviceId returns to 0.
        list.add(getString(R.string.validity_period));
        for (InternetPackages.InternetPackageDurations internetPackageDurations : internetPackageDurations) {
            list.add(internetPackageDurations.getDurationName());
        }
        ArrayAdapter<String> stringArrayAdapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_txt, list);
        stringArrayAdapter.setDropDownViewResource(R.layout.spinner_dropdown);
        mBinding.spValidityDuration.setAdapter(stringArrayAdapter);
        mBinding.spValidityDuration.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                String selectedItem = mBinding.spValidityDuration.getSelectedItem().toString();
                initSpInternetOperatorType(selectedItem);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }

    /**
     * Builds the profile-type spinner for the chosen duration, with the same name-to-key lookup as
     * initSpInternetPackages.
     */
    private void initSpInternetOperatorType(String selectedName) {
        String selectedK = null;
        for (InternetPackages.InternetPackageDurations e : internetPackageDurations) {
            if (e.getDurationName().equals(selectedName)) {
                selectedK = e.getDurationKey();
            }
        }
        if (!selectedName.equals(getString(R.string.validity_period))) {
            if (selectedK == null) {
                return;
            }
        }
        List<String> list = new ArrayList<>();

        // While the placeholder duration is chosen, both downstream spinners are disabled and show
        // only their prompt.
        if (selectedName.equals(getString(R.string.validity_period))) {
            list.add(getString(R.string.operator_type));
            mBinding.spOperatorType.setEnabled(false);
            mBinding.spPackageType.setEnabled(false);
        } else {
            list.add(getString(R.string.operator_type));
            // Without profile types the spinner keeps its earlier adapter.
            if (operatorTypes == null) {
                return;
            }
            mBinding.spOperatorType.setEnabled(true);
            for (InternetPackages.OperatorTypes operatorTypes : operatorTypes) {
                list.add(operatorTypes.getProfileTitle());
            }
        }

        ArrayAdapter<String> stringArrayAdapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_txt, list);
        stringArrayAdapter.setDropDownViewResource(R.layout.spinner_dropdown);
        mBinding.spOperatorType.setAdapter(stringArrayAdapter);
        mBinding.spOperatorType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Maps the chosen title to its profile type id. The placeholder title matches
                // none, so 0 is passed and no package matches.
                String selectedOperatorType = mBinding.spOperatorType.getSelectedItem().toString();
                int t = 0;
                if (operatorTypes != null) {
                    for (InternetPackages.OperatorTypes operatorType : operatorTypes) {
                        if (operatorType.getProfileTitle().equals(selectedOperatorType)) {
                            t = operatorType.getProfileTypeID();
                        }
                    }
                }
                // selectedName is the duration captured when this listener was built, so the
                // package list follows the duration spinner.
                initSpInternetPackages(selectedName, t);

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * (true, false) is used while loading and (false, true) after it. Turning the controls off
     * keeps tab switches, operator taps and confirms from starting while a request runs.
     */
    private void showLoadingCharge(boolean isLoading, boolean isEnabled) {
        mBinding.txtInternetPackage.setEnabled(isEnabled);
        mBinding.txtDirectCharge.setEnabled(isEnabled);
        mBinding.idButtonConfirm.mainConfirm.setEnabled(isEnabled);
        mBinding.imgIrancell.setEnabled(isEnabled);
        mBinding.imgAval.setEnabled(isEnabled);
        mBinding.imgRightel.setEnabled(isEnabled);

        mBinding.rootLoading.loading.setColor(ContextCompat.getColor(mBinding.getRoot().getContext(), R.color.A36));
        mBinding.rootLoading.txtEmpty.setVisibility(View.GONE);
        mBinding.rootLoading.txtReload.setVisibility(View.GONE);
        mBinding.rootLoading.mainLoading.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        mBinding.rootLoading.loading.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        mBinding.list.setVisibility(isLoading ? View.GONE : View.VISIBLE);
        // Both loading helpers rewire the same reload text, so it repeats whichever request last
        // called one of them.
        mBinding.rootLoading.txtReload.setOnClickListener(v -> getChargeList());
    }

    /**
     * Same as showLoadingCharge, but it shows or hides the spinner area instead of the grid and
     * makes reload repeat the package request.
     */
    private void showLoadingInternet(boolean isLoading, boolean isEnabled) {
        mBinding.txtInternetPackage.setEnabled(isEnabled);
        mBinding.txtDirectCharge.setEnabled(isEnabled);
        mBinding.idButtonConfirm.mainConfirm.setEnabled(isEnabled);
        mBinding.imgIrancell.setEnabled(isEnabled);
        mBinding.imgAval.setEnabled(isEnabled);
        mBinding.imgRightel.setEnabled(isEnabled);
        mBinding.rootLoading.loading.setColor(ContextCompat.getColor(mBinding.getRoot().getContext(), R.color.A36));
        mBinding.rootLoading.txtEmpty.setVisibility(View.GONE);
        mBinding.rootLoading.txtReload.setVisibility(View.GONE);
        mBinding.rootLoading.mainLoading.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        mBinding.rootLoading.loading.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        mBinding.spMain.setVisibility(isLoading ? View.GONE : View.VISIBLE);
        mBinding.rootLoading.txtReload.setOnClickListener(v -> getInternetPackages());
    }

}
