// Stand-in for the Soomla store framework's application class: a plain Application.
package com.soomla;

import android.app.Application;

public class SoomlaApp extends Application
{
}
