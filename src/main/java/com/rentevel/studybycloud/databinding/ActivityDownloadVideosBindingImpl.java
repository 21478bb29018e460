/*
 * Binds the downloaded-videos screen's views to a DownloadedVideosVM and keeps them in sync with
 * it. The constructor maps the inflated layout into a 16-slot array, keeps the views that have
 * bindings and forces a first full bind. Setting vm, or a change reported by a watched observable,
 * sets bits in mDirtyFlags and requests a rebind. executeBindings then reads and clears those bits
 * and recomputes only the parts they cover. It flips the list views and the empty message by the
 * vm's noRecords flag and passes vm down to the included toolbar and load-more bindings.
 */
package com.rentevel.studybycloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rentevel.studybycloud.R;

public class ActivityDownloadVideosBindingImpl extends ActivityDownloadVideosBinding  {

    /**
     * Describes the 16 binding slots: the root (slot 0) includes the toolbar layout into slot 6,
     * and loadMoreContainer (slot 3) includes the load-more progress layout into slot 7.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"center_title_toolbar_view"},
            new int[] {6},
            new int[] {R.layout.center_title_toolbar_view});
        sIncludes.setIncludes(3, 
            new String[] {"list_load_more_progress_layout"},
            new int[] {7},
            new int[] {R.layout.list_load_more_progress_layout});
        // Views found only by id, in slots 8 to 15; no expression is bound to them, so they are
        // just located and handed to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.studycloud.R.id.swipe_refresh_downloaded_videos, 8);
        sViewsWithIds.put(R.id.nested_scroll_downloaded_videos, 9);
        sViewsWithIds.put(R.id.txt_select_board, 10);
        sViewsWithIds.put(R.id.view_select_board, 11);
        sViewsWithIds.put(com.studycloud.R.id.sp_select_subject, 12);
        sViewsWithIds.put(R.id.txt_select_grade, 13);
        sViewsWithIds.put(R.id.view_select_grade, 14);
        sViewsWithIds.put(com.studycloud.R.id.sp_select_chapter, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat loadMoreContainer;
    @Nullable
    private final com.rentevel.studybycloud.databinding.ListLoadMoreProgressLayoutBinding loadMoreProgressBinding;
    @NonNull
    private final android.widget.TextView txtNoRecords;

    /**
     * Bits: 0x1 means the noRecords observable changed, 0x2 the toolbar binding, 0x4 vm was set or
     * notified, 0x8 a full invalidation. The value starts at -1 (all bits) until the constructor's
     * invalidateAll replaces it with 0x8. Every access is guarded by synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public ActivityDownloadVideosBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityDownloadVideosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local slots, matching cases 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.cardview.widget.CardView) bindings[2]
            , (com.rentevel.studybycloud.databinding.CenterTitleToolbarViewBinding) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.Spinner) bindings[15]
            , (android.widget.Spinner) bindings[12]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[14]
            , (android.widget.RelativeLayout) bindings[1]
            );
        // Clears the tag that mapBindings used to find each view with a bound expression.
        this.cardCourseItem.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadMoreContainer = (androidx.appcompat.widget.LinearLayoutCompat) bindings[3];
        this.loadMoreContainer.setTag(null);
        this.loadMoreProgressBinding = (com.rentevel.studybycloud.databinding.ListLoadMoreProgressLayoutBinding) bindings[7];
        // Attaches the included load-more binding as a child of this binding.
        setContainedBinding(this.loadMoreProgressBinding);
        this.txtNoRecords = (android.widget.TextView) bindings[5];
        this.txtNoRecords.setTag(null);
        this.recDownloadedVideosList.setTag(null);
        this.viewStaticDownloadedVideos.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone meets both masks in executeBindings
                // (0xd and 0xc), so nothing else needs to stay set.
                mDirtyFlags = 0x8L;
        }
        // The included bindings keep their own dirty state, so they must be invalidated
        // separately.
        includedToolBarDownloadedVideos.invalidateAll();
        loadMoreProgressBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedToolBarDownloadedVideos.hasPendingBindings()) {
            return true;
        }
        if (loadMoreProgressBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 29 is accepted; any other id returns false so the caller knows it was
        // not applied.
        if (29 == variableId) {
            setVm((com.rentevel.studybycloud.downloaded_videos.DownloadedVideosVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.rentevel.studybycloud.downloaded_videos.DownloadedVideosVM Vm) {
        // Registering in slot 2 routes vm's notifications to onFieldChange case 2 and drops the
        // listener on any previous vm.
        updateRegistration(2, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 sits in both masks, so a new vm redoes the visibility block and re-passes vm
            // to the includes.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedToolBarDownloadedVideos.setLifecycleOwner(lifecycleOwner);
        loadMoreProgressBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Each handler reacts only to
        // fieldId 0, the all-properties notification, and returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmNoRecords((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeIncludedToolBarDownloadedVideos((com.rentevel.studybycloud.databinding.CenterTitleToolbarViewBinding) object, fieldId);
            case 2 :
                return onChangeVm((com.rentevel.studybycloud.downloaded_videos.DownloadedVideosVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmNoRecords(androidx.databinding.ObservableBoolean VmNoRecords, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludedToolBarDownloadedVideos(com.rentevel.studybycloud.databinding.CenterTitleToolbarViewBinding IncludedToolBarDownloadedVideos, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.rentevel.studybycloud.downloaded_videos.DownloadedVideosVM Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot and clears the flags under the lock, so a change that arrives mid-bind
        // sets fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmNoRecordsViewGONEViewVISIBLE = 0;
        boolean vmNoRecords = false;
        boolean vmNoRecordsViewGONE = false;
        int vmNoRecordsViewVISIBLEViewGONE = 0;
        com.rentevel.studybycloud.downloaded_videos.DownloadedVideosVM vm = mVm;
        androidx.databinding.ObservableBoolean vmNoRecords1 = null;

        // Mask 0xd is noRecords (0x1), vm (0x4) or a full invalidation (0x8).
        if ((dirtyFlags & 0xdL) != 0) {
                // read vm != null
            boolean vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                    // read vm.getNoRecords()
                vmNoRecords1 = vm.getNoRecords();
            }
            // Re-registers slot 0 with the current observable on each pass, so a new vm moves the
            // listener; null removes it.
            updateRegistration(0, vmNoRecords1);
            if (vmNoRecords1 != null) {
                    // read vm.getNoRecords().get()
                vmNoRecords = vmNoRecords1.get();
            }
            // If vm or its observable is null, vmNoRecords stays false, so the list views show and
            // the no-records text is hidden.
            vmNoRecordsViewGONE = !(vmNoRecords);
            // records which visibility branch was taken
            if((dirtyFlags & 0xdL) != 0) {
                if(vmNoRecordsViewGONE) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
                if(vmNoRecords) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


            // read vm.getNoRecords().get() ? View.VISIBLE : View.GONE
            vmNoRecordsViewVISIBLEViewGONE = ((vmNoRecords) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read vm.getNoRecords().get() ? View.GONE : View.VISIBLE
            vmNoRecordsViewGONEViewVISIBLE = ((vmNoRecords) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: with noRecords true, the card, the list and the static view become GONE and
        // txtNoRecords becomes VISIBLE; with false it is the reverse.
        if ((dirtyFlags & 0xdL) != 0) {
                // read vm.getNoRecords().get() ? View.GONE : View.VISIBLE
            this.cardCourseItem.setVisibility(vmNoRecordsViewGONEViewVISIBLE);
                // read vm.getNoRecords().get() ? View.VISIBLE : View.GONE
            this.txtNoRecords.setVisibility(vmNoRecordsViewVISIBLEViewGONE);
                // read vm.getNoRecords().get() ? View.GONE : View.VISIBLE
            this.recDownloadedVideosList.setVisibility(vmNoRecordsViewGONEViewVISIBLE);
                // read vm.getNoRecords().get() ? View.GONE : View.VISIBLE
            this.viewStaticDownloadedVideos.setVisibility(vmNoRecordsViewGONEViewVISIBLE);
        }
        // Mask 0xc is only vm or a full invalidation, so a change to noRecords alone does not
        // re-push vm to the includes.
        if ((dirtyFlags & 0xcL) != 0) {
                // read vm
            this.includedToolBarDownloadedVideos.setVm(vm);
                // read vm
            this.loadMoreProgressBinding.setAVM(vm);
        }
        // Runs the included bindings' pending work now, in the same pass as the parent.
        executeBindingsOn(includedToolBarDownloadedVideos);
        executeBindingsOn(loadMoreProgressBinding);
    }
}
