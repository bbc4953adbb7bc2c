/*
 * Gives typed access to the five text views of the check-reward dialog layout: title, description
 * and three choice labels for cash, round and cancel. Static inflate overloads all reach
 * inflateInternal with R.layout.custom_dialog_check_reward, using DataBindingUtil's default
 * component when none is given and null with attachToRoot false when there is no parent. The bind
 * overloads wrap a view already inflated from that layout. The root view has no public field, and
 * the concrete subclass supplies the fields at construction.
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

public abstract class CustomDialogCheckRewardBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtDesc;

  /**
   * Label for the cancel choice; callers attach its click handling.
   */
  @NonNull
  public final TextView txtGoToCancel;

  @NonNull
  public final TextView txtGoToCash;

  /**
   * Label for the round choice, alongside the cash and cancel labels.
   */
  @NonNull
  public final TextView txtGoToRound;

  @NonNull
  public final TextView txtTitle;

  /**
   * Parameters are in name order: description, cancel, cash, round, then title; the subclass must
   * pass views in this order.
   */
  public CustomDialogCheckRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtDesc, TextView txtGoToCancel, TextView txtGoToCash, TextView txtGoToRound, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtDesc = txtDesc;
    this.txtGoToCancel = txtGoToCancel;
    this.txtGoToCash = txtGoToCash;
    this.txtGoToRound = txtGoToRound;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static CustomDialogCheckRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomDialogCheckRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomDialogCheckRewardBinding>inflateInternal(inflater, R.layout.custom_dialog_check_reward, root, attachToRoot, component);
  }

  @NonNull
  public static CustomDialogCheckRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomDialogCheckRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomDialogCheckRewardBinding>inflateInternal(inflater, R.layout.custom_dialog_check_reward, null, false, component);
  }

  /**
   * The cast in the delegated overload holds because the lookup uses custom_dialog_check_reward.
   */
  public static CustomDialogCheckRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomDialogCheckRewardBinding bind(@NonNull View view, @Nullable Object component) {
    return (CustomDialogCheckRewardBinding)bind(component, view, R.layout.custom_dialog_check_reward);
  }
}
