// Stand-in for the Tapjoy SDK's TJConnectListener callbacks.
package com.tapjoy;

public interface TJConnectListener {

    void onConnectSuccess();

    void onConnectFailure();
}
