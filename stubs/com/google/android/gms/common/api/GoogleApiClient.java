// Stand-in for Play services' API client: connects on the main looper.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.ConnectionResult;

import java.util.HashMap;
import java.util.Map;

public final class GoogleApiClient
{
    public static final int SIGN_IN_MODE_OPTIONAL = 2;

    public interface ConnectionCallbacks
    {
        void onConnected(Bundle connectionHint);
        void onConnectionSuspended(int cause);
    }

    public interface OnConnectionFailedListener
    {
        void onConnectionFailed(ConnectionResult result);
    }

    public static final class Builder
    {
        public Builder(Context context, ConnectionCallbacks callbacks, OnConnectionFailedListener listener)
        {
            _client = new GoogleApiClient(callbacks, listener);
        }

        public Builder addApi(Api<?> api)
        {
            _client._apis.put(api, null);
            return this;
        }

        public <O> Builder addApi(Api<O> api, O options)
        {
            _client._apis.put(api, options);
            return this;
        }

        public Builder addScope(Scope scope)
        {
            // This ignores the scope; the real builder requests it when connecting.
            return this;
        }

        public GoogleApiClient build()
        {
            Log.d("GoogleApiClient", "client built");
            return _client;
        }

        private final GoogleApiClient _client;
    }

    public boolean isConnected()
    {
        return _connected;
    }

    public boolean isConnecting()
    {
        return _connecting;
    }

    // Fails (no resolution) when the sign-in options have no server client id for the id token.
    public void connect(int signInMode)
    {
        // signInMode is ignored here, unlike in the real client.
        _connecting = true;
        new Handler(Looper.getMainLooper()).post(() ->
        {
            _connecting = false;
            GoogleSignInOptions options = (GoogleSignInOptions) _apis.get(Auth.GOOGLE_SIGN_IN_API);
            // A missing server client id fails here; the real client connects without an id token.
            if (TextUtils.isEmpty(options.getIdTokenClientId()))
                _listener.onConnectionFailed(new ConnectionResult("no server client id for the id token"));
            else
            {
                _connected = true;
                _callbacks.onConnected(null);
            }
        });
    }

    public void disconnect()
    {
        _connected = false;
    }

    // Every API here needs a signed-in account.
    public boolean hasConnectedApi(Api<?> api)
    {
        return _connected && _apis.containsKey(api) && (Auth.GoogleSignInApi.getSignedInAccount() != null);
    }

    private GoogleApiClient(ConnectionCallbacks callbacks, OnConnectionFailedListener listener)
    {
        _callbacks = callbacks;
        _listener = listener;
    }

    private final ConnectionCallbacks _callbacks;
    private final OnConnectionFailedListener _listener;
    private final Map<Api<?>, Object> _apis = new HashMap<>();
    private boolean _connected;
    private boolean _connecting;
}
