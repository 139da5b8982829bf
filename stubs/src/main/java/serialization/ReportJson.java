// Stand-in for Crashlytics' report JSON transform under a second name (see reports.ReportJson).
package serialization;

import android.util.JsonReader;

import jsonencoder.JsonDataEncoder;

public final class ReportJson {
    public static final JsonDataEncoder encoder = new JsonDataEncoder();

    public interface ObjectParser {
        Object parseJson(JsonReader reader);
    }

    public static Object parseValue(JsonReader reader) {
        return reports.ReportJson.parseValue(reader);
    }

    public static Object parseObject(JsonReader reader) {
        return reports.ReportJson.parseObject(reader);
    }
}
