// Stand-in for the Supersonic SDK's SupersonicConfig: one shared settings object that keeps the callback choice.
package com.supersonic.adapters.supersonicads;

public class SupersonicConfig {

    private static final SupersonicConfig config = new SupersonicConfig();

    public boolean clientSideCallbacks;

    public static SupersonicConfig getConfigObj() {
        return config;
    }

    public void setClientSideCallbacks(boolean clientSide) {
        clientSideCallbacks = clientSide;
    }
}
