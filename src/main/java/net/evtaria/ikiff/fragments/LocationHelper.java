/*
 * Resolves the device's position to a street address through a chain of steps started by
 * showLocationDialog. A "yes" there runs requestLocationPermissions, which asks for coarse and
 * fine location. Only when both are granted does it run checkLocationSettings2, which asks Play
 * services whether the settings meet a high-accuracy request. On success that calls
 * fetchLastLocation, which takes the newest cached fix and passes its coordinates to printAddress
 * for geocoding on a background thread. The shared context must be an Activity, because the
 * permission request and the settings task both cast it to one.
 */
package net.evtaria.ikiff.fragments;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import net.evtaria.ikiff.R;

public class LocationHelper {
    /**
     * Sent with the runtime permission request in fetchLastLocation; nothing in this class assigns
     * it, so it is 0 unless a caller sets it.
     */
    public int requestCode;
    /**
     * Request code for the settings-resolution dialog; the hosting Activity's onActivityResult
     * receives the user's answer under the value 1.
     */
    public final int resolutionCode = 1;
    public final Context context;

    public LocationHelper(Context context) {
        this.context = context;
    }

    /**
     * Uses the cached fix from whichever provider has one and never requests fresh updates, so it
     * can report "Can't Get Your Location" on a device with location enabled but no recent fix.
     */
    public void fetchLastLocation() {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager != null) {
            // The permission request happens only when neither fine nor coarse is granted; holding
            // just coarse is enough to go on to the location lookup.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
                            != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, requestCode);
            } else {
                // The passive provider is not checked here, so if both GPS and network are off the
                // user is sent to the settings screen even when a passive fix exists.
                if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                    // The fixes are tried in the order GPS, network, passive, and the first
                    // non-null one wins; getLastKnownLocation returns null when a provider has no
                    // cached fix.
                    Location locationGPS = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                    Location locationNetwork = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                    Location locationPassive = locationManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER);
                    if (locationGPS != null) {
                        double lat = locationGPS.getLatitude();
                        double longi = locationGPS.getLongitude();
                        printAddress(lat, longi);
                    } else if (locationNetwork != null) {
                        double lat = locationNetwork.getLatitude();
                        double longi = locationNetwork.getLongitude();
                        printAddress(lat, longi);
                    } else if (locationPassive != null) {
                        double lat = locationPassive.getLatitude();
                        double longi = locationPassive.getLongitude();
                        printAddress(lat, longi);
                    } else {
                        Toast.makeText(context, "Can't Get Your Location", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed even when the context is
                    // not an Activity.
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }

            }
        }
    }

    /**
     * Geocoder.getFromLocation does a blocking lookup, so it runs on a new thread; an IOException,
     * such as the geocoding service being unreachable, is only printed.
     */
    public final void printAddress(double lat, double longi) {
        new Thread(() -> {
            Geocoder geocoder = new Geocoder(context, Locale.getDefault());
            try {
                // The result count is capped at 1, so only the nearest match is used.
                List<Address> addresses = geocoder.getFromLocation(lat, longi, 1);
                // the geocoder may find no address for this point
                if (addresses == null || addresses.isEmpty()) return;
                String address = addresses.get(0).getAddressLine(0);
                String city = addresses.get(0).getLocality();
                String state = addresses.get(0).getAdminArea();
                String country = addresses.get(0).getCountryName();
                String postalCode = addresses.get(0).getPostalCode();
                String knownName = addresses.get(0).getFeatureName();
                StringBuilder addressBuilder = new StringBuilder();
                addressBuilder.append("Address : " + address);
                addressBuilder.append("City : " + city);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }).start();
    }

    public final void checkLocationSettings2() {
        // Requests updates every 10 s (5 s at the fastest) at high accuracy. It is used only to
        // test whether the device settings can satisfy such a request, and no updates are started
        // here.
        LocationRequest locationRequest =
                LocationRequest
                        .create()
                        .setInterval(10 * 1000)
                        .setFastestInterval(5 * 1000)
                        .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        builder.addLocationRequest(locationRequest);
        // Marks location as required, which changes how the system's resolution dialog is worded.
        builder.setAlwaysShow(true);
        SettingsClient client = LocationServices.getSettingsClient(context);
        Task<LocationSettingsResponse> task = client.checkLocationSettings(builder.build());
        // Both listeners are tied to the Activity, so Play services drops them when that Activity
        // stops.
        task.addOnSuccessListener((Activity) context, new OnSuccessListener<LocationSettingsResponse>() {
            @Override
            public void onSuccess(LocationSettingsResponse locationSettingsResponse) {

                fetchLastLocation();
            }
        });
        task.addOnFailureListener((Activity) context, new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                // Only a resolvable failure gets a dialog; any other exception is ignored.
                if (e instanceof ResolvableApiException) {
                    ResolvableApiException resolvableApiException = (ResolvableApiException) e;
                    try {
                        // Shows the system dialog for turning location on. The user's choice goes
                        // to the Activity's onActivityResult with resolutionCode, not back to this
                        // helper.
                        resolvableApiException.startResolutionForResult((Activity) context, resolutionCode);
                    } catch (IntentSender.SendIntentException intentSender) {
                        intentSender.printStackTrace();
                    }
                }
            }
        });


    }

    /**
     * "No" just closes the dialog, while "Yes" closes it and then starts the permission request.
     */
    public void showLocationDialog() {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_permission_location);
        dialog.show();
        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        dialog.findViewById(R.id.btn_no).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.btn_yes).setOnClickListener(v -> {
            dialog.dismiss();
            requestLocationPermissions();
        });
    }

    /**
     * Dexter requests both permissions in one prompt and reports the outcome through the listener
     * below.
     */
    public final void requestLocationPermissions() {
        Dexter.withContext(context)
                .withPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        // check if all permissions are granted
                        if (report.areAllPermissionsGranted()) {
                            
                            // If the user denies either permission, or grants only one, nothing
                            // else happens.
                            checkLocationSettings2();
                          
                        }
                    }

                    // The token is neither continued nor cancelled here, so no rationale is shown.
                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions,
                                                                   PermissionToken token) {

                    }
                }).check();
    }
}
