/*
 * Shows one saved username in a list row and reports taps through the base holder's sub. Tapping
 * the row emits the name as a String, and tapping the delete icon emits the row position as an
 * Integer. Subscribers to getObservable therefore have to tell the two types apart.
 * createObservable runs in the constructor, before any bindViewHolder call.
 */
package cn.lanmevel.elmsc.login.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.login.m.UserNameEntity;
import cn.lanmevel.elmsc.widget.adapter.BaseViewHolder;

import rx.Observable;

/**
 * @描述 用户名列表项的ViewHolder
 */
public class UserNameHolder extends BaseViewHolder<UserNameEntity> {
    @Bind(R.id.tvName)
    TextView tvName;
    @Bind(R.id.ivDelete)
    ImageView ivDelete;

    public UserNameHolder(View itemView) {
        super(itemView);
        createObservable();
    }

    @Override
    public void bindViewHolder(final UserNameEntity entity, final int position) {
        tvName.setText(entity.name);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Emits the name itself, which a listener can use to fill in a login field.
                sub.onNext(entity.name);
            }
        });
        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is captured at bind time, so the value emitted is the one from the
                // last bind of this row.
                sub.onNext(position);
            }
        });
    }

    @Override
    public Observable<Object> getObservable() {
        return observable;
    }
}
