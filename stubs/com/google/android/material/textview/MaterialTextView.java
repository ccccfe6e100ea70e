/*
 * Stand-in for Material Components' text view, whose AAR and resources this build cannot link: a
 * plain TextView.
 */
package com.google.android.material.textview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Only the inflation constructor exists here; Material's text view also has one-, three- and
 * four-argument constructors.
 */
public class MaterialTextView extends TextView {

    public MaterialTextView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }
}
