/*
 * Implements the OTP dialog binding over a ScrollView root that wraps a LinearLayoutCompat, into
 * which custom_button_confirm is included. mapBindings fills a seven-slot array, the include
 * becomes a child binding in slot 2, and the constructor registers that child with
 * setContainedBinding. There are no variables, so the work is keeping the child in step.
 * invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner each also act on
 * idBtConfirm, and onFieldChange marks this binding dirty when the child reports field 0.
 */
package net.evtaria.ikiff.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.evtaria.ikiff.R;

public class DialogLoginOtpBindingImpl extends DialogLoginOtpBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    // The include sits inside the view at slot 1 and is bound into slot 2. The named views take
    // slots 3 to 6, which gives the array size of 7 used in the constructor.
    sIncludes.setIncludes(1, 
        new String[]{"custom_button_confirm"},
        new int[]{2},
        new int[]{R.layout.custom_button_confirm});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.txt_title, 3);
    sViewsWithIds.put(R.id.input_otp_code, 4);
    sViewsWithIds.put(R.id.txt_forgot_password, 5);
    sViewsWithIds.put(R.id.txt_change, 6);
  }
  // views
  @NonNull
  private final ScrollView mboundView0;
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;

  public DialogLoginOtpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private DialogLoginOtpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves field 0 for the included button, which is the id
    // onFieldChange checks.
    super(bindingComponent, root, 1
      , (net.evtaria.ikiff.databinding.CustomButtonConfirmBinding) bindings[2]
      , (android.widget.EditText) bindings[4]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[3]
      );
    setContainedBinding(this.idBtConfirm);
    this.mboundView0 = (ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets flag 1, which stands for no variable, rather than the child's flag 0. The child is
        // invalidated separately on the next line.
        mDirtyFlags = 0x2L;
    }
    idBtConfirm.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included button also counts, so anything waiting on this binding also
    // waits for the child.
    if (idBtConfirm.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (localFieldId != 0) {
      return false;
    }
    return onChangeIdBtConfirm((CustomButtonConfirmBinding) object, fieldId);
  }

  private boolean onChangeIdBtConfirm(CustomButtonConfirmBinding idBtConfirm, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        // Marks flag 0 so that a pending rebind covers the child. Any other fieldId is ignored and
        // reported as unhandled.
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(idBtConfirm);
  }
  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    idBtConfirm.setLifecycleOwner(lifecycleOwner);
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): idBtConfirm
      flag 1 (0x2L): null
  flag mapping end*/
}
