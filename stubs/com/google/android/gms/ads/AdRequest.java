// Stand-in plano del Google Mobile Ads SDK, que ningún registro alcanzable sirve.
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
