/*
 * Receives a result as a single string, as handleJsonResult sends it.
 */
package app.util;

public interface ResultCallback {
    void onResult(String result);
}
