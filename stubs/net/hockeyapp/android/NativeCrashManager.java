// Stand-in for HockeyApp's native crash manager (not in the HockeySDK package): the crash server
// can't be had, so each native dump is logged as it would be uploaded, then deleted.
package net.hockeyapp.android;

import android.app.Activity;
import android.util.Log;

import java.io.File;

public class NativeCrashManager
{
    public static void handleDumpFiles(Activity activity, String identifier)
    {
        File[] dumps = new File(Constants.FILES_PATH).listFiles((dir, name) -> name.endsWith(".dmp"));
        if (dumps == null)
            return;

        for (File dump : dumps)
        {
            Log.i(TAG, "would upload " + dump.getName() + " for app " + identifier);
            dump.delete();
        }
    }

    private static final String TAG = "NativeCrashManager";
}
