// Stand-in for FirebaseRemoteConfig (compiled name ad.a_2; not served here): a the A/B testing, b
// its executor, c the activated values, d the fetched ones; b(JSONArray) reads the experiments.
package ad;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Executor;

public class a_2 {
    public final ha.b_2 a;
    public final Executor b;
    public final bd.d_2 c;
    public final bd.d_2 d;

    public a_2(ha.b_2 abt, Executor executor, bd.d_2 activated, bd.d_2 fetched) {
        this.a = abt;
        this.b = executor;
        this.c = activated;
        this.d = fetched;
    }

    public static ArrayList<Map<String, String>> b(JSONArray experiments) throws JSONException {
        ArrayList<Map<String, String>> list = new ArrayList<>();
        for (int i = 0; i < experiments.length(); i++) {
            Map<String, String> map = new HashMap<>();
            org.json.JSONObject item = experiments.getJSONObject(i);
            Iterator<String> keys = item.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, item.get(key).toString());
            }
            list.add(map);
        }
        return list;
    }
}
