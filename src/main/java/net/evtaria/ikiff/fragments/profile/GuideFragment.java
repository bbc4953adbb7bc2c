/*
 * Loads the help guide entries from one web call and shows them in a RecyclerView, with a shared
 * panel for loading, empty and reload states. onCreateView binds the layout, sets up the toolbar
 * and starts the request. onNext only stores the entries, and onComplete chooses between the empty
 * panel and the adapter. The request's disposable is released in onDestroyView.
 */
package net.evtaria.ikiff.fragments.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.List;

import net.evtaria.ikiff.R;
import net.evtaria.ikiff.adapters.GuideAdapter;
import net.evtaria.ikiff.databinding.FragmentGuideBinding;
import net.evtaria.ikiff.model.Guide;
import net.evtaria.ikiff.webservice.Web;
import net.evtaria.ikiff.webservice.WebBase;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observer;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

public class GuideFragment extends Fragment {

    private FragmentGuideBinding mBinding;
    /**
     * Stays null until onNext runs. If the stream completes without an item, onComplete renders
     * nothing.
     */
    private List<Guide.Data> mData;
    /**
     * Holds the handle of the most recent guide request; it is overwritten on each retry.
     */
    private Disposable disposable;

    /**
     * Same toolbar setup as the other profile screens, with the help string as the title.
     */
    private void appBar() {
        mBinding.tbToolbar.imgHelp.setVisibility(View.GONE);
        mBinding.tbToolbar.mainAmount.setVisibility(View.GONE);
        mBinding.tbToolbar.txtTitle.setBackground(null);
        mBinding.tbToolbar.txtTitle.setTextColor(getResources().getColor(R.color.white));
        mBinding.tbToolbar.txtTitle.setText(getString(R.string.help));
        mBinding.tbToolbar.txtTitle.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_forward_24,0);
        if (getActivity() != null)
            mBinding.tbToolbar.txtTitle.setOnClickListener(v -> getActivity().onBackPressed());
    }

    /**
     * Fetches the guide list through getGuide; rendering waits for onComplete.
     */
    private void getPaymentReports() {
        showLoading(true);
        Web.getInstance().getWebService()
                .getGuide()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Guide>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposableHandle) {
                        disposable = disposableHandle;
                    }

                    @Override
                    public void onNext(@NonNull Guide paymentReport) {
                        // Only stores the data, so the UI is updated once per request, after the
                        // stream completes.
                        mData = paymentReport.getData();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Hides the spinner, then shows the reload panel. Tapping it uses the
                        // listener from showLoading to restart this request.
                        showLoading(false);
                        WebBase.checkObserverResponse(GuideFragment.this, e);
                        mBinding.rootLoading.mainLoading.setVisibility(View.VISIBLE);
                        mBinding.rootLoading.txtReload.setVisibility(View.VISIBLE);
                        mBinding.list.setVisibility(View.GONE);

                    }

                    @Override
                    public void onComplete() {
                        // The response can arrive after the fragment has detached, so nothing is
                        // drawn.
                        if (!isAdded()) return;
                        showLoading(false);
                        if (mData != null) {
                            if (mData.isEmpty()) {
                                mBinding.rootLoading.mainLoading.setVisibility(View.VISIBLE);
                                mBinding.rootLoading.txtEmpty.setVisibility(View.VISIBLE);
                                mBinding.list.setVisibility(View.GONE);
                            } else {
                                setAdapter();
                            }
                        }
                    }
                });
    }

    /**
     * Unlike the financial list, views are not cleared first; the adapter is simply replaced.
     */
    private void setAdapter(){
        GuideAdapter adapter = new GuideAdapter(mData);
        mBinding.list.setAdapter(adapter);
        mBinding.list.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.list.setHasFixedSize(true);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_guide, container, false);
        mBinding = FragmentGuideBinding.bind(view);
        appBar();
        getPaymentReports();
        return view;
    }

    /**
     * The spinner colour comes from the root view's context, not from requireContext.
     */
    private void showLoading(boolean isLoading) {
        mBinding.rootLoading.loading.setColor(ContextCompat.getColor(mBinding.getRoot().getContext(), R.color.A36));
        mBinding.rootLoading.txtEmpty.setVisibility(View.GONE);
        mBinding.rootLoading.txtReload.setVisibility(View.GONE);
        mBinding.rootLoading.mainLoading.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        mBinding.rootLoading.loading.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        mBinding.list.setVisibility(isLoading ? View.GONE : View.VISIBLE);
        // Reinstalled on every call; a retry restarts getPaymentReports and shows the spinner
        // again.
        mBinding.rootLoading.txtReload.setOnClickListener(v -> {
            getPaymentReports();
        });
    }

    /**
     * Disposing when the view is destroyed stops a pending response from reaching views that are
     * gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (disposable != null)
            disposable.dispose();
    }

}
