/*
 * Callback with one method per like state change, each given the LikeButton.
 */
package com.landerex.like_button;

public interface OnLikeListener {
    void liked(LikeButton likeButton);

    void unLiked(LikeButton likeButton);
}
