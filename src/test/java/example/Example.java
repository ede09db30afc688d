/*
 * Prints results instead of asserting them: a status line parsed through MultiTypeHolder, a split
 * string, and OaidProvider's app id and connectivity service.
 */
package example;

import android.content.Context;

import app.util.MultiTypeHolder;

import deviceid.OaidProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A caller's use of both classes, run under Robolectric as the Android host (see README). */
@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void run() {
        Context context = RuntimeEnvironment.getApplication();
        // The code 404 ends up in index and the reason "Not Found" in holder.
        MultiTypeHolder status = MultiTypeHolder.parseStatusLine("HTTP/1.1 404 Not Found");
        System.out.println("status code: " + status.index + ", reason: " + status.holder);
        // The printed list keeps the empty piece between the two commas.
        System.out.println("parts: " + new MultiTypeHolder(new X4.j(",")).splitCharSequence("a,b,,c"));
        OaidProvider provider = new OaidProvider(context, 0);
        System.out.println("app id: " + provider.getAppId() + ", connectivity: " + provider.get());
    }
}
