// Stand-in for Firebase Sessions' event serializer (not served here): the session id as UTF-8.
package sessions;

import java.nio.charset.StandardCharsets;

import protoencoder.ProtoDataEncoder;

public final class EventSerializer {
    public static final ProtoDataEncoder encoder = (value, out) ->
            out.write(((events.SessionEvent) value).sessionId.getBytes(StandardCharsets.UTF_8));

    private EventSerializer() {
    }
}
