/*
 * Turns a stream into a JSONObject by buffering every byte in memory and decoding once at the end,
 * so a multi-byte UTF-8 character split across two 4096-byte reads stays whole.
 */
package iscool.json;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonUtils {
    /**
     * Reads the whole stream as UTF-8 text and parses it as a JSON object. The stream is closed.
     */
    public static JSONObject jsonFromStream(InputStream stream) throws IOException, JSONException {
        ByteArrayOutputStream content = new ByteArrayOutputStream();
        // The try-with-resources closes the caller's stream even when a read throws.
        try (InputStream input = stream) {
            byte[] buffer = new byte[4096];
            for (int read; (read = input.read(buffer)) != -1; ) {
                content.write(buffer, 0, read);
            }
        }
        // Throws JSONException when the text is not a JSON object, and an empty stream also fails
        // to parse.
        return new JSONObject(content.toString("UTF-8"));
    }

    private JsonUtils() {
    }
}
