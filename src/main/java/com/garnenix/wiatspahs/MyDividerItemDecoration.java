package com.garnenix.wiatspahs;

import android.content.Context;
import android.graphics.drawable.InsetDrawable;

import androidx.recyclerview.widget.DividerItemDecoration;

/**
 * The theme's list divider between rows in the given orientation, inset by margin pixels at both
 * of its ends.
 */
public class MyDividerItemDecoration extends DividerItemDecoration {

    public MyDividerItemDecoration(Context context, int orientation, int margin) {
        super(context, orientation);
        if (orientation == VERTICAL) {
            setDrawable(new InsetDrawable(getDrawable(), margin, 0, margin, 0));
        } else {
            setDrawable(new InsetDrawable(getDrawable(), 0, margin, 0, margin));
        }
    }
}
