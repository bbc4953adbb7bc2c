/*
 * Holds typed, non-null references to the views of activity_referral_list: a RecyclerView, a
 * SpinKitView loading indicator, a LinearLayoutCompat named mainLoading and a Toolbar. The inflate
 * overloads create and bind a new tree from R.layout.activity_referral_list. The bind overloads
 * wrap a tree that is already inflated. Each non-deprecated form supplies DataBindingUtil's
 * default component and calls the deprecated form that takes it. The field values come from the
 * concrete subclass through the constructor.
 */
package net.evtaria.ikiff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.ybq.android.spinkit.SpinKitView;

import net.evtaria.ikiff.R;

public abstract class ActivityReferralListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SpinKitView loading;

  @NonNull
  public final LinearLayoutCompat mainLoading;

  @NonNull
  public final Toolbar tb;

  /**
   * Stores the four views as given; _localFieldCount goes to the base class, which sizes its
   * observable tracking from it.
   */
  public ActivityReferralListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, SpinKitView loading, LinearLayoutCompat mainLoading, Toolbar tb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.loading = loading;
    this.mainLoading = mainLoading;
    this.tb = tb;
  }

  @NonNull
  public static ActivityReferralListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new tree is added to a non-null root; with false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReferralListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReferralListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReferralListBinding>inflateInternal(inflater, R.layout.activity_referral_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityReferralListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached tree with no parent layout parameters.
    return ViewDataBinding.<ActivityReferralListBinding>inflateInternal(inflater, R.layout.activity_referral_list, null, false, component);
  }

  public static ActivityReferralListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReferralListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view against activity_referral_list without inflating anything, and casts
    // the result to this type.
    return (ActivityReferralListBinding)bind(component, view, R.layout.activity_referral_list);
  }
}
