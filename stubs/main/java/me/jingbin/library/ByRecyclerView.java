package me.jingbin.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for ByRecyclerView of the ByRecyclerView library, which no registry serves; written
 * from this project's callers. A RecyclerView that shows its adapter's items, shows the empty view
 * as its one row while enabled and the adapter has no items, and calls its listeners: item click
 * and long click, refresh when pulled down from the top, load-more when scrolled to the last item
 * (until loadMoreEnd). getAdapter() returns the caller's adapter; the list itself runs a wrapper
 * around it that adds the empty-view row.
 */
public class ByRecyclerView extends RecyclerView {

    /** View type of the empty-view row, outside the types the callers' adapters use. */
    private static final int TYPE_EMPTY = Integer.MIN_VALUE;
    /** How far (in dp) a pull from the top has to go to start a refresh. */
    private static final int REFRESH_PULL_DP = 64;

    private Wrapper wrapper;
    private View emptyView;
    private boolean emptyViewEnabled = true;
    private OnItemClickListener onItemClickListener;
    private OnItemLongClickListener onItemLongClickListener;
    private OnRefreshListener onRefreshListener;
    private OnLoadMoreListener onLoadMoreListener;
    private long loadMoreDelay;
    private boolean refreshing;
    private boolean loadingMore;
    private boolean loadMoreEnded;
    /** Where the current touch went down, or -1 when it did not start at the top of the list. */
    private float pullStartY = -1;

    public ByRecyclerView(@NonNull Context context) {
        super(context);
    }

    public ByRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ByRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public interface OnItemClickListener {
        void onClick(View v, int position);
    }

    public interface OnItemLongClickListener {
        boolean onLongClick(View v, int position);
    }

    public interface OnRefreshListener {
        void onRefresh();
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        wrapper = adapter == null ? null : new Wrapper(adapter);
        super.setAdapter(wrapper);
        fitEmptyRowToGrid();
    }

    @Nullable
    @Override
    public Adapter getAdapter() {
        return wrapper == null ? null : wrapper.inner;
    }

    @Override
    public void setLayoutManager(@Nullable LayoutManager layout) {
        super.setLayoutManager(layout);
        fitEmptyRowToGrid();
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        // Taken from its old parent now: done while the list lays out its rows, it would pull a
        // child out of a parent in the middle of its own layout pass.
        if (emptyView != null && emptyView.getParent() instanceof ViewGroup) {
            ((ViewGroup) emptyView.getParent()).removeView(emptyView);
        }
        updateEmptyRow();
    }

    public void setEmptyViewEnabled(boolean enabled) {
        emptyViewEnabled = enabled;
        updateEmptyRow();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        onItemLongClickListener = listener;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        onRefreshListener = listener;
    }

    /**
     * Ends (false) or marks (true) a refresh; no refresh starts while one is marked.
     */
    public void setRefreshing(boolean refreshing) {
        // This only sets a flag and draws nothing, unlike ByRecyclerView, whose refresh header
        // appears while refreshing and is hidden when this is set to false.
        this.refreshing = refreshing;
    }

    /**
     * listener is called delayMillis after the list is scrolled to its last item, once per
     * loadMoreComplete, and no more after loadMoreEnd.
     */
    public void setOnLoadMoreListener(OnLoadMoreListener listener, long delayMillis) {
        onLoadMoreListener = listener;
        loadMoreDelay = delayMillis;
    }

    /** The requested items have come: the next scroll to the end loads more again. */
    public void loadMoreComplete() {
        loadingMore = false;
        loadMoreEnded = false;
    }

