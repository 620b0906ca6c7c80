/*
 * Shows a category's wallpapers one at a time, using the category id, start position, count and
 * name passed in the launching intent. onCreate wires every button and the quick-action popup to
 * this activity, then starts LoadMessageTask with the activity as its argument. The click handlers
 * share `position`, `items` and `itemCount`: previous and next move `position` with wrap-around,
 * then refresh the favorite icon, image and header from `items[position]`. Until `items` is
 * assigned, any handler that indexes it throws, and the exception is reported or swallowed. The
 * options menu and the Home button leave for other screens.
 */
package is.backgrounds.wallpapers.Activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import com.flurry.android.FlurryAgent;

import is.backgrounds.wallpapers.R;
import is.backgrounds.wallpapers.Utilities.AdManager;
import is.backgrounds.wallpapers.Utilities.BasePopup;
import is.backgrounds.wallpapers.Utilities.FacebookMessages;
import is.backgrounds.wallpapers.Utilities.ImageLoader;
import is.backgrounds.wallpapers.Utilities.ListItem;
import is.backgrounds.wallpapers.Utilities.QuickActionPopup;
import is.backgrounds.wallpapers.Utilities.SpinnerAdapter;
import is.backgrounds.wallpapers.Utilities.Utility;
import is.backgrounds.wallpapers.database.QuoteDatabase;
import is.backgrounds.wallpapers.data.Preferences;
import is.backgrounds.wallpapers.data.WallpaperInfo;

/**
 * Acts as the click listener for every toolbar button and as the contact spinner's selection
 * listener, though both selection callbacks do nothing.
 */
public class MessageActivity extends Activity implements View.OnClickListener,AdapterView.OnItemSelectedListener {
    ScrollView scrollView;
    SpinnerAdapter contactAdapter;
	ImageButton homeButton;
	ImageButton shareButton=null;
	ImageButton previousButton=null;
	ImageButton nextButton=null;
	ImageButton spareButton=null;
	ImageButton setWallpaperButton=null;
	ImageButton extraButton=null; 
	EditText commentEdit = null;
	Uri alternateUri = null;
	/**
	 * `contactId`, the contact fields and the various state flags are only declared and
	 * initialised here; nothing in this class reads them.
	 */
	long contactId=0;
	/**
	 * Zero-based index into `items`. The previous and next handlers keep it within 0 to
	 * `itemCount`-1 by wrapping at each end.
	 */
	int position = 0;
	AdManager adBanner = new AdManager();
	Uri imageUri;
	
	
	ProgressDialog progressDialog;
	public ImageLoader imageLoader; 
	ImageButton facebookButton;
	ImageButton favoriteButton;
	ImageView imageView = null;
	long categoryId;
	QuoteDatabase favoriteStore = null;
	BasePopup popup=null;
	Uri shareUri=null;
	QuickActionPopup quickMenu = null;
	Context context;
	
	
	/**
	 * Comes from the "count" extra rather than from `items.length`, so navigation wraps by this
	 * number even if the array's length differs.
	 */
	long itemCount;
	String categoryName;
	
	TextView headerText = null;
	Spinner contactSpinner;
	WallpaperInfo[] items;
	String thumbLink=null;
	
	boolean busy=false;
	String contactName = null;
	String phoneNumber = null;
	boolean loaded = false;
	/**
	 * Set together with `wallpaperUrl` just before the set-wallpaper confirmation dialog is shown.
	 */
	boolean wallpaperPending;
	private int pending=0;
	String wallpaperUrl="";
	long lastTime=0;
	Object lastResult = null;
	int initialized=0;
	int phase=0;
	int mode;
	int state;
	Cursor cursor;
	Preferences contact;
	Preferences[] contacts;
	/**
	 * Picks the filled or unfilled heart by looking up the drawable by name with `getIdentifier`
	 * in this package. A failed lookup is reported rather than thrown to the caller.
	 */
	private void updateFavoriteIcon(boolean isFavorite){
		try {
			favoriteStore = new QuoteDatabase(context);
			if (isFavorite) {
				favoriteButton.setImageResource(getResources().getIdentifier(	"@drawable/ico_fav_msg", null, getPackageName()));   		    	
				favoriteStore = null;
			
			}else{
				favoriteButton.setImageResource(getResources().getIdentifier(	"@drawable/ico_unfav_msg", null, getPackageName()));
				favoriteStore = null;
			
			}
		} catch (Exception e) {
			Utility.reportException("PoemActivity - setFavoriteImage\n" + e.getLocalizedMessage(), context, e,"PoemActivity");
		}
	}

