package iscool.external.miviro;

/** Wrapper for required ressources of Miviro lib */
public final class R { public static final class string { public static final int app_name = 0x7f0700d7; }}
