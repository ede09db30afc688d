package app.util;

import android.content.Context;

/** What a carrier request carries: the context it runs in and the caller's extra object. */
public final class RequestContext {
    public final Context context;
    public final Object extra;

    public RequestContext(Context context, Object extra) {
        this.context = context;
        this.extra = extra;
    }
}
