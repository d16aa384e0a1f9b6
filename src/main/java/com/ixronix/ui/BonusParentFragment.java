/*
 * Hosts three text tabs: About, Earn Points and Bonus. Choosing a tab gives its label the
 * font_color_iap colour, turns the other two white, and swaps a new child fragment into
 * frame_container. The first tab shown depends on the static App.showEarnPoints flag, which is
 * cleared once Earn Points has been shown, so the redirect happens only once. Child fragments can
 * switch tabs through onSetChildCalled, and the Earn Points and Bonus taps also log a named Tenjin
 * event.
 */
package com.ixronix.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixronix.App;
import com.ixronix.R;
import com.ixronix.listeners.BonusFeatureChildListener;

public class BonusParentFragment extends Fragment implements BonusFeatureChildListener{
    private View rootView;
    private TextView txtAbout, txtEarnPts, txtBonus;
    /**
     * Holds only the most recent child transaction; each tab switch overwrites it with a new one.
     */
    FragmentTransaction transaction;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_bonus_parent, container, false);
        txtAbout = rootView.findViewById(R.id.txtAbout);
        txtEarnPts = rootView.findViewById(R.id.txtEarnPts);
        txtBonus = rootView.findViewById(R.id.txtBonus);

        txtAbout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setAboutPP();
            }
        });

        txtEarnPts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event is logged before the tab switch, so it is recorded even if the switch
                // itself fails.
                App.getInstance().tenjinInstance.eventWithName(getActivity().getResources().getString(R.string.earn_points_subtab_clicked));
                setEarnPoints();
            }
        });

        txtBonus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                App.getInstance().tenjinInstance.eventWithName(getActivity().getResources().getString(R.string.bonus_feature_subtab_clicked));
                setBonusFeature();
            }
        });
        // Runs on every view creation, after the listeners exist, so a recreated view also picks
        // its tab from the current flag.
        setDefaultLayout();
        return rootView;
    }

    private void setDefaultLayout() {
        if(App.showEarnPoints){
            setEarnPoints();
        }else{
            setBonusFeature();
        }

    }
    @Override
    public void onResume() {
        super.onResume();
    }

    private void fragmentTransaction(Fragment fragment){
        // The child fragment manager nests the tab fragments in this fragment's lifecycle, and
        // replace removes whichever tab fragment was in frame_container before.
        transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.frame_container, fragment).commit();
    }

    private void setAboutPP() {
        txtAbout.setTextColor(getActivity().getResources().getColor(R.color.font_color_iap));
        txtEarnPts.setTextColor(getActivity().getResources().getColor(R.color.white));
        txtBonus.setTextColor(getActivity().getResources().getColor(R.color.white));
        fragmentTransaction(new AboutPPFragment());
    }

    private void setEarnPoints() {

        txtAbout.setTextColor(getActivity().getResources().getColor(R.color.white));
        txtEarnPts.setTextColor(getActivity().getResources().getColor(R.color.font_color_iap));
        txtBonus.setTextColor(getActivity().getResources().getColor(R.color.white));
        fragmentTransaction(new EarnPointFragment());
        // Once cleared, later default layouts open the Bonus tab instead of Earn Points.
        App.showEarnPoints = false;
    }

    private void setBonusFeature() {
        txtAbout.setTextColor(getActivity().getResources().getColor(R.color.white));
        txtEarnPts.setTextColor(getActivity().getResources().getColor(R.color.white));
        txtBonus.setTextColor(getActivity().getResources().getColor(R.color.font_color_iap));
        // The Bonus tab is backed by RedeemPointFragment.
        fragmentTransaction(new RedeemPointFragment());
    }

    @Override
    public void onSetChildCalled(int which) {
        // Any value other than the three known codes falls through to the Bonus tab, the same as
        // SET_BONUS_FEATURE.
        switch (which){
            case SET_ABOUT:
                setAboutPP();
                break;
            case SET_EARN_POINTS:
                setEarnPoints();
                break;
            case SET_BONUS_FEATURE:
                setBonusFeature();
                break;
            default:
                setBonusFeature();
                break;
        }
    }
}
