package mobi.belvara.nativeadslib.gaid;

/**
 * Callback used by GoogleAdIdGetter to report a failed advertising ID lookup.
 */
public interface DeviceIdentifierListener {
    /**
     * Called when the Google advertising ID could not be retrieved.
     */
    void onDeviceIdNotAvailable(Exception e);
}
