/*
 * Connects a dashboard view model and a drawable to the views of one inflated layout and keeps the
 * views in step with them. The constructor collects the views found by mapBindings and schedules a
 * first pass with invalidateAll. Setting the view model or the icon, or a change reported by any
 * of the ten observables the view model hands out, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits, re-reads only the affected
 * observables, re-registers on them, and pushes texts, images, visibilities and the click listener
 * to the views. An included progress layout is invalidated, given the lifecycle owner and the view
 * model, and executed along with this binding.
 */
package com.rentevel.studybycloud.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rentevel.studybycloud.R;
import com.support.utils.BindingHelper;

public class FragmentDashboardBindingImpl extends FragmentDashboardBinding  {

    /**
     * Describes the one included layout: the LinearLayout in slot 1 includes it, and its binding
     * occupies slot 16 of the 23-entry array that mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an id but take part in no expression; mapBindings stores each one in the
     * slot given here, 17 through 22, so the base class can hold it.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(1, 
            new String[] {"list_load_more_progress_layout"},
            new int[] {16},
            new int[] { R.layout.list_load_more_progress_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_dashboard, 17);
        sViewsWithIds.put(R.id.rl_img, 18);
        sViewsWithIds.put(R.id.view, 19);
        sViewsWithIds.put(R.id.textView6, 20);
        sViewsWithIds.put(R.id.card_last_activity, 21);
        sViewsWithIds.put(R.id.textView8, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout containerLayout;
    @NonNull
    private final android.widget.TextView txtNoRecords;
    @NonNull
    private final android.widget.TextView txtLastActTime;
    @NonNull
    private final android.view.View viewNoActivity;
    /**
     * Binding of the included layout; this class forwards invalidation, pending-binding checks,
     * the lifecycle owner, the view model and execution to it.
     */
    @NonNull
    private final com.rentevel.studybycloud.databinding.ListLoadMoreProgressLayoutBinding loadMoreProgress;
    // listeners
    private OnClickListenerImpl lastActivityClickListener;

    /**
     * One bit per input: 0x1 to 0x200 for the ten observables in the order of onFieldChange's
     * cases, 0x400 for vm, 0x800 for typeIcon and 0x1000 for a full refresh. Reads and writes
     * happen under the lock on this. The starting value -1 sets every bit, and the constructor's
     * invalidateAll then replaces it with 0x1000.
     */
    private long mDirtyFlags = -1L;

