/*
 * Runs a minimal BaseActivity subclass on the feedback layout and moves it through loading,
 * content, empty and error. Each state must hide the others, and a tap on the error view must call
 * onRetry and go back to loading.
 */
package com.zaltavan.common.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.zaltavan.funny.R;

import app.databinding.FeedbackQqBinding;
import app.viewmodel.AppViewModel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A BaseActivity screen: its title bar, and the loading, content, empty and error states with retry. */
@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    /**
     * The smallest screen: it titles itself in initView, enters loading in initData and counts
     * retries.
     */
    public static class Screen extends BaseActivity<AppViewModel, FeedbackQqBinding> {
        int retries;

        @Override public int getLayoutId() { return R.layout.activity_feedback; }
        @Override public void initView() { setTitle("意见反馈"); }
        @Override public void initData() { showLoading(); }
        @Override public void onRetry() { retries++; }
    }

    @Test public void movesBetweenStatesAndRetriesFromTheErrorView() {
        // setup runs create, start and resume, so initView and initData have already run.
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
        assertEquals("意见反馈", ((TextView) screen.findViewById(R.id.title)).getText().toString());
        assertEquals(View.VISIBLE, screen.loadingView.getVisibility());
        assertEquals(View.GONE, screen.getContentView().getVisibility());

        screen.showContent();
        assertEquals(View.VISIBLE, screen.getContentView().getVisibility());
        assertEquals(View.GONE, screen.loadingView.getVisibility());

        screen.showEmpty(screen.getString(R.string.by_string_empty));
        // isShown also requires every ancestor to be visible, which getVisibility alone does not
        // check.
        assertTrue(screen.emptyView.isShown());
        assertEquals("暂无数据", ((TextView) screen.emptyView.findViewById(R.id.tv_tip_empty)).getText().toString());

        screen.showError();
        assertTrue(screen.errorView.isShown());
        assertEquals(View.GONE, screen.emptyView.getVisibility());

        // The tap calls onRetry once and puts the screen back in loading.
        screen.errorView.performClick();
        assertEquals(1, screen.retries);
        assertEquals(View.VISIBLE, screen.loadingView.getVisibility());
        assertEquals(View.GONE, screen.errorView.getVisibility());
    }
}
