/*
 * Compound view that shows the receiver's icon, address tip, name, phone and address in an order's
 * details. Each setter pushes one value straight into its bound view.
 */
package cn.lanmevel.elmsc.mine.order.v;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.base.widget.BaseCombinationView;

/**
 * @Description: 订单详情中收获人信息
 */

@Deprecated
public class OrderDetailAddress extends BaseCombinationView {

    @Bind(R.id.ivIcon)
    ImageView ivIcon;
    @Bind(R.id.tvAddressTip)
    TextView tvAddressTip;
    @Bind(R.id.tvName)
    TextView tvName;
    @Bind(R.id.tvPhone)
    TextView tvPhone;
    @Bind(R.id.tvAddress)
    TextView tvAddress;

    public OrderDetailAddress(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        // The base class uses this layout, which must contain every id bound below.
        return R.layout.order_detail_address;
    }

    public void setIvIcon(String url) {
        // url must not be null, because Uri.parse rejects null; the resulting URI is handed to the
        // ImageView to load.
        ivIcon.setImageURI(Uri.parse(url));
    }

    public void setTvAddressTip(String addressTip) {
        tvAddressTip.setText(addressTip);
    }

    public void setTvName(String name) {
        tvName.setText(name);
    }

    public void setTvPhone(String phone) {
        tvPhone.setText(phone);
    }

    public void setTvAddress(String address) {
        tvAddress.setText(address);
    }
}
