/*
 * Holds the list of guide pages, each with a picture URL and two text strings, and makes both the
 * list and each page Parcelable so they can be passed in an Intent or Bundle. GuideEntity writes
 * the list with writeTypedList and rebuilds it with createTypedArrayList, and each page is written
 * and read by GuideData's own methods.
 */
package cn.lanmevel.elmsc.guide.m;

import android.os.Parcel;
import android.os.Parcelable;

import cn.lanmevel.elmsc.base.model.ApiResult;

import java.util.ArrayList;

public class GuideEntity extends ApiResult implements Parcelable {
    public ArrayList<GuideData> data;

    public static class GuideData implements  Parcelable {
        public String picUrl;
        public String text1;
        public String text2;


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.picUrl);
            dest.writeString(this.text1);
            dest.writeString(this.text2);
        }

        public GuideData() {
        }

        protected GuideData(Parcel in) {
            this.picUrl = in.readString();
            this.text1 = in.readString();
            this.text2 = in.readString();
        }

        /**
         * Android finds this static CREATOR field to rebuild GuideData objects from a parcel, and
         * uses newArray for typed arrays.
         */
        public static final Creator<GuideData> CREATOR = new Creator<GuideData>() {
            @Override
            public GuideData createFromParcel(Parcel source) {
                return new GuideData(source);
            }

            @Override
            public GuideData[] newArray(int size) {
                return new GuideData[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList accepts a null list, and createTypedArrayList then returns null, so a
        // null data field survives the round trip as null.
        dest.writeTypedList(this.data);
    }

    public GuideEntity() {
    }

    protected GuideEntity(Parcel in) {
        // Passing GuideData.CREATOR makes each element be rebuilt through the GuideData(Parcel)
        // constructor.
        this.data = in.createTypedArrayList(GuideData.CREATOR);
    }

    public static final Parcelable.Creator<GuideEntity> CREATOR = new Parcelable
            .Creator<GuideEntity>() {
        @Override
        public GuideEntity createFromParcel(Parcel source) {
            return new GuideEntity(source);
        }

        @Override
        public GuideEntity[] newArray(int size) {
            return new GuideEntity[size];
        }
    };
}
