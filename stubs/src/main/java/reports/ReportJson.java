// Stand-in for Crashlytics' report JSON transform (not served here): reads report JSON into maps,
// lists and plain values, with the parser hooks the compiled lambdas implement.
package reports;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import encoders.JsonEncoder;

public final class ReportJson {
    public static final JsonEncoder encoder = new JsonEncoder();

    public interface Parser {
        Object parseJson(JsonReader reader) throws IOException;
    }

    /**
     * Both response parsers give the same untyped map here.
     */
    public static Object parseCoreContentResponse(JsonReader reader) {
        return parseObject(reader);
    }

    public static Object parseCoreFileResponse(JsonReader reader) {
        return parseObject(reader);
    }

    /**
     * Unlike Crashlytics' transform, which builds typed report objects, this reads any JSON object
     * into an insertion-ordered map through parseValue, and rethrows an IOException as
     * IllegalStateException.
     */
    public static Map<String, Object> parseObject(JsonReader reader) {
        try {
            Map<String, Object> object = new LinkedHashMap<>();
            reader.beginObject();
            while (reader.hasNext()) {
                object.put(reader.nextName(), parseValue(reader));
            }
            reader.endObject();
            return object;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Object parseValue(JsonReader reader) {
        try {
            JsonToken token = reader.peek();
            switch (token) {
                case BEGIN_OBJECT:
                    return parseObject(reader);
                case BEGIN_ARRAY: {
                    List<Object> list = new ArrayList<>();
                    reader.beginArray();
                    while (reader.hasNext()) {
                        list.add(parseValue(reader));
                    }
                    reader.endArray();
                    return list;
                }
                case NUMBER:
                    return reader.nextLong();
                case BOOLEAN:
                    return reader.nextBoolean();
                case NULL:
                    reader.nextNull();
                    return null;
                default:
                    return reader.nextString();
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
