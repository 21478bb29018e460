/*
 * Maps a row's views into five slots, tracks vm changes in a bit mask, and writes the model's
 * title, chapter and course names into three text views when bindings run. setVm marks bit 0x1 and
 * requests a rebind, and invalidateAll sets 0x2. executeBindings snapshots the mask and updates
 * the texts when either bit is set.
 */
package com.rentevel.studybycloud.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rentevel.studybycloud.R;

/**
 * Binds one downloaded-video row to its DownloadedVideoModel: title, chapter name and course.
 */
public class DownloadVideosSingleItemBindingImpl extends DownloadVideosSingleItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the thumbnail is found by id (slot 4). The three text views come from their binding
        // tags into slots 1 to 3, and the root is slot 0.
        sViewsWithIds.put(R.id.appCompatImageView_video_thumbnail, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    private long mDirtyFlags = -1L;

    public DownloadVideosSingleItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DownloadVideosSingleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order here is thumbnail 4, chapter 2, course 3, title 1. It follows the parent
        // constructor's parameters, not the slot numbers.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.txtVideoChapter.setTag(null);
        this.txtVideoCourse.setTag(null);
        this.txtVideoTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Dirty bits: 0x1 the vm and 0x2 everything.
                mDirtyFlags = 0x2L;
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
        // Only id 29 (vm) is accepted, and the cast throws if a non-null variable is not a
        // DownloadedVideoModel.
        if (29 == variableId) {
            setVm((com.support.player.DownloadedVideoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.support.player.DownloadedVideoModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 marks the vm, and executeBindings picks it up through its 0x3 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.support.player.DownloadedVideoModel vm = mVm;
        // These stay null when vm is null, so binding a null model blanks all three texts.
        java.lang.String vmVideoTitle = null;
        java.lang.String vmChapterName = null;
        java.lang.String vmCourseName = null;

        // Example: a new row after setVm has flags 0x3 (0x2 from the constructor and 0x1 from
        // setVm), so the texts are written. A later pass with no change sees 0 and skips this
        // block.
        if ((dirtyFlags & 0x3L) != 0) {
            if (vm != null) {
                // read vm.video_title, vm.chapter_name, vm.course_name
                vmVideoTitle = vm.getVideo_title();
                vmChapterName = vm.getChapter_name();
                vmCourseName = vm.getCourse_name();
            }
            // RecyclerViewBuilder_Binding calls executePendingBindings right after its binder, so
            // these writes happen inside onBindViewHolder and not on a later frame.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtVideoTitle, vmVideoTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtVideoChapter, vmChapterName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtVideoCourse, vmCourseName);
        }
    }
}
