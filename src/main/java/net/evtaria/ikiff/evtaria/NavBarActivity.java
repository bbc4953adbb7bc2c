/*
 * Runs a base activity with a bottom tab bar and two fragment containers: content_container holds
 * the current tab's fragment, and root_container holds full-screen fragments pushed over it.
 * Subclasses create tabs with addButton and supply each tab's fragment through onGetFragment.
 * Tapping a tab swaps in the fragment tagged "tab" plus its index, and tapping the selected tab
 * again either calls onGoToTopList or pops back to that tab's root. A back-stack listener shows or
 * hides the bar from the name of the top entry. The selected tab, bar visibility and fragTabIndex
 * are kept across recreation in the saved-state bundle.
 */
package net.evtaria.ikiff.evtaria;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Stack;

import net.evtaria.ikiff.R;

import net.evtaria.ikiff.widget.FragmentResultListener;

import app.util.FontManager;

/**
 * Subclasses fill in behaviour by overriding onGetFragment, isNavBarShowingOnSwitchFragment,
 * onGoToTopList and the String-based push and replace methods, which do nothing here.
 */
public class NavBarActivity extends AppCompatActivity {

    public static final String TAG = "NavBarActivity";

    private LinearLayout mNavBarLayout;
    private RelativeLayout mNavBarRootLayout;
    private int             mSelectableItemBackRes;
    /**
     * Holds one TabButton per added tab; a tab's position in this list matches its index and its
     * position in the bar layout.
     */
    private ArrayList<TabButton> mButtons;

    /**
     * A value of -1 means no tab is selected. It is restored from saved state before any tabs
     * exist, so addButton can reselect the right tab as it is added again.
     */
    private int selectedTab = -1;
    /**
     * Mirrors the bar's visibility so it can be saved; showNavBar and hideNavBar update it
     * alongside the view.
     */
    private boolean isNavBarVisible = true;


