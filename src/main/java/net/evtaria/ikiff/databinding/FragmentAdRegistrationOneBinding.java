/*
 * Declares the typed views of the first ad-registration screen and the static bind and inflate
 * entry points for the fragment_ad_registration_one layout. The views are a toolbar, a city label,
 * four text inputs, two radio groups, six radio buttons and an included confirm-button binding.
 * The plain overloads supply DataBindingUtil.getDefaultComponent() to deprecated overloads, which
 * call ViewDataBinding.bind or inflateInternal with the layout id and cast the result to this
 * type. The fields are public and final, so callers read views directly, and a subclass supplies
 * every one through the constructor.
 */
package net.evtaria.ikiff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentAdRegistrationOneBinding extends ViewDataBinding {
    /**
     * This is the binding of the included confirm-button layout, not a View, and that layout's
     * views are reached through it.
     */
    @NonNull
    public final CustomButtonConfirmBinding idBtConfirm;
    @NonNull
    public final EditText inputAdDesc;
    @NonNull
    public final EditText inputNeighbourhood;
    @NonNull
    public final EditText inputProductBrand;
    @NonNull
    public final EditText inputTitle;
    @NonNull
    public final RadioButton rCommodity;
    @NonNull
    public final RadioButton rLikeNew;
    @NonNull
    public final RadioButton rNew;
    @NonNull
    public final RadioButton rOther;
    @NonNull
    public final RadioButton rSecondhand;
    @NonNull
    public final RadioButton rService;
    @NonNull
    public final RadioGroup radioGroupAdType;
    @NonNull
    public final RadioGroup radioGroupCommodityType;
    @NonNull
    public final Toolbar tb;
    @NonNull
    public final TextView txtCity;

    /**
     * Parameters follow the field order declared above. The subclass passes its view slots in this
     * same order, so adding or reordering a field means changing both lists together.
     */
    public FragmentAdRegistrationOneBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomButtonConfirmBinding idBtConfirm
        , EditText inputAdDesc
        , EditText inputNeighbourhood
        , EditText inputProductBrand
        , EditText inputTitle
        , RadioButton rCommodity
        , RadioButton rLikeNew
        , RadioButton rNew
        , RadioButton rOther
        , RadioButton rSecondhand
        , RadioButton rService
        , RadioGroup radioGroupAdType
        , RadioGroup radioGroupCommodityType
        , Toolbar tb
        , TextView txtCity
    ) {
        // _localFieldCount sizes the superclass's table of observed fields; the subclass passes 1.
        super(_bindingComponent, _root, _localFieldCount);
        this.idBtConfirm = idBtConfirm;
        this.inputAdDesc = inputAdDesc;
        this.inputNeighbourhood = inputNeighbourhood;
        this.inputProductBrand = inputProductBrand;
        this.inputTitle = inputTitle;
        this.rCommodity = rCommodity;
        this.rLikeNew = rLikeNew;
        this.rNew = rNew;
        this.rOther = rOther;
        this.rSecondhand = rSecondhand;
        this.rService = rService;
        this.radioGroupAdType = radioGroupAdType;
        this.radioGroupCommodityType = radioGroupCommodityType;
        this.tb = tb;
        this.txtCity = txtCity;
    }
    /**
     * Binds a view already inflated from this layout, using the default component.
     */
    public static FragmentAdRegistrationOneBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAdRegistrationOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentAdRegistrationOneBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding by layout id; the cast assumes the view came from
        // fragment_ad_registration_one.
        return (FragmentAdRegistrationOneBinding)bind(component, view, net.evtaria.ikiff.R.layout.fragment_ad_registration_one);
    }
    @Deprecated
    @NonNull
    public static FragmentAdRegistrationOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout by id under the given parent and returns its
        // binding, cast to this type.
        return (FragmentAdRegistrationOneBinding)inflateInternal(inflater, net.evtaria.ikiff.R.layout.fragment_ad_registration_one, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentAdRegistrationOneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentAdRegistrationOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the inflated root comes back unattached to
        // any container.
        return (FragmentAdRegistrationOneBinding)inflateInternal(inflater, net.evtaria.ikiff.R.layout.fragment_ad_registration_one, null, false, component);
    }
}
