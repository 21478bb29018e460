/*
 * Abstract binding for the shared list screen, made of a toolbar include, a RecyclerView and a
 * no-records TextView, bound to an ActivityViewModel; ActivityListBindingImpl supplies setVm.
 */
package com.rentevel.studybycloud.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.parth.kotlinpractice_2.support.ActivityViewModel;

public abstract class ActivityListBinding extends ViewDataBinding {
    @NonNull
    public final CenterTitleToolbarViewBinding includedToolBarList;
    @NonNull
    public final RecyclerView recList;
    @NonNull
    public final TextView txtNoRecords;

    /**
     * Typed as the ActivityViewModel base, so any activity's model can be bound to this layout.
     */
    @Bindable
    protected ActivityViewModel mVm;

    protected ActivityListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CenterTitleToolbarViewBinding includedToolBarList, RecyclerView recList, TextView txtNoRecords) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedToolBarList = includedToolBarList;
        // Routes the toolbar's rebind requests through this binding.
        setContainedBinding(this.includedToolBarList);
        this.recList = recList;
        this.txtNoRecords = txtNoRecords;
    }

    /**
     * ActivityListBindingImpl overrides this to mark the vm dirty and request a rebind.
     */
    public abstract void setVm(@Nullable ActivityViewModel vm);

    @Nullable
    public ActivityViewModel getVm() {
        return mVm;
    }
}
