/*
 * Holder for a points-earning task row: sdvIcon and tvName are injected through @Bind, and
 * bindViewHolder writes the task's name into tvName and reads no other field.
 */
package cn.lanmevel.elmsc.mine.integral.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.mine.integral.m.IntegralTaskEntity;
import cn.lanmevel.elmsc.widget.adapter.BaseViewHolder;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Description :获取积分项目的holder
 */
public class IntegralHolder extends BaseViewHolder<IntegralTaskEntity> {
    @Bind(R.id.sdvIcon)
    SimpleDraweeView sdvIcon;
    @Bind(R.id.tvName)
    TextView tvName;

    public IntegralHolder(View view) {
        super(view);
    }

    @Override
    public void bindViewHolder(IntegralTaskEntity data, int position) {
        tvName.setText(data.name);
    }
}
