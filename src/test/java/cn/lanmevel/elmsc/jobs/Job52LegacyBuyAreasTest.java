/*
 * Ends the splash and starts each legacy buy-area screen by class name, with its extras. Most
 * checks pair a found item with one that must be absent, so each filter must both show what it
 * chose and hide the rest: a store-type tab, a price band and a category given by id and name.
 */
package cn.lanmevel.elmsc.jobs;

import cn.lanmevel.elmsc.start.Phone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/** Job 52, the legacy buy areas started by intent: 中易购 by store type, 优享购 by price band, 发现好店, a recommended category. */
@RunWith(RobolectricTestRunner.class)
public class Job52LegacyBuyAreasTest {
    private final Phone phone = new Phone(System.out);

    @After
    public void stop() {
        phone.stop();
    }

    @Test
    public void browseTheLegacyBuyAreas() throws Exception {
        phone.start().waitFor(1500).tap("llCountDown");
        // menuid=1 goes in as a name=value extra string.
        phone.startActivity("cn.lanmevel.elmsc.home.easytobuy.EasyTobuyActivity", "menuid=1");
        assertNotNull(phone.find(" 直营  原木抽纸 24 包"));
        phone.tap("生鲜水果");
        assertNotNull(phone.find("红富士苹果"));
        // After 生鲜水果 is tapped the earlier item is gone, so the tab replaces the list rather than
        // adding to it.
        assertNull(phone.find(" 直营  原木抽纸 24 包"));

        phone.startActivity("cn.lanmevel.elmsc.home.enjoybuy.EnjoybuyActivity", "menuid=2").tap("enjoy_2000_above");
        assertNotNull(phone.find("¥2799.00"));
        // The cheaper item is hidden under the 2000-and-above band.
        assertNull(phone.find("¥45.90"));

        phone.startActivity("cn.lanmevel.elmsc.home.searchgoods.v.FindStoreActivity");
        assertNotNull(phone.find("鲜果坊"));
        // Two extras, the category's id and its name, both given as name=value strings.
        phone.startActivity("cn.lanmevel.elmsc.home.searchgoods.v.RecommendActivity", "id=3", "name=数码家电");
        assertNotNull(phone.find("星辰 X1 手机"));
        // An item from another category must not appear under this one.
        assertNull(phone.find("红富士苹果"));
    }
}
