// Stand-in for Techniques (com.daimajia.androidanimations.library), written for this project: the two animations the app plays.
package com.daimajia.androidanimations.library;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

public enum Techniques {
    FadeIn {
        @Override
        Animator animator(View target) {
            return ObjectAnimator.ofFloat(target, View.ALPHA, 0f, 1f);
        }
    },
    /** Slides in from beyond the left edge while fading in. */
    SlideInLeft {
        @Override
        Animator animator(View target) {
            AnimatorSet set = new AnimatorSet();
            set.playTogether(ObjectAnimator.ofFloat(target, View.TRANSLATION_X, -(target.getLeft() + target.getWidth()), 0f),
                    ObjectAnimator.ofFloat(target, View.ALPHA, 0f, 1f));
            return set;
        }
    };

    abstract Animator animator(View target);
}
