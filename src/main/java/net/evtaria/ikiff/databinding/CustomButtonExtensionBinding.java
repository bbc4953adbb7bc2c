/*
 * Gives typed access to the extension button layout's SpinKit spinner and its label; the root view
 * has no public field here. Static inflate overloads all call inflateInternal with
 * R.layout.custom_button_extension, filling a missing component from DataBindingUtil's default and
 * a missing parent with null and false. The bind overloads attach a binding to a view already
 * inflated from that layout. The two view fields are fixed at construction by the concrete
 * subclass.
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

import com.github.ybq.android.spinkit.SpinKitView;

import net.evtaria.ikiff.R;

public abstract class CustomButtonExtensionBinding extends ViewDataBinding {
  @NonNull
  public final SpinKitView loading;

  /**
   * The label's id is txt_confirm in this layout too, which is why the field shares the confirm
   * button's name.
   */
  @NonNull
  public final TextView txtConfirm;

  /**
   * Arguments come from the subclass's bindings array and are stored as given.
   */
  public CustomButtonExtensionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SpinKitView loading, TextView txtConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loading = loading;
    this.txtConfirm = txtConfirm;
  }

  @NonNull
  public static CustomButtonExtensionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomButtonExtensionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomButtonExtensionBinding>inflateInternal(inflater, R.layout.custom_button_extension, root, attachToRoot, component);
  }

  @NonNull
  public static CustomButtonExtensionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomButtonExtensionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomButtonExtensionBinding>inflateInternal(inflater, R.layout.custom_button_extension, null, false, component);
  }

  /**
   * The cast in the delegated overload holds because the lookup uses custom_button_extension.
   */
  public static CustomButtonExtensionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomButtonExtensionBinding bind(@NonNull View view, @Nullable Object component) {
    return (CustomButtonExtensionBinding)bind(component, view, R.layout.custom_button_extension);
  }
}
