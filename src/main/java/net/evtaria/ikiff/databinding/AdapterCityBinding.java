/*
 * Typed access to the adapter_city layout: a LinearLayoutCompat root and one TextView. Two
 * convenience factories fetch DataBindingUtil's default component and delegate to the deprecated
 * overloads that take a component. Those overloads name R.layout.adapter_city when calling
 * ViewDataBinding's bind or inflateInternal and cast the returned binding. Callers read root and
 * txtTitle once a factory has returned.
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

public abstract class AdapterCityBinding extends ViewDataBinding {
  /**
   * root is the LinearLayoutCompat at the top of the layout, which is the same view the binding
   * treats as its root.
   */
  @NonNull
  public final LinearLayoutCompat root;

  @NonNull
  public final TextView txtTitle;

  /**
   * The two views must be passed as root first and then txtTitle, matching the field assignments
   * below.
   */
  public AdapterCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat root, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.txtTitle = txtTitle;
  }

  public static AdapterCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterCityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must already be an adapter_city tree, or the cast fails.
    return (AdapterCityBinding)bind(component, view, R.layout.adapter_city);
  }

  @Deprecated
  @NonNull
  public static AdapterCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, a non-null root still supplies the LayoutParams for the top-level
    // view.
    return (AdapterCityBinding)inflateInternal(inflater, R.layout.adapter_city, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Each single-argument inflate returns a detached tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent with attachToRoot false: the tree is created standalone and not added to any
    // ViewGroup.
    return (AdapterCityBinding)inflateInternal(inflater, R.layout.adapter_city, null, false, component);
  }
}
