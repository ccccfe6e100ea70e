/*
 * A frame layout that can pulse its own alpha according to a SpringConfig.
 */
package spring;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public final class ShimmerLayout extends FrameLayout {

    public ShimmerLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    /** With autoStart, pulses this layout's alpha between damping and bounce, without end. */
    public void applyConfig(final SpringConfig config) {
        // A default SpringConfig has autoStart false, so applying one starts nothing.
        if (!config.autoStart) {
            return;
        }
        final ValueAnimator animator = ValueAnimator.ofFloat(config.damping, config.bounce);
        animator.setDuration(config.duration);
        animator.setStartDelay(config.delay);
        // Infinite repeats in REVERSE mode run forward and then back; for example, alpha goes from
        // 0.3 to 1.0, back to 0.3, and so on, and each applyConfig call starts another animator.
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.addUpdateListener(animation -> setAlpha((Float) animation.getAnimatedValue()));
        animator.start();
    }
}
