/*
 * Screen that loads a list of referrers from the server and shows it in a vertical list. A row
 * click stores that row's id in G.counter and closes the screen. The loading view is shown before
 * the request and hidden on both success and error. The single subscription is kept so onDestroy
 * can dispose it.
 */
package net.evtaria.ikiff;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.List;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import net.evtaria.ikiff.adapters.ReferralListAdapter;
import net.evtaria.ikiff.databinding.ActivityReferralListBinding;
import net.evtaria.ikiff.model.ReferralList;
import net.evtaria.ikiff.webservice.Web;
import net.evtaria.ikiff.webservice.WebBase;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ReferralListActivity extends AppCompatActivity implements ReferralListAdapter.ItemClickListener {

    private Disposable disposable;
    private ActivityReferralListBinding mBinding;

    private List<ReferralList.Data> referralList;


    private void getReferralList() {
        showLoading(true);
        // Runs the request on the IO scheduler and handles the result on the main thread, where
        // the views are updated.
        Web.getInstance().getWebService().getOptionalIntroduces().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ReferralList>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onSuccess(@NonNull ReferralList result) {
                        showLoading(false);
                        // The adapter is only attached for a true status with a non-null,
                        // non-empty list; otherwise the list stays empty and no message is shown.
                        if (result.isStatus()) {
                            if (result.getData() != null) {
                                if (result.getData().size() > 0) {
                                    referralList = result.getData();
                                    setAdapter();
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        showLoading(false);
                        WebBase.checkObserverResponse(ReferralListActivity.this, e);
                    }
                });
    }

    private void setAdapter() {
        ReferralListAdapter adapter = new ReferralListAdapter(this, referralList);
        adapter.setClickListener(this);
        mBinding.list.setAdapter(adapter);
        mBinding.list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Safe because item changes do not resize the list itself.
        mBinding.list.setHasFixedSize(true);
    }

    private void showLoading(boolean b) {
        mBinding.mainLoading.setVisibility(b ? View.VISIBLE : View.GONE);
    }

    private void tb() {
        mBinding.tb.setNavigationIcon(R.drawable.ic_back_24);
        mBinding.tb.setTitle("");
        mBinding.tb.setTitleTextColor(getResources().getColor(R.color.black));
        // The toolbar's back icon simply closes this activity.
        mBinding.tb.setNavigationOnClickListener(v -> finish());
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void itemClick(View view, ReferralList.Data data, int position) {
        // Leaves the chosen row's id in G.counter as this screen's result before closing.
        G.counter = data.getId();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be created before tb() and getReferralList(), since both use mBinding.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_referral_list);
        tb();
        getReferralList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (disposable != null) disposable.dispose();
    }
}
