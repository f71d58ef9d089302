package me.jingbin.library.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for GridSpaceItemDecoration of the ByRecyclerView library, which no registry serves;
 * written from this project's callers. Puts spacing pixels between the cells of a grid (and along
 * its edges when includeEdge is set), so that every column keeps the same width.
 */
public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int spacing;
    private final boolean includeEdge;
    private int noShowStart;
    private int noShowEnd;

    public GridSpaceItemDecoration(int spacing, boolean includeEdge) {
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    /**
     * Up to start rows before the adapter's items and up to end rows after them get no space: the
     * rows a list shows besides its adapter's items (a ByRecyclerView's empty-view row).
     */
    public void setNoShowSpace(int start, int end) {
        noShowStart = start;
        noShowEnd = end;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
            @NonNull RecyclerView.State state) {
        outRect.setEmpty();
        int row = parent.getChildAdapterPosition(view);
        int rows = state.getItemCount();
        int items = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        int extra = Math.max(0, rows - items);
        int before = Math.min(noShowStart, extra);
        int after = Math.min(noShowEnd, extra - before);
        int cell = row - before;
        if (row == RecyclerView.NO_POSITION || cell < 0 || row >= rows - after) {
            return;
        }
        int spanCount = parent.getLayoutManager() instanceof GridLayoutManager
                ? ((GridLayoutManager) parent.getLayoutManager()).getSpanCount() : 1;
        int column = cell % spanCount;
        if (includeEdge) {
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
            outRect.top = cell < spanCount ? spacing : 0;
            outRect.bottom = spacing;
        } else {
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            outRect.top = cell >= spanCount ? spacing : 0;
        }
    }
}
