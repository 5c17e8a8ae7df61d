package com.cydarel.parkclient;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.cydarel.parkclient.login.ui.LoginActivity;
import com.cydarel.parkclient.navmenu.ui.MainActivity;
import com.cydarel.parkclient.utils.HttpClientUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import parkserver.ParkServer;

/** Each test gets its own server stand-in, from stubs/park.json, as the app's address. */
@RunWith(RobolectricTestRunner.class)
public abstract class ParkTestBase {

    protected ParkServer server;

    @Before
    public void startServer() throws Exception {
        server = new ParkServer(0, "stubs/park.json");
        HttpClientUtil.setBaseUrl(server.url());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs the main looper until the condition holds: replies come on another thread. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** Logs in as zhang through the login screen and opens the tabs. */
    public static MainActivity loggedIn() throws InterruptedException {
        LoginActivity activity = Robolectric.setupActivity(LoginActivity.class);
        type(activity, R.id.et_username, "zhang");
        type(activity, R.id.et_password, "123456");
        activity.findViewById(R.id.btn_login).performClick();
        await(activity::isFinishing);
        nextStarted();
        return Robolectric.setupActivity(MainActivity.class);
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** A finger drags over the view by dy pixels, down when positive. */
    public static void pull(View view, float dy) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 500, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_UP, 10, 500 + dy, 0));
    }

    /** The class name of the activity started next, or null. */
    public static String nextStarted() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }
}
