/*
 * Builds every screen from one outer layout that holds a shared title bar, with the subclass's own
 * layout added below it, then runs a fixed startup sequence in onCreate: content view, status bar,
 * initView, initListener, view model lookup and initData. Loading, error and empty views are
 * created on first request and cached in fields. Each show* method fetches them and hands them to
 * the matching apply* method, which sets the visibility of every view. In the empty state the
 * content stays visible, while the loading and error states hide it. Disposables passed to
 * addDisposable are disposed in onDestroy, and getResources pins the configuration to defaults so
 * system font scaling is ignored.
 */
package com.zaltavan.common.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.res.ColorIds;
import app.res.LayoutIds;
import app.res.ViewIds;
import com.zaltavan.common.databinding.ActivityBaseBinding;
import com.zaltavan.common.databinding.TitleBarBinding;
import app.common.DebouncedClickListener;
import app.common.ReflectUtils;
import app.common.UiUtils;
import ui.statusbar.StatusBarUtil;
import ui.statusbar.StatusBarUtils;

import com.blankj.utilcode.util.SizeUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * @Description:activity基类
 */
public abstract class BaseActivity<VM extends AndroidViewModel,SV extends ViewDataBinding> extends AppCompatActivity {
	/**
	 * Set only by initViewModel, which runs after initView and initListener, so it is still null
	 * inside those hooks and stays null when no view model class is found.
	 */
	public VM viewModel;//视图模型
	/**
	 * Created in initContentView; getContentView dereferences it, so no show* or apply* call may
	 * happen before onCreate has built the content.
	 */
	public SV contentBinding;//数据绑定
	/**
	 * Assigned in onCreate before any hook runs, so subclasses can use it from initView onward.
	 */
	public Context context;
	/**
	 * Stays null until the first addDisposable call creates it; onDestroy checks for null before
	 * disposing.
	 */
	public CompositeDisposable disposables;
	/**
	 * Loading, error and empty views are inflated on their first getter call and reused
	 * afterwards, because a ViewStub can be inflated only once.
	 */
	public View loadingView;//loadingView
	public View errorView;//errorView
	public View emptyView;//emptyView
	/**
	 * Taken from the loading view's image on the first getProgressDrawable call; after that the
	 * cached drawable is returned whatever view is passed in.
	 */
	public AnimationDrawable progressDrawable;//loadingView中的加载动画
	/**
	 * dismissDialog, also called from onDestroy, closes it only when it has been set and is
	 * showing.
	 */
	public MaterialDialog dialog;//加载框
	/**
	 * Null until initTitleBar runs, and setTitleBar does nothing while it is null.
	 */
	public TitleBarBinding titleBarBinding;//标题栏
	/*布局文件资源id*/
	public abstract int getLayoutId();
	/*初始化view*/
	public abstract void initView();
	/*初始化数据*/
	public abstract void initData();

	/**
	 * 显示loading
	 */
	public void showLoading() {
		// The loading view is fetched first because the progress drawable is looked up inside it.
		View loadingView = getLoadingView();
		applyLoadingState(getContentView(), loadingView, getProgressDrawable(loadingView), getErrorView(), getEmptyView());
	}

	/**
	 * 应用加载状态：隐藏内容、错误和空状态视图，显示加载视图并开启加载动画
	 */
	public void applyLoadingState(View contentView, View loadingView, AnimationDrawable progressDrawable, View errorView, View emptyView) {
		// The content view is used without a null check; all other views may be null and are
		// skipped.
		contentView.setVisibility(View.GONE);
		if (errorView != null) {
			errorView.setVisibility(View.GONE);
		}

		if (emptyView != null) {
			emptyView.setVisibility(View.GONE);
		}
		if (loadingView != null) {
			loadingView.setVisibility(View.VISIBLE);
		}
		if (progressDrawable != null && !progressDrawable.isRunning()) {
			progressDrawable.start();
		}
	}

