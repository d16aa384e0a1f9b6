package mobi.belvara.nativeadslib.exceptions;

/**
 * Exception thrown when no ads are available.
 */
@SuppressWarnings("serial")
public class NoAdsAvailableException extends Exception {
}
