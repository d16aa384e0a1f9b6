// Stand-in for the Tapjoy SDK's TJError (a callback parameter; never made here).
package com.tapjoy;

public class TJError {
}
