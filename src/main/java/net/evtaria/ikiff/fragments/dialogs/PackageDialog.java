/*
 * Bottom sheet that loads a list of packages from the web service, shows them in a list, remembers
 * which one the user picked and, on confirm, hands its price and id to a payment dialog.
 * onCreateView binds the layout, wires the confirm button and then starts getPackages. The request
 * runs on the io scheduler and reports on the main thread, where it fills data and builds the
 * adapter. Adapter clicks come back through itemClick, which stores the selection that the confirm
 * button reads, and onDestroy disposes the pending subscription.
 */
package net.evtaria.ikiff.fragments.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.List;

import net.evtaria.ikiff.R;
import net.evtaria.ikiff.adapters.PackageAdapter;
import net.evtaria.ikiff.databinding.DialogPackageBinding;
import net.evtaria.ikiff.model.Packages;
import net.evtaria.ikiff.webservice.Web;
import net.evtaria.ikiff.webservice.WebBase;
import net.evtaria.ikiff.webservice.WebService;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import app.util.AppUtils;

public class PackageDialog extends BottomSheetDialogFragment implements PackageAdapter.ClickListener {
    private DialogPackageBinding mBinding;
    private Disposable disposable;
    /**
     * Filled in onNext and read by both setAdapter and the confirm handler.
     */
    private List<Packages.Data> data;
    /**
     * Selection state written only by itemClick; mIsChecked gates the confirm button.
     */
    private boolean mIsChecked;
    private int mIdPackage;
    private String mPrice;

    private void dismissIfShowing() {
        if (getDialog() != null && getDialog().isShowing())
            dismiss();
    }

    /**
     * The spinner is shown first and hidden again in onComplete or onError.
     */
    private void getPackages() {
        showLoading(true);
        WebService webService = Web.getInstance().getWebService();
        webService.getPackages()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Packages>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Kept so onDestroy can cancel the request and stop callbacks from
                        // reaching a destroyed view.
                        disposable = d;
                    }

                    @Override
                    public void onNext(@NonNull Packages response) {
                        data = response.getData();
                        if (data != null) {
                            // An empty list shows the empty view and skips building an adapter.
                            if (data.size() == 0) {
                                mBinding.mainEmpty.setVisibility(View.VISIBLE);
                                mBinding.list.setVisibility(View.GONE);
                                return;
                            }
                            setAdapter();
                        }
                    }

                    @Override
                    public void onComplete() {
                        showLoading(false);
                        // showLoading(false) just made the list visible again, so an empty result
                        // hides it a second time here.
                        if (data != null && data.size() == 0)
                            mBinding.list.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        showLoading(false);
                        // Error reporting is handed to WebBase together with this fragment.
                        WebBase.checkObserverResponse(PackageDialog.this, e);
                    }
                });
    }

    private void setAdapter() {
        PackageAdapter adapter = new PackageAdapter(requireActivity(), data);
        adapter.setClickListener(this);
        mBinding.list.setAdapter(adapter);
        mBinding.list.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false));
        mBinding.list.setHasFixedSize(true);
    }

    /**
     * The spinner and the list are always toggled in opposition to each other.
     */
    private void showLoading(boolean isVisible) {
        mBinding.loadingMarketList.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        mBinding.list.setVisibility(isVisible ? View.GONE : View.VISIBLE);

    }

    @Override
    public void itemClick(Packages.Data item, int position, boolean isChecked) {
        mIdPackage = item.getId();
        mPrice = item.getPrice();
        mIsChecked = isChecked;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // requestFeature has to run before any content is added to the window, which is why it
        // comes before inflation.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        View view = inflater.inflate(R.layout.dialog_package, container, false);
        mBinding = DialogPackageBinding.bind(view);

        mBinding.idBtConfirm.txtConfirm.setText(getString(R.string.next));
        // Without a checked item the user gets a toast and nothing else happens.
        mBinding.idBtConfirm.mainConfirm.setOnClickListener(v -> {
            if (!mIsChecked) {
                AppUtils.showToast(requireContext(), getString(R.string.select_one_option));
                return;
            }

            if (data.size() > 0) {
                dismissIfShowing();
                // mPrice is parsed as a long, so a price string of "25000" becomes 25000L; the
                // payment dialog is shown through the activity's fragment manager because this
                // sheet has just been dismissed.
                PaymentDialog paymentDialog = PaymentDialog.newInstance(true, Long.parseLong(mPrice), mIdPackage);
                paymentDialog.show(requireActivity().getSupportFragmentManager(), "PaymentDialog");
            }
        });

        getPackages();

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels a request still in flight so its callbacks do not touch mBinding after the
        // fragment is gone.
        if (disposable != null)
            disposable.dispose();
    }
}
