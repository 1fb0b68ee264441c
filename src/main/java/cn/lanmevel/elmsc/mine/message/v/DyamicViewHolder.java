/*
 * Shows one message row (time, picture and title) and, on a tap, opens MessageShowActivity with
 * that row's content. bindViewHolder copies content, linkType and type into WebData, contentType
 * and msgType. The click handler therefore sends the values of the row last bound to this holder,
 * and a tap on a row with blank content does nothing.
 */
package cn.lanmevel.elmsc.mine.message.v;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.mine.message.MessageShowActivity;
import cn.lanmevel.elmsc.mine.message.m.MessageEntity;
import cn.lanmevel.elmsc.utils.StringUtils;
import cn.lanmevel.elmsc.utils.TimeUtils;
import cn.lanmevel.elmsc.widget.adapter.BaseViewHolder;

import com.facebook.drawee.view.SimpleDraweeView;

@Deprecated
public class DyamicViewHolder extends BaseViewHolder<MessageEntity.DataBean.ContentBean> {
    @Bind(R.id.msg_item_image)
    SimpleDraweeView msgItemImage;
    @Bind(R.id.msg_item_title)
    TextView msgItemTitle;
    @Bind(R.id.msg_item_time)
    TextView msgItemTime;
    @Bind(R.id.msg_item_pl)
    RelativeLayout msgItemPl;
    private String WebData;
    private int msgType;
    private int contentType;

    public DyamicViewHolder(View itemView) {
        super(itemView);

    }

    @Override
    public void bindViewHolder(MessageEntity.DataBean.ContentBean data, int position) {
        // A createTime of 0 means no timestamp, and the time label is cleared.
        if (data.createTime != 0) {
            msgItemTime.setText(TimeUtils.getTime(data.createTime, TimeUtils.DEFAULT_DATE_FORMAT));

        } else {
            msgItemTime.setText("");
        }
        // Blank content is stored as null, which makes onClick skip the launch.
        if (!StringUtils.isBlank(data.content)){
            WebData = data.content;
        } else {
            WebData = null;
        }
        // contentType always ends up equal to linkType; a zero linkType stays 0.
        if (data.linkType != 0) {
            contentType = data.linkType ;
        } else {
            contentType = 0;
        }
        // msgType likewise mirrors type, with 0 when type is unset.
        if (data.type != 0) {
            msgType = data.type;

        } else {
            msgType = 0;
        }
        // Passing a null URI clears the image, so a picture from a row bound earlier to this
        // holder does not stay on screen.
        if (!StringUtils.isBlank(data.picUrl)) {
            msgItemImage.setImageURI(Uri.parse(data.picUrl));
        } else {
            msgItemImage.setImageURI((Uri) null);
        }
        if (!StringUtils.isBlank(data.title)) {
            msgItemTitle.setText(data.title);
        } else {
            msgItemTitle.setText("");
        }
    }

    @OnClick(R.id.msg_item_pl)
    public void onClick() {
        if (!StringUtils.isBlank(WebData)){
            // The extras are sent under the keys WebData, message_type and contettype, and the
            // receiver must read them with exactly these spellings.
            this.itemView.getContext().startActivity(new Intent(this.itemView.getContext(), MessageShowActivity.class).putExtra("WebData", WebData).putExtra("message_type", msgType).putExtra("contettype", contentType));
        }

    }
}
