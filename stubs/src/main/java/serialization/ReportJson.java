// Stand-in for Crashlytics' report JSON transform under a second name (see reports.ReportJson).
package serialization;

import android.util.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import jsonencoder.JsonDataEncoder;

public final class ReportJson {
    public static final JsonDataEncoder encoder = new JsonDataEncoder();

    public interface ObjectParser extends reports.ReportJson.Parser {
    }

    public static Object parseValue(JsonReader reader) {
        return reports.ReportJson.parseValue(reader);
    }

    public static Object parseObject(JsonReader reader) {
        return reports.ReportJson.parseObject(reader);
    }

    public static Object parseItem(JsonReader reader) {
        return reports.ReportJson.parseValue(reader);
    }

    /** Reads a JSON array, each element through the parser. */
    public static List<Object> parseArray(JsonReader reader, reports.ReportJson.Parser parser) throws IOException {
        List<Object> list = new ArrayList<>();
        reader.beginArray();
        while (reader.hasNext()) {
            list.add(parser.parseJson(reader));
        }
        reader.endArray();
        return list;
    }
}
