/*
 * Shows one of the user's own ads and lets them mark it as a favourite, pay to accelerate it, or
 * delete it. newInstance packs the business id and the ad into arguments, onCreate reads them
 * back, and onCreateView binds the layout, fills the slider and fields and wires the buttons. Each
 * button starts a request on the io scheduler whose callbacks run on the main thread. Each request
 * stores its handle in a shared field and a composite that onDestroy disposes. Acceleration first
 * opens PaymentDialog, whose choice returns through onFragmentResult, and successful requests
 * notify other fragments through NavBarActivity.broadcastMessage.
 */
package net.evtaria.ikiff.fragments.profile;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;
import com.smarteist.autoimageslider.SliderAnimations;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util.AppUtils;
import app.util.DrawableLoader;

import net.evtaria.ikiff.R;
import net.evtaria.ikiff.adapters.SliderViewAdapterServices;
import net.evtaria.ikiff.databinding.FragmentMyProclamationViewBinding;
import net.evtaria.ikiff.fragments.LuckyWheelFragment;
import net.evtaria.ikiff.fragments.MyIkiffFragment;
import net.evtaria.ikiff.fragments.dialogs.PaymentDialog;
import net.evtaria.ikiff.evtaria.NavBarActivity;
import net.evtaria.ikiff.model.DeleteAd;
import net.evtaria.ikiff.model.Favourite;
import net.evtaria.ikiff.model.MarketView;
import net.evtaria.ikiff.model.Payment;
import net.evtaria.ikiff.model.SliderItem;
import net.evtaria.ikiff.webservice.PostRequest;
import net.evtaria.ikiff.webservice.Web;
import net.evtaria.ikiff.webservice.WebBase;

import net.evtaria.ikiff.widget.FragmentResultListener;

import io.reactivex.Observer;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import io.reactivex.schedulers.Schedulers;

/**
 * Implements FragmentResultListener so that PaymentDialog can hand the chosen payment method back
 * to this fragment.
 */
public class MyProclamationTwoViewFragment extends Fragment implements FragmentResultListener {

    /**
     * Set only in onCreate from the arguments. setUiData and all three requests read data, so the
     * fragment has to be built through newInstance.
     */
    private int businessId;
    private MarketView.Data data;
    private FragmentMyProclamationViewBinding mBinding;
    private SliderViewAdapterServices adapter;

    /**
     * Holds only the most recent subscription, while disposables collects every one of them.
     */
    private Disposable disposable;
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Starts as true and is overwritten by each PaymentDialog result just before acceleration
     * runs. It decides whether pay_type is sent as online or offline.
     */
    private boolean isBank = true;

    public MyProclamationTwoViewFragment() {
    }

    /**
     * Receives results from dialogs; a result from the PaymentDialog starts the acceleration payment.
     *
     * @param requestKey The fragment that sent the result.
     * @param result     The result bundle.
     */
    @Override
    public void onFragmentResult(@NonNull Fragment requestKey, @NonNull Bundle result) {
        // Results from any other sender are ignored. getBoolean returns false when the bundle has
        // no "IsBank" key, so such a result is sent as an offline payment.
        if (requestKey instanceof PaymentDialog) {
            isBank = result.getBoolean("IsBank");
            acceleration();
        }
    }

