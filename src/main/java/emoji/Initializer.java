/*
 * Starts loading the emoji font and reports its bytes, or the failure, to the callback.
 */
package emoji;

import metadata.LoadCallback;

public interface Initializer {
    void init(LoadCallback callback);
}
