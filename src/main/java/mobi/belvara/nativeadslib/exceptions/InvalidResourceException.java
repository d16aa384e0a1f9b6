/*
 * Checked exception with no message or fields; only its type carries meaning.
 */
package mobi.belvara.nativeadslib.exceptions;

@SuppressWarnings("serial")
public class InvalidResourceException extends Exception {
}
