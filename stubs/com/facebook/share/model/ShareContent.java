// Stand-in for Facebook's shared content: the extras a dialog sends, filled by a builder.
package com.facebook.share.model;

import android.os.Bundle;

public abstract class ShareContent
{
    public Bundle getExtras()
    {
        return _extras;
    }

    final Bundle _extras = new Bundle();
}
