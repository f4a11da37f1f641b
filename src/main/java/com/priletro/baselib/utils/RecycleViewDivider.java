/*
 * Reserves a gap under each RecyclerView item and paints a divider into it from a Drawable, a
 * Paint, or both. getItemOffsets sets the gap and onDraw picks a drawing routine from the public
 * orientation field. So dividerSize, orientation and at least one of divider or dividerPaint must
 * be set before the list lays out.
 */
package com.priletro.baselib.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The fields are read on every layout and draw pass. With both divider and dividerPaint null,
 * nothing is painted but the gap is still reserved.
 */
public class RecycleViewDivider extends RecyclerView.ItemDecoration {

    public int dividerSize;
    public Drawable divider;
    public Paint dividerPaint;
    public int orientation;
    public static final int[] listDividerAttrs = new int[]{android.R.attr.listDivider};

    @Override
    /**
     * ItemDecoration的主要API除onDraw外,还有getItemOffsets。
     * 使用getItemOffsets定义divider的尺寸,就是设置每个Item项需要的额外空白处。
     */
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only the bottom inset is set, whatever the orientation; a dividerSize of zero leaves
        // items touching.
        super.getItemOffsets(outRect, view, parent, state);
        //参数依次对应于左、上、右、下,这里只在Bottom留出divider的空间。
        outRect.set(0, 0, 0, dividerSize);
    }

    @Override
    /**
     * ItemDecoration允许应用在每个Item项绘制之前和之后,进行额外的绘制内容。每2个Item项之间会有一点空隙,这2个空隙就是这个类应用的主要场景。
     */
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        // A vertical list stacks items, so its dividers are horizontal lines below each child. Any
        // other orientation value gets vertical strips to the right of each child.
        if (orientation == LinearLayoutManager.VERTICAL) {
            drawHorizontal(c, parent);
        } else {
            drawVertical(c, parent);
        }
    }

    public final void drawVertical(Canvas c, RecyclerView parent) {
        //得到相对于recycleview左上边角的偏移位置。
        final int top = parent.getPaddingTop();
        final int bottom = parent.getMeasuredHeight() - parent.getPaddingBottom();

        //循环按顺序绘制每一项Item
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View childView = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) childView.getLayoutParams();
            // The strip starts past the child's right margin and spans the parent's padded height,
            // e.g. right 300, rightMargin 8 and dividerSize 2 give x from 308 to 310.
            final int left = childView.getRight() + params.rightMargin;
            final int right = left + dividerSize;
            // Both branches can run, and the paint rectangle then covers the drawable.
            if (divider != null) {
                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }
            if (dividerPaint != null) {
                c.drawRect(left, top, right, bottom, dividerPaint);
            }
        }
    }

    public final void drawHorizontal(Canvas c, RecyclerView parent) {
        final int left = parent.getPaddingLeft();
        final int right = parent.getMeasuredWidth() - parent.getPaddingRight();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View childView = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) childView.getLayoutParams();
            // Example: child bottom 200, bottomMargin 4 and dividerSize 2 give a line from y 204
            // to 206 across the padded width.
            final int top = childView.getBottom() + params.bottomMargin;
            final int bottom = top + dividerSize;
            if (divider != null) {
                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }
            if (dividerPaint != null) {
                c.drawRect(left, top, right, bottom, dividerPaint);
            }
        }
    }
}