    /**
     * Set to 1 before each push or replace commit and reset to 0 by the back-stack listener once
     * it handles a non-empty stack; subclasses can also set it through setAddingFragment.
     */
    private int isAddingFragment;
    /**
     * Within this class it is only saved, restored and exposed through getFragTabIndex.
     */
    private Stack<Integer> fragTabIndex;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nav_bar);

        mButtons      = new ArrayList<>();
        fragTabIndex = new Stack();

        if (savedInstanceState != null) {
            selectedTab = savedInstanceState.getInt("SelectedTab");
            // A missing key gives null, which fails the instanceof check, so nothing is restored.
            // A Stack saved earlier is a List, so its entries are copied into the new stack.
            final Object savedTabIndex = savedInstanceState.getSerializable("GHFragTabIndex");
            if (savedTabIndex instanceof List) {
                fragTabIndex.addAll((List<Integer>) savedTabIndex);
            }
            isNavBarVisible = savedInstanceState.getBoolean("IsNavBarVisible", true);
        }

        TypedValue typedValue = new TypedValue();
        // Resolving with references followed yields the theme's touch-feedback drawable resource.
        // If resolution fails the field stays 0, and setBackgroundResource(0) leaves the tabs
        // without a background.
        if (getTheme().resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true)) {
            mSelectableItemBackRes = typedValue.resourceId;
        }

        mNavBarRootLayout = findViewById(R.id.nav_bar);
        mNavBarLayout = findViewById(R.id.nav_bar_buttons);
        mNavBarRootLayout.setVisibility(isNavBarVisible ?  View.VISIBLE : View.GONE);
        // Unregistered in onDestroy so the fragment manager stops calling into a destroyed
        // instance.
        getSupportFragmentManager().addOnBackStackChangedListener(backStackChangedListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getSupportFragmentManager().removeOnBackStackChangedListener(backStackChangedListener);
    }

    public void onStart() {
        super.onStart();
    }


    public void onStop() {
        super.onStop();

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

        super.onSaveInstanceState(outState);

        // save values
        outState.putInt("SelectedTab", selectedTab);
        // Stack extends Vector, which is Serializable, so the whole stack fits in the bundle.
        outState.putSerializable("GHFragTabIndex",fragTabIndex);
        outState.putBoolean("IsNavBarVisible", isNavBarVisible);

    }

    /**
     * Converts density-independent pixels to pixels and truncates. For example, 8 dp at density
     * 2.75 is 22 px.
     */
    private int getDipSize(int size) {
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, size,
                getResources().getDisplayMetrics());
    }

    public void addButton(int drawableID, ColorStateList iconColor, boolean setFragmentOnTabSelect, View.OnClickListener listener) {
        addButton(drawableID, null, iconColor, setFragmentOnTabSelect,listener);
    }


    /**
     * The new tab's index is the list size before adding. The click handler captures it, so each
     * tab always selects its own fixed index.
     */
    public void addButton(int drawableResId, String badgeText, ColorStateList iconColor, boolean setFragmentOnTabSelect, View.OnClickListener listener) {
        final int index = mButtons.size();

        final TextView textView = new TextView(this);
        // Zero width with weight 1 splits the bar equally among all tabs; showBadge depends on
        // this when it positions dots.
        final LinearLayout.LayoutParams layoutParams = new  LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.weight = 1;
        textView.setLayoutParams(layoutParams);
        // The click animation always runs. The tab switch happens only when setFragmentOnTabSelect
        // is true, and the caller's listener runs after it.
        textView.setOnClickListener(v -> {
            textView.startAnimation(AnimationUtils.loadAnimation(NavBarActivity.this,R.anim.anim_item));
            if (setFragmentOnTabSelect) {
                setSelectedTab(index);
            }
            if (listener != null) {
                listener.onClick(v);
            }
        });

        textView.setGravity(Gravity.CENTER);
        textView.setCompoundDrawablesWithIntrinsicBounds(0, drawableResId, 0, 0);
        textView.setBackgroundResource(mSelectableItemBackRes);
        textView.setTextColor(iconColor);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        // The icon sits above the text, so badgeText shows as a small label under the icon; null
        // leaves it empty.
        textView.setText(badgeText);
        textView.setTypeface(FontManager.getTypeface(this, 7));



        final int padding = getDipSize(8);
        textView.setCompoundDrawablePadding(getDipSize(2));
        textView.setPadding(padding, padding, padding, padding);
        mNavBarLayout.addView(textView);

        final TabButton button = new TabButton();
        button.textView = textView;


        mButtons.add(button);

        // After recreation selectedTab already holds the restored index, so re-adding that tab
        // marks it selected without a fragment transaction.
        if (selectedTab == index) {
            selectTab(index);
        }

        // Only the first tab adds a fragment here, and only when the container is empty. After
        // recreation the fragment manager restores the previous fragment, so none is added twice.
        // The tag "tab0" matches the tags setSelectedTab uses, and the add is kept off the back
        // stack.
        if (index == 0 && getSupportFragmentManager().findFragmentById(R.id.content_container) == null) {
            final Fragment firstFragment = onGetFragment(0);
            if (firstFragment  != null) {
                final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.add(R.id.content_container, firstFragment , "tab" + 0);
                transaction.commit();
                selectTab(0);
            }
        }
    }


    /**
     * Adds the fragment over whatever fills root_container. The back-stack entry name, fragName or
     * "Fragment", is what the back-stack listener passes to isNavBarShowingOnSwitchFragment.
     */
    public void pushFullFragment(Fragment fragment , String fragName) {
        final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        isAddingFragment = 1;
        transaction.addToBackStack(fragName != null ? fragName : "Fragment");
        transaction.add(R.id.root_container, fragment , fragName != null ? fragName : "Fragment");
        transaction.commit();


    }

    public void replaceFullFragment(Fragment fragment , String fragName , boolean overrideAnim) {
        final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if(overrideAnim){
            // The four animations are enter, exit, pop-enter and pop-exit, so going back plays the
            // reverse slide.
            transaction.setCustomAnimations(
                    R.anim.sliding_in_animator, R.anim.sliding_out_animator,
                    R.anim.sliding_in_reverse_animator, R.anim.sliding_out_reverse_animator
            );
        }

        isAddingFragment = 1;
        transaction.addToBackStack(fragName != null ? fragName : "Fragment");
        transaction.replace(R.id.root_container, fragment , fragName != null ? fragName : "Fragment");
        transaction.commit();


    }

    public void pushFullFragment(String fragment , Object... parameters){
        //Push full fragment routine should be added to child class
    }

    /**
     * Replaces only the tab area and records a back-stack entry. setSelectedTab later finds such
     * entries through getNextFragmentName to pop back to a tab's root.
     */
    public void replaceFragment(Fragment fragment, String fragName, boolean overrideAnim) {
        final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if(overrideAnim){
            transaction.setCustomAnimations(
                    R.anim.sliding_in_animator, R.anim.sliding_out_animator,
                    R.anim.sliding_in_reverse_animator, R.anim.sliding_out_reverse_animator
            );
        }
        isAddingFragment = 1;
        transaction.addToBackStack(fragName != null ? fragName : "Fragment");
        transaction.replace(R.id.content_container, fragment, fragName == null ? "Fragment" : fragName);
        transaction.commit();

    }

    public void replaceFragment(String fragment, boolean overrideAnim , Object... parameters){
        //push fragment routine should be added to child class
    }


    /**
     * The default returns null. A subclass must return a non-null fragment for every index that
     * can be selected, because setSelectedTab calls getClass on the result.
     */
    public Fragment onGetFragment(int index) {
        return null;
    }

    /**
     * Selecting a different tab replaces the tab area. Tapping the selected tab again either
     * notifies onGoToTopList or pops the fragments opened above the tab.
     */
    public void setSelectedTab(final int tabIndex) {
        if (selectedTab != tabIndex) {
            selectTab(tabIndex);
            final Fragment fragment = onGetFragment(tabIndex);
            // Records the class of the first fragment shown for this tab; later selections never
            // overwrite it.
            if(mButtons.get(tabIndex).fragmentClass == null){
                mButtons.get(tabIndex).fragmentClass = fragment.getClass();
            }
            final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // The replace is kept off the back stack, so switching tabs adds no back navigation.
            transaction.replace(R.id.content_container, fragment, "tab" + tabIndex);
            transaction.commit();
        } else {
            final Fragment lastFragment = getLastFragment();
            // If the topmost visible fragment is this tab's own root fragment, the tab is already
            // at its list.
            if (lastFragment != null && Objects.equals(lastFragment.getTag() , "tab" + tabIndex) ) {//on content list
                onGoToTopList(lastFragment, tabIndex);
            } else {//on inner fragment
                // Pops the entry that follows the one named after this tab, plus everything above
                // it. If getNextFragmentName returns null, popBackStack with a null name and the
                // inclusive flag clears the whole back stack.
                final String nextFragmentName = getNextFragmentName("tab" + tabIndex);
                getSupportFragmentManager().popBackStack(nextFragmentName ,  FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
        }

    }

    /**
     * With an empty stack the bar returns, provided any tabs exist. Otherwise the top entry's name
     * decides through isNavBarShowingOnSwitchFragment. The early return for an empty stack leaves
     * isAddingFragment unchanged.
     */
    private final FragmentManager.OnBackStackChangedListener backStackChangedListener =
            new FragmentManager.OnBackStackChangedListener() {
                public void onBackStackChanged() {
                    final int count = getSupportFragmentManager().getBackStackEntryCount();
                    FragmentManager.BackStackEntry backStackEntry = null;
                    String tag = null;
                    if (count == 0) {
                        if (getButtons(NavBarActivity.this).size() > 0) {
                            showNavBar();
                        }
                        return;
                    } else {
                        backStackEntry = getSupportFragmentManager().getBackStackEntryAt(count - 1);
                        if (backStackEntry  != null) {
                            tag = backStackEntry .getName();
                            if (isNavBarShowingOnSwitchFragment(tag)) {
                                showNavBar();
                            } else {
                                hideNavBar();
                            }
                        }
                    }
                    isAddingFragment = 0;
                }

            };

    /**
     * These static accessors return the activity's own live collection and field, not copies.
     */
    public static ArrayList getButtons(NavBarActivity activity){
        return activity.mButtons;
    }

    public static Stack getFragTabIndex(NavBarActivity activity){
        return activity.fragTabIndex;
    }

    public static void setAddingFragment(NavBarActivity activity ,int value){
        activity.isAddingFragment = value;
    }


    /**
     * The default shows the bar for every entry name. Overriding it hides the bar for chosen
     * back-stack names.
     */
    public boolean isNavBarShowingOnSwitchFragment(String tag){
        return true;
    }


    /**
     * Called when the selected tab is tapped while its root fragment is on top; fragType receives
     * the tab index.
     */
    public void onGoToTopList(Fragment fragment , int fragType){

    }


    /**
     * Draws a small dot, aligned to the bottom of the bar's root layout, under the tab at index,
     * or removes that dot.
     */
    public void showBadge(int index , boolean isShow) {

        if(isShow){
            // Any earlier dot is removed first, so repeated calls never leave several dots for one
            // tab.
            if(mButtons.get(index).badgeView != null){
                mNavBarRootLayout.removeView(mButtons.get(index).badgeView);
            }
            final View badgeView = new View(this);
            final int   badgeSize = getDipSize(4);
            final int   margin = getDipSize(4);
            final RelativeLayout.LayoutParams layoutParamsBadge = new RelativeLayout.LayoutParams(badgeSize, badgeSize);
            layoutParamsBadge.setMargins(margin,margin,margin,margin);
            layoutParamsBadge.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM,RelativeLayout.TRUE);
            badgeView.setLayoutParams(layoutParamsBadge);
            badgeView.setBackgroundResource(R.drawable.badge_shape);
            mNavBarRootLayout.addView(badgeView);
            mButtons.get(index).badgeView = badgeView;

            final int itemWidth = getResources().getDisplayMetrics().widthPixels/mButtons.size();
            // The dot is centred under its tab, assuming the bar spans the screen width and every
            // tab has equal width. setX sets the absolute position, so the margin is not subtracted.
            // Example: width 1080 px, 4 tabs, density 2: itemWidth 270, badgeSize and margin 8 px,
            // so index 1 gives 270 + 135 - 4 = 401.
            final float x = (index * itemWidth) + (itemWidth/2) - (badgeSize/2);
            badgeView.setX(x);
        }else{
            final View oldBadge = mButtons.get(index).badgeView;
            if(oldBadge != null){
                mNavBarRootLayout.removeView(oldBadge);
                mButtons.get(index).badgeView = null;
            }
        }

    }

    /**
     * Treats the last visible fragment in the manager's list as the topmost one, scanning from the
     * end.
     */
    private Fragment getLastFragment(){
        final List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if(fragments == null) return null;
        for(int i=fragments.size() - 1; i >=0; i--){
            final Fragment fragment = fragments.get(i);
            if(fragment != null && fragment.isVisible())
                return fragment;
        }
        return null;
    }

    /**
     * Returns the name of the entry just above the newest entry named tag, or null if tag is
     * missing or on top. For example, with names [A, tab1, B, C] and tag tab1 it returns B, and an
     * inclusive pop of B leaves [A, tab1].
     */
    private String getNextFragmentName(String tag){
        final FragmentManager manager = getSupportFragmentManager();
        for(int i=manager.getBackStackEntryCount() - 1; i >= 0; i--){
            if(!manager.getBackStackEntryAt(i).getName().equals(tag))
                continue;
            if(i < manager.getBackStackEntryCount() - 1){
                return manager.getBackStackEntryAt(i+1).getName();
            }
            break;
        }
        return null;
    }

    /**
     * Only updates the stored index and each tab's selected state; it starts no fragment
     * transaction.
     */
    private void selectTab(int index){
        selectedTab = index;
        for(int i=0; i < mButtons.size(); i++){
            final TextView textView =  mButtons.get(i).textView;
            textView.setSelected(i == index);
        }
    }

    public int getSelectedTab(){
        return selectedTab;
    }


    public void hideNavBar(){
        mNavBarRootLayout.setVisibility(View.GONE);
        isNavBarVisible = false;
    }


    public void showNavBar(){
        mNavBarRootLayout.setVisibility(View.VISIBLE);
        isNavBarVisible = true;
    }


    /**
     * Reads the view's real visibility rather than the saved flag.
     */
    public boolean isNavBarShowing(){
        return mNavBarRootLayout.getVisibility() == View.VISIBLE;
    }

    /**
     * Scans from newest to oldest, delivers only to the first listener whose tag matches, and
     * reports whether any fragment received the data.
     */
    public boolean broadcastMessageToPreviousFragment(Fragment sender,  Bundle data , String requesterFragTag){
        final List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if(fragments == null) return false;
        for(int i=fragments.size() - 1; i >= 0; i--){
            final Fragment fragment = fragments.get(i);
            if(fragment instanceof FragmentResultListener && fragment.getTag().equals(requesterFragTag)){
                ((FragmentResultListener)fragment).onFragmentResult(sender , data);
                return true;
            }
        }
        return false;
    }


    /**
     * Delivers to every matching listener, in the fragment manager's list order.
     */
    public void broadcastMessage(Fragment sender, Bundle data , String requesterFragTag){
        final List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if(fragments == null) return;
        for(Fragment fragment:fragments){
            if(fragment instanceof FragmentResultListener && fragment.getTag().equals(requesterFragTag))
                ((FragmentResultListener)fragment).onFragmentResult(sender , data);
        }
    }


    /**
     * Matches on the exact runtime class, so subclasses of sourceFragClass do not receive the
     * data.
     */
    public boolean broadcastMessageToPreviousFragment(Fragment sender, Bundle data, Class sourceFragClass) {
        final List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if(fragments == null) return false;
        for(int i=fragments.size() - 1; i >= 0; i--){
            final Fragment fragment = fragments.get(i);
            if(fragment instanceof FragmentResultListener && fragment.getClass().equals(sourceFragClass)){
                ((FragmentResultListener)fragment).onFragmentResult(sender , data);
                return true;
            }
        }
        return false;
    }

    /**
     * Like the tag-based broadcast, but matches every listener of exactly sourceFragClass.
     */
    public void broadcastMessage(Fragment sender, Bundle data , Class sourceFragClass){
        final List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if(fragments == null) return;
        for(Fragment fragment:fragments){
            if(fragment instanceof FragmentResultListener && fragment.getClass().equals(sourceFragClass))
                ((FragmentResultListener)fragment).onFragmentResult(sender , data);
        }
    }




    /**
     * fragmentClass is filled in the first time setSelectedTab shows the tab, and badgeView is
     * null while no dot is shown.
     */
    public static class TabButton {
        public TextView textView;
        public Class fragmentClass;
        public View badgeView;
    }

}
