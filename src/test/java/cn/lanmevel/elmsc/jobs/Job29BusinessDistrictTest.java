/*
 * Signed out, opens 本地商圈 and changes its city in CityListActivity by touching the letter index. It
 * then enters the picked city's shop and opens one of its goods, checking the ids each intent
 * carries. Last it searches a second city and expects the empty-shop label.
 */
package cn.lanmevel.elmsc.jobs;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import cn.lanmevel.elmsc.home.businessdistrict.BusinessDistrictActivity;
import cn.lanmevel.elmsc.home.businessdistrict.citylist.activity.CityListActivity;
import cn.lanmevel.elmsc.home.store.StoreActivity;
import cn.lanmevel.elmsc.home.zuhegoods.view.GoodsActivity;
import cn.lanmevel.elmsc.start.Phone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** Job 29: the local business district; with no fix a city is picked by its letter, its shop and a goods open; a searched city without shops shows none. */
@RunWith(RobolectricTestRunner.class)
public class Job29BusinessDistrictTest {
    private Phone phone;

    @After
    public void stop() {
        phone.stop();
    }

    @Test
    public void citiesByLetterAndSearchShowTheirShops() throws Exception {
        phone = new Phone(System.out).start().home().tap("本地商圈").waitFor(1500).tap("ivClose");
        assertEquals(BusinessDistrictActivity.class, phone.activity().getClass());
        phone.tap("tvAddress").waitFor(500);
        assertEquals(CityListActivity.class, phone.activity().getClass());
        View letters = phone.find("cityLetterListView");
        // Taking the index as 26 equal bands, 6.5/26 of its height is the middle of the seventh
        // band, away from either edge.
        float y = letters.getHeight() * 6.5f / 26; // "G"
        // A down and an up at the same point make one complete touch on the strip.
        letters.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, y, 0));
        letters.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, y, 0));
        phone.waitFor(300).tap("广州市").waitFor(1000);
        assertEquals("广州市", ((TextView) phone.find("tvAddress")).getText().toString());
        phone.tap("进店");
        assertEquals(StoreActivity.class, phone.activity().getClass());
        // These extras are what StoreActivity and GoodsActivity receive, so the checks tie each
        // tapped row to its id.
        assertEquals("1", phone.activity().getIntent().getStringExtra("storeid"));
        phone.back().tap("原味腰果");
        assertEquals(GoodsActivity.class, phone.activity().getClass());
        assertEquals("1041", phone.activity().getIntent().getStringExtra("prodid"));

        // Back on the district screen, tvAddress reopens the city list, whose search box finds the
        // second city by name.
        phone.back().tap("tvAddress").tap("llSearchLayout").type("etSearch", "北海").tap("北海市").waitFor(1000);
        assertNotNull(phone.find("暂无店铺"));
    }
}
