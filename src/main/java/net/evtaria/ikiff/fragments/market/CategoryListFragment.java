/*
 * Shows a three-level category tree in a single RecyclerView and routes the final pick by the mode
 * set through the factory: ad or business registration, editing an advert or a company, or plain
 * browsing. The top level comes from the shared G.categories cache and is fetched from the web
 * service only while the cache is null; a Category_Item argument starts the tree at that
 * category's children instead. Clicking an item that has children swaps in the adapter for the
 * next level, and isZeroClicked, isOneClicked and dForOne record the depth so the toolbar arrow
 * can step back up one level. Clicking a leaf ends the flow: registration and edit modes pop this
 * fragment and push a registration screen with the chosen id, while browse mode broadcasts the id
 * and name to the market screens and goes back.
 */
package net.evtaria.ikiff.fragments.market;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;

import net.evtaria.ikiff.G;
import net.evtaria.ikiff.R;
import net.evtaria.ikiff.adapters.CategoryListAdapter;
import net.evtaria.ikiff.adapters.CategoryOneListAdapter;
import net.evtaria.ikiff.adapters.CategoryTwoListAdapter;
import net.evtaria.ikiff.databinding.FragmentCategoryListBinding;
import net.evtaria.ikiff.fragments.MarketViewFragment;
import net.evtaria.ikiff.fragments.MarketViewTwoFragment;
import net.evtaria.ikiff.evtaria.NavBarActivity;
import net.evtaria.ikiff.model.Category;
import net.evtaria.ikiff.model.CompanyList;
import net.evtaria.ikiff.model.UserAdvertise;
import net.evtaria.ikiff.webservice.Web;
import net.evtaria.ikiff.webservice.WebBase;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observer;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

/**
 * The three listener interfaces give three itemClick overloads, one per tree level, told apart by
 * their parameter types.
 */
