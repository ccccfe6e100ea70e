/*
 * Stand-in for AppCompat's image view, whose AAR and resources this build cannot link: a plain
 * ImageView.
 */
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Only the inflation constructor exists here; AppCompat's class also has one- and three-argument
 * constructors.
 */
public class AppCompatImageView extends ImageView {

    public AppCompatImageView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }
}
