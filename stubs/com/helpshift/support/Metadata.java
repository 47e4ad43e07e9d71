// Stand-in for Helpshift's Metadata: the custom values sent with a support screen.
package com.helpshift.support;

import java.util.HashMap;
import java.util.Map;

public final class Metadata
{
    public Metadata(Map<String, Object> values)
    {
        _values = new HashMap<>(values);
    }

    final HashMap<String, Object> _values;
}