public class CategoryListFragment extends Fragment implements
        CategoryListAdapter.CategoryClickListener,
        CategoryOneListAdapter.CategoryOneItemClickListener,
        CategoryTwoListAdapter.CategoryTwoItemClickListener {

    /**
     * Edit-mode payload passed to AdRegistrationOneFragment when the leaf is at the first or
     * second level.
     */
    private UserAdvertise.Data dataAdvertise;
    /**
     * Edit-mode payload passed to BusinessRegistrationFragment when the leaf is at the third
     * level.
     */
    private CompanyList.Data companyList;
    private FragmentCategoryListBinding mBinding;

    private Disposable disposable;

    /**
     * When non-null, the list opens at this category's children; the back arrow clears it when
     * returning to the top level.
     */
    private Category.Data category;
    /**
     * Last top-level item clicked, used to rebuild the second level when going back from the third
     * while category is null.
     */
    private Category.Data dForOne;

    /**
     * isZeroClicked becomes true after a top-level item is clicked, and isOneClicked after a
     * second-level item is clicked; the back arrow reads and resets both.
     */
    private boolean isZeroClicked = false;
    private boolean isOneClicked = false;
    /**
     * isRegistration is tested before isBuEdit in every click handler, so if both were true,
     * registration would win.
     */
    private boolean isRegistration = false;
    private boolean isBuEdit = false;

    /**
     * Browse mode starting at the given category's children.
     */
    public static CategoryListFragment newInstance(Category.Data category) {
        CategoryListFragment fragment = new CategoryListFragment();
        Bundle args = new Bundle();
        args.putSerializable("Category_Item", category);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Registration mode starting at the top level.
     */
    public static CategoryListFragment newInstance(Boolean isRegistration) {
        CategoryListFragment fragment = new CategoryListFragment();
        Bundle args = new Bundle();
        args.putBoolean("Is_Registration", isRegistration);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Edit mode for a company, which is handed on when a third-level leaf is picked.
     */
    public static CategoryListFragment newInstance(Boolean isBuEdit, CompanyList.Data companyList) {
        CategoryListFragment fragment = new CategoryListFragment();
        Bundle args = new Bundle();
        args.putBoolean("Is_Bu_Edit", isBuEdit);
        args.putSerializable("Company_List", companyList);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Edit mode for an advert, which is handed on when a first- or second-level leaf is picked.
     */
    public static CategoryListFragment newInstance(Boolean isBuEdit,
                                                   UserAdvertise.Data dataAdvertise) {
        CategoryListFragment fragment = new CategoryListFragment();
        Bundle args = new Bundle();
        args.putBoolean("Is_Bu_Edit", isBuEdit);
        args.putSerializable("User_Advertise_List", dataAdvertise);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // getSerializable returns null for absent keys, so each factory leaves the other
            // factories' objects null.
            category = (Category.Data) getArguments().getSerializable("Category_Item");
            // Absent keys read as false, so with no mode flags the fragment browses and reports
            // the pick to MarketViewFragment and MarketViewTwoFragment.
            isRegistration = getArguments().getBoolean("Is_Registration");
            isBuEdit = getArguments().getBoolean("Is_Bu_Edit");
            companyList = (CompanyList.Data) getArguments().getSerializable("Company_List");
            dataAdvertise = (UserAdvertise.Data) getArguments().getSerializable("User_Advertise_List");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_category_list, container, false);
        mBinding = FragmentCategoryListBinding.bind(root);

        tb();

        if (category != null) {
            setAdapterCategoryOne(category);
        } else {
            // G.categories is a static cache shared across instances, so the request is made only
            // on the first visit or after an empty response, which is never cached.
            if (G.categories == null) {
                getCategoryList();
            } else {
                setAdapterCategory();
            }
        }

        return root;
    }

    private void getCategoryList() {
        // Shows the spinner and hides the list until onError or onComplete.
        showLoadingCategory(true);
        Web.getInstance().getWebService().getCategoryList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Category>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                disposable = d;
            }

            @Override
            public void onNext(@NonNull Category category) {
                // Once the fragment is detached, requireContext and the views can no longer be
                // used, so the response is dropped.
                if (!isAdded()) {
                    return;
                }
                if (category.isStatus()) {
                    // A successful status with null data shows nothing; the spinner is still
                    // cleared in onComplete.
                    if (category.getData() != null) {
                        if (category.getData().size() == 0) {
                            // Empty
                            mBinding.mainEmpty.setVisibility(View.VISIBLE);
                            mBinding.list.setVisibility(View.GONE);
                        } else {
                            G.categories = category.getData();
                            setAdapterCategory();
                        }
                    }
                } else {
                    // A failed status leaves the cache null, so the next visit retries the
                    // request.
                    AppUtils.showToast(requireContext(), getString(R.string.error_req));
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                // Hides the spinner before handing the error to the shared WebBase handler.
                showLoadingCategory(false);
                WebBase.checkObserverResponse(CategoryListFragment.this, e);
            }

            @Override
            public void onComplete() {
                showLoadingCategory(false);
                // showLoadingCategory(false) has just made the list visible, so it is hidden again
                // when an empty result put up the empty view.
                if (mBinding.mainEmpty.getVisibility() == View.VISIBLE)
                    mBinding.list.setVisibility(View.GONE);
            }
        });
    }

    private void setAdapterCategory() {
        // Builds the top-level adapter straight from the cache, so G.categories must be non-null
        // by the time this is called.
        CategoryListAdapter adapter = new CategoryListAdapter(requireActivity(), G.categories);
        adapter.setClickListener(this);
        mBinding.list.setAdapter(adapter);
        mBinding.list.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));
        mBinding.list.setHasFixedSize(true);
    }

    private void setAdapterCategoryOne(Category.Data category) {
        // Clears the current rows before the next level's adapter replaces the old one;
        // setAdapterCategoryTwo does the same.
        mBinding.list.removeAllViews();
        // Lists the children of the given top-level category, so clicks arrive at the ChildesOne
        // overload of itemClick.
        CategoryOneListAdapter adapter = new CategoryOneListAdapter(requireActivity(), category.getChildesOne());
        adapter.setClickListener(this);
        mBinding.list.setAdapter(adapter);
        mBinding.list.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));
        mBinding.list.setHasFixedSize(true);
    }

    private void setAdapterCategoryTwo(Category.ChildesOne childesOne) {
        mBinding.list.removeAllViews();
        // Lists the grandchildren, so clicks arrive at the ChildesTwo overload of itemClick, which
        // always ends the flow.
        CategoryTwoListAdapter adapter = new CategoryTwoListAdapter(requireActivity(), childesOne.getChildesTwo());
        adapter.setClickListener(this);
        mBinding.list.setAdapter(adapter);
        mBinding.list.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));
        mBinding.list.setHasFixedSize(true);
    }

    private void showLoadingCategory(boolean isShow) {
        // true shows the spinner and hides the list; false does the reverse, which is why
        // onComplete re-hides the list when it is empty.
        mBinding.loadingMarketList.setVisibility((isShow) ? View.VISIBLE : View.GONE);
        mBinding.list.setVisibility((isShow) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the category request if it is still running.
        if (disposable != null) disposable.dispose();
    }

    private void tb() {
        mBinding.tb.setNavigationIcon(R.drawable.ic_forward_black_24);
        mBinding.tb.setTitle(getString(R.string.category_title));
        mBinding.tb.setTitleTextColor(getResources().getColor(R.color.black));
        // The three checks run in order and each tap moves up exactly one level. At the third
        // level only the last block fires: it clears isOneClicked and rebuilds the second level,
        // leaving isZeroClicked set for the next tap. The second block was tested first, while
        // isOneClicked was still true, so it does not also jump to the top level; putting the last
        // block first would skip a level.
        mBinding.tb.setNavigationOnClickListener(view -> {
            // Leaves the screen only at the top level with nothing clicked; a fragment started
            // with a category counts as being at the second level.
            if (category == null && !isZeroClicked && !isOneClicked)
                requireActivity().onBackPressed();
            if ((isZeroClicked || category != null) && !isOneClicked) {
                // Clearing category makes a later tap at the top level leave the screen instead of
                // rebuilding it.
                if (category != null) category = null;
                isZeroClicked = false;
                mBinding.list.removeAllViews();
                setAdapterCategory();
            }
            if (isOneClicked) {
                isOneClicked = false;
                mBinding.list.removeAllViews();
                setAdapterCategoryOne(category == null ? dForOne : category);
            }
        });
    }

    @Override
    public void itemClick(Category.Data data, int position) {
        // Both values are set before branching, so the back arrow and the third level can find
        // this item even if it turns out to be a leaf.
        isZeroClicked = true;
        dForOne = data;

        // An item with children opens the next level; a null or empty child list makes it a leaf
        // that ends the flow.
        if (data.getChildesOne() != null && data.getChildesOne().size() > 0) {
            setAdapterCategoryOne(data);
        } else {

            if (isRegistration) {

                // Pops this fragment before pushing the registration screen, so back from that
                // screen does not return to the category list.
                requireActivity().getSupportFragmentManager().popBackStack();
                if (requireActivity() instanceof NavBarActivity) {
                    ((NavBarActivity) requireActivity()).pushFullFragment(
                            AdRegistrationOneFragment.newInstance(String.valueOf(data.getId())), "BusinessRegistrationThreeFragment");
                }

            } else if (isBuEdit) {

                requireActivity().getSupportFragmentManager().popBackStack();
                if (requireActivity() instanceof NavBarActivity) {
                    ((NavBarActivity) requireActivity()).pushFullFragment(
                            AdRegistrationOneFragment.newInstance(String.valueOf(data.getId()), dataAdvertise),
                            "AdRegistrationOneFragment");
                }

            } else {
                // Browse mode sends the picked id and name to the market screens, then returns.
                Bundle bundle = new Bundle();
                // Browse receivers read the id as an int under Id_Category and the name under
                // Name_Category; the other two handlers use the same keys.
                bundle.putInt("Id_Category", data.getId());
                bundle.putString("Name_Category", data.getName());
                if (requireActivity() instanceof NavBarActivity) {
                    ((NavBarActivity) requireActivity()).broadcastMessage(this, bundle, MarketViewFragment.class);
                    ((NavBarActivity) requireActivity()).broadcastMessage(this, bundle, MarketViewTwoFragment.class);
                }
                // Leaves the category list once the choice has been broadcast.
                requireActivity().onBackPressed();
            }
        }
    }

    @Override
    public void itemClick(Category.ChildesOne childesOne, int position) {
        // Set before branching so the back arrow returns to the second level after a third-level
        // list is shown.
        isOneClicked = true;

        // A second-level item with children opens the third level; otherwise it ends the flow
        // exactly like a top-level leaf.
        if (childesOne.getChildesTwo() != null && childesOne.getChildesTwo().size() > 0) {
            setAdapterCategoryTwo(childesOne);
        } else {

            if (isRegistration) {

                requireActivity().getSupportFragmentManager().popBackStack();
                if (requireActivity() instanceof NavBarActivity) {
                    ((NavBarActivity) requireActivity()).pushFullFragment(
                            AdRegistrationOneFragment.newInstance(String.valueOf(childesOne.getId())),
                            "AdRegistrationOneFragment");
                }

            } else if (isBuEdit) {

                requireActivity().getSupportFragmentManager().popBackStack();
                if (requireActivity() instanceof NavBarActivity) {
                    ((NavBarActivity) requireActivity()).pushFullFragment(
                            AdRegistrationOneFragment.newInstance(String.valueOf(childesOne.getId()), dataAdvertise),
                            "AdRegistrationOneFragment");
                }

            } else {
                Bundle bundle = new Bundle();
                bundle.putInt("Id_Category", childesOne.getId());
                bundle.putString("Name_Category", childesOne.getName());
                if (requireActivity() instanceof NavBarActivity) {
                    ((NavBarActivity) requireActivity()).broadcastMessage(this, bundle, MarketViewFragment.class);
                    ((NavBarActivity) requireActivity()).broadcastMessage(this, bundle, MarketViewTwoFragment.class);
                }
                requireActivity().onBackPressed();
            }
        }
    }

    /**
     * Third-level items are always leaves. Here registration and edit open
     * BusinessRegistrationFragment instead of AdRegistrationOneFragment, and edit mode hands on
     * companyList rather than dataAdvertise.
     */
    @Override
    public void itemClick(Category.ChildesTwo childesTwo, int position) {

        if (isRegistration) {

            requireActivity().getSupportFragmentManager().popBackStack();
            if (requireActivity() instanceof NavBarActivity) {
                ((NavBarActivity) requireActivity()).pushFullFragment(
                        BusinessRegistrationFragment.newInstance(String.valueOf(childesTwo.getId())), "BusinessRegistrationFragment");
            }

        } else if (isBuEdit) {

            requireActivity().getSupportFragmentManager().popBackStack();
            if (requireActivity() instanceof NavBarActivity) {
                ((NavBarActivity) requireActivity()).pushFullFragment(
                        BusinessRegistrationFragment.newInstance(String.valueOf(childesTwo.getId()), companyList),
                        "BusinessRegistrationFragment");
            }

        } else {
            // Browse mode reports the pick to the market screens with the same keys as the upper
            // levels.
            Bundle bundle = new Bundle();
            bundle.putInt("Id_Category", childesTwo.getId());
            bundle.putString("Name_Category", childesTwo.getName());
            if (requireActivity() instanceof NavBarActivity) {
                ((NavBarActivity) requireActivity()).broadcastMessage(this, bundle, MarketViewFragment.class);
                ((NavBarActivity) requireActivity()).broadcastMessage(this, bundle, MarketViewTwoFragment.class);
            }
            // Leaves the category list once the choice has been broadcast.
            requireActivity().onBackPressed();
        }
    }
}
