/*
 * Gives typed access to the image slider of the fragment_fullscreen layout. The inflate and bind
 * overloads all resolve to ViewDataBinding with R.layout.fragment_fullscreen and, unless a caller
 * passes one, the default binding component.
 */
package net.evtaria.ikiff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smarteist.autoimageslider.SliderView;

import net.evtaria.ikiff.R;

public abstract class FragmentFullscreenBinding extends ViewDataBinding {
  /**
   * A SliderView from the autoimageslider library, assigned once in the constructor.
   */
  @NonNull
  public final SliderView imageSlider;

  /**
   * The subclass passes the located slider, and _localFieldCount goes on to the base class
   * unchanged.
   */
  public FragmentFullscreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SliderView imageSlider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageSlider = imageSlider;
  }

  @NonNull
  public static FragmentFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths that take a component end here or below with the same layout id.
    return ViewDataBinding.<FragmentFullscreenBinding>inflateInternal(inflater, R.layout.fragment_fullscreen, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the views.
    return ViewDataBinding.<FragmentFullscreenBinding>inflateInternal(inflater, R.layout.fragment_fullscreen, null, false, component);
  }

  public static FragmentFullscreenBinding bind(@NonNull View view) {
    // Wraps an already inflated tree with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFullscreenBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves to ViewDataBinding's static bind; the cast relies on the layout id belonging to
    // this class.
    return (FragmentFullscreenBinding)bind(component, view, R.layout.fragment_fullscreen);
  }
}
