/*
 * Runs the app's launcher activity under Robolectric against a local ParkServer, prints the text
 * of each TextView in its window, then stops the server.
 */
package com.cydarel.parkclient;

import android.app.*;
import android.content.Intent;
import android.view.*;
import android.widget.TextView;

import com.cydarel.parkclient.utils.SPUtils;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

import parkserver.ParkServer;

@RunWith(RobolectricTestRunner.class)
public class RunApp {

    @Test
    public void run() throws Exception {
        ParkServer server = new ParkServer(0, "stubs/park.json");
        Application app = RuntimeEnvironment.getApplication();
        SPUtils.setSharedStringData(app, "baseUrl", server.url());
        // Robolectric already ran onCreate before the URL was stored, so it is called again now
        // that baseUrl holds the local server.
        app.onCreate();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        print(Robolectric.buildActivity(launcher, launch).setup().get().getWindow().getDecorView());
        server.stop();
    }

    /**
     * Depth-first: a view's own text prints before its children's, and the loop ends at once for
     * anything that is not a ViewGroup.
     */
    private static void print(View view) {
        if (view instanceof TextView) {
            System.out.println(((TextView) view).getText());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i));
        }
    }
}
