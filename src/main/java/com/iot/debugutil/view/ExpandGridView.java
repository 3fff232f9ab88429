/*
 * Measures the grid with an effectively unbounded height so that it reports the full height of all
 * its rows.
 */
package com.iot.debugutil.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class ExpandGridView extends GridView {
    public ExpandGridView(Context context) {
        super(context);
    }

    public ExpandGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 以最大可用高度测量，让网格完整展开显示全部条目
        int height = MeasureSpec.makeMeasureSpec(
                Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        // The value is shifted right by two because a MeasureSpec keeps its mode in the top two
        // bits, which leaves 30 bits for the size.
        super.onMeasure(widthMeasureSpec, height);
    }
}
