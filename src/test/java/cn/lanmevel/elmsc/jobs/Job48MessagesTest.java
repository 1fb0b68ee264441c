/*
 * Signs in, opens the message centre and reads the first row of its list, which must be the system
 * kind with a count of 2. It follows that kind into its list and one message into the show screen,
 * then backs out three screens. Last, it posts a push payload and taps the notification it raises,
 * which must open the show screen again.
 */
package cn.lanmevel.elmsc.jobs;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.mine.message.MessageActivity;
import cn.lanmevel.elmsc.mine.message.MessageCenterActivity;
import cn.lanmevel.elmsc.mine.message.MessageShowActivity;
import cn.lanmevel.elmsc.start.Phone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** Job 48: the message centre counts each kind, lists one kind and shows a message; a push posts a notification that opens it. */
@RunWith(RobolectricTestRunner.class)
public class Job48MessagesTest {
    private final Phone phone = new Phone(System.out);

    @After
    public void stop() {
        phone.stop();
    }

    @Test
    public void messagesAreCountedListedShownAndPushOpensTheMessage() throws Exception {
        phone.start().home().login("13800000000", "123456").tap("ivClose").tap("tvRight").waitFor(500);
        assertEquals(MessageCenterActivity.class, phone.activity().getClass());
        // getChildAt(0) relies on the system kind being laid out first in the list.
        View system = ((ViewGroup) phone.find("rvList")).getChildAt(0);
        assertEquals("系统消息", ((TextView) system.findViewById(R.id.tvName)).getText().toString());
        assertEquals("2", ((TextView) system.findViewById(R.id.tvCount)).getText().toString());
        phone.tap("系统消息").waitFor(500);
        assertEquals(MessageActivity.class, phone.activity().getClass());
        phone.tap("隐私政策更新");
        assertEquals(MessageShowActivity.class, phone.activity().getClass());
        // The three backs leave the message screens, so the last check sees the notification's
        // screen and not one left over.
        phone.back().back().back();

        // In this JSON the title key is spelled titile, and notification finds the posted entry by
        // the value given under it.
        phone.push("{\"titile\":\"新订单提醒\",\"text\":\"您的订单已发货\",\"messageType\":4,\"showButton\":0,\"activityType\":0}");
        phone.notification("新订单提醒");
        assertEquals(MessageShowActivity.class, phone.activity().getClass());
    }
}
