/*
 * Abstract binding for the downloaded-videos list screen. It holds final references to the
 * layout's views and to the DownloadedVideosVM it is bound to. The constructor takes views already
 * located by a subclass and registers the included toolbar as a child binding. setVm is left for
 * the subclass to implement.
 */
package com.rentevel.studybycloud.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.rentevel.studybycloud.downloaded_videos.DownloadedVideosVM;

/**
 * DataBinderMapperImpl creates ActivityDownloadVideosBindingImpl for layout
 * activity_download_videos after checking the root tag layout/activity_download_videos_0.
 */
public abstract class ActivityDownloadVideosBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardCourseItem;
    /**
     * This is the binding of the included center_title_toolbar_view layout, not a plain view, and
     * it takes an ActivityViewModel as its vm.
     */
    @NonNull
    public final CenterTitleToolbarViewBinding includedToolBarDownloadedVideos;
    @NonNull
    public final NestedScrollView nestedScrollDownloadedVideos;
    @NonNull
    public final RecyclerView recDownloadedVideosList;
    @NonNull
    public final Spinner spSelectChapter;
    @NonNull
    public final Spinner spSelectSubject;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshDownloadedVideos;
    @NonNull
    public final TextView txtSelectBoard;
    @NonNull
    public final TextView txtSelectGrade;
    @NonNull
    public final View viewSelectBoard;
    @NonNull
    public final View viewSelectGrade;
    @NonNull
    public final RelativeLayout viewStaticDownloadedVideos;

    /**
     * Null until the implementation of setVm stores a model; getVm returns it unchanged.
     */
    @Bindable
    protected DownloadedVideosVM mVm;

    protected ActivityDownloadVideosBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView cardCourseItem, CenterTitleToolbarViewBinding includedToolBarDownloadedVideos,
            NestedScrollView nestedScrollDownloadedVideos, RecyclerView recDownloadedVideosList,
            Spinner spSelectChapter, Spinner spSelectSubject, SwipeRefreshLayout swipeRefreshDownloadedVideos,
            TextView txtSelectBoard, TextView txtSelectGrade, View viewSelectBoard, View viewSelectGrade,
            RelativeLayout viewStaticDownloadedVideos) {
        // _localFieldCount tells ViewDataBinding how many observable fields the subclass watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardCourseItem = cardCourseItem;
        this.includedToolBarDownloadedVideos = includedToolBarDownloadedVideos;
        // Routes the toolbar binding's rebind requests through this parent binding.
        setContainedBinding(this.includedToolBarDownloadedVideos);
        this.nestedScrollDownloadedVideos = nestedScrollDownloadedVideos;
        this.recDownloadedVideosList = recDownloadedVideosList;
        this.spSelectChapter = spSelectChapter;
        this.spSelectSubject = spSelectSubject;
        this.swipeRefreshDownloadedVideos = swipeRefreshDownloadedVideos;
        this.txtSelectBoard = txtSelectBoard;
        this.txtSelectGrade = txtSelectGrade;
        this.viewSelectBoard = viewSelectBoard;
        this.viewSelectGrade = viewSelectGrade;
        this.viewStaticDownloadedVideos = viewStaticDownloadedVideos;
    }

    /**
     * Each concrete binding implements this, and the base class only exposes the stored value
     * through getVm.
     */
    public abstract void setVm(@Nullable DownloadedVideosVM vm);

    @Nullable
    public DownloadedVideosVM getVm() {
        return mVm;
    }
}
