/*
 * Builds the account screen: onCreateView binds the layout, sets up the toolbar and version label,
 * then branches on whether AuthF reports a current login. With a login it starts three requests on
 * the io scheduler (user info, help texts, notifications), and each reply on the main thread
 * writes shared G fields or helpData and then fills views from them. Without a login it shows the
 * guest rows for login, business registration, policy, contact and update. Every subscription
 * handle goes into one CompositeDisposable that onDestroy clears. Child screens report back
 * through onFragmentResult, which re-runs the matching request, and each resume refreshes the
 * notification badge.
 */
package net.evtaria.ikiff.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.util.List;

import net.evtaria.ikiff.G;
import net.evtaria.ikiff.LoginActivity;
import net.evtaria.ikiff.R;
import net.evtaria.ikiff.adapters.PolicyAdapter;
import net.evtaria.ikiff.databinding.FragmentMyIkiffBinding;
import net.evtaria.ikiff.fragments.dialogs.AddHelpDialog;
import net.evtaria.ikiff.fragments.dialogs.CheckMobileDialog;
import net.evtaria.ikiff.fragments.dialogs.CreditTransferDialog;
import net.evtaria.ikiff.fragments.dialogs.WalletChargeDialog;
import net.evtaria.ikiff.fragments.dialogs.UpdateDialog;
import net.evtaria.ikiff.fragments.market.BusinessRegistrationFragment;
import net.evtaria.ikiff.fragments.profile.BannerAdsFragment;
import net.evtaria.ikiff.fragments.profile.ChanceCoinFragment;
import net.evtaria.ikiff.fragments.profile.ContactUsFragment;
import net.evtaria.ikiff.fragments.profile.CriticismSuggestionFragment;
import net.evtaria.ikiff.fragments.profile.EditProfileFragment;
import net.evtaria.ikiff.fragments.profile.FinancialReportsFragment;
import net.evtaria.ikiff.fragments.profile.MyBusinessFragment;
import net.evtaria.ikiff.fragments.profile.MyBusinessViewFragment;
import net.evtaria.ikiff.fragments.profile.MyFavoritesFragment;
import net.evtaria.ikiff.fragments.profile.MyProclamationFragment;
import net.evtaria.ikiff.fragments.profile.MyProclamationViewFragment;
import net.evtaria.ikiff.fragments.profile.myads.MyAdsFragment;
import net.evtaria.ikiff.evtaria.NavBarActivity;
import net.evtaria.ikiff.model.AuthF;
import net.evtaria.ikiff.model.CheckVersion;
import net.evtaria.ikiff.model.Guide;
import net.evtaria.ikiff.model.InboxNotification;
import net.evtaria.ikiff.model.InfoUser;
import net.evtaria.ikiff.model.TermCondition;
import net.evtaria.ikiff.webservice.Web;
import net.evtaria.ikiff.webservice.WebBase;

import app.util.AppUtils;
import app.util.CircleTransformation;
import app.util.FontManager;

import app.ad.AdInitializer;
import net.evtaria.ikiff.widget.FragmentResultListener;

import io.reactivex.Observer;
import io.reactivex.SingleObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import io.reactivex.schedulers.Schedulers;

/**
 * Receives callbacks from child screens and dialogs through FragmentResultListener, so it can
 * reload whatever data they may have changed.
 */
public class MyIkiffFragment extends Fragment implements FragmentResultListener {

    /**
     * Every request adds its handle here.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Help entries from the last successful getHelp reply; null until then. goToHelpDialog reads
     * the "invitation" entry from it.
     */
    private List<Guide.Data> helpData;
    /**
     * Set in onCreateView; every view-touching method here dereferences it, so none of them may
     * run before the view is created.
     */
    private FragmentMyIkiffBinding mBinding;

    /**
     * An empty public no-argument constructor lets the framework re-create the fragment, for
     * example after a configuration change.
     */
    public MyIkiffFragment() {

    }

    /**
     * Shows the terms list in a plain Dialog with a single confirm button that closes it.
     */
    private void dialogPolicy() {
        Dialog dialog = new Dialog(requireContext());
        dialog.setContentView(R.layout.dialog_policy);
        dialog.show();
        // The window is fetched after show(), and its width is widened to full screen so the list
        // is not squeezed by the default dialog size.
        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);

