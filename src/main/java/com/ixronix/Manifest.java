/*
 * Holds three permission name strings, each prefixed with the app package, as compile-time
 * constants.
 */
package com.ixronix;

public final class Manifest {
 public static final class permission {
    public static final String C2D_MESSAGE = "com.ixronix.permission.C2D_MESSAGE";
    public static final String RECEIVE_ADM_MESSAGE = "com.ixronix.permission.RECEIVE_ADM_MESSAGE";
    public static final String UA_DATA = "com.ixronix.permission.UA_DATA";
 }
}
