/*
 * Serves as the app's main menu screen. onCreate binds each menu button to this activity as its
 * click listener and shows the release-notes and instruction dialogs once, using stored preference
 * strings as markers. When the network is up, it also starts background services whose stored due
 * time has passed, offers a one-time rate dialog, and finally adds a banner ad and an
 * interstitial. onClick sorts every click by view id: it opens activities by action string, opens
 * market links, or launches a companion package and falls back to its market page. onStart and
 * onStop bracket an analytics session, and onDestroy releases the banner view.
 */
package is.backgrounds.wallpapers.Activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.util.Linkify;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import is.backgrounds.wallpapers.R;
import is.backgrounds.wallpapers.Utilities.AdManager;
import is.backgrounds.wallpapers.Utilities.Constants;
import is.backgrounds.wallpapers.Utilities.FacebookMessages;
import is.backgrounds.wallpapers.Utilities.MarketLinks;
import is.backgrounds.wallpapers.Utilities.NotificationService;
import is.backgrounds.wallpapers.Utilities.PoemMessages;
import is.backgrounds.wallpapers.Utilities.PrefKeys;
import is.backgrounds.wallpapers.Utilities.UserLogService;
import is.backgrounds.wallpapers.Utilities.Utility;
import is.backgrounds.wallpapers.Utilities.WishesAndPictureService;
import is.backgrounds.wallpapers.network.ApiClient;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * One listener for the whole screen: the menu buttons and the rate dialog's two buttons all route
 * through onClick, so a new button needs both a setOnClickListener(this) call and a case for its
 * id.
 */
public class MainActivity extends Activity implements View.OnClickListener{

	// Context
	Context context;
	/**
	 * Created with the activity; onDestroy sets it to null after destroying its banner view, so
	 * nothing may use it after that point.
	 */
	AdManager adManager = new AdManager();
	Button categoriesButton = null;
	Button categoriesButtonDup = null;
	Button wallpapersButton = null;
	Button moreAppsButton = null;
	Button spareButtonF = null;
	Button quotesButton = null;
	Button ghostButton = null;
	Button favoritesButton = null;
	Button spareButtonJ = null;
	Button settingsButton = null;
	Button rateUsButton = null;
	Button latestButton = null;
	Button spareButtonN = null;
	Button smsCollectionButton = null;
	ImageButton facebookButton = null;
	ApiClient apiClient = null;
	Button spareButtonT = null;
	Button spareButtonU = null;
	/**
	 * Assigned only in onCreate, when the network is up, "firsttime" is "2" and the rate prompt
	 * has not yet been shown; the btn_rate_dialog and btn_nothanks_dialog cases depend on this,
	 * since those ids exist only inside this dialog.
	 */
	Dialog rateDialog;
	

