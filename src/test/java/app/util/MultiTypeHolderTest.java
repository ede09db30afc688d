/*
 * Robolectric tests of MultiTypeHolder in each role chosen by its constructors and static
 * factories: XML colours and gradients, HTTP status lines, a database worker thread, span lookup
 * and string splitting, signature checks, carrier pre-token results, an ordered map builder and an
 * RTSP request sender. Each test builds a holder for one role and checks its value, index and
 * holder fields or the result of a method. Native graphics mode makes the shaders really draw into
 * bitmaps.
 */
package app.util;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.net.Uri;
import android.os.HandlerThread;
import android.util.SparseArray;

import java.io.ByteArrayOutputStream;
import java.net.ProtocolException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.xmlpull.v1.XmlPullParserException;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MultiTypeHolderTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Fills a 10-by-1 ARGB bitmap with the shader and returns the colour at column x, so gradients
     * are checked by what they draw.
     */
    private static int pixel(Shader shader, int x) {
        Bitmap bitmap = Bitmap.createBitmap(10, 1, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setShader(shader);
        new Canvas(bitmap).drawPaint(paint);
        return bitmap.getPixel(x, 0);
    }

    @Test
    public void coloursFromXml() throws Exception {
        Resources resources = context.getResources();
        // A colour-state-list resource gives a stateful holder with the ColorStateList in holder
        // and 0x800000FF in index.
        MultiTypeHolder selector = MultiTypeHolder.fromXmlGradient(resources, R.color.pressed, null);
        assertTrue(selector.hasStatefulColor());
        ColorStateList list = (ColorStateList) selector.holder;
        assertEquals(0xFFFF0000, list.getColorForState(new int[]{android.R.attr.state_pressed}, 0));
        assertEquals(0x800000FF, selector.index);

        // A strong red at column 0 and a strong blue at column 9 show the linear gradient spans
        // the bitmap's width.
        Shader linear = (Shader) MultiTypeHolder.fromXmlGradient(resources, R.color.linear, null).value;
        assertTrue(Color.red(pixel(linear, 0)) > 200);
        assertTrue(Color.blue(pixel(linear, 9)) > 200);

        // Passing a theme still gives a plain radial shader, not a stateful colour, and column 5
        // near the middle is green.
        MultiTypeHolder radial = MultiTypeHolder.fromXmlGradient(resources, R.color.radial, context.getTheme());
        assertFalse(radial.hasStatefulColor());
        assertTrue(radial.value instanceof RadialGradient);
        assertTrue(Color.green(pixel((Shader) radial.value, 5)) > 200);

        // A bad radial definition and an unknown element both fail with XmlPullParserException
        // instead of a fallback.
        assertThrows(XmlPullParserException.class, () -> MultiTypeHolder.fromXmlGradient(resources, R.color.radial_bad, null));
        assertThrows(XmlPullParserException.class, () -> MultiTypeHolder.fromXmlGradient(resources, R.color.unknown, null));
    }

    @Test
    public void statusLines() throws Exception {
        assertEquals("HTTP/1.1 200 OK", MultiTypeHolder.parseStatusLine("HTTP/1.1 200 OK").toString());
        // An ICY line reads as HTTP/1.0 with 404 in index and an empty reason in holder, because
        // the line has no reason text.
        MultiTypeHolder icy = MultiTypeHolder.parseStatusLine("ICY 404");
        assertEquals(okhttp3.Protocol.HTTP_1_0, icy.value);
        assertEquals(404, icy.index);
        assertEquals("", icy.holder);
        // An unsupported version, HTTP/1.2, and a non-numeric code each give ProtocolException.
        assertThrows(ProtocolException.class, () -> MultiTypeHolder.parseStatusLine("HTTP/1.2 200 OK"));
        assertThrows(ProtocolException.class, () -> MultiTypeHolder.parseStatusLine("HTTP/1.0 2x0"));
    }

    @Test
    public void databaseWorker() throws Exception {
        // The pair (0, 12) picks the worker role, and it is started before tasks are posted.
        MultiTypeHolder worker = new MultiTypeHolder(0, 12);
        worker.start();
        List<String> ran = new ArrayList<>();
        CountDownLatch done = new CountDownLatch(1);
        // The first task records its thread name, so the expected list proves both tasks ran in
        // order on a thread named "Sqflite".
        worker.b(new w4.e_2(), () -> ran.add(Thread.currentThread().getName()));
        worker.b(new w4.e_2(), () -> {
            ran.add("second");
            done.countDown();
        });
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertEquals(List.of("Sqflite", "second"), ran);
        // The HandlerThread kept in value must end within five seconds of a() being called.
        HandlerThread thread = (HandlerThread) worker.value;
        worker.a();
        thread.join(5000);
        assertFalse(thread.isAlive());
    }

    @Test
    public void spanLookupAndSplitter() {
        // Keys 10 and 20 are stored. A lookup of 5, below the first key, gives "a". A lookup of
        // 25, above the last, gives "b". A lookup of 15, between them, gives the lower key's "a".
        MultiTypeHolder spans = new MultiTypeHolder(new B0.l_2() {});
        ((SparseArray<String>) spans.value).put(10, "a");
        ((SparseArray<String>) spans.value).put(20, "b");
        assertEquals("a", spans.valueAtKey(5));
        assertEquals("b", spans.valueAtKey(25));
        assertEquals("a", spans.valueAtKey(15));

        // Splitting "a, , b, " on ", " keeps empty pieces, trailing ones included, and returns an
        // unmodifiable list.
        MultiTypeHolder splitter = new MultiTypeHolder(new X4.j(", "));
        List<String> parts = splitter.splitCharSequence("a, , b, ");
        assertEquals(List.of("a", "", "b", ""), parts);
        assertThrows(UnsupportedOperationException.class, () -> parts.add("c"));
        // With index 2 the result has at most two parts, so everything after the first separator
        // stays whole, as ", b, ".
        splitter.index = 2;
        assertEquals(List.of("a", ", b, "), splitter.splitCharSequence("a, , b, "));
    }

    @Test
    public void signatureCheck() throws Exception {
        // The certificate's public key is Base64-encoded so a matching and a non-matching expected
        // key can both be tried.
        byte[] certificate = getClass().getResourceAsStream("/cert.der").readAllBytes();
        String key = Base64.getEncoder().encodeToString(java.security.cert.CertificateFactory.getInstance("X.509")
                .generateCertificate(new java.io.ByteArrayInputStream(certificate)).getPublicKey().getEncoded());
        PackageInfo info = new PackageInfo();
        info.signatures = new Signature[]{new Signature(certificate)};
        I2.b_2 business = new I2.b_2();
        // A matching key returns false with no event recorded, while a mismatch returns true and
        // records "PublicKeyUnmatch".
        assertFalse(new MultiTypeHolder(info, 1, key, 4).verifySignatures(business));
        assertTrue(business.events.isEmpty());
        assertTrue(new MultiTypeHolder(info, 1, "other", 4).verifySignatures(business));
        assertEquals("PublicKeyUnmatch", business.events.get(0)[1]);
        // With no signatures the check returns false, even against the non-matching key.
        info.signatures = null;
        assertFalse(new MultiTypeHolder(info, 1, "other", 4).verifySignatures(business));
    }

    @Test
    public void carrierPreToken() throws Exception {
        z4.b_2.a = true;
        List<String> results = new ArrayList<>();
        RequestContext request = new RequestContext(context);
        // A result with code 100 is delivered without fakeMobile. The "carrier_pre_token"
        // preferences then hold a check flag, and under "sim4" they hold the same text that was
        // delivered.
        new MultiTypeHolder(request, 4, 0, results::add).handleJsonResult(
                "{\"resultCode\":100,\"resultMsg\":\"ok\",\"resultData\":{\"fakeMobile\":\"138****0000\",\"exp\":1}}");
        assertFalse(new JSONObject(results.get(0)).getJSONObject("resultData").has("fakeMobile"));
        SharedPreferences prefs = context.getSharedPreferences("carrier_pre_token", 0);
        assertTrue(prefs.getBoolean("accessCodesim4cuPreGetTokencheckOk", false));
        assertEquals(results.get(0), prefs.getString("sim4", null));

        // A failure code is delivered as re-serialised JSON and nothing is stored under sim5.
        String failure = "{\"resultCode\":1,\"resultMsg\":\"no\"}";
        new MultiTypeHolder(request, 5, 0, results::add).handleJsonResult(failure);
        assertEquals(new JSONObject(failure).toString(), results.get(1));
        assertFalse(prefs.contains("sim5"));
        // Unparsable text and a missing resultCode each deliver JSON with resultCode -1, which
        // makes four results in all.
        new MultiTypeHolder(request, 5, 0, results::add).handleJsonResult("{");
        new MultiTypeHolder(request, 5, 0, results::add).handleJsonResult("{\"resultMsg\":\"no code\"}");
        assertEquals(4, results.size());
        assertEquals(-1, new JSONObject(results.get(2)).getInt("resultCode"));
        assertEquals(-1, new JSONObject(results.get(3)).getInt("resultCode"));
    }

    @Test
    public void mapBuilder() {
        // The pair (1, 10) picks the map builder, which keeps insertion order, returns an
        // unmodifiable map and rejects null values with NullPointerException.
        MultiTypeHolder builder = new MultiTypeHolder(1, 10);
        builder.appendPair("b", 1);
        builder.appendPair("a", 2);
        builder.appendPair("c", 3);
        Map<Object, Object> map = builder.buildResult();
        assertEquals(List.of("b", "a", "c"), new ArrayList<>(map.keySet()));
        assertEquals(2, map.get("a"));
        assertThrows(UnsupportedOperationException.class, () -> map.put("d", 4));
        assertThrows(NullPointerException.class, () -> builder.appendPair("d", null));

        // A duplicate key is only caught at buildResult, and the error message names the first
        // entry, "k=1".
        MultiTypeHolder duplicate = new MultiTypeHolder(2, 10);
        duplicate.appendPair("k", 1);
        duplicate.appendPair("k", 2);
        assertTrue(assertThrows(IllegalArgumentException.class, duplicate::buildResult).getMessage().contains("k=1"));
    }

    @Test
    public void rtspSender() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        H0.p_2 client = new H0.p_2("agent", out);
        client.n = new H0.b_2(H0.b_2.BASIC, "realm");
        client.j = new H0.a_2("user", "pass");
        client.k = "s1";
        // The client writes requests to out and carries Basic credentials and session s1.
        MultiTypeHolder sender = new MultiTypeHolder(client);
        Uri uri = Uri.parse("rtsp://host/path");
        // Storing the built DESCRIBE request writes it with CSeq 0. Its headers come in this
        // order: User-Agent, Session, Authorization, then the caller's headers.
        sender.storeResponse(sender.buildRequest(2, "s1", Map.of("Accept", "application/sdp"), uri));
        String headers = "User-Agent: agent\r\nSession: s1\r\nAuthorization: Basic dXNlcjpwYXNz\r\nAccept: application/sdp\r\n\r\n";
        assertEquals("DESCRIBE rtsp://host/path RTSP/1.0\r\nCSeq: 0\r\n" + headers, out.toString());
        out.reset();
        // Resending writes the same request with CSeq 1.
        sender.sendRequests();
        assertEquals("DESCRIBE rtsp://host/path RTSP/1.0\r\nCSeq: 1\r\n" + headers, out.toString());
        assertEquals(2, client.f.size());

        // With index 1 and an auth scheme of 2, building a request sets client.error and adds no
        // Authorization header. Storing that request then throws IllegalStateException.
        sender.index = 1;
        client.n = new H0.b_2(2, "realm");
        H0.D_2 again = sender.buildRequest(1, null, Map.of(), uri);
        assertNotNull(client.error);
        assertNull(again.c.b("Authorization"));
        assertThrows(IllegalStateException.class, () -> sender.storeResponse(again));
    }
}
