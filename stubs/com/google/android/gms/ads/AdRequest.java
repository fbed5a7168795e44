/*
 * Stands in for the Google Mobile Ads SDK class of this name. Ads are an outside service that is
 * not rebuilt here: this plain stand-in only lets the app's screens run.
 */
package com.google.android.gms.ads;

public final class AdRequest {

    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
