/*
 * Typed access to the adapter_inbox layout, exposing an image, four text views and the CardView
 * root as final fields. Callers create a tree with inflate or wrap an existing one with bind. Both
 * go through ViewDataBinding, which builds the concrete subclass and fills the fields. Because the
 * root card has an id, it is a public field here, unlike layouts whose root has no field.
 */
package net.evtaria.ikiff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.evtaria.ikiff.R;

public abstract class AdapterInboxBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  /**
   * This is the card at the top of the tree, the same view getRoot returns. It is unrelated to the
   * ViewGroup parameter named root in inflate.
   */
  @NonNull
  public final CardView root;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtRead;

  @NonNull
  public final TextView txtTitle;

  /**
   * The root argument here is the card field, while _root is the tree root given to
   * ViewDataBinding.
   */
  public AdapterInboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img, CardView root, TextView txtDate, TextView txtDesc, TextView txtRead,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.root = root;
    this.txtDate = txtDate;
    this.txtDesc = txtDesc;
    this.txtRead = txtRead;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static AdapterInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // In this static method, root is the container parameter, not the card field. With
    // attachToRoot false, the caller attaches the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterInboxBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the card receives no container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterInboxBinding>inflateInternal(inflater, R.layout.adapter_inbox, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AdapterInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterInboxBinding>inflateInternal(inflater, R.layout.adapter_inbox, null, false, component);
  }

  /**
   * The view must come from adapter_inbox, because the layout id below selects the binding class.
   */
  public static AdapterInboxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterInboxBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterInboxBinding)bind(component, view, R.layout.adapter_inbox);
  }
}
