/*
 * Holds the parsed response of a real-name status request: the shared API result fields plus a
 * data block with a status code, name, ID card and a posted record. Only the posted record is
 * Parcelable, so it alone can be passed between Android components.
 */
package cn.lanmevel.elmsc.mine.user.realname.m;

import android.os.Parcel;
import android.os.Parcelable;

import cn.lanmevel.elmsc.base.model.ApiResult;

public class RealNameStatusEntity extends ApiResult {

    public DataBean data;

    public static class DataBean {

        public int status;
        public PostedBean posted;
        public String name;
        public String idCard;

        public static class PostedBean implements Parcelable {

            public String date1;
            public String date2;
            public String idCard;
            public boolean isLong;
            public String name;

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Fields are written in a fixed order, and the Parcel constructor must read them back
             * in exactly this order or values land in the wrong fields.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.date1);
                dest.writeString(this.date2);
                dest.writeString(this.idCard);
                // The flag is stored as one byte, 1 for true and 0 for false; reading treats any
                // non-zero byte as true.
                dest.writeByte(this.isLong ? (byte) 1 : (byte) 0);
                dest.writeString(this.name);
            }

            public PostedBean() {
            }

            protected PostedBean(Parcel in) {
                this.date1 = in.readString();
                this.date2 = in.readString();
                this.idCard = in.readString();
                this.isLong = in.readByte() != 0;
                this.name = in.readString();
            }

            /**
             * Lets Android rebuild PostedBean objects and arrays from a Parcel.
             */
            public static final Creator<PostedBean> CREATOR = new Creator<PostedBean>() {
                @Override
                public PostedBean createFromParcel(Parcel source) {
                    return new PostedBean(source);
                }

                @Override
                public PostedBean[] newArray(int size) {
                    return new PostedBean[size];
                }
            };
        }
    }
}
