/*
 * Gives the view a looping eye animation as its background, built from drawables named jy_eyes_1
 * to jy_eyes_6. Every constructor builds the same drawable, so creating the view from XML or from
 * code gives the same result.
 */
package com.dalvavex.sdk.live.widget.views;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.View;

public class EyeView extends View {

    public EyeView(Context context) {
        super(context);
        initBackground(context);
    }

    public EyeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initBackground(context);
    }

    public EyeView(Context context, AttributeSet attrs, int defStyles){
        super(context, attrs, defStyles);
        initBackground(context);
    }

    public EyeView(Context context, AttributeSet attrs, int defStyles, int defResStyles){
        super(context, attrs, defStyles, defResStyles);
        initBackground(context);
    }

    private void initBackground(Context context){
        AnimationDrawable drawable = new AnimationDrawable();
        drawable.setOneShot(false);
        //noinspection Duplicates
        for (int i = 1; i <= 6; i++) {
            // A missing name gives id 0, and getDrawable throws Resources.NotFoundException for
            // that id, so all six drawables must exist.
            int id = context.getResources().getIdentifier("jy_eyes_"+i, "drawable", context.getPackageName());
            drawable.addFrame(context.getResources().getDrawable(id), 100);
        }
        //noinspection Duplicates
        for (int i = 5; i >1; i--) {
            int id = context.getResources().getIdentifier("jy_eyes_"+i, "drawable", context.getPackageName());
            drawable.addFrame(context.getResources().getDrawable(id), 100);
        }
        setBackground(drawable);
    }
}
