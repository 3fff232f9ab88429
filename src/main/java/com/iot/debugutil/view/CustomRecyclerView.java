/*
 * A RecyclerView subclass that adds no behaviour of its own: each of its three constructors hands
 * its arguments straight to the matching RecyclerView constructor.
 */
package com.iot.debugutil.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 参数列表使用的 RecyclerView。调用方只用到 RecyclerView 本身的功能（adapter、分割线），
 * 布局管理器由布局文件的 app:layoutManager 指定。
 */
public class CustomRecyclerView extends RecyclerView {
    public CustomRecyclerView(@NonNull Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this two-argument form, so the XML attributes reach RecyclerView
     * unchanged.
     */
    public CustomRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
