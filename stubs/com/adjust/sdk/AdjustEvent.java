// Stand-in for an Adjust event: its token.
package com.adjust.sdk;

public class AdjustEvent
{
    public AdjustEvent(String eventToken)
    {
        this.eventToken = eventToken;
    }

    final String eventToken;
}
