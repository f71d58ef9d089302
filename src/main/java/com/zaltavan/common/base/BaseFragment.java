/*
 * Wraps the subclass layout inside a fragment_base root that is built once and returned again each
 * time the view is recreated; the content starts hidden until a show* method runs. initData is
 * lazy: lazyLoad runs it once, only when the user-visible hint is true and the root exists, and it
 * is triggered both from setUserVisibleHint and from the first onActivityCreated after inflation.
 * That first onActivityCreated also runs initView, initListener and the view model lookup. Loading
 * and error views come from stubs on their first show, and the empty view is added to the content
 * container. onDestroyView detaches the retained root, and onDestroy disposes subscriptions.
 */
package com.zaltavan.common.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.LogUtils;

import androidx.lifecycle.AndroidViewModel;

import app.res.ColorIds;
import com.zaltavan.common.DrawableIds;
import app.res.LayoutIds;
import app.ui.strings.StringIds;
import app.res.ViewIds;
import app.common.ReflectUtils;
import app.common.UiUtils;
import ui.statusbar.StatusBarUtil;
import ui.statusbar.StatusBarUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * @Description: 基类fragment
 */
public abstract class BaseFragment<VM extends AndroidViewModel,SV extends ViewDataBinding> extends Fragment {

	/**
	 * Set in onAttach; onCreateView uses its layout inflater, so attach must come first.
	 */
	public Activity activity;//宿主activity
	/**
	 * Kept after onDestroyView, so the next onCreateView returns the same tree instead of
	 * inflating again.
	 */
	public View rootView;//rootView
	public View loadingView;//loadingView
	public View errorView;//errorView
	public View emptyView;//emptyView
	public AnimationDrawable progressDrawable;//loadingView中的加载动画
	/**
	 * Set to true only when the root is inflated and cleared in onActivityCreated, so the init
	 * hooks run once per root.
	 */
	public boolean isFirstLoad = false;//第一次加载
	/**
	 * Once true, lazyLoad never calls initData again for this instance.
	 */
	public boolean loaded = false;// 标记是否已加载数据
	public MaterialDialog dialog;//加载框
	public SV contentBinding;//数据绑定
	public VM viewModel;//视图模型
	public CompositeDisposable disposables;//绑定

	/*获取layoutId*/
	public abstract int getLayoutId();
	/*初始化view*/
	public abstract void initView();
	/*初始化数据*/
	public abstract void initData();
	/*error点击重新加载*/
	public void onRetry(){};
	/*初始化监听器*/
	public void initListener(){}
	/*添加Disposable*/
	public void addDisposable(Disposable disposable){
		if(disposables ==null){
			disposables = new CompositeDisposable();
		}
		disposables.add(disposable);
	}

