/*
 * Egg count response whose data holds an egg total and a list of order records, each of which can
 * be handed between Android components as a Parcelable.
 */
package cn.lanmevel.elmsc.mine.eggcenter.m;

import android.os.Parcel;
import android.os.Parcelable;

import cn.lanmevel.elmsc.base.model.ApiResult;

import java.util.List;

/**
 * 鸡蛋实体类
 */
public class EggEntity extends ApiResult {

    public DataBean data;

    public static class DataBean {

        public int egg;
        public List<OrderBean> orderList;

        public static class OrderBean implements Parcelable {

            public String code;
            public String createTime;
            public int egg;
            public String phoneTo;

            @Override
            public int describeContents() {
                // Returns 0 because no file descriptors are written into the parcel.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Fields are written in the order code, createTime, egg, phoneTo, and the Parcel
                // constructor must read them back in exactly this order or values land in the
                // wrong fields.
                dest.writeString(this.code);
                dest.writeString(this.createTime);
                dest.writeInt(this.egg);
                dest.writeString(this.phoneTo);
            }

            public OrderBean() {
            }

            protected OrderBean(Parcel in) {
                this.code = in.readString();
                this.createTime = in.readString();
                this.egg = in.readInt();
                this.phoneTo = in.readString();
            }

            /**
             * Android uses this CREATOR to rebuild OrderBean instances from a Parcel, for example
             * when EggOrderHolder passes one to the next screen as an Intent extra.
             */
            public static final Parcelable.Creator<OrderBean> CREATOR = new Parcelable.Creator<OrderBean>() {
                @Override
                public OrderBean createFromParcel(Parcel source) {
                    return new OrderBean(source);
                }

                @Override
                public OrderBean[] newArray(int size) {
                    return new OrderBean[size];
                }
            };
        }
    }
}
