package com.cydarel.parkclient.navmenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import com.cydarel.parkclient.ParkTestBase;
import com.cydarel.parkclient.R;
import com.cydarel.parkclient.base.GlobalFun;
import com.cydarel.parkclient.login.ui.LoginActivity;
import com.cydarel.parkclient.navmenu.ui.MainActivity;
import com.cydarel.parkclient.utils.SPUtils;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;

import java.io.InputStream;
import java.net.URL;

public class TabsTest extends ParkTestBase {

    @Test
    public void homePullDownShowsTheServersFigures() throws Exception {
        View home = loggedIn().findViewById(R.id.home_refresh);
        assertEquals("320.5元", text(home, R.id.tv_cost));
        assertEquals("固定扣款减免: 5.0元", text(home, R.id.ll_payType));
        server.merchant("zhang").addProperty("remainingCost", 99);
        pull(home, 400);
        await(() -> text(home, R.id.tv_cost).equals("99.0元"));
        assertEquals("3", text(home, R.id.tv_order));
    }

    @Test
    public void unknownTokenLeadsToLogin() throws Exception {
        MainActivity main = loggedIn();
        SPUtils.setSharedStringData(main, "token", "stale");
        pull(main.findViewById(R.id.home_refresh), 400);
        await(main::isFinishing);
        assertEquals(LoginActivity.class.getName(), nextStarted());
        assertEquals("", GlobalFun.getUid());
    }

    @Test
    public void payTabShowsTheServersPayUrlAsQrCode() throws Exception {
        MainActivity main = loggedIn();
        main.findViewById(R.id.tab_pay).performClick();
        ImageView qr = main.findViewById(R.id.iv_qr);
        await(() -> qr.getDrawable() != null && decode(qr).equals(GlobalFun.getPayUrl()));
        assertTrue(decode(qr).startsWith(server.url() + "/pay/scan?mid=m1&code="));
    }

    @Test
    public void passwordChangedOnTheServerLogsOut() throws Exception {
        MainActivity main = loggedIn();
        server.merchant("zhang").addProperty("password", "changed");
        pull(main.findViewById(R.id.record_refresh), 400);
        await(main::isFinishing);
        assertEquals(LoginActivity.class.getName(), nextStarted());
    }

    @Test
    public void logOutForgetsTheToken() throws Exception {
        MainActivity main = loggedIn();
        String token = GlobalFun.getToken();
        main.findViewById(R.id.tab_setting).performClick();
        main.findViewById(R.id.setting_account_out).performClick();
        await(main::isFinishing);
        assertEquals(LoginActivity.class.getName(), nextStarted());
        assertEquals("", GlobalFun.getToken());
        try (InputStream in = new URL(server.url() + "/pay/merch/userInfo?token=" + token).openStream()) {
            assertTrue(new String(in.readAllBytes(), "UTF-8").contains("\"status\":-100"));
        }
    }

    private static String decode(ImageView view) {
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        try {
            return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
        } catch (Exception e) {
            return e.toString();
        }
    }
}
