// Stand-in for the cocos2d-x engine's activity: the engine is native code that is not part of this
// project, so nothing is rendered and no library is loaded.
package org.cocos2dx.lib;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public class Cocos2dxActivity extends Activity
{
    public static Context getContext()
    {
        return _context;
    }

    protected void onLoadNativeLibraries()
    {
        // The game's native library is not part of this project.
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        _context = this;
    }

    private static Context _context;
}
