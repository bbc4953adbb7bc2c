/*
 * Shows the current user's companies in a list, fetched when the view is created. getCompanyList
 * runs the request on an io thread and delivers results on the main thread. onNext stores the list
 * in the data field, and onComplete then shows either the empty message or a new adapter.
 * showLoading resets the shared loading overlay and makes the reload text repeat the request, so
 * an error can be retried. Item taps come back through itemClickMarketList, and the single
 * Disposable field is shared by retries and released in onDestroy.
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

import java.util.List;

import net.evtaria.ikiff.R;
import net.evtaria.ikiff.adapters.MyBusinessAdapter;
import net.evtaria.ikiff.databinding.FragmentMyBusinessBinding;
import net.evtaria.ikiff.fragments.dialogs.FailedDialog;
import net.evtaria.ikiff.evtaria.NavBarActivity;
import net.evtaria.ikiff.model.CompanyList;
import net.evtaria.ikiff.webservice.Web;
import net.evtaria.ikiff.webservice.WebBase;

import app.util.FontManager;

import io.reactivex.Observer;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

import io.reactivex.schedulers.Schedulers;

public class MyBusinessFragment extends Fragment implements MyBusinessAdapter.MyBusinessItemClickListener {

    private FragmentMyBusinessBinding mBinding;
    /**
     * Written by onNext and read afterwards by onComplete and setAdapter; it keeps the last
     * received list until a later response replaces it.
     */
    private List<CompanyList.Data> data;
    private Disposable disposable;

    /**
     * Each call disposes the earlier request and keeps the new handle, which onDestroy disposes.
     */
    private void getCompanyList() {
        showLoading(true);
        Web.getInstance().getWebService()
                .getCompanyList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CompanyList>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        if (disposable != null) {
                            disposable.dispose();
                        }
                        disposable = d;
                    }

                    @Override
                    public void onNext(@NonNull CompanyList companyList) {
                        data = companyList.getData();
                    }

                    @Override
                    public void onComplete() {
                        // onComplete can arrive after the fragment is detached; returning here
                        // keeps setAdapter from calling requireActivity on a detached fragment.
                        if (!isAdded()) {
                            return;
                        }
                        showLoading(false);

                        // A null list does nothing further: showLoading(false) has already made
                        // the list view visible with whatever adapter it had.
                        if (data != null) {
                            if (data.size() == 0) {
                                // The loading container doubles as a message panel:
                                // showLoading(false) left the spinner hidden, so only txtEmpty
                                // appears inside it.
                                mBinding.rootLoading.mainLoading.setVisibility(View.VISIBLE);
                                mBinding.rootLoading.txtEmpty.setVisibility(View.VISIBLE);
                                mBinding.list.setVisibility(View.GONE);
                                return;
                            }
                            setAdapter();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        showLoading(false);
                        WebBase.checkObserverResponse(MyBusinessFragment.this, e);
                        // The reload text shown here already has a click listener from showLoading
                        // that calls getCompanyList again.
                        mBinding.rootLoading.mainLoading.setVisibility(View.VISIBLE);
                        mBinding.rootLoading.txtReload.setVisibility(View.VISIBLE);
                        mBinding.list.setVisibility(View.GONE);
                    }
                });
    }

    private void setAdapter() {
        // A fresh adapter is built on every successful load, over the list held in data.
        MyBusinessAdapter adapter = new MyBusinessAdapter(requireActivity(), data);
        adapter.setClickListener(this);
        mBinding.list.setAdapter(adapter);
        mBinding.list.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false));
        mBinding.list.setHasFixedSize(true);
    }

    /**
     * Both messages are always hidden first, so every load or retry starts from a clear overlay;
     * true shows the spinner and hides the list, and false does the reverse.
     */
    private void showLoading(boolean state) {
        mBinding.rootLoading.loading.setColor(ContextCompat.getColor(mBinding.getRoot().getContext(), R.color.A36));
        mBinding.rootLoading.txtEmpty.setVisibility(View.GONE);
        mBinding.rootLoading.txtReload.setVisibility(View.GONE);
        mBinding.rootLoading.mainLoading.setVisibility(state ? View.VISIBLE : View.GONE);
        mBinding.rootLoading.loading.setVisibility(state ? View.VISIBLE : View.GONE);
        mBinding.list.setVisibility(state ? View.GONE : View.VISIBLE);
        mBinding.rootLoading.txtReload.setOnClickListener(v -> getCompanyList());
    }

    private void tbToolbar() {
        mBinding.tbToolbar.txtTitle.setTypeface(FontManager.getTypeface(getContext(), 7));
        mBinding.tbToolbar.txtTitle.setText(R.string.my_business_title);
        mBinding.tbToolbar.mainAmount.setVisibility(View.GONE);
        mBinding.tbToolbar.txtTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_forward_black_24, 0);
        mBinding.tbToolbar.txtTitle.setBackground(null);
        // The title doubles as a back button, with a forward arrow drawn on its right.
        mBinding.tbToolbar.txtTitle.setOnClickListener(v -> requireActivity().onBackPressed());
        mBinding.tbToolbar.imgHelp.setImageResource(R.drawable.ic_help_outline_black);
        mBinding.tbToolbar.imgHelp.setOnClickListener(view -> {
            // The help screen opens only when the host is a NavBarActivity; otherwise the tap does
            // nothing.
            if (requireActivity() instanceof NavBarActivity) {
                ((NavBarActivity) requireActivity()).pushFullFragment(new GuideFragment(), "GuideFragment");
            }
        });
    }

    @Override
    public void itemClickMarketList(CompanyList.Data item, int position) {
        // Declined companies never open the detail screen: a tap shows the reason in FailedDialog,
        // or nothing if the reason is empty. Any other status opens MyBusinessViewFragment for the
        // tapped item.
        if (item.getStatus().equals("decline")) {
            if (!TextUtils.isEmpty(item.getStatusReason())) {
                FailedDialog failedDialog = new FailedDialog(requireContext(), item.getStatusReason());
                failedDialog.show();
            }
        } else {
            if (requireActivity() instanceof NavBarActivity) {
                ((NavBarActivity) requireActivity()).replaceFullFragment(MyBusinessViewFragment.newInstance(item), "MyBusinessViewFragment", true);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_my_business, container, false);
        mBinding = FragmentMyBusinessBinding.bind(v);
        tbToolbar();
        // The request starts every time the view is created, not only when the fragment is first
        // made.
        getCompanyList();
        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing drops the pending callbacks, so they won't update the binding after the
        // fragment is destroyed.
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
