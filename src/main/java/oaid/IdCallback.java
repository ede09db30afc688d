/*
 * Receives the ID a provider has read, or the notice that reading failed.
 */
package oaid;

public interface IdCallback {
    void onIdReceived(String id);

    void onIdFailed();
}
