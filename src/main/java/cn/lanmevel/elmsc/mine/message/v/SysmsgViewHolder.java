/*
 * Shows a message with a collapsible brief and an included content block. A single onClick serves
 * both clickable views and switches on the view id. A tap on rlInclude opens MessageShowActivity
 * with WebData when WebData is not blank. A tap on tvExpanse toggles mTvBrief between a two-line
 * limit and no limit.
 */
package cn.lanmevel.elmsc.mine.message.v;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;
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
public class SysmsgViewHolder extends BaseViewHolder<MessageEntity.DataBean.ContentBean> {
    @Bind(R.id.tvTime)
    TextView mTvTime;
    @Bind(R.id.tvTitle)
    TextView mTvTitle;
    @Bind(R.id.tvBrief)
    TextView mTvBrief;
    @Bind(R.id.llTxt)
    LinearLayout mLlTxt;
    @Bind(R.id.sdvIncludeImg)
    SimpleDraweeView mSdvIncludeImg;
    @Bind(R.id.tvIncludeTitle)
    TextView mTvIncludeTitle;
    @Bind(R.id.rlInclude)
    RelativeLayout mRlInclude;
    @Bind(R.id.tvExpanse)
    TextView mTvExpanse;
    @Bind(R.id.tvIncludeBrief)
    TextView mTvIncludeBrief;
    /**
     * The content passed to MessageShowActivity when rlInclude is tapped.
     */
    private String WebData;

    public SysmsgViewHolder(View view) {
        super(view);
    }

    @Override
    public void bindViewHolder(MessageEntity.DataBean.ContentBean dataEntity, int _position) {

    }

    /**
     * TextView.getMaxLines exists only from API 16 (Jelly Bean); this annotation silences the lint
     * check for that call.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @OnClick({R.id.rlInclude, R.id.tvExpanse})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rlInclude:
                // A blank WebData makes the tap do nothing.
                if (!StringUtils.isBlank(WebData)) {
                    this.itemView.getContext().startActivity(new Intent(this.itemView.getContext(), MessageShowActivity.class).putExtra("WebData", WebData));
                }
                break;
            case R.id.tvExpanse:
                //tvBrief 展开收起详情
                if (mTvBrief.getMaxLines() == 2) {
                    // Only a limit of exactly 2 counts as collapsed. A tap then lifts the limit to
                    // MAX_VALUE, and any other limit, including one set by the layout, collapses
                    // back to 2 on the next tap.
                    mTvBrief.setMaxLines(Integer.MAX_VALUE);
                    mTvBrief.requestLayout();
                    // tvExpanse's label changes to offer the opposite action; the else branch
                    // below restores the original label.
                    mTvExpanse.setText("收起详情");
                } else {
                    mTvBrief.setMaxLines(2);
                    mTvBrief.requestLayout();
                    mTvExpanse.setText("展开查看");
                }
                break;
        }
    }
}
