package com.android.vending.billing;

/** Test code only: lets a test make the store stand-in answer paid. */
public final class PaidStore {

    public static void setPaid(boolean paid) {
        StoreBilling.paid = paid;
    }
}
