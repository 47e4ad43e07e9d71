// Stand-in for Helpshift's AlertToRateAppListener: 0 rate, 1 feedback, 2 close, 3 failed.
package com.helpshift.support;

public interface AlertToRateAppListener
{
    void onAction(int action);
}
