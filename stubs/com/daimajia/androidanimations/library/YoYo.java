// Stand-in for YoYo (com.daimajia.androidanimations.library), written for this project: plays a Techniques property animation.
package com.daimajia.androidanimations.library;

import android.animation.Animator;
import android.view.View;

public class YoYo {
    public static AnimationComposer with(Techniques technique) {
        return new AnimationComposer(technique);
    }

    public static class AnimationComposer {
        private final Techniques technique;
        private long duration = 1000;
        private Animator.AnimatorListener listener;

        AnimationComposer(Techniques technique) {
            this.technique = technique;
        }

        public AnimationComposer duration(long duration) {
            this.duration = duration;
            return this;
        }

        public AnimationComposer withListener(Animator.AnimatorListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Returns nothing; YoYo's playOn returns a handle that can stop the animation.
         */
        public void playOn(View target) {
            Animator animator = technique.animator(target);
            animator.setDuration(duration);
            if (listener != null) animator.addListener(listener);
            animator.start();
        }
    }
}
