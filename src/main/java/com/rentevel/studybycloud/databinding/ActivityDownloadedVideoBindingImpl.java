/*
 * Binds the downloaded-video player screen's chapter-name and video-title texts to a
 * DownloadedVideoVM and passes that vm to the included toolbar binding. The vm, its two
 * ObservableField<String> values and the toolbar each have an observed slot, and a change in any
 * of them sets its own dirty bit. executeBindings reads and clears the bits and then re-reads and
 * re-registers only the observables whose masks match. The player and the other layout views are
 * located by id and have nothing bound to them.
 */
package com.rentevel.studybycloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rentevel.studybycloud.R;

public class ActivityDownloadedVideoBindingImpl extends ActivityDownloadedVideoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 12 slots; the root (slot 0) includes the toolbar layout into slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"center_title_toolbar_view"},
            new int[] {3},
            new int[] {R.layout.center_title_toolbar_view});
        // Views located only by id, filling slots 4 to 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll, 4);
        sViewsWithIds.put(com.studycloud.R.id.view_static_only_video, 5);
        sViewsWithIds.put(R.id.card_chapter_title, 6);
        sViewsWithIds.put(R.id.rl_dashboard_courses, 7);
        sViewsWithIds.put(R.id.card_palyer_container, 8);
        sViewsWithIds.put(com.studycloud.R.id.ll_all_player_conteiner, 9);
        sViewsWithIds.put(R.id.player_view, 10);
        sViewsWithIds.put(R.id.dummy_view, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * Bits: 0x1 chapName changed, 0x2 vm set or notified, 0x4 videoTitle changed, 0x8 toolbar
     * binding, 0x10 full invalidation. The value starts at -1 until the constructor's
     * invalidateAll sets 0x10.
     */
    private long mDirtyFlags = -1L;

    public ActivityDownloadedVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityDownloadedVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed slots, matching cases 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.view.View) bindings[11]
            , (com.rentevel.studybycloud.databinding.CenterTitleToolbarViewBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[10]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.txtChapterName.setTag(null);
        this.txtTitleVideo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings, so it alone forces everything to
                // rebind.
                mDirtyFlags = 0x10L;
        }
        includedToolBarChapterOnlyVideo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedToolBarChapterOnlyVideo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (29 == variableId) {
            setVm((com.rentevel.studybycloud.downloaded_video.DownloadedVideoVM) variable);
        }
        else {
            variableSet = false;
        }
            // False for any id but 29, so an unknown variable is reported as not set.
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.rentevel.studybycloud.downloaded_video.DownloadedVideoVM Vm) {
        // Slot 1 routes vm notifications to onChangeVm.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedToolBarChapterOnlyVideo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots: 0 chapName, 1 vm, 2 videoTitle, 3 toolbar; each handler reacts only to fieldId 0.
        switch (localFieldId) {
            case 0 :
                return onChangeVmChapName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVm((com.rentevel.studybycloud.downloaded_video.DownloadedVideoVM) object, fieldId);
            case 2 :
                return onChangeVmVideoTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeIncludedToolBarChapterOnlyVideo((com.rentevel.studybycloud.databinding.CenterTitleToolbarViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmChapName(androidx.databinding.ObservableField<java.lang.String> VmChapName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.rentevel.studybycloud.downloaded_video.DownloadedVideoVM Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmVideoTitle(androidx.databinding.ObservableField<java.lang.String> VmVideoTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludedToolBarChapterOnlyVideo(com.rentevel.studybycloud.databinding.CenterTitleToolbarViewBinding IncludedToolBarChapterOnlyVideo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // No mask in executeBindings contains 0x8, so a toolbar change only triggers
                    // the rebind; the include is then refreshed through executeBindingsOn.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears the flags under the lock; bits set during binding wait for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmChapNameGet = null;
        com.rentevel.studybycloud.downloaded_video.DownloadedVideoVM vm = mVm;
        java.lang.String vmVideoTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmChapName = null;
        androidx.databinding.ObservableField<java.lang.String> vmVideoTitle = null;

        // 0x17 is the union of the two inner masks and gates all reads from vm.
        if ((dirtyFlags & 0x17L) != 0) {


            // 0x13 means chapName, vm or full. Example: if only videoTitle changes (0x4), this
            // branch is skipped and chapName is not re-read.
            if ((dirtyFlags & 0x13L) != 0) {

                    // read vm != null
                boolean vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                        // read vm.getChapName()
                    vmChapName = vm.getChapName();
                }
                // Re-registers slot 0 on each pass so the listener follows the current vm's field;
                // null unregisters it.
                updateRegistration(0, vmChapName);


                if (vmChapName != null) {
                        // read vm.getChapName().get()
                    vmChapNameGet = vmChapName.get();
                }
            }
            // 0x16 means videoTitle, vm or full.
            if ((dirtyFlags & 0x16L) != 0) {

                    // read vm != null
                boolean vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                        // read vm.getVideoTitle()
                    vmVideoTitle = vm.getVideoTitle();
                }
                updateRegistration(2, vmVideoTitle);


                if (vmVideoTitle != null) {
                        // read vm.getVideoTitle().get()
                    vmVideoTitleGet = vmVideoTitle.get();
                }
            }
        }
        // 0x12 means vm or full; field-only changes leave the toolbar's vm alone.
        if ((dirtyFlags & 0x12L) != 0) {
                // read vm
            this.includedToolBarChapterOnlyVideo.setVm(vm);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // Receives null when vm or the field is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtChapterName, vmChapNameGet);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitleVideo, vmVideoTitleGet);
        }
        // Flushes the toolbar's own pending bindings in the same pass.
        executeBindingsOn(includedToolBarChapterOnlyVideo);
    }
}