    /** There is nothing more to load: scrolling to the end loads no more until loadMoreComplete. */
    public void loadMoreEnd() {
        // These two only set flags and no load-more footer row is ever added, unlike
        // ByRecyclerView, whose footer shows that more is loading and, after loadMoreEnd, that
        // there is nothing more.
        loadingMore = false;
        loadMoreEnded = true;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        // No refresh header is drawn here, and the list does not follow the finger down. The
        // refresh starts only when the finger lifts after a long enough pull from the top.
        // ByRecyclerView, by contrast, shows a header that follows the pull and stays in view
        // while refreshing.
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            pullStartY = canScrollVertically(-1) ? -1 : e.getY();
        } else if (e.getActionMasked() == MotionEvent.ACTION_UP && pullStartY >= 0) {
            float pulled = e.getY() - pullStartY;
            pullStartY = -1;
            if (onRefreshListener != null && !refreshing && !canScrollVertically(-1)
                    && pulled > REFRESH_PULL_DP * getResources().getDisplayMetrics().density) {
                refreshing = true;
                onRefreshListener.onRefresh();
            }
        }
        return super.dispatchTouchEvent(e);
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        if (onLoadMoreListener == null || loadingMore || loadMoreEnded || refreshing
                || (dx <= 0 && dy <= 0) || wrapper == null || wrapper.showsEmpty
                || getChildCount() == 0) {
            return;
        }
        int last = getChildAdapterPosition(getChildAt(getChildCount() - 1));
        if (last != NO_POSITION && last >= wrapper.getItemCount() - 1) {
            loadingMore = true;
            postDelayed(() -> onLoadMoreListener.onLoadMore(), loadMoreDelay);
        }
    }

    private boolean emptyRowWanted() {
        return wrapper != null && emptyView != null && emptyViewEnabled
                && wrapper.inner.getItemCount() == 0;
    }

    private void updateEmptyRow() {
        if (wrapper != null && wrapper.showsEmpty != emptyRowWanted()) {
            wrapper.showsEmpty = !wrapper.showsEmpty;
            wrapper.notifyDataSetChanged();
        }
    }

    /** In a grid the empty-view row takes the whole width. */
    private void fitEmptyRowToGrid() {
        if (!(getLayoutManager() instanceof GridLayoutManager)) {
            return;
        }
        GridLayoutManager grid = (GridLayoutManager) getLayoutManager();
        GridLayoutManager.SpanSizeLookup cells = grid.getSpanSizeLookup();
        if (cells instanceof EmptyRowSpan) {
            cells = ((EmptyRowSpan) cells).cells;
        }
        grid.setSpanSizeLookup(new EmptyRowSpan(grid, cells));
    }

    private final class EmptyRowSpan extends GridLayoutManager.SpanSizeLookup {
        final GridLayoutManager grid;
        final GridLayoutManager.SpanSizeLookup cells;

        EmptyRowSpan(GridLayoutManager grid, GridLayoutManager.SpanSizeLookup cells) {
            this.grid = grid;
            this.cells = cells;
        }

        @Override
        public int getSpanSize(int position) {
            return wrapper != null && wrapper.showsEmpty ? grid.getSpanCount() : cells.getSpanSize(position);
        }
    }

    /**
     * Runs the caller's adapter and adds the empty-view row. Rows and positions are the caller's
     * own while it has items.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private final class Wrapper extends Adapter<ViewHolder> {
        final Adapter inner;
        /** Whether the list was last told it holds just the empty-view row. */
        boolean showsEmpty;

        private final AdapterDataObserver observer = new AdapterDataObserver() {
            @Override
            public void onChanged() {
                forward(() -> notifyDataSetChanged());
            }

            @Override
            public void onItemRangeChanged(int start, int count) {
                forward(() -> notifyItemRangeChanged(start, count));
            }

            @Override
            public void onItemRangeChanged(int start, int count, @Nullable Object payload) {
                forward(() -> notifyItemRangeChanged(start, count, payload));
            }

            @Override
            public void onItemRangeInserted(int start, int count) {
                forward(() -> notifyItemRangeInserted(start, count));
            }

            @Override
            public void onItemRangeRemoved(int start, int count) {
                forward(() -> notifyItemRangeRemoved(start, count));
            }

            @Override
            public void onItemRangeMoved(int from, int to, int count) {
                forward(() -> notifyItemMoved(from, to));
            }
        };

        Wrapper(Adapter inner) {
            this.inner = inner;
            showsEmpty = emptyView != null && emptyViewEnabled && inner.getItemCount() == 0;
        }

        /** A change that adds the first item or removes the last one redraws the whole list. */
        private void forward(Runnable change) {
            boolean wanted = emptyView != null && emptyViewEnabled && inner.getItemCount() == 0;
            if (wanted != showsEmpty) {
                showsEmpty = wanted;
                notifyDataSetChanged();
            } else if (!showsEmpty) {
                change.run();
            }
        }

        @Override
        public int getItemCount() {
            return showsEmpty ? 1 : inner.getItemCount();
        }

        @Override
        public int getItemViewType(int position) {
            return showsEmpty ? TYPE_EMPTY : inner.getItemViewType(position);
        }

        @Override
        public long getItemId(int position) {
            return showsEmpty ? NO_ID : inner.getItemId(position);
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == TYPE_EMPTY) {
                if (emptyView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) emptyView.getParent()).removeView(emptyView);
                }
                emptyView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                return new ViewHolder(emptyView) {
                };
            }
            ViewHolder holder = inner.createViewHolder(parent, viewType);
            holder.itemView.setOnClickListener(v -> {
                int position = holder.getBindingAdapterPosition();
                if (onItemClickListener != null && position != NO_POSITION) {
                    onItemClickListener.onClick(v, position);
                }
            });
            holder.itemView.setOnLongClickListener(v -> {
                int position = holder.getBindingAdapterPosition();
                return onItemLongClickListener != null && position != NO_POSITION
                        && onItemLongClickListener.onLongClick(v, position);
            });
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            if (holder.getItemViewType() != TYPE_EMPTY) {
                inner.bindViewHolder(holder, position);
            }
        }

        @Override
        public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
            inner.registerAdapterDataObserver(observer);
            inner.onAttachedToRecyclerView(recyclerView);
        }

        @Override
        public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
            inner.unregisterAdapterDataObserver(observer);
            inner.onDetachedFromRecyclerView(recyclerView);
        }
    }
}
