/*
 * Hub screen for future recharge, with a toolbar showing the title and the user's credit, plus
 * tiles for buying, deposit and financial reports. The buy and report tiles push full-screen
 * fragments through NavBarActivity. The credit comes from the shared G.userInfo and is refetched
 * only when a PaymentDialog reports a result. The response then replaces G.userInfo and redraws
 * the toolbar amount. The request handle is kept in disposable and cancelled in onDestroy.
 */
package net.evtaria.ikiff.fragments.service.futureRecharge;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import net.evtaria.ikiff.G;
import net.evtaria.ikiff.LoginActivity;
import net.evtaria.ikiff.R;
import net.evtaria.ikiff.databinding.FragmentNextChargeBinding;
import net.evtaria.ikiff.fragments.dialogs.PaymentDialog;
import net.evtaria.ikiff.fragments.profile.FinancialNextChargeReportsFragment;
import net.evtaria.ikiff.evtaria.NavBarActivity;
import net.evtaria.ikiff.model.AuthF;
import net.evtaria.ikiff.model.InfoUser;
import net.evtaria.ikiff.webservice.Web;
import net.evtaria.ikiff.webservice.WebBase;

import net.evtaria.ikiff.widget.FragmentResultListener;

import app.util.AppUtils;
import app.util.FontManager;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observer;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

public class NextChargeFragment extends Fragment implements FragmentResultListener {

    private FragmentNextChargeBinding mBinding;
    /**
     * Handle of the latest user-info request. Each call overwrites it, and onDestroy disposes it.
     */
    private Disposable disposable;
    /**
     * Fetches the current user on the io scheduler and delivers the result on the main thread.
     */
    private void getInfoUser() {
        Web.getInstance()
                .getWebService()
                .infoUser()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<InfoUser>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        NextChargeFragment.this.disposable = d;
                    }

                    @Override
                    public void onNext(@NonNull InfoUser infoUser) {
                        // Skips UI work once the fragment is detached, because refreshAmount calls
                        // getString.
                        if (!isAdded())
                            return;

                        // Only a response with a true status replaces the shared G.userInfo, which
                        // the buy screen also reads for its credit display.
                        if (infoUser.isStatus()) {
                            G.userInfo = infoUser.getInfo();
                            refreshAmount();
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        WebBase.checkObserverResponse(NextChargeFragment.this, e);
                    }
                });
    }
    private void itemsClick() {
        mBinding.rootBuy.setOnClickListener(view -> {
            // Navigation needs NavBarActivity's pushFullFragment, so in any other host the tap
            // does nothing.
            if (requireActivity() instanceof NavBarActivity)
                ((NavBarActivity) requireActivity())
                        .pushFullFragment(new NextChargeBuyFragment(),
                                "FutureRechargeBuyFragment");
        });
        mBinding.rootDeposit.setOnClickListener(view -> {
        });
        mBinding.rootFinancialReports.setOnClickListener(view -> {
            if (requireActivity() instanceof NavBarActivity)
                ((NavBarActivity) requireActivity())
                        .pushFullFragment(new FinancialNextChargeReportsFragment(),
                                "FinancialNextChargeReportsFragment ");
        });
    }
    /**
     * Shows the login prompt when nobody is logged in and 0 while user info is missing. Otherwise
     * it shows the formatted credit, which must parse as a double.
     */
    private void refreshAmount() {
        if (AuthF.getCurrentAuth() == null) {
            mBinding.tbToolbar.txtAmount.setText(getString(R.string.user_login));
        } else {
            if (G.userInfo == null) {
                mBinding.tbToolbar.txtAmount.setText("0");
            } else {
                mBinding.tbToolbar.txtAmount.setText(AppUtils.formatPrice(Double.parseDouble(G.userInfo.getCredit()), true));
            }
        }
    }
    private void tbToolbar() {
        mBinding.tbToolbar.txtTitle.setBackground(null);
        mBinding.tbToolbar.txtTitle.setTextColor(getResources().getColor(R.color.white));
        mBinding.tbToolbar.txtTitle.setText(getString(R.string.next_charge_title));
        mBinding
                .tbToolbar
                .txtTitle
                .setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_forward_24,
                        0);
        // The back listener is attached only if an activity is present when the toolbar is set up.
        if (getActivity() != null)
            mBinding
                    .tbToolbar
                    .txtTitle
                    .setOnClickListener(v ->
                            getActivity().onBackPressed());
        mBinding
                .tbToolbar
                .txtAmount
                .setTypeface(FontManager
                        .getTypeface(getContext(), 8));
        // The credit shown on open is whatever G.userInfo already holds, because no request is
        // made here.
        refreshAmount();
        // Tapping the amount opens LoginActivity only when nobody is logged in.
        mBinding.tbToolbar.mainAmount.setOnClickListener(v -> {
            if (AuthF.getCurrentAuth() == null)
                requireActivity().startActivity(new Intent(requireContext(), LoginActivity.class));
        });
        mBinding.tbToolbar.imgHelp.setVisibility(View.GONE);
    }


    /**
     * Fragment lifecycle
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_next_charge, container, false);
        mBinding = FragmentNextChargeBinding.bind(view);
        // Only the toolbar and the click handlers are set up here. User info is not fetched until
        // a payment result arrives.
        tbToolbar();
        itemsClick();
        return view;
    }
    @Override
    public void onDestroy() {
        // The handle is null if no payment result ever triggered a request.
        super.onDestroy();
        if (disposable != null)
            disposable.dispose();
    }
    /**
     Dialogs listener
     */
    @Override
    public void onFragmentResult(Fragment fragment, Bundle result) {
        // A finished payment can change the credit, so the user info is fetched again and the
        // toolbar amount is updated.
        if (fragment instanceof PaymentDialog)
            getInfoUser();
    }
}
