/*
 * Parcelable enum of action difficulty levels. Each constant is written to a parcel as its int
 * value.
 */
package com.dalvavex.sdk.live.enums;

import android.os.Parcel;
import android.os.Parcelable;

public enum ActionDifficult implements Parcelable {
    EASY(0), NORMAL(1), HARD(2);
    public int value;
    ActionDifficult(int value){
        this.value = value;
    }
    public int getValue(){
        return value;
    }

    public static final Creator<ActionDifficult> CREATOR = new Creator<ActionDifficult>() {
        @Override
        public ActionDifficult createFromParcel(Parcel in) {
            // Uses the read int as an index into values(). This works only because EASY, NORMAL
            // and HARD have values 0, 1 and 2, the same as their ordinals.
            return ActionDifficult.values()[in.readInt()];
        }

        @Override
        public ActionDifficult[] newArray(int size) {
            return new ActionDifficult[size];
        }
    };
    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(value);
    }
}
