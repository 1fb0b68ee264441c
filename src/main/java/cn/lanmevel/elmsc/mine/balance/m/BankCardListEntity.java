/*
 * Carries a user message and a list of bank cards, and lets both the list and each card pass
 * through an Android Parcel. The outer entity writes userMsg and then the typed card list, so
 * rebuilding the list depends on BankCardBean.CREATOR. Each card writes its own fields. In each
 * class the Parcel constructor must read in exactly the order writeToParcel writes.
 */
package cn.lanmevel.elmsc.mine.balance.m;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import cn.lanmevel.elmsc.base.model.ApiResult;

/**
 * 银行卡列表
 *
 */
public class BankCardListEntity extends ApiResult implements Parcelable {

    public String userMsg;
    public List<BankCardBean> data;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.userMsg);
        // writeTypedList stores the count ahead of the items, or a marker for a null list, and
        // createTypedArrayList reads either form back.
        dest.writeTypedList(this.data);
    }

    public BankCardListEntity() {
    }

    protected BankCardListEntity(Parcel in) {
        this.userMsg = in.readString();
        this.data = in.createTypedArrayList(BankCardBean.CREATOR);
    }

    public static final Parcelable.Creator<BankCardListEntity> CREATOR = new Parcelable.Creator<BankCardListEntity>() {
        @Override
        public BankCardListEntity createFromParcel(Parcel source) {
            return new BankCardListEntity(source);
        }

        @Override
        public BankCardListEntity[] newArray(int size) {
            return new BankCardListEntity[size];
        }
    };

    public static class BankCardBean implements Parcelable {

        public boolean isSelected;

        public String id;
        public String bankAddr;
        public String bankLogo;
        public String bankName;
        public String cardNum;
        public String cardType;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The flag goes into the Parcel as one byte, 1 for true and 0 for false, and the
            // constructor treats any nonzero byte as true. Fields then follow in a fixed order
            // that differs from declaration order, with id last.
            dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
            dest.writeString(this.bankAddr);
            dest.writeString(this.bankLogo);
            dest.writeString(this.bankName);
            dest.writeString(this.cardNum);
            dest.writeString(this.cardType);
            dest.writeString(this.id);
        }

        public BankCardBean() {
        }

        /**
         * Reads in the same order that writeToParcel writes. Moving one line without the matching
         * line on the other side shifts every later string into the wrong field.
         */
        protected BankCardBean(Parcel in) {
            this.isSelected = in.readByte() != 0;
            this.bankAddr = in.readString();
            this.bankLogo = in.readString();
            this.bankName = in.readString();
            this.cardNum = in.readString();
            this.cardType = in.readString();
            this.id = in.readString();
        }

        public static final Parcelable.Creator<BankCardBean> CREATOR = new Parcelable.Creator<BankCardBean>() {
            @Override
            public BankCardBean createFromParcel(Parcel source) {
                return new BankCardBean(source);
            }

            @Override
            public BankCardBean[] newArray(int size) {
                return new BankCardBean[size];
            }
        };
    }
}
