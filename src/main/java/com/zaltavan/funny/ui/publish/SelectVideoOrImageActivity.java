/*
 * Hosts the publish media picker: a title bar with a folder drop-down above two tabs,
 * VideoFragment first and ImageFragment second. initData starts an AlbumFileSelectTask, and its
 * onResult fills the drop-down's adapter with folders. Picking a folder renames the title and
 * posts the folder on RxBus code 1, where ImageFragment.selectFolder receives it. Any AlbumFile
 * posted on code 2 closes the activity. loadTask is non-null only while a load runs, and both a
 * back press and destroy cancel it.
 */
package com.zaltavan.funny.ui.publish;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.LogUtils;
import com.zaltavan.common.base.BaseActivity;
import com.zaltavan.funny.R;
import com.zaltavan.funny.thirdparty.album.AlbumFile;
import com.zaltavan.funny.thirdparty.album.AlbumFolder;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.zaltavan.common.databinding.ActivityBaseBinding;
import app.core.common.databinding.TitleBarWithComboBoxBinding;
import app.client.main.popup.PopupBuilder;

import app.binding.TabPagerAdapter;
import app.viewmodel.AppViewModel;
import app.album.task.AlbumFileSelectTask;
import app.databinding.RecyclerBinding;
import app.databinding.ViewPagerTabsBinding;
import app.rxbus.RxBus;
import app.ui.adapter.AlbumFolderAdapter;
import app.album.task.AlbumLoadOptions;

import java.util.ArrayList;

public class SelectVideoOrImageActivity extends BaseActivity<AppViewModel, ViewPagerTabsBinding> implements AlbumFileSelectTask.OnResultListener {

    /**
     * Parallel lists: the title at index i labels the fragment at index i of tabFragments.
     */
    public ArrayList<String> tabTitles = new ArrayList<>(2);
    public ArrayList<Fragment> tabFragments = new ArrayList<>(2);
    public TitleBarWithComboBoxBinding comboTitleBarBinding;
    public RecyclerBinding popupBinding;
    public PopupBuilder folderPopup;
    public AlbumFileSelectTask loadTask;
    public AlbumFolderAdapter folderAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_video_or_image;
    }

    @Override
    public void initTitleBar(ActivityBaseBinding baseBinding) {
        // Inflated with no parent and added by hand to the base layout's title_bar_root_view at
        // 48dp tall; bindClickListeners reads this binding later, so it must exist before initView
        // runs.
        comboTitleBarBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.title_bar_with_combo_box, null, false);
        comboTitleBarBinding.getRoot().setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(48.0F)));
        RelativeLayout titleBar = baseBinding.getRoot().findViewById(R.id.title_bar_root_view);
        titleBar.addView(comboTitleBarBinding.getRoot());
    }

    @Override
    public void onBackPressed() {
        if (loadTask != null) {
            loadTask.cancel(true);
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        // However the screen closes (back button, a chosen file), a folder load still running
        // stops with it.
        if (loadTask != null) {
            loadTask.cancel(true);
        }
        super.onDestroy();
    }

    @Override
    public void initData() {
        startFileLoad();
    }

    @Override
    public void initView() {
        // The order matters: initTabs must fill both tab lists before initViewPager hands them to
        // TabPagerAdapter.
        bindClickListeners();
        initFolderPopup();
        subscribeFileEvents();
        initTabs();
        initViewPager();
    }

    @Override
    public void initListener() {
        // popupBinding is created by initFolderPopup during initView; if initListener ran first,
        // this line would hit a null binding.
        popupBinding.recyclerView.setOnItemClickListener((view, position) -> onFolderItemClick(view, position));
    }

    public final void initTabs() {
        tabTitles.add("视频");
        tabTitles.add("图片");

        tabFragments.add(new VideoFragment());
        tabFragments.add(new ImageFragment());
    }

    public final void initFolderPopup() {
        popupBinding = DataBindingUtil.bind(LayoutInflater.from(this).inflate(R.layout.layout_popup_list_view, null));
        popupBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        folderAdapter = new AlbumFolderAdapter();
        popupBinding.recyclerView.setAdapter(folderAdapter);

        PopupBuilder.Builder builder = new PopupBuilder.Builder(this);
        builder.setContentView(popupBinding.getRoot());
        // Height is screen height minus status bar minus 250dp; for example, a 2000px screen with
        // a 60px status bar at density 3 (250dp = 750px) gives 1190px.
        builder.setSize(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenHeight() - BarUtils.getStatusBarHeight() - SizeUtils.dp2px(250.0F));
        // The dismiss listener turns the title arrow back to pointing down.
        builder.setDismissListener(() -> resetTitleArrow());
        folderPopup = builder.create();
    }

    public final void bindClickListeners() {
        comboTitleBarBinding.backButton.setOnClickListener(v -> onBackClick(v));
        // The starting title is the same string that ImageFragment.selectFolder treats as the
        // all-files folder.
        comboTitleBarBinding.titleView.setText(R.string.album_all_videos_images);
        comboTitleBarBinding.titleView.setOnClickListener(v -> onTitleClick(v));
    }

    public final void initViewPager() {
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), tabFragments, tabTitles);
        contentBinding.viewPager.setAdapter(adapter);
        contentBinding.tabLayout.setupWithViewPager(contentBinding.viewPager);
    }

    public final void startFileLoad() {
        // Mime type filter matching flv videos
        AlbumLoadOptions options = new AlbumLoadOptions(this, null, mimeType -> {
            if ("video/flv".equals(mimeType)) {
                return true;
            }
            return false;
        }, null, false);

        loadTask = new AlbumFileSelectTask(2, null, options, this);
        loadTask.execute();
    }

    public final void toggleFolderPopup() {
        // The up arrow is set only when a popup window exists and is hidden; showAsDropDown is
        // called in every case, anchored below the title bar.
        if (folderPopup.getPopupWindow() != null && !folderPopup.getPopupWindow().isShowing()) {
            comboTitleBarBinding.titleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.title_up_arrow, 0);
        }
        folderPopup.showAsDropDown(comboTitleBarBinding.getRoot());
    }

    public final void subscribeFileEvents() {
        addDisposable(
                RxBus.getInstance()
                        .observe(2, AlbumFile.class)
                        .subscribe(this::onAlbumFileSelected, throwable -> LogUtils.e(Log.getStackTraceString(throwable)))
        );
    }

    private void onAlbumFileSelected(AlbumFile albumFile) {
        // Any file posted on code 2 closes the picker; the file itself is not used here.
        finish();
    }

    private void onFolderItemClick(View view, int position) {
        // The folder at the clicked position sets the title text, and the same object is then
        // posted on code 1.
        AlbumFolder albumFolder = folderAdapter.getItem(position);
        comboTitleBarBinding.titleView.setText(albumFolder.getName());
        folderPopup.dismiss();
        RxBus.getInstance().post(1, albumFolder);
    }

    private void resetTitleArrow() {
        comboTitleBarBinding.titleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.title_down_arrow, 0);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onTitleClick(View v) {
        toggleFolderPopup();
    }

    @Override
    public void onResult(ArrayList<AlbumFolder> albumFolders, ArrayList<AlbumFile> allFiles) {
        // Nulled first, so onBackPressed and onDestroy do not cancel a finished task; only the
        // folder list is used, and allFiles is ignored.
        loadTask = null;
        folderAdapter.setFolders(albumFolders);
    }

}
