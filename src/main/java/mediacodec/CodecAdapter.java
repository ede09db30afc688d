package mediacodec;

import android.media.MediaCodec;
import android.os.HandlerThread;

/** A platform codec, with the thread that takes its callbacks when it runs asynchronously. */
public final class CodecAdapter {
    public final MediaCodec codec;
    public final HandlerThread callbackThread;

    public CodecAdapter(MediaCodec codec, HandlerThread callbackThread) {
        this.codec = codec;
        this.callbackThread = callbackThread;
    }
}
