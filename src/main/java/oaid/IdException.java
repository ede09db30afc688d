/*
 * A checked exception that carries a message about an ID that could not be obtained.
 */
package oaid;

public class IdException extends Exception {
    public IdException(String message) {
        super(message);
    }
}
