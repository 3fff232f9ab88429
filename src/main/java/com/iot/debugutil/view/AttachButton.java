/*
 * A text view that can be dragged around inside its parent while dragEnabled is set, and can
 * bounce to the nearer side edge on release when snapToEdge is set. ACTION_DOWN records the raw
 * touch point and caches the parent's measured size and window top. ACTION_MOVE uses those cached
 * values to drop touches outside the parent and to clamp the view's position. ACTION_UP reads the
 * moved flag and the last touch X to choose the snap target. The moved flag decides whether the
 * gesture is consumed as a drag or handed to normal click handling.
 */
package com.iot.debugutil.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.animation.BounceInterpolator;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 工具类型的Button，拖拽移动使用。
 */
public class AttachButton extends AppCompatTextView {
    /**
     * Filled from the parent on each ACTION_DOWN; MOVE and UP read these cached values, so they
     * are zero until the first press.
     */
    public int parentHeight;//父布局的高度
    public int parentWidth;//父布局的宽度

    /**
     * Raw screen coordinates, updated only after a move is applied, so each offset is the delta
     * since the last accepted event.
     */
    public float touchX;//上一次触摸的X
    public float touchY;//上一次触摸的Y

    /**
     * Reset on ACTION_DOWN; once it turns true it stays true for the rest of that gesture.
     */
    public boolean moved;//移动标记
    public int parentTop;//父布局在窗口中的顶部位置

    public boolean dragEnabled; // 是否启用拖拽
    public boolean snapToEdge;  // 是否开启停靠

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The result of super is discarded and true is returned, so this view keeps receiving MOVE
        // and UP even if DOWN was not consumed.
        super.dispatchTouchEvent(ev);
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (dragEnabled) {
            float currentX = event.getRawX();
            float currentY = event.getRawY();
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    moved = false;
                    touchX = currentX;
                    touchY = currentY;
                    // Parent geometry is re-read at every press, so a parent that changed size
                    // since the last drag is picked up.
                    ViewGroup parent = (ViewGroup) this.getParent();
                    if (parent != null) {
                        int[] location = new int[2];
                        parent.getLocationInWindow(location);
                        parentHeight = parent.getMeasuredHeight();
                        parentWidth = parent.getMeasuredWidth();
                        // location[1] is the parent's top edge in window coordinates; it shifts
                        // the vertical bounds test in ACTION_MOVE.
                        int statusBarHeight = location[1];
                        parentTop = statusBarHeight;
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    //超出父布局范围时忽略
                    if (currentX < 0 || currentX > parentWidth || currentY < parentTop || currentY > parentHeight + parentTop)
                        break;

                    // Out-of-bounds events return before touchX/touchY are updated, so the next
                    // accepted move applies the whole accumulated delta at once.
                    float offsetX = currentX - touchX;
                    float offsetY = currentY - touchY;
                    if (!moved) {
                        // Only the first 2 px of travel is tested: an offset of (1,1) is about
                        // 1.41 and leaves moved false, while (3,0) sets it. The view still moves
                        // by small offsets either way.
                        if (Math.sqrt(offsetX * offsetX + offsetY * offsetY) < 2) {
                            moved = false;
                        } else {
                            moved = true;
                        }
                    }

                    float finalX = getX() + offsetX;//偏移量
                    float finalY = getY() + offsetY;

                    //最大offset
                    float maxX = parentWidth - getWidth();
                    // Example: a parent 1080 wide and a view 200 wide give maxX 880, so getX() 850
                    // plus offset 60 is clamped from 910 to 880.
                    float maxY = parentHeight - getHeight();

                    //限制可偏移的最大空间
                    if (finalX < 0) {
                        finalX = 0;
                    } else if (finalX > maxX) {
                        finalX = maxX;
                    }

                    if (finalY < 0) {
                        finalY = 0;
                    } else if (finalY > maxY) {
                        finalY = maxY;
                    }

                    setX(finalX);
                    setY(finalY);

                    touchX = currentX;
                    touchY = currentY;
                    break;
                case MotionEvent.ACTION_UP:
                    // Snapping needs a real drag, so a plain tap leaves the position alone.
                    if (snapToEdge && moved) {
                        // parentWidth / 2 is integer division before widening, so a width of 1081
                        // gives a center of 540.
                        float center = parentWidth / 2;
                        if (touchX <= center) {
                            animate().setInterpolator(new BounceInterpolator()).setDuration(500).x(0).start();
                        } else {
                            animate().setInterpolator(new BounceInterpolator()).setDuration(500).x(parentWidth - getWidth()).start();
                        }
                    }
                    break;
            }
        }
        // A drag returns true so no click follows; otherwise super handles the event and taps
        // still click.
        return moved ? moved : super.onTouchEvent(event);
    }

    protected AttachButton() {
        super(null);
    }

    public AttachButton(Context context) {
        super(context);
    }

    public AttachButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