	/*Update position indicator*/
	final void updateHeader(){
		try{
			headerText.setText(categoryName + " (" + String.valueOf((position + 1))+ "/" + itemCount + ")" );
		}catch (Exception e) {
			Utility.reportException("MessageActivity - updateHeader\n" + e.getLocalizedMessage(), context, e,"MessageActivity");
		}
	}
	/*Initialize favorite db cache */
	final void initCache(){
		favoriteStore = new QuoteDatabase(getApplication().getApplicationContext());
	}
	/*Release favorite db cache */
	final void releaseCache(){
		favoriteStore = null;
	}
	/**
	 * Only the two listeners, each given this activity, decide what happens on Save or Cancel.
	 */
	final void showSaveDialog() {

	 	 AlertDialog.Builder builder = new AlertDialog.Builder(this);builder.setTitle("Save Wallpaper");
 		  
	    	builder.setPositiveButton("Save", new SaveImageClickListener(this));
			builder.setNegativeButton("Cancel", new CancelSaveListener(this));
			// Create the alert box
			builder.show();
	   }
	
	 

	
	/**
	 * Same shape as the save dialog, with the share listener on the positive button.
	 */
	final void showShareDialog() {

		 	 AlertDialog.Builder builder = new AlertDialog.Builder(this);builder.setTitle("Share Wallpaper");
	 		  
		    	builder.setPositiveButton("Share", new ShareImageClickListener(this));
				builder.setNegativeButton("Cancel", new CancelDeleteListener(this));
				// Create the alert box
				builder.show();
		   }
	/**
	 * Same shape again; the positive button hands the activity to LoadContactsClickListener.
	 */
	final void showAssignDialog() {

	 	 AlertDialog.Builder builder = new AlertDialog.Builder(this);builder.setTitle("Assign Image to Contact");
 		  
	    	builder.setPositiveButton("Set to Contact", new LoadContactsClickListener(this));
			builder.setNegativeButton("Cancel", new CancelShareListener(this));
			// Create the alert box
			builder.show();
	   }

	
	

