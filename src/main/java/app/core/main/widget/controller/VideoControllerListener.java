/*
 * Callback contract through which the video controller reports each button tap to its host, with
 * one method per button.
 */
package app.core.main.widget.controller;

/**
 * 视频控制栏（ControllerView）上各按钮的点击回调
 */
public interface VideoControllerListener {

    void onComingSoonClick();

    void onNotOpenYetClick();

    void onFollowClick();

    void onLikeClick();

    void onAuthorClick();

    void onDislikeClick();

    void onRewardClick();
}
