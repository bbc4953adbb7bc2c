/*
 * Gives typed access to the delete button layout: a SpinKit spinner, the main linear layout and
 * the delete label. Static inflate overloads all reach inflateInternal with
 * R.layout.custom_button_delete, using DataBindingUtil's default component when none is given and
 * null with attachToRoot false when no parent is given. The bind overloads wrap a view already
 * inflated from that layout. The three view fields are fixed at construction, and the concrete
 * subclass fills them.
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

import com.github.ybq.android.spinkit.SpinKitView;

import net.evtaria.ikiff.R;

public abstract class CustomButtonDeleteBinding extends ViewDataBinding {
  @NonNull
  public final SpinKitView loading;

  @NonNull
  public final LinearLayoutCompat mainDelete;

  @NonNull
  public final TextView txtDelete;

  /**
   * Arguments come from the subclass's bindings array and are stored without checks.
   */
  public CustomButtonDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SpinKitView loading, LinearLayoutCompat mainDelete, TextView txtDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loading = loading;
    this.mainDelete = mainDelete;
    this.txtDelete = txtDelete;
  }

  @NonNull
  public static CustomButtonDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomButtonDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomButtonDeleteBinding>inflateInternal(inflater, R.layout.custom_button_delete, root, attachToRoot, component);
  }

  @NonNull
  public static CustomButtonDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomButtonDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomButtonDeleteBinding>inflateInternal(inflater, R.layout.custom_button_delete, null, false, component);
  }

  /**
   * The cast in the delegated overload holds because the lookup uses custom_button_delete.
   */
  public static CustomButtonDeleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomButtonDeleteBinding bind(@NonNull View view, @Nullable Object component) {
    return (CustomButtonDeleteBinding)bind(component, view, R.layout.custom_button_delete);
  }
}
