// Stand-in for the Tapjoy SDK's TJActionRequest (a callback parameter; never made here).
package com.tapjoy;

public interface TJActionRequest {
}
