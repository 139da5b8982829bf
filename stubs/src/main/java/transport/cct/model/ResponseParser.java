// Stand-in for DataTransport's CCT LogResponse (not served here): reads next_request_wait_millis
// from the backend's JSON answer.
package transport.cct.model;

import android.util.JsonReader;

import java.io.IOException;
import java.io.Reader;

public final class ResponseParser {
    public final long waitMillis;

    public ResponseParser(long waitMillis) {
        this.waitMillis = waitMillis;
    }

    public static ResponseParser parse(Reader reader) throws IOException {
        JsonReader json = new JsonReader(reader);
        long wait = 0;
        json.beginObject();
        while (json.hasNext()) {
            if (json.nextName().equals("nextRequestWaitMillis")) {
                wait = json.peek() == android.util.JsonToken.STRING ? Long.parseLong(json.nextString()) : json.nextLong();
            } else {
                json.skipValue();
            }
        }
        json.endObject();
        // A missing field gives 0 here, while DataTransport's LogResponse throws IOException
        // instead.
        return new ResponseParser(wait);
    }
}