	/**
	 * Dispatches on the clicked view's id. The outer try reports anything a branch does not catch
	 * itself, so a bad click never crashes the activity.
	 */
	public void onClick(View v) {
		try {
			switch (v.getId()) {
				case R.id.btn_fashreapp_msg:

					// The share prompt is offered only while a network is available; otherwise a
					// toast explains why nothing happens.
					if (Utility.isNetworkAvailable(context)) {
						AlertDialog.Builder builder = new AlertDialog.Builder(this);builder.setTitle("Share on Facebook");
	 		  
				    	builder.setMessage(FacebookMessages.shareAppPrompt);
				    	builder.setPositiveButton("Share", new ShareDialogClickListener(this));
						builder.setNegativeButton("Cancel", new CancelCopyListener(this));
						// Create the alert box
						builder.show();
					}
						else {
							Utility.showShortToast(context,FacebookMessages.noInternetMessage);
							
							
						}
				
				break;
				case R.id.btn_share_wallpaper:
					try {
						// Anchors the popup built in onCreate to the tapped button. If building it
						// failed, `quickMenu` is null and the exception is reported here.
						quickMenu.show(v);
						
					} catch (Exception e) {
						Utility.reportException("LazyAdapter - onClick - btn_share\n"+ e.getLocalizedMessage(), context, e, "MessageActivity");
					}
					
				break;	
				case R.id.btn_favorite:
					
					favoriteStore = new QuoteDatabase(context);
					// The icon, the database and the item's favorite flag all flip together. A
					// failed database write is reported, but the flag and icon still change.
					if(items[position].isFavorite()){
						favoriteButton.setImageResource(getResources().getIdentifier(	"@drawable/ico_unfav_msg", null, getPackageName()));
						try {
							favoriteStore.unmarkFavorite(items[position].getWallpaperId());
						} catch (Exception e) {
							Utility.reportException("onClick\n" + e.getLocalizedMessage(), context, e,getLocalClassName());
						}
						items[position].setFavorite(false);
						favoriteStore = null;
						Utility.showShortToast(context, "UnFavorite!!!!!");
					}else{
						favoriteButton.setImageResource(getResources().getIdentifier(	"@drawable/ico_fav_msg", null, getPackageName()));
						try {
							favoriteStore.markFavorite(items[position].getWallpaperId());
						} catch (Exception e) {
							Utility.reportException("onClick\n" + e.getLocalizedMessage(), context, e,getLocalClassName());
						}
						items[position].setFavorite(true);
						favoriteStore = null;
						Utility.showShortToast(context, "Favorite!!!!!");
					}
					break;
				case R.id.btn_home_msg:
					Intent myIntent1 = new Intent(getApplicationContext(),MainActivity.class);
		            myIntent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		            startActivity(myIntent1);
					break;
				case R.id.btn_previous:
	 				try {
						// Wraps backwards. For example, from `position` 0 with `itemCount` 12 it
						// moves to 11.
						if((position-1)>=0){
							position=position-1;
						}else{
							position=(int) (itemCount-1);
						}
						// Scrolls to the top so the new image is seen from its start. The icon,
						// image and header below all read the already-updated `position`.
						scrollView.fullScroll(ScrollView.FOCUS_UP);
						updateFavoriteIcon(items[position].isFavorite());
						imageLoader.displayImage(items[position].getLink(),imageView);
						updateHeader();
					}catch (Exception e) {}
					break;
				case R.id.btn_next:
	 				try {
	 					// Wraps forwards. For example, from `position` 11 with `itemCount` 12 it
	 					// moves back to 0.
	 					if((position+1)<itemCount){
							position=position+1;
						}else{
							position=0;
						}
						scrollView.fullScroll(ScrollView.FOCUS_UP);
						updateFavoriteIcon(items[position].isFavorite());
						imageLoader.displayImage(items[position].getLink(),imageView);
						updateHeader();
					}catch (Exception e) {}
					break;
				case R.id.btn_set_wallpaper:
					try {
						if (Utility.isNetworkAvailable(context)) {
							
							// The link and the pending flag are stored on the activity before the
							// dialog appears, because the confirm listener is given only the
							// activity reference.
							wallpaperUrl = items[position].getLink();
							wallpaperPending = true;
							AlertDialog.Builder builder = new AlertDialog.Builder(this);builder.setTitle("Set Image as Wallpaper");
		 			    	builder.setPositiveButton("Set WallPaper", new SendMessageClickListener(this));	
						    builder.setNegativeButton("Cancel", new CancelSendSmsListener(this));
						    builder.show();
							
						}
						else{
							Utility.showShortToast(context,FacebookMessages.noInternetMessage);
							
						}
				} catch (Exception e) {
					// Any failure is reported, including an index into `items` that is not yet
					// set.
					Utility.reportException("LazyAdapter - onClick - btn_copy_picture\n"+ e.getLocalizedMessage(), context, e, "MessageActivity");
				}
				break;
			}
				

		} catch (Exception e) {
			Utility.reportException("MessageActivity - onClick\n"+ e.getLocalizedMessage(), context, e, "MessageActivity");
		}		
	}

	
	/**
	 * Order matters: the layout must be set before any findViewById. An exception at any step
	 * skips everything after it, including the load task.
	 */
	@Override 
	public void onCreate(Bundle savedInstanceState) {
		 
		try{ 
			super.onCreate(savedInstanceState);
			setContentView(R.layout.message);
			// Uses the application context rather than the activity for toasts, database access
			// and error reports throughout the class.
			context = this.getApplication().getApplicationContext();
			LinearLayout ad=(LinearLayout)findViewById(R.id.ad_msg);
			// The banner is placed into the layout's ad container before the optional interstitial
			// is tried.
			adBanner.addBannerAd(ad, this);
			try {
				adBanner.showInterstitialAd(this);
			} catch (Exception e) {
				// The interstitial is optional; failures are ignored
			}
			// The dialog is configured here but not shown by this class. Because it cannot be
			// cancelled, whatever shows it must also dismiss it.
			progressDialog = new ProgressDialog(this);
			progressDialog.setIndeterminate(true);
			progressDialog.setIcon(R.drawable.icon);
			progressDialog.setTitle("Please Wait");
			progressDialog.setMessage("Loading...");
			progressDialog.setCancelable(false);
			scrollView=(ScrollView)findViewById(R.id.scv_message);
			
			facebookButton = (ImageButton) findViewById(R.id.btn_fashreapp_msg);
			facebookButton.setOnClickListener(this);
			
			shareButton = (ImageButton) findViewById(R.id.btn_share_wallpaper);
			shareButton.setOnClickListener(this);

 			favoriteButton = (ImageButton) findViewById(R.id.btn_favorite);
 			favoriteButton.setOnClickListener(this);
 			
		    previousButton = (ImageButton) findViewById(R.id.btn_previous);
			previousButton.setOnClickListener(this);
			
			nextButton = (ImageButton) findViewById(R.id.btn_next);
			nextButton.setOnClickListener(this);
			
			
			setWallpaperButton = (ImageButton) findViewById(R.id.btn_set_wallpaper);
			setWallpaperButton.setOnClickListener(this);
			
			
			homeButton = (ImageButton) findViewById(R.id.btn_home_msg);
			homeButton.setOnClickListener(this);

 			headerText = (TextView) findViewById(R.id.txt_txt_msgheader);

			 contactSpinner = (Spinner) findViewById(R.id.drpcontacts);
			 contactSpinner.setOnItemSelectedListener(this);
			
			 
			 try {
				 	// The popup items carry ids 1 to 3 and are added in that order.
				 	// MessageOptionClickListener receives the activity to act on the chosen item.
				 	ListItem save = new ListItem(1,"Save Wallpaper", getResources().getDrawable(R.drawable.ico_save));
		 			ListItem share = new ListItem(2,"Share Wallpaper", getResources().getDrawable(R.drawable.ico_share_btn));
		 			ListItem setWallpaper = new ListItem(3,"Set as Contact", getResources().getDrawable(R.drawable.set_contact));
			 	// Each action item has its flag cleared before it goes into the popup.
			 	save.clearFlagged();
			 	share.clearFlagged();
			 	setWallpaper.clearFlagged();
			 	quickMenu = new QuickActionPopup(this);
			 	quickMenu.addActionItem(save);
			 	quickMenu.addActionItem(share);
			 	quickMenu.addActionItem(setWallpaper);
			 	//set listnener for action item clicked
			 	quickMenu.setItemClickListener(new MessageOptionClickListener(this));
			 	//set listnener on dismiss event
			 	
			 	quickMenu.setDismissListener(new MessageActivityCallback(this));
			} catch (Exception e) {
				Utility.reportException("MessageActivity - InitializeQuickMenu\n"+ e.getLocalizedMessage(), context, e, "PoemActivity");
			}
			
			// Marks that the views and popup have been wired, before the intent extras are read.
			initialized=1;
			Bundle extras=getIntent().getExtras();
			imageView=(ImageView)findViewById(R.id.image);
		
			// If the intent has no extras, `extras` is null. The outer catch then reports it, and
			// the load task never starts.
			categoryId = extras.getLong("PCatId");

			// The position arrives as a long and is narrowed to int.
			position =(int) extras.getLong("position");
			 // The count arrives as a string. A missing or non-numeric value throws here, which is
			 // reported and stops onCreate before the task starts.
			 itemCount = Long.parseLong(extras.getString("count")); 

			 categoryName = extras.getString("PCatName");
			 
	 	
			
			// The load task starts last, only after every view, the popup and the intent values
			// are set.
			new LoadMessageTask(this).execute(new Object[]{null});
 			
			
			
			
		} catch (Exception e) {
			Utility.reportException("MessageActivity - onCreate\n"+ e.getLocalizedMessage(), context, e, "MessageActivity");
		}

		 
	}
	
	
	/**
	 * Returns true even when inflation fails, so the menu is still shown, possibly empty.
	 */
	@Override
		public boolean onCreateOptionsMenu(Menu menu) {
			// Inflate the menu; this adds items to the action bar if it is present.
			try {
				
				MenuInflater inflater = this.getMenuInflater();
    		    inflater.inflate(R.menu.menu_pictures, menu);
    		    	   
			} catch (Exception e) {
				Utility.reportException("MessageActivity - onCreateOptionsMenu \n"
						+ e.getLocalizedMessage(), context, e, "MessageActivity");
			}

			return true;
		}

		
		/**
		 * Returns true for every id, including ones no case handles. The intent-action items start
		 * screens by action string, which must match what the manifest declares.
		 */
		@Override
		public boolean onOptionsItemSelected(MenuItem item) {
			// Handle item selection
			try {
			Bundle bundle;
				Intent intent;
			switch (item.getItemId()) {
				case R.id.itm_settings:
					 intent = new Intent("is.backgrounds.wallpapers.Activities.SettingsActivity");
		            startActivity(intent);
					break;
					case R.id.itm_moreapps:
						 intent = new Intent("is.backgrounds.wallpapers.Activities.MoreAppsActivity");
			            startActivity(intent);
						break;
					case R.id.itm_feedback:
						 intent = new Intent("is.backgrounds.wallpapers.Activities.FeedBackActivity");
			            startActivity(intent);
						break;
					
					// Passes the current category on using the same "PCatId" and "PCatName" keys
					// this activity reads in onCreate.
					case R.id.itm_favorite:
						  bundle = new Bundle();
						  intent =  new Intent(this, FavoriteWallpapesActivity.class);  
						  bundle.putLong("PCatId", categoryId);
						  bundle.putString("PCatName", categoryName);
						  intent.putExtras(bundle);
						  this.startActivity(intent);
						break;
					
					case R.id.itm_latest:
						intent = new Intent("is.backgrounds.wallpapers.Activities.LATESTWALLPAPERSACTIVITY");
			            startActivity(intent);

					 
					  
					break;
					case R.id.itm_categories:
						
						intent = new Intent("is.backgrounds.wallpapers.Activities.WALLPAPERCOLLECTION");
			            startActivity(intent);

						  
						  break;
					}	
			} catch (Exception e) {
				Utility.reportException("MessageActivity - onOptionsItemSelected \n"
						+ e.getLocalizedMessage(), context, e, "MessageActivity");
			}

			return true;
		}
		