	@Override
	public void onClick(View v) {
		
		// Any exception here, such as startActivity finding no activity for an action string, is
		// reported through Utility.reportException rather than ending the activity.
		try {

			
				switch (v.getId()) {
				
				// The Facebook share prompt needs a connection; the share text goes to the
				// positive button's listener, and offline the user only sees a short toast.
				case R.id.btn_fashreapp_main:
					if (Utility.isNetworkAvailable(context)) {
						String title = FacebookMessages.shareAppPrompt;
						String msg = FacebookMessages.shareAppText;
						AlertDialog.Builder builder = new AlertDialog.Builder(
								this);
						builder.setTitle("Share on Facebook");
						builder.setMessage(title);
						builder.setPositiveButton("Share",
								new MainStringClickListener(this, msg));
						builder.setNegativeButton("Cancel", new MainNoOpClickListenerA(this));
						builder.show();

					} else
						Utility.showShortToast(context,
								FacebookMessages.noInternetMessage);
					break;
				// Latest and Favorites are gated on the network, while Categories, more apps and
				// Settings open at once, with or without a connection.
				case R.id.btn_Latest:
					
					if (Utility.isNetworkAvailable(context)) {
						Intent latest = new Intent(
								"is.backgrounds.wallpapers.Activities.LATESTWALLPAPERSACTIVITY");
						startActivity(latest);
					} else {
						Utility.showShortToast(context, FacebookMessages.noInternetMessage);
					}
					break;
				case R.id.btn_Categories:
					Intent categories = new Intent(                       
							"is.backgrounds.wallpapers.Activities.WALLPAPERCOLLECTION");
					startActivity(categories);
					break;
				case R.id.btn_Favorites:
				if (Utility.isNetworkAvailable(context)) {
					Intent favorites = new Intent(
							"is.backgrounds.wallpapers.Activities.FAVORITEWALLPAPESACTIVITY");
					startActivity(favorites);
				} else {
					Utility.showShortToast(context, FacebookMessages.noInternetMessage);
				}
					break;
				case R.id.btn_moreapps:
					Intent moreapps = new Intent(
							"is.backgrounds.wallpapers.Activities.MoreAppsActivity");
					startActivity(moreapps);

					break;
				case R.id.btn_rateus:
					Intent intent = new Intent(Intent.ACTION_VIEW);
					intent.setData(Uri.parse(MarketLinks.wallpapersAppLink));
					startActivity(intent);
					break;
				
				case R.id.btn_Settings:
					Intent settings = new Intent(
							"is.backgrounds.wallpapers.Activities.SettingsActivity");
					startActivity(settings);
					break;
				case R.id.btn_quotes:

					// getPackageInfo throws PackageManager.NameNotFoundException when the
					// companion package is not installed, and the catch turns that into opening
					// its market page; the quotes, poems and SMS cases all follow this pattern
					// with their own package name and link.
					try {
						getPackageManager().getPackageInfo(
								Constants.quotesPackageName, PackageManager.GET_META_DATA);
	
						Intent newApp = getPackageManager().getLaunchIntentForPackage(Constants.quotesPackageName);
						startActivity(newApp);
					} catch (Exception e) {
						Intent market = new Intent(Intent.ACTION_VIEW);
						market.setData(Uri.parse(MarketLinks.sayingsAppLink));
						startActivity(market);
					}
					break;
				case R.id.btn_ghost:
					try {
						getPackageManager().getPackageInfo(
								Constants.poemsPackageName, PackageManager.GET_META_DATA);
	
						Intent newApp = getPackageManager().getLaunchIntentForPackage(Constants.poemsPackageName);
						startActivity(newApp);
					} catch (Exception e) {
						Intent market = new Intent(Intent.ACTION_VIEW);
						market.setData(Uri.parse(MarketLinks.poemsAppLink));
						startActivity(market);
					}
					break;
				case R.id.btn_smscollection:
					try {
						getPackageManager().getPackageInfo(
								Constants.smsPackageName, PackageManager.GET_META_DATA);
	
						Intent newApp = getPackageManager().getLaunchIntentForPackage(Constants.smsPackageName);
						startActivity(newApp);
					} catch (Exception e) {
						Intent market = new Intent(Intent.ACTION_VIEW);
						market.setData(Uri.parse(MarketLinks.smsPunchAppLink));
						startActivity(market);
					}
					break;
				// Opens the market page, then cancels the dialog, so the prompt closes whether or
				// not the market activity starts.
				case R.id.btn_rate_dialog:
					Intent intentRate = new Intent(Intent.ACTION_VIEW);
					intentRate.setData(Uri.parse(MarketLinks.wallpapersAppLink));
					startActivity(intentRate);
					rateDialog.cancel();
					break;
				
				case R.id.btn_nothanks_dialog:
					rateDialog.cancel();
					break;
			}

		
		} 
		
		catch (Exception e) {
			
			String exceptionMessage = "MainActivity - onClick" + "\n"
					+ e.getLocalizedMessage();

			Utility.reportException(
					exceptionMessage,
					getApplication().getApplicationContext(),e, "MainActivity");
		}
	}

