/*
 * Lets the user choose criticism or suggestion from a spinner, type a message, and post both to a
 * criticism/suggestion endpoint. onCreateView sets up the toolbar and spinner, and wires the
 * confirm button to hide the keyboard and then call sendMessageToManager. The spinner listener
 * stores the selected label in item, and sendMessageToManager compares that label with string
 * resources to validate the choice and map it to a type code. The latest request's subscription is
 * kept in disposable and disposed in onDestroy.
 */
package net.evtaria.ikiff.fragments.profile;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util.AppUtils;
import app.util.DrawableLoader;
import net.evtaria.ikiff.R;
import net.evtaria.ikiff.databinding.FragmentCriticismSuggestionBinding;
import net.evtaria.ikiff.model.CriticismSuggestion;
import net.evtaria.ikiff.webservice.PostRequest;
import net.evtaria.ikiff.webservice.Web;
import net.evtaria.ikiff.webservice.WebBase;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class CriticismSuggestionFragment extends Fragment {

    private FragmentCriticismSuggestionBinding mBinding;
    private Disposable disposable;
    /**
     * Holds the label of the current spinner selection, not its position. It is set only by the
     * selection listener.
     */
    private String item;

    private void appBar() {
        mBinding.tbToolbar.imgHelp.setVisibility(View.GONE);
        mBinding.tbToolbar.mainAmount.setVisibility(View.GONE);
        mBinding.tbToolbar.txtTitle.setBackground(null);
        mBinding.tbToolbar.txtTitle.setTextColor(getResources().getColor(R.color.white));
        mBinding.tbToolbar.txtTitle.setText(getString(R.string.critics_suggestions_title));
        mBinding.tbToolbar.txtTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_forward_24, 0);
        if (getActivity() != null)
            mBinding.tbToolbar.txtTitle.setOnClickListener(view -> getActivity().onBackPressed());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_criticism_suggestion, container, false);
        mBinding = FragmentCriticismSuggestionBinding.bind(view);
        appBar();
        initSpinner();

        mBinding.idButtonConfirm.mainConfirm.setBackground(DrawableLoader.getDrawable(requireContext(), R.drawable.custom_corner_full_green));
        mBinding.idButtonConfirm.txtConfirm.setText(getString(R.string.confirm));
        mBinding.idButtonConfirm.mainConfirm.setOnClickListener(view1 -> {
            AppUtils.hideKeyboard(requireContext(), view1);
            sendMessageToManager();
        });
        return view;
    }

    private void showLoading(boolean state) {
        mBinding.idButtonConfirm.loading.setVisibility(state ? View.VISIBLE : View.GONE);
        mBinding.idButtonConfirm.txtConfirm.setVisibility(state ? View.GONE : View.VISIBLE);
        // The button is disabled while loading, so a second tap cannot start another request until
        // onError or onComplete runs.
        mBinding.idButtonConfirm.mainConfirm.setEnabled(!state);
    }

    private void initSpinner() {
        List<String> genderList = new ArrayList<>();
        // Entry 0 is a placeholder, so the user must pick a real choice; sendMessageToManager
        // rejects this label.
        genderList.add(getString(R.string.select));
        genderList.add(getString(R.string.criticism));
        genderList.add(getString(R.string.suggestion));

        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_txt, genderList);
        spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_dropdown);
        mBinding.sp.setAdapter(spinnerArrayAdapter);

        mBinding.sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Stores the displayed text, which sendMessageToManager compares against the same
                // string resources used to build the list.
                item = mBinding.sp.getSelectedItem().toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    private void sendMessageToManager() {

        // If the placeholder is still selected, the request is stopped, and the toast shows that
        // same placeholder string.
        if (item.equals(getString(R.string.select))) {
            Toast.makeText(requireContext(), getString(R.string.select), Toast.LENGTH_SHORT).show();
            return;
        }

        String msg = mBinding.inputMessage.getText().toString();

        if (TextUtils.isEmpty(msg)) {
            Toast.makeText(requireContext(), getString(R.string.type_msg), Toast.LENGTH_SHORT).show();
            return;
        }

        showLoading(true);

        String suggType;

        // The criticism label maps to "crist", and any other label that passed the placeholder
        // check maps to "sugg". For example, picking entry 1 sends type "crist" and picking entry
        // 2 sends "sugg".
        if (item.equals(getString(R.string.criticism)))
            suggType = "crist";
        else
            suggType = "sugg";

        // The body has two fields, the type code and the message text, and
        // PostRequest.getRequestBody turns it into the request body.
        Map<String, Object> param = new HashMap<>();
        param.put("type", suggType);
        param.put("description", msg);

        Web.getInstance().getWebService().criticismSuggestion(PostRequest.getRequestBody(param))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CriticismSuggestion>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(@NonNull CriticismSuggestion criticismSuggestion) {
                        // When status is false, nothing is shown and the text is kept for a retry.
                        // onComplete still clears the loading state.
                        if (criticismSuggestion.isStatus()) {
                            Toast.makeText(requireContext(), getString(R.string.msg_successful), Toast.LENGTH_SHORT).show();
                            mBinding.inputMessage.setText("");
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Re-enables the button before passing the error on, so the user can send
                        // again.
                        showLoading(false);
                        WebBase.checkObserverResponse(CriticismSuggestionFragment.this, e);
                    }

                    @Override
                    public void onComplete() {
                        showLoading(false);
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels only the most recent request, since each send overwrites this field.
        if (disposable != null) {
            disposable.dispose();
        }
    }

}
