// Stand-in for DataTransport's CctTransportBackend (not served here): the request it posts, the
// answer it gets, and the JSON encoder of the request body.
package transport.cct;

import java.io.IOException;
import java.io.Writer;
import java.net.URL;

import transport.encoding.EncodingException;

public class CctBackend {
    /** Writes a request body as JSON. */
    public interface Encoder {
        void encode(Object body, Writer writer) throws EncodingException, IOException;
    }

    public final int readTimeout;
    public final Encoder encoder;

    public CctBackend(int readTimeout, Encoder encoder) {
        this.readTimeout = readTimeout;
        this.encoder = encoder;
    }

    public static final class HttpRequest {
        public final URL url;
        public final String apiKey;
        public final Object body;

        public HttpRequest(URL url, Object body, String apiKey) {
            this.url = url;
            this.body = body;
            this.apiKey = apiKey;
        }
    }

    public static final class HttpResponse {
        public final int code;
        public final URL redirectUrl;
        public final long nextRequestMillis;

        public HttpResponse(int code, URL redirectUrl, long nextRequestMillis) {
            this.code = code;
            this.redirectUrl = redirectUrl;
            this.nextRequestMillis = nextRequestMillis;
        }
    }
}
