/*
 * Creates a decoder for the request's MIME type with no callback thread, so the adapter's
 * callbackThread is null and the codec stays in MediaCodec's synchronous mode.
 */
package flow;

import android.media.MediaCodec;

import java.io.IOException;

import mediacodec.AdapterFactory;
import mediacodec.CodecAdapter;
import mediacodec.CodecRequest;

/** Creates decoders that are driven from the caller's thread. */
public final class SyncAdapterFactory implements AdapterFactory {
    @Override
    public CodecAdapter createAdapter(CodecRequest request) throws IOException {
        return new CodecAdapter(MediaCodec.createDecoderByType(request.format.mimeType), null);
    }
}