	/**
	 * This can be called before any view exists; lazyLoad's rootView check stops initData from
	 * running too early.
	 */
	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		lazyLoad();
	}

	/**
	 * The retained root must leave its old parent before onCreateView returns it again, because a
	 * view that still has a parent cannot be added to another one.
	 */
	public final void removeRootView(){
		if(rootView == null){
			return;
		}
		ViewGroup viewGroup =  (ViewGroup) rootView.getParent();
		if (viewGroup != null) {
			viewGroup.removeView(rootView);
		}
	}

	public void dismissDialog(){
		if(dialog != null && dialog.isShowing()){
			dialog.dismiss();
		}
	}

	/**
	 * Only valid after onCreateView has set rootView; the result is cast to whatever view type the
	 * caller expects.
	 */
	public <T extends View> T findView(int id){
		return rootView.findViewById(id);
	}

	public View getEmptyView() {
		if (emptyView == null) {
			RelativeLayout rlRoot = findView(ViewIds.content_layout_root_view);
			emptyView = LayoutInflater.from(activity).inflate(LayoutIds.layout_loading_empty,rlRoot,false);
			rlRoot.addView(emptyView);
		}
		return emptyView;
	}
	/*初始化viewModel*/
	public final void initViewModel(){
		Class clazz = ReflectUtils.findViewModelClass(this);
		if(clazz!=null){
			viewModel = (VM) ViewModelProviders.of(this).get(clazz);
		}
	}
	public boolean isLoaded(){
		return loaded;
	}
	/**
	 * For example, if the hint is false at onActivityCreated, nothing loads; a later
	 * setUserVisibleHint(true) sets loaded and calls initData, and any further calls are skipped.
	 */
	public final void lazyLoad(){
		if(getUserVisibleHint() && !loaded && rootView!=null){
			// The flag is set before initData so that a nested lazyLoad call cannot load twice.
			loaded = true;
			initData();
		}
	}

	/*设置默认状态栏颜色和文字色*/
	public void setStatusBarColorDefault() {
		setStatusBarColor(ColorIds.white, true);
	}
	/*设置状态栏颜色*/
	public void setStatusBarColor(int color, boolean lightStatusBar) {
		// activity comes from onAttach, so this must not run before the fragment is attached.
		StatusBarUtils.setStatusBarColor(activity, UiUtils.getColor(color),0);
		if (lightStatusBar) {
			StatusBarUtil.setDarkStatusBar(activity);
		} else {
			StatusBarUtil.setLightStatusBar(activity);
		}
	}

	public void showContent() {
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
		contentBinding.getRoot().setVisibility(View.VISIBLE);
	}

	/**
	 * 显示空数据页面
	 */
	public void showEmptyDefault() {
		showEmpty(getString(StringIds.by_string_empty),DrawableIds.load_data_empty);
	}

	public void showEmpty(String text,int imgId) {
		// As in the activity, the content stays visible in the empty state, under the empty view.
		contentBinding.getRoot().setVisibility(View.VISIBLE);
		if (loadingView != null) {
			loadingView.setVisibility(View.GONE);
		}
		if (progressDrawable != null && progressDrawable.isRunning()) {
			progressDrawable.stop();
		}
		if (errorView != null) {
			errorView.setVisibility(View.GONE);
		}
		// Ensures emptyView is created and added before the image and text are set below.
		getEmptyView();

		// The empty layout must contain both iv_empty_content and tv_tip_empty.
		ImageView emptyImg = emptyView.findViewById(ViewIds.iv_empty_content);
		emptyImg.setImageResource(imgId);
		TextView tvTip = emptyView.findViewById(ViewIds.tv_tip_empty);
		tvTip.setText(text);
		emptyView.setVisibility(View.VISIBLE);
	}

	public void showError() {
		contentBinding.getRoot().setVisibility(View.GONE);
		if (loadingView != null) {
			loadingView.setVisibility(View.GONE);
		}
		if (progressDrawable != null && progressDrawable.isRunning()) {
			progressDrawable.stop();
		}
		if (emptyView != null) {
			emptyView.setVisibility(View.GONE);
		}

		// A freshly inflated stub is already visible, so visibility is set only on later calls.
		if (errorView == null) {
			ViewStub vsRefresh = findView(ViewIds.vs_error_refresh);
			errorView = vsRefresh.inflate();
			errorView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// A retry tap goes to loading first and then calls the subclass's onRetry.
					showLoading();
					onRetry();
				}
			});
		} else {
			errorView.setVisibility(View.VISIBLE);
		}
	}

	public void showLoading() {
		contentBinding.getRoot().setVisibility(View.GONE);
		if (errorView != null) {
			errorView.setVisibility(View.GONE);
		}
		if (emptyView != null) {
			emptyView.setVisibility(View.GONE);
		}
		// The drawable is grabbed once, right when the loading view is first inflated.
		if (loadingView == null) {
			ViewStub vsRefresh = findView(ViewIds.vs_loading);
			loadingView = vsRefresh.inflate();
			ImageView imgProgress = loadingView.findViewById(ViewIds.img_progress);
			progressDrawable = (AnimationDrawable) imgProgress.getDrawable();
		} else {
			loadingView.setVisibility(View.VISIBLE);
		}
		// The animation starts only if it is not already running, so repeated showLoading calls do
		// not restart it.
		if (progressDrawable != null && !progressDrawable.isRunning()) {
			progressDrawable.start();
		}
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// The cast assumes the host context is an Activity.
		activity = (Activity) context;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LogUtils.i(getClass().getSimpleName()+"----------onCreate----------");
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// On recreation the old root is reused unchanged, so views keep their last visibility and
		// state.
		if (rootView == null) {
			//初始化绑定rootView
			rootView = inflater.inflate(LayoutIds.fragment_base, null);
			isFirstLoad = true;
			//初始化绑定contentView
			contentBinding = DataBindingUtil.inflate(activity.getLayoutInflater(), getLayoutId(), null,false);
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
			contentBinding.getRoot().setLayoutParams(params);
			//将contentView加入到rootView的根布局
			RelativeLayout rlRoot =rootView.findViewById(ViewIds.content_layout_root_view);
			rlRoot.addView(contentBinding.getRoot());
			// Content starts hidden, so a subclass must call showContent, showEmpty or showError
			// once it has data.
			contentBinding.getRoot().setVisibility(View.GONE);
		}
		return rootView;
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Runs the init hooks only after a fresh inflation, not when the view is rebuilt from the
		// retained root.
		if (isFirstLoad) {
			isFirstLoad = false;
			initView();
			initListener();
			initViewModel();
			lazyLoad();
		}
	}

	@Override
	public void onDestroy() {
		LogUtils.i(getClass().getSimpleName()+"----------onDestroy----------");
		// Subscriptions live until the fragment itself is destroyed, not just its view.
		if (disposables != null && !disposables.isDisposed()) {
			disposables.dispose();
		}
		super.onDestroy();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		dismissDialog();
		// The root is detached here so onCreateView can attach it again later.
		removeRootView();
	}
}
