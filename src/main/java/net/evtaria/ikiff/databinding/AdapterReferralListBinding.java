/*
 * Holds typed references to the adapter_referral_list layout: its root LinearLayoutCompat and two
 * text views for a title and a code. The static inflate overloads create the layout, and bind
 * wraps one that is already inflated. The library builds the concrete subclass and hands it these
 * views. Two things share the name root: the field root is this layout's own root view, while the
 * inflate parameter root is an optional parent container.
 */
package net.evtaria.ikiff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.evtaria.ikiff.R;

public abstract class AdapterReferralListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat root;

  @NonNull
  public final TextView txtCode;

  @NonNull
  public final TextView txtTitle;

  /**
   * Here root is the layout's own LinearLayoutCompat, not a parent; the subclass passes slot 0 of
   * its bindings array.
   */
  public AdapterReferralListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat root, TextView txtCode, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.txtCode = txtCode;
    this.txtTitle = txtTitle;
  }

  /**
   * The parent, root, may be null; the new view is added to it only when attachToRoot is true.
   */
  @NonNull
  public static AdapterReferralListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterReferralListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterReferralListBinding>inflateInternal(inflater, R.layout.adapter_referral_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the result.
   */
  @NonNull
  public static AdapterReferralListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterReferralListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterReferralListBinding>inflateInternal(inflater, R.layout.adapter_referral_list, null, false, component);
  }

  /**
   * Expects the root view of an inflated adapter_referral_list layout.
   */
  public static AdapterReferralListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterReferralListBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterReferralListBinding)bind(component, view, R.layout.adapter_referral_list);
  }
}
