/*
 * Opens a Uri through the context's ContentResolver and picks the stream or descriptor type by the
 * kind given at construction. Any kind other than 0 or 1 gets an AssetFileDescriptor.
 */
package loader;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;

/** Opens a content or file Uri as an InputStream (0), a ParcelFileDescriptor (1) or an AssetFileDescriptor (2). */
public final class ContentLoader implements DataLoader {
    private final Context context;
    private final int kind;

    public ContentLoader(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object load(Object model) throws IOException {
        Uri uri = (Uri) model;
        ContentResolver resolver = context.getContentResolver();
        Object data = kind == 0 ? resolver.openInputStream(uri) : kind == 1 ? resolver.openFileDescriptor(uri, "r")
                : resolver.openAssetFileDescriptor(uri, "r");
        // The resolver may return null rather than throw; that becomes a FileNotFoundException, so
        // callers have a single failure path.
        if (data == null) {
            throw new FileNotFoundException("Nothing to open at " + uri);
        }
        return data;
    }
}
