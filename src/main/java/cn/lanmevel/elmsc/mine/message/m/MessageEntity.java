/*
 * Models a paged message-list response. data holds paging counters and flags, plus content, the
 * list of ContentBean items on the page. ContentBean implements Parcelable so that one item can be
 * carried in an Intent or a Bundle. writeToParcel and the Parcel constructor must handle the same
 * twelve fields in the same order, because a parcel stores values by position, not by name.
 */
package cn.lanmevel.elmsc.mine.message.m;

import android.os.Parcel;
import android.os.Parcelable;

import cn.lanmevel.elmsc.base.model.ApiResult;

import java.util.List;

public class MessageEntity extends ApiResult {

    public DataBean data;

    public static class DataBean {

        public int totalPages;
        public int totalElements;
        public int size;
        public int numberOfElements;
        public int number;
        public boolean last;
        public boolean first;
        public List<ContentBean> content;

        public static class ContentBean implements Parcelable {

            public String content;
            public String extraContent;
            public int extra;
            public String id;
            public int linkType;
            public int logoType;
            public int msgType;
            public String picUrl;
            public long createTime;
            public String title;
            public int type;
            public int showButton;

            @Override
            public int describeContents() {
                // 0 means none of the flattened values is a file descriptor.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The write order differs from the declaration order; msgType and createTime go
                // last. A new field has to go in at the same spot here and in the Parcel
                // constructor, or every later read gets the wrong value.
                dest.writeString(this.content);
                dest.writeString(this.extraContent);
                dest.writeInt(this.extra);
                dest.writeString(this.id);
                dest.writeInt(this.linkType);
                dest.writeInt(this.logoType);
                dest.writeString(this.picUrl);
                dest.writeString(this.title);
                dest.writeInt(this.type);
                dest.writeInt(this.showButton);
                dest.writeInt(this.msgType);
                dest.writeLong(this.createTime);
            }

            public ContentBean() {
            }

            protected ContentBean(Parcel in) {
                this.content = in.readString();
                this.extraContent = in.readString();
                this.extra = in.readInt();
                this.id = in.readString();
                this.linkType = in.readInt();
                this.logoType = in.readInt();
                this.picUrl = in.readString();
                this.title = in.readString();
                this.type = in.readInt();
                this.showButton = in.readInt();
                this.msgType = in.readInt();
                this.createTime = in.readLong();
            }

            /**
             * Android reads this static CREATOR to rebuild ContentBean objects and typed arrays
             * from a Parcel.
             */
            public static final Parcelable.Creator<ContentBean> CREATOR = new Parcelable.Creator<ContentBean>() {
                @Override
                public ContentBean createFromParcel(Parcel source) {
                    return new ContentBean(source);
                }

                @Override
                public ContentBean[] newArray(int size) {
                    return new ContentBean[size];
                }
            };
        }
    }
}
