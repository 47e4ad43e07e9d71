// Stand-in for Google sign-in's options; only the id token's server client id is kept.
package com.google.android.gms.auth.api.signin;

import com.google.android.gms.games.Games;

public final class GoogleSignInOptions
{
    public static final GoogleSignInOptions DEFAULT_GAMES_SIGN_IN = new GoogleSignInOptions();

    public String getIdTokenClientId()
    {
        return _idTokenClientId;
    }

    public static final class Builder
    {
        public Builder(GoogleSignInOptions options)
        {
            _options._idTokenClientId = options._idTokenClientId;
        }

        public Builder addExtension(Games.GamesOptions extension)
        {
            // This drops the extension; the real builder adds it to the options.
            return this;
        }

        public Builder requestIdToken(String serverClientId)
        {
            _options._idTokenClientId = serverClientId;
            return this;
        }

        public GoogleSignInOptions build()
        {
            return _options;
        }

        private final GoogleSignInOptions _options = new GoogleSignInOptions();
    }

    private String _idTokenClientId;
}
