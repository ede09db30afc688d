// Stand-in for a shrunk media library's RTSP message channel: writes messages to a stream.
package H0;

import b4.Z_2;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

public final class c_2 {
    private final OutputStream output;

    public c_2(OutputStream output) {
        this.output = output;
    }

    /** Writes each line, CRLF-ended. */
    public void c(Z_2 lines) {
        try {
            for (String line : lines) {
                output.write((line + "\r\n").getBytes(StandardCharsets.UTF_8));
            }
            output.flush();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