	/**
	 * 显示空状态
	 */
	public void showEmpty(String msg) {
		// getEmptyView adds the empty view to the content container on first use, so the message
		// can be set right after.
		View loadingView = getLoadingView();
		applyEmptyState(msg, getContentView(), loadingView, getProgressDrawable(loadingView), getErrorView(), getEmptyView());
	}

	/**
	 * 应用空状态：内容可见，隐藏加载视图并停止加载动画，隐藏错误状态视图，空状态视图显示传入的文本
	 */
	public void applyEmptyState(String msg, View contentView, View loadingView, AnimationDrawable progressDrawable, View errorView, View emptyView) {
		// Unlike the loading and error states, the empty state leaves the content visible, with
		// the empty view drawn on top of it.
		contentView.setVisibility(View.VISIBLE);
		if (loadingView != null) {
			loadingView.setVisibility(View.GONE);
		}
		if (progressDrawable != null && progressDrawable.isRunning()) {
			progressDrawable.stop();
		}
		if (errorView != null) {
			errorView.setVisibility(View.GONE);
		}
		if (emptyView != null) {
			// The empty layout must contain tv_tip_empty, otherwise setText fails on a null view.
			TextView tvTip = emptyView.findViewById(ViewIds.tv_tip_empty);
			tvTip.setText(msg);
			emptyView.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * 显示错误状态视图
	 */
	public void showError() {
		View loadingView = getLoadingView();
		applyErrorState(getContentView(), loadingView, getProgressDrawable(loadingView), getErrorView(), getEmptyView());
	}

	/**
	 * 应用错误状态
	 */
	public void applyErrorState(View contentView, View loadingView, AnimationDrawable progressDrawable, View errorView, View emptyView) {
		// The error state hides the content so that only the retry view shows.
		contentView.setVisibility(View.GONE);
		if (loadingView != null) {
			loadingView.setVisibility(View.GONE);
		}
		if (progressDrawable != null && progressDrawable.isRunning()) {
			progressDrawable.stop();
		}

		if (emptyView != null) {
			emptyView.setVisibility(View.GONE);
		}
		if (errorView != null) {
			errorView.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * 显示content
	 */
	public void showContent() {
		View loadingView = getLoadingView();
		applyContentState(getContentView(), loadingView, getProgressDrawable(loadingView), getErrorView(), getEmptyView());
	}

	/**
	 * 应用内容状态：隐藏加载视图并停止加载动画，隐藏错误和空状态视图，内容视图可见
	 */
	public void applyContentState(View contentView, View loadingView, AnimationDrawable progressDrawable, View errorView, View emptyView) {
		if (loadingView != null) {
			loadingView.setVisibility(View.GONE);
		}
		if (progressDrawable != null && progressDrawable.isRunning()) {
			progressDrawable.stop();
		}
		if (errorView != null) {
			errorView.setVisibility(View.GONE);
		}
		if (emptyView != null) {
			emptyView.setVisibility(View.GONE);
		}
		// Content is made visible last, after every overlay has been hidden.
		contentView.setVisibility(View.VISIBLE);
	}

	/**
	 * 添加disposable
	 */
	public void addDisposable(Disposable disposable) {
		// Created on first use so that screens which never subscribe allocate nothing.
		if (disposables == null) {
			disposables = new CompositeDisposable();
		}
		disposables.add(disposable);
	}

	/*error点击重新加载*/
	public void onRetry() {
	}

	/**
	 * 使用默认配置，不跟随系统字体大小
	 */
	@Override
	public Resources getResources() {
		// Runs on every resource lookup: it resets the shared configuration to defaults (for
		// example fontScale back to 1.0) so that text sizes ignore the system font size setting.
		Resources resources = super.getResources();
		Configuration configuration = new Configuration();
		configuration.setToDefaults();
		resources.updateConfiguration(configuration, resources.getDisplayMetrics());
		return resources;
	}
	/*初始化通用titleBar*/
	public void initTitleBar(ActivityBaseBinding binding){
		/*
		最大区别就是：getLayoutInflater（）这个方法在构造LayoutInflater时使用的是Activity(或Activity的子类)的Context对象，所以这种方法最终构造出来的LayoutInflater所持有的Context对象就是当前Activity
		getSystemService（）方法得到的LayoutInflater对象是默认构造出来的:这种方法通常用于不在Activity中获取LayoutInflater和其它系统服务，比如广播接收器(BroadcastReceiver)或者后台服务(Service)。
		 */
		titleBarBinding = DataBindingUtil.inflate(getLayoutInflater(),LayoutIds.title_bar,null,false);
		/*将titleBar的layoutParams设置为和相对布局一样，占满一行*/
		titleBarBinding.getRoot().setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(48.0F)));
		// The title bar, 48dp high and full width, is placed into title_bar_root_view of the outer
		// binding passed in from initContentView.
		RelativeLayout rlRoot = binding.getRoot().findViewById(ViewIds.title_bar_root_view);
		rlRoot.addView(titleBarBinding.getRoot());
	}

	/**
	 * Delegates with an empty right title, so the right button stays hidden and any existing title
	 * text is kept if title is empty.
	 */
	public void setTitle(String title) {
		setTitleBar(title, "");
	}
	/*设置标题文字*/
	public void setTitleBar(String title, String rightTitle) {
		// The back listener is attached on every call. Empty strings leave the current text
		// unchanged rather than clearing it.
		if (titleBarBinding != null) {
			titleBarBinding.back.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					onBackPressed();
				}
			});
			if (!TextUtils.isEmpty(title)) {
				titleBarBinding.title.setText(title);
			}
			if (!TextUtils.isEmpty(rightTitle)) {
				titleBarBinding.rightTitle.setText(rightTitle);
				titleBarBinding.rightTitle.setVisibility(View.VISIBLE);
				// Taps on the right title are debounced and forwarded to onBackClick.
				titleBarBinding.rightTitle.setOnClickListener(new DebouncedClickListener() {
					@Override
					public void onSafeClick(View v) {
						onBackClick();
					}
				});
			}
		}
	}

	/**
	 * Hook for the right title tap; it does nothing by default.
	 */
	public void onBackClick(){

	}

	/**
	 * Hook called in onCreate after initView and before the view model is looked up.
	 */
	public void initListener(){

	}
	/**
	 * Called in onCreate right after the content view is set; by default it selects a white bar
	 * with the lightStatusBar flag true.
	 */
	public void initStatusBar(){
		setStatusBarColor(ColorIds.white, true);
	}

	public void dismissDialog() {
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
	}
	/**
	 * Builds the outer layout, adds the title bar, adds the subclass layout into
	 * content_layout_root_view, and finally installs the outer root as the window content.
	 */
	public void initContentView(){
		/*设置主要页面内容（包括标题栏和content布局）*/
		ActivityBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this),LayoutIds.activity_base,null,false);
		/*初始化标题栏*/
		initTitleBar(binding);
		/*content布局,父容器传null,attachToRoot为false*/
		contentBinding = DataBindingUtil.inflate(getLayoutInflater(),getLayoutId(),null,false) ;
		// The layout was inflated without a parent, so RelativeLayout params are set by hand to
		// fill the container.
		contentBinding.getRoot().setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		RelativeLayout rlRoot = binding.getRoot().findViewById(ViewIds.content_layout_root_view);
		rlRoot.addView(contentBinding.getRoot());
		// Only after this do findViewById lookups for the stubs and the content container in the
		// state getters work.
		getWindow().setContentView(binding.getRoot());
	}
	/*获取加载进度动画*/
	public AnimationDrawable getProgressDrawable(View loadingView) {
		// The image with id img_progress must hold an AnimationDrawable, or the cast fails.
		if (progressDrawable == null) {
			ImageView imgProgress = loadingView.findViewById(ViewIds.img_progress);
			progressDrawable = (AnimationDrawable) imgProgress.getDrawable();
		}
		return progressDrawable;
	}
	/*获取内容view*/
	public View getContentView() {
		return contentBinding.getRoot();
	}
	/*获取空的view*/
	public View getEmptyView() {
		if (emptyView == null) {
			// The empty view is inflated with the container as parent only to get layout params.
			// It is added after the content, so it is drawn over it.
			RelativeLayout rlRoot = findViewById(ViewIds.content_layout_root_view);
			emptyView = LayoutInflater.from(this).inflate(LayoutIds.layout_loading_empty,rlRoot,false);
			rlRoot.addView(emptyView);
		}
		return emptyView;
	}
	/*获取错误view*/
	public View getErrorView() {
		if (errorView == null) {
			// Inflating replaces the stub in the hierarchy, so a second lookup would find nothing;
			// caching in errorView prevents that.
			ViewStub vsRefresh = findViewById(ViewIds.vs_error_refresh);
			errorView = vsRefresh.inflate();
			errorView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// A tap on the error view switches to loading before calling onRetry, so the
					// subclass only has to reload and then call showContent, showEmpty or
					// showError.
					showLoading();
					onRetry();
				}
			});
		}
		return errorView;
	}
	/*获取加载view*/
	public View getLoadingView() {
		if (loadingView == null) {
			ViewStub vsRefresh = findViewById(ViewIds.vs_loading);
			loadingView = vsRefresh.inflate();
		}
		return loadingView;
	}
	/*初始化viewModel*/
	public final void initViewModel(){
		// If no view model class is found, the call is skipped and viewModel stays null.
		Class clazz = ReflectUtils.findViewModelClass(this);
		if(clazz!=null){
			// The provider is scoped to this activity.
			viewModel = (VM) ViewModelProviders.of(this).get(clazz);
		}
	}
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// A non-default font scale calls getResources, which resets the configuration back to
		// defaults.
		if (newConfig.fontScale != 1.0f) {//非默认值
			getResources();
		}
	}

	@Override
	@SuppressLint("SourceLockedOrientationActivity")
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Orientation is locked to portrait before any layout is built.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		if (ActivityUtils.getTopActivity() != null){
			//打印入栈的activity
			LogUtils.i("入栈:"+ActivityUtils.getTopActivity().getClass().getSimpleName());
		}
		// The order below matters: initView may use the views from initContentView, while initData
		// is called last, so it can rely on viewModel when a class was found.
		context = this;
		/*初始化内容页面*/
		initContentView();
		/*初始化状态栏*/
		initStatusBar();
		/*初始化view*/
		initView();
		/*初始化监听者*/
		initListener();
		/*初始化viewModel*/
		initViewModel();
		/*初始化数据*/
		initData();
	}

	@Override
	public void onDestroy() {
		// Subscriptions are cut before super.onDestroy so no callback reaches views that are being
		// torn down.
		if (disposables != null && !disposables.isDisposed()) {
			disposables.dispose();
		}
		// Pending toasts are cancelled and the dialog is closed so neither outlives the activity.
		ToastUtils.cancel();
		dismissDialog();
		super.onDestroy();
		// The class name is logged only when ActivityUtils no longer finds this activity in its
		// stack.
		if (!ActivityUtils.isActivityExistsInStack(this)){
			//打印出栈的activity
			LogUtils.i("出栈:"+this.getClass().getSimpleName());
		}
	}
	/*设置状态栏颜色*/
	public void setStatusBarColor(int color, boolean lightStatusBar) {

		// The id is turned into a color value through UiUtils; true calls
		// StatusBarUtil.setDarkStatusBar and false calls setLightStatusBar.
		StatusBarUtils.setStatusBarColor(this, UiUtils.getColor(color),0);
		if (lightStatusBar) {
			StatusBarUtil.setDarkStatusBar(this);
		} else {
			StatusBarUtil.setLightStatusBar(this);
		}
	}

}