    public FragmentDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view's hierarchy and returns 23 slots, indexed as laid out by
        // sIncludes and sViewsWithIds; the private constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observable slots this binding may register, matching the local ids 0
        // to 9 that onFieldChange handles; slot 0 is the SwipeRefreshLayout at the root.
        super(bindingComponent, root, 10
            , (androidx.cardview.widget.CardView) bindings[21]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.RelativeLayout) bindings[18]
            , (androidx.core.widget.NestedScrollView) bindings[17]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[8]
            );
        // Clears the tag of each view that receives bound values, once mapBindings has collected
        // it.
        this.circleImageView2.setTag(null);
        this.imgLastActCourseIcon.setTag(null);
        this.containerLayout = (android.widget.LinearLayout) bindings[1];
        this.containerLayout.setTag(null);
        this.loadMoreProgress = (com.rentevel.studybycloud.databinding.ListLoadMoreProgressLayoutBinding) bindings[16];
        // Makes the included binding a child of this one.
        setContainedBinding(this.loadMoreProgress);
        this.txtLastActTime = (android.widget.TextView) bindings[13];
        this.txtLastActTime.setTag(null);
        this.txtNoRecords = (android.widget.TextView) bindings[15];
        this.txtNoRecords.setTag(null);
        this.viewNoActivity = (android.view.View) bindings[6];
        this.viewNoActivity.setTag(null);
        this.recDashboardCourses.setTag(null);
        this.swipeRefreshDashboard.setTag(null);
        this.textView10.setTag(null);
        this.textView11.setTag(null);
        this.textView20.setTag(null);
        this.textView7.setTag(null);
        this.textView9.setTag(null);
        this.txtGradeDashboard.setTag(null);
        this.txtNoLastActivity.setTag(null);
        this.viewLastActivity.setTag(null);
        // Ties this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // No view shows model values until the executeBindings pass scheduled here runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1000 alone gives a full refresh, because every mask tested in executeBindings
                // includes that bit.
                mDirtyFlags = 0x1000L;
        }
        // The included layout is refreshed as well; its bindings run at the end of
        // executeBindings.
        loadMoreProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending work here.
        if (loadMoreProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 29 and 26 are also the ids the setters pass to notifyPropertyChanged for vm and
        // typeIcon. Any other id returns false, telling the caller that this layout has no such
        // variable.
        if (29 == variableId) {
            setVm((com.rentevel.studybycloud.home.bottomNavigations.DashboardVM) variable);
        }
        else if (26 == variableId) {
            setTypeIcon((android.graphics.drawable.Drawable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.rentevel.studybycloud.home.bottomNavigations.DashboardVM Vm) {
        // The field is written before the dirty bit, so the pass scheduled below reads the new
        // model.
        this.mVm = Vm;
        synchronized(this) {
            // 0x400 is in every observable block's mask in executeBindings, so a new vm re-reads
            // all ten observables, moves each registration to the new objects and rebinds the
            // click listener.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setTypeIcon(@Nullable android.graphics.drawable.Drawable TypeIcon) {
        // typeIcon is a plain drawable rather than an observable, so it changes only through this
        // setter; its bit 0x800 affects only the drawable start of textView11.
        this.mTypeIcon = TypeIcon;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included layout observes with the same lifecycle owner.
        loadMoreProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot under which executeBindings registered the observable with
        // updateRegistration; each cast matches the type registered at that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeVmLastActCourseIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmLastActType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmLastActTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmHasLastActivity((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeVmLastActChapName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmLastActCourseName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmProfilePicture((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmGradeName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeVmNoRecordsFound((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // Returning false for an unknown slot marks nothing dirty.
        return false;
    }
    private boolean onChangeVmLastActCourseIcon(androidx.databinding.ObservableField<java.lang.String> VmLastActCourseIcon, int fieldId) {
        // Property id 0 stands for a change to the whole object, which is how ObservableField and
        // ObservableBoolean report set(). Any other id leaves the flags alone and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
                return true;
        }
        return false;
    }
    private boolean onChangeVmLastActType(androidx.databinding.ObservableField<java.lang.String> VmLastActType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
                return true;
        }
        return false;
    }
    private boolean onChangeVmUserName(androidx.databinding.ObservableField<java.lang.String> VmUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
                return true;
        }
        return false;
    }
    private boolean onChangeVmLastActTime(androidx.databinding.ObservableField<java.lang.String> VmLastActTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
                return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives the visibility of eight views in executeBindings.
     */
    private boolean onChangeVmHasLastActivity(androidx.databinding.ObservableBoolean VmHasLastActivity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
                return true;
        }
        return false;
    }
    private boolean onChangeVmLastActChapName(androidx.databinding.ObservableField<java.lang.String> VmLastActChapName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
                return true;
        }
        return false;
    }
    private boolean onChangeVmLastActCourseName(androidx.databinding.ObservableField<java.lang.String> VmLastActCourseName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
                return true;
        }
        return false;
    }
    private boolean onChangeVmProfilePicture(androidx.databinding.ObservableField<java.lang.String> VmProfilePicture, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
                return true;
        }
        return false;
    }
    private boolean onChangeVmGradeName(androidx.databinding.ObservableField<java.lang.String> VmGradeName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
                return true;
        }
        return false;
    }
    private boolean onChangeVmNoRecordsFound(androidx.databinding.ObservableBoolean VmNoRecordsFound, int fieldId) {
        // Bit 0x200 drives the paired visibility of txtNoRecords and recDashboardCourses.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying the flags and zeroing them under the lock means a change that arrives while the
        // views are being updated sets a fresh bit and triggers another pass rather than being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmLastActCourseIconGet = null;
        java.lang.String vmLastActTypeGet = null;
        int vmHasLastActivityViewGONEViewVISIBLE = 0;
        // vm and typeIcon are copied to locals once, so the whole pass uses one consistent pair
        // even if a setter runs meanwhile.
        com.rentevel.studybycloud.home.bottomNavigations.DashboardVM vm = mVm;
        int vmHasLastActivityViewVISIBLEViewGONE = 0;
        java.lang.String vmUserNameGet = null;
        java.lang.String vmLastActTimeGet = null;
        int vmNoRecordsFoundViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean vmHasLastActivity = null;
        java.lang.String vmLastActChapNameGet = null;
        android.graphics.drawable.Drawable typeIcon = mTypeIcon;
        java.lang.String vmLastActCourseNameGet = null;
        java.lang.String vmProfilePictureGet = null;
        androidx.databinding.ObservableBoolean vmNoRecordsFound = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmHasLastActivity = false;
        OnClickListenerImpl vmOnLastActivityContinueClick = null;
        java.lang.String vmGradeNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmLastActCourseIcon = null;
        androidx.databinding.ObservableField<java.lang.String> vmLastActType = null;
        androidx.databinding.ObservableField<java.lang.String> vmUserName = null;
        androidx.databinding.ObservableField<java.lang.String> vmLastActTime = null;
        androidx.databinding.ObservableField<java.lang.String> vmLastActChapName = null;
        androidx.databinding.ObservableField<java.lang.String> vmLastActCourseName = null;
        androidx.databinding.ObservableField<java.lang.String> vmProfilePicture = null;
        int vmNoRecordsFoundViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmNoRecordsFound = false;
        androidx.databinding.ObservableField<java.lang.String> vmGradeName = null;

        // 0x17ff covers the ten observable bits, vm and full refresh, but not 0x800: typeIcon
        // needs nothing read from vm, so an icon-only change skips this whole section.
        if ((dirtyFlags & 0x17ffL) != 0) {


            // Each block's mask is its own observable bit plus 0x400 and 0x1000. For example,
            // 0x1401 = 0x1000 | 0x400 | 0x1, so the course icon is re-read on a full refresh, on a
            // new vm or on a change to that observable, and at no other time.
            if ((dirtyFlags & 0x1401L) != 0) {

                    if (vm != null) {
                        // read vm.lastActCourseIcon
                        vmLastActCourseIcon = vm.getLastActCourseIcon();
                    }
                    // Registers on the observable under slot 0, which onFieldChange maps back to
                    // bit 0x1. When vm is null the value passed is null, which drops any earlier
                    // registration in that slot.
                    updateRegistration(0, vmLastActCourseIcon);


                    // A null observable leaves the value null, and the view is then given null.
                    if (vmLastActCourseIcon != null) {
                        // read vm.lastActCourseIcon.get()
                        vmLastActCourseIconGet = vmLastActCourseIcon.get();
                    }
            }
            if ((dirtyFlags & 0x1402L) != 0) {

                    if (vm != null) {
                        // read vm.lastActType
                        vmLastActType = vm.getLastActType();
                    }
                    updateRegistration(1, vmLastActType);


                    if (vmLastActType != null) {
                        // read vm.lastActType.get()
                        vmLastActTypeGet = vmLastActType.get();
                    }
            }
            // Only a new vm or a full refresh affects the listener, since it depends on the vm
            // reference and on no observable.
            if ((dirtyFlags & 0x1400L) != 0) {

                    // read vm.onLastActivityContinueClick(...)
                    if (vm != null) {
                        // A single listener instance is created lazily and reused; setValue points
                        // it at the current vm.
                        if (lastActivityClickListener == null) {
                            lastActivityClickListener = new OnClickListenerImpl();
                        }
                        // When vm is null this branch is skipped, the local stays null, and
                        // textView9 loses its listener below.
                        vmOnLastActivityContinueClick = lastActivityClickListener.setValue(vm);
                    }
            }
            if ((dirtyFlags & 0x1404L) != 0) {

                    if (vm != null) {
                        // read vm.userName
                        vmUserName = vm.getUserName();
                    }
                    updateRegistration(2, vmUserName);


                    if (vmUserName != null) {
                        // read vm.userName.get()
                        vmUserNameGet = vmUserName.get();
                    }
            }
            if ((dirtyFlags & 0x1408L) != 0) {

                    if (vm != null) {
                        // read vm.lastActTime
                        vmLastActTime = vm.getLastActTime();
                    }
                    updateRegistration(3, vmLastActTime);


                    if (vmLastActTime != null) {
                        // read vm.lastActTime.get()
                        vmLastActTimeGet = vmLastActTime.get();
                    }
            }
            if ((dirtyFlags & 0x1410L) != 0) {

                    if (vm != null) {
                        // read vm.hasLastActivity
                        vmHasLastActivity = vm.getHasLastActivity();
                    }
                    updateRegistration(4, vmHasLastActivity);


                    if (vmHasLastActivity != null) {
                        // read vm.hasLastActivity.get()
                        androidxDatabindingViewDataBindingSafeUnboxVmHasLastActivity = vmHasLastActivity.get();
                    }
                if((dirtyFlags & 0x1410L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmHasLastActivity) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // Example: hasLastActivity true gives VISIBLE for the last-activity views and
                    // GONE for the empty-state pair. False gives the opposite, as does a null vm
                    // or a null observable, which leaves the unboxed value false.
                    vmHasLastActivityViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxVmHasLastActivity) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    vmHasLastActivityViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxVmHasLastActivity) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x1420L) != 0) {

                    if (vm != null) {
                        // read vm.lastActChapName
                        vmLastActChapName = vm.getLastActChapName();
                    }
                    updateRegistration(5, vmLastActChapName);


                    if (vmLastActChapName != null) {
                        // read vm.lastActChapName.get()
                        vmLastActChapNameGet = vmLastActChapName.get();
                    }
            }
            if ((dirtyFlags & 0x1440L) != 0) {

                    if (vm != null) {
                        // read vm.lastActCourseName
                        vmLastActCourseName = vm.getLastActCourseName();
                    }
                    updateRegistration(6, vmLastActCourseName);


                    if (vmLastActCourseName != null) {
                        // read vm.lastActCourseName.get()
                        vmLastActCourseNameGet = vmLastActCourseName.get();
                    }
            }
            if ((dirtyFlags & 0x1480L) != 0) {

                    if (vm != null) {
                        // read vm.profilePicture
                        vmProfilePicture = vm.getProfilePicture();
                    }
                    updateRegistration(7, vmProfilePicture);


                    if (vmProfilePicture != null) {
                        // read vm.profilePicture.get()
                        vmProfilePictureGet = vmProfilePicture.get();
                    }
            }
            if ((dirtyFlags & 0x1500L) != 0) {

                    if (vm != null) {
                        // read vm.gradeName
                        vmGradeName = vm.getGradeName();
                    }
                    updateRegistration(8, vmGradeName);


                    if (vmGradeName != null) {
                        // read vm.gradeName.get()
                        vmGradeNameGet = vmGradeName.get();
                    }
            }
            if ((dirtyFlags & 0x1600L) != 0) {

                    if (vm != null) {
                        // read vm.noRecordsFound
                        vmNoRecordsFound = vm.getNoRecordsFound();
                    }
                    // Slot 9 pairs with case 9 of onFieldChange and bit 0x200.
                    updateRegistration(9, vmNoRecordsFound);


                    if (vmNoRecordsFound != null) {
                        // read vm.noRecordsFound.get()
                        androidxDatabindingViewDataBindingSafeUnboxVmNoRecordsFound = vmNoRecordsFound.get();
                    }
                if((dirtyFlags & 0x1600L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmNoRecordsFound) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // noRecordsFound true shows txtNoRecords and hides the course list; false, or
                    // a null vm, hides the message and shows the list.
                    vmNoRecordsFoundViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxVmNoRecordsFound) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    vmNoRecordsFoundViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxVmNoRecordsFound) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // From here each view is written only when its bits are dirty, using the values computed
        // above; on a full refresh every branch runs.
        if ((dirtyFlags & 0x1480L) != 0) {

            BindingHelper.setProfileImage(this.circleImageView2, vmProfilePictureGet);
        }
        // The two visibility values are always opposites, so the last-activity details never show
        // together with viewNoActivity and txtNoLastActivity.
        if ((dirtyFlags & 0x1410L) != 0) {

            this.imgLastActCourseIcon.setVisibility(vmHasLastActivityViewVISIBLEViewGONE);
            this.txtLastActTime.setVisibility(vmHasLastActivityViewVISIBLEViewGONE);
            this.viewNoActivity.setVisibility(vmHasLastActivityViewGONEViewVISIBLE);
            this.textView10.setVisibility(vmHasLastActivityViewVISIBLEViewGONE);
            this.textView11.setVisibility(vmHasLastActivityViewVISIBLEViewGONE);
            this.textView20.setVisibility(vmHasLastActivityViewVISIBLEViewGONE);
            this.txtNoLastActivity.setVisibility(vmHasLastActivityViewGONEViewVISIBLE);
            this.viewLastActivity.setVisibility(vmHasLastActivityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1401L) != 0) {

            // The helper receives null when vm or its observable is null.
            BindingHelper.setImage(this.imgLastActCourseIcon, vmLastActCourseIconGet);
        }
        if ((dirtyFlags & 0x1400L) != 0) {

            // The view model is handed to the included layout before executeBindingsOn below, so
            // that child binds with the current vm in the same pass.
            this.loadMoreProgress.setFVM(vm);
            this.textView9.setOnClickListener(vmOnLastActivityContinueClick);
        }
        if ((dirtyFlags & 0x1408L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLastActTime, vmLastActTimeGet);
        }
        if ((dirtyFlags & 0x1600L) != 0) {

            this.txtNoRecords.setVisibility(vmNoRecordsFoundViewVISIBLEViewGONE);
            this.recDashboardCourses.setVisibility(vmNoRecordsFoundViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1440L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView10, vmLastActCourseNameGet);
        }
        // Only a typeIcon change or a full refresh sets the drawable; a lastActType change touches
        // only the text of the same view.
        if ((dirtyFlags & 0x1800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.textView11, typeIcon);
        }
        if ((dirtyFlags & 0x1402L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView11, vmLastActTypeGet);
        }
        if ((dirtyFlags & 0x1420L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView20, vmLastActChapNameGet);
        }
        if ((dirtyFlags & 0x1404L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView7, vmUserNameGet);
        }
        if ((dirtyFlags & 0x1500L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtGradeDashboard, vmGradeNameGet);
        }
        // Runs the included layout's pending bindings after this one's, so the vm set on it above
        // takes effect in this pass.
        executeBindingsOn(loadMoreProgress);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.rentevel.studybycloud.home.bottomNavigations.DashboardVM value;
        /**
         * Returns null for a null vm, so callers attach no listener rather than one whose onClick
         * would dereference null.
         */
        public OnClickListenerImpl setValue(com.rentevel.studybycloud.home.bottomNavigations.DashboardVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the vm given by the most recent setValue call.
            this.value.onLastActivityContinueClick(arg0); 
        }
    }
}
