/*
 * Shows contact details and social links from a contact-info response, and sends a free-text
 * message to a manager endpoint. onCreateView sets up the toolbar, then either requests the
 * contact info or reuses the copy cached in G.contactUs. getContactUs stores the response in that
 * cache before calling initData, so a later instance of this screen skips the request. initData
 * parses three JSON string fields of the first data entry into text rows and click handlers. The
 * confirm button runs sendMessageToManager, whose subscription stays in sendDisposable until the
 * request ends, and onDestroy disposes both subscriptions.
 */
package net.evtaria.ikiff.fragments.profile;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;

import app.util.AppUtils;
import app.util.DrawableLoader;
import net.evtaria.ikiff.G;
import net.evtaria.ikiff.R;
import net.evtaria.ikiff.databinding.FragmentContactUsBinding;
import net.evtaria.ikiff.model.ContactManager;
import net.evtaria.ikiff.model.ContactUs;
import net.evtaria.ikiff.webservice.PostRequest;
import net.evtaria.ikiff.webservice.Web;
import net.evtaria.ikiff.webservice.WebBase;

import org.json.JSONArray;
import org.json.JSONObject;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class ContactUsFragment extends Fragment {

    private FragmentContactUsBinding mBinding;
    private Disposable disposable;
    private Disposable sendDisposable;

    /**
     * Social link values start empty. initData fills only those whose key appears in the response,
     * and an empty one leaves its icon with no click listener.
     */
    String vTelegram = "", vTwitter = "", vInsta = "", vWatsApp = "";

    private void appBar() {
        mBinding.tbToolbar.imgHelp.setVisibility(View.GONE);
        mBinding.tbToolbar.mainAmount.setVisibility(View.GONE);
        mBinding.tbToolbar.txtTitle.setBackground(null);
        mBinding.tbToolbar.txtTitle.setTextColor(getResources().getColor(R.color.white));
        mBinding.tbToolbar.txtTitle.setText(getString(R.string.contact_us));
        mBinding.tbToolbar.txtTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_forward_24, 0);
        // The title doubles as the back button, and the listener is attached only while the
        // fragment is hosted by an activity.
        if (getActivity() != null)
            mBinding.tbToolbar.txtTitle.setOnClickListener(view -> getActivity().onBackPressed());
    }


    /**
     * Swaps the confirm label for a progress view. Unlike the loading toggle on the criticism
     * screen, this one does not disable the button, so repeat taps are stopped by the
     * sendDisposable check instead.
     */
    private void showLoadingPay(boolean state) {
        mBinding.idButtonConfirm.loading.setVisibility(state ? View.VISIBLE : View.GONE);
        mBinding.idButtonConfirm.txtConfirm.setVisibility(state ? View.GONE : View.VISIBLE);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_contact_us, container, false);
        mBinding = FragmentContactUsBinding.bind(view);
        appBar();

        // A non-null cache means an earlier fetch already succeeded, so the screen is filled
        // without a network call.
        if (G.contactUs == null) {
            getContactUs();
        } else {
            initData();
        }

        mBinding.idButtonConfirm.mainConfirm.setBackground(DrawableLoader.getDrawable(requireContext(), R.drawable.custom_corner_full_green));
        mBinding.idButtonConfirm.txtConfirm.setText(getString(R.string.confirm));
        mBinding.idButtonConfirm.mainConfirm.setOnClickListener(view1 -> sendMessageToManager());
        return view;
    }

    private void initData() {
        try {
            // The base info is a JSON array held as a string: entry 0 fills the phone row and
            // entry 1 the email row. With fewer than two entries getJSONObject throws, the catch
            // below swallows it, and everything after this point stays unset. optString turns a
            // missing "key" or "value" into "".
            JSONArray jsonArray = new JSONArray(G.contactUs.getData().get(0).getBaseInfo());

            JSONObject object1 = jsonArray.getJSONObject(0);
            JSONObject object2 = jsonArray.getJSONObject(1);

            mBinding.txtKeyTel.setText(object1.optString("key"));
            mBinding.txtValueTel.setText(object1.optString("value"));
            mBinding.txtKeyEmail.setText(object2.optString("key"));
            mBinding.txtValueEmail.setText(object2.optString("value"));

            mBinding.mainTell.setOnClickListener(view -> {
                try {
                    // Uri.fromParts encodes the number as a tel URI, and ACTION_DIAL only opens
                    // the dialer with it filled in, without placing the call.
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", object1.optString("value"), null)));
                } catch (ActivityNotFoundException exception) {
                    Toast.makeText(requireContext(), "There are no dialer apps installed.", Toast.LENGTH_SHORT).show();
                }
            });
            mBinding.mainEmail.setOnClickListener(view -> {
                try {
                    // ACTION_SENDTO with a mailto URI limits the chooser to apps that handle
                    // email.
                    startActivity(new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", object2.optString("value"), null)));
                } catch (ActivityNotFoundException exception) {
                    Toast.makeText(requireContext(), "There are no email clients installed.", Toast.LENGTH_SHORT).show();
                }
            });

            // Only the first contact-info entry is read, and it fills the address row.
            JSONArray jsonArray1 = new JSONArray(G.contactUs.getData().get(0).getContactInfo());
            JSONObject object3 = jsonArray1.getJSONObject(0);

            mBinding.txtKeyAddress.setText(object3.optString("key"));
            mBinding.txtValueAddress.setText(object3.optString("value"));


            JSONArray jsonArray2 = new JSONArray(G.contactUs.getData().get(0).getSocialNetworks());

            // getString throws if an entry lacks "key" or "value", which ends the loop and skips
            // every social listener below. If a key repeats, the last value wins. Matching is
            // exact and case-sensitive, so "WhatsApp" would not match "watsApp".
            for (int i = 0; i < jsonArray2.length(); i++) {
                if (jsonArray2.getJSONObject(i).getString("key").equals("instagram"))
                    vInsta = jsonArray2.getJSONObject(i).getString("value");

                if (jsonArray2.getJSONObject(i).getString("key").equals("telegram"))
                    vTelegram = jsonArray2.getJSONObject(i).getString("value");

                if (jsonArray2.getJSONObject(i).getString("key").equals("twitter"))
                    vTwitter = jsonArray2.getJSONObject(i).getString("value");

                if (jsonArray2.getJSONObject(i).getString("key").equals("watsApp"))
                    vWatsApp = jsonArray2.getJSONObject(i).getString("value");
            }

            // Each link is opened through AppUtils.openUriInPackage, which is given the package
            // name of the matching app.
            if (!TextUtils.isEmpty(vTelegram))
                mBinding.imgTelegram.setOnClickListener(view -> AppUtils.openUriInPackage(requireContext(), vTelegram, "org.telegram.messenger"));

            if (!TextUtils.isEmpty(vInsta))
                mBinding.imgInsta.setOnClickListener(view -> AppUtils.openUriInPackage(requireContext(), vInsta, "com.instagram.android"));

            if (!TextUtils.isEmpty(vTwitter))
                mBinding.imgTwitter.setOnClickListener(view -> AppUtils.openUriInPackage(requireContext(), vTwitter, "com.twitter.android"));

            if (!TextUtils.isEmpty(vWatsApp))
                mBinding.imgWhatsapp.setOnClickListener(view -> AppUtils.openUriInPackage(requireContext(), vWatsApp, "com.whatsapp"));

        } catch (Exception exception) {
            // Parse failures are only logged, and any view set before the failure keeps its value.
            exception.printStackTrace();
        }
    }

    private void getContactUs() {
        Web.getInstance().getWebService().getContactUs()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ContactUs>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Kept so onDestroy can cancel it. The send request keeps its own
                        // subscription.
                        disposable = d;
                    }

                    @Override
                    public void onNext(@NonNull ContactUs contactUs) {
                        // The cache is written before parsing, so a response that fails in
                        // initData is still reused the next time this screen opens.
                        G.contactUs = contactUs;
                        initData();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Error handling is left to WebBase.checkObserverResponse, which receives
                        // this fragment.
                        WebBase.checkObserverResponse(ContactUsFragment.this, e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    private void sendMessageToManager() {
        // A non-null sendDisposable means a send is still in flight, so the tap is ignored. It is
        // cleared again in onError and onComplete.
        if (sendDisposable != null) return;
        String msg = mBinding.inputMessage.getText().toString();

        // TextUtils.isEmpty checks only for length zero, so a message of just spaces passes and is
        // sent.
        if (TextUtils.isEmpty(msg)) {
            Toast.makeText(requireContext(), getString(R.string.type_msg), Toast.LENGTH_SHORT).show();
            return;
        }

        showLoadingPay(true);

        // The body carries a single "description" field, which PostRequest.getRequestBody turns
        // into the request body.
        Map<String, Object> param = new HashMap<>();
        param.put("description", msg);

        Web.getInstance().getWebService().contactManager(PostRequest.getRequestBody(param))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ContactManager>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        sendDisposable = d;
                    }

                    @Override
                    public void onNext(@NonNull ContactManager contactManager) {
                        // When status is false, no toast appears and the text is kept, so the user
                        // can retry. The loading state is still cleared in onComplete.
                        if (contactManager.isStatus()) {
                            Toast.makeText(requireContext(), getString(R.string.msg_successful), Toast.LENGTH_SHORT).show();
                            mBinding.inputMessage.setText("");
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Cleared first so the button can start a new send after a failure.
                        sendDisposable = null;
                        showLoadingPay(false);
                        WebBase.checkObserverResponse(ContactUsFragment.this, e);
                    }

                    @Override
                    public void onComplete() {
                        sendDisposable = null;
                        showLoadingPay(false);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels whichever requests are still pending, so their callbacks no longer reach this
        // fragment's views.
        if (disposable != null) {
            disposable.dispose();
        }
        if (sendDisposable != null) {
            sendDisposable.dispose();
        }
    }
}