	/** Called when the activity is first created. */
	@Override
    public void onCreate(Bundle savedInstanceState) {
        try{
            super.onCreate(savedInstanceState);
            setContentView(R.layout.main);                
            context = getApplication().getApplicationContext();                        
     
            // Masking with SCREENLAYOUT_SIZE_MASK keeps only the size bits, so the stored value is
            // one of the SCREENLAYOUT_SIZE_* constants (small, normal, large, xlarge or
            // undefined), kept in the static Constants.screenSize.
            Constants.screenSize = getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
            latestButton = (Button)findViewById(R.id.btn_Latest);
            latestButton.setOnClickListener(this);
            categoriesButton = (Button) findViewById(R.id.btn_Categories);
            categoriesButton.setOnClickListener(this);
            categoriesButtonDup = (Button) findViewById(R.id.btn_Categories);
            categoriesButtonDup.setOnClickListener(this);
            favoritesButton = (Button) findViewById(R.id.btn_Favorites);
            favoritesButton.setOnClickListener(this);
            quotesButton = (Button)findViewById(R.id.btn_quotes);
            quotesButton.setOnClickListener(this);
            ghostButton = (Button)findViewById(R.id.btn_ghost);
            ghostButton.setOnClickListener(this);
            settingsButton = (Button) findViewById(R.id.btn_Settings);
            settingsButton.setOnClickListener(this);
            moreAppsButton = (Button) findViewById(R.id.btn_moreapps);
            moreAppsButton.setOnClickListener(this);
            rateUsButton = (Button) findViewById(R.id.btn_rateus);
            rateUsButton.setOnClickListener(this);
            smsCollectionButton = (Button)findViewById(R.id.btn_smscollection);
            smsCollectionButton.setOnClickListener(this);
            facebookButton = (ImageButton) findViewById(R.id.btn_fashreapp_main);
            facebookButton.setOnClickListener(this);   
            
            SharedPreferences prefs = PreferenceManager
            .getDefaultSharedPreferences(this);

           // With the default "1", or any stored value other than "1.0.0", the notes are shown;
           // "1.0.0" is written before the dialog appears, so they show once, and changing both
           // literals to a new string would show them again to existing users.
           String versionNumber  = (prefs.getString("whatnew", "1"));
            if (!"1.0.0".equals(versionNumber)){
                prefs.edit().putString("whatnew", "1.0.0").commit();
                String message = PoemMessages.releaseNotes;
                TextView tv = new TextView(this);                
                // Turns web URLs in the release notes into tappable links.
                tv.setAutoLinkMask(Linkify.WEB_URLS);
                tv.setText(message);
                tv.setPadding(10,0,10,0);
                tv.setTextSize(17);                
                
                tv.setTextColor(ColorStateList.valueOf(Color.parseColor("#4372AA")));
                
                
                tv.setBackgroundColor(Color.WHITE);

                AlertDialog adbox = new AlertDialog.Builder(this).create();            
                adbox.setButton("OK", new MainNoOpClickListenerB(this));
                adbox.setIcon(R.drawable.icon);
                adbox.setTitle("Whats New !!!");
                adbox.setView(tv);
                
                adbox.show();

            }
            
            
           // The instructions dialog appears once: the marker "ins" is stored before it is shown,
           // and any other stored value, including the default "1", brings it up.
           String isShow  = (prefs.getString(PrefKeys.instPref, "1"));
           if (!isShow.equals("ins")){
               prefs.edit().putString(PrefKeys.instPref, "ins").commit();   
               LayoutInflater li = LayoutInflater.from(this);
               View  instrucView= li.inflate(R.layout.instruction, null);
               AlertDialog.Builder instructionBuilder = new AlertDialog.Builder(this);
               instructionBuilder.setIcon(R.drawable.icon);
               instructionBuilder.setTitle("Instructions");
               instructionBuilder.setView(instrucView);
               instructionBuilder.setNegativeButton("OK Got it!",new MainNoOpClickListenerC(this));
              
               instructionBuilder.create();
               instructionBuilder.show();
           } 
           
    
    // Errors from the notification display are swallowed here so that they cannot abort the rest
    // of onCreate.
    try{
    	Utility.showNotification(context, this);
    }catch (Exception notificatinDisplayEx){
    	
    }
            

                // Everything from here down to the ads needs a connection; offline, no service
                // starts and the rate dialog is not offered.
                if (Utility.isNetworkAvailable(context)){
                    // The user-log service runs on every start unless the preference has been set
                    // to false; it defaults to true.
                    if (prefs.getBoolean(PrefKeys.userLogPref, true)){
                        Intent intent = new Intent(this, UserLogService.class);
                        startService(intent);
                    }
                    // This block runs only when the stored "firsttime" value is exactly "2"; with
                    // the default "1", both service checks and the rate prompt are skipped.
                    if (prefs.getString("firsttime", "1").equals("2")) {

                    	// "First" means no due time is stored yet, so the service starts at once;
                    	// otherwise the stored time is parsed and the service starts only if that
                    	// moment is earlier than now.
                    	String updateTimePref = prefs.getString("updatetime", "First");
                    	   if (updateTimePref.equals("First")){
	    	    			   Intent poemsService = new Intent(this, WishesAndPictureService.class);
	    	                   startService(poemsService);
                    	   }else{
                    		   
                    		   
                    		   Calendar currentTime = Calendar.getInstance();                   		                       		             
                    		   SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                               // SimpleDateFormat.parse throws ParseException on a malformed
                               // stored string, and the outer catch then reports it and returns,
                               // which skips the rate dialog, the banner and the interstitial for
                               // this launch.
                               Date updateTime = sdf.parse(updateTimePref);
                               if (updateTime.getTime() < currentTime.getTimeInMillis()) {   
		                               
		                               Intent poemsService = new Intent(this, WishesAndPictureService.class);
			    	                   startService(poemsService);
                               }
                    	   }
                    	   
                    	   // Follows the same "First"-or-past-due rule as the update time, but
                    	   // reads its own preference key and starts NotificationService.
                    	   String notifyTimePref = prefs.getString(PrefKeys.notifyTimePref, "First");
                    	  
                    	   if(notifyTimePref.equals("First")){
                    		   Intent notificationService = new Intent(this, NotificationService.class);
    	                       startService(notificationService); 
                    	   }else{
                    		 //Check last updated time
                    		   
                    		   
                    		   Calendar currentTime = Calendar.getInstance();                   		                       		             
                    		   SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                               Date updateTime = sdf.parse(notifyTimePref);
                               if (updateTime.getTime() < currentTime.getTimeInMillis()) {                   		                                        		                         		  
		                               
		                               Intent poemsService = new Intent(this, NotificationService.class);
			    	                   startService(poemsService);
                               }
                    	   }
		    	              
                    	   // The rate flag is set to true before the dialog is shown, so the
                    	   // prompt appears at most once, even if the user leaves without pressing
                    	   // either button.
                    	   if (!prefs.getBoolean(PrefKeys.ratePref, false)){
                               prefs.edit().putBoolean(PrefKeys.ratePref, true).commit();
                                
                               rateDialog = new Dialog(this);
                               rateDialog.setContentView(R.layout.ratedialog);
                               rateDialog.setTitle("Please Rate Us");
                               Button rate = (Button)rateDialog.findViewById(R.id.btn_rate_dialog);
                               // Both dialog buttons use this activity as their listener; onClick
                               // opens the market and cancels the dialog, or just cancels it, by
                               // their ids.
                               rate.setOnClickListener(this);
                               Button nothanks = (Button)rateDialog.findViewById(R.id.btn_nothanks_dialog);
                               nothanks.setOnClickListener(this);                         
                               rateDialog.show();
                           }
                   

                    }
                }
                
              
				// The banner is added only after the dialogs and services, so an exception earlier
				// in this try block leaves the screen without it.
				LinearLayout linear =(LinearLayout) findViewById(R.id.ad_mainmenu);
				adManager.addBannerAd(linear, this);
				
                
        }

        catch(Exception e){

            String exceptionMessage = "MainActivity - onCreate" + "\n"
                    + e.getLocalizedMessage();

            Utility.reportException(
                    exceptionMessage,
                    getApplication().getApplicationContext(),e, "MainActivity");
            // Returning here also skips the interstitial below, so a failed onCreate never shows a
            // full-screen ad.
            return;
        }
        
        // The interstitial is kept outside the main try, and its failures are ignored so that they
        // are not reported as onCreate errors.
        try{
        	adManager.showInterstitialAd(this);
        }catch(Exception e){
        	
        }
    }
     
   
	@Override
	protected void onDestroy() {
		try {			
			// The banner view is destroyed only when one exists; adManager is cleared in the same
			// branch, so it stays set when no banner was ever created.
			if (adManager.getAdView() != null){
				adManager.getAdView().destroy();
				adManager = null;
			}

			super.onDestroy();
		} catch (Exception e) {
			String exceptionMessage = "MainActivity - onDestroy \n" + e.getLocalizedMessage();
            Utility.reportException(exceptionMessage,context,e, "MainActivity");
		}
	}	

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
       
