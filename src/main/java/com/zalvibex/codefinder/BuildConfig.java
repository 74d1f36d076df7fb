package com.zalvibex.codefinder;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
