/*
 * Robolectric tests that drive the app's screens against a ParkServer read from stubs/park.json.
 * Each test changes server state through data or merchant() where needed, then acts through typed
 * text, clicks, synthetic drags or direct activity calls. Checks read toasts, view text, recorded
 * started intents and whether an activity is finishing. Server replies arrive asynchronously, so
 * await polls a condition while idling the main looper, and login() is the shared step that signs
 * in as zhang and returns a new MainActivity.
 */
package com.cydarel.parkclient.navmenu.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.*;
import android.widget.*;

import com.cydarel.parkclient.ParkApplication;
import com.cydarel.parkclient.R;
import com.cydarel.parkclient.base.GlobalFun;
import com.cydarel.parkclient.http.Api;
import com.cydarel.parkclient.login.ui.*;
import com.cydarel.parkclient.navmenu.db.DBUtil;
import com.cydarel.parkclient.utils.*;
import com.google.gson.*;
import com.google.zxing.*;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowToast;

import java.security.Permission;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

import parkserver.ParkServer;

@RunWith(RobolectricTestRunner.class)
public class ParkClientTest {

    private ParkServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 takes a free port, and a new server per test rereads park.json, so passwords,
        // settings, tokens and records changed by one test do not reach the next.
        server = new ParkServer(0, "stubs/park.json");
        HttpClientUtil.setBaseUrl(server.url());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void loginRefusesEmptyFieldsAndWrongPassword() {
        LoginActivity activity = Robolectric.setupActivity(LoginActivity.class);
        // Empty fields are refused without a server call, so their toasts are checked at once;
        // only the wrong password needs await.
        activity.login(null);
        assertEquals("用户名不能为空", toast());
        type(activity, R.id.et_username, "zhang");
        activity.login(null);
        assertEquals("密码不能为空", toast());
        type(activity, R.id.et_password, "wrong");
        activity.login(null);
        await(() -> "用户名或密码错误".equals(toast()));
    }

    @Test
    public void homePullDownRedrawsOrLogsOutAnUnknownToken() {
        MainActivity main = login();
        View home = main.findViewById(R.id.home_refresh);
        // merchant() returns the live JSON entry, so this edit appears in the next reply.
        server.merchant("zhang").addProperty("remainingCost", 99);
        // 400px down divided by the display density stays above the stub layout's 64dp threshold
        // for any density up to 6.25, so onRefresh fires.
        pull(home, 400);
        await(() -> text(main, R.id.tv_cost).equals("99.0元"));
        assertEquals("3", text(main, R.id.tv_order));
        // The server never issued this token, so non-login calls now answer status -100 with
        // 登录已失效, which must bring back LoginActivity.
        SPUtils.setSharedStringData(main, "token", "stale");
        pull(home, 400);
        loggedOut(main);
    }

    @Test
    public void payTabDrawsPayUrlAndLogsOutOnNewPassword() {
        MainActivity main = login();
        main.findViewById(R.id.tab_pay).performClick();
        ImageView qr = main.findViewById(R.id.iv_qr);
        // Passes once the pay tab's image decodes to exactly the pay URL the app holds; until then
        // decode returns error text.
        await(() -> qr.getDrawable() != null && decode(qr).equals(GlobalFun.getPayUrl()));
        // A second MainActivity is created and destroyed, and the count of Timer- threads must
        // return to its earlier value.
        long timers = timers();
        Robolectric.buildActivity(MainActivity.class).setup().destroy();
        await(() -> timers() == timers);
        // The server's entry now holds a password other than the one used at login; the next
        // record refresh must end at LoginActivity.
        server.merchant("zhang").addProperty("password", "changed");
        pull(main.findViewById(R.id.record_refresh), 400);
        loggedOut(main);
    }

    @Test
    public void logOutForgetsTheToken() {
        MainActivity main = login();
        assertTrue(Robolectric.setupActivity(LoginActivity.class).isFinishing());
        assertEquals(MainActivity.class.getName(), started());
        main.findViewById(R.id.tab_setting).performClick();
        main.findViewById(R.id.setting_account_out).performClick();
        loggedOut(main);
        assertEquals("", GlobalFun.getToken());
    }

    @Test
    public void changeIpSavesAddressForNextStart() throws Exception {
        ChangeIpActivity activity = Robolectric.setupActivity(ChangeIpActivity.class);
        type(activity, R.id.et_net, "not an address");
        activity.save();
        assertEquals("无效地址，请重新设置", toast());
        type(activity, R.id.et_net, server.url());
        // Saving a valid address is expected to call System.exit; this manager turns that into a
        // catchable SecurityException, and its empty checkPermission lets every other check pass.
        System.setSecurityManager(new SecurityManager() {
            public void checkExit(int status) {
                throw new SecurityException();
            }

            public void checkPermission(Permission perm) { }
        });
        try {
            assertThrows(SecurityException.class, activity.findViewById(R.id.default_toolbar_right_text)::performClick);
        } finally {
            System.setSecurityManager(null);
        }
        // The client is reset to Api.BASE_URL and onCreate reruns, so the login after it depends
        // on startup picking up the address saved above.
        HttpClientUtil.setBaseUrl(Api.BASE_URL);
        ((ParkApplication) RuntimeEnvironment.getApplication()).onCreate();
        login();
    }

