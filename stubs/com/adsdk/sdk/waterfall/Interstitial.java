// Stand-in plano del SDK de MobFox, que ningún registro alcanzable sirve: no pide ni muestra anuncios.
package com.adsdk.sdk.waterfall;

import android.content.Context;

public class Interstitial {
    public Interstitial(Context context, String inventoryHash) {
    }

    public void loadAd() {
    }
}
