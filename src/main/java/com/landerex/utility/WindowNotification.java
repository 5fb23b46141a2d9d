/*
 * Shows an inflated notification layout at the top of the screen as a non-focusable system-alert
 * overlay, then removes it after a given number of seconds. show builds the window parameters and
 * posts the add to the main looper. That same main-thread task schedules removeNotificationThread,
 * which calls dismiss to remove the view and cancel the pending removal. The view lives in a
 * field, so a later show replaces the reference that dismiss removes.
 */
package com.landerex.utility;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.landerex.R;

public class WindowNotification {

    private WindowManager mWindowManger ;
    private View mView;
    private Handler handler;

    public WindowNotification() {

    }

    public View show(final Context context,String message,String title,final long seconds,String screenNumber,String parterId,String requestId) {

        mWindowManger = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        final WindowManager.LayoutParams mWindowParams = new WindowManager.LayoutParams();
        mWindowParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        mWindowParams.gravity = Gravity.TOP;
        mWindowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        mWindowParams.width = 1024;
        mWindowParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        mWindowParams.windowAnimations = R.style.WindowNotificationAnimation;
        mView = getNotificationView(context,message,title,screenNumber,parterId,requestId);

        // Adding runs on the main thread, so show can be called from any thread; the returned view
        // may not yet be attached when show returns.
        new Handler(Looper.getMainLooper()).post(new Runnable() {

            @Override
            public void run()
            {
                mWindowManger.addView(mView, mWindowParams);
                handler = new Handler();
                // The delay is in milliseconds, so seconds 4 gives 4000. The Handler is created
                // inside this main-thread task, so it uses the main looper.
                handler.postDelayed(removeNotificationThread,seconds * 1000);
            }
        });

        return mView;
    }


    private Runnable removeNotificationThread = new Runnable() {
        @Override
        public void run() {
            dismiss();
        }
    };

    private View getNotificationView(Context context,String message,String title,String screenNumber,String parterId,String requestId) {
        View view = LayoutInflater.from(context).inflate(R.layout.notification,null);

        return view ;
    }


    /**
     * The null check keeps a dismiss before any show from touching unset fields.
     */
    private void dismiss() {
        if (mView != null && mWindowManger != null) {
            mWindowManger.removeViewImmediate(mView);
            if (handler != null) {
                handler.removeCallbacks(removeNotificationThread);
            }
        }
    }
}