    	 // Back finishes the activity and consumes the event by returning true; every other key
    	 // falls through to the default handling below.
    	 if (keyCode == KeyEvent.KEYCODE_BACK) {
         		try{                		
         		finish();
                return true;
         	   } 
         	 catch(Exception e){
        		 String exceptionMessage = "MainActivity - onKeyDown"+ "\n" + e.getLocalizedMessage();
        		 Utility.reportException(exceptionMessage,getApplication().getApplicationContext(), e, "MainActivity");
        	 }   
    		
    	 }
    	    	
    	// Reached for keys other than back, or when finishing the activity threw and the error has
    	// been reported.
    	return super.onKeyDown(keyCode, event);
    	
    }
    
    @Override
    protected void onStart() {
		// Logs an app session start on every activity's onStart()
		try{
			// super.onStart runs before the analytics session opens; onStop closes the session
			// after super.onStop, so each visible period maps to one session.
			super.onStart();
			com.flurry.android.FlurryAgent.onStartSession(this, "YOUR_FLURRY_API_KEY");
		
		}catch(Exception e)
		{
			
			String exceptionMessage = "MainActivity - onStart" + "\n"
			+ e.getLocalizedMessage();
	
			Utility.reportException(
			exceptionMessage,
			getApplication().getApplicationContext(),e, "MainActivity");
		}
		
	}

	@Override
	protected void onStop() {
		// Logs an app session end on every activity's onStop()
		try {
			super.onStop();
			com.flurry.android.FlurryAgent.onEndSession(this);
		} catch (Exception e) {
			String exceptionMessage = "MainActivity - onStop" + "\n" + e.getLocalizedMessage();
			Utility.reportException(exceptionMessage, getApplication()
					.getApplicationContext(), e, "MainActivity");
		}
	}

}
