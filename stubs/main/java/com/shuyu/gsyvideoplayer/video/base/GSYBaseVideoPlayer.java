package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

/**
 * Stand-in for GSYBaseVideoPlayer of GSYVideoPlayer, which no registry serves; written from this
 * project's callers (SampleCoverVideo and the video list). A plain player that fetches and decodes
 * nothing: it keeps the video's url, title, tag and list position and its play state (normal,
 * preparing, playing, paused) and position, counts a started video as prepared on the next turn of
 * the main loop (then fires onPrepared), shows the cover (the thumb layout) all along since no
 * frame is ever drawn, and copies itself into the activity's content view for full screen (firing
 * onEnterFullscreen / onQuitFullscreen) and for the small window. One player plays at a time
 * (GSYVideoManager).
 *
 * The subclass's layout (getLayoutId) holds the controls, found by these id names:
 * thumb_image_view_layout (the cover), start_button, top_container, title_text_view (TextView),
 * back_button and fullscreen_button (ImageView), bottom_container, loading_progress_bar,
 * bottom_progress_bar and lock_screen.
 */
public abstract class GSYBaseVideoPlayer extends FrameLayout {

    public static final int CURRENT_STATE_NORMAL = 0;
    protected static final int CURRENT_STATE_PREPARING = 1;
    protected static final int CURRENT_STATE_PLAYING = 2;
    protected static final int CURRENT_STATE_PAUSE = 5;
    /** Never reached here: nothing is fetched or decoded, so nothing fails. */
    public static final int CURRENT_STATE_ERROR = 7;

    private static final int FULL_ID = View.generateViewId();

    /** -1 until a video first starts. */
    protected int mCurrentState = -1;
    protected View mThumbImageViewLayout;
    protected View mStartButton;
    protected View mTopContainer;
    protected TextView mTitleTextView;
    protected ImageView mBackButton;
    protected ImageView mFullscreenButton;
    protected View mBottomContainer;
    protected View mLoadingProgressBar;
    protected View mBottomProgressBar;
    protected View mLockScreen;
    protected boolean mIfCurrentIsFullscreen;
    protected boolean mLockCurScreen;
    protected boolean mNeedLockFull;
    protected boolean mShowFullAnimation;
    /** No full-screen animation runs here, so it has always ended. */
    protected boolean mFullAnimEnd = true;
    /** The screen is never turned for full screen here, so this stays null. */
    protected OrientationUtils mOrientationUtils;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String mUrl = "";
    private String mTitle = "";
    private String mPlayTag = "";
    private int mPlayPosition = -1;
    private long mSeekOnStart;
    private long mCurrentPosition;
    private VideoAllCallBack mVideoAllCallBack;
    /** The full-screen copy while there is one. */
    private GSYBaseVideoPlayer mFullPlayer;
    /** In a full-screen copy, the player it was copied from. */
    private GSYBaseVideoPlayer mSourcePlayer;

    public GSYBaseVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public GSYBaseVideoPlayer(Context context, Boolean fullFlag) {
        super(context);
        mIfCurrentIsFullscreen = fullFlag;
        init(context);
    }

    public abstract int getLayoutId();

    protected void init(Context context) {
        View.inflate(context, getLayoutId(), this);
        mThumbImageViewLayout = find("thumb_image_view_layout");
        mStartButton = find("start_button");
        mTopContainer = find("top_container");
        mTitleTextView = find("title_text_view");
        mBackButton = find("back_button");
        mFullscreenButton = find("fullscreen_button");
        mBottomContainer = find("bottom_container");
        mLoadingProgressBar = find("loading_progress_bar");
        mBottomProgressBar = find("bottom_progress_bar");
        mLockScreen = find("lock_screen");
        if (mStartButton != null) {
            mStartButton.setOnClickListener(v -> {
                if (mCurrentState == CURRENT_STATE_PLAYING) {
                    onVideoPause();
                } else if (mCurrentState == CURRENT_STATE_PAUSE) {
                    onVideoResume(false);
                } else {
                    startPlayLogic();
                }
            });
        }
        if (mFullscreenButton != null) {
            mFullscreenButton.setOnClickListener(v -> {
                if (mSourcePlayer != null) {
                    mSourcePlayer.clearFullscreenLayout();
                } else {
                    startWindowFullscreen(getContext(), true, true);
                }
            });
        }
        if (mBackButton != null) {
            mBackButton.setOnClickListener(v -> {
                if (mSourcePlayer != null) {
                    mSourcePlayer.clearFullscreenLayout();
                }
            });
        }
        if (mLockScreen != null) {
            mLockScreen.setOnClickListener(v -> mLockCurScreen = !mLockCurScreen);
        }
    }

    private <V extends View> V find(String idName) {
        return findViewById(getResources().getIdentifier(idName, "id", getContext().getPackageName()));
    }

