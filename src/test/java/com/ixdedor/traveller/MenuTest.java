/*
 * Robolectric tests for the launcher menu, plus helpers the other test classes share. arrancar
 * resolves the launcher activity from the manifest and builds it, so no test names the menu class.
 * boton finds a view by its visible text, pulsar clicks it, and comprobarAnuncios checks each ad
 * slot. The tests cover full screen, button layout, which Carga type each button requests, and
 * whether the dialogs and saved language follow the device locale.
 */
package com.ixdedor.traveller;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    /** Arranca la actividad que el manifiesto declara como lanzador, como hace Android. */
    static Activity arrancar() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Null if the manifest declares no launcher activity, which makes the next line throw.
        Intent inicio = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> clase =
                Class.forName(inicio.getComponent().getClassName()).asSubclass(Activity.class);
        // setup runs create, start, postCreate, resume and visible, so the window is attached and
        // can be laid out.
        return Robolectric.buildActivity(clase, inicio).setup().get();
    }

    private static View boton(Activity activity, String texto) {
        ArrayList<View> vistas = new ArrayList<>();
        // Any view whose text contains the searched string, ignoring case, is a match, so the size
        // check also fails when a longer label contains it; the searched text doubles as the
        // failure message.
        activity.getWindow().getDecorView().findViewsWithText(vistas, texto, View.FIND_VIEWS_WITH_TEXT);
        assertEquals(texto, 1, vistas.size());
        return vistas.get(0);
    }

    static void pulsar(Activity activity, String texto) {
        // performClick returns true only when a click listener ran, so a button with no listener
        // fails here.
        assertTrue(boton(activity, texto).performClick());
    }

    static void comprobarAnuncios(Activity activity, int... huecos) {
        for (int hueco : huecos) {
            ViewGroup layout = activity.findViewById(hueco);
            // Each slot's first child must be an AdView; with the stub AdView, isLoading is true
            // once loadAd has been called.
            assertTrue(((AdView) layout.getChildAt(0)).isLoading());
        }
    }

    @Test
    public void arranca() throws Exception {
        Activity menu = arrancar();
        assertTrue(menu instanceof Menu);
        assertTrue((menu.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        comprobarAnuncios(menu, R.id.anuncio2, R.id.anuncio_menu, R.id.anuncio_menu3);
        // Idling first lets pending layout passes run, so heights and bottoms are measured before
        // they are checked.
        shadowOf(menu.getMainLooper()).idle();
        for (String texto : new String[] {"Play", "Online", "Tutorial", "Port"}) {
            View boton = boton(menu, texto);
            assertTrue(boton instanceof Button);
            // Each button must be shown, have a nonzero height and end within the root view, so
            // none is pushed off screen.
            assertTrue(boton.isShown() && boton.getHeight() > 0 && boton.getBottom() <= boton.getRootView().getHeight());
        }
    }

    @Test
    public void jugarYOnlineAbrenCargaConSuTipo() throws Exception {
        Activity menu = arrancar();
        pulsar(menu, "Play");
        Intent juego = shadowOf(menu).getNextStartedActivity();
        assertEquals(Carga.class.getName(), juego.getComponent().getClassName());
        // The tipo extra tells the two Carga launches apart: "juego" for Play, "online" for
        // Online.
        assertEquals("juego", juego.getStringExtra("tipo"));
        pulsar(menu, "Online");
        Intent online = shadowOf(menu).getNextStartedActivity();
        assertEquals(Carga.class.getName(), online.getComponent().getClassName());
        assertEquals("online", online.getStringExtra("tipo"));
    }

    /**
     * Checks the dialog from the latest AlertDialog against the given string resources, then
     * presses OK; idling runs the dismissal before the final check.
     */
    private static void comprobarDialogo(Activity menu, String boton, int titulo, int texto, int ok) {
        pulsar(menu, boton);
        AlertDialog dialogo = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialogo.isShowing());
        assertEquals(menu.getString(titulo), shadowOf(dialogo).getTitle().toString());
        assertEquals(menu.getString(texto), shadowOf(dialogo).getMessage().toString());
        Button aceptar = dialogo.getButton(AlertDialog.BUTTON_POSITIVE);
        assertEquals(menu.getString(ok), aceptar.getText().toString());
        aceptar.performClick();
        shadowOf(menu.getMainLooper()).idle();
        assertFalse(dialogo.isShowing());
    }

    private static String idiomaGuardado(Activity activity) {
        // Language code that the menu stores in the idioma preferences; null if it was never
        // stored.
        return activity.getSharedPreferences("idioma", Context.MODE_PRIVATE).getString("idiomaSiglas", null);
    }

    @Test
    @Config(qualifiers = "es")
    public void dialogosEnElIdiomaDelDispositivo() throws Exception {
        Activity menu = arrancar();
        assertEquals("es", idiomaGuardado(menu));
        // Without this guard, the Port check could pass while showing the Tutorial text.
        assertNotEquals(menu.getString(R.string.mensaje_text_espanol), menu.getString(R.string.mensaje_text_puerto_espanol));
        comprobarDialogo(menu, "Tutorial", R.string.mensaje_titulo_espanol, R.string.mensaje_text_espanol, R.string.ok_boton_espanol);
        comprobarDialogo(menu, "Port", R.string.mensaje_titulo_espanol, R.string.mensaje_text_puerto_espanol, R.string.ok_boton_espanol);
    }

    @Test
    @Config(qualifiers = "en")
    public void idiomaNoListadoDaIngles() throws Exception {
        Activity menu = arrancar();
        // Under en, the stored code is en and both dialogs use the inglés strings.
        assertEquals("en", idiomaGuardado(menu));
        comprobarDialogo(menu, "Tutorial", R.string.mensaje_titulo_ingles, R.string.mensaje_text_ingles, R.string.ok_boton_ingles);
        comprobarDialogo(menu, "Port", R.string.mensaje_titulo_ingles, R.string.mensaje_text_puerto_ingles, R.string.ok_boton_ingles);
    }
}
