/*
 * Drives the app by touch through a Phone helper on a 360 by 740 dp configuration with native
 * graphics. The path runs from the start screen through login, the cart, checkout, order
 * submission, the personal centre and a product page. Touch targets are given either as view ids
 * or as visible text. Checks on the current activity class after login, checkout and opening a
 * product pin where those steps must land.
 */
package cn.lanmevel.elmsc.res;

import cn.lanmevel.elmsc.home.comfrimorder.ConfirmOrderActivity;
import cn.lanmevel.elmsc.home.zuhegoods.view.GoodsActivity;
import cn.lanmevel.elmsc.main.MainActivity;
import cn.lanmevel.elmsc.start.Phone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;

/**
 * On a phone of 360 by 740 dp, the screens from the start are walked by touch: each control touched has a size,
 * lies on the screen and takes the finger itself.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreensFitTest {
    /**
     * The helper is handed System.out and is stopped after every test, including failed ones.
     */
    private final Phone phone = new Phone(System.out);

    @After
    public void stop() {
        phone.stop();
    }

    @Test
    public void screensFromTheStartAreReachedByTouch() throws Exception {
        // The banner pager is swiped left twice before its button is touched, so the button is
        // reached from a later page.
        phone.start().waitFor(6000).swipe("vp_banner", "left").swipe("vp_banner", "left").touch("button").waitFor(1000);
        phone.touch("ivClose").touch("分类").touch("购物车");
        // Logs in with the account and password that the server tests also use, so the login
        // reaches MainActivity.
        phone.type("etPhone", "13800000000").type("etPassword", "123456").touch("mbLogin").waitFor(1000);
        assertEquals(MainActivity.class, phone.activity().getClass());
        // Editing and finishing the cart, then ticking a cart item, is what lets the checkout step
        // open ConfirmOrderActivity.
        phone.touch("ivClose").touch("购物车").touch("编辑").touch("完成").touch("cbCartCheck").touch("结算");
        assertEquals(ConfirmOrderActivity.class, phone.activity().getClass());
        // After the order is submitted, going back brings up a leave confirmation that must be
        // accepted before the personal centre tabs can be reached.
        phone.touch("Submit_Order").waitFor(1500).back().touch("确认离开").waitFor(1000).back().waitFor(1000).touch("个人中心").touch("账户管理").back().touch("设置").back().touch("首页").touch("星辰 X1 手机");
        assertEquals(GoodsActivity.class, phone.activity().getClass());
        phone.touch("加入购物车");
    }
}