    /** Sets the video up; a player that plays another video stops first. */
    public void setUp(String url, String title) {
        if (!TextUtils.equals(url, mUrl) && GSYVideoManager.instance().listener() == this) {
            GSYVideoManager.releaseAll();
        }
        mUrl = url;
        mTitle = title;
        if (mTitleTextView != null) {
            mTitleTextView.setText(title);
        }
    }

    public void setPlayTag(String playTag) {
        mPlayTag = playTag;
    }

    public String getPlayTag() {
        return mPlayTag;
    }

    public void setPlayPosition(int playPosition) {
        mPlayPosition = playPosition;
    }

    public int getPlayPosition() {
        return mPlayPosition;
    }

    public void setShowFullAnimation(boolean showFullAnimation) {
        mShowFullAnimation = showFullAnimation;
    }

    public void setNeedLockFull(boolean needLockFull) {
        mNeedLockFull = needLockFull;
    }

    public void setVideoAllCallBack(VideoAllCallBack videoAllCallBack) {
        mVideoAllCallBack = videoAllCallBack;
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    /** The full-screen copy while there is one, else this player. */
    public GSYBaseVideoPlayer getCurrentPlayer() {
        return mFullPlayer != null ? mFullPlayer : this;
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    /** Starts the video: preparing now, playing from the next turn of the main loop. */
    public void startPlayLogic() {
        GSYVideoManager.instance().setListener(this);
        setStateAndUi(CURRENT_STATE_PREPARING);
        mainHandler.post(() -> {
            if (mCurrentState == CURRENT_STATE_PREPARING && GSYVideoManager.instance().listener() == this) {
                if (mVideoAllCallBack != null) {
                    mVideoAllCallBack.onPrepared(mUrl, mTitle, this);
                }
                startAfterPrepared();
            }
        });
    }

    /** Plays from the position set by setSeekOnStart (once), else from the start. */
    public void startAfterPrepared() {
        mCurrentPosition = mSeekOnStart;
        mSeekOnStart = 0;
        setStateAndUi(CURRENT_STATE_PLAYING);
    }

    public void onVideoPause() {
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            setStateAndUi(CURRENT_STATE_PAUSE);
        }
    }

    /**
     * Plays on from the pause. seek asks to go back to where it paused; the position stays put
     * while paused, so it is there already.
     */
    public void onVideoResume(boolean seek) {
        if (mCurrentState == CURRENT_STATE_PAUSE) {
            setStateAndUi(CURRENT_STATE_PLAYING);
        }
    }

    /** Stops the video and shows the cover again. */
    public void release() {
        mCurrentPosition = 0;
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    public void setSeekOnStart(long seekOnStart) {
        mSeekOnStart = seekOnStart;
    }

    /** Moves to position (ms); on a playing or paused video the seek completes at once. */
    public void seekTo(long position) {
        mCurrentPosition = position;
        if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE) {
            // onSeekComplete runs before seekTo returns; in GSYVideoPlayer it comes later, once
            // the decoding player reports that the seek is done.
            onSeekComplete();
        }
    }

    public void onSeekComplete() {
    }

    /** The position (ms); it does not move on by itself, as nothing is decoded. */
    public long getCurrentPositionWhenPlaying() {
        return mCurrentPosition;
    }

    /** Called once there is a surface to draw on: never here, as nothing is drawn. */
    public void onSurfaceAvailable(Surface surface) {
    }

    /** Called when a frame has been drawn: never here. */
    public void onSurfaceUpdated(Surface surface) {
    }

    protected void setStateAndUi(int state) {
        // Any other state is stored with no change to the views. For example, a copy made from a
        // player that never started gets -1 through cloneParams and keeps its views as its layout
        // inflated them. GSYVideoPlayer also has error and completion views for
        // CURRENT_STATE_ERROR and for the end of the video.
        mCurrentState = state;
        if (state == CURRENT_STATE_NORMAL) {
            changeUiToNormal();
        } else if (state == CURRENT_STATE_PREPARING) {
            changeUiToPreparingShow();
        } else if (state == CURRENT_STATE_PLAYING) {
            changeUiToPlayingShow();
        } else if (state == CURRENT_STATE_PAUSE) {
            setViewShowState(mLoadingProgressBar, INVISIBLE);
            setViewShowState(mStartButton, VISIBLE);
        }
    }

    public void setViewShowState(View view, int state) {
        if (view != null) {
            view.setVisibility(state);
        }
    }

    public void changeUiToNormal() {
        setViewShowState(mThumbImageViewLayout, VISIBLE);
        setViewShowState(mStartButton, VISIBLE);
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
    }

    public void changeUiToPreparingShow() {
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mLoadingProgressBar, VISIBLE);
    }

