package loader;

import android.content.Context;
import android.content.res.Resources;

import deviceid.OaidProvider;

/**
 * Opens a resource id by the factory's kind: 16 an InputStream, 17 an AssetFileDescriptor, 18 a
 * Drawable; or hands ids that name a resource on to another loader.
 */
public final class ResourceLoader implements DataLoader {
    private final Context context;
    private final OaidProvider factory;
    private final DataLoader next;

    public ResourceLoader(Context context, OaidProvider factory) {
        this.context = context;
        this.factory = factory;
        this.next = null;
    }

    public ResourceLoader(Context context, DataLoader next) {
        this.context = context;
        this.factory = null;
        this.next = next;
    }

    @Override
    public Object load(Object model) throws java.io.IOException {
        int id = (Integer) model;
        Resources resources = context.getResources();
        if (next != null) {
            // Throws Resources.NotFoundException when the id names no resource.
            resources.getResourceName(id);
            return next.load(model);
        }
        switch (factory.kind) {
            case 16:
                return resources.openRawResource(id);
            case 17:
                return resources.openRawResourceFd(id);
            default:
                return resources.getDrawable(id, context.getTheme());
        }
    }
}
