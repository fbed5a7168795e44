/*
 * Stands in for the Google Mobile Ads SDK class of this name. Ads are an outside service that is
 * not rebuilt here: this plain stand-in only lets the app's screens run.
 */
package com.google.android.gms.ads;

public final class AdSize {

    /** A banner as wide as the screen. */
    public static final AdSize SMART_BANNER = new AdSize();

    private AdSize() {
    }
}
