/*
 * Holds typed references to the views of the fragment_lucky_wheel layout and provides static
 * factories that create them. Each field is final and is set once in the constructor, so callers
 * use the wheel, the start button and the text views directly instead of looking them up by id.
 * The bind and inflate overloads without a component fetch the default binding component and pass
 * it to the deprecated overloads. Those overloads give the layout id to the data binding library
 * and cast the result back to this type.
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

import com.airbnb.lottie.LottieAnimationView;

import net.evtaria.ikiff.R;
import net.evtaria.ikiff.lucky.LuckyWheel;

public abstract class FragmentLuckyWheelBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animLottie;

  @NonNull
  public final TextView btnStart;

  @NonNull
  public final LuckyWheel lwv;

  /**
   * This field is the binding of the included loading-page layout, not a plain view, so it carries
   * its own pending bindings and lifecycle owner.
   */
  @NonNull
  public final CustomLoadingPageBinding rootLoading;

  @NonNull
  public final TextView txtChanceTitle;

  @NonNull
  public final TextView txtDesc;

  /**
   * _localFieldCount tells the base class how many observed slots to track; the subclass passes 1,
   * for the included loading binding.
   */
  public FragmentLuckyWheelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animLottie, TextView btnStart, LuckyWheel lwv,
      CustomLoadingPageBinding rootLoading, TextView txtChanceTitle, TextView txtDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animLottie = animLottie;
    this.btnStart = btnStart;
    this.lwv = lwv;
    this.rootLoading = rootLoading;
    this.txtChanceTitle = txtChanceTitle;
    this.txtDesc = txtDesc;
  }

  /**
   * Wraps a view that is already inflated, which must be the root of fragment_lucky_wheel for the
   * cast in the overload below to hold.
   */
  public static FragmentLuckyWheelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLuckyWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root; when it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLuckyWheelBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLuckyWheelBinding)bind(component, view, R.layout.fragment_lucky_wheel);
  }

  @Deprecated
  @NonNull
  public static FragmentLuckyWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentLuckyWheelBinding)inflateInternal(inflater, R.layout.fragment_lucky_wheel, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLuckyWheelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLuckyWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the new view gets no parent layout parameters
    // until it is added somewhere.
    return (FragmentLuckyWheelBinding)inflateInternal(inflater, R.layout.fragment_lucky_wheel, null, false, component);
  }
}