        RecyclerView mList = dialog.findViewById(R.id.list);
        View mConfirm = dialog.findViewById(R.id.btn_confirm);
        mConfirm.setOnClickListener(v -> {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        });

        // The adapter is only attached when G.termCondition holds data; otherwise the dialog opens
        // with an empty list and only the confirm button works.
        if (G.termCondition != null && G.termCondition.getData() != null) {
            mList.setAdapter(new PolicyAdapter(G.termCondition.getData()));
            mList.setLayoutManager(new LinearLayoutManager(requireContext()));
        }

    }

    /**
     * Recomputes the unread badge from G.inboxNotifications, which getNotification refreshes
     * before calling this.
     */
    private void getBadge() {

        if (G.inboxNotifications != null && G.inboxNotifications.size() > 0) {

            // The inbox click listener is attached only when the list is non-empty; with an empty
            // or null list, tapping the bell keeps whatever listener it had before.
            mBinding.tbToolbar.mainNotification.setOnClickListener(v -> {
                if (requireActivity() instanceof NavBarActivity) {
                    ((NavBarActivity) requireActivity()).pushFullFragment(new InboxFragment(), "InboxFragment");
                }
            });

            // Counts entries whose isViewed() is false. Example: 5 notifications with 2 viewed
            // gives count 3, so the badge is shown with the text "3"; if all 5 are viewed, count
            // is 0 and the badge is hidden.
            int count = 0;
            for (int i = 0; i < G.inboxNotifications.size(); i++) {
                if (!G.inboxNotifications.get(i).isViewed()) {
                    count++;
                }
            }
            if (count == 0) {
                mBinding.tbToolbar.txtBadge.setVisibility(View.GONE);
            } else {
                mBinding.tbToolbar.txtBadge.setVisibility(View.VISIBLE);
                mBinding.tbToolbar.txtBadge.setText("" + count);
            }

        } else {
            mBinding.tbToolbar.txtBadge.setVisibility(View.GONE);
        }


    }

    /**
     * Hides the share-help row first and shows it again only after a reply arrives, so on error
     * the row stays hidden.
     */
    private void getHelp() {
        loadHelp(true);

        Web.getInstance().getWebService().getHelp()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Guide>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(@NonNull Guide guide) {
                        // Replaces the whole cached list; an older entry that is missing from the
                        // reply is dropped.
                        helpData = guide.getData();
                        loadHelp(false);

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        WebBase.checkObserverResponse(MyIkiffFragment.this, e);

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Loads the profile into G.userInfo and redraws it through setProfile. The loading overlay
     * covers the logged-in panel while the request runs.
     */
    private void getInfoUser() {
        showLoading(true);

        Web.getInstance().getWebService().infoUser()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<InfoUser>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(@NonNull InfoUser infoUser) {

                        // The reply can arrive after the fragment is detached; requireContext and
                        // the view updates below would fail then, so it returns early.
                        if (!isAdded()) return;
                        showLoading(false);
                        if (infoUser.isStatus()) {
                            G.userInfo = infoUser.getInfo();
                            setProfile();
                        } else {
                            // A failed status shows the server message, or the generic error
                            // string when that message is empty or null.
                            AppUtils.showToast(requireContext(), TextUtils.isEmpty(infoUser.getMessage()) ?
                                    getString(R.string.error_req) :
                                    infoUser.getMessage());
                        }

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // showLoading(false) hides the overlay and the reload text, so the next
                        // lines must run after it to bring the overlay and reload text back as an
                        // error state. A tap on reload calls getInfoUser again through the
                        // listener set in showLoading.
                        showLoading(false);
                        WebBase.checkObserverResponse(MyIkiffFragment.this, e);

                        mBinding.rootLoading.mainLoading.setVisibility(View.VISIBLE);
                        mBinding.rootLoading.txtReload.setVisibility(View.VISIBLE);
                        mBinding.mainAfterLogin.setVisibility(View.GONE);
                    }

                    @Override
                    public void onComplete() {
                        showLoading(false);

                    }
                });
    }

    /**
     * Shows the level value and sets the level box background and the level title colour from
     * resource ids passed in; setProfile is the caller, passing the total coin count.
     */
    private void getLevel(String value, int drawable, int color) {
        mBinding.txtLevel.setText(value);
        mBinding.mainLevel.setBackground(ContextCompat.getDrawable(requireContext(), drawable));
        mBinding.txtLevelTitle.setTextColor(requireContext().getResources().getColor(color));
    }

    /**
     * Reads a single reply that either succeeds or errors, and refreshes the badge only when the
     * reply's status is true.
     */
    private void getNotification() {

        Web.getInstance().getWebService().getNotification()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<InboxNotification>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(@NonNull InboxNotification inboxNotification) {
                        // A false status leaves G.inboxNotifications and the badge unchanged; a
                        // true status with null data clears the global, which getBadge then treats
                        // as no notifications and hides the badge.
                        if (inboxNotification.isStatus()) {
                            if (inboxNotification.getData() != null) {
                                G.inboxNotifications = inboxNotification.getData();
                            } else {
                                G.inboxNotifications = null;
                            }
                            getBadge();
                        }

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        WebBase.checkObserverResponse(MyIkiffFragment.this, e);

                    }
                });
    }

    /**
     * Sends the text through the system share chooser as text/plain.
     */
    private void getShare(String value) {
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_TEXT, value);
        startActivity(Intent.createChooser(sendIntent, "Title of the dialog the system will open"));

    }

    /**
     * Picks the help text stored under the "invitation" key. The loop does not stop at a match, so
     * with duplicate keys the last one wins.
     */
    private void goToHelpDialog() {
        String value = "";
        if (helpData != null && helpData.size() > 0) {
            for (int i = 0; i < helpData.size(); i++) {
                if (helpData.get(i).getKey().equals("invitation")) {
                    value = helpData.get(i).getValue();
                }
            }
        }
        // Admin users always get the edit dialog, even when no text exists yet, so they can create
        // it. Other users see the text only when it is non-empty; otherwise the click does
        // nothing.
        if (G.userInfo != null && G.userInfo.getType().equals("admin")) {
            AddHelpDialog.newInstance(true, "invitation", value).show(requireActivity().getSupportFragmentManager(), "HelpDialog");
        } else if (!TextUtils.isEmpty(value)) {
            showHelpDialog(value);
        }
    }

    private void helpClicks() {
        mBinding.helpShare.setOnClickListener(v -> {
            goToHelpDialog();
        });

    }

    /**
     * Guest-mode setup: hides the toolbar's exit and update icons and the logged-in panel, then
     * wires each guest row.
     */
    private void initUntilLogin() {
        mBinding.tbToolbar.imageView.setVisibility(View.GONE);
        mBinding.tbToolbar.imgUpdate.setVisibility(View.GONE);
        mBinding.mainAfterLogin.setVisibility(View.GONE);
        mBinding.mainUntilLogin.setVisibility(View.VISIBLE);

        // In right-to-left layout the row arrows are switched to ic_back_24.
        if (AdInitializer.isRtl) {
            mBinding.imgBackLogin.setImageResource(R.drawable.ic_back_24);
            mBinding.imgBackBusiness.setImageResource(R.drawable.ic_back_24);
            mBinding.imgBackPolicy.setImageResource(R.drawable.ic_back_24);
            mBinding.imgBackContactUs.setImageResource(R.drawable.ic_back_24);
            mBinding.imgUpdate.setImageResource(R.drawable.ic_back_24);
        }

        mBinding.mainLoginRegister.setOnClickListener(v -> {
            requireActivity().startActivity(new Intent(requireContext(), LoginActivity.class));

        });

        // The business registration listener is chosen once, when this method runs; a later login
        // does not change it until the view is rebuilt.
        if (AuthF.getCurrentAuth() != null) {
            mBinding.mainBusinessRegistration.setOnClickListener(v -> {
                if (requireActivity() instanceof NavBarActivity) {
                    ((NavBarActivity) requireActivity()).pushFullFragment(new BusinessRegistrationFragment(), "BusinessRegistrationFragment");

                }
            });
        } else {
            mBinding.mainBusinessRegistration.setOnClickListener(v -> {
                requireActivity().startActivity(new Intent(requireContext(), LoginActivity.class));
            });
        }

        mBinding.mainPolicy.setOnClickListener(v -> dialogPolicy());

        mBinding.mainContactUs.setOnClickListener(v -> {
            if (requireActivity() instanceof NavBarActivity) {
                ((NavBarActivity) requireActivity()).pushFullFragment(new ContactUsFragment(), "ContactUsFragment");
            }

        });

        // Opens the update dialog only when a version check result exists in G.checkVersion and
        // its status is true; otherwise the tap does nothing.
        mBinding.mainUpdate.setOnClickListener(v -> {
            CheckVersion checkVersion = G.checkVersion;
            if (checkVersion == null)
                return;
            if (!checkVersion.isStatus())
                return;
            new UpdateDialog(requireContext(), false).show();
        });
    }

    /**
     * Sets font index 2 from FontManager on the version label and shows the app version string
     * returned by AppUtils.getAppVersion.
     */
    private void initVersion() {
        mBinding.txtVersion.setTypeface(FontManager.getTypeface(requireContext(), 2));
        mBinding.txtVersion.setText(AppUtils.getAppVersion(requireContext(), true));
    }

    /**
     * True hides the help share row; false shows it.
     */
    private void loadHelp(boolean isLoading) {
        mBinding.helpShare.setVisibility(isLoading ? View.GONE : View.VISIBLE);
    }

    /**
     * Binds a TextView row to push the given fragment full screen. The fragment instance is
     * created by the caller once per setProfile call, so repeated taps reuse that same instance.
     */
    private void onClickItems(TextView view, Fragment fragment, String tag) {

        view.setOnClickListener(v -> {
            if (requireActivity() instanceof NavBarActivity) {
                ((NavBarActivity) requireActivity()).pushFullFragment(fragment, tag);

            }
        });
    }

    /**
     * Same as onClickItems but swaps the current fragment through replaceFragment instead of
     * pushing a full-screen one.
     */
    private void onClickItemsReplaceFragment(TextView view, Fragment fragment, String tag) {

        view.setOnClickListener(v -> {
            if (requireActivity() instanceof NavBarActivity) {
                ((NavBarActivity) requireActivity()).replaceFragment(fragment, tag, true);

            }
        });
    }

    /**
     * Fills the logged-in panel from G.userInfo, so it needs a non-null G.userInfo; getInfoUser
     * only calls it after storing a successful reply there.
     */
    private void setProfile() {
        getLevel("" + G.userInfo.getTotalCoins(), R.drawable.custom_corner_full_silver, R.color.txt_1);

        String name = G.userInfo.getName();
        mBinding.txtName.setText(name);

        String mobile = G.userInfo.getMobile();
        mBinding.txtMobile.setText(mobile);
        // Joins a fixed label with the formatted credit wrapped in a coloured font tag and renders
        // it as HTML. Double.parseDouble needs getCredit() to be a numeric string; a null or
        // non-numeric value throws here.
        mBinding.txtWallet.setText(AppUtils.htmlToSpanned("\u06a9\u06cc\u0641 \u067e\u0648\u0644 \u0645\u0646  <font color=#5FCD9B>" +
                AppUtils.formatPrice(Double.parseDouble(G.userInfo.getCredit()), true) +
                "</font>"));
        mBinding.txtWallet.setOnClickListener(v -> {
            new WalletChargeDialog().show(requireActivity().getSupportFragmentManager(), "WalletChargeDialog");
        });

        if (!TextUtils.isEmpty(G.userInfo.getAvatar())) {
            // With both cache policies set to NO_CACHE, Picasso skips its disk and memory caches,
            // so the avatar is fetched from baseUrl plus the avatar path on each call.
            Picasso.get()
                    .load(WebBase.baseUrl + G.userInfo.getAvatar())
                    .placeholder(R.drawable.ic_person_outline_black_24dp)
                    .transform(new CircleTransformation())
                    .fit()
                    .centerCrop()
                    .networkPolicy(NetworkPolicy.NO_CACHE)
                    .memoryPolicy(MemoryPolicy.NO_CACHE)
                    .into(mBinding.profileImage);
        } else {
            // With no avatar path, the placeholder drawable is loaded through the same circle
            // transform so both cases look alike.
            Picasso.get()
                    .load(R.drawable.ic_person_outline_black_24dp)
                    .placeholder(R.drawable.ic_person_outline_black_24dp)
                    .transform(new CircleTransformation())
                    .fit()
                    .centerCrop()
                    .networkPolicy(NetworkPolicy.NO_CACHE)
                    .memoryPolicy(MemoryPolicy.NO_CACHE)
                    .into(mBinding.profileImage);
        }


        String keyCodeNumber = String.valueOf(G.userInfo.getIntroduceCode());
        mBinding.txtCode.setText(keyCodeNumber);
        // The copy handler reads the code from G.userInfo again at click time, so it copies the
        // current code even if the profile was reloaded after the listener was set.
        mBinding.imgCopy.setOnClickListener(v -> {
            Toast.makeText(requireContext(), getString(R.string.copied), Toast.LENGTH_SHORT).show();
            ClipboardManager clipboard = (ClipboardManager) requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("copy text", String.valueOf(G.userInfo.getIntroduceCode()));
            clipboard.setPrimaryClip(clip);
        });

        // The shared text is the share title, a newline, the "my code" string and the introduce
        // code.
        mBinding.txtCodeShare.setOnClickListener(v -> {
            getShare(G.userInfo.getShareMyLinkTitle() + "\n" + getString(R.string.my_code) + " " + G.userInfo.getIntroduceCode());

        });

        mBinding.txtWalletTransfer.setOnClickListener(v -> {
            new CheckMobileDialog().show(requireActivity().getSupportFragmentManager(), "CheckMobileDialog");
        });

        // Every setProfile call rebinds these rows with fresh fragment instances, replacing the
        // previous listeners.
        onClickItems(mBinding.txtMyFavorite, new MyFavoritesFragment(), "MyFavoritesFragment");
        onClickItems(mBinding.txtMyBusiness, new MyBusinessFragment(), "MyBusinessFragment");
        onClickItems(mBinding.txtMyProclamation, new MyProclamationFragment(), "MyProclamationFragment");
        onClickItems(mBinding.txtEditProfile, new EditProfileFragment(), "EditProfileFragment");
        onClickItems(mBinding.txtFinancial, new FinancialReportsFragment(), "FinancialReportsFragment");

        // The same ChanceCoinFragment screen is reached two ways: the text row replaces the
        // current fragment, while the level box goes through another onClickItems call.
        onClickItemsReplaceFragment(mBinding.txtLuckyCoin, new ChanceCoinFragment(), "LuckyCoinFragment");
        onClickItems(mBinding.mainLevel, new ChanceCoinFragment(), "LuckyCoinFragment");

        onClickItems(mBinding.txtCritics, new CriticismSuggestionFragment(), "CriticismSuggestionFragment");
        onClickItems(mBinding.txtContactUs, new ContactUsFragment(), "ContactUsFragment");

        onClickItems(mBinding.txtMyAds, new MyAdsFragment(), "MyAdsFragment");
        onClickItems(mBinding.txtBannerAds, new BannerAdsFragment(), "BannerAdsFragment");


    }

    /**
     * Yes calls AppUtils.logout and then closes the dialog; no only closes it.
     */
    private void showDialogLogOut() {
        AlertDialog builder = new AlertDialog.Builder(requireActivity()).create();
        builder.setMessage(getString(R.string.logout_msg));


        builder.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.yes), (dialog, which) -> {
            AppUtils.logout(requireContext());
            dialog.dismiss();
        });
        builder.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.no), (dialog, which) -> dialog.dismiss());

        Dialog dialog = new Dialog(requireContext().getApplicationContext());

        builder.show();

    }

    /**
     * Shows a read-only help text in a full-width centred dialog that closes on its button.
     */
    private void showHelpDialog(String value) {
        Dialog dialog = new Dialog(requireContext());
        dialog.setContentView(R.layout.dialog_show_help);
        dialog.show();
        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);

        TextView txtValue = dialog.findViewById(R.id.txt_value);
        txtValue.setText(value);

        View mRealized = dialog.findViewById(R.id.btn_realized);
        mRealized.setOnClickListener(v -> dialog.dismiss());
    }

    /**
     * Does nothing when detached. When attached it restyles the overlay, hides the empty and
     * reload texts, and makes the overlay and the logged-in panel mutually exclusive: loading
     * shows the overlay and hides the panel.
     */
    private void showLoading(boolean isLoading) {
        if (isAdded()) {
            mBinding.rootLoading.loading.setColor(ContextCompat.getColor(requireContext(), R.color.white));
            mBinding.rootLoading.txtEmpty.setTextColor(getResources().getColor(R.color.A3));
            mBinding.rootLoading.txtReload.setTextColor(getResources().getColor(R.color.A3));
            mBinding.rootLoading.txtReload.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_refresh_white_24, 0, 0);
            mBinding.rootLoading.txtEmpty.setVisibility(View.GONE);
            mBinding.rootLoading.txtReload.setVisibility(View.GONE);
            mBinding.rootLoading.mainLoading.setVisibility(isLoading ? View.VISIBLE : View.GONE);
            mBinding.rootLoading.loading.setVisibility(isLoading ? View.VISIBLE : View.GONE);
            mBinding.mainAfterLogin.setVisibility(isLoading ? View.GONE : View.VISIBLE);

            // Rebinds reload to getInfoUser on every call, so the retry after an error goes
            // through a fresh request.
            mBinding.rootLoading.txtReload.setOnClickListener(v -> {
                getInfoUser();

            });
        }
    }

    /**
     * Logged-in toolbar: turns the left icon into an exit button that asks for logout
     * confirmation, and shows the notification bell and the update icon.
     */
    private void tbToolbar() {
        mBinding.tbToolbar.txtTitle.setTypeface(FontManager.getTypeface(getContext(), 7));

        mBinding.tbToolbar.txtAmount.setVisibility(View.GONE);

        mBinding.tbToolbar.imgUpdate.setVisibility(View.VISIBLE);
        mBinding.tbToolbar.imageView.setImageResource(R.drawable.ic_exit);
        mBinding.tbToolbar.imageView.setOnClickListener(v -> {
            showDialogLogOut();
        });
        mBinding.tbToolbar.imgHelp.setVisibility(View.GONE);
        mBinding.tbToolbar.mainNotification.setVisibility(View.VISIBLE);
        // Same rule as the guest update row: the dialog opens only when G.checkVersion exists and
        // its status is true.
        mBinding.tbToolbar.imgUpdate.setOnClickListener(v -> {
            CheckVersion checkVersion = G.checkVersion;
            if (checkVersion == null)
                return;
            if (!checkVersion.isStatus())
                return;
            new UpdateDialog(requireContext(), false).show();
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The binding has to exist before tbToolbar and initVersion run, since both write to it; the
     * login check then decides which panel gets built.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_ikiff, container, false);
        mBinding = FragmentMyIkiffBinding.bind(view);
        tbToolbar();
        initVersion();

        // The three requests run independently, so their replies can arrive in any order; each
        // touches only its own views.
        if (AuthF.getCurrentAuth() != null) {
            getInfoUser();
            getHelp();
            helpClicks();
            getNotification();
        } else {
            initUntilLogin();
        }


        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Every subscription started by this fragment is disposed here.
        disposables.clear();
    }

    /**
     * Re-runs only the request whose data the reporting screen can change: profile and credit
     * screens reload user info, the help editor reloads help texts, and the inbox viewer reloads
     * notifications. Any other sender is ignored.
     */
    @Override
    public void onFragmentResult(Fragment fragment, Bundle result) {
        if (fragment instanceof EditProfileFragment
                || fragment instanceof MyBusinessViewFragment
                || fragment instanceof MyProclamationViewFragment
                || fragment instanceof LuckyWheelFragment
                || fragment instanceof CreditTransferDialog) {
            getInfoUser();
        }

        if (fragment instanceof AddHelpDialog) {
            getHelp();
        }

        if (fragment instanceof InboxViewFragment) {
            getNotification();
        }

    }

    /**
     * Refreshes notifications on every resume so the badge reflects messages read elsewhere; this
     * runs whether or not a user is logged in.
     */
    @Override
    public void onResume() {
        super.onResume();
        getNotification();
    }

    // Layout items replace the current fragment instead of pushing a full one
    private void onClickItems(LinearLayout layout, Fragment fragment, String tag) {

        // Bound through replaceFragment with back-stack flag true, and the same fragment instance
        // is reused on every tap.
        layout.setOnClickListener(v -> {
            if (requireActivity() instanceof NavBarActivity) {
                ((NavBarActivity) requireActivity()).replaceFragment(fragment, tag, true);

            }
        });
    }
}