		/**
		 * The banner reference is dropped only when an ad view exists; `super.onDestroy` runs
		 * after that teardown inside the same try.
		 */
		@Override
	    protected void onDestroy() {
			 try {
				 if (adBanner.getAdView() != null) {
	                adBanner.getAdView().a();
	                adBanner = null;
	                
				 }
				
				super.onDestroy();
			} catch (Exception e) {
				Utility.reportException("MessageActivity - onDestroy \n"
						+ e.getLocalizedMessage(), context, e,
						"HiddenCategoriesActivity");
			}

	     
	    }
		/**
		 * Starts the analytics session after `super.onStart`; onStop ends it, so each visible
		 * period is one session.
		 */
		protected void onStart() {
			try{
				
		        super.onStart();
		        FlurryAgent.onStartSession(this,"YOUR_FLURRY_API_KEY");
			} catch (Exception e) {
				Utility.reportException("MessageActivity - onStart\n"+ e.getLocalizedMessage(), context, e,"MessageActivity");
	        }
	     }
	    protected void onStop() {
	    	try{
		        super.onStop();
		        FlurryAgent.onEndSession(this);
	    	} catch (Exception e) {
				Utility.reportException("MessageActivity - onStop\n"+ e.getLocalizedMessage(), context, e,"MessageActivity");
	        }
	     }
	    /**
	     * Back finishes the activity and consumes the key. Every other key falls through to the
	     * default handling.
	     */
	    @Override
	    public boolean onKeyDown(int keyCode, KeyEvent event) {
	        if (keyCode == KeyEvent.KEYCODE_BACK) {
	            try {               
	                finish();
	                
	                return true;
	            } catch (Exception e) {
	            	Utility.reportException("MessageActivity - onKeyDown\n"+ e.getLocalizedMessage(), context, e,"MessageActivity");
	            }
	        }
	        return super.onKeyDown(keyCode, event);
	    }


		public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,long arg3) {
			// Selection needs no handling
			
		}


		public void onNothingSelected(AdapterView<?> arg0) {
			// Nothing to do
			
		}
	
	 
 
}
