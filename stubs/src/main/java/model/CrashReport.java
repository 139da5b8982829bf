// Stand-in for Crashlytics' report model (not served here): the report's fields by name.
package model;

import java.util.LinkedHashMap;
import java.util.Map;

public class CrashReport {
    public final Map<String, Object> fields = new LinkedHashMap<>();
}
