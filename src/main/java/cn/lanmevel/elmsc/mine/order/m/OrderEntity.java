/*
 * Holds an order response so that the order, its goods, their gifts and its status history can be
 * passed between Android components as a Parcel. OrderEntity wraps one OrderBean. OrderBean owns
 * lists of GoodsBean and StatusHistoryBean, each GoodsBean owns GiftsBean entries, and each
 * GiftsBean owns one ProdBean. Every class writes its fields in a fixed sequence in writeToParcel,
 * and its Parcel constructor reads them back in that same sequence, handing nested objects to
 * their own CREATOR. The writer and reader of a class must therefore always be changed together,
 * and every nested class must keep its public static CREATOR.
 */
package cn.lanmevel.elmsc.mine.order.m;

import android.os.Parcel;
import android.os.Parcelable;

import cn.lanmevel.elmsc.base.model.ApiResult;

import java.util.List;

/**
 * Only data goes into the parcel, so state inherited from ApiResult is left as in a freshly
 * constructed instance after unparceling.
 */
public class OrderEntity extends ApiResult implements Parcelable{
    /**
     * The order payload. It may be null: writeParcelable then records a null marker and
     * readParcelable returns null.
     */
    public OrderBean data;

    @Override
    public int describeContents() {
        // Zero means none of the written values is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the bean's class name before its fields, so the reader can locate
        // OrderBean.CREATOR; flags are passed on unchanged.
        dest.writeParcelable(this.data, flags);
    }

    public OrderEntity() {
    }

    protected OrderEntity(Parcel in) {
        // OrderBean's class loader is supplied so the stored class name can be resolved to its
        // CREATOR, even when the parcel is read in another component.
        this.data = in.readParcelable(OrderBean.class.getClassLoader());
    }

    /**
     * Android looks up this public static field by name to rebuild OrderEntity instances and
     * arrays; renaming it or making it non-public breaks unparceling.
     */
    public static final Parcelable.Creator<OrderEntity> CREATOR = new Parcelable.Creator<OrderEntity>() {
        @Override
        public OrderEntity createFromParcel(Parcel source) {
            return new OrderEntity(source);
        }

        @Override
        public OrderEntity[] newArray(int size) {
            // Returns an array of nulls of the requested size for the Parcel to fill.
            return new OrderEntity[size];
        }
    };

    /**
     * Order details as received from the server; after a parcel round trip only the fields written
     * in writeToParcel carry their values, and any others are left at their Java defaults.
     */
    public static class OrderBean implements Parcelable {
        public String addrUDetail;
        public String addrUName;
        public String addrUPhone;
        public String branchId;
        public String code;
        public long createTime;
        public String dispatchCode;
        public String dispatchComp;
        public double dispatchMoney;
        public String dispatchType;
        public int eggType;
        public int giftCount;
        public boolean isDispatch;
        public boolean isService;
        public double moneyAll;
        public boolean notified;
        public double originalMoney;
        public int payApiType;
        public int payType;
        public boolean payed;
        public double payedCash;
        public int payedEgg;
        public double payedFee;
        public String pickTime;
        public int prodCount;
        public long remainTime;
        public String remark;
        public String remarkSeller;
        public int status;
        public String statusDesc;
        public String storeId;
        public String storeName;
        public int storeType;
        public int totalGiveEggFromMarketing;

        /**
         * The goods lines of the order. A null list is written as count -1 and comes back as null,
         * not as an empty list.
         */
        public List<GoodsBean> prodList;
        public int showCancelButtonFlag;

        /**
         * The order's status changes, each stored as a content string and a time string.
         */
        public List<StatusHistoryBean> statusHistory;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This sequence is the wire format. OrderBean(Parcel) reads the same fields with the
            // same types in the same order, so inserting, removing or reordering a line on one
            // side shifts every later read and corrupts the values that follow.
            dest.writeString(this.addrUDetail);
            dest.writeString(this.addrUName);
            dest.writeString(this.addrUPhone);
            dest.writeString(this.branchId);
            dest.writeString(this.code);
            dest.writeLong(this.createTime);
            dest.writeString(this.dispatchCode);
            dest.writeString(this.dispatchComp);
            dest.writeDouble(this.dispatchMoney);
            dest.writeString(this.dispatchType);
            dest.writeInt(this.eggType);
            dest.writeInt(this.giftCount);
            // Each boolean is stored as one byte, 1 for true and 0 for false, because the reader
            // converts any nonzero byte back to true.
            dest.writeByte(isDispatch ? (byte) 1 : (byte) 0);
            dest.writeByte(isService ? (byte) 1 : (byte) 0);
            dest.writeDouble(this.moneyAll);
            dest.writeByte(notified ? (byte) 1 : (byte) 0);
            // payType is written before payedEgg, payedFee and payed, which differs from the
            // declaration order. The reader follows this write order, and the declaration order
            // plays no part in the format.
            dest.writeInt(this.payType);
            dest.writeInt(this.payedEgg);
            dest.writeDouble(this.payedFee);
            dest.writeByte(payed ? (byte) 1 : (byte) 0);
            dest.writeString(this.pickTime);
            dest.writeInt(this.prodCount);
            dest.writeString(this.remark);
            dest.writeString(this.remarkSeller);
            dest.writeInt(this.status);
            dest.writeString(this.statusDesc);
            dest.writeString(this.storeId);
            dest.writeString(this.storeName);
            dest.writeInt(this.storeType);
            // remainTime sits after storeType in the stream rather than near createTime; the
            // reader takes it from the same position.
            dest.writeLong(this.remainTime);
            // A typed list is written as a count followed by each element, with no class names, so
            // the reader has to supply GoodsBean.CREATOR and StatusHistoryBean.CREATOR explicitly.
            dest.writeTypedList(this.prodList);
            dest.writeTypedList(this.statusHistory);
        }

