/*
 * Describes one balance record and flattens it into a Parcel so it can pass between Android
 * components. RechargeEntity and WithdrawEntity both carry it as their data, and
 * IncomeExpensesHolder renders it as a list row. writeToParcel and the Parcel constructor walk all
 * twenty fields declared here in one shared sequence, which is the only contract between them.
 */
package cn.lanmevel.elmsc.mine.balance.m;

import android.os.Parcel;
import android.os.Parcelable;

import cn.lanmevel.elmsc.base.model.ApiResult;

/**
 * 收益支出商家基础返回
 *
 */
public class IncomeExpensesDetailEntity extends ApiResult implements Parcelable {

    public double amount;
    public double balance;
    public String bankName;
    public String cardNum;
    public double consumeBalance;
    public long createTime;
    public String id;
    public String orderCode;
    public String payType;
    public String remark;
    public String status;
    public double tradeAmount;
    public String tradeNum;
    public String transferName;
    public String transferPhone;
    /**
     * In the list row, type 1 is shown with a plus sign and type 2 with a minus sign.
     */
    public int type;
    public String desc;
    public int descCode;

    /**
     * Value 1 marks a consignment reward. Its row then gets a credited or pending label based on
     * isEntry, and while pending it shows its amount without a sign.
     */
    public int isConsignmentReward;
    public int isEntry;//1：已入账    0：未入账

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format. createTime is written after type, not where it is
        // declared, and the Parcel constructor must follow the same sequence.
        dest.writeDouble(this.amount);
        dest.writeDouble(this.balance);
        dest.writeString(this.bankName);
        dest.writeString(this.cardNum);
        dest.writeDouble(this.consumeBalance);
        dest.writeString(this.id);
        dest.writeString(this.orderCode);
        dest.writeString(this.payType);
        dest.writeString(this.remark);
        dest.writeString(this.status);
        dest.writeDouble(this.tradeAmount);
        dest.writeString(this.tradeNum);
        dest.writeString(this.transferName);
        dest.writeString(this.transferPhone);
        dest.writeInt(this.type);
        dest.writeLong(this.createTime);
        dest.writeString(this.desc);
        dest.writeInt(this.descCode);

        dest.writeInt(this.isConsignmentReward);
        dest.writeInt(this.isEntry);
    }

    public IncomeExpensesDetailEntity() {
    }

    /**
     * Mirrors writeToParcel field for field and type for type. Reading an int where a double was
     * written would shift every value after it.
     */
    protected IncomeExpensesDetailEntity(Parcel in) {
        this.amount = in.readDouble();
        this.balance = in.readDouble();
        this.bankName = in.readString();
        this.cardNum = in.readString();
        this.consumeBalance = in.readDouble();
        this.id = in.readString();
        this.orderCode = in.readString();
        this.payType = in.readString();
        this.remark = in.readString();
        this.status = in.readString();
        this.tradeAmount = in.readDouble();
        this.tradeNum = in.readString();
        this.transferName = in.readString();
        this.transferPhone = in.readString();
        this.type = in.readInt();
        this.createTime = in.readLong();
        this.desc = in.readString();
        this.descCode = in.readInt();

        this.isConsignmentReward = in.readInt();
        this.isEntry = in.readInt();
    }

    public static final Parcelable.Creator<IncomeExpensesDetailEntity> CREATOR = new Parcelable.Creator<IncomeExpensesDetailEntity>() {
        @Override
        public IncomeExpensesDetailEntity createFromParcel(Parcel source) {
            return new IncomeExpensesDetailEntity(source);
        }

        @Override
        public IncomeExpensesDetailEntity[] newArray(int size) {
            return new IncomeExpensesDetailEntity[size];
        }
    };

}
