/*
 * Builds one Interstitial per entry of a name-to-ad-unit map, with all of them sharing the same
 * native close callback, and shows them by name.
 */
package iscool.external.admob;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

class InterstitialPool {
    public InterstitialPool(Activity activity, Map<String, String> idToUnitId, long onClosed) {
        _closed = onClosed;
        for (Map.Entry<String, String> idAndUnitId : idToUnitId.entrySet()) {
            _interstitials.put(idAndUnitId.getKey(), new Interstitial(activity, idAndUnitId.getValue(), onClosed));
        }
    }

    /**
     * The id must be one of the keys given to the constructor.
     */
    public void display(String id) {
        _interstitials.get(id).show();
    }

    private final Map<String, Interstitial> _interstitials = new HashMap<String, Interstitial>();
    private final long _closed;
}
