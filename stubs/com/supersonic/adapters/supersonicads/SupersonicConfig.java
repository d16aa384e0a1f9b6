// Stand-in for the Supersonic SDK's SupersonicConfig: one shared settings object; the callback choice changes nothing here.
package com.supersonic.adapters.supersonicads;

public class SupersonicConfig {

    private static final SupersonicConfig config = new SupersonicConfig();

    public static SupersonicConfig getConfigObj() {
        return config;
    }

    public void setClientSideCallbacks(boolean clientSide) {
    }
}
