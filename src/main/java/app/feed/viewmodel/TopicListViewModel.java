/*
 * Holds no state or calls of its own; everything comes from BaseViewModel.
 */
package app.feed.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import app.viewmodel.BaseViewModel;

/**
 * 话题选择页：话题列表由发布页经 Intent 传入，这里不请求数据。
 */
public class TopicListViewModel extends BaseViewModel {
	public TopicListViewModel(@NonNull Application app) {
		super(app);
	}
}
