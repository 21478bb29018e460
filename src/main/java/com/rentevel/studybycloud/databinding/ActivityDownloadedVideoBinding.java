/*
 * Abstract binding for the single downloaded-video screen. It holds final references to its views,
 * including an ExoPlayer PlayerView, and to its DownloadedVideoVM. The constructor stores the
 * views a subclass passes in and registers the included toolbar as a child binding; setVm is left
 * to the subclass.
 */
package com.rentevel.studybycloud.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.rentevel.studybycloud.downloaded_video.DownloadedVideoVM;

public abstract class ActivityDownloadedVideoBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardChapterTitle;
    @NonNull
    public final CardView cardPalyerContainer;
    @NonNull
    public final View dummyView;
    /**
     * This is the child binding of the included toolbar layout, not a view.
     */
    @NonNull
    public final CenterTitleToolbarViewBinding includedToolBarChapterOnlyVideo;
    @NonNull
    public final LinearLayout llAllPlayerConteiner;
    /**
     * Only the reference is stored here; this class attaches no player to it.
     */
    @NonNull
    public final PlayerView playerView;
    @NonNull
    public final RelativeLayout rlDashboardCourses;
    @NonNull
    public final NestedScrollView scroll;
    @NonNull
    public final TextView txtChapterName;
    @NonNull
    public final TextView txtTitleVideo;
    @NonNull
    public final View viewStaticOnlyVideo;

    /**
     * Null until a model is stored; getVm returns it unchanged.
     */
    @Bindable
    protected DownloadedVideoVM mVm;

    protected ActivityDownloadedVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView cardChapterTitle, CardView cardPalyerContainer, View dummyView,
            CenterTitleToolbarViewBinding includedToolBarChapterOnlyVideo, LinearLayout llAllPlayerConteiner,
            PlayerView playerView, RelativeLayout rlDashboardCourses, NestedScrollView scroll,
            TextView txtChapterName, TextView txtTitleVideo, View viewStaticOnlyVideo) {
        // _localFieldCount tells ViewDataBinding how many observable fields the subclass will
        // watch.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardChapterTitle = cardChapterTitle;
        this.cardPalyerContainer = cardPalyerContainer;
        this.dummyView = dummyView;
        this.includedToolBarChapterOnlyVideo = includedToolBarChapterOnlyVideo;
        // Routes the toolbar binding's rebind requests through this parent.
        setContainedBinding(this.includedToolBarChapterOnlyVideo);
        this.llAllPlayerConteiner = llAllPlayerConteiner;
        this.playerView = playerView;
        this.rlDashboardCourses = rlDashboardCourses;
        this.scroll = scroll;
        this.txtChapterName = txtChapterName;
        this.txtTitleVideo = txtTitleVideo;
        this.viewStaticOnlyVideo = viewStaticOnlyVideo;
    }

    /**
     * Declared here but not implemented; getVm reads the field that the implementation fills.
     */
    public abstract void setVm(@Nullable DownloadedVideoVM vm);

    @Nullable
    public DownloadedVideoVM getVm() {
        return mVm;
    }
}
