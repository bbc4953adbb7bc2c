/*
 * Wraps the adapter_policy layout, whose one exposed view is the description text view txtDesc.
 * The static inflate overloads create the layout, and bind attaches to an existing root view. Both
 * routes pass through the data binding library, which constructs the concrete subclass and passes
 * in the view it located.
 */
package net.evtaria.ikiff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.evtaria.ikiff.R;

public abstract class AdapterPolicyBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtDesc;

  public AdapterPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtDesc = txtDesc;
  }

  /**
   * When attachToRoot is true the new view is added to root; when false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static AdapterPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterPolicyBinding>inflateInternal(inflater, R.layout.adapter_policy, root, attachToRoot, component);
  }

  /**
   * Uses no parent and does not attach, so the caller places the returned root.
   */
  @NonNull
  public static AdapterPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterPolicyBinding>inflateInternal(inflater, R.layout.adapter_policy, null, false, component);
  }

  /**
   * The view passed in must be the root of an adapter_policy layout.
   */
  public static AdapterPolicyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterPolicyBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterPolicyBinding)bind(component, view, R.layout.adapter_policy);
  }
}
