// Stand-in for Helpshift's All: the set of Helpshift modules given to Core.init.
package com.helpshift;

public final class All
{
    public static All getInstance()
    {
        return _instance;
    }

    private static final All _instance = new All();
}
