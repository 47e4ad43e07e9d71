// Stand-in for Play services' API key; O is its options' type.
package com.google.android.gms.common.api;

public final class Api<O>
{
}
