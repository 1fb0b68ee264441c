/*
 * A full-screen popup where the buyer picks attribute values and a quantity, then chooses cart,
 * buy or confirm. setBabyEntity fills in the image, price and stock and creates the
 * BabyAttriAdapter. The adapter's refresh callback is forwarded to DialogListener.Datarefresh. The
 * host then reads the selection through getValueMap and getValue, and the quantity through
 * getNumber. setVisibleLayout picks which button bar is shown, and each action button calls the
 * listener and then dismisses.
 */
package cn.lanmevel.elmsc.home.zuhegoods.dialog;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.base.widget.BasePopupwindow;
import cn.lanmevel.elmsc.home.babydetail.m.BabyEntity;
import cn.lanmevel.elmsc.home.zuhegoods.fragment.GoodsFragment;
import cn.lanmevel.elmsc.utils.StringUtils;
import cn.lanmevel.elmsc.utils.ToastUtils;
import cn.lanmevel.elmsc.utils.MoneyUtils;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 详情属性选择页面
 */
public class BabyAttriDialog extends BasePopupwindow {
    /**
     * Null until setBabyEntity gets a non-null entity. getValueMap dereferences it, so that call
     * must come first.
     */
    private BabyAttriAdapter adapter;
    //已选规格id和对应的属性值id
    private HashMap<String, String> selectProMap;
    private Context context;
    private List<BabyEntity.ProductDetail.Attr> mList;
    private GoodsFragment fragemnt;
    private BabyEntity babyentity;
    private DialogListener Listener;
    /**
     * Rebuilt from scratch on each getValue call.
     */
    private StringBuffer sb;
    /**
     * The upper bound ivAdd enforces and the limit the buy button checks against.
     */
    private int stock;
    /**
     * Stays 0 until setVisibleLayout is called.
     */
    private int downtype;
    @Bind(R.id.tvIcon)
    SimpleDraweeView tvIcon;//规格图标
    @Bind(R.id.tvPrice)
    TextView tvPrice;//单价
    @Bind(R.id.tvInventory)
    TextView tvInventory;//库存
    @Bind(R.id.baby_atrri_listview)
    RecyclerView Listview;
    @Bind(R.id.ivSub)
    ImageView ivSub;//减少
    @Bind(R.id.etNumber)
    TextView etNumber;//数量
    @Bind(R.id.ivAdd)
    ImageView ivAdd;//增加
    @Bind(R.id.attri_sure)
    TextView attriSure;//购物车确定
    @Bind(R.id.rlParent)
    RelativeLayout rlParent;
    @Bind(R.id.attri_num_layout)
    LinearLayout attriNumLayout;
    @Bind(R.id.baby_atrri_scrow)
    ScrollView babyAtrriScrow;
    @Bind(R.id.attri_choose_cart)
    TextView attriChooseCart;
    @Bind(R.id.attri_choose_buy)
    TextView attriChooseBuy;
    @Bind(R.id.attri_choose_layout)
    LinearLayout attriChooseLayout;
    @Bind(R.id.attri_bottom_layout)
    LinearLayout attriBottomLayout;
    @Bind(R.id.tv_goods_name)
    TextView tvGoodsName;

    /**
     * rlParent is used right after super, so the views must already be bound by then. Tapping this
     * outer layout closes the popup.
     */
    public BabyAttriDialog(Context mContext, GoodsFragment fragemnt) {
        super(mContext);
        this.context = mContext;
        this.fragemnt = fragemnt;
        rlParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setBabyEntity(BabyEntity entity) {
        // A null entity returns before anything is set, which leaves adapter null.
        if (entity != null) {
            tvIcon.setImageURI(Uri.parse(entity.data.picUrl));
        } else {
            return;
        }
        // prodType 11 shows the attribute list; 12 hides it and shows nameMain instead. Any other
        // value leaves both views as the layout set them.
        if (entity.data.prodType == 11) {
            tvGoodsName.setVisibility(View.GONE);
            babyAtrriScrow.setVisibility(View.VISIBLE);
        } else if (entity.data.prodType == 12) {
            tvGoodsName.setVisibility(View.VISIBLE);
            babyAtrriScrow.setVisibility(View.GONE);
            tvGoodsName.setText(entity.data.nameMain);
        }
        String squares = context.getString(R.string.rmbString) + MoneyUtils.formatMoney(entity.data.priceSell);
        // eggType 1 shows cash only, 2 shows cash plus priceEgg vouchers, and 3 shows vouchers
        // only. Any other value leaves tvPrice unchanged.
        if (entity.data.eggType == 1) {
            tvPrice.setText(squares);
        } else if (entity.data.eggType == 2) {
            tvPrice.setText(squares + "+" + entity.data.priceEgg + "抵用券");
        } else if (entity.data.eggType == 3) {
            tvPrice.setText(entity.data.priceEgg + "抵用券");
        }
        //可售库存
        stock = (int) entity.data.stock;
        setStock(stock);
        tvInventory.setText("库存数量:" + MoneyUtils.formatMoneyWithoutDecimalPoint(entity.data.stock) + entity.data.stockUnit);
        mList = entity.data.attrs;
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        Listview.setLayoutManager(manager);
        // A new adapter is made on every call, so selections held by an earlier adapter are
        // dropped.
        adapter = new BabyAttriAdapter(context, mList);
        Listview.setAdapter(adapter);
        adapter.setListener(new BabyAttriAdapter.RefreshListener() {
            @Override
            public void refresh() {
                // Datarefresh is skipped until setListener has been called.
                if (Listener != null) {
                    Listener.Datarefresh();
                }
            }
        });
    }

    /**
     * Each entry becomes "specId^valueId," with a trailing comma, for example {3=9, 5=2} →
     * "3^9,5^2,". HashMap order is unspecified, so the pairs can come out in any order, and an
     * empty map gives "".
     */
    public String getValue(HashMap<String, String> valueMap) {
        sb = new StringBuffer();
        for (Map.Entry<String, String> entry : valueMap.entrySet()) {
            String specId = entry.getKey();
            String valueId = entry.getValue();
            String pair = specId + "^" + valueId;
            sb.append(pair + ",");
        }
        return sb.toString();
    }

    public HashMap<String, String> getValueMap() {
        // Forces a rebind, which re-puts each attribute's preselected pair. The map returned is
        // the adapter's own live object.
        adapter.notifyDataSetChanged();
        selectProMap = adapter.getSelectProMap();
        return selectProMap;
    }

    @Override
    protected int getWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.baby_attri_dialog;
    }

