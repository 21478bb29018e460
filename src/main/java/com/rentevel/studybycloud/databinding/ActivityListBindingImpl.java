/*
 * Maps the list screen's root view into slots and keeps a bit mask of what has changed. setVm and
 * invalidateAll set bits and request a rebind. executeBindings snapshots and clears the bits,
 * passes vm into both includes if either bit is set, and then lets each include run its own
 * pending bindings.
 */
package com.rentevel.studybycloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rentevel.studybycloud.R;

/**
 * Binds the shared list screen (cart, notifications): the vm goes to the toolbar and to the
 * progress bar.
 */
public class ActivityListBindingImpl extends ActivityListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root LinearLayout, 1 and 2 are the two includes, and 3 and 4 are
        // the views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"center_title_toolbar_view", "list_load_more_progress_layout"},
            new int[] {1, 2},
            new int[] {R.layout.center_title_toolbar_view, R.layout.list_load_more_progress_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_no_records, 3);
        sViewsWithIds.put(R.id.rec_list, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.rentevel.studybycloud.databinding.ListLoadMoreProgressLayoutBinding loadMoreProgress;

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2 before the
     * first bind.
     */
    private long mDirtyFlags = -1L;

    public ActivityListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order of the parent constructor: toolbar 1, list 4, no-records
        // text 3.
        super(bindingComponent, root, 0
            , (com.rentevel.studybycloud.databinding.CenterTitleToolbarViewBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadMoreProgress = (com.rentevel.studybycloud.databinding.ListLoadMoreProgressLayoutBinding) bindings[2];
        setContainedBinding(this.loadMoreProgress);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Dirty bits: 0x1 the vm and 0x2 everything.
                mDirtyFlags = 0x2L;
        }
        // The includes keep their own dirty bits, so a full invalidate has to reach them too.
        includedToolBarList.invalidateAll();
        loadMoreProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include also counts as pending for this screen.
        return includedToolBarList.hasPendingBindings() || loadMoreProgress.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 29 is the id that convertBrIdToString names vm; any other id is rejected with false.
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
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedToolBarList.setLifecycleOwner(lifecycleOwner);
        loadMoreProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so a field change never
        // triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is read and reset under the lock, so a setVm that arrives during the bind sets
        // a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.parth.kotlinpractice_2.support.ActivityViewModel vm = mVm;
        // 0x3 catches either bit. After setVm the flags are at least 0x1 and after invalidateAll
        // they are 0x2, and both cases reach this branch.
        if ((dirtyFlags & 0x3L) != 0) {
                // read vm
            this.includedToolBarList.setVm(vm);
            // The progress include receives the same vm through its aVM variable.
            this.loadMoreProgress.setAVM(vm);
        }
        // Called on every pass; each include decides from its own state whether it has work to do.
        executeBindingsOn(includedToolBarList);
        executeBindingsOn(loadMoreProgress);
    }
}
