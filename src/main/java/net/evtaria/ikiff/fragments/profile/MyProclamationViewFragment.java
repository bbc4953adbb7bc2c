/*
 * Shows one of the user's own ads, passed in as a serialized argument, as text fields and an
 * auto-cycling image slider, and offers delete, edit and paid acceleration. Delete goes through a
 * confirmation dialog to removeCompany, which calls the web service, tells the list screen to
 * reload and leaves the screen. Acceleration starts with a PaymentDialog whose result comes back
 * through onFragmentResult; that stores the chosen payment type and sends the acceleration
 * request. Each request subscribes on the io scheduler, delivers on the main thread, and adds its
 * Disposable to one composite that onDestroy disposes. The ad must be in the arguments before
 * onCreateView runs, because the UI setup reads it directly.
 */
package net.evtaria.ikiff.fragments.profile;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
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
import com.smarteist.autoimageslider.SliderView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.evtaria.ikiff.R;
import net.evtaria.ikiff.adapters.SliderViewAdapterServices;
import net.evtaria.ikiff.databinding.FragmentMyProclamationViewBinding;
import net.evtaria.ikiff.fragments.LuckyWheelFragment;
import net.evtaria.ikiff.fragments.MyIkiffFragment;
import net.evtaria.ikiff.fragments.dialogs.PaymentDialog;
import net.evtaria.ikiff.fragments.market.CategoryListFragment;
import net.evtaria.ikiff.evtaria.NavBarActivity;
import net.evtaria.ikiff.model.DeleteAd;
import net.evtaria.ikiff.model.Favourite;
import net.evtaria.ikiff.model.Payment;
import net.evtaria.ikiff.model.SliderItem;
import net.evtaria.ikiff.model.UserAdvertise;
import net.evtaria.ikiff.webservice.PostRequest;
import net.evtaria.ikiff.webservice.Web;
import net.evtaria.ikiff.webservice.WebBase;

import app.util.AppUtils;
import app.util.DrawableLoader;

import net.evtaria.ikiff.widget.FragmentResultListener;

