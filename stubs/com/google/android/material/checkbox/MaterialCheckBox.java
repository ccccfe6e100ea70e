/*
 * Stand-in for Material Components' check box, whose AAR and resources this build cannot link: a
 * plain CheckBox.
 */
package com.google.android.material.checkbox;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

/**
 * A plain CheckBox here, without the Material theme colours that Material's check box applies to
 * its button.
 */
public class MaterialCheckBox extends CheckBox {

    public MaterialCheckBox(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }
}
