package net.evtaria.ikiff.fragments.service;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import me.dm7.barcodescanner.zbar.Result;

import me.dm7.barcodescanner.zbar.ZBarScannerView;

/**
 * Shows a scanner view built in code and reports each result as a short toast, then resumes
 * scanning after a 2000 ms delay.
 */
public class ScannerFragment extends Fragment implements ZBarScannerView.ResultHandler {


    /**
     * Assigned only in onCreateView; onResume and onPause dereference it, so they rely on the view
     * having been created first.
     */
    private ZBarScannerView mScannerView;

//////////////////////////////////////////////////////////////////////////////////// fun

    @Override
    public void handleResult(Result result) {
        // Do something with the result here
        Toast.makeText(getActivity(), "Contents = " + result.getContents() +
                ", Format = " + result.getBarcodeFormat().getName(), Toast.LENGTH_SHORT).show();
        // If you would like to resume scanning, call this method below:
        new Handler().postDelayed(() -> mScannerView.resumeCameraPreview(ScannerFragment.this),2000);
    }

//////////////////////////////////////////////////////////////////////////////////// override

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mScannerView = new ZBarScannerView(getActivity());    // Programmatically initialize the scanner view
        return mScannerView;
    }

    @Override
    public void onPause() {
        super.onPause();
        mScannerView.stopCamera();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered on every resume, before startCamera() is called, so results always reach this fragment.
        mScannerView.setResultHandler(this);        // Register ourselves as a handler for scan results.
        mScannerView.startCamera();
    }
}
