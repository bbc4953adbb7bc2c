/*
 * Lets the user edit their name, email, password and avatar, and sends the changes to the server.
 * onCreateView fills the form from G.userInfo and wires the toolbar, the confirm button and the
 * avatar card. The card opens the MediaPickerHelper picker. The picked or captured image goes
 * through UCrop, and the crop result is kept in profilePictureFile and previewed. updateProfile
 * then sends a multipart update that includes the avatar only when a crop has finished. On success
 * it notifies MyIkiffFragment through NavBarActivity and leaves the screen, and the pending
 * request's disposable is dropped in onDestroy.
 */
package net.evtaria.ikiff.fragments.profile;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.yalantis.ucrop.UCrop;

import java.io.File;

import app.util.AppUtils;
import app.util.CircleTransformation;
import app.util.DrawableLoader;
import app.util.MediaPickerHelper;
import net.evtaria.ikiff.G;
import net.evtaria.ikiff.R;
import net.evtaria.ikiff.databinding.FragmentEditProfileBinding;
import net.evtaria.ikiff.fragments.MyIkiffFragment;
import net.evtaria.ikiff.evtaria.NavBarActivity;
import net.evtaria.ikiff.model.InfoUserUpdate;
import net.evtaria.ikiff.webservice.Web;
import net.evtaria.ikiff.webservice.WebBase;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import app.util.CameraSelectionListener;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observer;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

public class EditProfileFragment extends Fragment implements CameraSelectionListener {

	/**
	 * Assigned in onCreateView; every helper below reads it, so none may run before the view is
	 * created.
	 */
	private FragmentEditProfileBinding mBinding;
	/**
	 * Null until a crop succeeds; once set, updateProfile attaches it as the "avatar" part.
	 */
	private File profilePictureFile;
	/**
	 * Set only through cameraSelected and read by the request-code-2 branch of onActivityResult on
	 * API 24 and above.
	 */
	private File takenPictureFile;
	/**
	 * The in-flight update request, kept so onDestroy can dispose it and its callbacks stop
	 * touching views.
	 */
	private Disposable disposable;

	public EditProfileFragment() {
		// Required empty public constructor
	}

	/**
	 * The help icon and amount are hidden, and tapping the title acts as the back button.
	 */
	private void appBar() {

		mBinding.tbToolbar.imgHelp.setVisibility(View.GONE);
		mBinding.tbToolbar.mainAmount.setVisibility(View.GONE);

		mBinding.tbToolbar.txtTitle.setBackground(null);
		mBinding.tbToolbar.txtTitle.setTextColor(getResources().getColor(R.color.white));
		mBinding.tbToolbar.txtTitle.setText(getString(R.string.edit_profile));
		mBinding.tbToolbar.txtTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_forward_24, 0);

