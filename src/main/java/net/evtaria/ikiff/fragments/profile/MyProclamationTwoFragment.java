/*
 * Shows a spinner of companies and, for the chosen company, a list of its ads, both fetched from
 * the web service with RxJava. onCreateView sets up the toolbar and calls getCompanyList; when
 * that completes, initSp fills the spinner, and each selection sets companyId and calls
 * getCompanyAdList, whose result setAdapter puts into the RecyclerView. Both requests share one
 * loading, empty and reload overlay and one disposable field. Tapping an ad either shows its
 * decline reason or opens a detail fragment, and a result from that fragment reloads the ads.
 */
package net.evtaria.ikiff.fragments.profile;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import net.evtaria.ikiff.R;
import net.evtaria.ikiff.adapters.MyProclamationTwoAdapter;
import net.evtaria.ikiff.databinding.FragmentMyProclamationTwoBinding;
import net.evtaria.ikiff.fragments.dialogs.FailedDialog;
import net.evtaria.ikiff.evtaria.NavBarActivity;
import net.evtaria.ikiff.model.CompanyList;
import net.evtaria.ikiff.model.MarketView;
import net.evtaria.ikiff.webservice.Web;
import net.evtaria.ikiff.webservice.WebBase;

import net.evtaria.ikiff.widget.FragmentResultListener;

import io.reactivex.Observer;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

public class MyProclamationTwoFragment extends Fragment implements FragmentResultListener, MyProclamationTwoAdapter.ClickListener {
    private FragmentMyProclamationTwoBinding mBinding;
    private List<MarketView.Data> data;
    private List<CompanyList.Data> companyListData;
    /**
     * Stays 0 until a spinner selection sets it; getCompanyAdList requests ads for this id and the
     * detail fragment is given it.
     */
    private int companyId = 0;

    /**
     * Holds the subscription of whichever request subscribed last, from either loader; onDestroy
     * disposes it.
     */
    private Disposable disposable;


