// Stand-in for Helpshift's InstallException: thrown by Core.install for missing credentials.
package com.helpshift.exceptions;

public class InstallException extends Exception
{
    public InstallException(String message)
    {
        super(message);
    }
}
