/*
 * Wraps a response holding a UserEntity and a userMsg string, and makes it Parcelable; the data is
 * nested with writeParcelable, so UserEntity must itself be Parcelable.
 */
package cn.lanmevel.elmsc.mine.user.m;

import android.os.Parcel;
import android.os.Parcelable;

import cn.lanmevel.elmsc.base.model.ApiResult;
import cn.lanmevel.elmsc.login.m.UserEntity;

public class UserManagerEntity extends ApiResult implements Parcelable{


    public UserEntity data;
    public String userMsg;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes data before userMsg, the same order the Parcel constructor reads them;
        // readParcelable resolves the nested class with UserEntity's class loader.
        dest.writeParcelable(this.data, flags);
        dest.writeString(this.userMsg);
    }

    public UserManagerEntity() {
    }

    protected UserManagerEntity(Parcel in) {
        this.data = in.readParcelable(UserEntity.class.getClassLoader());
        this.userMsg = in.readString();
    }

    public static final Parcelable.Creator<UserManagerEntity> CREATOR = new Parcelable.Creator<UserManagerEntity>() {
        @Override
        public UserManagerEntity createFromParcel(Parcel source) {
            return new UserManagerEntity(source);
        }

        @Override
        public UserManagerEntity[] newArray(int size) {
            return new UserManagerEntity[size];
        }
    };
}
