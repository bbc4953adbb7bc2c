/*
 * Declares typed fields for the views of R.layout.adapter_my_business, plus static factories that
 * inflate that layout or attach a binding to an existing view. Overloads without a component use
 * DataBindingUtil's default component and forward to the deprecated forms. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id. The constructor
 * receives views already looked up by AdapterMyBusinessBindingImpl.
 */
package net.evtaria.ikiff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.evtaria.ikiff.R;

/**
 * Typed access to R.layout.adapter_my_business. It exposes an image, the root layout and six text
 * fields.
 */
public abstract class AdapterMyBusinessBinding extends ViewDataBinding {
  /**
   * Assigned from slot 1, id img.
   */
  @NonNull
  public final ImageView img;

  /**
   * The item's top LinearLayoutCompat from slot 0. It is not the parent ViewGroup named root in
   * the inflate overloads.
   */
  @NonNull
  public final LinearLayoutCompat root;

  /**
   * Assigned from slot 5, id txt_canceled.
   */
  @NonNull
  public final TextView txtCanceled;

  @NonNull
  public final TextView txtDate;

  /**
   * Assigned from slot 4, id txt_release.
   */
  @NonNull
  public final TextView txtRelease;

  @NonNull
  public final TextView txtStatus;

  /**
   * Assigned from slot 2, id txt_store.
   */
  @NonNull
  public final TextView txtStore;

  @NonNull
  public final TextView txtVisit;

  /**
   * The views arrive in field-name order, which differs from slot order. The six TextView
   * parameters share a type, so passing them out of order would compile but put each text in the
   * wrong view.
   */
  public AdapterMyBusinessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img, LinearLayoutCompat root, TextView txtCanceled, TextView txtDate,
      TextView txtRelease, TextView txtStatus, TextView txtStore, TextView txtVisit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.root = root;
    this.txtCanceled = txtCanceled;
    this.txtDate = txtDate;
    this.txtRelease = txtRelease;
    this.txtStatus = txtStatus;
    this.txtStore = txtStore;
    this.txtVisit = txtVisit;
  }

  @NonNull
  public static AdapterMyBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null parent supplies layout params for the inflated root. The tree is added to the
    // parent only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterMyBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    // Works like a null parent with attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterMyBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Both inflate paths end in inflateInternal with R.layout.adapter_my_business, which keeps
    // this binding type tied to that layout.
    return ViewDataBinding.<AdapterMyBusinessBinding>inflateInternal(inflater, R.layout.adapter_my_business, null, false, component);
  }

  @Deprecated
  @NonNull
  public static AdapterMyBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterMyBusinessBinding>inflateInternal(inflater, R.layout.adapter_my_business, root, attachToRoot, component);
  }

  public static AdapterMyBusinessBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterMyBusinessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view being the root of an adapter_my_business layout.
    return (AdapterMyBusinessBinding)bind(component, view, R.layout.adapter_my_business);
  }
}
