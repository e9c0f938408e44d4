/*
 * Holds one action type and difficulty. writeToParcel writes the type first, then the difficulty,
 * and the Parcel constructor reads them back in that order through each enum's CREATOR, so both
 * sides must change together. The difficulty's own CREATOR and writeToParcel must also match each
 * other.
 */
package com.dalvavex.sdk.live.widget.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalvavex.sdk.live.enums.ActionDifficult;
import com.dalvavex.sdk.live.enums.ActionType;

/**
 * One step of the liveness check: the action asked for and its difficulty. Parcelable so that
 * the list can travel in the LiveActivity intent (ACTION_ARRAY).
 */
public class Action implements Parcelable {

    private ActionType type;
    private ActionDifficult difficult;

    public Action(ActionType type, ActionDifficult difficult) {
        this.type = type;
        this.difficult = difficult;
    }

    protected Action(Parcel in) {
        type = ActionType.CREATOR.createFromParcel(in);
        difficult = ActionDifficult.CREATOR.createFromParcel(in);
    }

    public ActionType getType() {
        return type;
    }

    public ActionDifficult getDifficult() {
        return difficult;
    }

    public static final Creator<Action> CREATOR = new Creator<Action>() {
        @Override
        public Action createFromParcel(Parcel in) {
            return new Action(in);
        }

        @Override
        public Action[] newArray(int size) {
            return new Action[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each field writes itself, so both must be non-null here.
        type.writeToParcel(dest, flags);
        difficult.writeToParcel(dest, flags);
    }
}
