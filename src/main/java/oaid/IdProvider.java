/*
 * Tells whether an ID source works on this device, and asks it for the ID.
 */
package oaid;

public interface IdProvider {
    boolean isSupported();

    void requestId(IdCallback callback);
}