    /**
     * Posts the acceleration request for this business and ad, with the payment type as the
     * request body, while the button shows its spinner.
     */
    private void acceleration() {
        showLoadingAcc(true);
        Map<String, Object> map = new HashMap<>();
        // For example, isBank true builds the body map {pay_type: online}, and false builds
        // {pay_type: offline}.
        if (isBank) {
            map.put("pay_type", "online");
        } else
            map.put("pay_type", "offline");
        Web.getInstance().getWebService().acceleration(businessId, data.getId(), PostRequest.getRequestBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Payment>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Every request stores its handle in this one field, replacing the last
                        // one, and also adds it to the set that onDestroy disposes.
                        disposable = d;
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(@NonNull Payment payment) {
                        // A successful offline payment usually has no bank URL, so no browser is
                        // opened and only the reward branch below can run.
                        if (payment.isStatus()) {
                            if (!TextUtils.isEmpty(payment.getBankUrl())) {
                                // Opens the bank page in whatever app handles ACTION_VIEW for that
                                // URI. If no app can handle it, ActivityNotFoundException is
                                // caught and a generic error toast is shown.
                                try {
                                    Intent intent = new Intent(Intent.ACTION_VIEW);
                                    intent.setData(Uri.parse(payment.getBankUrl()));
                                    startActivity(intent);
                                } catch (ActivityNotFoundException e) {
                                    AppUtils.showToast(requireContext(), getString(R.string.error));
                                }
                            }

                            if (!TextUtils.isEmpty(payment.getYourRewardPrice())) {
                                // Joins the acceleration success text and the reward text,
                                // replacing each "*" in the reward text with the price plus the
                                // rial label. For example, a reward price of "5000" turns "*" into
                                // "5000 " followed by the rial string.
                                String message = getString(R.string.payment_res_success_acceleration)
                                        + "\n" +
                                        "\t" + getString(R.string.payment_res_success_reward).replace("*", payment.getYourRewardPrice() + " " + getString(R.string.rial));

                                Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show();
                                // Without a NavBarActivity host only the toast appears. With one,
                                // the ad list and MyIkiffFragment are notified and a
                                // LuckyWheelFragment is pushed with "accelerateAdvertise" and the
                                // payment id as a string.
                                if (requireActivity() instanceof NavBarActivity) {
                                    ((NavBarActivity) requireActivity()).broadcastMessage(
                                            MyProclamationTwoViewFragment.this,
                                            null,
                                            MyProclamationTwoFragment.class
                                    );
                                    ((NavBarActivity) requireActivity()).broadcastMessage(
                                            MyProclamationTwoViewFragment.this,
                                            null,
                                            MyIkiffFragment.class
                                    );
                                    ((NavBarActivity) requireActivity()).pushFullFragment(
                                            LuckyWheelFragment.newInstance("accelerateAdvertise", String.valueOf(payment.getId())),
                                            "LuckyWheelFragment"
                                    );
                                }
                            }
                        } else if (!TextUtils.isEmpty(payment.getMessage())) {
                            AppUtils.showToast(requireContext(), payment.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {
                        // The spinner is cleared both here and in onError, so either way the
                        // request ends with the button visible again.
                        showLoadingAcc(false);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        showLoadingAcc(false);
                        WebBase.checkObserverResponse(MyProclamationTwoViewFragment.this, e);
                    }
                });
    }

    /**
     * The back arrow does the same thing as the system back action of the host activity.
     */
    private void appBar() {
        mBinding.imgBack.setOnClickListener(v -> requireActivity().onBackPressed());
    }

    /**
     * Creates the slider adapter with no items. renewItems fills it later, so this has to run
     * before renewItems.
     */
    private void initSlider() {
        adapter = new SliderViewAdapterServices(getActivity());
        mBinding.imageSlider.setSliderAdapter(adapter);
        mBinding.imageSlider.setIndicatorAnimation(IndicatorAnimationType.WORM);
        mBinding.imageSlider.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
        mBinding.imageSlider.setAutoCycleDirection(2);
        mBinding.imageSlider.setIndicatorSelectedColor(Color.LTGRAY);
        mBinding.imageSlider.setIndicatorUnselectedColor(Color.GRAY);
        // The slider advances every 3 seconds, and auto cycling is switched on before
        // startAutoCycle is called.
        mBinding.imageSlider.setScrollTimeInSec(3); //set scroll delay in seconds :
        mBinding.imageSlider.setAutoCycle(true);
        mBinding.imageSlider.startAutoCycle();
        // indicator clicks are ignored
        mBinding.imageSlider.setOnIndicatorClickListener(v -> {

        });
    }

    /**
     * Static helpers that reach into a given instance to replace its current disposable, read its
     * binding or toggle one of its three spinners.
     */
    public static void setDisposable(MyProclamationTwoViewFragment instance, Disposable disposable) {
        instance.disposable = disposable;
    }

    public static FragmentMyProclamationViewBinding getBinding(MyProclamationTwoViewFragment instance) {
        return instance.mBinding;
    }

    public static void setFavoriteLoading(MyProclamationTwoViewFragment instance, boolean result) {
        instance.showLoading(result);
    }

    public static void setAccelerateLoading(MyProclamationTwoViewFragment instance, boolean result) {
        instance.showLoadingAcc(result);
    }

    public static void setDeleteLoading(MyProclamationTwoViewFragment instance, boolean result) {
        instance.showLoadingDelete(result);
    }

    /**
     * The "Business_Id" and "Company_Ad_List" keys must match the ones read in onCreate. The ad
     * goes in through putSerializable, so MarketView.Data must be Serializable.
     */
    public static MyProclamationTwoViewFragment newInstance(int id, MarketView.Data data) {
        MyProclamationTwoViewFragment myProclamationFragment = new MyProclamationTwoViewFragment();
        Bundle args = new Bundle();
        args.putInt("Business_Id", id);
        args.putSerializable("Company_Ad_List", data);
        myProclamationFragment.setArguments(args);
        return myProclamationFragment;
    }

    /**
     * Deletes this ad for this business while the delete button shows its spinner. The user
     * reaches this only by confirming the dialog in showDialogRemove.
     */
    private void removeCompany() {
        showLoadingDelete(true);
        Web.getInstance().getWebService()
                .deleteAdCompany(businessId, data.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DeleteAd>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposable = d;
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(DeleteAd deleteAd) {
                        if (deleteAd.isStatus()) {
                            // A deleted ad leaves this screen after the list is told to reload. A
                            // false status only clears the loading state.
                            if (requireActivity() instanceof NavBarActivity)
                                ((NavBarActivity) requireActivity()).broadcastMessage(MyProclamationTwoViewFragment.this, null, MyProclamationTwoFragment.class);
                            requireActivity().getSupportFragmentManager().popBackStack();
                        }
                    }

                    @Override
                    public void onComplete() {
                        showLoadingDelete(false);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        showLoadingDelete(false);
                        WebBase.checkObserverResponse(MyProclamationTwoViewFragment.this, e);
                    }
                });
    }

    /**
     * Sends the favourite request for this ad and treats a success as a toggle of the heart icon.
     */
    private void saveFavourite() {
        showLoading(true);
        Web.getInstance().getWebService()
                .saveFavourite(data.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Favourite>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposable = d;
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(@NonNull Favourite favourite) {
                        // A result that arrives after the fragment is detached changes no views.
                        if (!isAdded())
                            return;
                        if (favourite.isStatus()) {
                            // Finds the current icon by comparing its drawable's ConstantState
                            // with a freshly loaded filled heart. A filled heart switches to the
                            // border, and any other icon switches to the filled heart.
                            if (getBinding(MyProclamationTwoViewFragment.this).imgFavorite.getDrawable().getConstantState()
                                    == DrawableLoader.getDrawable(requireActivity(), net.evtaria.ikiff.R.drawable.ic_favorite_24).getConstantState()) {
                                getBinding(MyProclamationTwoViewFragment.this).imgFavorite.setImageResource(net.evtaria.ikiff.R.drawable.ic_favorite_border_24);
                            } else {
                                getBinding(MyProclamationTwoViewFragment.this).imgFavorite.setImageResource(net.evtaria.ikiff.R.drawable.ic_favorite_24);
                            }

                            // After a successful toggle, MyFavoritesFragment is notified through
                            // the host activity, if that host is a NavBarActivity.
                            if (requireActivity() instanceof NavBarActivity) {
                                ((NavBarActivity) requireActivity()).broadcastMessage(
                                        MyProclamationTwoViewFragment.this,
                                        null,
                                        MyFavoritesFragment.class
                                );
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                        setFavoriteLoading(MyProclamationTwoViewFragment.this, false);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        setFavoriteLoading(MyProclamationTwoViewFragment.this, false);
                        WebBase.checkObserverResponse(MyProclamationTwoViewFragment.this, e);
                    }
                });
    }

    /**
     * Fills the text fields from the ad and attaches the click handlers. The title is built as
     * name, then " | ", then category, so "Sofa" and "Home" give "Sofa | Home".
     */
    private void setUiData() {
        String title = data.getName() + " | " + data.getCategoryName();
        mBinding.txtTitle.setText(title);
        mBinding.txtDate.setText(data.getDate());
        mBinding.txtStore.setText(data.getCompany());

        // A price type of "agreement" shows the agreement text and hides the currency. Otherwise
        // the price string is parsed as a double and formatted, or "0" is shown when it is null.
        // The rial label is set in every case, but it is only hidden in the agreement branch.
        if (data.getPriceType().equals("agreement")) {
            mBinding.txtPrice.setText(getString(net.evtaria.ikiff.R.string.agreement));
            mBinding.txtCurrency.setVisibility(View.GONE);
        } else if (data.getPrice() != null) {
            mBinding.txtPrice.setText(AppUtils.formatPrice(Double.parseDouble(data.getPrice()), false));
        } else mBinding.txtPrice.setText("0");
        mBinding.txtCurrency.setText(getString(net.evtaria.ikiff.R.string.rial));
        mBinding.txtDesc.setText(data.getDescription());

        mBinding.imgFavorite.setImageResource(data.isFavourite() ? net.evtaria.ikiff.R.drawable.ic_favorite_24 : net.evtaria.ikiff.R.drawable.ic_favorite_border_24);
        mBinding.imgFavorite.setOnClickListener(v -> saveFavourite());

        // A pending ad gets a disabled, grey acceleration button. The listener below is still
        // attached, but a disabled view does not deliver the click.
        if (data.getStatus().equals("pending")) {
            mBinding.idBtAcceleration.root.setEnabled(false);
            mBinding.idBtAcceleration.root.setBackground(
                    ContextCompat.getDrawable(requireActivity(), net.evtaria.ikiff.R.drawable.custom_corner_full_gray_2)
            );
        }
        // Opens PaymentDialog with the ad's accelerate price. The method the user picks comes back
        // through onFragmentResult.
        mBinding.idBtAcceleration.root.setOnClickListener(v ->
                PaymentDialog.newInstance(data.getAcceleratePrice(), true).show(requireActivity().getSupportFragmentManager(), "PaymentDialog"));
        // The edit action only navigates back, the same as the back arrow.
        mBinding.txtEdit.setOnClickListener(v -> requireActivity().onBackPressed());

        mBinding.idBtDelete.txtDelete.setText(getString(R.string.delete));
        mBinding.idBtDelete.mainDelete.setOnClickListener(v -> showDialogRemove());
    }

    /**
     * Asks for confirmation before deleting. "Yes" sits on the neutral button and starts
     * removeCompany before closing the dialog, and "No" only closes it.
     */
    private void showDialogRemove() {
        AlertDialog alertDialog = new AlertDialog.Builder(requireActivity()).create();
        alertDialog.setMessage(getString(net.evtaria.ikiff.R.string.remove_be_msg));
        alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, getString(net.evtaria.ikiff.R.string.yes),
                (dialog, which) -> {
                    removeCompany();
                    dialog.dismiss();
                });

        alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, getString(net.evtaria.ikiff.R.string.no),
                (dialog, which) -> dialog.dismiss());

        new Dialog(requireContext().getApplicationContext());
        alertDialog.show();
    }

