/*
 * Maps the toolbar layout into two slots and keeps a dirty mask whose only effect is on
 * hasPendingBindings, because executeBindings touches no view.
 */
package com.rentevel.studybycloud.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rentevel.studybycloud.R;

/**
 * Binds the centred toolbar. The vm is only held, so a rebind only clears the dirty state.
 */
public class CenterTitleToolbarViewBindingImpl extends CenterTitleToolbarViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no include layouts; the toolbar is found by its id in slot 1, and the root
        // FrameLayout is slot 0.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar_box, 1);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    /**
     * Nonzero from the start, so hasPendingBindings answers true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public CenterTitleToolbarViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CenterTitleToolbarViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.support.widgets.CenteredToolbar) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is ever set, because setVm marks no bit; after the first pass this
                // stays 0 until the next invalidateAll.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 29 is the vm id. ActivityListBindingImpl calls setVm directly, so this path serves
        // generic setVariable callers.
        if (29 == variableId) {
            setVm((com.example.parth.kotlinpractice_2.support.ActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.example.parth.kotlinpractice_2.support.ActivityViewModel Vm) {
        // Stores the model without a dirty bit, a notification or a rebind request; getVm returns
        // it right away.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the mask is the whole bind, and it ends the true answer of
            // hasPendingBindings.
            mDirtyFlags = 0;
        }
    }
}
