package com.landerex.fragments;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.landerex.R;
import com.landerex.utility.Utilities;

import billing.BillingService;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Base of the app's screens. It knows the screen on show, so push messages can reach it, and it
 * opens other screens in R.id.container, the container that both LauncherActivity and
 * DashboardActivtiy give their screens.
 */
public abstract class BaseFragment extends Fragment {

    private static BaseFragment sBaseFragment;

    /**
     * The screen resumed last, or null while none is.
     */
    public static BaseFragment getBaseFragment() {
        return sBaseFragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        sBaseFragment = this;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (sBaseFragment == this) {
            sBaseFragment = null;
        }
    }

    /**
     * Called with each chat push message. Screens that show chats override it; others ignore it.
     * It may be called off the main thread.
     */
    public void update(String requestId, String msg, String senderId, String timestamp) {
    }

    /**
     * Shows the fragment in place of this screen and whatever else the container holds.
     */
    public void gotoFragment(Fragment fragment, boolean addToBackStack) {
        commit(getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment), addToBackStack);
    }

    /**
     * Shows the fragment on top of this screen, which stays in the container underneath.
     */
    public void addFragment(Fragment fragment, boolean addToBackStack) {
        commit(getActivity().getSupportFragmentManager().beginTransaction().add(R.id.container, fragment), addToBackStack);
    }

    private void commit(FragmentTransaction transaction, boolean addToBackStack) {
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        transaction.commitAllowingStateLoss();
    }

    /**
     * Loads the profile picture into the round view and, shrunk so that it shows blurred when
     * stretched, into the background view. The progress bar hides once the round view is filled.
     */
    public void setImage(String path, CircleImageView imageView, ImageView blurImageView, ProgressBar progressBar) {
        Utilities.getInstance().setImage(getActivity(), path, imageView, progressBar);
        Glide.with(this).load(path).apply(RequestOptions.overrideOf(24, 24)).into(blurImageView);
    }

    /**
     * Asks the store whether the subscription is owned; if so, stores 1 as the int pref
     * "subscription". If not, the value the server sent with the profile stands. The stand-in
     * store never reports it owned.
     */
    public void setupInAppPurchase() {
        if (BillingService.getInstance().isPurchased()) {
            Utilities.getInstance().saveValue("subscription", 1, getActivity());
        }
    }

    /**
     * Runs the store's purchase flow and answers whether the subscription is owned afterwards,
     * storing it as setupInAppPurchase does. When nothing was bought the user is told so and the
     * stored value stays.
     */
    public boolean purchaseSubscription() {
        boolean purchased = BillingService.getInstance().purchase();
        if (purchased) {
            Utilities.getInstance().saveValue("subscription", 1, getActivity());
        } else {
            Toast.makeText(getActivity(), "No subscription was purchased.", Toast.LENGTH_SHORT).show();
        }
        return purchased;
    }
}
