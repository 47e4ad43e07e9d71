// Stand-in for Facebook's game request dialog.
package com.facebook.share.widget;

import android.app.Activity;

import com.facebook.internal.FacebookDialogBase;
import com.facebook.share.model.GameRequestContent;

public final class GameRequestDialog
    extends FacebookDialogBase<GameRequestContent, GameRequestDialog.Result>
{
    public static final class Result
    {
    }

    public GameRequestDialog(Activity activity)
    {
        super(activity, "com.facebook.GAME_REQUEST", 0xface + 1);
    }

    @Override
    protected Result createResult()
    {
        // Empty here, while Facebook's result gives the request id and recipients.
        return new Result();
    }
}
