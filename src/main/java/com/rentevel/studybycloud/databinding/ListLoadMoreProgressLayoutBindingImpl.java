/*
 * The bar's visibility is the OR of two ObservableBooleans, one from each model. Setting a model
 * marks its bit and requests a rebind. A flip of either observed boolean arrives in onFieldChange,
 * which marks a bit and returns true so that the framework schedules a rebind. executeBindings
 * then rereads both models, moves the observers to the current booleans and sets the visibility.
 */
package com.rentevel.studybycloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the list progress bar: it shows while the screen's activity vm (aVM) or fragment vm (fVM)
 * has its progress in force.
 */
public class ListLoadMoreProgressLayoutBindingImpl extends ListLoadMoreProgressLayoutBinding  {

    // views
    @NonNull
    private final android.widget.ProgressBar rootProgress;

    private long mDirtyFlags = -1L;

    public ListLoadMoreProgressLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot with no include or id tables captures only the root, which is the ProgressBar
        // itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private ListLoadMoreProgressLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields: 0 is aVM.progressVisible, 1 is fVM.progressVisible.
        super(bindingComponent, root, 2);
        this.rootProgress = (android.widget.ProgressBar) bindings[0];
        this.rootProgress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Dirty bits: 0x1 aVM.progressVisible, 0x2 fVM.progressVisible, 0x4 aVM, 0x8 fVM
                // and 0x10 everything.
                mDirtyFlags = 0x10L;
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
        // Ids 1 and 8 are the property ids of aVM and fVM, the same ones the setters pass to
        // notifyPropertyChanged. Any other id returns false, meaning not handled here.
        if (1 == variableId) {
            setAVM((com.example.parth.kotlinpractice_2.support.ActivityViewModel) variable);
        }
        else if (8 == variableId) {
            setFVM((com.example.parth.kotlinpractice_2.support.FragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAVM(@Nullable com.example.parth.kotlinpractice_2.support.ActivityViewModel AVM) {
        this.mAVM = AVM;
        synchronized(this) {
            // 0x4 lies inside the 0x1f mask, so the next pass reads progressVisible from the new
            // model and re-registers on it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setFVM(@Nullable com.example.parth.kotlinpractice_2.support.FragmentViewModel FVM) {
        this.mFVM = FVM;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldId 0 is the whole-object change id that an ObservableBoolean reports when set, and
        // other ids are ignored. Example: fVM.progressVisible turns true, so localFieldId is 1,
        // bit 0x2 is set and true is returned.
        if ((localFieldId == 0 || localFieldId == 1) && fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= (localFieldId == 0) ? 0x1L : 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change landing during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.parth.kotlinpractice_2.support.ActivityViewModel aVM = mAVM;
        com.example.parth.kotlinpractice_2.support.FragmentViewModel fVM = mFVM;
        androidx.databinding.ObservableBoolean aVMProgressVisible = null;
        androidx.databinding.ObservableBoolean fVMProgressVisible = null;
        boolean aVMProgressVisibleGet = false;
        boolean fVMProgressVisibleGet = false;

        // 0x1f covers all five bits, so any change re-evaluates both inputs together rather than
        // one model at a time.
        if ((dirtyFlags & 0x1fL) != 0) {
            if (aVM != null) {
                // read aVM.progressVisible
                aVMProgressVisible = aVM.getProgressVisible();
            }
            // Registration slot 0 moves to the current observable and drops the old one, so a
            // replaced or null model stops triggering this binding.
            updateRegistration(0, aVMProgressVisible);
            if (aVMProgressVisible != null) {
                aVMProgressVisibleGet = aVMProgressVisible.get();
            }
            if (fVM != null) {
                // read fVM.progressVisible
                fVMProgressVisible = fVM.getProgressVisible();
            }
            updateRegistration(1, fVMProgressVisible);
            if (fVMProgressVisible != null) {
                fVMProgressVisibleGet = fVMProgressVisible.get();
            }
            // Example: aVM false and fVM true gives VISIBLE; both false, or both models null,
            // gives GONE, so the bar takes no space.
            this.rootProgress.setVisibility((aVMProgressVisibleGet || fVMProgressVisibleGet) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
}
