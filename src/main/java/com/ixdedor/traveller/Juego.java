/*
 * Plays a full-screen opening video from the app's raw resources, loops background music and shows
 * three banner ads. onPause stores the music position and pauses it, and onResume seeks back to
 * that spot and plays again. onDestroy releases the player and the banners.
 */
package com.ixdedor.traveller;

import android.app.Activity;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.VideoView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class Juego extends Activity {

    /**
     * Null checks below cover the case where MediaPlayer.create fails and returns null.
     */
    private MediaPlayer player;
    /**
     * Playback position in milliseconds, saved on pause and restored on resume.
     */
    private int posicion;
    private AdView adView;
    private AdView adViewOpening;
    private AdView adViewOpening2;

    @Override
    protected void onCreate(Bundle icicle) {

        //Quita el nombre de la app
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        //Activar pantalla completa
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        //Dejar encendida la pantalla
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);


        super.onCreate(icicle);

        // Must come before the findViewById calls that locate the ad containers and the VideoView.
        setContentView(R.layout.opening);

        //Anuncio
        adView = new AdView(this);
        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000004");
        adView.setAdSize(AdSize.BANNER);
        LinearLayout linear = findViewById(R.id.anuncio5);
        linear.addView(adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adView.loadAd(adRequest);

        //Anuncio
        adViewOpening = new AdView(this);
        adViewOpening.setAdUnitId("ca-app-pub-0000000000000000/0000000005");
        adViewOpening.setAdSize(AdSize.BANNER);
        LinearLayout linearOpening = findViewById(R.id.anuncio_opening);
        linearOpening.addView(adViewOpening);
        AdRequest adRequestO = new AdRequest.Builder()
                .build();
        adViewOpening.loadAd(adRequestO);

        //Anuncio
        adViewOpening2 = new AdView(this);
        adViewOpening2.setAdUnitId("ca-app-pub-0000000000000000/0000000006");
        adViewOpening2.setAdSize(AdSize.BANNER);
        LinearLayout linearOpening2 = findViewById(R.id.anuncio_opening3);
        linearOpening2.addView(adViewOpening2);
        AdRequest adRequestO2 = new AdRequest.Builder()
                .build();
        adViewOpening2.loadAd(adRequestO2);

        //Video de fondo
        VideoView videoOpening = findViewById(R.id.videoOpening);

        //Ajustar el video al tamaño de la pantalla
        DisplayMetrics dm = new DisplayMetrics();
        // Fills dm with the display size in pixels, used as the video's minimum size so it covers
        // the screen.
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int height = dm.heightPixels;
        int width = dm.widthPixels;
        videoOpening.setMinimumWidth(width);
        videoOpening.setMinimumHeight(height);

        //Ruta del video
        String pathOpening = "android.resource://"+ getPackageName()+"/"+R.raw.opening;
        Uri uri=Uri.parse(pathOpening);

        videoOpening.setVideoURI(uri);
        videoOpening.start();

        //Musica
        player = MediaPlayer.create(Juego.this, R.raw.bso);
        posicion = 0;
        player.start();
        // Looping is set after start, so the track repeats until onPause or onDestroy stops it.
        player.setLooping(true);

    }

    // Libera la música y los anuncios
    @Override
    public void onDestroy() {
        if (player != null) {
            // Frees the native player; after this the MediaPlayer object cannot be reused.
            player.release();
        }
        adView.destroy();
        adViewOpening.destroy();
        adViewOpening2.destroy();
        super.onDestroy();
    }
    @Override
    public void onPause() {
        if (player != null && player.isPlaying()) {
            // Stored before pausing so onResume can restart from the same point.
            posicion = player.getCurrentPosition();
            player.pause();
        }
        adView.pause();
        adViewOpening.pause();
        adViewOpening2.pause();
        super.onPause();
    }
    @Override
    public void onResume() {
        super.onResume();
        if (player != null && !player.isPlaying()) {
            // Only runs when the player is stopped, so a resume without a prior pause does not
            // jump the track.
            player.seekTo(posicion);
            player.start();
        }
        adView.resume();
        adViewOpening.resume();
        adViewOpening2.resume();
    }

}
