/*
 * Moves a number picker along with a running animator by copying each frame's animated value into
 * the picker.
 */
package anim;

import android.animation.ValueAnimator;

import com.shawnlin.numberpicker.NumberPicker;

public final class PickerAnimationListener implements ValueAnimator.AnimatorUpdateListener {

    /**
     * This is the picker that every animation frame updates.
     */
    private final NumberPicker picker;

    public PickerAnimationListener(final int kind, final NumberPicker picker) {
        this.picker = picker;
    }

    @Override
    public void onAnimationUpdate(final ValueAnimator animation) {
        // The animator must produce Integer values, as ValueAnimator.ofInt does; any other value
        // type fails this cast.
        picker.setValue((Integer) animation.getAnimatedValue());
    }
}
