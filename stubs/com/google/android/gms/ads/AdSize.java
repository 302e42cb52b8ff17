// Stand-in plano del Google Mobile Ads SDK, que ningún registro alcanzable sirve.
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);

    private final int width;
    private final int height;

    private AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** Ancho en dp. */
    public int getWidth() {
        return width;
    }

    /** Alto en dp. */
    public int getHeight() {
        return height;
    }
}
