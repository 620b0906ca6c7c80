/*
 * Stand-in for the Facebook sign-in and wall-post service, which can't be had here. Signing in
 * grants a session on this device at once, and a post to a signed-in session's wall is kept
 * here and answered with its id; nothing leaves the device.
 */
package com.facebook.android;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class Facebook {

	/** Told the session of a sign-in. */
	public interface DialogListener {
		void onComplete(Bundle values);
	}

	private static final List<String> wall = new ArrayList<String>();

	private String accessToken;

	public Facebook(String appId) {
	}

	/**
	 * Ignores the activity and permissions and calls onComplete before returning, whereas the SDK
	 * opens a sign-in dialog and calls back after the user approves.
	 */
	public void authorize(Activity activity, String[] permissions, DialogListener listener) {
		accessToken = UUID.randomUUID().toString();
		Bundle values = new Bundle();
		values.putString("access_token", accessToken);
		listener.onComplete(values);
	}

	public void setAccessToken(String token) {
		accessToken = token;
	}

	public boolean isSessionValid() {
		return accessToken != null;
	}

	public void logout() {
		accessToken = null;
	}

	/** Posts the "message" of the parameters to the wall; answers the post's id. */
	public String post(Bundle parameters) {
		if (accessToken == null) throw new IllegalStateException("not signed in");
		synchronized (wall) {
			wall.add(parameters.getString("message"));
			return "{\"id\":\"" + wall.size() + "\"}";
		}
	}
}
