/*
 * Fills one rice list row from a RiceEntity. The name and time go straight into their text views,
 * and the value is shown with a sign chosen from the row position rather than from the entity.
 */
package cn.lanmevel.elmsc.mine.rice.v;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.mine.rice.m.RiceEntity;
import cn.lanmevel.elmsc.widget.adapter.BaseViewHolder;

public class RiceViewHolder extends BaseViewHolder<RiceEntity> {

    @Bind(R.id.tvName)
    TextView tvName;
    @Bind(R.id.tvTime)
    TextView tvTime;
    @Bind(R.id.tvValue)
    TextView tvValue;
    @Bind(R.id.tvType)
    TextView tvType;
    @Bind(R.id.rlParent)
    RelativeLayout rlParent;

    public RiceViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindViewHolder(RiceEntity riceEntity, int position) {
        tvName .setText(riceEntity.name);
        tvTime .setText(riceEntity.time);
        // 按position的奇偶显示加还是减
        if(position % 2 == 0){
            // Example: position 0 or 2 with value 5 shows "+5", and position 1 with the same value
            // shows "-5", so moving an entity to another row flips its sign.
            tvValue.setText("+" + riceEntity.value);
        } else {
            tvValue.setText("-" + riceEntity.value);
        }

    }
}
