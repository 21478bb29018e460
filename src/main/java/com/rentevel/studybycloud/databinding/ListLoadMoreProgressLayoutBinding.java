/*
 * Base binding for the list progress footer. It declares two bindable models, one of an activity
 * and one of a fragment, for the layout to read. Both setters are abstract, and the getters return
 * the stored fields, which stay null until set.
 */
package com.rentevel.studybycloud.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.example.parth.kotlinpractice_2.support.ActivityViewModel;
import com.example.parth.kotlinpractice_2.support.FragmentViewModel;

public abstract class ListLoadMoreProgressLayoutBinding extends ViewDataBinding {
    @Bindable
    protected ActivityViewModel mAVM;

    @Bindable
    protected FragmentViewModel mFVM;

    protected ListLoadMoreProgressLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setAVM(@Nullable ActivityViewModel aVM);

    @Nullable
    public ActivityViewModel getAVM() {
        return mAVM;
    }

    public abstract void setFVM(@Nullable FragmentViewModel fVM);

    @Nullable
    public FragmentViewModel getFVM() {
        return mFVM;
    }
}
