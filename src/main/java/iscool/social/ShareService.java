/*
 * Keeps the activity and the file provider authority that sharing needs in static fields; each
 * init call replaces both values together.
 */
package iscool.social;

import android.app.Activity;

public final class ShareService
{
    /**
     * Keeps the activity that shares start from and the authority of the file provider that
     * serves shared files.
     */
    public static void init(Activity activity, String fileProviderAuthority)
    {
        _activity = activity;
        _fileProviderAuthority = fileProviderAuthority;
    }

    private static Activity _activity;
    /**
     * Must name a FileProvider that the app declares, since content URIs for shared files are
     * built under this authority.
     */
    private static String _fileProviderAuthority;

    private ShareService()
    {
    }
}
