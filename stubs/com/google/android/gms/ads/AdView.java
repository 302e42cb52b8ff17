// Stand-in plano del Google Mobile Ads SDK, que ningún registro alcanzable sirve: no pide ni muestra
// anuncios; ocupa el tamaño del banner con un recuadro gris, para que el hueco se vea.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class AdView extends View {
    private AdSize adSize;
    private boolean cargando;

    public AdView(Context context) {
        super(context);
        setBackgroundColor(Color.DKGRAY);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    /**
     * Only sets the flag and sends no request, so isLoading stays true; in the real AdView it
     * turns false once the ad loads or fails.
     */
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

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float densidad = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize(Math.round(adSize.getWidth() * densidad), widthMeasureSpec),
                resolveSize(Math.round(adSize.getHeight() * densidad), heightMeasureSpec));
    }
}
