/*
 * Abstract binding for one downloaded-video row: a thumbnail, three text views and a
 * DownloadedVideoModel. Its static inflate is the method that RecyclerViewBuilder_Binding finds by
 * reflection. Its name and its (LayoutInflater, ViewGroup, boolean) parameters must therefore stay
 * exactly as they are.
 */
package com.rentevel.studybycloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rentevel.studybycloud.R;
import com.support.player.DownloadedVideoModel;

public abstract class DownloadVideosSingleItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView appCompatImageViewVideoThumbnail;
    @NonNull
    public final TextView txtVideoChapter;
    @NonNull
    public final TextView txtVideoCourse;
    @NonNull
    public final TextView txtVideoTitle;

    /**
     * Null until setVm stores a model; the implementation reads the title, chapter and course from
     * it.
     */
    @Bindable
    protected DownloadedVideoModel mVm;

    protected DownloadVideosSingleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView appCompatImageViewVideoThumbnail, TextView txtVideoChapter,
            TextView txtVideoCourse, TextView txtVideoTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appCompatImageViewVideoThumbnail = appCompatImageViewVideoThumbnail;
        this.txtVideoChapter = txtVideoChapter;
        this.txtVideoCourse = txtVideoCourse;
        this.txtVideoTitle = txtVideoTitle;
    }

    public abstract void setVm(@Nullable DownloadedVideoModel vm);

    @Nullable
    public DownloadedVideoModel getVm() {
        return mVm;
    }

    @NonNull
    public static DownloadVideosSingleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.download_videos_single_item, root, attachToRoot);
    }
}
