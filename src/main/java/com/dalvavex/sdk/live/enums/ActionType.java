/*
 * Parcelable enum of the liveness actions the user is asked to perform. Each action has a Chinese
 * prompt, and its value is written to a parcel as an int.
 */
package com.dalvavex.sdk.live.enums;

import android.os.Parcel;
import android.os.Parcelable;

public enum ActionType implements Parcelable{
    NOD(0),SHAKE(1),MOUTH(2),EYE(3);
    public int value;
    ActionType(int value) {
        this.value = value;
    }
    public int getValue() {
        return value;
    }
    /**
     * Picks the prompt by value: 0 asks the user to nod, 1 to shake the head, 2 to open the mouth
     * and 3 to blink. Any other value gives an empty string.
     */
    public String getLabel(){
        String label = "";
        switch (value){
            case 2:
                label = "请张张嘴";
                break;
            case 3:
                label = "请眨眨眼";
                break;
            case 1:
                label = "请摇摇头";
                break;
            case 0:
                label = "请点点头";
                break;
        }
        return label;
    }
    public static final Creator<ActionType> CREATOR = new Creator<ActionType>() {
        @Override
        public ActionType createFromParcel(Parcel in) {
            // Reads the value back as an index into values(). This is correct because NOD to EYE
            // hold 0 to 3 in declaration order.
            return ActionType.values()[in.readInt()];
        }

        @Override
        public ActionType[] newArray(int size) {
            return new ActionType[size];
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
