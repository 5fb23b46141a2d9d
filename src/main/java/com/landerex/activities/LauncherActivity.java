/*
 * Decides which screen opens when the app starts. onCreate drops a duplicate launcher start,
 * resets static flags in Constant, and then reads routing data from two sources: the
 * screen_number, partner_id and requestId extras, and a deep-link path that handleDeeplink parses
 * into fields. The extras are checked first. A deep link is followed only when its my-id segment
 * equals the stored my_id. Every other case places a splash or intro-login fragment through
 * openFragment.
 */
package com.landerex.activities;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.telephony.TelephonyManager;
import android.util.Base64;
import android.util.Log;
import android.view.WindowManager;

import com.landerex.R;
import com.landerex.fragments.SplashFragments;
import com.landerex.fragments.login_fragment.IntroLoginFragment;
import com.landerex.fragments.user_card.CardLanderexFragment;
import com.landerex.utility.Constant;
import com.landerex.utility.Utilities;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

/**
 * <p>
 * launcher activity
 * </p>
 */
public class LauncherActivity extends BaseActivity {

	private String mDeeplinkFor, mMyId, requestIdForChat;
	private String partnerId, requestId;
	private int screenNumber;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A launcher tap that arrives while this task already holds other activities makes this
		// instance a non-root. Finishing it brings the existing task forward instead of restarting
		// the app on top of it.
		if (!isTaskRoot() && getIntent().hasCategory(Intent.CATEGORY_LAUNCHER) && getIntent().getAction() != null && getIntent().getAction().equals(Intent.ACTION_MAIN)) {
			finish();
		} else {
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
			setContentView(R.layout.activity_launcher);
			Constant.mIntialtime = false;
			TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
			String countryCode = tm.getSimCountryIso();

			Locale loc = new Locale("", countryCode);
			Log.e("Country", " Locale.getDefault().getCountry()" + countryCode);
			Constant.IS_INCOMPLETE_PROFILE_MESSAGE_SHOWN = false;
			Constant.IS_UPDATE_START_DATE_MESSAGE_SHOWN = false;
			getHashKey();
			Constant.IS_SEARCH_LIKE_CHAT = 1;
			// Must run before the checks below, because it fills mDeeplinkFor, mMyId, mUserId and
			// requestIdForChat, which the deep-link branch reads.
			handleDeeplink();
			Intent intentFrom = getIntent();
			String screen = intentFrom.getStringExtra("screen_number");
			partnerId = intentFrom.getStringExtra("partner_id");
			requestId = intentFrom.getStringExtra("requestId");

			// If the extra is missing or empty, screenNumber keeps its default of 0, so the chain
			// falls through to the deep-link and default branches.
			if (screen != null && screen.length() > 0) {
				screenNumber = Integer.parseInt(screen);
			}
			if (screenNumber == 1 || screenNumber == 2) {
				Intent intent = new Intent(this, CardLanderexFragment.class);
				intent.putExtra("user_id", "" + partnerId);
				startActivity(intent);
				finish();
			} else if (screenNumber == 3) {
				Constant.IS_SEARCH_LIKE_CHAT = 3;
				Intent intent = new Intent(this, DashboardActivtiy.class);
				intent.putExtra("screen", "" + screenNumber);
				if (screenNumber == 3) {
					intent.putExtra("request_id", requestId);
				}
				startActivity(intent);
				finish();
			} else if (mMyId != null && mMyId.length() > 0) {
				Log.e("mMyId", ":" + mMyId);
				Log.e("Logged in my id", ":" + Utilities.getInstance().getValue("my_id", "", this));
				if (mMyId.equals(Utilities.getInstance().getValue("my_id", "", this))) {
					// The test uses contains, so a segment such as likes also matches. like and
					// connection are tested before chat. mDeeplinkFor is always set here, because
					// mMyId is only filled when the path has at least four parts.
					if (mDeeplinkFor.contains("like") || mDeeplinkFor.contains("connection")) {
						Intent intent = new Intent(this, CardLanderexFragment.class);
						intent.putExtra("user_id", "" + mUserId);
						startActivity(intent);
						finish();
					} else if (mDeeplinkFor.contains("chat")) {
						Log.e("Launcher", ":chat");

						Constant.IS_SEARCH_LIKE_CHAT = 3;
						Intent intent = new Intent(this, DashboardActivtiy.class);
						intent.putExtra("screen", "3");
						intent.putExtra("request_id", requestIdForChat);
						startActivity(intent);
						finish();
					} else {
						openFragment(new SplashFragments());
					}
				} else {

					openFragment(new SplashFragments());
				}

			} else {
				// With no routing data, a stored from_app value of true first asks the server for
				// the update version and then shows the intro login. Otherwise the splash is
				// shown.
				if (Utilities.getInstance().getValue("from_app", false, this)) {
					Utilities.getInstance().getUpdateVersionFromServer(this);
					openFragment(new IntroLoginFragment());
				} else {
					openFragment(new SplashFragments());
				}
			}

		}
	}

	/**
	 * Starts empty so that the user_id extra is empty, not the text null, when the link has fewer
	 * than five parts.
	 */
	private String mUserId = "";

	private void handleDeeplink() {
		Intent appLinkIntent = getIntent();
		if (appLinkIntent != null) {
			String appLinkAction = appLinkIntent.getAction();
			Uri appLinkData = appLinkIntent.getData();
			// String.valueOf turns a missing URI into the text null, which has no //, so nothing
			// is parsed.
			String uri = String.valueOf(appLinkIntent.getData());
			Log.e("uri", uri + " :");
			Log.e("action", appLinkAction + " ");
			if (uri.contains("//")) {
				String[] uriStr = uri.split("//");
				if (uriStr.length > 1 && uriStr[1].contains("/")) {
					// path segments: host/.../type/myId/userId/requestId
					String[] Strlast = uriStr[1].split("/");
					if (Strlast.length > 2) {
						mDeeplinkFor = Strlast[2];
					}
					if (Strlast.length > 3)
						mMyId = Strlast[3];
					if (Strlast.length > 4)
						mUserId = Strlast[4];
					if (Strlast.length > 5 && Strlast[5] != null)
						requestIdForChat = Strlast[5];
					Log.e("deeplinkFor", mDeeplinkFor + " ");
					Log.e("myId", mMyId + " ");
					Log.e("userId", mUserId + " ");
					Log.e("requestIdForChat", requestIdForChat + " ");
				}
			}
		}
	}

	/**
	 * <p>
	 * adds the given fragment to the container
	 * </p>
	 *
	 * @param fragment
	 *            type of fragment
	 */
	private void openFragment(Fragment fragment) {
		// If the container already holds a fragment, for instance one restored after recreation,
		// nothing is added. commitAllowingStateLoss lets the add go through even after the state
		// has been saved.
		if (getSupportFragmentManager().findFragmentById(R.id.container) != null) {
			return;
		}
		getSupportFragmentManager().beginTransaction().add(R.id.container, fragment).commitAllowingStateLoss();
	}

	@Override
	public void update(String requestId, String msg, String SenderId, String timestamp) {

	}

	@Override
	public void onBackPressed() {

		super.onBackPressed();
	}

	/**
	 * Logs the Base64 SHA-1 of each signing certificate of package "com.landerex.legend". If that
	 * package is not found, only the stack trace is printed.
	 */
	private void getHashKey() {
		try {
			PackageInfo info = getPackageManager().getPackageInfo("com.landerex.legend", PackageManager.GET_SIGNATURES);
			for (Signature signature : info.signatures) {
				MessageDigest md = MessageDigest.getInstance("SHA");
				md.update(signature.toByteArray());
				Log.e("KeyHsah", Base64.encodeToString(md.digest(), Base64.DEFAULT));
			}
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
	}
}
