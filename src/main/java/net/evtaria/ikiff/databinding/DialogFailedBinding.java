/*
 * Gives typed access to the confirm and description text views of the failure dialog layout, and
 * wraps the library's inflate and bind calls for R.layout.dialog_failed. The short overloads fill
 * in DataBindingUtil.getDefaultComponent() and pass on to the overloads that take a component. The
 * final fields are assigned once, by the concrete subclass, through the constructor.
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

public abstract class DialogFailedBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView txtDesc;

  /**
   * The subclass passes 0 for _localFieldCount, since this layout observes no field or included
   * binding.
   */
  public DialogFailedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView confirm, TextView txtDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirm = confirm;
    this.txtDesc = txtDesc;
  }

  /**
   * The default component is null unless the app has set one, and is passed to the deprecated
   * overload below.
   */
  @NonNull
  public static DialogFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only provides layout parameters and the tree is not added to
    // it.
    return ViewDataBinding.<DialogFailedBinding>inflateInternal(inflater, R.layout.dialog_failed, root, attachToRoot, component);
  }

  /**
   * Uses a null parent and no attachment, so the caller adds the returned root view.
   */
  @NonNull
  public static DialogFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFailedBinding>inflateInternal(inflater, R.layout.dialog_failed, null, false, component);
  }

  /**
   * Wraps an existing view inflated from dialog_failed instead of inflating again.
   */
  public static DialogFailedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFailedBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFailedBinding)bind(component, view, R.layout.dialog_failed);
  }
}