    @Test
    public void modifyPwdChecksFieldsAndOldPassword() {
        login();
        ModifyPwdActivity activity = Robolectric.setupActivity(ModifyPwdActivity.class);
        type(activity, R.id.et_old_pwd, "bad");
        type(activity, R.id.et_new_pwd, "abc");
        // The confirm field is still empty, so new password abc fails locally with the mismatch
        // toast, before any server call.
        activity.save();
        assertEquals("两次输入的新密码不一致", toast());
        type(activity, R.id.et_confirm_pwd, "abc");
        activity.save();
        await(() -> "原密码错误".equals(toast()));
        type(activity, R.id.et_old_pwd, "123456");
        activity.save();
        await(activity::isFinishing);
        // Read from the app's local DBUtil store, so the app itself must record the new password.
        assertEquals("abc", DBUtil.merchantBeanById(GlobalFun.getUid()).getPassword());
    }

    @Test
    public void aboutShowsNameAndVersion() {
        AboutActivity activity = Robolectric.setupActivity(AboutActivity.class);
        assertEquals("停车场商户端 1.0", text(activity, R.id.tv_about));
    }

    @Test
    public void modifySetChecksFieldsThenSaves() {
        ModifySetActivity activity = Robolectric.setupActivity(ModifySetActivity.class);
        for (int id : new int[]{R.id.et_discount, R.id.et_maxmin, R.id.et_deduction}) type(activity, id, "1");
        activity.save();
        // With no login yet the app holds no token the server issued, so the reply is 登录已失效.
        await(() -> "登录已失效".equals(toast()));
        login();
        activity = Robolectric.setupActivity(ModifySetActivity.class);
        type(activity, R.id.et_maxmin, " ");
        activity.save();
        assertEquals("减免分钟不能为空", toast());
        type(activity, R.id.et_maxmin, "45");
        activity.sp_chargeType.setSelection(2);
        activity.findViewById(R.id.activity_change_save).performClick();
        await(() -> "修改成功".equals(toast()));
        assertEquals("分钟数减免: 45分钟", text(login(), R.id.ll_payType));
    }

    @Test
    public void payListPagesAndStopsAtShortPage() throws Exception {
        // Adds 22 copies of the first record, 京A0 to 京A21 with inTime 0 to 21; the server sorts by
        // inTime, highest first.
        JsonArray records = server.data.getAsJsonArray("records");
        for (int i = 0; i < 22; i++) {
            JsonObject record = records.get(0).getAsJsonObject().deepCopy();
            record.addProperty("carNumber", "京A" + i);
            record.addProperty("inTime", i);
            records.add(record);
        }
        login();
        PayListActivity activity = Robolectric.setupActivity(PayListActivity.class);
        await(() -> activity.data.size() == 20);
        pullUp(activity);
        // 25 rows in all imply 3 earlier records for this merchant, sorted ahead of the copies, so
        // position p holds 京A(24 - p): 19 gives 京A5 and 24 gives 京A0.
        assertTrue(text(activity.recyclerView.getLayoutManager().findViewByPosition(19)).startsWith("京A5\n"));
        await(() -> activity.data.size() == 25);
        assertEquals("京A0", activity.data.get(24).getCarNumber());
        // Page 2 held only 5 of a possible 20 rows, so another pull must not load more and the
        // private page field stays 2.
        pullUp(activity);
        java.lang.reflect.Field page = PayListActivity.class.getDeclaredField("page");
        page.setAccessible(true);
        assertEquals(2, page.get(activity));
    }

    /**
     * Checks the condition, idles the main looper so posted work runs, sleeps about 9 ms and
     * repeats; fails once 10 s pass with it still false.
     */
    private static void await(BooleanSupplier condition) {
        for (long end = System.currentTimeMillis() + 10_000; !condition.getAsBoolean(); LockSupport.parkNanos(9_000_000)) {
            assertTrue(System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static MainActivity login() {
        LoginActivity activity = Robolectric.setupActivity(LoginActivity.class);
        type(activity, R.id.et_username, "zhang");
        type(activity, R.id.et_password, "123456");
        activity.findViewById(R.id.btn_login).performClick();
        await(activity::isFinishing);
        assertEquals(MainActivity.class.getName(), started());
        // Robolectric only records started intents, so MainActivity is built here by hand.
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        assertEquals("东门停车场", text(main, R.id.tv_name));
        return main;
    }

    private static void loggedOut(Activity activity) {
        await(activity::isFinishing);
        assertEquals(LoginActivity.class.getName(), started());
    }

    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return text(activity.findViewById(id));
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Idles the looper so pending work settles, then sends just DOWN at y 500 and UP at 500 + dy;
     * the stub layout acts on that distance alone.
     */
    private static void pull(View view, float dy) {
        shadowOf(Looper.getMainLooper()).idle();
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 500, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_UP, 10, 500 + dy, 0));
    }

    /**
     * The stub loads more only when the list cannot scroll further down, so it scrolls to the last
     * row and waits for that before dragging up.
     */
    private static void pullUp(PayListActivity activity) {
        activity.recyclerView.scrollToPosition(activity.data.size() - 1);
        await(() -> !activity.recyclerView.canScrollVertically(1));
        pull((View) activity.refreshLayout, -400);
    }

    /**
     * java.util.Timer names unnamed threads Timer-0, Timer-1 and so on, so this counts live
     * timers.
     */
    private static long timers() {
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t.getName().startsWith("Timer-")).count();
    }

    /**
     * Each call takes one recorded startActivity intent off Robolectric's list, so each expected
     * start is read once.
     */
    private static String started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * Assumes a 700 by 700 bitmap; PURE_BARCODE tells ZXing the image holds only an unrotated
     * code, and a failed decode returns exception text that fails the caller's comparison.
     */
    private static String decode(ImageView view) {
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        int[] pixels = new int[700 * 700];
        bitmap.getPixels(pixels, 0, 700, 0, 0, 700, 700);
        try {
            return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(700, 700, pixels))),
                    java.util.Map.of(DecodeHintType.PURE_BARCODE, true)).getText();
        } catch (Exception e) {
            return e.toString();
        }
    }
}
