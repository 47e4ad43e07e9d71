// Stand-in for Play Games' API and options.
package com.google.android.gms.games;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Scope;

public final class Games
{
    public static final Api<Void> API = new Api<>();
    public static final Scope SCOPE_GAMES = new Scope();

    public static final class GamesOptions
    {
        public static Builder builder()
        {
            return new Builder();
        }

        public static final class Builder
        {
            public Builder setShowConnectingPopup(boolean show, int gravity)
            {
                // Both arguments are ignored; the real builder sets up the popup.
                return this;
            }

            public GamesOptions build()
            {
                return new GamesOptions();
            }
        }
    }
}
