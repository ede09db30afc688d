/*
 * Makes a decoder for the request's MIME type that runs in asynchronous mode. A fresh
 * HandlerThread is started and its looper is handed to setCallback, so MediaCodec reports buffers,
 * errors and format changes on that thread. The codec and its thread go back together in a
 * CodecAdapter, whose holder is left with both.
 */
package asynccodec;

import android.media.MediaCodec;
import android.os.Handler;
import android.os.HandlerThread;

import java.io.IOException;

import mediacodec.AdapterFactory;
import mediacodec.CodecAdapter;
import mediacodec.CodecRequest;
import util.Util;

/** Creates decoders whose callbacks arrive on a thread of their own, named by the track type. */
public final class AsyncAdapterFactory implements AdapterFactory {
    private final int trackType;

    public AsyncAdapterFactory(int trackType) {
        this.trackType = trackType;
    }

    @Override
    public CodecAdapter createAdapter(CodecRequest request) throws IOException {
        MediaCodec codec = MediaCodec.createDecoderByType(request.format.mimeType);
        // Each adapter gets its own callback thread, named with the track type string this factory
        // was built with.
        HandlerThread thread = new HandlerThread("CodecCallback:" + Util.getTrackTypeString(trackType));
        // The thread must be started first, because getLooper returns null for a thread that has
        // not started.
        thread.start();
        // setCallback has to come before the codec is configured for MediaCodec to use
        // asynchronous mode.
        codec.setCallback(new MediaCodec.Callback() {
            @Override
            public void onInputBufferAvailable(MediaCodec mediaCodec, int index) {
            }

            @Override
            public void onOutputBufferAvailable(MediaCodec mediaCodec, int index, MediaCodec.BufferInfo info) {
            }

            @Override
            public void onError(MediaCodec mediaCodec, MediaCodec.CodecException e) {
            }

            @Override
            public void onOutputFormatChanged(MediaCodec mediaCodec, android.media.MediaFormat format) {
            }
        }, new Handler(thread.getLooper()));
        return new CodecAdapter(codec, thread);
    }
}
