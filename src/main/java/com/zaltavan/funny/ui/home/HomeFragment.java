/*
 * Hosts the video and image-text feeds in a tabbed ViewPager and coordinates them. Page changes
 * move timing and playback state between the two fragments' static fields, RxBus 14 drives the
 * upload progress bar, and the host calls onTabLeft, refresh and onAlbumFileSelected, each of
 * which acts on the current or matching page. Indices 0 and 1 are fixed by the order in which
 * initView adds the fragments.
 */
package com.zaltavan.funny.ui.home;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.zaltavan.common.base.BaseFragment;
import com.zaltavan.funny.R;
import com.zaltavan.funny.thirdparty.album.AlbumFile;

import app.binding.TabPagerAdapter;
import app.databinding.FragmentHomeBinding;
import app.rxbus.RxBus;
import app.viewmodel.AppViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页：视频(0)和图文(1)两个页面
 */
public class HomeFragment extends BaseFragment<AppViewModel, FragmentHomeBinding> {

    /**
     * Made with the fragment, so the pager and the direct calls below use the same instances.
     */
    public HomeVideoFragment videoFragment = new HomeVideoFragment();
    public HomeImageTextFragment imageTextFragment = new HomeImageTextFragment();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(videoFragment);
        fragments.add(imageTextFragment);
        List<String> titles = new ArrayList<>();
        titles.add("视频");
        titles.add("图文");
        // Fragments and titles pair by index, so both lists must keep the same order.
        contentBinding.viewPager.setAdapter(new TabPagerAdapter(getChildFragmentManager(), fragments, titles));
        contentBinding.tabLayout.setupWithViewPager(contentBinding.viewPager);
        showContent();
    }

    @Override
    public void initListener() {
        // 切换页面：视频页自动播放，图文页暂停视频并开始计时；离开的页面先上报停留时长
        contentBinding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    // The leaving page reports before its tracking flag is cleared and the video
                    // clock restarts.
                    imageTextFragment.reportWatchTime(false);
                    HomeImageTextFragment.trackOnResume = false;
                    HomeVideoFragment.viewStartTime = System.currentTimeMillis();
                    HomeVideoFragment.autoPlayEnabled = true;
                    // When a player listener is present, playback resumes in place; otherwise
                    // startVideoPlay replays the current video from its recorded position.
                    if (GSYVideoManager.instance().listener() != null) {
                        GSYVideoManager.onResume(false);
                    } else {
                        startVideoPlay();
                    }
                } else {
                    // Autoplay is turned off before the pause, and play stats are reported before
                    // the image-text clock starts.
                    HomeVideoFragment.autoPlayEnabled = false;
                    GSYVideoManager.onPause();
                    videoFragment.reportPlayStats(true);
                    HomeImageTextFragment.startTime = System.currentTimeMillis();
                    HomeImageTextFragment.trackOnResume = true;
                }
            }
        });
        // 发布的上传进度（RxBus 14，-1 为失败），帖子到达时隐藏
        addDisposable(RxBus.getInstance().observe(14, Integer.class).subscribe(this::showUploadProgress));
        contentBinding.closeProgressIcon.setOnClickListener(v -> contentBinding.progressLayout.setVisibility(View.GONE));
    }

    public void showUploadProgress(int percent) {
        // A negative percent hides the bar, for example -1 on failure; it is still passed to
        // setProgress.
        contentBinding.progressLayout.setVisibility(percent < 0 ? View.GONE : View.VISIBLE);
        contentBinding.progressBar.setProgress(percent);
    }

    @Override
    public void initData() {
    }

    public ViewPager getViewPager() {
        return contentBinding.viewPager;
    }

    /**
     * 没有暂停中的视频时，从记录的位置重新播放当前视频
     */
    public void startVideoPlay() {
        videoFragment.resumePlayback();
    }

    /**
     * 离开首页tab：上报当前页面的停留时长
     */
    public void onTabLeft() {
        if (getViewPager().getCurrentItem() == 0) {
            videoFragment.reportPlayStats(true);
        } else {
            imageTextFragment.reportWatchTime(true);
        }
    }

    /**
     * 刷新当前页面
     */
    public void refresh() {
        if (getViewPager().getCurrentItem() == 0) {
            // Reloads the video feed from page 1.
            videoFragment.loadVideos(1);
        } else {
            imageTextFragment.resetList();
        }
    }

    /**
     * 发布成功的帖子显示在对应页面的第一个
     */
    public void onAlbumFileSelected(AlbumFile albumFile) {
        // Hides the progress bar, since the post has arrived.
        contentBinding.progressLayout.setVisibility(View.GONE);
        if (albumFile.getPostType() == 1) {
            // postType 1 switches to page 0 without animation before inserting; any other type
            // goes to page 1.
            getViewPager().setCurrentItem(0, false);
            videoFragment.insertPendingVideo(albumFile);
        } else {
            getViewPager().setCurrentItem(1, false);
            imageTextFragment.addAlbumItem(albumFile);
        }
    }
}
