// Stand-in for Facebook's app invite dialog: shown only when the Facebook app is installed.
package com.facebook.share.widget;

import android.app.Activity;
import android.content.pm.PackageManager;

import com.facebook.FacebookSdk;
import com.facebook.internal.FacebookDialogBase;
import com.facebook.share.model.AppInviteContent;

public final class AppInviteDialog
    extends FacebookDialogBase<AppInviteContent, AppInviteDialog.Result>
{
    public static final class Result
    {
    }

    public AppInviteDialog(Activity activity)
    {
        super(activity, "com.facebook.APP_INVITE", 0xface + 2);
    }

    public static boolean canShow()
    {
        try
        {
            FacebookSdk.getApplicationContext().getPackageManager()
                .getPackageInfo("com.facebook.katana", 0);
            return true;
        }
        catch (PackageManager.NameNotFoundException e)
        {
            return false;
        }
    }

    @Override
    protected Result createResult()
    {
        // Empty here, while Facebook's result exposes the data the dialog returned.
        return new Result();
    }
}