        public OrderBean() {
        }

        /**
         * Mirror of writeToParcel: each read consumes exactly what the matching write produced.
         * For example, reading a String where a double was written would misalign every field
         * after it.
         */
        protected OrderBean(Parcel in) {
            this.addrUDetail = in.readString();
            this.addrUName = in.readString();
            this.addrUPhone = in.readString();
            this.branchId = in.readString();
            this.code = in.readString();
            this.createTime = in.readLong();
            this.dispatchCode = in.readString();
            this.dispatchComp = in.readString();
            this.dispatchMoney = in.readDouble();
            this.dispatchType = in.readString();
            this.eggType = in.readInt();
            this.giftCount = in.readInt();
            // A written 1 reads back as true and a written 0 as false.
            this.isDispatch = in.readByte() != 0;
            this.isService = in.readByte() != 0;
            this.moneyAll = in.readDouble();
            this.notified = in.readByte() != 0;
            this.payType = in.readInt();
            this.payedEgg = in.readInt();
            this.payedFee = in.readDouble();
            this.payed = in.readByte() != 0;
            this.pickTime = in.readString();
            this.prodCount = in.readInt();
            this.remark = in.readString();
            this.remarkSeller = in.readString();
            this.status = in.readInt();
            this.statusDesc = in.readString();
            this.storeId = in.readString();
            this.storeName = in.readString();
            this.storeType = in.readInt();
            this.remainTime = in.readLong();
            // createTypedArrayList returns null for a stored count of -1. Otherwise it returns an
            // ArrayList whose elements are built through GoodsBean.CREATOR.
            this.prodList = in.createTypedArrayList(GoodsBean.CREATOR);
            this.statusHistory = in.createTypedArrayList(StatusHistoryBean.CREATOR);
        }

        public static final Creator<OrderBean> CREATOR = new Creator<OrderBean>() {
            @Override
            public OrderBean createFromParcel(Parcel source) {
                return new OrderBean(source);
            }

            @Override
            public OrderBean[] newArray(int size) {
                return new OrderBean[size];
            }
        };

        /**
         * One entry of the order's status history, holding a content string and a time string
         * exactly as received.
         */
        public static class StatusHistoryBean implements Parcelable {
            public String content;
            public String time;

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Content is written first and time second, and the Parcel constructor reads them
                // in that order.
                dest.writeString(this.content);
                dest.writeString(this.time);
            }

            public StatusHistoryBean() {
            }

            protected StatusHistoryBean(Parcel in) {
                this.content = in.readString();
                this.time = in.readString();
            }

