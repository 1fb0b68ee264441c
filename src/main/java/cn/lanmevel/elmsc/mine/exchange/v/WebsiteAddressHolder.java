/*
 * Fills a site-address row with the entity's name and address. The other five bound views are not
 * set during bind. They keep their layout values, or whatever an earlier owner of this reused view
 * set on them.
 */
package cn.lanmevel.elmsc.mine.exchange.v;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Bind;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.mine.exchange.m.WebsiteAddressEntity;
import cn.lanmevel.elmsc.widget.adapter.BaseViewHolder;

import com.facebook.drawee.view.SimpleDraweeView;

public class WebsiteAddressHolder extends BaseViewHolder<WebsiteAddressEntity> {
    @Bind(R.id.checkBox)
    CheckBox checkBox;
    @Bind(R.id.sdvIcon)
    SimpleDraweeView sdvIcon;
    @Bind(R.id.tvName)
    TextView tvName;
    @Bind(R.id.tvAddress)
    TextView tvAddress;
    @Bind(R.id.tvDistance)
    TextView tvDistance;
    @Bind(R.id.tvDetail)
    TextView tvDetail;
    @Bind(R.id.tvStatus)
    TextView tvStatus;
    public WebsiteAddressHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindViewHolder(WebsiteAddressEntity data, int position) {
        tvName.setText(data.name);
        tvAddress.setText(data.address);
    }

}
