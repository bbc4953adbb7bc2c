/*
 * Typed access to the adapter_guide layout, exposing a title and a description text view. New
 * trees come from inflate, and existing ones are wrapped by bind. ViewDataBinding creates the
 * concrete subclass and assigns both fields, while the root container stays available only through
 * the parent's getRoot. The shorter overloads supply DataBindingUtil's default component.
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

public abstract class AdapterGuideBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtTitle;

  /**
   * Only the concrete subclass calls this, and it passes txtDesc before txtTitle, which is the
   * field order rather than the order of their slots.
   */
  public AdapterGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtDesc, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtDesc = txtDesc;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static AdapterGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the caller adds the returned view to the parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent, so the root has no container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterGuideBinding>inflateInternal(inflater, R.layout.adapter_guide, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AdapterGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterGuideBinding>inflateInternal(inflater, R.layout.adapter_guide, null, false, component);
  }

  /**
   * The view must have been inflated from adapter_guide, because that layout id selects the
   * binding class.
   */
  public static AdapterGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterGuideBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterGuideBinding)bind(component, view, R.layout.adapter_guide);
  }
}
