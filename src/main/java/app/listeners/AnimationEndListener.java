/*
 * Once the animation ends, refreshes the owning DropdownView and then starts its arrow animator,
 * so the two steps run one after the other.
 */
package app.listeners;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimationEndListener extends AnimatorListenerAdapter {
    public final DropdownView owner;

    public AnimationEndListener(DropdownView owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        owner.refresh();
        owner.arrowAnimator.start();
    }
}
