/*
 * Carries the requested format, of which only the MIME type is held; the factories pick the
 * decoder by it.
 */
package mediacodec;

/** What a codec is asked for. */
public final class CodecRequest {
    public final Format format;

    public CodecRequest(Format format) {
        this.format = format;
    }

    public static final class Format {
        public final String mimeType;

        public Format(String mimeType) {
            this.mimeType = mimeType;
        }
    }
}
