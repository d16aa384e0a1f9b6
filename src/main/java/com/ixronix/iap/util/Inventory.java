package com.ixronix.iap.util;

import java.util.Set;

/**
 * The products the store reports as owned, posted on the event bus after an inventory query.
 */
public class Inventory {

    private final Set<String> ownedSkus;

    public Inventory(Set<String> ownedSkus) {
        this.ownedSkus = ownedSkus;
    }

    @Override
    public String toString() {
        return "Inventory" + ownedSkus;
    }
}
