// Stand-in for Remote Config's ConfigContainer under another name (not served here).
package configstore;

import java.util.Date;

public class RemoteConfigResponse extends bd.e_2 {
    public RemoteConfigResponse(org.json.JSONObject configs, Date fetchTime, org.json.JSONArray experiments) {
        super(configs, fetchTime, experiments);
    }
}
