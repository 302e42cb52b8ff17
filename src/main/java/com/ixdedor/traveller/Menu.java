/*
 * An Android menu screen that shows three banner ads, prepares an interstitial ad, and sets up
 * navigation to the Carga screen. It also sets up two localized information dialogs. onCreate does
 * all the setup in order: it configures the window, loads the banners, creates one reusable Intent
 * and two dialog builders, then stores the device language and maps it to a set of string
 * resources. The four public methods that take a View each first ask the interstitial to load. Two
 * of them then start Carga with a "tipo" extra, and the other two show one of the prepared
 * dialogs. The pause, resume and destroy callbacks pass the activity lifecycle on to all three
 * banners, so every banner created in onCreate must also be handled there.
 */
package com.ixdedor.traveller;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.adsdk.sdk.waterfall.Interstitial;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.Locale;

/**
 * The fields are filled in onCreate and read by the click and lifecycle methods, so none of those
 * methods may run before onCreate has finished.
 */
public class Menu extends Activity {
/**
 * adView, adViewMenu and adViewMenu3 are the three banners. Each one is placed in its own
 * container from the layout, and each must be paused, resumed and destroyed alongside the others.
 */
private AdView adView;
private AdView adViewMenu;
private AdView adViewMenu3;
/**
 * alertaTutorial and alertaPuerto are configured once in onCreate. A new dialog is created from
 * them on each click, so their title, message and button text stay fixed for the life of the
 * activity.
 */
private AlertDialog.Builder alertaTutorial;
private AlertDialog.Builder alertaPuerto;
/**
 * carga is a single Intent shared by jugar and online. Each call overwrites its "tipo" extra
 * before starting the activity, so the last value put is the one sent.
 */
private Intent carga;
/**
 * interMobFox is created in onCreate and asked to load on every menu action.
 */
private Interstitial interMobFox;
    @Override
	protected void onCreate(Bundle savedInstanceState) {
    	
    	requestWindowFeature(Window.FEATURE_NO_TITLE);
     	// The fullscreen and keep-screen-on flags are set on the window before the content view is
     	// set, so they apply from the first frame.
     	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
     	getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    	super.onCreate(savedInstanceState);
    	// The menu layout must contain LinearLayouts with the ids anuncio2, anuncio_menu and
    	// anuncio_menu3. If one is missing, findViewById returns null and the matching addView
    	// call throws.
    	setContentView(R.layout.menu);
    	
               //anuncios
		adView = new AdView(this);
	    // An AdView needs both its ad unit id and its size set before loadAd is called, and they
	    // cannot be changed once they are set.
	    adView.setAdUnitId("YOUR_AD_UNIT_ID_1");
	    adView.setAdSize(AdSize.BANNER);

        // Add the AdView to the view hierarchy.
        LinearLayout layoutMain = findViewById(R.id.anuncio2);
        // The banner is created in code rather than declared in the layout, so it has to be added
        // to its container by hand.
        layoutMain.addView(adView);
        
		// Create an ad request.
	    AdRequest adRequest = new AdRequest.Builder().build();

	    // Start loading the ad in the background.
	    adView.loadAd(adRequest);
	 
	    //anuncios
			adViewMenu = new AdView(this);
		    // The second banner follows the same steps as the first but uses its own unit id and
		    // its own AdRequest.
		    adViewMenu.setAdUnitId("YOUR_AD_UNIT_ID_2");
		    adViewMenu.setAdSize(AdSize.BANNER);

	        // Add the AdView to the view hierarchy.
	        LinearLayout layoutMenu = findViewById(R.id.anuncio_menu);
	        // The second banner is placed in the anuncio_menu container.
	        layoutMenu.addView(adViewMenu);
	        
			// Create an ad request.
		    AdRequest adRequestMenu= new AdRequest.Builder().build();

		    // Start loading the ad in the background.
		    adViewMenu.loadAd(adRequestMenu);
	    
	  //anuncios
			adViewMenu3 = new AdView(this);
		    // The third banner repeats the same sequence for the anuncio_menu3 container.
		    adViewMenu3.setAdUnitId("YOUR_AD_UNIT_ID_3");
		    adViewMenu3.setAdSize(AdSize.BANNER);

            // Add the AdView to the view hierarchy.
            LinearLayout layoutMenu3 = findViewById(R.id.anuncio_menu3);
            // The third banner is placed in the anuncio_menu3 container.
            layoutMenu3.addView(adViewMenu3);
        
            // Create an ad request.
            AdRequest adRequestMenu3 = new AdRequest.Builder().build();

            // Start loading the ad in the background.
            adViewMenu3.loadAd(adRequestMenu3);
		    
		    //mobfox 
		    interMobFox = new Interstitial(this, "YOUR_MOBFOX_INVENTORY_HASH");
		    
	    
		   
    	
    	
    	//carga donde se leerá el tipo de juego
    	carga = new Intent(this, Carga.class);
    	
			//mensajes barcos
			 alertaTutorial = new AlertDialog.Builder(this);
			 // The two builders get the same title and OK button in every language. Only the
			 // message resource differs, with a "puerto" variant used for alertaPuerto.
			 alertaPuerto = new AlertDialog.Builder(this);
			//cambio idioma
				SharedPreferences pref = getSharedPreferences("idioma",MODE_PRIVATE);
				//guarda el idioma del dispositivo, que Carga lee también
				pref.edit().putString("idiomaSiglas", Locale.getDefault().getLanguage()).apply();
				// When no language has been stored the code falls back to "en", which matches no
				// case below and gets the English text.
				String idioma = pref.getString("idiomaSiglas", "en");//si no detecta idioma pone ingles
				// -1 is the value for "no recognised language". Every listed code replaces it with
				// an index from 0 to 18, and anything else keeps -1 and falls through to the
				// English resources.
				int i=-1;
				 // A switch on a String compares with equals and is case-sensitive, so only exact
				 // lowercase codes match. For example, "fr" sets i to 5, and the second switch
				 // then uses the frances resources.
				 switch (idioma)
				    {
				    	// The indices run from 0 to 18 with no gaps, and they follow the
				    	// alphabetical order of the Spanish resource suffixes, from aleman at 0 to
				    	// vietnamita at 18. A new language needs both a case here and a matching
				    	// case in the second switch.
				    	case "de":
				    		i=0;
				    		break;
				    	case "es":
				    		i=4;
				    		break;
				    	case "fr":
				    		i=5;
				    		break;
				    	case "it":
				    		i=10;
				    		break;
				    	case "el"://griego
				    		i=6;
				    		break;
				    	case "hu"://hungaro
				    		i=8;
				    		break;
				    	case "ru"://ruso
				    		i=15;
				    		break;
				    	case "ro"://rumano
				    		i=14;
				    		break;
				    	case "ja"://japones
				    		i=11;
				    		break;
				    	case "pt"://portugues
				    		i=13;
				    		break;
				    	case "hi"://hindi
				    		i=7;
				    		break;
				    	case "vi"://Vietnamita
				    		i=18;
				    		break;
				    	case "th"://Tailandes
				    		i=16;
				    		break;
				    	case "ko"://Coreano
				    		i=3;
				    		break;
				    	case "id"://Indonesio
				    		i=9;
				    		break;
				    	case "pl"://Polaco
				    		i=12;
				    		break;
				    	case "cs"://Checo
				    		i=2;
				    		break;
				    	case "be"://Bielorruso
				    		i=1;
				    		break;
				    	case "uk"://ucraniao
				    		i=17;
				    		break;
				    }
				 // Any code not listed above, including the "en" fallback, leaves i at -1 and
				 // reaches the default branch, which sets the English title, message and button.
				 // In every case both builders share the same title and OK button; only the
				 // message differs.
				 switch (i)
				    {
				    	// Each case sets six properties. A null listener on the positive button
				    	// means tapping it just dismisses the dialog.
				    	case 0:
				    		alertaTutorial.setTitle(R.string.mensaje_titulo_aleman);
				    		alertaTutorial.setMessage(R.string.mensaje_text_aleman);
				    		alertaTutorial.setPositiveButton(R.string.ok_boton_aleman, null);
				    		alertaPuerto.setTitle(R.string.mensaje_titulo_aleman);
				    		alertaPuerto.setMessage(R.string.mensaje_text_puerto_aleman);
				    		alertaPuerto.setPositiveButton(R.string.ok_boton_aleman, null);
				    		break;
				    	// i is 4 only when the code is "es", so this case loads the espanol
				    	// strings.
				    	case 4:
				    		alertaTutorial.setTitle(R.string.mensaje_titulo_espanol);
				    		alertaTutorial.setMessage(R.string.mensaje_text_espanol);
				    		alertaTutorial.setPositiveButton(R.string.ok_boton_espanol, null);
				    		alertaPuerto.setTitle(R.string.mensaje_titulo_espanol);
				    		alertaPuerto.setMessage(R.string.mensaje_text_puerto_espanol);
				    		alertaPuerto.setPositiveButton(R.string.ok_boton_espanol, null);
				    		break;
				    	case 5:
				    		alertaTutorial.setTitle(R.string.mensaje_titulo_frances);
				    		alertaTutorial.setMessage(R.string.mensaje_text_frances);
				    		alertaTutorial.setPositiveButton(R.string.ok_boton_frances, null);
				    		alertaPuerto.setTitle(R.string.mensaje_titulo_frances);
				    		alertaPuerto.setMessage(R.string.mensaje_text_puerto_frances);
				    		alertaPuerto.setPositiveButton(R.string.ok_boton_frances, null);
				    		break;
				    	case 10:
				    		alertaTutorial.setTitle(R.string.mensaje_titulo_italiano);
				    		alertaTutorial.setMessage(R.string.mensaje_text_italiano);
				    		alertaTutorial.setPositiveButton(R.string.ok_boton_italiano, null);
				    		alertaPuerto.setTitle(R.string.mensaje_titulo_italiano);
				    		alertaPuerto.setMessage(R.string.mensaje_text_puerto_italiano);
				    		alertaPuerto.setPositiveButton(R.string.ok_boton_italiano, null);
				    		break;
				    	case 6:
				    		alertaTutorial.setTitle(R.string.mensaje_titulo_griego);
				    		alertaTutorial.setMessage(R.string.mensaje_text_griego);
				    		alertaTutorial.setPositiveButton(R.string.ok_boton_griego, null);
				    		alertaPuerto.setTitle(R.string.mensaje_titulo_griego);
				    		alertaPuerto.setMessage(R.string.mensaje_text_puerto_griego);
				    		alertaPuerto.setPositiveButton(R.string.ok_boton_griego, null);
				    		break;
				    	case 8:
				    		alertaTutorial.setTitle(R.string.mensaje_titulo_hungaro);
				    		alertaTutorial.setMessage(R.string.mensaje_text_hungaro);
				    		alertaTutorial.setPositiveButton(R.string.ok_boton_hungaro, null);
				    		alertaPuerto.setTitle(R.string.mensaje_titulo_hungaro);
				    		alertaPuerto.setMessage(R.string.mensaje_text_puerto_hungaro);
				    		alertaPuerto.setPositiveButton(R.string.ok_boton_hungaro, null);
				    		break;
				    	// Russian uses index 15. The order of the cases does not matter, because
				    	// each one ends with break.
				    	case 15:
				    		alertaTutorial.setTitle(R.string.mensaje_titulo_ruso);
				    		alertaTutorial.setMessage(R.string.mensaje_text_ruso);
				    		alertaTutorial.setPositiveButton(R.string.ok_boton_ruso, null);
				    		alertaPuerto.setTitle(R.string.mensaje_titulo_ruso);
				    		alertaPuerto.setMessage(R.string.mensaje_text_puerto_ruso);
				    		alertaPuerto.setPositiveButton(R.string.ok_boton_ruso, null);
				    		break;
				    	case 14:
				    		alertaTutorial.setTitle(R.string.mensaje_titulo_rumano);
				    		alertaTutorial.setMessage(R.string.mensaje_text_rumano);
				    		alertaTutorial.setPositiveButton(R.string.ok_boton_rumano, null);
				    		alertaPuerto.setTitle(R.string.mensaje_titulo_rumano);
				    		alertaPuerto.setMessage(R.string.mensaje_text_puerto_rumano);
				    		alertaPuerto.setPositiveButton(R.string.ok_boton_rumano, null);
				    		break;
				    	case 11:
				    		alertaTutorial.setTitle(R.string.mensaje_titulo_japones);
				    		alertaTutorial.setMessage(R.string.mensaje_text_japones);
				    		alertaTutorial.setPositiveButton(R.string.ok_boton_japones, null);
				    		alertaPuerto.setTitle(R.string.mensaje_titulo_japones);
				    		alertaPuerto.setMessage(R.string.mensaje_text_puerto_japones);
				    		alertaPuerto.setPositiveButton(R.string.ok_boton_japones, null);
				    		break;
				    	case 13:
				    		alertaTutorial.setTitle(R.string.mensaje_titulo_portugues);
				    		alertaTutorial.setMessage(R.string.mensaje_text_portugues);
				    		alertaTutorial.setPositiveButton(R.string.ok_boton_portugues, null);
				    		alertaPuerto.setTitle(R.string.mensaje_titulo_portugues);
				    		alertaPuerto.setMessage(R.string.mensaje_text_puerto_portugues);
				    		alertaPuerto.setPositiveButton(R.string.ok_boton_portugues, null);
				    		break;
				    	case 7:
				    		alertaTutorial.setTitle(R.string.mensaje_titulo_hindi);
				    		alertaTutorial.setMessage(R.string.mensaje_text_hindi);
				    		alertaTutorial.setPositiveButton(R.string.ok_boton_hindi, null);
				    		alertaPuerto.setTitle(R.string.mensaje_titulo_hindi);
				    		alertaPuerto.setMessage(R.string.mensaje_text_puerto_hindi);
				    		alertaPuerto.setPositiveButton(R.string.ok_boton_hindi, null);
				    		break;
				    	case 18:
				    		alertaTutorial.setTitle(R.string.mensaje_titulo_vietnamita);
				    		alertaTutorial.setMessage(R.string.mensaje_text_vietnamita);
				    		alertaTutorial.setPositiveButton(R.string.ok_boton_vietnamita, null);
				    		alertaPuerto.setTitle(R.string.mensaje_titulo_vietnamita);
				    		alertaPuerto.setMessage(R.string.mensaje_text_puerto_vietnamita);
				    		alertaPuerto.setPositiveButton(R.string.ok_boton_vietnamita, null);
				    		break;
				    	case 16:
				    		alertaTutorial.setTitle(R.string.mensaje_titulo_tailandes);
				    		alertaTutorial.setMessage(R.string.mensaje_text_tailandes);
				    		alertaTutorial.setPositiveButton(R.string.ok_boton_tailandes, null);
				    		alertaPuerto.setTitle(R.string.mensaje_titulo_tailandes);
				    		alertaPuerto.setMessage(R.string.mensaje_text_puerto_tailandes);
				    		alertaPuerto.setPositiveButton(R.string.ok_boton_tailandes, null);
				    		break;
				    	case 3:
				    		alertaTutorial.setTitle(R.string.mensaje_titulo_coreano);
				    		alertaTutorial.setMessage(R.string.mensaje_text_coreano);
				    		alertaTutorial.setPositiveButton(R.string.ok_boton_coreano, null);
				    		alertaPuerto.setTitle(R.string.mensaje_titulo_coreano);
				    		alertaPuerto.setMessage(R.string.mensaje_text_puerto_coreano);
				    		alertaPuerto.setPositiveButton(R.string.ok_boton_coreano, null);
				    		break;
				    	case 9:
				    		alertaTutorial.setTitle(R.string.mensaje_titulo_indonesio);
				    		alertaTutorial.setMessage(R.string.mensaje_text_indonesio);
				    		alertaTutorial.setPositiveButton(R.string.ok_boton_indonesio, null);
				    		alertaPuerto.setTitle(R.string.mensaje_titulo_indonesio);
				    		alertaPuerto.setMessage(R.string.mensaje_text_puerto_indonesio);
				    		alertaPuerto.setPositiveButton(R.string.ok_boton_indonesio, null);
				    		break;
				    	case 12:
				    		alertaTutorial.setTitle(R.string.mensaje_titulo_polaco);
				    		alertaTutorial.setMessage(R.string.mensaje_text_polaco);
				    		alertaTutorial.setPositiveButton(R.string.ok_boton_polaco, null);
				    		alertaPuerto.setTitle(R.string.mensaje_titulo_polaco);
				    		alertaPuerto.setMessage(R.string.mensaje_text_puerto_polaco);
				    		alertaPuerto.setPositiveButton(R.string.ok_boton_polaco, null);
				    		break;
				    	case 2:
				    		alertaTutorial.setTitle(R.string.mensaje_titulo_checo);
				    		alertaTutorial.setMessage(R.string.mensaje_text_checo);
				    		alertaTutorial.setPositiveButton(R.string.ok_boton_checo, null);
				    		alertaPuerto.setTitle(R.string.mensaje_titulo_checo);
				    		alertaPuerto.setMessage(R.string.mensaje_text_puerto_checo);
				    		alertaPuerto.setPositiveButton(R.string.ok_boton_checo, null);
				    		break;
				    	case 1:
				    		alertaTutorial.setTitle(R.string.mensaje_titulo_bielorruso);
				    		alertaTutorial.setMessage(R.string.mensaje_text_bielorruso);
				    		alertaTutorial.setPositiveButton(R.string.ok_boton_bielorruso, null);
				    		alertaPuerto.setTitle(R.string.mensaje_titulo_bielorruso);
				    		alertaPuerto.setMessage(R.string.mensaje_text_puerto_bielorruso);
				    		alertaPuerto.setPositiveButton(R.string.ok_boton_bielorruso, null);
				    		break;
				    	case 17:
				    		alertaTutorial.setTitle(R.string.mensaje_titulo_ucraniao);
				    		alertaTutorial.setMessage(R.string.mensaje_text_ucraniao);
				    		alertaTutorial.setPositiveButton(R.string.ok_boton_ucraniao, null);
				    		alertaPuerto.setTitle(R.string.mensaje_titulo_ucraniao);
				    		alertaPuerto.setMessage(R.string.mensaje_text_puerto_ucraniao);
				    		alertaPuerto.setPositiveButton(R.string.ok_boton_ucraniao, null);
				    		break;
				    	    // This branch covers i equal to -1, which is every code not listed
				    	    // above, including "en" and the empty string.
				    	    default: //lo mismo que ingles
				    		alertaTutorial.setTitle(R.string.mensaje_titulo_ingles);
				    		alertaTutorial.setMessage(R.string.mensaje_text_ingles);
				    		alertaTutorial.setPositiveButton(R.string.ok_boton_ingles, null);
				    		alertaPuerto.setTitle(R.string.mensaje_titulo_ingles);
				    		alertaPuerto.setMessage(R.string.mensaje_text_puerto_ingles);
				    		alertaPuerto.setPositiveButton(R.string.ok_boton_ingles, null);
				    }

    }
    /**
     * A View parameter is the signature Android uses for click handlers. This method requests the
     * interstitial, tags the shared Intent with "juego" and starts Carga.
     */
    public void jugar(View view) {
   	// The interstitial is only asked to load here. Calling startActivity right after does not wait
   	// for the load to finish.
   	interMobFox.loadAd();
    	// putExtra replaces any "tipo" left over from an earlier online call, because both methods
    	// reuse the same Intent.
    	carga.putExtra("tipo", "juego");
    	startActivity(carga);
    	
    }
    /**
     * This is the same as jugar but sends the value "online" instead.
     */
    public void online(View view) {
    	interMobFox.loadAd();
    	carga.putExtra("tipo", "online");
    	startActivity(carga);
    	
    }
    /**
     * This builds a new dialog from the tutorial builder on each tap, so repeated taps each show a
     * separate dialog with the same localized text.
     */
    public void mensaje(View view) {
     	interMobFox.loadAd();
    	AlertDialog alerta1 = alertaTutorial.create();
    	alerta1.show();
    }
    /**
     * This is the same as mensaje but uses the builder that holds the "puerto" message.
     */
    public void mensajeBarcos(View view) {
    	interMobFox.loadAd();
    	AlertDialog alerta = alertaPuerto.create();
    	alerta.show();
    }
    /**
     * All three banners are destroyed before super.onDestroy so their resources are released while
     * the activity is still valid.
     */
    @Override
	public void onDestroy() {
		// Destroy the AdView.
		adView.destroy();
		// The order among the three banners does not matter, but each one created in onCreate
		// needs its own destroy call.
		adViewMenu.destroy();
		adViewMenu3.destroy();
		super.onDestroy();
	}

    /**
     * The banners are paused before super.onPause so ad refresh and other ad work stop as the
     * activity leaves the foreground.
     */
    @Override
    public void onPause() {
      // pause runs on the same three banners in the same order as destroy and resume.
      adView.pause();
      adViewMenu.pause();
      adViewMenu3.pause();
      super.onPause();
    }

    /**
     * The order here mirrors onPause: the activity resumes first, then the banners are resumed.
     */
    @Override
    public void onResume() {
      // super.onResume runs before any banner is resumed.
      super.onResume();
      // Each banner restarts the work that onPause stopped.
      adView.resume();
      adViewMenu.resume();
      adViewMenu3.resume();
    }
  
  
}
