package net.evtaria.ikiff;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.List;

import wrapper.FontContextWrapper;

import net.evtaria.ikiff.adapters.ReferralListAdapter;
import net.evtaria.ikiff.databinding.ActivityReferralListBinding;
import net.evtaria.ikiff.model.ReferralList;
import net.evtaria.ikiff.webservice.Web;
import net.evtaria.ikiff.webservice.WebBase;
import net.evtaria.ikiff.webservice.WebService;

import w.q_2;

import z.b_2;

/**
 * Lists referral options. Choosing one stores its id in G.counter and closes the screen.
 */
public class ReferralListActivity extends AppCompatActivity implements ReferralListAdapter.ItemClickListener {

    private b_2 disposable;
    private ActivityReferralListBinding mBinding;

    private List<ReferralList.Data> referralList;


    /**
     * The loader is hidden on both success and error. The list is filled only when the status is
     * true and the data is non-empty. Otherwise it stays empty with no message.
     */
    private void getReferralList() {
        showLoading(true);
        ((WebService) Web.getInstance().getWebService()).getOptionalIntroduces().d(u1.a_2.b()).b(y.a_2.a())
                .a(new q_2<ReferralList>() {
                    @Override
                    public void a(@NonNull b_2 d) {
                        // Kept so that onDestroy can dispose the request.
                        disposable = d;
                    }

                    @Override
                    public void onSuccess(@NonNull ReferralList result) {
                        showLoading(false);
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
        // Set after the adapter is created. The list is built only once per response.
        mBinding.list.setHasFixedSize(true);
    }

    private void showLoading(boolean b) {
        mBinding.mainLoading.setVisibility(b ? View.VISIBLE : View.GONE);
    }

    private void tb() {
        mBinding.tb.setNavigationIcon(R.drawable.ic_back_24);
        // An empty title leaves only the back icon in the toolbar.
        mBinding.tb.setTitle("");
        mBinding.tb.setTitleTextColor(getResources().getColor(R.color.black));
        mBinding.tb.setNavigationOnClickListener(v -> finish());
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(FontContextWrapper.wrap(newBase));
    }

    @Override
    public void itemClick(View view, ReferralList.Data data, int position) {
        // G.counter keeps the chosen id after this activity finishes.
        G.counter = data.getId();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before tb() and getReferralList(), which both use mBinding.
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
