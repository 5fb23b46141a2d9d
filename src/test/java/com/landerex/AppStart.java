package com.landerex;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start in its host here, not a test: starts the stand-in backend, launches the app from
 * LauncherActivity, lets the splash pass and prints what the screen shows. Asserts nothing; the
 * test run does not pick it up (README: how to start the app).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() {
        AppDriver app = new AppDriver(false);
        app.launch(null);
        app.settle(Long.getLong("app.wait", 4000));
        System.out.println("=== " + app.current.getClass().getSimpleName() + " ===");
        System.out.println(app.screenText());
    }
}
