/*
 * Gives typed access to the acceleration button layout: a loading spinner from SpinKit, an inner
 * linear layout and the root linear layout. Static inflate overloads all reach inflateInternal
 * with R.layout.custom_button_acceleration, filling a missing component from DataBindingUtil's
 * default and a missing parent with null and false. The bind overloads wrap a view already
 * inflated from that layout. The three view fields are fixed at construction, and the concrete
 * subclass supplies them.
 */
package net.evtaria.ikiff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;

import net.evtaria.ikiff.R;

public abstract class CustomButtonAccelerationBinding extends ViewDataBinding {
  @NonNull
  public final SpinKitView loading;

  @NonNull
  public final LinearLayoutCompat mainAccelerate;

  /**
   * The layout's root view itself; this is separate from the root kept by ViewDataBinding, though
   * both point at the same view.
   */
  @NonNull
  public final LinearLayoutCompat root;

  /**
   * The view arguments come from the subclass's bindings array and are stored without checks.
   */
  public CustomButtonAccelerationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SpinKitView loading, LinearLayoutCompat mainAccelerate, LinearLayoutCompat root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loading = loading;
    this.mainAccelerate = mainAccelerate;
    this.root = root;
  }

  @NonNull
  public static CustomButtonAccelerationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomButtonAccelerationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomButtonAccelerationBinding>inflateInternal(inflater, R.layout.custom_button_acceleration, root, attachToRoot, component);
  }

  @NonNull
  public static CustomButtonAccelerationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomButtonAccelerationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomButtonAccelerationBinding>inflateInternal(inflater, R.layout.custom_button_acceleration, null, false, component);
  }

  /**
   * The returned binding is cast to this type; the cast holds because the lookup is made for
   * custom_button_acceleration.
   */
  public static CustomButtonAccelerationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomButtonAccelerationBinding bind(@NonNull View view, @Nullable Object component) {
    return (CustomButtonAccelerationBinding)bind(component, view, R.layout.custom_button_acceleration);
  }
}