    /**
     * Each loading helper swaps a progress view with the control it covers, so the control cannot
     * be tapped again while its request is running.
     */
    private void showLoading(boolean show) {
        mBinding.loadingFavorite.setVisibility(show ? View.VISIBLE : View.GONE);
        mBinding.imgFavorite.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    /**
     * Drives the acceleration button's spinner. It is used both by acceleration and by the static
     * setAccelerateLoading.
     */
    private void showLoadingAcc(boolean show) {
        mBinding.idBtAcceleration.loading.setVisibility(show ? View.VISIBLE : View.GONE);
        mBinding.idBtAcceleration.mainAccelerate.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    /**
     * Drives the delete button's spinner, which hides the delete label while removeCompany is
     * running.
     */
    private void showLoadingDelete(boolean show) {
        mBinding.idBtDelete.loading.setVisibility(show ? View.VISIBLE : View.GONE);
        mBinding.idBtDelete.txtDelete.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    /**
     * Without arguments, businessId stays 0 and data stays null.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            businessId = getArguments().getInt("Business_Id");
            data = (MarketView.Data) getArguments().getSerializable("Company_Ad_List");
        }
    }

    /**
     * The binding is created first because every helper uses mBinding. initSlider runs before
     * renewItems because renewItems needs the adapter.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_proclamation_view, container, false);
        mBinding = FragmentMyProclamationViewBinding.bind(view);
        appBar();
        initSlider();
        setUiData();
        renewItems(view);
        return view;
    }

    /**
     * Disposing the composite cancels every tracked request, so no callback reaches views after
     * destruction. Once disposed, the composite also disposes any handle added to it later.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (disposable != null)
            disposable.dispose();
        disposables.dispose();
    }

    /**
     * Builds one slider item per image of the ad, each with WebBase.baseUrl followed by the image
     * path. For example, a path of "/img/a.jpg" becomes baseUrl plus "/img/a.jpg", and an ad with
     * no images hands the adapter an empty list.
     */
    public void renewItems(View view) {
        List<SliderItem> sliderItemList = new ArrayList<>();
        for (int i = 0; data.getImages().size() > i; i++) {
            SliderItem sliderItem = new SliderItem();
            sliderItem.setImageUrl(WebBase.baseUrl + data.getImages().get(i).getPath());
            sliderItemList.add(sliderItem);
        }
        adapter.renewItems(sliderItemList);
    }
}
