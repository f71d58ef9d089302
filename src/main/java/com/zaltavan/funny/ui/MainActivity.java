/*
 * Hosts the app's bottom navigation. Tabs 0 and 2 show home and profile fragments, created lazily
 * and switched by hiding and showing them in one transaction. Tab 1 is an action that opens login
 * or, once storage access is held, the media picker. The tab listener drives the shared video
 * player and the static timing flags of the home video and image-text pages, and a quick second
 * tap on the home tab refreshes it. Media chosen elsewhere arrives on RxBus channel 2 and goes to
 * the home fragment, and the permission request, settings round trip and activity result all use
 * code 10010 to get back to ensureStoragePermission.
 */
package com.zaltavan.funny.ui;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ashokvarma.bottomnavigation.ShapeBadgeItem;
import com.blankj.utilcode.util.LogUtils;
import com.mob.MobSDK;
import com.mob.secverify.PreVerifyCallback;
import com.mob.secverify.SecVerify;
import com.mob.secverify.common.exception.VerifyException;
import com.zaltavan.common.base.BaseActivity;
import com.zaltavan.funny.R;
import com.zaltavan.funny.thirdparty.album.AlbumFile;
import com.zaltavan.funny.ui.home.HomeFragment;
import com.zaltavan.funny.ui.home.HomeImageTextFragment;
import com.zaltavan.funny.ui.home.HomeVideoFragment;
import com.zaltavan.funny.ui.my.LoginActivity;
import com.zaltavan.funny.ui.my.MyFragment;
import com.zaltavan.funny.ui.publish.SelectVideoOrImageActivity;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;

import androidx.fragment.app.FragmentTransaction;

import app.rxbus.RxBus;
import app.common.UiUtils;
import app.viewmodel.AppViewModel;
import app.databinding.BottomNavBaseBinding;
import app.core.main.util.AppInfo;
import app.core.main.util.ClickUtils;
import app.core.main.util.PermissionUtils;
import com.ashokvarma.bottomnavigation.BottomNavigationItem;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import androidx.core.app.ActivityCompat;

public class MainActivity extends BaseActivity<AppViewModel, BottomNavBaseBinding> {
    /**
     * Created on the first selection of tab 0 and reused after that; it is null until then, so
     * each use checks it first.
     */
    public HomeFragment homeFragment;
    public MyFragment myFragment;


    @Override
    public int getLayoutId() {
        // Hides the title bar as a side effect; selectTab hides it again for each page tab.
        titleBarBinding.getRoot().setVisibility(View.GONE);
        return R.layout.activity_main;
    }

    @Override
    public void initData() {
        preVerifyLogin();
    }

    @Override
    public void initView() {
        // selectTab(0) creates the home fragment at start; before that, an album event would only
        // move the bar to home.
        subscribeAlbumSelection();
        initBottomNavigation();
        selectTab(0);
        AppInfo.init(this);
    }

    public final void preVerifyLogin() {
        // Policy consent is reported before any verification call. Preverification then runs only
        // for user_status 0, which is also the default when unset and the same value that sends
        // the publish tab to login.
        MobSDK.submitPolicyGrantResult(true, null);
        final int userStatus = SPUtils.getInstance("user_info").getInt("user_status", 0);
        if (userStatus == 0) {
            SecVerify.preVerify(new PreVerifyCallback() {

                @Override
                public void onComplete(Void data) {
                }

                @Override
                public void onFailure(VerifyException e) {
                    final String action = "预登录失败" + e.getMessage().toString();
                }
            });
        }
    }


    public final void initBottomNavigation() {
        contentBinding.bottomNavigationBar.setMode(BottomNavigationBar.MODE_FIXED);
        contentBinding.bottomNavigationBar
                .setBackgroundStyle(BottomNavigationBar.BACKGROUND_STYLE_STATIC);
        ShapeBadgeItem shapeBadgeItem = new ShapeBadgeItem();
        shapeBadgeItem.setShape(ShapeBadgeItem.SHAPE_OVAL);
        shapeBadgeItem.setShapeColorResource(R.color.red);
        shapeBadgeItem.setGravity(Gravity.END | Gravity.TOP);
        shapeBadgeItem.hide();
        // Items are added in order, so positions are 0 home, 1 publish and 2 profile; the publish
        // item has no title and uses the same icon for both states.
        contentBinding.bottomNavigationBar
                .addItem(new BottomNavigationItem(R.mipmap.navigation_ic_home_select, "首页").setInactiveIconResource(R.mipmap.navigation_ic_home_normal))
                .setActiveColor(R.color.light_orange);
        contentBinding.bottomNavigationBar
                .addItem(new BottomNavigationItem(R.mipmap.navigation_ic_publish, "").setInactiveIconResource(R.mipmap.navigation_ic_publish))
                .setActiveColor(R.color.light_orange);
        contentBinding.bottomNavigationBar
                .addItem(new BottomNavigationItem(R.mipmap.navigation_ic_my_select, "我").setInactiveIconResource(R.mipmap.navigation_ic_my_normal))
                .setActiveColor(R.color.light_orange);
        contentBinding.bottomNavigationBar
                .setFirstSelectedPosition(0);
        // None of the items or colors set above appear until initialise builds the bar.
        contentBinding.bottomNavigationBar.initialise();
    }