            /**
             * Used by OrderBean when it reads its statusHistory list, so it must remain public and
             * static.
             */
            public static final Creator<StatusHistoryBean> CREATOR = new Creator<StatusHistoryBean>() {
                @Override
                public StatusHistoryBean createFromParcel(Parcel source) {
                    return new StatusHistoryBean(source);
                }

                @Override
                public StatusHistoryBean[] newArray(int size) {
                    return new StatusHistoryBean[size];
                }
            };
        }
    }

    /**
     * One goods line of an order. It is nested in OrderEntity rather than in OrderBean, and
     * OrderBean reads its prodList through GoodsBean.CREATOR.
     */
    public static class GoodsBean implements Parcelable {
        public String desc;
        public String link;
        public String name;
        public String prodId;
        public int prodType;
        public int promoType;
        public double priceSell;
        public String descPrice;
        public double price;
        public boolean isConsignProduct;
        public boolean isQGProduct;

        /**
         * Gifts attached to this goods line, each carrying its own product.
         */
        public List<GiftsBean> gifts;
        public int type;
        public int count;
        public String picUrl;
        public String picUrlMain;
        public String nameMain;
        public boolean commentted;
        public int priceEgg;
        public String giveEggDescFromMarketing;
        public boolean isGiveEggProductFromMarketing;
        public int giveEggFromMarketing;
        public String descMain;
        public String descEgg;
        public String orderCode;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This write sequence follows its own order, not the declaration order: it starts with
            // commentted and count and ends with the gifts list and then orderCode. The Parcel
            // constructor must match it exactly.
            dest.writeByte(this.commentted ? (byte) 1 : (byte) 0);
            dest.writeInt(this.count);
            dest.writeString(this.desc);
            dest.writeString(this.descEgg);
            dest.writeString(this.descMain);
            dest.writeString(this.descPrice);
            dest.writeString(this.link);
            dest.writeString(this.name);
            dest.writeString(this.nameMain);
            dest.writeString(this.picUrl);
            dest.writeString(this.picUrlMain);
            dest.writeDouble(this.price);
            dest.writeInt(this.priceEgg);
            dest.writeDouble(this.priceSell);
            dest.writeString(this.prodId);
            dest.writeInt(this.prodType);
            dest.writeInt(this.promoType);
            dest.writeInt(this.type);
            // Because gifts precede orderCode in the stream, the reader only reaches orderCode
            // after it has consumed the whole list.
            dest.writeTypedList(this.gifts);
            dest.writeString(this.orderCode);
        }

        public GoodsBean() {
        }

        protected GoodsBean(Parcel in) {
            // Reads the fields in the same order writeToParcel wrote them; a nonzero byte becomes
            // true.
            this.commentted = in.readByte() != 0;
            this.count = in.readInt();
            this.desc = in.readString();
            this.descEgg = in.readString();
            this.descMain = in.readString();
            this.descPrice = in.readString();
            this.link = in.readString();
            this.name = in.readString();
            this.nameMain = in.readString();
            this.picUrl = in.readString();
            this.picUrlMain = in.readString();
            this.price = in.readDouble();
            this.priceEgg = in.readInt();
            this.priceSell = in.readDouble();
            this.prodId = in.readString();
            this.prodType = in.readInt();
            this.promoType = in.readInt();
            this.type = in.readInt();
            // Reading the list here, before orderCode, keeps the reader aligned with the writer.
            this.gifts = in.createTypedArrayList(GiftsBean.CREATOR);
            this.orderCode = in.readString();
        }

        /**
         * Used by OrderBean to rebuild each element of prodList.
         */
        public static final Creator<GoodsBean> CREATOR = new Creator<GoodsBean>() {
            @Override
            public GoodsBean createFromParcel(Parcel source) {
                return new GoodsBean(source);
            }

            @Override
            public GoodsBean[] newArray(int size) {
                return new GoodsBean[size];
            }
        };

        /**
         * One gift on a goods line, holding counts, a total price and the gifted product.
         */
        public static class GiftsBean implements Parcelable {
            public int count;
            public int pickEvery;
            public int pickFirst;
            public int pickPeriod;
            public double priceAll;

            public ProdBean prod;

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(this.count);
                dest.writeInt(this.pickEvery);
                dest.writeInt(this.pickFirst);
                dest.writeInt(this.pickPeriod);
                dest.writeDouble(this.priceAll);
                // prod is written with its class name or a null marker, unlike the typed lists. It
                // may therefore be null and is read back with readParcelable.
                dest.writeParcelable(this.prod, flags);
            }

            public GiftsBean() {
            }

            protected GiftsBean(Parcel in) {
                this.count = in.readInt();
                this.pickEvery = in.readInt();
                this.pickFirst = in.readInt();
                this.pickPeriod = in.readInt();
                this.priceAll = in.readDouble();
                // ProdBean's class loader lets readParcelable resolve the stored class name to
                // ProdBean.CREATOR.
                this.prod = in.readParcelable(ProdBean.class.getClassLoader());
            }

            public static final Creator<GiftsBean> CREATOR = new Creator<GiftsBean>() {
                @Override
                public GiftsBean createFromParcel(Parcel source) {
                    return new GiftsBean(source);
                }

                @Override
                public GiftsBean[] newArray(int size) {
                    return new GiftsBean[size];
                }
            };

            /**
             * The product inside a gift. It is the innermost parcelable and holds only strings and
             * numbers.
             */
            public static class ProdBean implements Parcelable {
                public String desc;
                public String link;
                public String name;
                public String picUrl;
                public double price;
                public String prodId;
                public int prodType;
                public String storeId;
                public int type;

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    // Nine values are written in declaration order, and the Parcel constructor
                    // reads the same nine in the same order.
                    dest.writeString(this.desc);
                    dest.writeString(this.link);
                    dest.writeString(this.name);
                    dest.writeString(this.picUrl);
                    dest.writeDouble(this.price);
                    dest.writeString(this.prodId);
                    dest.writeInt(this.prodType);
                    dest.writeString(this.storeId);
                    dest.writeInt(this.type);
                }

                public ProdBean() {
                }

                protected ProdBean(Parcel in) {
                    this.desc = in.readString();
                    this.link = in.readString();
                    this.name = in.readString();
                    this.picUrl = in.readString();
                    this.price = in.readDouble();
                    this.prodId = in.readString();
                    this.prodType = in.readInt();
                    this.storeId = in.readString();
                    this.type = in.readInt();
                }

                /**
                 * Located by readParcelable through the class name that GiftsBean writes, so it
                 * must stay public and static.
                 */
                public static final Creator<ProdBean> CREATOR = new Creator<ProdBean>() {
                    @Override
                    public ProdBean createFromParcel(Parcel source) {
                        return new ProdBean(source);
                    }

                    @Override
                    public ProdBean[] newArray(int size) {
                        return new ProdBean[size];
                    }
                };
            }
        }
    }
}
