/*
 * Extends the library's standard player so a cover image stays up until video frames arrive and
 * the playback controls stay hidden while playing. loadCover fills the cover. startAfterPrepared
 * picks the global show type from the current video's shape. Every visibility change goes through
 * setViewShowState, which also hides the top, bottom and loading views. The touchingUi flag is set
 * by taps and seek drags and cleared on return to the normal state; while it is set, the
 * playing-state overrides do not hide the controls the user just opened.
 */
package com.zaltavan.funny.thirdparty.video;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.zaltavan.funny.R;
import com.zaltavan.funny.ui.home.HomeVideoFragment;

import app.common.image.ImageLoader;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

/**
 * 带封面显示
 */
public class SampleCoverVideo extends StandardGSYVideoPlayer {

    /**
     * True from a tap or seek-bar drag until changeUiToNormal; while set, the playing and
     * buffering overrides skip their extra hides.
     */
    public boolean touchingUi;
    /**
     * Kept so startWindowFullscreen can load the same cover into the fullscreen copy.
     */
    public String coverUrl;
    public ImageView thumbImage;
    public PlayCompleteListener playCompleteListener;

    public SampleCoverVideo(Context context) {
        super(context);
    }

    public SampleCoverVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SampleCoverVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_layout_cover;
    }

    @Override
    public void init(Context context) {
        super.init(context);
        // The view comes from video_layout_cover, the layout getLayoutId supplies, so that layout
        // must hold a thumbImage view.
        thumbImage = findViewById(R.id.thumbImage);
        // The cover is forced visible only for state -1, normal or error; in other states it is
        // left as the superclass set it.
        if (mThumbImageViewLayout != null
                && (mCurrentState == -1
                || mCurrentState == CURRENT_STATE_NORMAL
                || mCurrentState == CURRENT_STATE_ERROR)) {
            mThumbImageViewLayout.setVisibility(VISIBLE);
        }
    }

    public void loadCover(String url, final float coverRatio) {
        // A cover ratio above 1.7 is cropped to fill and anything else fits whole: 16:9 gives
        // about 1.78 and crops, while a square 1.0 fits with bars.
        if (coverRatio > 1.7) {
            thumbImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        } else {
            thumbImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }
        coverUrl = url;
        ImageLoader.loadImageNoSizeFromView(url, thumbImage);
    }

    @Override
    public void startAfterPrepared() {
        // The show type is global to the library, not per player, so it is reset for each prepared
        // video before playback starts: show type 4 for tall videos, the default otherwise.
        if (isTallVideo()) {
            GSYVideoType.setShowType(4);
        } else {
            GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT);
        }
        super.startAfterPrepared();
        HomeVideoFragment.startPlayTime = System.currentTimeMillis();
        Debuger.printfLog("Sample startAfterPrepared");
        // Each of these calls also sets the top container, bottom container and loading bar to
        // GONE through the setViewShowState override.
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mBottomProgressBar, VISIBLE);
    }


    @Override
    public void onSeekComplete() {
        // Each completed seek counts as a replay. playCompleteListener must be set through
        // setVideoPlayCompleteListener before the first seek completes, because it is called here
        // without a check; cloneParams hands it on to the fullscreen and small-window copies.
        HomeVideoFragment.replayCount++;
        playCompleteListener.onPlayComplete();
        super.onSeekComplete();
    }

    public interface PlayCompleteListener {
        void onPlayComplete();
    }

    public void setVideoPlayCompleteListener(PlayCompleteListener l) {
        this.playCompleteListener = l;
    }

    /**
     * 时候需要渐变的界面给隐藏了。
     */
    @Override
    public void setViewShowState(View view, int state) {
        // Every call hides these three views whatever view it targets; a request to show the
        // bottom container still works only because super runs afterwards and sets the requested
        // state.
        mBottomContainer.setVisibility(GONE);
        mLoadingProgressBar.setVisibility(GONE);
        mTopContainer.setVisibility(GONE);
        // 封面布局在这里只允许显示，不允许隐藏
        if (view == mThumbImageViewLayout && state != VISIBLE) {
            return;
        }
        super.setViewShowState(view, state);
    }

    @Override
    public void changeUiToNormal() {
        super.changeUiToNormal();
        // Clearing the flag here lets the next playing state hide the controls again.
        touchingUi = false;
    }

    @Override
    public void changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow();
        Debuger.printfLog("Sample changeUiToPlayingBufferingShow");
        if (!touchingUi) {
            setViewShowState(mBottomContainer, INVISIBLE);
            setViewShowState(mStartButton, INVISIBLE);
        }
    }

    @Override
    public void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        Debuger.printfLog("Sample changeUiToPlayingShow");
        if (!touchingUi) {
            setViewShowState(mBottomContainer, INVISIBLE);
            setViewShowState(mStartButton, INVISIBLE);
        }
    }

    @Override
    public void changeUiToPreparingShow() {
        super.changeUiToPreparingShow();
        Debuger.printfLog("Sample changeUiToPreparingShow");
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
    }

    @Override
    public void onClickUiToggle(MotionEvent e) {
        // In locked fullscreen a tap only brings back the lock button; touchingUi stays unchanged
        // and the superclass toggle is skipped.
        if (mIfCurrentIsFullscreen && mLockCurScreen && mNeedLockFull) {
            setViewShowState(mLockScreen, VISIBLE);
            return;
        }
        touchingUi = true;
        super.onClickUiToggle(e);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        touchingUi = true;
        super.onStartTrackingTouch(seekBar);
    }

    @Override
    public void onSurfaceAvailable(Surface surface) {
        super.onSurfaceAvailable(surface);
        // With a non-TEXTURE render view the cover is hidden once the surface exists; with TEXTURE
        // it waits for onSurfaceUpdated. Both set visibility directly, bypassing the override that
        // refuses to hide the cover.
        if (GSYVideoType.getRenderType() != GSYVideoType.TEXTURE) {
            if (mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() == VISIBLE) {
                mThumbImageViewLayout.setVisibility(INVISIBLE);
            }
        }
    }

    @Override
    public void onSurfaceUpdated(Surface surface) {
        super.onSurfaceUpdated(surface);
        if (mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() == VISIBLE) {
            mThumbImageViewLayout.setVisibility(INVISIBLE);
        }
    }

    @Override
    public void clearFullscreenLayout() {
        // Leaving fullscreen is ignored while the fullscreen animation has not ended.
        if (!mFullAnimEnd) {
            return;
        }
        mIfCurrentIsFullscreen = false;
        int delay = 0;
        if (mOrientationUtils != null) {
            // The value backToProtVideo returns becomes the wait in ms before backToNormal; it is
            // dropped to 0 when the full animation is off.
            delay = mOrientationUtils.backToProtVideo();
            mOrientationUtils.setEnable(false);
            if (mOrientationUtils != null) {
                mOrientationUtils.releaseListener();
                mOrientationUtils = null;
            }
        }
        if (!mShowFullAnimation) {
            delay = 0;
        }
        //清理回退的缓存
        ViewGroup vp = CommonUtil.scanForActivity(getContext()).findViewById(Window.ID_ANDROID_CONTENT);
        // The fullscreen copy is found by getFullId in the activity content view and cast to this
        // class, the type startWindowFullscreen also casts its copy to; its flag is cleared before
        // returning to normal.
        View full = vp.findViewById(getFullId());
        if (full != null) {
            ((SampleCoverVideo) full).mIfCurrentIsFullscreen = false;
        }
        if (delay == 0) {
            backToNormal();
        } else {
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    backToNormal();
                }
            }, delay);
        }
    }

    @Override
    public void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        super.cloneParams(from, to);
        SampleCoverVideo sf = (SampleCoverVideo) from;
        SampleCoverVideo st = (SampleCoverVideo) to;
        // The fullscreen and small-window copies keep this player's animation setting and the same
        // listener that onSeekComplete calls.
        st.mShowFullAnimation = sf.mShowFullAnimation;
        st.playCompleteListener = sf.playCompleteListener;

    }

    @Override
    public GSYBaseVideoPlayer showSmallVideo(Point size, boolean actionBar, boolean statusBar) {
        SampleCoverVideo sampleCoverVideo = (SampleCoverVideo) super.showSmallVideo(size, actionBar, statusBar);
        // The small-window copy shows no start button: it is hidden and its reference cleared.
        sampleCoverVideo.mStartButton.setVisibility(GONE);
        sampleCoverVideo.mStartButton = null;
        return sampleCoverVideo;
    }

    private boolean isTallVideo() {
        int height = GSYVideoManager.instance().getVideoHeight();
        int width = GSYVideoManager.instance().getVideoWidth();
        float scale = 0f;
        // Only videos taller than wide qualify, and a zero width leaves scale at 0. A 1080 wide,
        // 1920 high video gives 1.78 and is tall; 1080 by 1440 gives 1.33 and is not.
        if (height > width) {
            if (width != 0) {
                scale = (float) height / width;
            }
            if (scale > 1.7) {
                return true;
            }
        }

        return false;

    }

    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        GSYBaseVideoPlayer gsyBaseVideoPlayer = super.startWindowFullscreen(context, actionBar, statusBar);
        SampleCoverVideo sampleCoverVideo = (SampleCoverVideo) gsyBaseVideoPlayer;
        // Ratio 1F always lands in FIT_CENTER, so the fullscreen cover is shown whole whatever the
        // inline scaling was.
        sampleCoverVideo.loadCover(coverUrl, 1F);
        return gsyBaseVideoPlayer;
    }

}