    public final void subscribeAlbumSelection() {
        // The subscription is registered through addDisposable; files arrive on channel 2, and
        // errors are only logged with their stack trace.
        addDisposable(RxBus.getInstance()
                .observe(2, AlbumFile.class)
                .subscribe(albumFile -> onAlbumSelected(albumFile),
                        throwable -> LogUtils.e(Log.getStackTraceString(throwable))));
    }

    private void onAlbumSelected(AlbumFile albumFile) {
        contentBinding.bottomNavigationBar.selectTab(0);
        if (homeFragment != null) homeFragment.onAlbumFileSelected(albumFile);
    }

    @Override
    public void initListener() {
        contentBinding.bottomNavigationBar
                .setTabSelectedListener(new BottomNavigationBar.OnTabSelectedListener() {
                    @Override
                    public void onTabUnselected(int position) {
                        // Publish must never stay highlighted: when the bar's current position has
                        // become 1, it is moved back to the tab being left, passing false so the
                        // listener does not fire for that move.
                        if (contentBinding.bottomNavigationBar.getCurrentSelectedPosition() == 1)
                            contentBinding.bottomNavigationBar.selectTab(position, false);
                    }

                    @Override
                    public void onTabSelected(int position) {
                        selectTab(position);
                        if (homeFragment != null) {
                            // Playback and its timing run only when home is shown on pager page 0:
                            // with a player listener registered the player is resumed, otherwise
                            // homeFragment.startVideoPlay starts it. Any other selection,
                            // including a tap on publish, turns auto play off and pauses playback,
                            // and the move back from publish fires no listener to resume it.
                            if (position == 0 && homeFragment.getViewPager().getCurrentItem() == 0) {
                                HomeVideoFragment.viewStartTime = System.currentTimeMillis();
                                HomeVideoFragment.autoPlayEnabled = true;
                                if (GSYVideoManager.instance().listener() != null) {
                                    GSYVideoManager.onResume(false);
                                } else {
                                    homeFragment.startVideoPlay();
                                }
                            } else {
                                HomeVideoFragment.autoPlayEnabled = false;
                                GSYVideoManager.onPause();
                            }

                            // Page 1 of home restarts the HomeImageTextFragment timer and sets
                            // trackOnResume; any other selection clears that flag.
                            if (position == 0 && homeFragment.getViewPager().getCurrentItem() == 1) {
                                HomeImageTextFragment.startTime = System.currentTimeMillis();
                                HomeImageTextFragment.trackOnResume = true;
                            } else {
                                HomeImageTextFragment.trackOnResume = false;
                            }

                            if (position != 0) homeFragment.onTabLeft();
                        }
                    }

                    @Override
                    public void onTabReselected(int position) {
                        if (homeFragment != null && position == 0) {
                            // Home refreshes only on a second reselect within 2000 ms; a single
                            // reselect does nothing.
                            if (ClickUtils.isDoubleClick(2000)) {
                                homeFragment.refresh();
                            }
                        }
                    }
                });
    }

