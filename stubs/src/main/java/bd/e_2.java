// Stand-in for Remote Config's ConfigContainer (compiled name bd.e_2; not served here): the values,
// the fetch time and d the A/B experiments.
package bd;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Date;

public class e_2 {
    public final JSONObject configs;
    public final Date fetchTime;
    public final JSONArray d;

    public e_2(JSONObject configs, Date fetchTime, JSONArray experiments) {
        this.configs = configs;
        this.fetchTime = fetchTime;
        this.d = experiments;
    }
}
