/*
 * Withdrawal response that can be passed through a Parcel: the IncomeExpensesDetailEntity record
 * nested as a Parcelable, followed by the user message. Writing and reading use the same two-step
 * order.
 */
package cn.lanmevel.elmsc.mine.balance.m;

import android.os.Parcel;
import android.os.Parcelable;

import cn.lanmevel.elmsc.base.model.ApiResult;

/**
 * 提现
 *
 */
public class WithdrawEntity extends ApiResult implements Parcelable {

    public String userMsg;
    public IncomeExpensesDetailEntity data;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The nested record is written with its own class name, which is how readParcelable later
        // knows which CREATOR to use.
        dest.writeParcelable(this.data, flags);
        dest.writeString(this.userMsg);
    }

    public WithdrawEntity() {
    }

    protected WithdrawEntity(Parcel in) {
        // readParcelable needs a class loader that can find IncomeExpensesDetailEntity. If data
        // was null when written, it comes back as null.
        this.data = in.readParcelable(IncomeExpensesDetailEntity.class.getClassLoader());
        this.userMsg = in.readString();
    }

    public static final Parcelable.Creator<WithdrawEntity> CREATOR = new Parcelable.Creator<WithdrawEntity>() {
        @Override
        public WithdrawEntity createFromParcel(Parcel source) {
            return new WithdrawEntity(source);
        }

        @Override
        public WithdrawEntity[] newArray(int size) {
            return new WithdrawEntity[size];
        }
    };
}
