/*
 * Turns a layout resource id and its root view's tag into the matching binding implementation, and
 * turns tags and variable ids back into names for the data binding framework. LAYOUT_NAMES and
 * LAYOUT_IDS are parallel arrays. The index where a layout id is found picks both the tag that
 * getDataBinder expects and the branch of its switch. getLayoutId walks the same arrays the other
 * way, from tag to id.
 */
package com.rentevel.studybycloud;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rentevel.studybycloud.databinding.ActivityDownloadVideosBindingImpl;
import com.rentevel.studybycloud.databinding.ActivityDownloadedVideoBindingImpl;
import com.rentevel.studybycloud.databinding.ActivityListBindingImpl;
import com.rentevel.studybycloud.databinding.CenterTitleToolbarViewBindingImpl;
import com.rentevel.studybycloud.databinding.DownloadVideosSingleItemBindingImpl;
import com.rentevel.studybycloud.databinding.FragmentDashboardBindingImpl;
import com.rentevel.studybycloud.databinding.FragmentLearnBindingImpl;
import com.rentevel.studybycloud.databinding.ListItemRowBindingImpl;
import com.rentevel.studybycloud.databinding.ListLoadMoreProgressLayoutBindingImpl;

import java.util.ArrayList;
import java.util.List;

/** The app's layout -> binding mapper (normally generated): layout id and root tag to each Impl. */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Entry i here must line up with LAYOUT_IDS[i] and with case i of the switch, so adding a
     * layout means shifting all three together.
     */
    private static final String[] LAYOUT_NAMES = {"activity_download_videos", "activity_downloaded_video",
            "activity_list", "center_title_toolbar_view", "download_videos_single_item", "fragment_dashboard",
            "fragment_learn", "list_item_row", "list_load_more_progress_layout"};
    private static final int[] LAYOUT_IDS = {R.layout.activity_download_videos, R.layout.activity_downloaded_video,
            R.layout.activity_list, R.layout.center_title_toolbar_view, R.layout.download_videos_single_item,
            R.layout.fragment_dashboard, R.layout.fragment_learn, R.layout.list_item_row,
            R.layout.list_load_more_progress_layout};

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A linear scan over nine entries; a layout id that is not listed falls through to the
        // null return below.
        for (int i = 0; i < LAYOUT_IDS.length; i++) {
            if (LAYOUT_IDS[i] != layoutId) {
                continue;
            }
            Object tag = view.getTag();
            // Example: R.layout.fragment_learn sits at index 6, so its root must carry the tag
            // layout/fragment_learn_0; any other tag, including null, throws.
            if (!("layout/" + LAYOUT_NAMES[i] + "_0").equals(tag)) {
                throw new IllegalArgumentException("The tag for " + LAYOUT_NAMES[i] + " is invalid. Received: " + tag);
            }
            switch (i) {
                case 0: return new ActivityDownloadVideosBindingImpl(component, view);
                case 1: return new ActivityDownloadedVideoBindingImpl(component, view);
                case 2: return new ActivityListBindingImpl(component, view);
                case 3: return new CenterTitleToolbarViewBindingImpl(component, view);
                case 4: return new DownloadVideosSingleItemBindingImpl(component, view);
                case 5: return new FragmentDashboardBindingImpl(component, view);
                case 6: return new FragmentLearnBindingImpl(component, view);
                case 7: return new ListItemRowBindingImpl(component, view);
                // Index 8 lands here, so this default stays right only while the arrays hold
                // exactly nine layouts.
                default: return new ListLoadMoreProgressLayoutBindingImpl(component, view);
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No layout here is mapped for an array of root views, so this returns null for any id.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        for (int i = 0; i < LAYOUT_NAMES.length; i++) {
            if (("layout/" + LAYOUT_NAMES[i] + "_0").equals(tag)) {
                return LAYOUT_IDS[i];
            }
        }
        // 0 means that no listed layout carries this tag, and a null tag also ends here.
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        // Ids that are not listed return null; 29 is the vm id that the binding classes test in
        // setVariable.
        switch (id) {
            case 0: return "_all";
            case 1: return "aVM";
            case 8: return "fVM";
            case 26: return "typeIcon";
            case 29: return "vm";
            default: return null;
        }
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> result = new ArrayList<>(1);
        // The data binding library's base-adapters mapper is the only dependency this mapper
        // reports.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
