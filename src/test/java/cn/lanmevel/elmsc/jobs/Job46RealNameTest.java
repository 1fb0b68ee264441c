/*
 * Signs in with a second account and opens real-name verification, expecting the submit form. An
 * empty submit must ask for the name. It then fills in the name and id number, takes the picker's
 * default date, ticks the long-term box and submits. Opening the same entry again then shows the
 * status screen, which must show the pending state, the name and the masked id number.
 */
package cn.lanmevel.elmsc.jobs;

import android.widget.TextView;

import cn.lanmevel.elmsc.mine.user.realname.RealNameFinishedActivity;
import cn.lanmevel.elmsc.mine.user.realname.RealNameStatusActivity;
import cn.lanmevel.elmsc.mine.user.realname.RealNameSubmitActivity;
import cn.lanmevel.elmsc.start.Phone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 46: an uncertified user's real-name form refuses a missing name, then goes under review, showing what was submitted. */
@RunWith(RobolectricTestRunner.class)
public class Job46RealNameTest {
    private final Phone phone = new Phone(System.out);

    @After
    public void stop() {
        phone.stop();
    }

    /**
     * Reads the text of the view found by id or label; the cast fails if that view is not a
     * TextView.
     */
    private String text(String id) {
        return ((TextView) phone.find(id)).getText().toString();
    }

    @Test
    public void submittedRealNameGoesUnderReview() throws Exception {
        phone.start().home().login("13900000000", "654321").tap("账户管理").tap("账号安全").tap("实名认证");
        assertEquals(RealNameSubmitActivity.class, phone.activity().getClass());
        phone.tap("btnSubmit");
        assertTrue(phone.screen().contains("请输入真实姓名"));

        phone.type("etName", "李四").type("etIdCard", "11010119920202123x").tap("tvDate1").tap("确定").tap("cbLong");
        phone.tap("btnSubmit").waitFor(500);
        assertEquals(RealNameFinishedActivity.class, phone.activity().getClass());
        phone.back().tap("实名认证").waitFor(500);
        assertEquals(RealNameStatusActivity.class, phone.activity().getClass());
        assertEquals("实名认证审核中", text("tvContent"));
        assertEquals("李四", text("tvName"));
        // The mask keeps the first and last characters and turns the lower-case x into X: 18
        // characters in, 1 + 16 stars + X = 18 out.
        assertEquals("1****************X", text("tvIdCard"));
    }
}
