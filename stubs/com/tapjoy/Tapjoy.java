// Stand-in for the Tapjoy SDK's Tapjoy: connects at once and reports a currency balance that only
// addPendingCurrency raises; nothing leaves the device.
package com.tapjoy;

import android.app.Activity;
import android.content.Context;

import java.util.Hashtable;

public class Tapjoy {

    private static final String CURRENCY = "Points";

    private static boolean connected;
    private static int pendingCurrency;
    private static int balance;
    private static TJEarnedCurrencyListener earnedCurrencyListener;

    /** Test hook: currency earned since the last balance check, reported by the next getCurrencyBalance. */
    public static synchronized void addPendingCurrency(int amount) {
        pendingCurrency += amount;
    }

    public static boolean connect(Context context, String sdkKey, Hashtable<String, ?> flags,
            TJConnectListener listener) {
        connected = true;
        if (listener != null) {
            listener.onConnectSuccess();
        }
        return true;
    }

    public static void setEarnedCurrencyListener(TJEarnedCurrencyListener listener) {
        earnedCurrencyListener = listener;
    }

    /** Moves the pending currency onto the balance, reports it as earned, then reports the balance. */
    public static void getCurrencyBalance(TJGetCurrencyBalanceListener listener) {
        if (!connected) {
            listener.onGetCurrencyBalanceResponseFailure("Tapjoy is not connected");
            return;
        }
        int earned;
        synchronized (Tapjoy.class) {
            earned = pendingCurrency;
            pendingCurrency = 0;
            balance += earned;
        }
        if (earned > 0 && earnedCurrencyListener != null) {
            earnedCurrencyListener.onEarnedCurrency(CURRENCY, earned);
        }
        listener.onGetCurrencyBalanceResponse(CURRENCY, balance);
    }

    public static void onActivityStart(Activity activity) {
    }

    public static void onActivityStop(Activity activity) {
    }
}