    /**
     * 选择Tab
     */
    public final void selectTab(int tabIndex) {
        // One transaction hides every created fragment and then adds or shows the chosen one. Tab
        // 1 never commits it, so the hides are not applied and the current page stays underneath
        // the login or picker screen.
        final FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        hideFragments(ft);
        setTabStatusBar(tabIndex);
        switch (tabIndex) {
            case 0:
                // The bar is reinitialised with this tab's background and selected position, so
                // the highlight matches once initialise redraws it.
                contentBinding.bottomNavigationBar.setBarBackgroundColor(R.color.bottom_navigation_bar_bg)
                        .setFirstSelectedPosition(0)
                        .initialise();
                titleBarBinding.getRoot().setVisibility(View.GONE);
                // Each fragment is added once and only shown after that, so its state survives
                // while other tabs are selected.
                if (homeFragment == null) {
                    homeFragment = new HomeFragment();
                    ft.add(R.id.content_container, homeFragment);
                } else {
                    ft.show(homeFragment);
                }
                ft.commit();
                break;
            case 1:
                final int userStatus = SPUtils.getInstance("user_info").getInt("user_status", 0);
                if (userStatus == 0) {
                    LoginActivity.start();
                } else {
                    // From API 23 (M) storage access is checked at runtime first; older versions
                    // open the picker directly.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        ensureStoragePermission();
                    } else {
                        openSelectActivity();
                    }
                }
                break;
            case 2:
                contentBinding.bottomNavigationBar.setBarBackgroundColor(R.color.white)
                        .setFirstSelectedPosition(2)
                        .initialise();
                titleBarBinding.getRoot().setVisibility(View.GONE);
                if (myFragment == null) {
                    myFragment = new MyFragment();
                    ft.add(R.id.content_container, myFragment);
                } else {
                    ft.show(myFragment);
                }
                ft.commit();
                break;
        }
    }

    /**
     * 隐藏fragment
     */
    public final void hideFragments(FragmentTransaction ft) {
        if (homeFragment != null) ft.hide(homeFragment);
        if (myFragment != null) ft.hide(myFragment);
    }

    /**
     * 设置状态栏
     */
    public final void setTabStatusBar(int tabIndex) {
        switch (tabIndex) {
            case 0:
                setStatusBarColor(R.color.black, false);
                break;
            case 1:
                initStatusBar();
                break;
            case 2:
                // The profile tab gets the orange status bar for any status other than 0; status 0
                // falls back to initStatusBar like the publish tab.
                final int userStatus = SPUtils.getInstance("user_info").getInt("user_status", 0);
                if (userStatus == 0) {
                    initStatusBar();
                } else {
                    setStatusBarColor(R.color.light_orange, false);
                }
                break;
        }
    }

    public final void openSelectActivity() {
        ActivityUtils.startActivity(SelectVideoOrImageActivity.class);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // A back press is counted once, by its down: unless it comes within 3000 ms of the last
        // press, it shows the exit hint and is consumed (its up then closes nothing). A second
        // press reports the process kill to MobclickAgent before default handling, which closes
        // the activity; other key events go to default handling alone.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (!ClickUtils.isDoubleClick(3000)) {
                UiUtils.showCenteredToastDimmed("再按一次退出应用");
                return true;
            }
            MobclickAgent.onKillProcess(context);
        }
        return super.dispatchKeyEvent(event);
    }

    public final void ensureStoragePermission() {
        // The picker opens only when both storage permissions are held; otherwise they are
        // requested under 10010, the code the settings round trip returns with too.
        if (PermissionUtils.hasPermissions(this,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
        ) {
            openSelectActivity();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE}, 10010);
        }
    }

    // 请求权限结果
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        PermissionUtils.requestPermissions("搞笑星球需要存储权限，请允许", requestCode, permissions, grantResults, new PermissionUtils.OnPermissionCallback() {
            @Override
            public void onGranted() {
                openSelectActivity();
            }

            @Override
            public void onDenied() {
                // If any permission should show no rationale, as after a permanent denial, a toast
                // is shown and app settings open after 3 s. If every permission still allows a
                // rationale, the request is made again after 3 s, so the prompt repeats until
                // granted.
                for (int i = 0; i < grantResults.length; i++) {
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(MainActivity.this, permissions[i])) {
                        UiUtils.showCenteredToastDimmed("点击权限，打开存储权限");
                        new Handler().postDelayed(() -> openAppSettings(requestCode), 3 * 1000);
                        return;
                    }
                }
                new Handler().postDelayed(() -> ensureStoragePermission(), 3 * 1000);
            }
        });
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    // 吊起权限设置界面
    private void openAppSettings(int requestCode) {
        final Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", getPackageName(), null));
        // The requestCode from the permission result, 10010 from ensureStoragePermission, is
        // reused so onActivityResult recognises the return from settings.
        startActivityForResult(intent, requestCode);
    }

    // 授权后返回
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // On return from settings the permission is checked again whatever resultCode says,
        // opening the picker or asking once more.
        if (requestCode == 10010) {
            ensureStoragePermission();
        }
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is also passed to UMShareAPI so its own flows receive their results.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
