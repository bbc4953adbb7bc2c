/*
 * Lists saved bills and pays the one the user taps. The rows come from the bills held in
 * G.userPhones. itemClicked stores the tapped row's binding and ids in mV, mBillId and mBillPay,
 * then calls billPay, which reads them to build the request. The loading spinner is drawn inside
 * that row's own button. A response with a true status and a bank URL opens the same pay dialog as
 * BillFragment. The new-bill link pushes an empty BillFragment, and onDestroy disposes the latest
 * request.
 */
package net.evtaria.ikiff.fragments.service;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.HashMap;

import net.evtaria.ikiff.G;
import net.evtaria.ikiff.R;
import net.evtaria.ikiff.adapters.BillsListAdapter;
import net.evtaria.ikiff.databinding.AdapterBillsListBinding;
import net.evtaria.ikiff.databinding.FragmentListBillsBinding;
import net.evtaria.ikiff.evtaria.NavBarActivity;
import net.evtaria.ikiff.model.PaymentBill;
import net.evtaria.ikiff.model.UserPhones;
import net.evtaria.ikiff.webservice.PostRequest;
import net.evtaria.ikiff.webservice.Web;
import net.evtaria.ikiff.webservice.WebBase;

import io.reactivex.Observer;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class BillsListFragment extends Fragment implements BillsListAdapter.BillsClickListener {

    private FragmentListBillsBinding mBinding;
    private Disposable disposable;

    /**
     * Ids of the last tapped bill. itemClicked sets them just before billPay puts them into the
     * request.
     */
    private String mBillId;
    private String mBillPay;

    /**
     * Binding of the last tapped row, where showLoading draws its spinner. It is null until the
     * first tap, so showLoading works only after itemClicked has set it.
     */
    AdapterBillsListBinding mV;

    ///////
    //  APP BAR
    ///////

    private void appBar() {
        mBinding.tbToolbar.imgHelp.setVisibility(View.GONE);
        mBinding.tbToolbar.mainAmount.setVisibility(View.GONE);
        mBinding.tbToolbar.txtTitle.setBackground(null);
        mBinding.tbToolbar.txtTitle.setTextColor(getResources().getColor(R.color.black));
        mBinding.tbToolbar.txtTitle.setText(getString(R.string.recent_bills));
        mBinding.tbToolbar.txtTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_forward_black_24, 0);
        mBinding.tbToolbar.txtTitle.setOnClickListener(view -> requireActivity().onBackPressed());
    }

    ///////
    //  SET ADAPTER
    ///////

    private void setAdapter() {
        // Rows come from the bills already held in G.userPhones, with no request made to load
        // them.
        BillsListAdapter adapter = new BillsListAdapter(G.userPhones.getBills());
        adapter.setClickListener(this);
        mBinding.list.setAdapter(adapter);
        mBinding.list.setLayoutManager(new LinearLayoutManager(requireActivity()));
        mBinding.list.setHasFixedSize(true);
    }

    ///////
    //  BILL PAY
    ///////

    private void billPay() {

        // The spinner appears inside the tapped row's button, not in a shared one.
        showLoading(true);

        HashMap<String, String> param = new HashMap<>();
        param.put("billId", mBillId);
        param.put("billPayId", mBillPay);
        // Same body as a manually entered bill: both ids plus the fixed price string 100.
        param.put("price", "100");

        Web.getInstance().getWebService()
                .bill(PostRequest.getRequestBody(param))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PaymentBill>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Only the latest request is kept. An earlier one is disposed when a new bill is tapped.
                        disposable = d;
                    }

                    @Override
                    public void onNext(@NonNull PaymentBill result) {
                        // Only a true status with a non-empty bank URL opens the pay dialog; other
                        // responses end once onComplete clears the row's spinner.
                        if (result.isStatus() && !TextUtils.isEmpty(result.getBankUrl())) {
                            showDialog(result);
                        }
                    }

                    @Override
                    public void onComplete() {
                        showLoading(false);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        showLoading(false);

                        WebBase.checkObserverResponse(BillsListFragment.this, e);
                    }
                });
    }

    ///////
    //  SHOW DIALOG
    ///////

    private void showDialog(PaymentBill item) {
        AlertDialog alertDialog = new AlertDialog.Builder(requireActivity()).create();
        if (!TextUtils.isEmpty(item.getBillType())) {
            // The bill type is appended to the title only when the response carries one.
            alertDialog.setTitle(getString(R.string.bill) + " " + item.getBillType());
        }

        alertDialog.setMessage(getString(R.string.like_to_pay));

        alertDialog.setButton(Dialog.BUTTON_NEUTRAL, getString(R.string.pay),
                (dialog, which) -> {
                    try {
                        Intent payIntent = new Intent(Intent.ACTION_VIEW);
                        // When no app handles the bank URL, an error toast is shown, and the
                        // dialog closes either way.
                        payIntent.setData(Uri.parse(item.getBankUrl()));
                        startActivity(payIntent);
                    } catch (ActivityNotFoundException ignored) {
                        Toast.makeText(requireContext(), getString(R.string.error), Toast.LENGTH_SHORT).show();
                    }

                    dialog.dismiss();
                });

        alertDialog.setButton(Dialog.BUTTON_NEGATIVE, getString(R.string.cancel),
                (dialog, which) -> dialog.dismiss());

        Dialog appDialog = new Dialog(requireContext().getApplicationContext());
        alertDialog.show();
    }


    ///////
    //  SHOW LOADING
    ///////

    private void showLoading(boolean flag) {
        // Unlike BillFragment, the button is not disabled here. Overlapping taps are handled in
        // itemClicked by disposing the running request.
        mV.idButtonConfirm.loading.setVisibility(flag ? View.VISIBLE : View.GONE);
        mV.idButtonConfirm.txtConfirm.setVisibility(flag ? View.GONE : View.VISIBLE);
    }

    ///////
    //  CLICK LISTENER
    ///////

    @Override
    public void itemClicked(AdapterBillsListBinding mV, UserPhones.Bills item, int position) {
        // A disposed request never reaches onComplete or onError, so the old row's spinner is
        // cleared here, before mV moves to the new row. For example, tap row A, then row B while A
        // is waiting: A's request is disposed and A's button shows its text again, then B's
        // spinner appears.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            showLoading(false);
        }
        this.mV = mV;
        mBillId = item.getBillId();
        mBillPay = item.getBillPayId();

        billPay();
    }

    ///////
    //  FRAGMENT LIFE CYCLE
    ///////

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_list_bills, container, false);
        mBinding = FragmentListBillsBinding.bind(v);

        appBar();

        setAdapter();

        mBinding.txtNewBill.setOnClickListener(view -> {
            // Opens BillFragment without arguments, so its inputs start empty, and only when the
            // host is NavBarActivity.
            if (requireActivity() instanceof NavBarActivity) {
                ((NavBarActivity) requireActivity()).pushFullFragment(new BillFragment(), "BillFragment");
            }
        });

        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Prevents a pending response from drawing into a row binding after the fragment is
        // destroyed.
        if (disposable != null) {
            disposable.dispose();
        }
    }

}