import io.reactivex.Observer;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class MyProclamationViewFragment extends Fragment implements FragmentResultListener {

    /**
     * Created in onCreateView; every helper below reaches the views through it, so none may run
     * before the view exists.
     */
    private FragmentMyProclamationViewBinding mBinding;
    /**
     * The ad on screen, read from the arguments in onCreate; its id is the key for the delete,
     * acceleration and favourite requests.
     */
    private UserAdvertise.Data data;

    private SliderViewAdapterServices adapter;
    /**
     * Holds the handles of every request started by this screen, all disposed in onDestroy.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Payment type chosen in PaymentDialog; acceleration sends true as "online" and false as
     * "offline", and it stays true until a dialog result arrives.
     */
    private boolean isBank = true;

    public MyProclamationViewFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the same key that newInstance writes; with no arguments data stays null, so
        // newInstance is the way to build this fragment.
        if (getArguments() != null) {
            data = (UserAdvertise.Data) getArguments().getSerializable("Company_Ad_List");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_my_proclamation_view, container, false);
        // Inflate the layout for this fragment
        mBinding = FragmentMyProclamationViewBinding.bind(view);
        // The binding must exist before these helpers run, and initSlider must come before
        // renewItems because renewItems fills the adapter that initSlider creates.
        appBar();

        initSlider();
        setUiData();
        renewItems(view);
        return view;
    }

    private void appBar() {
        mBinding.imgBack.setOnClickListener(view -> requireActivity().onBackPressed());
    }

    /**
     * Sets the slider to move back and forth every 3 seconds with a worm indicator; it starts
     * empty until renewItems supplies images.
     */
    private void initSlider(){
        adapter = new SliderViewAdapterServices(getActivity());
        mBinding.imageSlider.setSliderAdapter(adapter);
        mBinding.imageSlider.setIndicatorAnimation(IndicatorAnimationType.WORM); //set indicator animation by using IndicatorAnimationType. :WORM or THIN_WORM or COLOR or DROP or FILL or NONE or SCALE or SCALE_DOWN or SLIDE and SWAP!!
        mBinding.imageSlider.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
        mBinding.imageSlider.setAutoCycleDirection(SliderView.AUTO_CYCLE_DIRECTION_BACK_AND_FORTH);
        mBinding.imageSlider.setIndicatorSelectedColor(Color.LTGRAY);
        mBinding.imageSlider.setIndicatorUnselectedColor(Color.GRAY);
        mBinding.imageSlider.setScrollTimeInSec(3);
        mBinding.imageSlider.setAutoCycle(true);
        mBinding.imageSlider.startAutoCycle();

        mBinding.imageSlider.setOnIndicatorClickListener(position -> {
        });

    }

    /**
     * Price display has three cases: priceType "agreement" shows the agreement text and hides the
     * currency; otherwise a non-null price goes through AppUtils.formatPrice as a long; otherwise
     * "0" is shown. The rial label is set in every case, even when it is hidden.
     */
    private void setUiData(){
        mBinding.txtTitle.setText(data.getTitle());
        mBinding.txtDate.setText(data.getDate());
        mBinding.txtStore.setText(data.getCategoryName());

        if (data.getPriceType().equals("agreement")){
            mBinding.txtPrice.setText(getString(R.string.agreement));
            mBinding.txtCurrency.setVisibility(View.GONE);
        }else if(data.getPrice() != null){
            mBinding.txtPrice.setText(AppUtils.formatPrice(data.getPrice().longValue(), false));
        }else{
            mBinding.txtPrice.setText("0");
        }
        mBinding.txtCurrency.setText(getString(R.string.rial));

        mBinding.txtDesc.setText(data.getDescription());

        // A pending ad cannot be accelerated: disabling the button stops its click listener from
        // firing, and the gray background shows that state.
        if (data.getStatus().equals("pending")){
            mBinding.idBtAcceleration.root.setEnabled(false);
            mBinding.idBtAcceleration.root.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.custom_corner_full_gray_2));
        }

        // Only opens the dialog with the acceleration price; the payment choice returns later
        // through onFragmentResult, which starts the request.
        mBinding.idBtAcceleration.root.setOnClickListener(view -> {
            PaymentDialog paymentDialog = PaymentDialog.newInstance(data.getAcceleratePrice(), true);
            paymentDialog.show(requireActivity().getSupportFragmentManager(), "PaymentDialog");
        });

        // Opens the category flow with true and this ad, for editing; if the host is not
        // NavBarActivity the tap does nothing.
        mBinding.txtEdit.setOnClickListener(view -> {
            if (requireActivity() instanceof NavBarActivity){
                ((NavBarActivity) requireActivity()).pushFullFragment(CategoryListFragment.newInstance(true, data), "CategoryListFragment");
            }
        });

        mBinding.idBtDelete.txtDelete.setText(getString(R.string.delete));
        mBinding.idBtDelete.mainDelete.setOnClickListener(view -> showDialogRemove());

    }

    /**
     * Asks before deleting. "Yes" is on the neutral button and calls removeCompany before
     * dismissing; "no" only dismisses.
     */
    private void showDialogRemove(){
        AlertDialog alertDialog = new AlertDialog.Builder(requireActivity()).create();
        alertDialog.setMessage(getString(R.string.remove_be_msg));
        alertDialog.setButton(DialogInterface.BUTTON_NEUTRAL, getString(R.string.yes),
                (dialog, which) -> {
                    removeCompany();
                    dialog.dismiss();
                });
        alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.no),
                (dialog, which) -> dialog.dismiss());

        new Dialog(requireContext().getApplicationContext());
        alertDialog.show();

    }

    /**
     * Each of these three helpers swaps one spinner with its content: true shows the spinner and
     * hides the icon or label, and false reverses that.
     */
    private void showLoading(boolean b){
        mBinding.loadingFavorite.setVisibility(b ? View.VISIBLE : View.GONE);
        mBinding.imgFavorite.setVisibility(b ? View.GONE : View.VISIBLE);
    }
    private void showLoadingAcc(boolean b){
        mBinding.idBtAcceleration.loading.setVisibility(b ? View.VISIBLE : View.GONE);
        mBinding.idBtAcceleration.mainAccelerate.setVisibility(b ? View.GONE : View.VISIBLE);
    }
    private void showLoadingDelete(boolean b){
        mBinding.idBtDelete.loading.setVisibility(b ? View.VISIBLE : View.GONE);
        mBinding.idBtDelete.txtDelete.setVisibility(b ? View.GONE : View.VISIBLE);
    }

    /**
     * Stores the ad under the key that onCreate reads back, which also lets it survive fragment
     * re-creation.
     */
    public static MyProclamationViewFragment newInstance(UserAdvertise.Data data) {
        MyProclamationViewFragment fragment = new MyProclamationViewFragment();
        Bundle args = new Bundle();
        args.putSerializable("Company_Ad_List", data);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds one slider item per image, with the URL made by plain concatenation of
     * WebBase.baseUrl and the image path, so any separator must come from one of those values. An
     * empty image list gives the adapter an empty list.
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

    /**
     * Toggles the heart icon after a successful reply: if the icon currently shares its constant
     * state with ic_favorite_24 it becomes the border icon, otherwise the filled one.
     * MyFavoritesFragment is then told to refresh.
     */
    private void saveFavourite(){
        showLoading(true);
        Web.getInstance().getWebService().saveFavourite(data.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Favourite>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(@NonNull Favourite favourite) {
                        // A reply can arrive after the fragment is detached, and requireActivity
                        // would then throw.
                        if (!MyProclamationViewFragment.this.isAdded()){
                            return;
                        }
                        if (favourite.isStatus()){
                            if (mBinding.imgFavorite.getDrawable().getConstantState() ==
                                    DrawableLoader.getDrawable(requireActivity(), R.drawable.ic_favorite_24).getConstantState()){
                                mBinding.imgFavorite.setImageResource(R.drawable.ic_favorite_border_24);
                            }else{
                                mBinding.imgFavorite.setImageResource(R.drawable.ic_favorite_24);
                            }
                            if (requireActivity() instanceof NavBarActivity)
                                ((NavBarActivity) requireActivity()).broadcastMessage(MyProclamationViewFragment.this,
                                        null, MyFavoritesFragment.class);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        showLoading(false);
                        WebBase.checkObserverResponse(MyProclamationViewFragment.this, e);
                    }

                    @Override
                    public void onComplete() {
                        showLoading(false);
                    }
                });
    }

    /**
     * Shows the delete spinner and requests deletion; a reply with status false changes nothing,
     * and the spinner is hidden on completion or error.
     */
    private void removeCompany(){
        showLoadingDelete(true);
        Web.getInstance().getWebService().deleteUserAdvertise(data.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DeleteAd>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(@NonNull DeleteAd deleteAd) {
                        if (deleteAd.isStatus()){
                            // The list is told to reload, then the top back stack entry is popped,
                            // returning to the screen that opened this one.
                            if (requireActivity() instanceof NavBarActivity)
                                ((NavBarActivity) requireActivity()).broadcastMessage(MyProclamationViewFragment.this, null, MyProclamationFragment.class);
                            requireActivity().getSupportFragmentManager().popBackStack();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        showLoadingDelete(false);
                        WebBase.checkObserverResponse(MyProclamationViewFragment.this, e);
                    }

                    @Override
                    public void onComplete() {
                        showLoadingDelete(false);
                    }
                });
    }

    /**
     * Reacts only to PaymentDialog results. Bundle.getBoolean returns false when "IsBank" is
     * missing, which acceleration sends as offline.
     */
    @Override
    public void onFragmentResult(Fragment fragment, Bundle bundle) {
        if (fragment instanceof PaymentDialog){
            isBank = bundle.getBoolean("IsBank");
            acceleration();
        }
    }

    /**
     * Sends pay_type as the request body together with the ad id; the acceleration spinner stays
     * up until the call completes or fails.
     */
    private void acceleration(){
        showLoadingAcc(true);
        Map<String, String> map = new HashMap<>();
        if (isBank){
            map.put("pay_type", "online");
        }else{
            map.put("pay_type", "offline");
        }
        Web.getInstance().getWebService().acceleration(data.getId(), PostRequest.getRequestBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Payment>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(@NonNull Payment payment) {
                        if (payment.isStatus()){
                            // For online payment the server returns a bank URL, which opens in
                            // whatever app handles ACTION_VIEW; if none exists an error toast is
                            // shown and the reward handling below still runs.
                            if (!TextUtils.isEmpty(payment.getBankUrl())){
                                try {
                                    Intent intent = new Intent(Intent.ACTION_VIEW);
                                    intent.setData(Uri.parse(payment.getBankUrl()));
                                    startActivity(intent);
                                } catch (ActivityNotFoundException e) {
                                    AppUtils.showToast(requireContext(), getString(R.string.error));
                                }
                            }

                            // The "*" in the reward text is replaced by the amount and the
                            // currency; for example, a reward "5000" gives "5000" followed by a
                            // space and the rial label. After that, the ad list and
                            // MyIkiffFragment are told to refresh and the lucky wheel opens for
                            // this payment id.
                            if (!TextUtils.isEmpty(payment.getYourRewardPrice())){
                                String msg = getString(R.string.payment_res_success_acceleration) + "\n\t";
                                String res = getString(R.string.payment_res_success_reward);
                                res = res.replace("*", payment.getYourRewardPrice() + " " + getString(R.string.rial));
                                msg += res;
                                Toast.makeText(requireContext(), msg, Toast.LENGTH_LONG).show();
                                if (requireActivity() instanceof NavBarActivity){
                                    ((NavBarActivity) requireActivity()).broadcastMessage(MyProclamationViewFragment.this,
                                            null, MyProclamationFragment.class);
                                    ((NavBarActivity) requireActivity()).broadcastMessage(MyProclamationViewFragment.this,
                                            null, MyIkiffFragment.class);
                                    ((NavBarActivity) requireActivity()).pushFullFragment(LuckyWheelFragment.newInstance("accelerateAdvertise", String.valueOf(payment.getId())), "LuckyWheelFragment");
                                }
                            }
                        }else {
                            // If the status is false, the server's message is shown when it has
                            // one; otherwise nothing is shown beyond hiding the spinner.
                            if (!TextUtils.isEmpty(payment.getMessage()))
                                AppUtils.showToast(requireContext(), payment.getMessage());
                        }

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        showLoadingAcc(false);
                        WebBase.checkObserverResponse(MyProclamationViewFragment.this, e);
                    }

                    @Override
                    public void onComplete() {
                        showLoadingAcc(false);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any pending replies so that no callback touches views after the fragment is gone.
        disposables.dispose();
    }
}
