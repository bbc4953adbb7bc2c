/*
 * Shows a financial reports screen: a summary request fills the total profit and registered-user
 * count, and a paged list of payment reports, filtered by transaction type, loads below it. Each
 * filter tab stores a type and calls getPaymentReports. That call tears down the previous
 * pipeline, builds a fresh PublishProcessor of page numbers and subscribes it to the web service,
 * so only the latest filter's responses reach the list. Scrolling pushes the next page number into
 * that processor. The firstProgress flag is shared by the tabs, the retry buttons and the
 * pipeline. It picks which progress view shows the state and whether the list is rebuilt from page
 * 1.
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
import net.evtaria.ikiff.adapters.FinancialReportsAdapter2;
import net.evtaria.ikiff.databinding.FragmentFinancialReports2Binding;
import net.evtaria.ikiff.model.PaymentReport;
import net.evtaria.ikiff.model.PaymentReportMarketing;
import net.evtaria.ikiff.webservice.PostRequest;
import net.evtaria.ikiff.webservice.Web;
import net.evtaria.ikiff.webservice.WebBase;
import net.evtaria.ikiff.widget.UserPagination;

import io.reactivex.processors.PublishProcessor;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observer;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class FinancialReports2Fragment extends Fragment {

    private FragmentFinancialReports2Binding mBinding;
    private Disposable disposable;
    private CompositeDisposable compositeDisposable;
    private List<PaymentReport.Res> mData;
    FinancialReportsAdapter2 adapter;
    /**
     * Page number taken from the pagination data of the last non-empty response; scroll loading
     * and the lazy retry both request this page.
     */
    private int nextPage;
    /**
     * Replaced on every getPaymentReports call; the scroll listener reads this field at each
     * callback, so it always feeds the newest processor rather than a disposed one.
     */
    private PublishProcessor<Integer> pagination;
    /**
     * Sent as the tranTypes body field; the All tab sets it back to the empty string.
     */
    private String tranTypes = "";
    /**
     * firstProgress is true for a fresh load (initially, after a tab switch or a main retry) and
     * turns false once the first response or error is handled, routing later status updates to
     * progressLazy.
     */
    private boolean requestOnWay = false, firstProgress = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_financial_reports_2, container, false);
        mBinding = FragmentFinancialReports2Binding.bind(view);

        appBar();
        // The summary request runs on its own subscription, independent of the list pipeline.
        getReports();

        setDealTypes();

        // Needs mBinding already bound and starts the first page request itself, so no separate
        // list load is made here.
        initAdapter();
        mBinding.progress.setEmptyTextColor(R.color.txt_0);
        // Retrying from the main progress view sets firstProgress, so the list is rebuilt and
        // restarts at page 1.
        mBinding.progress.setOnRetryButtonListener(view1 -> {
            mBinding.progress.setStatus(0);
            firstProgress = true;
            getPaymentReports();
        });
        mBinding.progressLazy.setEmptyTextColor(R.color.txt_0);
        // Retrying from the lazy view keeps firstProgress false, so the current adapter stays and
        // nextPage is requested again.
        mBinding.progressLazy.setOnRetryButtonListener(view1 -> {
            mBinding.progressLazy.setStatus(0);
            firstProgress = false;
            getPaymentReports();
        });

        return view;
    }

    private void appBar() {
        mBinding.tbToolbar.imgHelp.setVisibility(View.GONE);
        mBinding.tbToolbar.mainAmount.setVisibility(View.GONE);
        mBinding.tbToolbar.txtTitle.setBackground(null);
        mBinding.tbToolbar.txtTitle.setTextColor(getResources().getColor(R.color.white));
        mBinding.tbToolbar.txtTitle.setText(getString(R.string.financial_reports));
        mBinding.tbToolbar.txtTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0,R.drawable.ic_forward_24, 0);
        if (getActivity() != null) {
            mBinding.tbToolbar.txtTitle.setOnClickListener(view -> getActivity().onBackPressed());
        }
    }

    private void initAdapter() {

        LinearLayoutManager ll = new LinearLayoutManager(requireContext());
        mBinding.list.setHasFixedSize(true);
        mBinding.list.setLayoutManager(ll);
        // The first getPaymentReports call below runs with firstProgress true and swaps this
        // adapter for a new one.
        adapter = new FinancialReportsAdapter2(requireActivity());
        mBinding.list.setAdapter(adapter);

        mBinding.progressLazy.setStatus(1);
        // The callback ignores its arguments and pushes nextPage into whichever processor the
        // pagination field holds at that moment.
        mBinding.list.addOnScrollListener(new UserPagination(ll) {
            @Override
            public void onLoadMore(int current_page, int last_item, View bottomView) {
                mBinding.progressLazy.setStatus(0);
                pagination.onNext(nextPage);
            }
        });

        getPaymentReports();
    }


    private void setDealTypes() {

        // A tab reacts only while it still shows the unselected background
        mBinding.txtAll.setOnClickListener(view -> {
            // Constant states are compared rather than drawable objects, so two separate loads of
            // input_white can match.
            if (mBinding.txtAll.getBackground().getConstantState() == DrawableLoader.getDrawable(requireActivity(), R.drawable.input_white).getConstantState()) {
                mBinding.txtAll.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.custom_rounded_orange));
                mBinding.txtProfit.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.input_white));
                mBinding.txtChargeWallet.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.input_white));
                mBinding.txtPayment.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.input_white));

                // Example: with Profit selected, tapping All sets tranTypes to the empty string
                // and firstProgress to true, so getPaymentReports swaps in a new adapter and
                // requests page 1 with no type filter.
                tranTypes = "";
                firstProgress = true;
                requestOnWay = false;
                getPaymentReports();
            }
        });

        mBinding.txtProfit.setOnClickListener(view -> {
            if (mBinding.txtProfit.getBackground().getConstantState() == DrawableLoader.getDrawable(requireActivity(), R.drawable.input_white).getConstantState()) {
                mBinding.txtProfit.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.custom_rounded_orange));
                mBinding.txtChargeWallet.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.input_white));
                mBinding.txtPayment.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.input_white));
                mBinding.txtAll.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.input_white));

                tranTypes = "profit";
                firstProgress = true;
                requestOnWay = false;
                getPaymentReports();
            }
        });

        mBinding.txtChargeWallet.setOnClickListener(view -> {
            if (mBinding.txtChargeWallet.getBackground().getConstantState() == DrawableLoader.getDrawable(requireActivity(), R.drawable.input_white).getConstantState()) {
                mBinding.txtChargeWallet.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.custom_rounded_orange));
                mBinding.txtProfit.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.input_white));
                mBinding.txtPayment.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.input_white));
                mBinding.txtAll.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.input_white));

                tranTypes = "charge_wallet";
                firstProgress = true;
                requestOnWay = false;
                getPaymentReports();
            }
        });

        mBinding.txtPayment.setOnClickListener(view -> {
            if (mBinding.txtPayment.getBackground().getConstantState() == DrawableLoader.getDrawable(requireActivity(), R.drawable.input_white).getConstantState()) {
                mBinding.txtPayment.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.custom_rounded_orange));
                mBinding.txtProfit.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.input_white));
                mBinding.txtChargeWallet.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.input_white));
                mBinding.txtAll.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.input_white));

                tranTypes = "payment";
                firstProgress = true;
                requestOnWay = false;
                getPaymentReports();
            }
        });
    }

    private void getReports() {

        // onSubscribe stores this subscription in disposable so onDestroy can cancel it.
        Web.getInstance().getWebService().getPaymentReportsMarketing()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PaymentReportMarketing>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(@NonNull PaymentReportMarketing model) {
                        // The response may arrive after the fragment is detached, when the bound
                        // views and requireContext can no longer be used.
                        if (!isAdded()) return;
                        // On a false status the summary views keep their text; a toast appears
                        // only when the server message is non-empty.
                        if (model.isStatus()) {
                            mBinding.txtAmount.setText(String.valueOf(model.getRes().getTotalProfitReceived()));
                            mBinding.txtPerson.setText(String.valueOf(model.getRes().getRegisteredUsers()));
                        } else if (!TextUtils.isEmpty(model.getMessage()))
                            AppUtils.showToast(requireContext(), model.getMessage());
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        WebBase.checkObserverResponse(FinancialReports2Fragment.this, e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void setAdapter(PaymentReport paymentReport) {
        // Both guards return before nextPage changes, so a null report or a detached fragment
        // leaves the next scroll request at its previous page.
        if (!isAdded()) return;

        if (paymentReport == null) return;

        nextPage = paymentReport.getPaginateList().page;
        adapter.setData(paymentReport.getRes());
    }


    private Flowable<PaymentReport> getReportList(int page) {

        Map<String, Object> map = new HashMap<>();
        map.put("tranTypes", tranTypes);
        // A new request body is built from the current tranTypes on each call, so a page fetched
        // after a tab switch carries the new filter; page and a fixed 40 go as separate arguments.
        return Web.getInstance().getWebService().getPaymentReports(PostRequest.getRequestBody(map), page, 40)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }


    public void getPaymentReports() {
        // Disposing the old CompositeDisposable cancels a request still in flight for the previous
        // filter, so its response cannot land in the new adapter.
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
        pagination = PublishProcessor.create();
        compositeDisposable = new CompositeDisposable();

        // onBackpressureDrop discards page numbers pushed while downstream has no outstanding
        // demand, instead of failing with a backpressure error.
        Disposable d = pagination.onBackpressureDrop()
                .doOnNext(page -> {
                    requestOnWay = true;
                    if (firstProgress) {
                        mBinding.progress.setStatus(0);
                    } else {
                        mBinding.progressLazy.setStatus(0);
                    }
                })
                .flatMap(page -> getReportList(page))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((p) -> {
                    // A non-empty page updates nextPage and the adapter through setAdapter; an
                    // empty page leaves both unchanged.
                    if (!p.getRes().isEmpty()) {
                        if (firstProgress) {
                            mBinding.progress.setStatus(1);
                            firstProgress = false;
                        } else {
                            mBinding.progressLazy.setStatus(1);
                        }
                        setAdapter(p);
                    }else {
                        // An empty first page shows the no_item message on the main progress view;
                        // an empty later page only resets the lazy view, so the next scroll asks
                        // for the same nextPage again.
                        if (firstProgress) {
                            mBinding.progress.setStatus(2, getString(R.string.no_item));
                            firstProgress = false;
                        } else {
                            mBinding.progressLazy.setStatus(1);
                        }
                    }
                    requestOnWay = false;
                }, error -> {
                    // An error ends this subscription, so later scroll pushes reach no request
                    // until a retry button calls getPaymentReports and builds a new pipeline.
                    if (firstProgress) {
                        mBinding.progress.setStatus(-1);
                        firstProgress = false;
                    } else {
                        mBinding.progressLazy.setStatus(-1);
                    }
                });
        // Kept so the next getPaymentReports call or onDestroy can dispose it.
        compositeDisposable.add(d);

        // A first load always starts at page 1 in an empty list. Otherwise it resumes from the page
        // recorded by the last successful response, as the lazy retry needs.
        if (firstProgress) {
            // A new adapter drops rows left from the previous filter before page 1 arrives.
            adapter = new FinancialReportsAdapter2(requireActivity());
            mBinding.list.setAdapter(adapter);
            pagination.onNext(1);
        } else
            pagination.onNext(nextPage);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null checks cover destruction before either subscription was created; disposable is
        // set only once onSubscribe has run.
        if (disposable != null) {
            disposable.dispose();
        }
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
    }
}
