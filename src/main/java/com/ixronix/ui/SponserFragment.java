/*
 * Shows a single native express ad. The ad view is looked up when the layout is inflated, and the
 * request, registered with two test device ids, is built and loaded once the host activity exists.
 */
package com.ixronix.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixronix.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.NativeExpressAdView;

public class SponserFragment extends Fragment {
  private View rootView;
  private AdRequest adRequest;
  private NativeExpressAdView adView;

  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    rootView = inflater.inflate(R.layout.fragment_sponser, container, false);
    adView = rootView.findViewById(R.id.adTypeTwo);
    return rootView;
  }

  /**
   * onActivityCreated runs after onCreateView, so adView is already set when displayAd uses it.
   */
  @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    adRequest = new AdRequest.Builder()
        .addTestDevice("7D949C60091AF8103893ADA7BD899ADC")
        .addTestDevice("51E0CC12563FA13303D5CDD66C173ABF").build();
    displayAd();
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  private void displayAd() {
    adView.loadAd(adRequest);
  }
}
