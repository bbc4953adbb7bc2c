/*
 * Gives typed access to the adapter_service layout: a card, a logo image, a services container and
 * a title text. The static inflate overloads create the layout, and bind wraps an already inflated
 * view. Both paths reach the data binding library, which builds the concrete subclass and passes
 * these views to the constructor, where they are stored in final fields.
 */
package net.evtaria.ikiff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.evtaria.ikiff.R;

public abstract class AdapterServiceBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvImg;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final LinearLayout lServices;

  @NonNull
  public final TextView txtTitle;

  /**
   * Arguments come in the order cvImg, imgLogo, lServices, txtTitle; the subclass passes the root
   * card first.
   */
  public AdapterServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvImg, ImageView imgLogo, LinearLayout lServices, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvImg = cvImg;
    this.imgLogo = imgLogo;
    this.lServices = lServices;
    this.txtTitle = txtTitle;
  }

  /**
   * attachToRoot decides whether the new card is added to root or root only provides layout
   * parameters.
   */
  @NonNull
  public static AdapterServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterServiceBinding>inflateInternal(inflater, R.layout.adapter_service, root, attachToRoot, component);
  }

  /**
   * No parent and no attachment; the caller places the card.
   */
  @NonNull
  public static AdapterServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterServiceBinding>inflateInternal(inflater, R.layout.adapter_service, null, false, component);
  }

  /**
   * The view must be the root card of an adapter_service layout.
   */
  public static AdapterServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterServiceBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterServiceBinding)bind(component, view, R.layout.adapter_service);
  }
}
