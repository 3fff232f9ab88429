package com.iot.debugutil.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.iot.debugutil.BR;

public class DebugRecordItemBindingImpl extends DebugRecordItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Every view in this layout is bound, so all of them are found by their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public DebugRecordItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root, the five record texts, the expand arrow and the four reason and
        // solution views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DebugRecordItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields: RecordBean is a plain class. The view arguments follow the base
        // parameter order (describeInfo, describeTitle, imgExpand, reasonInfo, reasonTitle).
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.describeInfo.setTag(null);
        this.describeTitle.setTag(null);
        this.imgExpand.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.reasonInfo.setTag(null);
        this.reasonTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.bean == variableId) {
            setBean((com.iot.debugutil.bean.RecordBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.iot.debugutil.bean.RecordBean Bean) {
        // The bean is stored without registration. Toggling bean.expand shows only after the row is
        // bound again, which RecordAdapter does through notifyItemChanged.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change is handled.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.iot.debugutil.bean.RecordBean bean = mBean;
        java.lang.String beanContent = null;
        java.lang.String beanSubContent = null;
        java.lang.String beanTime = null;
        java.lang.String beanDisplay = null;
        java.lang.String beanSpeed = null;
        boolean beanExpand = false;
        java.lang.String beanReason = null;
        java.lang.String beanSolution = null;
        float beanExpandFloat180fFloat0f = 0f;
        int reasonVisibility = 0;
        int solutionVisibility = 0;


        if ((dirtyFlags & 0x3L) != 0) {



                if (bean != null) {
                    // read bean.content
                    beanContent = bean.getContent();
                    // read bean.subContent
                    beanSubContent = bean.getSubContent();
                    // read bean.time
                    beanTime = bean.getTime();
                    // read bean.display
                    beanDisplay = bean.getDisplay();
                    // read bean.speed
                    beanSpeed = bean.getSpeed();
                    // read bean.expand
                    beanExpand = bean.getExpand();
                    // read bean.reason
                    beanReason = bean.getReason();
                    // read bean.solution
                    beanSolution = bean.getSolution();
                }


                // read bean.expand ? 180f : 0f
                beanExpandFloat180fFloat0f = ((beanExpand) ? (180f) : (0f));
                // A collapsed row hides the reason and solution sections. An expanded one shows
                // each section only when it has text, as RecordAdapter does.
                reasonVisibility = ((beanExpand && !android.text.TextUtils.isEmpty(beanReason)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                solutionVisibility = ((beanExpand && !android.text.TextUtils.isEmpty(beanSolution)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // API target 11
            if(getBuildSdkInt() >= 11) {

                this.imgExpand.setRotation(beanExpandFloat180fFloat0f);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanSubContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, beanDisplay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, beanSpeed);
            this.reasonTitle.setVisibility(reasonVisibility);
            this.reasonInfo.setVisibility(reasonVisibility);
            this.describeTitle.setVisibility(solutionVisibility);
            this.describeInfo.setVisibility(solutionVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
