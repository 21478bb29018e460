/*
 * Abstract binding for the centred toolbar layout, holding one CenteredToolbar view and an
 * ActivityViewModel slot that ActivityListBindingImpl fills during its own executeBindings.
 */
package com.rentevel.studybycloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.example.parth.kotlinpractice_2.support.ActivityViewModel;
import com.support.widgets.CenteredToolbar;

public abstract class CenterTitleToolbarViewBinding extends ViewDataBinding {
    @NonNull
    public final CenteredToolbar toolBarBox;

    /**
     * Null until a parent binding or a caller sets it; getVm returns it as it is.
     */
    @Bindable
    protected ActivityViewModel mVm;

    protected CenterTitleToolbarViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CenteredToolbar toolBarBox) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolBarBox = toolBarBox;
    }

    public abstract void setVm(@Nullable ActivityViewModel vm);

    @Nullable
    public ActivityViewModel getVm() {
        return mVm;
    }
}
