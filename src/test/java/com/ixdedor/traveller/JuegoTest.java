/*
 * Robolectric tests for Juego, which shows the opening video and plays looping music. Before each
 * test, abrir gives ShadowMediaPlayer a 10 s duration for the R.raw.bso URI so that it can be
 * prepared. It also puts into musica whichever MediaPlayer gets created, and builds Juego up to
 * resume. The tests then follow that player's shadow state through pause, resume and destroy.
 */
package com.ixdedor.traveller;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.util.DisplayMetrics;
import android.widget.VideoView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class JuegoTest {

    /**
     * Resource URI prefix; appending a raw resource's numeric id gives the URI that the video and
     * music checks expect.
     */
    private final String paquete = "android.resource://" + RuntimeEnvironment.getApplication().getPackageName() + "/";
    private MediaPlayer musica;
    private ActivityController<Juego> juego;

    @Before
    public void abrir() {
        // Como el decodificador de un dispositivo, Robolectric debe conocer el audio de R.raw.bso.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(paquete + R.raw.bso),
                new ShadowMediaPlayer.MediaInfo(10_000, 0));
        // Set before setup, because the player already exists once setup returns; if several are
        // created, musica keeps the last one.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> musica = player);
        juego = Robolectric.buildActivity(Juego.class,
                new Intent(RuntimeEnvironment.getApplication(), Juego.class)).setup();
    }

    @Test
    public void videoYMusica() {
        Juego activity = juego.get();
        MenuTest.comprobarAnuncios(activity, R.id.anuncio5, R.id.anuncio_opening, R.id.anuncio_opening3);
        VideoView video = activity.findViewById(R.id.videoOpening);
        ShadowVideoView sombra = shadowOf(video);
        // The video must use the resource URI built from R.raw.opening's numeric id, and be
        // started.
        assertEquals(paquete + R.raw.opening, sombra.getVideoURIString());
        assertEquals(ShadowVideoView.START, sombra.getCurrentVideoState());
        DisplayMetrics pantalla = activity.getResources().getDisplayMetrics();
        // The video's minimum size is forced to the full screen size in pixels.
        assertEquals(pantalla.widthPixels, video.getMinimumWidth());
        assertEquals(pantalla.heightPixels, video.getMinimumHeight());
        assertTrue(musica.isPlaying());
        assertTrue(musica.isLooping());
    }

    @Test
    public void musicaSigueTrasLaPausa() {
        // Advancing the looper clock 3 s moves the started player's position past 0 before the
        // pause.
        shadowOf(juego.get().getMainLooper()).idleFor(Duration.ofMillis(3000));
        juego.pause();
        assertEquals(State.PAUSED, shadowOf(musica).getState());
        int posicion = musica.getCurrentPosition();
        assertTrue(posicion > 0);
        musica.seekTo(0); // otra posición mientras está en pausa: onResume debe volver a la guardada
        shadowOf(juego.get().getMainLooper()).idle();
        assertEquals(0, musica.getCurrentPosition());
        juego.resume();
        shadowOf(juego.get().getMainLooper()).idle();
        assertEquals(State.STARTED, shadowOf(musica).getState());
        // This only passes if resuming seeks back to the position saved at pause, undoing the
        // seekTo(0).
        assertEquals(posicion, musica.getCurrentPosition());
        juego.pause().stop().destroy();
        // END means the player was released when the activity was destroyed.
        assertEquals(State.END, shadowOf(musica).getState());
    }
}
