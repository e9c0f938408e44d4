/*
 * Gives the view a looping nod animation as its background, built from drawables named jy_nod_1 to
 * jy_nod_12. All four constructors call the same setup, so the animation is present however the
 * view is created.
 */
package com.dalvavex.sdk.live.widget.views;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.View;

public class NodView extends View {

    public NodView(Context context) {
        super(context);
        initBackground(context);
    }

    public NodView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initBackground(context);
    }

    public NodView(Context context, AttributeSet attrs, int defStyles) {
        super(context, attrs, defStyles);
        initBackground(context);
    }

    public NodView(Context context, AttributeSet attrs, int defStyles, int defResStyles) {
        super(context, attrs, defStyles, defResStyles);
        initBackground(context);
    }

    private void initBackground(Context context){
        AnimationDrawable drawable = new AnimationDrawable();
        drawable.setOneShot(false);
        //noinspection Duplicates
        for (int i = 1; i <= 12; i++) {
            // getIdentifier returns 0 for an unknown name, and getDrawable rejects 0 with
            // Resources.NotFoundException, so all twelve resources must exist.
            int id = context.getResources().getIdentifier("jy_nod_"+i, "drawable", context.getPackageName());
            drawable.addFrame(context.getResources().getDrawable(id), 100);
        }
        //noinspection Duplicates
        for (int i = 11; i >1; i--) {
            int id = context.getResources().getIdentifier("jy_nod_"+i, "drawable", context.getPackageName());
            drawable.addFrame(context.getResources().getDrawable(id), 100);
        }
        setBackground(drawable);
    }
}
