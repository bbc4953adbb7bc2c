/*
 * Holds typed references to the criticism-and-suggestion layout: a spinner, a message field and
 * two included layouts for the toolbar and confirm button. The non-deprecated bind and inflate
 * overloads hand the default binding component to a deprecated overload. That overload builds the
 * binding from R.layout.fragment_criticism_suggestion and casts it to this type. Fields are set
 * once by the constructor and are ready when bind or inflate returns.
 */
package net.evtaria.ikiff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.evtaria.ikiff.R;

public abstract class FragmentCriticismSuggestionBinding extends ViewDataBinding {
  /**
   * Included confirm-button binding; its views are reached through this object rather than as
   * fields here.
   */
  @NonNull
  public final CustomButtonConfirmBinding idButtonConfirm;

  @NonNull
  public final EditText inputMessage;

  @NonNull
  public final Spinner sp;

  @NonNull
  public final CustomToolBarBinding tbToolbar;

  /**
   * The subclass passes 2 as _localFieldCount, one observed slot per included binding.
   */
  public FragmentCriticismSuggestionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomButtonConfirmBinding idButtonConfirm, EditText inputMessage,
      Spinner sp, CustomToolBarBinding tbToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idButtonConfirm = idButtonConfirm;
    this.inputMessage = inputMessage;
    this.sp = sp;
    this.tbToolbar = tbToolbar;
  }

  /**
   * Binds an already inflated fragment_criticism_suggestion view tree using the default binding
   * component.
   */
  public static FragmentCriticismSuggestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCriticismSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCriticismSuggestionBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The cast assumes the layout id resolves to this binding type.
    return (FragmentCriticismSuggestionBinding)bind(_bindingComponent, view, R.layout.fragment_criticism_suggestion);
  }

  @Deprecated
  @NonNull
  public static FragmentCriticismSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // root, when non-null, supplies layout parameters; the view is added to it only if
    // attachToRoot is true.
    return (FragmentCriticismSuggestionBinding)inflateInternal(inflater, R.layout.fragment_criticism_suggestion, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static FragmentCriticismSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCriticismSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates with no parent, so the view is neither attached nor given container layout
    // parameters.
    return (FragmentCriticismSuggestionBinding)inflateInternal(inflater, R.layout.fragment_criticism_suggestion, null, false, _bindingComponent);
  }
}
