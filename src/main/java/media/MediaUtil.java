/*
 * Takes the part of the MIME type before the first slash; for example, "video/avc" gives "video",
 * which maps to 2.
 */
package media;

/** Track types: 1 audio, 2 video, 3 text, 5 metadata, -1 unknown. */
public final class MediaUtil {
    public static int getTrackType(String mimeType) {
        if (mimeType == null) {
            return -1;
        }
        // With no slash, indexOf gives -1, which is clamped to 0, so substring cannot throw and
        // the result is -1.
        String topLevel = mimeType.substring(0, Math.max(0, mimeType.indexOf('/')));
        switch (topLevel) {
            case "audio":
                return 1;
            case "video":
                return 2;
            case "text":
                return 3;
            case "application":
                return 5;
            default:
                return -1;
        }
    }
}
