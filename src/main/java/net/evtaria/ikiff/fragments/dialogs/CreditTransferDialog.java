/*
 * Second step of the credit transfer: it shows the recipient chosen earlier and takes an amount to
 * send to the CreditTransfer endpoint. The arguments carry the mobile, name and avatar, which
 * onCreate copies into fields and showInfoUser renders. A text watcher keeps the amount field
 * grouped with commas while storing the bare digits in price, and onlineCharge checks that value
 * before posting. On a true status the dialog shows a toast, broadcasts to MyIkiffFragment through
 * NavBarActivity and closes itself.
 */
package net.evtaria.ikiff.fragments.dialogs;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import net.evtaria.ikiff.R;
import net.evtaria.ikiff.databinding.DialogCreditTransferBinding;
import net.evtaria.ikiff.fragments.MyIkiffFragment;
import net.evtaria.ikiff.evtaria.NavBarActivity;
import net.evtaria.ikiff.model.StatusOk;
import net.evtaria.ikiff.webservice.PostRequest;
import net.evtaria.ikiff.webservice.Web;
import net.evtaria.ikiff.webservice.WebBase;

import app.util.CircleTransformation;

import io.reactivex.Observer;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class CreditTransferDialog extends BottomSheetDialogFragment {
    private DialogCreditTransferBinding mBinding;
    /**
     * price holds the amount with commas stripped and is written only by the text watcher. The
     * other three are filled from the arguments in onCreate.
     */
    private String mMobile = "", mName = "", mAvatar = "", price = "";
    private Disposable disposable;

    public static CreditTransferDialog newInstance(String mobile, String name, String avatar) {
        CreditTransferDialog creditTransferDialog = new CreditTransferDialog();
        Bundle args = new Bundle();
        args.putString("Mobile", mobile);
        args.putString("Name", name);
        args.putString("Avatar", avatar);
        creditTransferDialog.setArguments(args);
        return creditTransferDialog;
    }

    private void dis() {
        if (getDialog() != null && getDialog().isShowing()) dismiss();
    }

    public static void closeDialog(CreditTransferDialog creditTransferDialog) {
        creditTransferDialog.dis();
    }

    private void showLoadingPay(boolean isShow) {
        mBinding.idBtConfirm.loading.setVisibility(isShow ? View.VISIBLE : View.GONE);
        mBinding.idBtConfirm.txtConfirm.setVisibility(isShow ? View.GONE : View.VISIBLE);
        mBinding.idBtConfirm.mainConfirm.setEnabled(!isShow);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mMobile = getArguments().getString("Mobile");
            mName = getArguments().getString("Name");
            mAvatar = getArguments().getString("Avatar");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             Bundle savedInstanceState) {

        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }

        View view = inflater.inflate(R.layout.dialog_credit_transfer, container, false);
        mBinding = DialogCreditTransferBinding.bind(view);

        showInfoUser();

        mBinding.idBtConfirm.txtConfirm.setText(getString(R.string.pay));


        mBinding.idBtConfirm.mainConfirm.setOnClickListener(v -> onlineCharge());

        mBinding.inputAmount.addTextChangedListener(new TextWatcher() {

            // Prevents re-entry while the formatted amount is written back
            boolean updating = false;

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Strips the grouping commas so price holds text that Long.parseLong can read; for
                // example, "12,345" becomes "12345".
                price = s.toString().replaceAll(",", "");
            }

            public void afterTextChanged(Editable s) {
                if (updating) return;
                // setText below fires this watcher again. The flag makes that nested
                // afterTextChanged return at once, while the nested onTextChanged still refreshes
                // price.
                updating = true;
                String str = null;
                try {
                    // Typing a sixth digit into "12,345" gives price "123456", which is formatted
                    // as "123,456".
                    str = String.format(Locale.US, "%,d", Long.parseLong(price));
                } catch (NumberFormatException ignored) {
                }
                // If parsing failed, for example on an emptied field or a number beyond the long
                // range, str is null and the field is cleared, which in turn sets price to an
                // empty string.
                mBinding.inputAmount.setText(str);
                // Puts the cursor at the end, since the replaced text changes length whenever
                // commas are added or removed.
                mBinding.inputAmount.setSelection(mBinding.inputAmount.length());
                updating = false;
            }
        });

        return view;
    }

    private void onlineCharge() {
        // An empty price stays 0 and is rejected by the first check below.
        long p = 0;
        if (!TextUtils.isEmpty(price)) {
            p = Long.parseLong(price);
        }

        // Accepted amounts run from 1000 to 200000 inclusive. For example, 500 gets the minimum
        // message, 250000 gets the maximum one, and exactly 1000 or 200000 goes through.
        if (p == 0) {
            Toast.makeText(requireContext(), R.string.enter_price_correctly_transfer, Toast.LENGTH_SHORT).show();
            return;
        } else if (p < 1000) {
            Toast.makeText(requireContext(), R.string.enter_price_more_correctly_transfer, Toast.LENGTH_SHORT).show();
            return;
        }
        if (p > 200000) {
            Toast.makeText(requireContext(), R.string.enter_price_less_correctly_transfer, Toast.LENGTH_SHORT).show();
            return;
        }
        showLoadingPay(true);
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", mMobile);
        // The amount is sent as a number rather than the comma-formatted text.
        params.put("price", p);

        Web.getInstance().getWebService()
                .CreditTransfer(PostRequest.getRequestBody(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<StatusOk>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(@NonNull StatusOk statusOk) {
                        // On success it broadcasts through the host NavBarActivity so
                        // MyIkiffFragment can react, then closes the sheet. A false status leaves
                        // the dialog open with the button restored by onComplete.
                        if (statusOk.isStatus()) {
                            Toast.makeText(requireContext(), getString(R.string.transfer_success), Toast.LENGTH_SHORT).show();
                            ((NavBarActivity) requireContext()).broadcastMessage(CreditTransferDialog.this, null, MyIkiffFragment.class);
                            closeDialog(CreditTransferDialog.this);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Re-enables the button so the transfer can be retried.
                        showLoadingPay(false);
                        WebBase.checkObserverResponse(CreditTransferDialog.this, e);
                    }

                    @Override
                    public void onComplete() {
                        showLoadingPay(false);
                    }
                });
    }

    private void showInfoUser() {
        mBinding.txtName.setText(mName);
        mBinding.txtMobileNumber.setText(mMobile);
        // A non-empty avatar is treated as a path added to WebBase.baseUrl. Both memory and
        // network caches are skipped, so the picture is fetched again each time the dialog opens.
        if (!TextUtils.isEmpty(mAvatar)) {
            Picasso.get()
                    .load(WebBase.baseUrl + mAvatar)
                    .placeholder(R.drawable.ic_person_outline_black_24dp)
                    .transform(new CircleTransformation())
                    .fit()
                    .centerCrop()
                    .networkPolicy(NetworkPolicy.NO_CACHE)
                    .memoryPolicy(MemoryPolicy.NO_CACHE)
                    .into(mBinding.profileImage);
        } else {
            // Without an avatar, the placeholder drawable is loaded through the same circle
            // transform so both cases look alike.
            Picasso.get()
                    .load(R.drawable.ic_person_outline_black_24dp)
                    .placeholder(R.drawable.ic_person_outline_black_24dp)
                    .transform(new CircleTransformation())
                    .fit()
                    .centerCrop()
                    .networkPolicy(NetworkPolicy.NO_CACHE)
                    .memoryPolicy(MemoryPolicy.NO_CACHE)
                    .into(mBinding.profileImage);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels a transfer request still in flight so its callbacks do not run against a
        // destroyed fragment.
        if (disposable != null) disposable.dispose();
    }

}
