/*
 * Stands in for the Google Mobile Ads SDK class of this name. Ads are an outside service that is
 * not rebuilt here: this plain stand-in only lets the app's screens run.
 */
package com.google.android.gms.ads;

/** Told of an ad's events; the app overrides what it needs. */
public abstract class AdListener {

    /** The user closed the ad. */
    public void onAdClosed() {
    }
}
