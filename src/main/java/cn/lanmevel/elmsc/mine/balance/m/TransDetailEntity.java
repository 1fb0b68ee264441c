/*
 * Holds the details of a completed transfer, such as payee, trade code, time, type and amount, and
 * lets them cross component boundaries as a Parcel. The public Parcel constructor and
 * writeToParcel handle the eight fields in one identical order, strings interleaved with a long
 * and a double. Any new field must be added at the same position in both.
 */
package cn.lanmevel.elmsc.mine.balance.m;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 转账成功
 *
 */
public class TransDetailEntity implements Parcelable {

    public String payeeName;
    public String payeePhone;
    public String remark;
    public String settlementType;
    public String tradeCode;
    public long tradeTime;
    public String tradeType;
    public double turnovers;

    public TransDetailEntity() {
    }

    /**
     * Reading order must match writeToParcel exactly. tradeTime is read as a long and turnovers as
     * a double at the positions where they were written.
     */
    public TransDetailEntity(Parcel in) {
        this.payeeName = in.readString();
        this.payeePhone = in.readString();
        this.remark = in.readString();
        this.settlementType = in.readString();
        this.tradeCode = in.readString();
        this.tradeTime = in.readLong();
        this.tradeType = in.readString();
        this.turnovers = in.readDouble();
    }

    public static final Creator<TransDetailEntity> CREATOR = new Creator<TransDetailEntity>() {
        @Override
        public TransDetailEntity createFromParcel(Parcel source) {
            return new TransDetailEntity(source);
        }

        @Override
        public TransDetailEntity[] newArray(int size) {
            return new TransDetailEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Defines the wire order that the Parcel constructor depends on.
        dest.writeString(this.payeeName);
        dest.writeString(this.payeePhone);
        dest.writeString(this.remark);
        dest.writeString(this.settlementType);
        dest.writeString(this.tradeCode);
        dest.writeLong(this.tradeTime);
        dest.writeString(this.tradeType);
        dest.writeDouble(this.turnovers);
    }
}
