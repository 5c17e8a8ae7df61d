package com.cydarel.parkclient.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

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
        View tabs = loggedIn().getWindow().getDecorView();
        assertFalse(GlobalFun.getToken().isEmpty());
        assertEquals("123456", DBUtil.merchantBeanById(GlobalFun.getUid()).getPassword());
        assertEquals("设置", text(tabs, R.id.tab_setting));
        assertEquals("东门停车场", text(tabs.findViewById(R.id.home_refresh), R.id.tv_name));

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
        assertNull(nextStarted());
        assertTrue(GlobalFun.getToken().isEmpty());
    }
}