    public void changeUiToPlayingShow() {
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        setViewShowState(mStartButton, VISIBLE);
        setViewShowState(mBottomContainer, VISIBLE);
    }

    /** Waiting for data while playing: never here, as nothing is fetched. */
    public void changeUiToPlayingBufferingShow() {
        setViewShowState(mLoadingProgressBar, VISIBLE);
    }

    /** A tap on a playing or paused video shows or hides its controls. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every touch is consumed and only its end is acted on, so no drag changes the position,
        // volume or brightness as GSYVideoPlayer's touch gestures do.
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            onClickUiToggle(event);
        }
        return true;
    }

    public void onClickUiToggle(MotionEvent e) {
        // mLockCurScreen is not read, so a tap still shows or hides the controls while the screen
        // is locked; GSYVideoPlayer, in a locked full-screen player, shows only the lock button
        // instead.
        if (mCurrentState != CURRENT_STATE_PLAYING && mCurrentState != CURRENT_STATE_PAUSE) {
            return;
        }
        int state = mBottomContainer != null && mBottomContainer.getVisibility() == VISIBLE ? INVISIBLE : VISIBLE;
        setViewShowState(mTopContainer, state);
        setViewShowState(mBottomContainer, state);
        setViewShowState(mStartButton, state);
    }

    /** The user starts dragging the seek bar; the controls found here hold none. */
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    protected int getFullId() {
        return FULL_ID;
    }

    /** Copies the video's set-up and state from one player to another. */
    public void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        to.mUrl = from.mUrl;
        to.mTitle = from.mTitle;
        to.mPlayTag = from.mPlayTag;
        to.mPlayPosition = from.mPlayPosition;
        to.mSeekOnStart = from.mSeekOnStart;
        to.mCurrentPosition = from.mCurrentPosition;
        to.mNeedLockFull = from.mNeedLockFull;
        to.mVideoAllCallBack = from.mVideoAllCallBack;
        if (to.mTitleTextView != null) {
            to.mTitleTextView.setText(from.mTitle);
        }
        to.setStateAndUi(from.mCurrentState);
    }

    /**
     * Shows a full-screen copy of this player over the activity's content; it plays on in the copy.
     * The action and status bars are left as they are.
     */
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        GSYBaseVideoPlayer full = copy(context, true);
        full.setId(getFullId());
        full.mSourcePlayer = this;
        full.setViewShowState(full.mLockScreen, mNeedLockFull ? VISIBLE : GONE);
        content(context).addView(full, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mFullPlayer = full;
        if (GSYVideoManager.instance().listener() == this) {
            GSYVideoManager.instance().setListener(full);
        }
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onEnterFullscreen(mUrl, mTitle, full);
        }
        return full;
    }

    /** Leaves full screen. */
    public void clearFullscreenLayout() {
        mIfCurrentIsFullscreen = false;
        backToNormal();
    }

    /** Takes the full-screen copy away; the video plays on in this player. */
    protected void backToNormal() {
        GSYBaseVideoPlayer full = mFullPlayer;
        if (full == null) {
            return;
        }
        mFullPlayer = null;
        ((ViewGroup) full.getParent()).removeView(full);
        cloneParams(full, this);
        if (GSYVideoManager.instance().listener() == full) {
            GSYVideoManager.instance().setListener(this);
        }
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onQuitFullscreen(mUrl, mTitle, this);
        }
    }

    /**
     * Shows a size.x by size.y copy of this player at the bottom end of the activity's content;
     * it plays on in the copy. The bars do not change where it sits.
     */
    public GSYBaseVideoPlayer showSmallVideo(Point size, boolean actionBar, boolean statusBar) {
        GSYBaseVideoPlayer small = copy(getContext(), false);
        content(getContext()).addView(small, new FrameLayout.LayoutParams(size.x, size.y, Gravity.BOTTOM | Gravity.END));
        if (GSYVideoManager.instance().listener() == this) {
            GSYVideoManager.instance().setListener(small);
        }
        return small;
    }

    private GSYBaseVideoPlayer copy(Context context, boolean full) {
        GSYBaseVideoPlayer copy;
        try {
            copy = full
                    ? getClass().getConstructor(Context.class, Boolean.class).newInstance(context, true)
                    : getClass().getConstructor(Context.class).newInstance(context);
        } catch (ReflectiveOperationException e) {
            // A subclass without a public (Context, Boolean) or (Context) constructor fails here
            // with IllegalStateException; GSYVideoPlayer catches the error and only prints its
            // stack trace.
            throw new IllegalStateException(e);
        }
        cloneParams(this, copy);
        return copy;
    }

    private static ViewGroup content(Context context) {
        return CommonUtil.scanForActivity(context).findViewById(Window.ID_ANDROID_CONTENT);
    }
}
