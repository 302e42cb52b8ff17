/*
 * Shows a full-screen loading screen with three banner ads and a progress bar that a background
 * thread fills one step at a time. The extra "tipo" from the launching intent chooses the step
 * delay, the text and whether Juego is opened at the end. The screen text comes from the language
 * saved in preferences. The thread and the main thread share progresoEstado and control: the
 * thread writes progress and posts each value to the UI through progresoHandler. onDestroy clears
 * control and interrupts the thread so nothing is launched after the screen is gone.
 */
package com.ixdedor.traveller;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class Carga extends Activity {

    private ProgressBar progreso;
    /**
     * Written only by the loader thread and read by the runnables it posts to the main thread; it
     * runs from 0 up to 100 and is never reset.
     */
    private int progresoEstado = 0;
    /**
     * Created when the activity is constructed, so it is bound to the main thread's looper; the
     * runnables posted to it run where views may be changed.
     */
    private Handler progresoHandler = new Handler();
    /**
     * Milliseconds slept per step, so the whole bar takes tiempo × 100 ms; it keeps its default of
     * 0 when tipo matches neither branch.
     */
    private int tiempo;
    /**
     * Only the "juego" branch assigns it; the thread opens it only while control is true.
     */
    private Intent ventana;
    /**
     * Whether the thread opens ventana and closes this screen once the bar reaches 100. Volatile,
     * so the thread sees the false that onDestroy writes on the main thread.
     */
    private volatile Boolean control;
    private AdView adView;
    private AdView adViewCarga;
    private AdView adViewCarga3;
    //Hilo de la barra de carga, que onDestroy interrumpe
    private Thread hiloCarga;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        //Quita el nombre de la app
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        //Activar pantalla completa
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        //Dejar encendida la pantalla
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        super.onCreate(savedInstanceState);

        setContentView(R.layout.carga);

        //Anuncio
        adView = new AdView(this);
        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000001");
        adView.setAdSize(AdSize.BANNER);
        // Each banner is built in code and added to a container from the layout, so this must
        // follow setContentView or findViewById would return null.
        LinearLayout linear = findViewById(R.id.anuncio3);
        linear.addView(adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adView.loadAd(adRequest);


        //Anuncio
        adViewCarga = new AdView(this);
        adViewCarga.setAdUnitId("ca-app-pub-0000000000000000/0000000002");
        adViewCarga.setAdSize(AdSize.BANNER);
        LinearLayout linearCarga = findViewById(R.id.anuncio_carga);
        linearCarga.addView(adViewCarga);
        AdRequest adRequestC = new AdRequest.Builder()
                .build();
        adViewCarga.loadAd(adRequestC);

        //Anuncio
        adViewCarga3 = new AdView(this);
        adViewCarga3.setAdUnitId("ca-app-pub-0000000000000000/0000000003");
        adViewCarga3.setAdSize(AdSize.BANNER);
        LinearLayout linearCarga3 = findViewById(R.id.anuncio_carga3);
        linearCarga3.addView(adViewCarga3);
        AdRequest adRequestC3 = new AdRequest.Builder()
                .build();
        adViewCarga3.loadAd(adRequestC3);

        // A ProgressBar's default maximum is 100, which matches the loop's end value, so 100 steps
        // fill the bar exactly.
        progreso = findViewById(R.id.progreso2);

        // The launching intent is expected to carry a "tipo" string extra.
        Bundle bundle = this.getIntent().getExtras();
        String tipo = bundle.getString("tipo");
        //Texto de la pantalla de carga
        TextView textView = findViewById(R.id.textViewCarga);
        // Set before the branches as the default; the "online" branch switches it to false.
        control = true;

        //Idioma guardado en las preferencias
        SharedPreferences shared = getSharedPreferences("idioma", Context.MODE_PRIVATE);
        // Falls back to "en" when no language was saved, and "en" keeps the text already in the
        // layout.
        String idioma = shared.getString("idiomaSiglas", "en");

        //Texto y duración según el tipo de carga
        if ("juego".equals(tipo)) {
                ventana= new Intent(this, Juego.class);
                // 700 ms × 100 steps gives about 70 seconds before Juego opens.
                tiempo=700;
                control=true;
                switch (idioma){
                    case "es":
                        textView.setText(R.string.cargando_text_espanol);
                        break;
                    case "en":
                        // English needs no call, because the layout's own text is used.
                        break;
                    case "fr":
                        textView.setText(R.string.cargando_text_frances);
                        break;
                    case "it":
                        textView.setText(R.string.cargando_text_italiano);
                        break;
                    case "ja":
                        textView.setText(R.string.cargando_text_japones);
                        break;
                    case "de":
                        textView.setText(R.string.cargando_text_aleman);
                        break;
                    case "pt":
                        textView.setText(R.string.cargando_text_portugues);
                        break;
                    case "ru":
                        textView.setText(R.string.cargando_text_ruso);
                        break;
                    case "ko":
                        textView.setText(R.string.cargando_text_coreano);
                        break;
                    case "id":
                        textView.setText(R.string.cargando_text_indonesio);
                        break;
                    case "el":
                        textView.setText(R.string.cargando_text_griego);
                        break;
                    case "cs":
                        textView.setText(R.string.cargando_text_checo);
                        break;
                    case "vi":
                        textView.setText(R.string.cargando_text_vietnamita);
                        break;
                    case "hi":
                        textView.setText(R.string.cargando_text_hindi);
                        break;
                    case "th":
                        textView.setText(R.string.cargando_text_tailandes);
                        break;
                    case "be":
                        textView.setText(R.string.cargando_text_bielorruso);
                        break;
                    case "uk":
                        textView.setText(R.string.cargando_text_ucraniao);
                        break;
                    case "pl":
                        textView.setText(R.string.cargando_text_polaco);
                        break;
                    case "ro":
                        textView.setText(R.string.cargando_text_rumano);
                        break;
                    case "hu":
                        textView.setText(R.string.cargando_text_hungaro);
                        break;
                }
        } else if ("online".equals(tipo)) {
                // 1800 ms × 100 steps is about 180 seconds; with control false and no ventana set,
                // the bar fills and the screen then stays open.
                tiempo=1800;
                control=false;
                switch (idioma){
                    case "es":
                        textView.setText(R.string.cargando_text_online_espanol);
                        break;
                    case "en":
                        break;
                    case "fr":
                        textView.setText(R.string.cargando_text_online_frances);
                        break;
                    case "it":
                        textView.setText(R.string.cargando_text_online_italiano);
                        break;
                    case "ja":
                        textView.setText(R.string.cargando_text_online_japones);
                        break;
                    case "de":
                        textView.setText(R.string.cargando_text_online_aleman);
                        break;
                    case "pt":
                        textView.setText(R.string.cargando_text_online_portugues);
                        break;
                    case "ru":
                        textView.setText(R.string.cargando_text_online_ruso);
                        break;
                    case "ko":
                        textView.setText(R.string.cargando_text_online_coreano);
                        break;
                    case "id":
                        textView.setText(R.string.cargando_text_online_indonesio);
                        break;
                    case "el":
                        textView.setText(R.string.cargando_text_online_griego);
                        break;
                    case "cs":
                        textView.setText(R.string.cargando_text_online_checo);
                        break;
                    case "vi":
                        textView.setText(R.string.cargando_text_online_vietnamita);
                        break;
                    case "hi":
                        textView.setText(R.string.cargando_text_online_hindi);
                        break;
                    case "th":
                        textView.setText(R.string.cargando_text_online_tailandes);
                        break;
                    case "be":
                        textView.setText(R.string.cargando_text_online_bielorruso);
                        break;
                    case "uk":
                        textView.setText(R.string.cargando_text_online_ucraniao);
                        break;
                    case "pl":
                        textView.setText(R.string.cargando_text_online_polaco);
                        break;
                    case "ro":
                        textView.setText(R.string.cargando_text_online_rumano);
                        break;
                    case "hu":
                        textView.setText(R.string.cargando_text_online_hungaro);
                        break;
                }
        }


        //Hilo de la barra de carga
        // Counts progresoEstado from 0 to 100, sleeping tiempo ms per step. It hands each value to
        // the main thread, then launches ventana only if control is still true.
        hiloCarga = new Thread(new Runnable() {

            // The value is raised before the sleep, so the first posted value is 1 and the last is
            // 100. After the loop, Juego is started and this screen finished only if control is
            // still true.
            @Override
            public void run() {

                // Create a loop that starts at zero and ends at 100.
                while (progresoEstado < 100) {
                    // The beginning of the loop

                    // Update the progress status
                    progresoEstado += 1;

                    // Try to sleep the thread for so many milliseconds (for
                    // giving the animaition the appearance of something visual).
                    try {
                        // An interrupt during this sleep throws at once, so a destroyed screen
                        // does not wait out the rest of the step.
                        Thread.sleep(tiempo);
                    } catch (InterruptedException e) {
                        // Only onDestroy interrupts the thread, so it ends here.
                        e.printStackTrace();
                        // Returning here skips the launch check below, so an interrupted thread
                        // never opens ventana.
                        return;
                    }

                    // Update the progress bar, use the Handler.
                    progresoHandler.post(new Runnable() {

                        // The field is read when this runnable runs, not when it was posted, so it
                        // may show a later step; the bar still only moves forward.
                        @Override
                        public void run() {
                            //Actualiza la barra matemáticamente
                            progreso.setProgress(progresoEstado);

                        }
                    });

                    // The end of the loop



                }
                //Al finalizar la barra de carga
                if(control){
                //inicia el juego
                startActivity(ventana);
                //cierra la pantalla de carga
                finish();
                }

            }
        });

        //Starts the Thread
        hiloCarga.start();
    }

    //Método para salir de la actividad
    @Override
    public void onDestroy(){
        // Cleared before the interrupt so that a thread already past its last sleep does not open
        // ventana after the screen is gone.
        control=false;
        hiloCarga.interrupt();
        // Each banner is released here, matching the three created in onCreate.
        adView.destroy();
        adViewCarga.destroy();
        adViewCarga3.destroy();
        super.onDestroy();
    }
    @Override
    public void onPause(){
        // Ads are paused before super.onPause, while the activity is still fully active.
        adView.pause();
        adViewCarga.pause();
        adViewCarga3.pause();
        super.onPause();
    }


    @Override
    public void onResume() {
        // super.onResume runs first, then the banners resume in the same order they were paused.
        super.onResume();
        adView.resume();
        adViewCarga.resume();
        adViewCarga3.resume();

    }



}
