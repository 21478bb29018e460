/*
 * Base binding for the learn screen's layout. It holds the category list and its pull-to-refresh
 * wrapper as view references fixed at construction, plus a bindable LearnVM. Setting the model is
 * abstract, so the concrete binding decides how a new model is stored and rebound. getVm only
 * reads the stored field, which is null until a model is stored.
 */
package com.rentevel.studybycloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.rentevel.studybycloud.home.bottomNavigations.LearnVM;

public abstract class FragmentLearnBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recLearnCategoryList;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLearn;

    @Bindable
    protected LearnVM mVm;

    protected FragmentLearnBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recLearnCategoryList, SwipeRefreshLayout swipeRefreshLearn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recLearnCategoryList = recLearnCategoryList;
        this.swipeRefreshLearn = swipeRefreshLearn;
    }

    public abstract void setVm(@Nullable LearnVM vm);

    @Nullable
    public LearnVM getVm() {
        return mVm;
    }
}
