/*
 * Builds a financial reports screen with a header showing total profit and registered users, and a
 * transaction list filtered by five tab buttons. onCreateView starts the totals request and the
 * unfiltered list request side by side. Each tab click changes tranTypes and reruns either the
 * payment-reports request or the credit-transfer request, and both fill the same RecyclerView with
 * their own adapter. Every request is an RxJava observer that subscribes on the io scheduler and
 * delivers on the main thread. The two list requests share one disposable, and each new one
 * disposes the one before it, so a replaced request's response is not delivered.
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

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util.AppUtils;
import app.util.DrawableLoader;

import net.evtaria.ikiff.R;
import net.evtaria.ikiff.adapters.CreditTransferReportsAdapter;
import net.evtaria.ikiff.adapters.FinancialReportsAdapter;
import net.evtaria.ikiff.databinding.FragmentFinancialReportsBinding;
import net.evtaria.ikiff.model.CreditTransfer;
import net.evtaria.ikiff.model.PaymentReport;
import net.evtaria.ikiff.model.PaymentReportMarketing;
import net.evtaria.ikiff.webservice.PostRequest;
import net.evtaria.ikiff.webservice.Web;
import net.evtaria.ikiff.webservice.WebBase;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observer;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

public class FinancialReportsFragment extends Fragment {

    /**
     * Bound in onCreateView and used by every other method, so none of them may run before the
     * view is created.
     */
    private FragmentFinancialReportsBinding mBinding;
    /**
     * Rows from the latest successful payment-reports response, handed to FinancialReportsAdapter
     * by setAdapter.
     */
    private List<PaymentReport.Res> mData;
    /**
     * Rows from the latest successful credit-transfer response, handed to
     * CreditTransferReportsAdapter.
     */
    private List<CreditTransfer.Data> mDataCreditTransfer;
    /**
     * Filter posted as the "tranTypes" field by getPaymentReports. The empty string is used for
     * the All tab and the first load. The credit-transfer tab also resets it to "", although that
     * request does not send it.
     */
    private String tranTypes = "";
    /**
     * Shared by both list requests: whichever of getPaymentReports or getCreditTransferReports
     * subscribes last owns it.
     */
    private Disposable disposable;
    /**
     * Handle of the single totals request, disposed in onDestroy.
     */
    private Disposable reportsDisposable;

    /**
     * Sets up the toolbar: the help icon and amount are hidden, and the title is white with a
     * forward icon. Tapping the title acts as back. getActivity is checked once here and called
     * again inside the click lambda.
     */
    private void appBar() {
        mBinding.tbToolbar.imgHelp.setVisibility(View.GONE);
        mBinding.tbToolbar.mainAmount.setVisibility(View.GONE);
        mBinding.tbToolbar.txtTitle.setBackground(null);
        mBinding.tbToolbar.txtTitle.setTextColor(getResources().getColor(R.color.white));
        mBinding.tbToolbar.txtTitle.setText(getString(R.string.financial_reports));
        mBinding.tbToolbar.txtTitle.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_forward_24,0);
        if (getActivity() != null)
            mBinding.tbToolbar.txtTitle.setOnClickListener(v -> getActivity().onBackPressed());
    }

    /**
     * Fetches the header totals once. On a true status both numbers are written with
     * String.valueOf. On a false status a toast appears only if the message is non-empty.
     */
    private void getReports() {
        Web.getInstance().getWebService()
                .getPaymentReportsMarketing()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PaymentReportMarketing>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposableHandle) {
                        // The totals request keeps its own handle; the list requests share the
                        // other field.
                        reportsDisposable = disposableHandle;
                    }

                    @Override
                    public void onNext(@NonNull PaymentReportMarketing marketing) {
                        // The response can arrive after the fragment has left its activity;
                        // requireContext would then throw, so nothing is touched.
                        if (!isAdded()) return;
                        if (marketing.isStatus()) {
                            mBinding.txtAmount.setText(String.valueOf(marketing.getRes().getTotalProfitReceived()));
                            mBinding.txtPerson.setText(String.valueOf(marketing.getRes().getRegisteredUsers()));
                        }else if (!TextUtils.isEmpty(marketing.getMessage())) {
                            AppUtils.showToast(requireContext(),marketing.getMessage());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Error handling goes to WebBase, and the totals text keeps whatever it
                        // already showed.
                        WebBase.checkObserverResponse(FinancialReportsFragment.this, e);
                    }

                    @Override
                    public void onComplete() {

                    }

                });
    }

    /**
     * Shows the spinner, then posts a body built from the map. For example, the Profit tab sends
     * {"tranTypes": "profit"}, while All sends an empty value.
     */
    private void getPaymentReports() {
        showLoading(true);
        Map<String, Object> params = new HashMap<>();
        params.put("tranTypes", tranTypes);
        Web.getInstance().getWebService()
                .getPaymentReports(PostRequest.getRequestBody(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PaymentReport>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposableHandle) {
                        // Runs when subscribe is called on the main thread. It cancels an older
                        // list request of either kind, so a slow earlier response cannot overwrite
                        // the list for the newly chosen tab.
                        if (disposable != null)
                            disposable.dispose();
                        disposable = disposableHandle;
                    }

                    @Override
                    public void onNext(@NonNull PaymentReport paymentReport) {
                        if (!isAdded()) return;
                        // This makes the list visible and hides the empty and reload views. The
                        // branches below then override that for the empty case.
                        showLoading(false);
                        if (paymentReport.isStatus()) {
                            mData = paymentReport.getRes();
                            // An empty result shows the panel with the empty text instead of the
                            // list.
                            if (mData.isEmpty()) {
                                mBinding.rootLoading.mainLoading.setVisibility(View.VISIBLE);
                                mBinding.rootLoading.txtEmpty.setVisibility(View.VISIBLE);
                                mBinding.list.setVisibility(View.GONE);
                            } else {
                                setAdapter();
                            }
                        } else {
                            // With a false status the list stays visible with its previous
                            // adapter, and a toast appears only when there is a message.
                            if (!TextUtils.isEmpty(paymentReport.getMessage()))
                                AppUtils.showToast(requireContext(),paymentReport.getMessage());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // The reload listener installed by showLoading reruns getPaymentReports
                        // with the current tranTypes.
                        if (!isAdded()) return;
                        showLoading(false);
                        WebBase.checkObserverResponse(FinancialReportsFragment.this, e);
                        mBinding.rootLoading.mainLoading.setVisibility(View.VISIBLE);
                        mBinding.rootLoading.txtReload.setVisibility(View.VISIBLE);
                        mBinding.list.setVisibility(View.GONE);

                    }

                    @Override
                    public void onComplete() {

                    }

                });
    }

    /**
     * Same flow as getPaymentReports, but with no request body and no message toast when the
     * status is false.
     */
    private void getCreditTransferReports() {
        showLoading(true);
        Web.getInstance().getWebService()
                .getCreditTransfer()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CreditTransfer>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposableHandle) {
                        if (disposable != null)
                            disposable.dispose();
                        disposable = disposableHandle;
                    }

                    @Override
                    public void onNext(@NonNull CreditTransfer paymentReport) {
                        if (!isAdded()) return;
                        showLoading(false);
                        if (paymentReport.isStatus()) {
                            mDataCreditTransfer = paymentReport.getData();
                            if (mDataCreditTransfer.isEmpty()) {
                                mBinding.rootLoading.mainLoading.setVisibility(View.VISIBLE);
                                mBinding.rootLoading.txtEmpty.setVisibility(View.VISIBLE);
                                mBinding.list.setVisibility(View.GONE);
                            } else {
                                setAdapterCreditTransfer();
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        if (!isAdded()) return;
                        showLoading(false);
                        WebBase.checkObserverResponse(FinancialReportsFragment.this, e);
                        mBinding.rootLoading.mainLoading.setVisibility(View.VISIBLE);
                        mBinding.rootLoading.txtReload.setVisibility(View.VISIBLE);
                        // Set after showLoading(false) so that it replaces the payment-reports
                        // reload listener that showLoading installs. In the other order, a retry
                        // would fetch payment reports instead.
                        mBinding.rootLoading.txtReload.setOnClickListener(v -> getCreditTransferReports());
                        mBinding.list.setVisibility(View.GONE);

                    }

                    @Override
                    public void onComplete() {

                    }

                });
    }

    /**
     * A new adapter and layout manager are installed on every successful response. removeAllViews
     * drops the child views of the previous adapter first.
     */
    private void setAdapter(){
        mBinding.list.removeAllViews();
        FinancialReportsAdapter adapter = new FinancialReportsAdapter(getActivity(),mData);
        mBinding.list.setAdapter(adapter);
        mBinding.list.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.list.setHasFixedSize(true);

    }

    /**
     * Mirror of setAdapter for credit-transfer rows, so the two tabs swap adapters on the same
     * RecyclerView.
     */
    private void setAdapterCreditTransfer(){
        mBinding.list.removeAllViews();
        CreditTransferReportsAdapter adapter = new CreditTransferReportsAdapter(getActivity(),mDataCreditTransfer);
        mBinding.list.setAdapter(adapter);
        mBinding.list.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.list.setHasFixedSize(true);

    }

    // Each tab only reacts when it is not already the selected one.
    private void setDealTypes() {

        // The selected tab is known only from the backgrounds. A tab counts as unselected when its
        // background's ConstantState is the same object as that of input_white loaded through
        // DrawableLoader, which depends on drawables from one resource sharing a ConstantState.
        // Tapping an unselected tab paints it orange, paints the other four white, sets tranTypes
        // and fires a request. Tapping the orange tab fails the check and does nothing.
        mBinding.txtAll.setOnClickListener(v -> {
            if (mBinding.txtAll.getBackground().getConstantState()
                    == DrawableLoader.getDrawable(requireActivity(),R.drawable.input_white).getConstantState()){
                mBinding.txtAll.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.custom_rounded_orange));
                mBinding.txtProfit.setBackground(ContextCompat.getDrawable(requireActivity(),R.drawable.input_white));
                mBinding.txtChargeWallet.setBackground(ContextCompat.getDrawable(requireActivity(),R.drawable.input_white));
                mBinding.txtPayment.setBackground(ContextCompat.getDrawable(requireActivity(),R.drawable.input_white));
                mBinding.txtCreditTransfer.setBackground(ContextCompat.getDrawable(requireActivity(),R.drawable.input_white));
                tranTypes = "";
                getPaymentReports();
            }
        });

        // Selects the "profit" filter.
        mBinding.txtProfit.setOnClickListener(v -> {
            if (mBinding.txtProfit.getBackground().getConstantState()
                    == DrawableLoader.getDrawable(requireActivity(),R.drawable.input_white).getConstantState()){
                mBinding.txtProfit.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.custom_rounded_orange));
                mBinding.txtChargeWallet.setBackground(ContextCompat.getDrawable(requireActivity(),R.drawable.input_white));
                mBinding.txtPayment.setBackground(ContextCompat.getDrawable(requireActivity(),R.drawable.input_white));
                mBinding.txtAll.setBackground(ContextCompat.getDrawable(requireActivity(),R.drawable.input_white));
                mBinding.txtCreditTransfer.setBackground(ContextCompat.getDrawable(requireActivity(),R.drawable.input_white));
                tranTypes = "profit";
                getPaymentReports();
            }
        });

        // Selects the "charge_wallet" filter.
        mBinding.txtChargeWallet.setOnClickListener(v -> {
            if (mBinding.txtChargeWallet.getBackground().getConstantState()
                    == DrawableLoader.getDrawable(requireActivity(),R.drawable.input_white).getConstantState()){
                mBinding.txtChargeWallet.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.custom_rounded_orange));
                mBinding.txtProfit.setBackground(ContextCompat.getDrawable(requireActivity(),R.drawable.input_white));
                mBinding.txtPayment.setBackground(ContextCompat.getDrawable(requireActivity(),R.drawable.input_white));
                mBinding.txtAll.setBackground(ContextCompat.getDrawable(requireActivity(),R.drawable.input_white));
                mBinding.txtCreditTransfer.setBackground(ContextCompat.getDrawable(requireActivity(),R.drawable.input_white));
                tranTypes = "charge_wallet";
                getPaymentReports();
            }
        });
        // Selects the "payment" filter.
        mBinding.txtPayment.setOnClickListener(v -> {
            if (mBinding.txtPayment.getBackground().getConstantState()
                    == DrawableLoader.getDrawable(requireActivity(),R.drawable.input_white).getConstantState()){
                mBinding.txtPayment.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.custom_rounded_orange));
                mBinding.txtProfit.setBackground(ContextCompat.getDrawable(requireActivity(),R.drawable.input_white));
                mBinding.txtChargeWallet.setBackground(ContextCompat.getDrawable(requireActivity(),R.drawable.input_white));
                mBinding.txtAll.setBackground(ContextCompat.getDrawable(requireActivity(),R.drawable.input_white));
                mBinding.txtCreditTransfer.setBackground(ContextCompat.getDrawable(requireActivity(),R.drawable.input_white));
                tranTypes = "payment";
                getPaymentReports();
            }
        });
        // Uses the credit-transfer endpoint instead of payment reports. tranTypes is cleared, so a
        // later payment-reports reload triggered from here posts the unfiltered value.
        mBinding.txtCreditTransfer.setOnClickListener(v -> {
            if (mBinding.txtCreditTransfer.getBackground().getConstantState()
                    == DrawableLoader.getDrawable(requireActivity(),R.drawable.input_white).getConstantState()){
                mBinding.txtCreditTransfer.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.custom_rounded_orange));
                mBinding.txtPayment.setBackground(ContextCompat.getDrawable(requireActivity(),R.drawable.input_white));
                mBinding.txtProfit.setBackground(ContextCompat.getDrawable(requireActivity(),R.drawable.input_white));
                mBinding.txtChargeWallet.setBackground(ContextCompat.getDrawable(requireActivity(),R.drawable.input_white));
                mBinding.txtAll.setBackground(ContextCompat.getDrawable(requireActivity(),R.drawable.input_white));
                tranTypes = "";
                getCreditTransferReports();

            }
        });

    }

    /**
     * Binds the layout, then calls appBar before the requests and setDealTypes before any
     * response, since the callbacks and listeners all use mBinding.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_financial_reports, container, false);
        mBinding = FragmentFinancialReportsBinding.bind(view);
        appBar();
        // The totals request and the list request run at the same time, each with its own
        // disposable field.
        getReports();
        setDealTypes();
        // The first list load posts tranTypes "", the same value the All tab uses.
        getPaymentReports();
        return view;
    }

    /**
     * Restyles the loading panel on every call. It always hides the empty and reload views and
     * toggles the spinner and the list opposite each other. Callers that want the empty or reload
     * state must change visibility after calling it.
     */
    private void showLoading(boolean isLoading) {
        mBinding.rootLoading.loading.setColor(ContextCompat.getColor(requireContext(), R.color.white));
        mBinding.rootLoading.txtEmpty.setTextColor(getResources().getColor(R.color.A3));
        mBinding.rootLoading.txtReload.setTextColor(getResources().getColor(R.color.A3));
        mBinding.rootLoading.txtReload.setCompoundDrawablesWithIntrinsicBounds(0,R.drawable.ic_refresh_white_24,0,0);
        mBinding.rootLoading.txtEmpty.setVisibility(View.GONE);
        mBinding.rootLoading.txtReload.setVisibility(View.GONE);
        mBinding.rootLoading.mainLoading.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        mBinding.rootLoading.loading.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        mBinding.list.setVisibility(isLoading ? View.GONE : View.VISIBLE);
        // This listener is set again on each call. Reload goes through getPaymentReports with the
        // current tranTypes unless a caller sets another listener afterwards.
        mBinding.rootLoading.txtReload.setOnClickListener(v -> {
            getPaymentReports();
        });
    }

    /**
     * Disposing both handles here stops further responses from reaching the observers once the
     * fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (disposable != null)
            disposable.dispose();
        if (reportsDisposable != null)
            reportsDisposable.dispose();
    }
}
