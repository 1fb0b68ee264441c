/*
 * User profile returned inside a login response, made Parcelable so it can be passed between
 * Android components. writeToParcel flattens the fields in a fixed sequence, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same sequence. The id is written
 * and read last even though it is declared first.
 */
package cn.lanmevel.elmsc.login.m;

import android.os.Parcel;
import android.os.Parcelable;

import cn.lanmevel.elmsc.base.model.ApiResult;

public class UserEntity extends ApiResult implements Parcelable {
    public String id;

    public String address;
    public double balance;
    public double consumer;
    public double totalBalance;
    public String birthday;
    public String gender;
    public String headPic;
    public String nick;
    public String phone;
    public int egg;

    @Override
    public int describeContents() {
        // No file descriptors are written into the parcel, so no special content flags are
        // reported.
        return 0;
    }

    /**
     * The write order must match the read order in UserEntity(Parcel) exactly, because values are
     * read back by position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.address);
        dest.writeDouble(this.balance);
        dest.writeDouble(this.consumer);
        dest.writeDouble(this.totalBalance);
        dest.writeString(this.birthday);
        dest.writeString(this.gender);
        dest.writeString(this.headPic);
        dest.writeString(this.nick);
        dest.writeString(this.phone);
        dest.writeInt(this.egg);
        dest.writeString(this.id);
    }

    /**
     * No-argument constructor; every field keeps its Java default (null, 0.0 or 0) until set.
     */
    public UserEntity() {
    }

    /**
     * Rebuilds a user from a parcel by position. Adding a field means adding its read here and its
     * write in writeToParcel at the same place, or every later value is read into the wrong field.
     */
    protected UserEntity(Parcel in) {
        this.address = in.readString();
        this.balance = in.readDouble();
        this.consumer = in.readDouble();
        this.totalBalance = in.readDouble();
        this.birthday = in.readString();
        this.gender = in.readString();
        this.headPic = in.readString();
        this.nick = in.readString();
        this.phone = in.readString();
        this.egg = in.readInt();
        this.id = in.readString();
    }

    /**
     * Android uses CREATOR to unparcel instances: createFromParcel goes through the Parcel
     * constructor, and newArray allocates a typed array of the requested size.
     */
    public static final Parcelable.Creator<UserEntity> CREATOR = new Parcelable.Creator<UserEntity>() {
        @Override
        public UserEntity createFromParcel(Parcel source) {
            return new UserEntity(source);
        }

        @Override
        public UserEntity[] newArray(int size) {
            return new UserEntity[size];
        }
    };
}
