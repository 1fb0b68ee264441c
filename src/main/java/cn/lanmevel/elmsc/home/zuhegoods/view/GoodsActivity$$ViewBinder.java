/*
 * Binds GoodsActivity's view fields from its layout and wires its clicks, in the form
 * ButterKnife's ViewBinder expects. bind looks up each required id, casts it to the field's type
 * and stores it on the target. Seven of the views also get a DebouncingOnClickListener that
 * forwards to the target's single onClick, which switches on the view id. unbind clears all eleven
 * fields, so the activity no longer holds its views.
 */
package cn.lanmevel.elmsc.home.zuhegoods.view;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.main.widget.MainViewPager;

public class GoodsActivity$$ViewBinder<T extends GoodsActivity> implements ButterKnife.ViewBinder<T>{
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source){
        View view;
        // findRequiredView fails when the id is absent from the layout; the description string
        // only names the field and method in that failure.
        view = (View)finder.findRequiredView(source, R.id.goods_return, "field 'goodsReturn' and method 'onClick'");
        // castView casts the found view to the field's declared type, so a layout view of another
        // type fails here rather than later.
        target.goodsReturn = finder.castView(view, R.id.goods_return, "field 'goodsReturn'");
        // The debouncing listener collapses rapid repeated taps into one call, so a double tap
        // does not run onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View v){
                target.onClick(v);
            }
        });
        // TableLayout gets no listener; the activity drives tab selection by linking it to the
        // pager.
        target.TableLayout = finder.castView((View)finder.findRequiredView(source, R.id.TableLayout, "field 'TableLayout'"), R.id.TableLayout, "field 'TableLayout'");
        view = (View)finder.findRequiredView(source, R.id.goods_more, "field 'goodsMore' and method 'onClick'");
        target.goodsMore = finder.castView(view, R.id.goods_more, "field 'goodsMore'");
        view.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View v){
                target.onClick(v);
            }
        });
        view = (View)finder.findRequiredView(source, R.id.Baby_phone, "field 'BabyPhone' and method 'onClick'");
        target.BabyPhone = finder.castView(view, R.id.Baby_phone, "field 'BabyPhone'");
        view.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View v){
              target.onClick(v);
            }
        });
        // babyIscollect gets no listener: collect taps come through babyCollectLayout, and the
        // activity only swaps this view's image.
        target.babyIscollect = finder.castView((View)finder.findRequiredView(source, R.id.baby_iscollect, "field 'babyIscollect'"), R.id.baby_iscollect, "field 'babyIscollect'");
        view = (View)finder.findRequiredView(source, R.id.baby_entry_cart, "field 'babyEntryCart' and method 'onClick'");
        target.babyEntryCart = finder.castView(view, R.id.baby_entry_cart, "field 'babyEntryCart'");
        view.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View v){
                target.onClick(v);
            }
        });
        view = (View)finder.findRequiredView(source, R.id.shop_cart, "field 'shopCart' and method 'onClick'");
        target.shopCart = finder.castView(view, R.id.shop_cart, "field 'shopCart'");
        view.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View v){
                target.onClick(v);
            }
        });
        view = (View)finder.findRequiredView(source, R.id.shop_pay, "field 'shopPay' and method 'onClick'");
        target.shopPay = finder.castView(view, R.id.shop_pay, "field 'shopPay'");
        view.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View v){
              target.onClick(v);
            }
        });
        // The pager and the cart count text are bound without listeners.
        target.goodsViewpager = finder.castView((View)finder.findRequiredView(source, R.id.goods_Viewpager, "field 'goodsViewpager'"), R.id.goods_Viewpager, "field 'goodsViewpager'");
        target.cartGoodsNum = finder.castView((View)finder.findRequiredView(source, R.id.cart_goods_num, "field 'cartGoodsNum'"), R.id.cart_goods_num, "field 'cartGoodsNum'");
        // This is the seventh clickable view; every listener here forwards to the same onClick.
        view = (View)finder.findRequiredView(source, R.id.baby_collect_layout, "field 'babyCollectLayout' and method 'onClick'");
        target.babyCollectLayout = finder.castView(view, R.id.baby_collect_layout, "field 'babyCollectLayout'");
        view.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View v){
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind(T target){
        target.goodsReturn = null;
        target.TableLayout = null;
        target.goodsMore = null;
        target.BabyPhone = null;
        target.babyIscollect = null;
        target.babyEntryCart = null;
        target.shopCart = null;
        target.shopPay = null;
        target.goodsViewpager = null;
        target.cartGoodsNum=null;
        target.babyCollectLayout=null;
    }
}
