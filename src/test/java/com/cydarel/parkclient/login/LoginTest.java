package com.cydarel.parkclient.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.cydarel.parkclient.ParkTestBase;
import com.cydarel.parkclient.R;
import com.cydarel.parkclient.base.GlobalFun;
import com.cydarel.parkclient.login.ui.LoginActivity;
import com.cydarel.parkclient.navmenu.db.DBUtil;
import com.cydarel.parkclient.navmenu.ui.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class LoginTest extends ParkTestBase {

    @Test
    public void loginSavesTheMerchantAndOpensTheTabs() throws Exception {
        LoginActivity activity = Robolectric.setupActivity(LoginActivity.class);
        type(activity, R.id.et_username, "zhang");
        type(activity, R.id.et_password, "123456");
        activity.findViewById(R.id.btn_login).performClick();
        await(activity::isFinishing);
        assertEquals(MainActivity.class.getName(), nextStarted());
        assertFalse(GlobalFun.getToken().isEmpty());
        assertEquals("东门停车场", DBUtil.merchantBeanById(GlobalFun.getUid()).getName());

        Activity main = Robolectric.setupActivity(MainActivity.class);
        assertEquals("首页", text(main.getWindow().getDecorView(), R.id.tab_home));
        assertEquals("东门停车场", text(main.getWindow().getDecorView(), R.id.tv_name));

        // a start with the saved token goes straight on
        assertTrue(Robolectric.setupActivity(LoginActivity.class).isFinishing());
        assertEquals(MainActivity.class.getName(), nextStarted());
    }

    @Test
    public void emptyFieldsAndWrongPasswordAreRefused() throws Exception {
        LoginActivity activity = Robolectric.setupActivity(LoginActivity.class);
        activity.login();
        assertEquals("用户名不能为空", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.et_username, "zhang");
        activity.login();
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());

        type(activity, R.id.et_password, "wrong");
        activity.login();
        await(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        assertNull(nextStarted());
        assertTrue(GlobalFun.getToken().isEmpty());
    }
}
