/*
 * Shows the future-charge financial report with three switchable lists. onCreateView wires the
 * toolbar and three tab buttons, then getPaymentReports posts tranTypes=online_future_charge. A
 * successful response is stored in mData, its totals are shown and the future-charges tab is
 * selected. Switching tabs only swaps the RecyclerView adapter over another list from the same
 * mData, without a new request. Which tab is selected is tracked through the buttons' backgrounds:
 * orange means selected and input_white means unselected.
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

import app.util.AppUtils;
import app.util.DrawableLoader;

import java.util.HashMap;
import java.util.Map;

import net.evtaria.ikiff.R;
import net.evtaria.ikiff.adapters.IncomeFuturesReportsAdapter;
import net.evtaria.ikiff.adapters.IncomeTransactionsReportsAdapter;
import net.evtaria.ikiff.adapters.SalesReportsAdapter;
import net.evtaria.ikiff.databinding.FragmentFinancialNextChargeReportsBinding;
import net.evtaria.ikiff.model.PaymentNextChargeReport;
import net.evtaria.ikiff.webservice.PostRequest;
import net.evtaria.ikiff.webservice.Web;
import net.evtaria.ikiff.webservice.WebBase;

import io.reactivex.Observer;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

import io.reactivex.schedulers.Schedulers;

public class FinancialNextChargeReportsFragment extends Fragment {

	/**
	 * Assigned in onCreateView before any helper uses it.
	 */
	private FragmentFinancialNextChargeReportsBinding mBinding;
	/**
	 * The last successful response; while null, all three adapter setters do nothing.
	 */
	private PaymentNextChargeReport mData;
	/**
	 * The pending report request, disposed in onDestroy.
	 */
	private Disposable disposable;

	public FinancialNextChargeReportsFragment() {
		// Required empty public constructor
	}

	private void appBar() {

		mBinding.tbToolbar.imgHelp.setVisibility(View.GONE);
		mBinding.tbToolbar.mainAmount.setVisibility(View.GONE);

		mBinding.tbToolbar.txtTitle.setBackground(null);
		mBinding.tbToolbar.txtTitle.setTextColor(getResources().getColor(R.color.white));
		mBinding.tbToolbar.txtTitle.setText(getString(R.string.financial_next_charge_reports));
		mBinding.tbToolbar.txtTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_forward_24, 0);

		if (getActivity() != null) {
			mBinding.tbToolbar.txtTitle.setOnClickListener(v -> getActivity().onBackPressed());
		}
	}

	/**
	 * Builds the request body from a map whose only entry is the transaction type, and is also
	 * called again by the reload button.
	 */
	private void getPaymentReports() {
		showLoading(true);

		Map<String, String> map = new HashMap<>();
		map.put("tranTypes", "online_future_charge");

		Web.getInstance().getWebService().getPaymentNextChargeReports(PostRequest.getRequestBody(map))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<PaymentNextChargeReport>() {
					@Override
					public void onSubscribe(@NonNull Disposable d) {
						disposable = d;
					}

					@Override
					public void onNext(@NonNull PaymentNextChargeReport data) {

						// A response that arrives after the fragment is removed is dropped,
						// because the code below needs requireActivity.
						if (!isAdded())
							return;

						showLoading(false);

						if (data.isStatus()) {
							mData = data;

							// The score total is turned into text by string concatenation.
							mBinding.txtMyTotalScore.setText(mData.getSumScores() + "");
							// The income total arrives as text and is parsed first; for example
							// "12500" becomes 12500.0 before AppUtils.formatPrice formats it.
							String sumIncome = AppUtils.formatPrice(Double.parseDouble(mData.getSumIncome()), false);
							mBinding.txtMyTotalIncome.setText(sumIncome);
							// Every successful load resets the selection to the future-charges
							// tab, matching the adapter set just after.
							mBinding.txtFutureRecharge.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.custom_rounded_orange));
							mBinding.txtIncomeTransactions.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.input_white));
							mBinding.txtSales.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.input_white));
							setIncomeFuturesAdapter();
						} else {
							// On a failed status the list keeps whatever adapter it had, and a
							// toast appears only if the server sent a message.
							if (!TextUtils.isEmpty(data.getMessage())) {
								AppUtils.showToast(requireContext(), data.getMessage());
							}
						}
					}

					// Nothing to do here, since onNext already hid the loading view.
					@Override
					public void onComplete() {
					}

					// showLoading(false) hides the whole loading block. The lines below then bring
					// back the container and reload button and hide the list, so the user can
					// retry.
					@Override
					public void onError(@NonNull Throwable throwable) {
						showLoading(false);
						WebBase.checkObserverResponse(FinancialNextChargeReportsFragment.this, throwable);
						mBinding.rootLoading.mainLoading.setVisibility(View.VISIBLE);
						mBinding.rootLoading.txtReload.setVisibility(View.VISIBLE);
						mBinding.list.setVisibility(View.GONE);
					}
				});

	}

	/**
	 * Each tab acts only if its background currently shares the ConstantState of a fresh
	 * input_white drawable. Tapping the tab that is already orange therefore does nothing.
	 */
	private void setDealTypes() {
		mBinding.txtFutureRecharge.setOnClickListener(view -> {
			if (mBinding.txtFutureRecharge.getBackground().getConstantState() != DrawableLoader.getDrawable(requireActivity(), R.drawable.input_white).getConstantState()) {
				return;
			}
			// The tapped tab turns orange, the other two revert to input_white, and the matching
			// list is shown.
			mBinding.txtFutureRecharge.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.custom_rounded_orange));
			mBinding.txtIncomeTransactions.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.input_white));
			mBinding.txtSales.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.input_white));
			setIncomeFuturesAdapter();
		});

		mBinding.txtIncomeTransactions.setOnClickListener(view -> {
			if (mBinding.txtIncomeTransactions.getBackground().getConstantState() != DrawableLoader.getDrawable(requireActivity(), R.drawable.input_white).getConstantState()) {
				return;
			}
			mBinding.txtIncomeTransactions.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.custom_rounded_orange));
			mBinding.txtFutureRecharge.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.input_white));
			mBinding.txtSales.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.input_white));
			setIncomeTransactionsAdapter();
		});

		mBinding.txtSales.setOnClickListener(view -> {
			if (mBinding.txtSales.getBackground().getConstantState() != DrawableLoader.getDrawable(requireActivity(), R.drawable.input_white).getConstantState()) {
				return;
			}
			mBinding.txtSales.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.custom_rounded_orange));
			mBinding.txtFutureRecharge.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.input_white));
			mBinding.txtIncomeTransactions.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.input_white));
			setSalesAdapter();
		});
	}

	private void setIncomeFuturesAdapter() {

		// With no data yet, the list keeps its current adapter; an empty category shows an empty list.
		if (mData == null) {
			return;
		}

		// A new adapter and a new LinearLayoutManager are created on every switch, each over a
		// list taken from mData.
		IncomeFuturesReportsAdapter adapter = new IncomeFuturesReportsAdapter(mData.getIncomeFutures());
		mBinding.list.setAdapter(adapter);
		mBinding.list.setLayoutManager(new LinearLayoutManager(getActivity()));
		mBinding.list.setHasFixedSize(true);
	}

	private void setIncomeTransactionsAdapter() {

		if (mData == null) {
			return;
		}

		IncomeTransactionsReportsAdapter adapter = new IncomeTransactionsReportsAdapter(mData.getIncomeTransactions());
		mBinding.list.setAdapter(adapter);
		mBinding.list.setLayoutManager(new LinearLayoutManager(getActivity()));
		mBinding.list.setHasFixedSize(true);
	}

	private void setSalesAdapter() {

		if (mData == null) {
			return;
		}

		SalesReportsAdapter adapter = new SalesReportsAdapter(mData.getSales());
		mBinding.list.setAdapter(adapter);
		mBinding.list.setLayoutManager(new LinearLayoutManager(getActivity()));
		mBinding.list.setHasFixedSize(true);
	}

	/**
	 * Besides toggling the spinner and list, every call re-styles the loading view and hides the
	 * empty and reload labels. A later call therefore clears the reload state that onError set,
	 * and the reload listener is re-attached each time.
	 */
	private void showLoading(boolean isLoading) {
		mBinding.rootLoading.loading.setColor(ContextCompat.getColor(requireContext(), R.color.white));
		mBinding.rootLoading.txtEmpty.setTextColor(getResources().getColor(R.color.A3));
		mBinding.rootLoading.txtReload.setTextColor(getResources().getColor(R.color.A3));
		mBinding.rootLoading.txtReload.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_refresh_white_24, 0, 0);
		mBinding.rootLoading.txtEmpty.setVisibility(View.GONE);
		mBinding.rootLoading.txtReload.setVisibility(View.GONE);
		mBinding.rootLoading.mainLoading.setVisibility(isLoading ? View.VISIBLE : View.GONE);
		mBinding.rootLoading.loading.setVisibility(isLoading ? View.VISIBLE : View.GONE);
		mBinding.list.setVisibility(isLoading ? View.GONE : View.VISIBLE);
		mBinding.rootLoading.txtReload.setOnClickListener(view -> getPaymentReports());
	}


	/**
	 * The order matters: toolbar, then tab listeners, then the request. Each view creation starts
	 * a new request.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View layout = inflater.inflate(R.layout.fragment_financial_next_charge_reports, container, false);
		mBinding = FragmentFinancialNextChargeReportsBinding.bind(layout);

		appBar();
		setDealTypes();
		getPaymentReports();
		return layout;
	}

	/**
	 * Disposing the pending request keeps its callbacks from running on a destroyed fragment.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		if (disposable != null) {
			disposable.dispose();
		}
	}
}
