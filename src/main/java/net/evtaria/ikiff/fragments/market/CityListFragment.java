/*
 * Shows a searchable list of cities fetched from the web service and hands the chosen city to
 * other screens. onCreate reads the mode flag from the arguments, then onCreateView binds the
 * layout, sets up the toolbar, starts the fetch and wires the search box to filter. In business
 * mode the fetched list is kept in the fragment's own mCity; otherwise it is stored in the static
 * G.cities, and both filter and setAdapter read from whichever source the flag selects. A click
 * puts the city name and id in a bundle, broadcasts it to two fragment classes chosen by mode, and
 * then goes back.
 */
package net.evtaria.ikiff.fragments.market;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.util.AppUtils;
import net.evtaria.ikiff.G;
import net.evtaria.ikiff.R;
import net.evtaria.ikiff.adapters.CityListAdapter;
import net.evtaria.ikiff.databinding.FragmentCityListBinding;
import net.evtaria.ikiff.fragments.MarketViewFragment;
import net.evtaria.ikiff.fragments.MarketViewTwoFragment;
import net.evtaria.ikiff.evtaria.NavBarActivity;
import net.evtaria.ikiff.model.City;
import net.evtaria.ikiff.webservice.Web;
import net.evtaria.ikiff.webservice.WebBase;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class CityListFragment extends Fragment implements CityListAdapter.CityItemClickListener{


    private CityListAdapter adapter;
    private FragmentCityListBinding mBinding;
    /**
     * Filled only in business mode; in the other mode the list lives in G.cities and this stays
     * null.
     */
    private List<City.Data> mCity;
    /**
     * Subscription of the city request, kept so onDestroy can cancel it.
     */
    private Disposable disposable;
    /**
     * Decides the query sent by getCity, the list used by filter and setAdapter, and which
     * fragment classes receive the selection; false unless the "Is_Be" argument says otherwise.
     */
    private boolean isBusiness = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            isBusiness = getArguments().getBoolean("Is_Be");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_city_list, container, false);
        // The binding must exist before tb and getCity run, since both reach views through
        // mBinding.
        mBinding = FragmentCityListBinding.bind(view);
        tb();
        getCity();



        mBinding.inputSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs after every edit with the whole current text, so each keystroke re-filters
                // from scratch.
                filter(editable.toString());
            }
        });
        return view;
    }

    /**
     * Rebuilds the result from the full source list each time rather than narrowing the previous
     * result, so deleting characters brings entries back. Matching is a case-insensitive substring
     * test: typing "AN" keeps "Tehran", and an empty string keeps every entry because contains("")
     * is true.
     */
    private void filter(String s) {
        ArrayList<City.Data> filterList = new ArrayList<>();

        if (isBusiness) {
            if (mCity != null) {
                for (City.Data item : mCity) {
                    if (item.getCity().toLowerCase().contains(s.toLowerCase())) {
                        filterList.add(item);
                    }
                }
            }
        }else{
            if (G.cities != null) {
                for (City.Data item : G.cities) {
                    if (item.getCity().toLowerCase().contains(s.toLowerCase())) {
                        filterList.add(item);
                    }
                }
            }
        }

        // the adapter only exists once the city list has been loaded
        if (adapter != null) {
            // Passes the new list to the adapter, which still holds the full list it was built
            // with.
            adapter.filterList(filterList);
        }
    }

    private void getCity() {
        showLoading(true);
        // The business mode sends an empty string as the query value; the other mode sends
        // "hasAdvertise".
        Web.getInstance().getWebService()
                .getCity(isBusiness ? "" : "hasAdvertise")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<City>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(@NonNull City city) {
                        // setAdapter calls requireActivity, which throws once the fragment is
                        // detached, so late results are dropped here.
                        if (!isAdded()) return;

                        if (isBusiness) {
                            mCity = city.getData();
                            if (mCity != null) {
                                setAdapter();
                            }
                        } else {
                            // Overwrites the shared static list that filter reads in non-business
                            // mode.
                            G.cities = city.getData();
                            if (G.cities != null) {
                                setAdapter();
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                        showLoading(false);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        showLoading(false);
                        // Error reporting is left to WebBase with this fragment as context.
                        WebBase.checkObserverResponse(CityListFragment.this, e);
                    }
                });
    }

    /**
     * Stores the mode under "Is_Be", the key onCreate reads back.
     */
    public static CityListFragment newInstance(boolean isBe) {
        CityListFragment fragment = new CityListFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("Is_Be",isBe);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void setAdapter() {
        // A new adapter is built for each response, over the same list object that filter later
        // searches.
        adapter = new CityListAdapter(requireActivity(),isBusiness ? mCity : G.cities);
        adapter.setClickListener(this);
        mBinding.list.setAdapter(adapter);
        mBinding.list.setLayoutManager(new LinearLayoutManager(requireContext(),RecyclerView.VERTICAL,false));
        mBinding.list.setHasFixedSize(true);
    }

    private void showLoading(boolean isShow) {
        mBinding.mainLoading.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    private void tb(){
        mBinding.tb.setNavigationIcon(R.drawable.ic_forward_black_24);
        mBinding.tb.setTitle(getString(R.string.city_title));
        mBinding.tb.setTitleTextColor(getResources().getColor(R.color.black));
        // The navigation icon behaves like the system back button.
        mBinding.tb.setNavigationOnClickListener(view -> requireActivity().onBackPressed());
    }

    @Override
    public void itemClick(View view, City.Data city, int position) {
        Bundle bundle = new Bundle();
        bundle.putString("City",city.getCity());
        bundle.putInt("Id_City",city.getId());
        // The search field may still hold focus, so the keyboard is closed before leaving.
        AppUtils.hideKeyboard(requireContext(),view);
        // The same bundle goes to two classes: AdRegistrationOneFragment and
        // BusinessRegistrationFragment in business mode, MarketViewFragment and
        // MarketViewTwoFragment otherwise. Hosts other than NavBarActivity get no broadcast.
        if (requireActivity() instanceof NavBarActivity) {
            ((NavBarActivity) requireActivity()).broadcastMessage(this, bundle,
                    isBusiness ? AdRegistrationOneFragment.class : MarketViewFragment.class);
            ((NavBarActivity) requireActivity()).broadcastMessage(this, bundle,
                    isBusiness ? BusinessRegistrationFragment.class : MarketViewTwoFragment.class);
        }

        // Leaves the list after broadcasting, whether or not a broadcast was sent.
        requireActivity().onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when the subscription never started.
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
