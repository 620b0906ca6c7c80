/*
 * Signs in through a Facebook SDK object made with Constants.facebookAppId and stores the access
 * token in the default shared preferences under one key. sharePost first restores the stored token
 * and posts at once when the session is valid. Otherwise it authorizes, then saves the new token
 * and posts from the completion callback. login and logout also retitle the given preference so
 * that it offers the opposite action.
 */
package is.backgrounds.wallpapers.Utilities;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceManager;

import com.facebook.android.Facebook;

/**
 * The Class FacebookPoster.
 * Signs in to Facebook, keeps the session in the app's preferences and posts to the user's wall
 */
public final class FacebookPoster {

	private static final String sessionKey = "facebook_access_token";
	private static final String[] permissions = { "publish_stream" };

	private final Context context;
	private final Activity activity;
	private final Facebook facebook = new Facebook(Constants.facebookAppId);

	public FacebookPoster(Context context, Activity activity) {
		this.context = context;
		this.activity = activity;
	}

	/** Restores the session stored in the preferences. */
	public void loadSession() {
		// getString yields null when no token was saved, which leaves the session invalid.
		facebook.setAccessToken(preferences().getString(sessionKey, null));
	}

	public boolean isLoggedIn() {
		return facebook.isSessionValid();
	}

	/** Signs in; the preference then offers to log out. */
	public void login(final Preference preference) {
		facebook.authorize(activity, permissions, new Facebook.DialogListener() {
			@Override
			public void onComplete(Bundle values) {
				saveSession(values);
				preference.setTitle("Logout (Facebook)");
				preference.setSummary(FacebookMessages.logoutPromptMessage);
			}
		});
	}

	/** Ends the session; the preference then offers to log in. */
	public void logout(Preference preference) {
		facebook.logout();
		// Removing the key makes the next loadSession restore a null token.
		preferences().edit().remove(sessionKey).commit();
		preference.setTitle("Login (Facebook)");
		preference.setSummary(FacebookMessages.loginPromptMessage);
	}

	/** Posts the message to the wall, signing in first when there is no session. */
	public void sharePost(final String message) {
		// Loading first lets a token saved by an earlier login count before deciding whether to
		// authorize.
		loadSession();
		if (isLoggedIn()) {
			post(message);
			return;
		}
		facebook.authorize(activity, permissions, new Facebook.DialogListener() {
			@Override
			public void onComplete(Bundle values) {
				saveSession(values);
				post(message);
			}
		});
	}

	private void post(String message) {
		try {
			Bundle parameters = new Bundle();
			parameters.putString("message", message);
			String reply = facebook.post(parameters);
			// Success means the reply text contains the quoted key "id", as in {"id":"10_20"}; any
			// other reply or an exception shows the failure message.
			Utility.showShortToast(context, reply.contains("\"id\"") ? FacebookMessages.postSuccessMessage
					: FacebookMessages.postFailureMessage);
		} catch (Exception e) {
			Utility.showShortToast(context, FacebookMessages.postFailureMessage);
		}
	}

	private void saveSession(Bundle values) {
		preferences().edit().putString(sessionKey, values.getString("access_token")).commit();
	}

	private SharedPreferences preferences() {
		return PreferenceManager.getDefaultSharedPreferences(context);
	}
}
