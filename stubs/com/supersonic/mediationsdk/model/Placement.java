// Stand-in for the Supersonic mediation SDK's Placement: the name of the placement a video was shown for.
package com.supersonic.mediationsdk.model;

public class Placement {

    private final String placementName;

    public Placement(String placementName) {
        this.placementName = placementName;
    }
}
