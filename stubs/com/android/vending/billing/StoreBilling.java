// Stand-in for the app store's billing service: it answers unpaid, so no product is owned and no purchase completes.
package com.android.vending.billing;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class StoreBilling {

    static boolean paid; // package-private; only test code in the same package sets it

    private static final Set<String> owned = new LinkedHashSet<>();

    public static boolean purchase(String sku) {
        if (paid) owned.add(sku);
        return paid;
    }

    public static Set<String> getOwnedSkus() {
        return paid ? new LinkedHashSet<>(owned) : Collections.emptySet();
    }
}
