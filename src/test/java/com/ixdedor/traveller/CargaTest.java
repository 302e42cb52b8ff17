/*
 * Robolectric tests for the Carga loading activity, reached the way a user reaches it:
 * MenuTest.arrancar starts the launcher activity, pedirCarga clicks a menu button and takes the
 * Intent that click started, and that Intent builds a Carga. The main test runs three loads side
 * by side. It drives the main looper in real time until the local load finishes, and checks that
 * nothing starts before its bar reaches 100 and that only Juego starts afterwards.
 */
package com.ixdedor.traveller;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class CargaTest {

    /**
     * The click must come before getNextStartedActivity, which takes the intent off the shadow's
     * queue and gives null if nothing was started.
     */
    private static Intent pedirCarga(Activity menu, String boton) {
        MenuTest.pulsar(menu, boton);
        return shadowOf(menu).getNextStartedActivity();
    }

    private static int progreso(Activity carga) {
        return ((ProgressBar) carga.findViewById(R.id.progreso2)).getProgress();
    }

    private static String texto(Activity carga) {
        return ((TextView) carga.findViewById(R.id.textViewCarga)).getText().toString();
    }

    /** Una carga local, una online y una local cerrada a medias, en paralelo y en tiempo real. */
    @Test
    @Config(qualifiers = "es")
    public void cargasEnTiempoReal() throws Exception {
        Activity menu = MenuTest.arrancar();
        Intent juego = pedirCarga(menu, "Play");
        Carga local = Robolectric.buildActivity(Carga.class, juego).setup().get();
        // The same Intent builds a second Carga. It is kept as a controller so it can be destroyed
        // before the looper first idles, and it must then never finish.
        ActivityController<Carga> cerrada = Robolectric.buildActivity(Carga.class, juego).setup();
        Carga online = Robolectric.buildActivity(Carga.class, pedirCarga(menu, "Online")).setup().get();
        cerrada.pause().stop().destroy();

        MenuTest.comprobarAnuncios(local, R.id.anuncio3, R.id.anuncio_carga, R.id.anuncio_carga3);
        assertEquals(local.getString(R.string.cargando_text_espanol), texto(local));
        assertEquals(online.getString(R.string.cargando_text_online_espanol), texto(online));

        // The loads move in real time, so this waits up to 90 s of wall time, idling the main
        // looper after each 200 ms sleep to run what was queued meanwhile.
        long limite = System.currentTimeMillis() + 90_000;
        while (!local.isFinishing() && System.currentTimeMillis() < limite) {
            Thread.sleep(200);
            shadowOf(menu.getMainLooper()).idle();
            if (progreso(local) < 100) {
                assertNull(shadowOf(menu).getNextStartedActivity());
            }
        }
        Thread.sleep(1000);
        shadowOf(menu.getMainLooper()).idle();

        assertTrue(local.isFinishing());
        assertEquals(100, progreso(local));
        // Exactly one start, Juego, is read through the menu's shadow, so neither the destroyed
        // nor the online Carga opened anything.
        Intent abierta = shadowOf(menu).getNextStartedActivity();
        assertEquals(Juego.class.getName(), abierta.getComponent().getClassName());
        assertNull(shadowOf(menu).getNextStartedActivity());
        assertFalse(cerrada.get().isFinishing());
        assertFalse(online.isFinishing());
        // The online bar moved but has not reached 100.
        assertTrue(progreso(online) > 0 && progreso(online) < 100);
    }

    @Test
    @Config(qualifiers = "en")
    public void inglesMantieneElTextoDelLayout() throws Exception {
        Activity menu = MenuTest.arrancar();
        Carga carga = Robolectric.buildActivity(Carga.class, pedirCarga(menu, "Play")).setup().get();
        assertEquals("Loading…", texto(carga));
    }
}
