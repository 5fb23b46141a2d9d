/*
 * Shows a full-screen splash and, after a 3-second delay, routes the user onward. procced reads
 * the saved "screen" step and reopens the matching signup fragment; with no matching step it opens
 * the dashboard activity when "is_login" was stored, otherwise it runs autostart and version
 * checks and shows the intro login fragment. An overlay-permission dialog can send the user to
 * system settings, and onActivityResult then reschedules the same routing after 500 ms. The
 * handler and runnable are shared by the scheduling methods and onDestroy, which cancels any
 * pending routing.
 */
package com.landerex.fragments;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.landerex.R;
import com.landerex.activities.DashboardActivtiy;
import com.landerex.databinding.FragmentSplashBinding;
import com.landerex.fragments.login_fragment.IntroLoginFragment;
import com.landerex.fragments.signup_fragments.SignupFifthFragment;
import com.landerex.fragments.signup_fragments.SignupFirstFragment;
import com.landerex.fragments.signup_fragments.SignupFourthFragment;
import com.landerex.fragments.signup_fragments.SignupSecondFragment;
import com.landerex.fragments.signup_fragments.SignupThirdFragment;
import com.landerex.fragments.signup_fragments.registration_process.FragmentGender;
import com.landerex.fragments.signup_fragments.registration_process.SignupHostFamilyFragment;
import com.landerex.fragments.signup_fragments.registration_process.SignupSixthFragment;
import com.landerex.utility.Utilities;

/**
 * Its Splash Fragment
 */

public class SplashFragments extends BaseFragment {
    private FragmentSplashBinding mFragmentSplashBinding;
    /**
     * Read in onCreateView right after scheduling the runnable; the runnable runs later on the
     * main thread, so procced sees this value.
     */
    boolean isLogging;

    /**
     * Matched in onActivityResult to recognise the return from the overlay settings screen.
     */
    private final int REQUEST_CODE = 100;
    /**
     * Shared by onCreateView, onActivityResult and onDestroy so all three schedule or cancel the
     * same runnable.
     */
    Handler handler;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mFragmentSplashBinding = DataBindingUtil.bind(inflater.inflate(R.layout.fragment_splash, container, false));
        // The fullscreen flag is set on the host activity's window rather than on the fragment's
        // view.
        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        /**
         * Init the handler for delayed opertation
         *
         */
        handler = new Handler();

        /**
         * Proceed to the next screen after a delay
         */
        handler.postDelayed(runnable, 3000);
        // Check if user is already logging.
        isLogging = Utilities.getInstance().getValue("is_login", false, getActivity());
        return mFragmentSplashBinding.getRoot();
    }

    /**
     * Method checks whether the overlay permission is granted or not
     */
    private void checkIfOverlayPermissionAvailable() {

        // On API levels below M neither branch runs, so this method does not navigate there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Settings.canDrawOverlays(getContext())) {
                // perform necessary operation
                procced();
            } else {
                showPermissionRequiredDialog();
            }
        }
    }

    /**
     * Show the permission dialog allowing the user to grant the overlay permission;
     * cancelling proceeds without it
     */
    private void showPermissionRequiredDialog() {

        final String source = getString(R.string.ask_permission);
        Spanned message;
        // The flag-taking fromHtml exists from API 24; older versions use the one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            message = Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY);
        } else {
            message = Html.fromHtml(source);
        }

        AlertDialog alertDialog = new AlertDialog.Builder(getContext())
                .setTitle("Permission Required")
                .setCancelable(false)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Opens the overlay settings page for this app's own package; the result
                        // returns to onActivityResult under REQUEST_CODE.
                        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getActivity().getPackageName()));
                        startActivityForResult(intent, REQUEST_CODE);
                    }
                })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Cancelling continues the normal routing without the permission.
                        procced();
                    }
                })
                .setIcon(R.drawable.ic_logo)
                .create();
        alertDialog.show();
    }

    /**
     * We are implimenting the runnable for the handler in order to wait
     * for particular time
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {

            // Runs after the 3-second splash delay or the 500 ms delay after returning from
            // settings.
            procced();
        }
    };

    /**
     * Proceed for next or login screen
     */
    private void procced() {
        // The stored "screen" step, default 0, selects where signup resumes: 1 to 7 map to the
        // signup fragments in order and 10 to the gender screen; any other value falls through to
        // the login check.
        if (Utilities.getInstance().getValue("screen", 0, getActivity()) == 1) {
            gotoFragment(new SignupFirstFragment(), false);
        } else if (Utilities.getInstance().getValue("screen", 0, getActivity()) == 2) {
            gotoFragment(new SignupSecondFragment(), false);
        } else if (Utilities.getInstance().getValue("screen", 0, getActivity()) == 3) {
            gotoFragment(new SignupThirdFragment(), false);
        } else if (Utilities.getInstance().getValue("screen", 0, getActivity()) == 4) {
            gotoFragment(new SignupFourthFragment(), false);
        } else if (Utilities.getInstance().getValue("screen", 0, getActivity()) == 5) {
            gotoFragment(new SignupFifthFragment(), false);
        } else if (Utilities.getInstance().getValue("screen", 0, getActivity()) == 6) {
            gotoFragment(new SignupSixthFragment(), false);
        } else if (Utilities.getInstance().getValue("screen", 0, getActivity()) == 7) {
            gotoFragment(new SignupHostFamilyFragment(), false);
        } else if (Utilities.getInstance().getValue("screen", 0, getActivity()) == 10) {
            gotoFragment(new FragmentGender(), false);
        } else {
            // A logged-in user goes straight to the dashboard, and finish removes this activity so
            // back does not return to the splash.
            if (isLogging == true) {
                Intent intent = new Intent(getActivity(), DashboardActivtiy.class);
                startActivity(intent);
                getActivity().finish();
            } else {
                // Autostart setup and the version check run only on the path to the intro login
                // screen.
                Utilities.getInstance().autoStart(getActivity());
                Utilities.getInstance().getUpdateVersionFromServer(getActivity());

                // commitAllowingStateLoss lets the replacement happen even if the activity state
                // was already saved when the delayed runnable fires; fade_in is applied only to
                // the entering fragment.
                getActivity().getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.fade_in, 0, 0, 0).replace(R.id.container, new IntroLoginFragment()).commitAllowingStateLoss();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE) {
            // Reschedules routing after 500 ms whatever resultCode is, so a denied permission
            // still continues.
            handler.postDelayed(runnable, 500);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Cancels pending routing so it cannot run after the fragment is destroyed.
        handler.removeCallbacks(runnable);
    }
}
