/*
 * Fills one system-message row from a MessageItem: the formatted creation time, the picture, the
 * title, and a click handler that opens MessageShowActivity with the item's content and type. The
 * four views are set by the generated binder before bindViewHolder runs.
 */
package cn.lanmevel.elmsc.home.homepage.holder;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.home.homepage.m.SystemMessageEntity;
import cn.lanmevel.elmsc.mine.message.MessageShowActivity;
import cn.lanmevel.elmsc.utils.StringUtils;
import cn.lanmevel.elmsc.utils.TimeUtils;
import cn.lanmevel.elmsc.widget.adapter.BaseViewHolder;

import com.facebook.drawee.view.SimpleDraweeView;

public class SysMessageViewHolder extends BaseViewHolder<SystemMessageEntity.MessagePage.MessageItem> {
    @Bind(R.id.msg_item_image)
    SimpleDraweeView mIvIcon;
    @Bind(R.id.msg_item_title)
    TextView mTvTitle;
    @Bind(R.id.msg_item_time)
    TextView mTvTime;
    @Bind(R.id.msg_item_pl)
    RelativeLayout mRlParent;


    public SysMessageViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindViewHolder(final  SystemMessageEntity.MessagePage.MessageItem item, int position) {
        // Zero or blank fields are cleared, so a reused row does not keep the earlier text or
        // image for those fields.
        if (item.createTime != 0) {
            mTvTime.setText(TimeUtils.getTime(item.createTime, TimeUtils.DEFAULT_DATE_FORMAT));
        } else {
            mTvTime.setText("");
        }

        if (!StringUtils.isBlank(item.picUrl)) {
            mIvIcon.setImageURI(Uri.parse(item.picUrl));
        } else {
            // The cast selects the Uri overload of setImageURI for the null value.
            mIvIcon.setImageURI((Uri) null);
        }

        if (!StringUtils.isBlank(item.title)) {
            mTvTitle.setText(item.title);
        } else {
            mTvTitle.setText("");
        }

        // Each bind replaces the old listener with one that captures this call's final item, so a
        // recycled row opens the message it now shows.
        mRlParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A message with blank content does nothing on click. Otherwise the type is passed
                // as an extra along with the content.
                if (!StringUtils.isBlank(item.content)) {
                    itemView.getContext().startActivity(new Intent(itemView.getContext(), MessageShowActivity.class)
                    .putExtra("content", item.content)
                    .putExtra("type",item.type));
                }
            }
        });
    }
}
