/*
 * Makes a CodecAdapter for a codec request; creating the codec may throw IOException.
 */
package mediacodec;

import java.io.IOException;

public interface AdapterFactory {
    CodecAdapter createAdapter(CodecRequest request) throws IOException;
}
