package com.ralrobex.rammaster;

public final class BuildConfig {
    public static final boolean DEBUG = true;
}
