/*
 * Starts the Adjust SDK from a bundled JSON asset and offers static wrappers for event tracking,
 * the Adjust id and session callback parameters. init has to run before the other methods: it
 * reads the settings, builds the config, calls Adjust.onCreate, then registers an ActivityObserver
 * for lifecycle callbacks.
 */
package iscool.external.adjust;

import android.app.Application;
import android.util.Log;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.AdjustEvent;

import iscool.json.JsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class AdjustService {
    public static void init(Application application) {
        initializeSdk(application);
        application.registerActivityLifecycleCallbacks(new ActivityObserver());
    }

    public static void trackEvent(String eventToken) {
        AdjustEvent event = new AdjustEvent(eventToken);
        Adjust.trackEvent(event);
    }

    public static String getUserId() {
        String adid = Adjust.getAdid();
        // Adjust.getAdid may return null, so callers get an empty string in that case instead.
        if (adid != null) {
            return adid;
        } else {
            return "";
        }
    }

    public static void addSessionCallbackParameter(String key, String value) {
        Adjust.addSessionCallbackParameter(key, value);
    }

    /**
     * Both steps catch and log any Throwable, so a missing asset or malformed JSON never escapes
     * init. In that case settings or config stays null and is still handed on.
     */
    private static void initializeSdk(Application application) {
        JSONObject settings = null;
        try {
            settings = JsonUtils.jsonFromStream(application.getAssets().open("config/adjust-sdk.json"));
        } catch (Throwable throwable) {
            Log.e(TAG, "Failed to read Adjust's Json settings.", throwable);
        }

        AdjustConfig config = null;
        try {
            config = readConfig(application, settings);
        } catch (Throwable throwable) {
            Log.e(TAG, "Invalid Json configuration for Adjust.", throwable);
        }

        Adjust.onCreate(config);
    }

    private static AdjustConfig readConfig(Application application, JSONObject props) throws JSONException {
        // A true 'production' flag selects the production environment and false selects sandbox; a
        // missing key makes getBoolean throw a JSONException.
        String environment = props.getBoolean("production") ?
                AdjustConfig.ENVIRONMENT_PRODUCTION :
                AdjustConfig.ENVIRONMENT_SANDBOX;
        String appToken = props.getString("application_token");

        return new AdjustConfig(application, appToken, environment);
    }

    private static final String TAG = AdjustService.class.getName();
}
