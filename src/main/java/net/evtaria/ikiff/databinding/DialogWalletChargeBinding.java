/*
 * Declares the typed views of the wallet-charge dialog, which are an included confirm-button
 * binding and an amount EditText. Also provides the static entry points that bind an existing view
 * or inflate the dialog_wallet_charge layout. Each overload without a component argument forwards
 * to a deprecated overload with DataBindingUtil.getDefaultComponent(). That overload calls
 * ViewDataBinding.bind or inflateInternal with the layout id and casts the result to this type.
 */
package net.evtaria.ikiff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogWalletChargeBinding extends ViewDataBinding {
    @NonNull
    public final CustomButtonConfirmBinding idBtConfirm;
    @NonNull
    public final EditText inputAmount;

    /**
     * Both fields are final and set once here. The subclass supplies them from its mapped view
     * array, and _localFieldCount gives how many observed fields it tracks.
     */
    public DialogWalletChargeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomButtonConfirmBinding idBtConfirm
        , EditText inputAmount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.idBtConfirm = idBtConfirm;
        this.inputAmount = inputAmount;
    }
    public static DialogWalletChargeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogWalletChargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogWalletChargeBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding by layout id; the cast assumes the view was inflated from
        // dialog_wallet_charge.
        return (DialogWalletChargeBinding)bind(component, view, net.evtaria.ikiff.R.layout.dialog_wallet_charge);
    }
    @Deprecated
    @NonNull
    public static DialogWalletChargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogWalletChargeBinding)inflateInternal(inflater, net.evtaria.ikiff.R.layout.dialog_wallet_charge, root, attachToRoot, component);
    }
    @NonNull
    public static DialogWalletChargeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogWalletChargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the root view comes back unattached.
        return (DialogWalletChargeBinding)inflateInternal(inflater, net.evtaria.ikiff.R.layout.dialog_wallet_charge, null, false, component);
    }
}
