/*
 * Lists further apps and opens a chosen app's store page. onCreate sets up the layout, a progress
 * dialog and the Home button, then starts LoadMoreAppsTask with this activity. A row tap reads
 * `apps` at the tapped position, so taps depend on that array being set. Starting and stopping the
 * activity opens and closes an analytics session.
 */
package is.backgrounds.wallpapers.Activities;

import android.app.ListActivity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;

import com.flurry.android.FlurryAgent;

import is.backgrounds.wallpapers.R;
import is.backgrounds.wallpapers.Utilities.Utility;
import is.backgrounds.wallpapers.database.QuoteDatabase;
import is.backgrounds.wallpapers.data.AppItem;

public class MoreAppsActivity extends ListActivity implements View.OnClickListener 
{
	Context context;
	AppItem[] apps;
	ProgressDialog progressDialog;
	ImageButton homeButton;
	MoreAppsAdapter adapter=null;
	Cursor cursor = null;
	QuoteDatabase cache = null;
	
	
	/**
	 * Only the Home button is handled. It returns to MainActivity and clears the activities above
	 * it.
	 */
	public void onClick(View v) {
		try {
			Intent intent;
		switch(v.getId()) {
		case R.id.btn_home_moreapps:
			intent = new Intent(getApplicationContext(),MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
			break;
		}
		} catch (Exception e) {
				Utility.reportException("MoreAppsActivity - onClick \n" + e.getLocalizedMessage(), context, e, "MoreAppsActivity");
		}
	}

	
	public void onCreate(Bundle savedInstanceState)  {
		try {
			// The context is taken before `super.onCreate`, so a later failure in onCreate can
			// still be reported with it.
			context = this.getApplication().getApplicationContext();
			super.onCreate(savedInstanceState);
			setContentView(R.layout.moreapps);
			
			progressDialog = new ProgressDialog(this);
	        progressDialog.setIndeterminate(true);
	        progressDialog.setIcon(R.drawable.icon);
			homeButton=(ImageButton)findViewById(R.id.btn_home_moreapps);
			homeButton.setOnClickListener(this);
			
            // Started last, once the layout, dialog and button are ready.
            new LoadMoreAppsTask(this).execute(new Object[]{null});
			
			
		}catch(Exception e){
			Utility.reportException("MoreAppsActivity - onCreate \n" + e.getLocalizedMessage(), context, e, "MoreAppsActivity");
		}
	}
	
	
	
	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            try {
                finish();
                return true;
            } catch (Exception e) {
            	Utility.reportException("MoreAppsActivity - onKeyDown \n" + e.getLocalizedMessage(), context, e, "MoreAppsActivity");	
            }
        }
        return super.onKeyDown(keyCode, event);
    }
	
	
	
	public void onListItemClick(ListView l, View v, int position, long id) {
		try {
			Intent intent = new Intent(Intent.ACTION_VIEW);
			// Builds a market URI from the row's package name and views it. If `apps` is unset, or
			// no app can handle the URI, the exception is reported and nothing opens.
			intent.setData(Uri.parse("market://details?id=" + apps[position].packageName));
			startActivity(intent);
			
			} catch (Exception e) {
					Utility.reportException("MoreAppsActivity - onListItemClick\n" + e.getLocalizedMessage(), context, e, "MoreAppsActivity");
				}

		}
	 
	 /**
	  * Opens an analytics session when the screen starts; onStop closes it.
	  */
	 protected void onStart() {
		 try{
			 
	        super.onStart();
	        FlurryAgent.onStartSession(this,"YOUR_FLURRY_API_KEY");
		 } catch (Exception e) {
				Utility.reportException("MoreAppsActivity - onStart" + e.getLocalizedMessage(), context, e, "MoreAppsActivity");
       }
    }
   protected void onStop() {
	   try{
		   
	        super.onStop();
	        FlurryAgent.onEndSession(this);
	    }catch (Exception e) {
			Utility.reportException("MoreAppsActivity - onStop\n" + e.getLocalizedMessage(), context, e, "MoreAppsActivity");
     }
    }

}
