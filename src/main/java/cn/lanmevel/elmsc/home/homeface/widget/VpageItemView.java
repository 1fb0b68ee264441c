/*
 * Wraps the vp_item layout as a product tile whose image, name, price text and hot badge are set
 * through separate setters once the binder has filled the fields. The constructor keeps the
 * context so the price text can read the currency string resource.
 */
package cn.lanmevel.elmsc.home.homeface.widget;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.base.widget.BaseCombinationView;
import cn.lanmevel.elmsc.utils.ImageLoadUtils;
import cn.lanmevel.elmsc.utils.MoneyUtils;

import com.facebook.drawee.view.SimpleDraweeView;

public class VpageItemView extends BaseCombinationView {
    @Bind(R.id.vp_image)
    SimpleDraweeView vpImage;
    @Bind(R.id.vp_price)
    TextView vpPrice;
    @Bind(R.id.vp_name)
    TextView vpName;
    @Bind(R.id.hot_image)
    ImageView hotImage;
    private Context context;

    public VpageItemView(Context context) {
        super(context);
        this.context=context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.vp_item;
    }

    public void setVpImage(String imageUrl){
        ImageLoadUtils.showImage(imageUrl,vpImage);
    }

    /**
     * Picks the price text from the voucher count. A voucher of 0 gives the currency string plus
     * the formatted price. A positive voucher with a nonzero price appends "+3抵用券" for voucher 3.
     * A zero price gives only "3抵用券". Comparing price with 0 unboxes it, so price must be non-null
     * whenever voucher is nonzero. A negative voucher with a nonzero price matches no branch and
     * leaves the text unchanged.
     */
    public void setVpPrice(Double price,int voucher){
       if(voucher==0){
           vpPrice.setText(context.getString(R.string.rmbString) + MoneyUtils.formatMoney(price));
       }else if(price!=0&&voucher>0){
           vpPrice.setText(context.getString(R.string.rmbString) + MoneyUtils.formatMoney(price) + "+" + voucher + "抵用券");
       }else if(price==0){
           vpPrice.setText(String.valueOf(voucher).concat("抵用券"));
       }
    }

    /**
     * true shows the hot badge; false removes it from the layout with GONE.
     */
    public void setvisible(boolean isGone){
        if(isGone){
            hotImage.setVisibility(VISIBLE);
        }else{
            hotImage.setVisibility(GONE);
        }

    }

    public void setVpName(String vpNames){
        vpName.setText(vpNames);
    }
}
