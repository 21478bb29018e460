/*
 * Abstract binding for the dashboard fragment layout. It holds final references to the layout's
 * views and to two bindable variables, a DashboardVM and a Drawable type icon. The constructor
 * only stores the views a subclass passes in; the layout has no include, so no child binding is
 * registered. The setters for both variables are left abstract, and the getters return the stored
 * fields.
 */
package com.rentevel.studybycloud.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.rentevel.studybycloud.home.bottomNavigations.DashboardVM;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * DataBinderMapperImpl builds FragmentDashboardBindingImpl for layout fragment_dashboard after
 * checking the root tag layout/fragment_dashboard_0.
 */
public abstract class FragmentDashboardBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardLastActivity;
    /**
     * CircleImageView comes from the hdodenhof circleimageview library, not from the platform.
     */
    @NonNull
    public final CircleImageView circleImageView2;
    @NonNull
    public final ImageView imgLastActCourseIcon;
    /**
     * The dashboard's course list; this class attaches no adapter to it.
     */
    @NonNull
    public final RecyclerView recDashboardCourses;
    @NonNull
    public final RelativeLayout rlImg;
    @NonNull
    public final NestedScrollView scrollDashboard;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshDashboard;
    @NonNull
    public final TextView textView10;
    @NonNull
    public final TextView textView11;
    @NonNull
    public final TextView textView20;
    @NonNull
    public final TextView textView6;
    @NonNull
    public final TextView textView7;
    @NonNull
    public final TextView textView8;
    @NonNull
    public final TextView textView9;
    @NonNull
    public final TextView txtGradeDashboard;
    @NonNull
    public final TextView txtNoLastActivity;
    @NonNull
    public final View view;
    @NonNull
    public final View viewLastActivity;

    /**
     * Null until a model is set.
     */
    @Bindable
    protected DashboardVM mVm;

    /**
     * Held as a Drawable, not a resource id; its variable name typeIcon has id 26 in
     * convertBrIdToString.
     */
    @Bindable
    protected Drawable mTypeIcon;

    /**
     * Eighteen views arrive in the order of the field declarations, and each one is assigned
     * unchanged.
     */
    protected FragmentDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView cardLastActivity, CircleImageView circleImageView2, ImageView imgLastActCourseIcon,
            RecyclerView recDashboardCourses, RelativeLayout rlImg, NestedScrollView scrollDashboard,
            SwipeRefreshLayout swipeRefreshDashboard, TextView textView10, TextView textView11,
            TextView textView20, TextView textView6, TextView textView7, TextView textView8,
            TextView textView9, TextView txtGradeDashboard, TextView txtNoLastActivity, View view,
            View viewLastActivity) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardLastActivity = cardLastActivity;
        this.circleImageView2 = circleImageView2;
        this.imgLastActCourseIcon = imgLastActCourseIcon;
        this.recDashboardCourses = recDashboardCourses;
        this.rlImg = rlImg;
        this.scrollDashboard = scrollDashboard;
        this.swipeRefreshDashboard = swipeRefreshDashboard;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView20 = textView20;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.txtGradeDashboard = txtGradeDashboard;
        this.txtNoLastActivity = txtNoLastActivity;
        this.view = view;
        this.viewLastActivity = viewLastActivity;
    }

    /**
     * The implementation decides how a new DashboardVM is marked for rebinding; this class only
     * declares the setter.
     */
    public abstract void setVm(@Nullable DashboardVM vm);

    @Nullable
    public DashboardVM getVm() {
        return mVm;
    }

    /**
     * The icon works the same way: declared here, stored by the implementation and read back by
     * getTypeIcon.
     */
    public abstract void setTypeIcon(@Nullable Drawable typeIcon);

    @Nullable
    public Drawable getTypeIcon() {
        return mTypeIcon;
    }
}
