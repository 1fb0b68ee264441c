/*
 * Fills one list row from a NetworksEntity: the name goes to tvName, and the wealth, after a fixed
 * label, goes to tvValue.
 */
package cn.lanmevel.elmsc.mine.networks.v;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.mine.networks.m.NetworksEntity;
import cn.lanmevel.elmsc.widget.adapter.BaseViewHolder;

import com.facebook.drawee.view.SimpleDraweeView;

public class NetworksViewHolder extends BaseViewHolder<NetworksEntity> {
    @Bind(R.id.sdvIcon)
    SimpleDraweeView sdvIcon;
    @Bind(R.id.tvName)
    TextView tvName;
    @Bind(R.id.tvValue)
    TextView tvValue;

    public NetworksViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindViewHolder(NetworksEntity networksEntity, int position) {
        tvName.setText(networksEntity.name);
        // String concatenation turns the int into text; for example, a wealth of 120 shows as the
        // label followed by 120.
        tvValue.setText("财富值：" + networksEntity.wealth);
    }
}