    /**
     * Disposing the previous request first keeps a late response for an earlier selection from
     * overwriting data after the user has picked another company.
     */
    private void getCompanyAdList() {
        if (disposable != null) {
            disposable.dispose();
        }
        showLoadingAd(true);
        // The request runs on the io scheduler, and callbacks come back on the main thread because
        // they touch views.
        Web.getInstance().getWebService().getCompanyAdvertiseList(companyId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MarketView>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(@NonNull MarketView marketView) {
                        // onNext only stores the list; the views change in onComplete.
                        data = marketView.getData();
                    }

                    @Override
                    public void onComplete() {
                        // The response can arrive after the fragment has left its activity, and
                        // setAdapter calls requireActivity, which would throw then.
                        if (!isAdded()) {
                            return;
                        }
                        showLoadingAd(false);
                        // If the response has no data list, only the overlay is hidden, and the
                        // list keeps whatever adapter it had.
                        if (data != null) {
                            if (data.size() == 0) {
                                mBinding.rootLoading.mainLoading.setVisibility(View.VISIBLE);
                                mBinding.rootLoading.txtEmpty.setVisibility(View.VISIBLE);
                                mBinding.list.setVisibility(View.GONE);
                            } else
                                setAdapter();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        // The reload text shown here was bound by showLoadingAd to
                        // getCompanyAdList, so tapping it retries the ads for the same companyId.
                        showLoadingAd(false);
                        WebBase.checkObserverResponse(MyProclamationTwoFragment.this, throwable);
                        mBinding.rootLoading.mainLoading.setVisibility(View.VISIBLE);
                        mBinding.rootLoading.txtReload.setVisibility(View.VISIBLE);
                        mBinding.list.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Fills the spinner with company names in list order. Selection is later mapped back to an id
     * by position.
     */
    private void initSp() {
        List<String> stringList = new ArrayList<>();

        if (companyListData != null && companyListData.size() > 0) {
            for (int i = 0; i < companyListData.size(); i++) {
                stringList.add(companyListData.get(i).getName());
            }
        }

        // Entries are added in companyListData order, so spinner position i is list index i.
        final ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_another_txt, stringList);
        adapter.setDropDownViewResource(R.layout.spinner_dropdown);
        mBinding.sp.setAdapter(adapter);
        // Once the adapter is set, the spinner selects its first entry, so the first company's ads
        // load without a tap.
        mBinding.sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // look up the id of the selected company and load its ads
                if (companyListData != null && companyListData.size() > 0) {
                    // The spinner lists companies in list order, so its position picks the company.
                    companyId = companyListData.get(i).getId();
                    // For example, picking the third entry takes companyListData.get(2).getId() as
                    // companyId before the request.
                    getCompanyAdList();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


    }

    private void getCompanyList() {
        showLoading(true);

        // Unlike the ads loader, this one disposes nothing before it subscribes.
        Web.getInstance().getWebService().getCompanyConfirmList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CompanyList>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(@NonNull CompanyList companyList) {
                        companyListData = companyList.getData();
                    }

                    @Override
                    public void onComplete() {
                        if (!isAdded()) {
                            return;
                        }

                        showLoading(false);
                        // A null list leaves the spinner unfilled; an empty one shows the empty
                        // text instead of the list.
                        if (companyListData != null) {
                            if (companyListData.size() == 0) {
                                mBinding.rootLoading.mainLoading.setVisibility(View.VISIBLE);
                                mBinding.rootLoading.txtEmpty.setVisibility(View.VISIBLE);
                                mBinding.list.setVisibility(View.GONE);
                            } else
                                initSp();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        showLoading(false);
                        WebBase.checkObserverResponse(MyProclamationTwoFragment.this, throwable);

                        // The reload text here retries getCompanyList, because showLoading bound
                        // it that way.
                        mBinding.rootLoading.mainLoading.setVisibility(View.VISIBLE);
                        mBinding.rootLoading.txtReload.setVisibility(View.VISIBLE);
                        mBinding.list.setVisibility(View.GONE);
                    }
                });
    }

    private void setAdapter() {
        // Each load builds a new adapter over the list just received, so the shown rows match the
        // latest response.
        MyProclamationTwoAdapter adapter = new MyProclamationTwoAdapter(requireActivity(), this.data);
        adapter.setClickListener(MyProclamationTwoFragment.this);
        mBinding.list.setAdapter(adapter);
        mBinding.list.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false));
        mBinding.list.setHasFixedSize(true);
    }

    /**
     * Hides the empty and reload texts, then shows either the spinner overlay or the list. It also
     * points the reload text at getCompanyList, so the error branch that follows retries this
     * request.
     */
    private void showLoading(boolean loading) {
        mBinding.rootLoading.loading.setColor(ContextCompat.getColor(mBinding.getRoot().getContext(), R.color.A36));
        mBinding.rootLoading.txtEmpty.setVisibility(View.GONE);
        mBinding.rootLoading.txtReload.setVisibility(View.GONE);
        mBinding.rootLoading.mainLoading.setVisibility(loading ? View.VISIBLE : View.GONE);
        mBinding.rootLoading.loading.setVisibility(loading ? View.VISIBLE : View.GONE);
        mBinding.list.setVisibility(loading ? View.GONE : View.VISIBLE);

        mBinding.rootLoading.txtReload.setOnClickListener(v -> getCompanyList());
    }

    /**
     * Same overlay handling as showLoading, but it points the reload text at getCompanyAdList, so
     * a failed ad load retries the ads and not the company list.
     */
    private void showLoadingAd(boolean loading) {
        mBinding.rootLoading.loading.setColor(ContextCompat.getColor(mBinding.getRoot().getContext(), R.color.A36));
        mBinding.rootLoading.txtEmpty.setVisibility(View.GONE);
        mBinding.rootLoading.txtReload.setVisibility(View.GONE);
        mBinding.rootLoading.mainLoading.setVisibility(loading ? View.VISIBLE : View.GONE);
        mBinding.rootLoading.loading.setVisibility(loading ? View.VISIBLE : View.GONE);
        mBinding.list.setVisibility(loading ? View.GONE : View.VISIBLE);

        mBinding.rootLoading.txtReload.setOnClickListener(v -> getCompanyAdList());
    }

    private void tb() {
        mBinding.tb.setNavigationIcon(R.drawable.ic_forward_black_24);
        mBinding.tb.setTitle(getString(R.string.my_proclamation_title));
        mBinding.tb.setTitleTextColor(getResources().getColor(R.color.black));
        // The navigation icon acts like the system back button.
        mBinding.tb.setNavigationOnClickListener(v -> requireActivity().onBackPressed());
    }


    @Override
    public void itemClickMarketList(MarketView.Data item, int position) {
        // A declined ad with an empty reason gives no response to the tap; any other status opens
        // the detail view.
        if (item.getStatus().equals("decline")) {
            if (!TextUtils.isEmpty(item.getStatusReason())) {
                new FailedDialog(requireContext(), item.getStatusReason()).show();
            }
        } else {
            // The detail fragment can only be pushed when the host is a NavBarActivity; other
            // hosts ignore the tap.
            if (requireActivity() instanceof NavBarActivity) {
                ((NavBarActivity) requireActivity()).pushFullFragment(MyProclamationTwoViewFragment.newInstance(companyId, item), "MyProclamationTwoViewFragment");
            }
        }
    }

    /**
     * Store clicks from the adapter need no action on this screen.
     */
    @Override
    public void itemClickStore(MarketView.Data item, int position) {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_proclamation_two, container, false);
        mBinding = FragmentMyProclamationTwoBinding.bind(view);
        tb();
        // Loading starts from onCreateView, so each new view fetches the company list again.
        getCompanyList();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the pending request so its callbacks don't run against a destroyed fragment.
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    public void onFragmentResult(@NonNull Fragment fragment, @NonNull Bundle result) {
        // A result from MyProclamationTwoViewFragment refreshes the ads of the company currently
        // selected.
        if (fragment instanceof MyProclamationTwoViewFragment) {
            getCompanyAdList();
        }
    }

}