    public void setEtNumber(String value) {
        etNumber.setText(value);
    }


    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public int getNumber() {
        // A blank field counts as 1. Text that is not an integer makes parseInt throw
        // NumberFormatException.
        return StringUtils.isBlank(etNumber.getText().toString()) ? 1 : Integer.parseInt(etNumber.getText().toString());
    }

    @OnClick({
            R.id.ivSub, R.id.ivAdd,
            R.id.attri_sure, R.id.attri_choose_cart, R.id.attri_choose_buy
    })
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivSub:
                // The quantity never drops below 1 through this button.
                if (getNumber() > 1) setEtNumber(String.valueOf(getNumber() - 1));
                break;
            case R.id.ivAdd:
                // The quantity is capped at stock. With stock 5 and quantity 5 it stays 5. With
                // stock 0 a quantity of 1 stays 1, since 1 >= 0. Rewriting the value also turns a
                // blank field into "1".
                if (getNumber() >= getStock()) {
                    setEtNumber(String.valueOf(getNumber()));
                } else {
                    setEtNumber(String.valueOf(getNumber() + 1));
                }
                break;
            // The cart path does no stock check and closes even when no listener is set.
            case R.id.attri_choose_cart:
                if (Listener != null) {
                    Listener.DialogCart();
                }
                dismiss();
                break;
            case R.id.attri_choose_buy:
                if (Listener != null) {
                    // If the quantity exceeds stock, a toast is shown and DialogPay is skipped.
                    // The popup is dismissed either way.
                    if (getNumber() > getStock()) {
                        ToastUtils.showShort(context, new String[]{"库存不足无法下单"});
                    } else {
                        Listener.DialogPay();
                    }
                }
                dismiss();
                break;
            case R.id.attri_sure:
                if (Listener != null) {
                    Listener.NextDeal();
                }
                dismiss();
                break;
            default:
                break;
        }
    }


    /**
     * 1 shows the cart and buy bar. 2 and 3 both show the bottom bar with the cart_sure text. 4
     * does the same and also hides the quantity row. No branch makes that row visible again.
     */
    public void setVisibleLayout(int type) {
        downtype = type;
        if (type == 1) {
            attriChooseLayout.setVisibility(View.VISIBLE);
            attriBottomLayout.setVisibility(View.GONE);
        } else if (type == 2) {
            attriChooseLayout.setVisibility(View.GONE);
            attriBottomLayout.setVisibility(View.VISIBLE);
            attriSure.setText(R.string.cart_sure);
        } else if (type == 3) {
            attriChooseLayout.setVisibility(View.GONE);
            attriBottomLayout.setVisibility(View.VISIBLE);
            attriSure.setText(R.string.cart_sure);
        } else if (type == 4) {
            attriChooseLayout.setVisibility(View.GONE);
            attriBottomLayout.setVisibility(View.VISIBLE);
            attriNumLayout.setVisibility(View.GONE);
            attriSure.setText(R.string.cart_sure);
        }
    }

    public int getVisibleLayout() {
        return downtype;
    }

    public void setAttriSure(String sures) {
        attriSure.setText(sures);
    }

    /**
     * Returns whatever text is on attriSure, whether it came from setVisibleLayout or from
     * setAttriSure.
     */
    public String getAttisure() {
        return attriSure.getText().toString();
    }


    public void setListener(DialogListener Listener) {
        this.Listener = Listener;
    }

    /**
     * Datarefresh follows a value click, DialogPay the buy button, DialogCart the cart button and
     * NextDeal the confirm button.
     */
    public interface DialogListener {

        void Datarefresh();

        void DialogPay();

        void DialogCart();

        void NextDeal();
    }
}
