/*
 * Sets up the Helpshift SDK and forwards push tokens and push payloads to it. init stores the
 * Application in a static field that the other two methods pass to Core, so it must run before
 * them. Until it does, they hand Core a null application.
 */
package iscool.external.helpshift;

import android.app.Application;
import android.util.Log;

import com.helpshift.All;
import com.helpshift.Core;
import com.helpshift.InstallConfig;
import com.helpshift.exceptions.InstallException;

import java.util.Map;

public class Helpshift
{
    public static void init(Application application, int notificationIcon, String apiKey, String domain, String appId)
    {
        _application = application;
        Core.init(All.getInstance());
        InstallConfig config = new InstallConfig.Builder().setEnableInAppNotification(true)
                                                          .setNotificationIcon(notificationIcon)
                                                          .build();
        try
        {
            Core.install(application,
                         apiKey,
                         domain,
                         appId,
                         config);
        } catch (InstallException e)
        {
            // Bad credentials are only logged, so init returns normally and callers get no signal
            // of the failure.
            Log.e(TAG, "invalid install credentials : ", e);
        }
    }

    public static void registerDeviceToken(String deviceToken)
    {
        // A null token is dropped instead of being forwarded.
        if (deviceToken != null)
            Core.registerDeviceToken(_application, deviceToken);
    }

    public static void handlePush(Map<String, String> data)
    {
        Core.handlePush(_application, data);
    }

    private static Application _application;
    private static final String TAG = Helpshift.class.getName();

}
