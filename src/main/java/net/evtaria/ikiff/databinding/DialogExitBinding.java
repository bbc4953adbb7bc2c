/*
 * Exposes the four views of the exit dialog layout as final fields, and offers inflate and bind
 * factories for that layout. Each inflate overload reaches ViewDataBinding.inflateInternal with
 * R.layout.dialog_exit, either directly or through the default component. Each bind overload casts
 * the result of ViewDataBinding.bind. The concrete subclass is chosen by the library and assigns
 * the fields through the constructor.
 */
package net.evtaria.ikiff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.evtaria.ikiff.R;

public abstract class DialogExitBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtExit;

  @NonNull
  public final TextView txtSuggestOk;

  /**
   * Fields are assigned exactly as passed; DialogExitBindingImpl passes 0 local fields, because it
   * observes nothing.
   */
  public DialogExitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgClose, TextView txtDesc, TextView txtExit, TextView txtSuggestOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.txtDesc = txtDesc;
    this.txtExit = txtExit;
    this.txtSuggestOk = txtSuggestOk;
  }

  /**
   * Passes the default component, which is null unless one was set through
   * DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogExitBinding>inflateInternal(inflater, R.layout.dialog_exit, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller places the returned root view.
   */
  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogExitBinding>inflateInternal(inflater, R.layout.dialog_exit, null, false, component);
  }

  /**
   * Attaches to a view already inflated from dialog_exit instead of creating a new one.
   */
  public static DialogExitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogExitBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogExitBinding)bind(component, view, R.layout.dialog_exit);
  }
}
