/*
 * Carries an address-list response and lets it pass between Android components as a Parcel. The
 * outer entity holds a list of AddressData records. Each record writes its fourteen fields in a
 * fixed order and reads them back in the same order through its Parcel constructor, which its
 * CREATOR calls. The outer writeToParcel hands the list to Parcel.writeList, so each element goes
 * through AddressData's own Parcelable code.
 */
package cn.lanmevel.elmsc.mine.user.address.model;

import android.os.Parcel;
import android.os.Parcelable;

import cn.lanmevel.elmsc.base.model.ApiResult;

import java.util.ArrayList;

/**
 * 地址实体
 */
public class AddressEntity extends ApiResult implements Parcelable {

    public ArrayList<AddressData> data;

    public static class AddressData implements Parcelable {

        public String detail;
        public String id;
        public boolean isDefault;
        public String rName;
        public String rPhone;
        public String regionC;
        public String regionCid;
        public String regionD;
        public String regionDid;
        public String regionP;
        public String regionPid;
        public String regionS;
        public String regionSid;
        public String zipCode;

        /**
         * Joins regionP, regionC, regionD, regionS and detail with single spaces, so A, B, C, D
         * and E give "A B C D E"; a null field shows up as the text null.
         */
        public String getCompleteAddress() {
            return regionP + " " +
                    regionC + " " +
                    regionD + " " +
                    regionS + " " +
                    detail;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order here must match the read order in AddressData(Parcel); moving or
            // adding a field on one side only shifts every later value.
            dest.writeString(this.detail);
            dest.writeString(this.id);
            // isDefault travels as byte 1 or 0, and the reader treats any non-zero byte as true.
            dest.writeByte(this.isDefault ? (byte) 1 : (byte) 0);
            dest.writeString(this.rName);
            dest.writeString(this.rPhone);
            dest.writeString(this.regionC);
            dest.writeString(this.regionCid);
            dest.writeString(this.regionD);
            dest.writeString(this.regionDid);
            dest.writeString(this.regionP);
            dest.writeString(this.regionPid);
            dest.writeString(this.regionS);
            dest.writeString(this.regionSid);
            dest.writeString(this.zipCode);
        }

        public AddressData() {
        }

        protected AddressData(Parcel in) {
            this.detail = in.readString();
            this.id = in.readString();
            this.isDefault = in.readByte() != 0;
            this.rName = in.readString();
            this.rPhone = in.readString();
            this.regionC = in.readString();
            this.regionCid = in.readString();
            this.regionD = in.readString();
            this.regionDid = in.readString();
            this.regionP = in.readString();
            this.regionPid = in.readString();
            this.regionS = in.readString();
            this.regionSid = in.readString();
            this.zipCode = in.readString();
        }

        public static final Creator<AddressData> CREATOR = new Creator<AddressData>() {
            @Override
            public AddressData createFromParcel(Parcel source) {
                return new AddressData(source);
            }

            @Override
            public AddressData[] newArray(int size) {
                return new AddressData[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeList records each element's class, which the reader resolves with AddressData's
        // class loader; a null list is written as length -1 and reads back as an empty list.
        dest.writeList(this.data);
    }

    public AddressEntity() {
    }

    protected AddressEntity(Parcel in) {
        // A fresh list is needed because readList appends into the list it is given.
        this.data = new ArrayList<AddressData>();
        in.readList(this.data, AddressData.class.getClassLoader());
    }

    public static final Creator<AddressEntity> CREATOR = new Creator<AddressEntity>() {
        @Override
        public AddressEntity createFromParcel(Parcel source) {
            return new AddressEntity(source);
        }

        @Override
        public AddressEntity[] newArray(int size) {
            return new AddressEntity[size];
        }
    };
}
