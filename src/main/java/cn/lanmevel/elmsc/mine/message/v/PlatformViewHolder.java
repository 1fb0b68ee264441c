/*
 * Keeps the bound item's content. When rlInclude is tapped, it starts MessageShowActivity with
 * that content in the WebData extra.
 */
package cn.lanmevel.elmsc.mine.message.v;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.mine.message.MessageShowActivity;
import cn.lanmevel.elmsc.mine.message.m.MessageEntity;
import cn.lanmevel.elmsc.utils.StringUtils;
import cn.lanmevel.elmsc.widget.adapter.BaseViewHolder;

import com.facebook.drawee.view.SimpleDraweeView;

@Deprecated
public class PlatformViewHolder extends BaseViewHolder<MessageEntity.DataBean.ContentBean> {

    @Bind(R.id.tvTime)
    TextView mTvTime;
    @Bind(R.id.sdvIncludeImg)
    SimpleDraweeView mSdvIncludeImg;
    @Bind(R.id.tvIncludeTitle)
    TextView mTvIncludeTitle;
    @Bind(R.id.tvIncludeBrief)
    TextView mTvIncludeBrief;
    @Bind(R.id.rlInclude)
    RelativeLayout mRlInclude;
    /**
     * Content of the item most recently bound; onClick reads it.
     */
    private String WebData;

    public PlatformViewHolder(View view) {
        super(view);
    }

    @Override
    public void bindViewHolder(MessageEntity.DataBean.ContentBean data, int position) {
        // The content is stored as it is, null included; the blank check happens only at click
        // time.
        WebData = data.content;
    }

    @OnClick(R.id.rlInclude)
    public void onClick() {
        // A null or blank WebData makes the tap do nothing.
        if (!StringUtils.isBlank(WebData)) {
            this.itemView.getContext().startActivity(new Intent(this.itemView.getContext(), MessageShowActivity.class).putExtra("WebData", WebData));
        }
    }
}
