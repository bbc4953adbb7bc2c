/*
 * Bottom sheet that asks the user to pick a service type for a charge. It sends the choice, along
 * with the phone and price it was created with, to ChargeFragment through
 * NavBarActivity.broadcastMessage. newInstance stores price and phone as arguments, and onCreate
 * reads them back. The radio group turns the checked button into a numeric code. Confirm with no
 * choice only shows a toast; otherwise the bundle is broadcast when the host is a NavBarActivity,
 * and the sheet closes.
 */
package net.evtaria.ikiff.fragments.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import net.evtaria.ikiff.R;
import net.evtaria.ikiff.databinding.DialogTypeServiceBinding;
import net.evtaria.ikiff.fragments.ChargeFragment;
import net.evtaria.ikiff.evtaria.NavBarActivity;

public class TypeServiceDialog extends BottomSheetDialogFragment {
    DialogTypeServiceBinding mBinding;
    /**
     * 0 means nothing is chosen; the three radio buttons map to 1, 2 and 4.
     */
    private int mTypeService = 0;
    private String mPhone;
    private long mPrice;

    private void dismissIfShowing() {
        if (getDialog() != null && getDialog().isShowing()) {
            dismiss();
        }
    }

    /**
     * The keys "T_Price" and "T_Phone" must match those read in onCreate. Arguments are restored
     * if the fragment is recreated.
     */
    public static TypeServiceDialog newInstance(long price, String phone) {
        TypeServiceDialog dialog = new TypeServiceDialog();
        Bundle bundle = new Bundle();
        bundle.putLong("T_Price", price);
        bundle.putString("T_Phone", phone);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, mPhone stays null and mPrice stays 0.
        if (getArguments() != null) {
            mPhone = getArguments().getString("T_Phone");
            mPrice = getArguments().getLong("T_Price");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // requestFeature has to come before the window gets its content. ADJUST_RESIZE resizes the
        // window when the soft keyboard opens.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }

        View view = inflater.inflate(R.layout.dialog_type_service, container, false);

        mBinding = DialogTypeServiceBinding.bind(view);
        mBinding.idBtConfirm.txtConfirm.setText(getString(R.string.confirm));

        // Any other id, such as -1 when the check is cleared, leaves the last code in place.
        mBinding.radioGroup.setOnCheckedChangeListener((radioGroup, i) -> {
            if (i == R.id.r_credit_type) {
                mTypeService = 1;
            } else if (i == R.id.r_eternal_type) {
                mTypeService = 2;
            } else if (i == R.id.r_wimax_type) {
                mTypeService = 4;
            }
        });

        mBinding.idBtConfirm.mainConfirm.setOnClickListener(view1 -> {

            if (mTypeService == 0) {
                Toast.makeText(requireContext(), getString(R.string.service_type_msg), Toast.LENGTH_SHORT).show();
                return;
            }

            // With another host nothing is broadcast, yet the sheet still closes below.
            if (requireContext() instanceof NavBarActivity) {
                Bundle bundle = new Bundle();
                bundle.putInt("Type_Service", mTypeService);
                bundle.putString("Type_Phone", mPhone);
                bundle.putLong("Type_Price", mPrice);

                ((NavBarActivity) requireContext()).broadcastMessage(this, bundle, ChargeFragment.class);
            }

            // Checks that the dialog is showing before dismissing.
            this.dismissIfShowing();
        });

        return view;
    }
}
