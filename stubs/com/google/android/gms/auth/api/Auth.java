// Stand-in for Google sign-in's entry point; the signed-in account is kept process-wide.
package com.google.android.gms.auth.api;

import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;

public final class Auth
{
    public static final Api<GoogleSignInOptions> GOOGLE_SIGN_IN_API = new Api<>();
    public static final SignInApi GoogleSignInApi = new SignInApi();

    public static final class SignInApi
    {
        public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.SIGN_IN";
        public static final String EXTRA_ID_TOKEN = "id_token";

        public Intent getSignInIntent(GoogleApiClient client)
        {
            return new Intent(ACTION_SIGN_IN);
        }

        // The sign-in screen answers with the account's id token.
        public GoogleSignInResult getSignInResultFromIntent(Intent data)
        {
            String idToken = (data == null) ? null : data.getStringExtra(EXTRA_ID_TOKEN);
            if (idToken == null)
                return new GoogleSignInResult(null, STATUS_SIGN_IN_CANCELLED);
            _account = new GoogleSignInAccount(idToken);
            return new GoogleSignInResult(_account, STATUS_SUCCESS);
        }

        public PendingResult<GoogleSignInResult> silentSignIn(GoogleApiClient client)
        {
            // This answers at once from the account kept here; the real silentSignIn may wait on
            // the network.
            return new PendingResult<>(new GoogleSignInResult(_account, (_account == null) ? STATUS_SIGN_IN_REQUIRED : STATUS_SUCCESS));
        }

        public void signOut(GoogleApiClient client)
        {
            // This clears only the kept account and returns nothing; the real signOut returns a
            // PendingResult.
            _account = null;
        }

        public GoogleSignInAccount getSignedInAccount()
        {
            return _account;
        }

        private static final int STATUS_SUCCESS = 0;
        private static final int STATUS_SIGN_IN_REQUIRED = 4;
        private static final int STATUS_SIGN_IN_CANCELLED = 12501;

        private GoogleSignInAccount _account;
    }
}
