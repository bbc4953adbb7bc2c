/*
 * Gives typed access to the confirm button layout: a SpinKit spinner, an inner linear layout, the
 * root linear layout and the confirm label. Static inflate overloads all call inflateInternal with
 * R.layout.custom_button_confirm; a missing component is taken from DataBindingUtil's default and
 * a missing parent becomes null with attachToRoot false. The bind overloads attach a binding to a
 * view already inflated from that layout. The four view fields are fixed at construction by the
 * concrete subclass.
 */
package net.evtaria.ikiff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;

import net.evtaria.ikiff.R;

public abstract class CustomButtonConfirmBinding extends ViewDataBinding {
  @NonNull
  public final SpinKitView loading;

  @NonNull
  public final LinearLayoutCompat mainConfirm;

  /**
   * The layout's root view, named separately from ViewDataBinding's own root reference though both
   * point at the same view.
   */
  @NonNull
  public final LinearLayout rootLinear;

  @NonNull
  public final TextView txtConfirm;

  /**
   * Arguments come from the subclass's bindings array and are stored as given.
   */
  public CustomButtonConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SpinKitView loading, LinearLayoutCompat mainConfirm, LinearLayout rootLinear, TextView txtConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loading = loading;
    this.mainConfirm = mainConfirm;
    this.rootLinear = rootLinear;
    this.txtConfirm = txtConfirm;
  }

  @NonNull
  public static CustomButtonConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomButtonConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomButtonConfirmBinding>inflateInternal(inflater, R.layout.custom_button_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static CustomButtonConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomButtonConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomButtonConfirmBinding>inflateInternal(inflater, R.layout.custom_button_confirm, null, false, component);
  }

  /**
   * The cast in the delegated overload holds because the lookup uses custom_button_confirm.
   */
  public static CustomButtonConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomButtonConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    return (CustomButtonConfirmBinding)bind(component, view, R.layout.custom_button_confirm);
  }
}
