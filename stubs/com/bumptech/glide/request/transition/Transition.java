// Stand-in for Glide's Transition (com.bumptech.glide.request.transition), written for this project; no transitions are run.
package com.bumptech.glide.request.transition;

public interface Transition<R> {
}
