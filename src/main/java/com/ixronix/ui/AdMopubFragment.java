/*
 * Inflates fragment_ad_mopub without attaching it to the container; the fragment holds no state
 * and adds no behaviour, so any banner setup comes from that layout alone.
 */
package com.ixronix.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixronix.R;

/**
 * Banner page for ad variation 200; fragment_ad_mopub holds the banner view.
 */
public class AdMopubFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_ad_mopub, container, false);
    }
}
