package com.landerex.activities;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;

import com.landerex.R;
import com.landerex.utility.Utilities;

import billing.BillingService;

/**
 * Base of the app's activities: it knows the activity on show, so push messages can reach it, and
 * it swaps fragments into the dashboard's two containers.
 */
public abstract class BaseActivity extends AppCompatActivity {

    private static BaseActivity sBaseActivity;

    /**
     * The activity now resumed, or null while none is.
     */
    public static BaseActivity getBaseActivity() {
        return sBaseActivity;
    }

    @Override
    protected void onResume() {
        super.onResume();
        sBaseActivity = this;
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (sBaseActivity == this) {
            sBaseActivity = null;
        }
    }

    /**
     * Called with each chat push message. Screens that show chats override it; others ignore it.
     * It may be called off the main thread.
     */
    public void update(String requestId, String msg, String senderId, String timestamp) {
    }

    /**
     * Shows the fragment in R.id.container in place of what is there.
     */
    public void gotoFragment(Fragment fragment, boolean addToBackStack) {
        replace(R.id.container, fragment, addToBackStack);
    }

    /**
     * Shows the fragment in R.id.containerWithoutMenu, the dashboard's tab area.
     */
    public void gotoFragmentWithouMenu(Fragment fragment, boolean addToBackStack) {
        replace(R.id.containerWithoutMenu, fragment, addToBackStack);
    }

    private void replace(int containerId, Fragment fragment, boolean addToBackStack) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction().replace(containerId, fragment);
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        transaction.commitAllowingStateLoss();
    }

    /**
     * Asks the store whether the subscription is owned; if so, stores 1 as the int pref
     * "subscription", which the chat and settings screens read. If not, the value the server
     * sent with the profile (DashboardActivtiy.setUserData) stands. The stand-in store never
     * reports it owned.
     */
    public void setupInAppPurchase() {
        if (BillingService.getInstance().isPurchased()) {
            Utilities.getInstance().saveValue("subscription", 1, this);
        }
    }
}
