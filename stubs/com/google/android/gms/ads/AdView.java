// Stand-in plano del Google Mobile Ads SDK, que ningún registro alcanzable sirve: no pide ni muestra anuncios.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
    private boolean cargando;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
    }

    public void loadAd(AdRequest adRequest) {
        cargando = true;
    }

    public boolean isLoading() {
        return cargando;
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
    }
}
