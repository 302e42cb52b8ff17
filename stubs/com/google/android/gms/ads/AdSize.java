// Stand-in plano del Google Mobile Ads SDK, que ningún registro alcanzable sirve.
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize BANNER = new AdSize();

    private AdSize() {
    }
}
