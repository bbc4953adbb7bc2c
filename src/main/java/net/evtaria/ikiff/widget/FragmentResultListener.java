package net.evtaria.ikiff.widget;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * Receives the data that NavBarActivity's broadcastMessage calls send from one fragment to another.
 */
public interface FragmentResultListener {
    void onFragmentResult(Fragment sender, Bundle data);
}
