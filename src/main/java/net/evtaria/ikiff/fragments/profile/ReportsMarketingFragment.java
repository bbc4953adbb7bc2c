/*
 * Shows the user's marketing report: total profit received, registered user count and a list of
 * transactions, fetched when the view is created. getPaymentReports shows the spinner through
 * showLoading, requests on the io scheduler, and on the main thread either fills the totals and
 * the list or shows an empty state. On error it shows a reload prompt; the click listener that
 * showLoading sets on that prompt repeats the request. The handle of the latest request is kept
 * and disposed in onDestroy.
 */
package net.evtaria.ikiff.fragments.profile;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import net.evtaria.ikiff.R;
import net.evtaria.ikiff.adapters.ReportsMarketingAdapter;
import net.evtaria.ikiff.databinding.FragmentReportsMarketingBinding;
import net.evtaria.ikiff.model.PaymentReportMarketing;
import net.evtaria.ikiff.webservice.Web;
import net.evtaria.ikiff.webservice.WebBase;

import app.util.AppUtils;

import io.reactivex.Observer;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ReportsMarketingFragment extends Fragment {

    private FragmentReportsMarketingBinding mBinding;
    /**
     * Handle of the most recent request; each call to getPaymentReports overwrites it, so
     * onDestroy disposes only the latest one.
     */
    private Disposable disposable;
    /**
     * Payload of the last successful reply; setAdapter reads its transactions.
     */
    private PaymentReportMarketing.Res mData;

    public ReportsMarketingFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_reports_marketing, container, false);
        mBinding = FragmentReportsMarketingBinding.bind(view);
        appBar();
        getPaymentReports();
        return view;
    }

    /**
     * Hides the help and amount parts of the toolbar and turns the title into a back button with
     * an arrow on its right side; the listener is attached only if an activity is present at this
     * point.
     */
    private void appBar() {
        mBinding.tbToolbar.imgHelp.setVisibility(View.GONE);
        mBinding.tbToolbar.mainAmount.setVisibility(View.GONE);

        mBinding.tbToolbar.txtTitle.setBackground(null);
        mBinding.tbToolbar.txtTitle.setTextColor(getResources().getColor(R.color.white));
        mBinding.tbToolbar.txtTitle.setText(getString(R.string.marketing));
        mBinding.tbToolbar.txtTitle.setCompoundDrawablesWithIntrinsicBounds(0,
            0, R.drawable.ic_forward_24, 0);
        if (getActivity() != null)
            mBinding.tbToolbar.txtTitle.setOnClickListener(view -> getActivity().onBackPressed());
    }

    private void getPaymentReports(){
        showLoading(true);
        Web.getInstance().getWebService().getPaymentReportsMarketing()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<PaymentReportMarketing>() {
                @Override
                public void onSubscribe(@NonNull Disposable d) {
                    disposable = d;
                }

                @Override
                public void onNext(@NonNull PaymentReportMarketing paymentReportMarketing) {
                    // The reply can arrive after the fragment is detached, when requireContext
                    // would throw.
                    if (!ReportsMarketingFragment.this.isAdded()){
                        return;
                    }
                    showLoading(false);
                    if (paymentReportMarketing.isStatus()){
                        mData = paymentReportMarketing.getRes();
                        mBinding.txtAmount.setText(String.valueOf(mData.getTotalProfitReceived()));
                        mBinding.txtPerson.setText(String.valueOf(mData.getRegisteredUsers()));

                        // With no transactions, the loading container is reused to show the empty
                        // text in place of the totals and list, and the method returns before any
                        // adapter is built.
                        if (mData.getTransactions().isEmpty()){
                            mBinding.rootLoading.mainLoading.setVisibility(View.VISIBLE);
                            mBinding.rootLoading.txtEmpty.setVisibility(View.VISIBLE);
                            mBinding.mainItems.setVisibility(View.GONE);
                            mBinding.list.setVisibility(View.GONE);
                            return;
                        }

                        setAdapter();

                    }else if (!TextUtils.isEmpty(paymentReportMarketing.getMessage())){
                        AppUtils.showToast(requireContext(), paymentReportMarketing.getMessage());
                    }
                }

                @Override
                public void onError(@NonNull Throwable e) {
                    showLoading(false);
                    WebBase.checkObserverResponse(ReportsMarketingFragment.this, e);
                    // Reuses the loading container as a reload prompt; tapping it calls
                    // getPaymentReports again through the listener set in showLoading.
                    mBinding.rootLoading.mainLoading.setVisibility(View.VISIBLE);
                    mBinding.rootLoading.txtReload.setVisibility(View.VISIBLE);
                    mBinding.mainItems.setVisibility(View.GONE);
                    mBinding.list.setVisibility(View.GONE);
                }

                @Override
                public void onComplete() {
                }
            });
    }

    /**
     * Builds a new adapter on each successful load, replacing any earlier one.
     */
    private void setAdapter() {
        ReportsMarketingAdapter adapter = new ReportsMarketingAdapter(getActivity(), mData.getTransactions());
        mBinding.list.setAdapter(adapter);
        mBinding.list.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.list.setHasFixedSize(true);
    }

    /**
     * Resets the loading container on every call: colors are reapplied and both the empty and
     * reload texts are hidden, so callers that need either must make it visible afterwards. The
     * reload listener is set again each time.
     */
    private void showLoading(boolean b){
        mBinding.rootLoading.loading.setColor(ContextCompat.getColor(requireContext(), R.color.white));
        mBinding.rootLoading.txtEmpty.setTextColor(getResources().getColor(R.color.A3));
        mBinding.rootLoading.txtReload.setTextColor(getResources().getColor(R.color.A3));

        mBinding.rootLoading.txtReload.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_refresh_white_24, 0, 0);

        mBinding.rootLoading.txtEmpty.setVisibility(View.GONE);
        mBinding.rootLoading.txtReload.setVisibility(View.GONE);
        mBinding.rootLoading.mainLoading.setVisibility(b ? View.VISIBLE : View.GONE);
        mBinding.rootLoading.loading.setVisibility(b ? View.VISIBLE : View.GONE);
        mBinding.list.setVisibility(b ? View.GONE : View.VISIBLE);
        mBinding.mainItems.setVisibility(b ? View.GONE : View.VISIBLE);

        mBinding.rootLoading.txtReload.setOnClickListener(view -> getPaymentReports());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Only the latest request is disposed; the field is null if the view was never created.
        if (disposable != null){
            disposable.dispose();
        }
    }
}
