/*
 * Sets the spacing around each RecyclerView item. Outer edges get the full leftRight or topBottom
 * gap and edges shared by neighbours get half, so the two halves add up to one full gap. The
 * column count comes from a grid or staggered-grid layout manager, otherwise 1. The first
 * headItemCount positions get a full top gap.
 */
package com.cybevia.ui.bot;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * 线性布局
     */
    public static final int LINEARLAYOUT = 0;
    /**
     * grid布局
     */
    public static final int GRIDLAYOUT = 1;
    /**
     * 瀑布流布局
     */
    public static final int STAGGEREDGRIDLAYOUT = 2;
    /**
     * 左右间距
     */
    private int leftRight;
    /**
     * 上下间距
     */
    private int topBottom;
    /**
     * 头item个数
     */
    private int headItemCount;

    //itemdecoration的构造函数
    public SpaceItemDecoration(int leftRight, int topBottom,int headItemCount) {
        this.leftRight = leftRight;
        this.topBottom = topBottom;
        this.headItemCount=headItemCount;
    }
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); //获取HOLDER位置
        int spanCount = getSpanCount(parent); //获取列数
        // The column is taken from the adapter position alone, e.g. position 7 with 3 spans is
        // column 1; items wider than one span are not taken into account.
        int column = position % spanCount; // item在每行中的位置
        if (position < headItemCount) {
            outRect.top = topBottom;
        } else {
            outRect.top = topBottom/2;
        }

        // With spanCount 1, column 0 takes this branch and the right side is also an outer edge.
        if (column == 0) {//第一列 右边取一半
            outRect.left = leftRight;
            // With one column both side edges are outer, so both get the full gap.
            outRect.right = spanCount == 1 ? leftRight : leftRight/2;
        } else if (column == spanCount - 1) {//最后一列 左边取一半
            outRect.right = leftRight;
            outRect.left =leftRight/2;
        } else {//中间
            outRect.left =leftRight/2;
            outRect.right = leftRight/2;
        }
        // Positions in the same row as the last adapter position are treated as the last row.
        if (position / spanCount == (parent.getAdapter().getItemCount() - 1) / spanCount) { //最后一排
            outRect.bottom = topBottom;
        } else {
            outRect.bottom = topBottom/2;
        }
    }
    /**
     * 获取列数
     */
    private int getSpanCount(RecyclerView parent) {
        // Any other layout manager, or none, is treated as a single column.
        int spanCount = 1;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            spanCount =( (GridLayoutManager)layoutManager).getSpanCount();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            spanCount =( (StaggeredGridLayoutManager)layoutManager).getSpanCount();
        }
        return spanCount;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface LayoutManager{
        int type() default LINEARLAYOUT;
    }
}
