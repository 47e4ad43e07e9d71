// Stand-in for Adjust's configuration: the context, the app token and the environment.
package com.adjust.sdk;

import android.content.Context;

public class AdjustConfig
{
    public static final String ENVIRONMENT_SANDBOX = "sandbox";
    public static final String ENVIRONMENT_PRODUCTION = "production";

    public AdjustConfig(Context context, String appToken, String environment)
    {
        this.context = context;
        this.appToken = appToken;
        this.environment = environment;
    }

    final Context context;
    final String appToken;
    final String environment;
}
