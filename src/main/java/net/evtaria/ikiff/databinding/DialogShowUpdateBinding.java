/*
 * Exposes the seven views of the dialog_show_update layout as public final fields of a binding: a
 * LinearLayoutCompat, a RecyclerView and five text views. The static inflate methods create the
 * views and the binding from that layout, with or without a parent, and the bind methods wrap a
 * view that was already inflated. Overloads without a component pass DataBindingUtil's default
 * one, and the subclass that finds the views supplies them through the constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import net.evtaria.ikiff.R;

public abstract class DialogShowUpdateBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat btnSuggest;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView txtLater;

  @NonNull
  public final TextView txtRealized;

  @NonNull
  public final TextView txtUpdateDesc;

  @NonNull
  public final TextView txtUpdateTitle;

  @NonNull
  public final TextView txtWillInstall;

  /**
   * The views must be passed in the same order as the fields. The five TextViews share one type,
   * so a wrong order would go unnoticed at compile time.
   */
  public DialogShowUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat btnSuggest, RecyclerView list, TextView txtLater, TextView txtRealized, TextView txtUpdateDesc, TextView txtUpdateTitle, TextView txtWillInstall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSuggest = btnSuggest;
    this.list = list;
    this.txtLater = txtLater;
    this.txtRealized = txtRealized;
    this.txtUpdateDesc = txtUpdateDesc;
    this.txtUpdateTitle = txtUpdateTitle;
    this.txtWillInstall = txtWillInstall;
  }

  @NonNull
  public static DialogShowUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShowUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogShowUpdateBinding>inflateInternal(inflater, R.layout.dialog_show_update, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShowUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShowUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no layout parameters from a container and stays
    // detached.
    return ViewDataBinding.<DialogShowUpdateBinding>inflateInternal(inflater, R.layout.dialog_show_update, null, false, component);
  }

  public static DialogShowUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShowUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogShowUpdateBinding)bind(component, view, R.layout.dialog_show_update);
  }
}
