package app.util;

import android.content.Context;

/** What a carrier request carries: the context it runs in. */
public final class RequestContext {
    public final Context context;

    public RequestContext(Context context) {
        this.context = context;
    }
}
