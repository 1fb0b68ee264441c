/*
 * Displays one message item's time, picture and title, with no click handling. bindViewHolder
 * first keeps the bound ContentBean in bean. It then either writes or clears each of the three
 * views.
 */
package cn.lanmevel.elmsc.mine.message.v;

import android.net.Uri;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.mine.message.m.MessageEntity;
import cn.lanmevel.elmsc.utils.StringUtils;
import cn.lanmevel.elmsc.utils.TimeUtils;
import cn.lanmevel.elmsc.widget.adapter.BaseViewHolder;

import com.facebook.drawee.view.SimpleDraweeView;

public class MessageViewHolder extends BaseViewHolder<MessageEntity.DataBean.ContentBean> {

    @Bind(R.id.msg_item_image)
    SimpleDraweeView mIvIcon;
    @Bind(R.id.msg_item_title)
    TextView mTvTitle;
    @Bind(R.id.msg_item_time)
    TextView mTvTime;
    @Bind(R.id.msg_item_pl)
    RelativeLayout mRlParent;
    /**
     * The item most recently passed to bindViewHolder.
     */
    private MessageEntity.DataBean.ContentBean bean;

    public MessageViewHolder(View itemView) {
        super(itemView);

    }


    @Override
    public void bindViewHolder(MessageEntity.DataBean.ContentBean data, int position) {
        this.bean = data;
        // Each view is written with its value when present (a nonzero createTime and a
        // non-blank picUrl and title), and cleared otherwise.
        if (data.createTime != 0) {
            mTvTime.setText(TimeUtils.getTime(data.createTime, TimeUtils.DEFAULT_DATE_FORMAT));
        } else {
            mTvTime.setText("");
        }
        // Uri.parse is only reached with a non-blank picUrl; a null URI clears any picture left
        // from an earlier bind.
        if (!StringUtils.isBlank(data.picUrl)) {
            mIvIcon.setImageURI(Uri.parse(data.picUrl));
        } else {
            mIvIcon.setImageURI((Uri) null);
        }
        // The title is cleared rather than left alone, so an earlier row's title never shows
        // through.
        if (!StringUtils.isBlank(data.title)) {
            mTvTitle.setText(data.title);
        } else {
            mTvTitle.setText("");
        }
    }
}
