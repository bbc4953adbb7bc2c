/*
 * Declares the views of a layout with two text inputs, an inner linear layout and two included
 * bindings (a toolbar and a confirm button), plus static factories for R.layout.fragment_bill. The
 * overloads without a component use DataBindingUtil's default component and delegate to the
 * deprecated forms, which call the base class helpers.
 */
package net.evtaria.ikiff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.evtaria.ikiff.R;

public abstract class FragmentBillBinding extends ViewDataBinding {
  @NonNull
  public final CustomButtonConfirmBinding idButtonConfirm;

  @NonNull
  public final EditText inputBillId;

  @NonNull
  public final EditText inputBillPay;

  @NonNull
  public final LinearLayoutCompat mainFragment;

  @NonNull
  public final CustomToolBarBinding tbToolbar;

  public FragmentBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButtonConfirmBinding idButtonConfirm, EditText inputBillId, EditText inputBillPay,
      LinearLayoutCompat mainFragment, CustomToolBarBinding tbToolbar) {
    // All five fields are final and set once here; the @NonNull marks are annotations only, so the
    // subclass must pass every view.
    super(_bindingComponent, _root, _localFieldCount);
    this.idButtonConfirm = idButtonConfirm;
    this.inputBillId = inputBillId;
    this.inputBillPay = inputBillPay;
    this.mainFragment = mainFragment;
    this.tbToolbar = tbToolbar;
  }

  @NonNull
  public static FragmentBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root only gives layout params unless attachToRoot is true, in which case the inflated
    // view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBillBinding>inflateInternal(inflater, R.layout.fragment_bill, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // parent itself.
    return ViewDataBinding.<FragmentBillBinding>inflateInternal(inflater, R.layout.fragment_bill, null, false, component);
  }

  public static FragmentBillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBillBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already tagged on the view if there is one; otherwise it builds one for
    // this layout id and casts it.
    return (FragmentBillBinding)bind(component, view, R.layout.fragment_bill);
  }
}