		if (getActivity() != null) {
			mBinding.tbToolbar.txtTitle.setOnClickListener(v -> getActivity().onBackPressed());
		}
	}

	private void confirmButton() {
		mBinding.idButtonConfirm.mainConfirm.setBackground(DrawableLoader.getDrawable(requireContext(), R.drawable.custom_corner_full_green));
		mBinding.idButtonConfirm.txtConfirm.setText(getString(R.string.confirm));

		mBinding.idButtonConfirm.mainConfirm.setOnClickListener(view -> updateProfile());
	}

	/**
	 * With no user info the form stays empty. Both avatar loads skip Picasso's network and memory
	 * caches, so a changed avatar is fetched fresh rather than shown from cache.
	 */
	private void initInfo() {

		if (G.userInfo == null) {
			return;
		}

		// The stored avatar is a path joined onto WebBase.baseUrl to form the full image address.
		if (!TextUtils.isEmpty(G.userInfo.getAvatar())) {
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
			// Without an avatar the placeholder itself is loaded through the same circle
			// transform.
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

		// Empty values are skipped so each field keeps its layout default.
		if (!TextUtils.isEmpty(G.userInfo.getMobile()))
			mBinding.txtMobile.setText(G.userInfo.getMobile());

		if (!TextUtils.isEmpty(G.userInfo.getName()))
			mBinding.inputFistName.setText(G.userInfo.getName());

		if (!TextUtils.isEmpty(G.userInfo.getEmail()))
			mBinding.inputEmail.setText(G.userInfo.getEmail());
	}

	/**
	 * Swaps the confirm text for a spinner and disables the button, so a second tap cannot send a
	 * duplicate request.
	 */
	private void showLoading(boolean isLoading) {
		mBinding.idButtonConfirm.loading.setVisibility(isLoading ? View.VISIBLE : View.GONE);
		mBinding.idButtonConfirm.txtConfirm.setVisibility(isLoading ? View.GONE : View.VISIBLE);
		mBinding.idButtonConfirm.mainConfirm.setEnabled(!isLoading);
	}

	/**
	 * Only the name is required. Email and both passwords are sent exactly as typed, even when
	 * empty.
	 */
	private void updateProfile() {
		final String name = mBinding.inputFistName.getText().toString();
		if (TextUtils.isEmpty(name)) {
			Toast.makeText(requireContext(), R.string.enter_family_correctly, Toast.LENGTH_SHORT).show();
			return;
		}
		final String email = mBinding.inputEmail.getText().toString();
		final String oldPassword = mBinding.inputOldPassword.getText().toString();
		final String newPassword = mBinding.inputPassword.getText().toString();
		if (G.userInfo == null) {
			Toast.makeText(requireContext(), R.string.error_req, Toast.LENGTH_SHORT).show();
			return;
		}
		// The phone number comes from the stored user info, not from the form; each field is sent
		// as a text/plain part.
		RequestBody phoneBody = RequestBody.create(G.userInfo.getMobile(), MediaType.parse("text/plain"));
		RequestBody nameBody = RequestBody.create(name, MediaType.parse("text/plain"));
		RequestBody emailBody = RequestBody.create(email, MediaType.parse("text/plain"));
		RequestBody oldPasswordBody = RequestBody.create(oldPassword, MediaType.parse("text/plain"));
		RequestBody newPasswordBody = RequestBody.create(newPassword, MediaType.parse("text/plain"));
		// Stays null when no new crop exists, so an unchanged avatar is not uploaded again.
		MultipartBody.Part avatarPart = null;
		if (profilePictureFile != null) {
			avatarPart = MultipartBody.Part.createFormData("avatar", profilePictureFile.getName(), RequestBody.create(profilePictureFile, MediaType.parse("image/*")));
		}
		// The loading state is cleared in onComplete or onError, not in onNext.
		showLoading(true);
		// The request runs on the io scheduler, and results are delivered on the main thread
		// because the callbacks update views.
		Web.getInstance().getWebService().updateInfoUser(phoneBody, nameBody, emailBody, oldPasswordBody, newPasswordBody, avatarPart)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<InfoUserUpdate>() {
					@Override
					public void onSubscribe(@NonNull Disposable d) {
						disposable = d;
					}

					@Override
					public void onNext(@NonNull InfoUserUpdate data) {
						// On success it shows a toast, notifies MyIkiffFragment with a null
						// payload, and pops this screen; nothing runs if the fragment is no longer
						// attached.
						if (data.isStatus()) {
							if (getActivity() != null) {
								AppUtils.showToast(requireContext(), getString(R.string.profile_msg));
								if (requireActivity() instanceof NavBarActivity) {
									((NavBarActivity) requireActivity()).broadcastMessage(EditProfileFragment.this, null, MyIkiffFragment.class);
								}
								requireActivity().onBackPressed();
							}
						} else {
							// The server's message is preferred, with the generic error_req text
							// as a fallback when it is empty.
							if (!TextUtils.isEmpty(data.getMessage())) {
								AppUtils.showToast(requireContext(), data.getMessage());
							} else {
								AppUtils.showToast(requireContext(), getString(R.string.error_req));
							}
						}
					}

					@Override
					public void onComplete() {
						showLoading(false);
					}

					@Override
					public void onError(@NonNull Throwable throwable) {
						showLoading(false);
						// Error display is left to WebBase.checkObserverResponse after the spinner
						// is removed.
						WebBase.checkObserverResponse(EditProfileFragment.this, throwable);
					}
				});


	}

	/**
	 * A null file is ignored, keeping any file reported earlier for the camera branch of
	 * onActivityResult.
	 */
	@Override
	public void cameraSelected(File imageFile) {
		if (imageFile != null) {
			takenPictureFile = imageFile;
		}
	}

	/**
	 * Runs in two stages. Request codes 1 and 2 deliver a source image and start UCrop;
	 * UCrop.REQUEST_CROP then delivers the cropped file for preview.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Show image crop activity
		if (resultCode == Activity.RESULT_OK && (requestCode == 1 || requestCode == 2)) {

			// Crop screen style: black status bar, gray toolbar, blank title and hidden bottom
			// controls.
			UCrop.Options options = new UCrop.Options();
			options.setStatusBarColor(Color.BLACK);
			options.setToolbarColor(Color.GRAY);
			options.setToolbarTitle(" ");
			options.setHideBottomControls(true);

			Bitmap photoResult;
			Uri photoUri = null;

			if (requestCode == 1) {
				photoUri = data.getData();
			} else {
				// On API 24+ the camera image is read from takenPictureFile; below that, for
				// example on API 23, the intent's data URI is used.
				if (Build.VERSION.SDK_INT >= 24) {
					photoUri = takenPictureFile != null ? Uri.fromFile(takenPictureFile) : null;
				} else {
					photoUri = data.getData();
				}
				// Last resort: a bitmap in the "data" extra is saved through AppUtils and its URI
				// is cropped instead.
				if (photoUri == null && data != null && data.getExtras() != null) {
					photoResult = (Bitmap) data.getExtras().get("data");
					if (photoResult != null)
						photoUri = AppUtils.saveBitmapToUri(requireContext().getApplicationContext(), photoResult);
				}
			}
			// The crop output is always the same cache file, so each crop overwrites the last. It
			// is square and at most 900x900, and started with this fragment so the result returns
			// here.
			if (getActivity() != null && photoUri != null) {
				UCrop.of(photoUri, Uri.fromFile(new File(getActivity().getCacheDir(), "profile_picture.jpg")))
						.withOptions(options)
						.withAspectRatio(1, 1)
						.withMaxResultSize(900, 900)
						.start(requireContext(), EditProfileFragment.this);
			} else {
				// No usable source image only produces a generic error toast.
				Toast.makeText(requireContext(), R.string.error, Toast.LENGTH_SHORT).show();
			}
		}


		// Get cropped image uri
		if (resultCode == Activity.RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
			// Points at the same cache path the crop was written to.
			if (getActivity() != null) {
				profilePictureFile = new File(getActivity().getCacheDir(), "profile_picture.jpg");
			}
			// The path never changes between crops, so Picasso's entry for it is invalidated to
			// avoid showing the earlier image.
			Picasso.get().invalidate(profilePictureFile);
			Picasso.get()
					.load(profilePictureFile)
					.placeholder(R.drawable.ic_person_outline_black_24dp)
					.transform(new CircleTransformation())
					.fit()
					.centerCrop()
					.networkPolicy(NetworkPolicy.NO_CACHE)
					.memoryPolicy(MemoryPolicy.NO_CACHE)
					.into(mBinding.profileImage);
		} else if (resultCode == UCrop.RESULT_ERROR) {
			// Any UCrop error result ends in the generic error toast.
			Throwable cropError = UCrop.getError(data);
			if (cropError != null) {
				StringBuilder errorMessage = new StringBuilder();
				errorMessage.append("onActivityResult: ").append(cropError.getMessage());
			}
			Toast.makeText(requireContext(), R.string.error, Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View layout = inflater.inflate(R.layout.fragment_edit_profile, container, false);
		mBinding = FragmentEditProfileBinding.bind(layout);

		appBar();
		initInfo();
		confirmButton();
		// The fragment is passed both as the picker's host and as the CameraSelectionListener that
		// receives the camera file.
		mBinding.cardView.setOnClickListener(view -> MediaPickerHelper.getInstance().showPicker(EditProfileFragment.this, EditProfileFragment.this, false));
		return layout;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (disposable != null) {
			disposable.dispose();
		}
	}

	/**
	 * Codes 100 and 200 retry pickImage or openCamera when the first permission result is granted;
	 * other codes go to the superclass.
	 */
	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		switch (requestCode) {

			// Handle picking image
			case 100:
				if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
					MediaPickerHelper.getInstance().pickImage();
				}
				break;

			// Handle taking picture from camera
			case 200:
				if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
					MediaPickerHelper.getInstance().openCamera();
				}
				break;
			default:
				super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		}
	}
}
