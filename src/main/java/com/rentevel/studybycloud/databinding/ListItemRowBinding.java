/*
 * Base binding for the two-line row layout, holding its title and subtitle TextViews. inflate goes
 * through DataBindingUtil, which returns the concrete binding for R.layout.list_item_row as this
 * type.
 */
package com.rentevel.studybycloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rentevel.studybycloud.R;

public abstract class ListItemRowBinding extends ViewDataBinding {
    @NonNull
    public final TextView txtRowSubtitle;
    @NonNull
    public final TextView txtRowTitle;

    protected ListItemRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView txtRowSubtitle, TextView txtRowTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtRowSubtitle = txtRowSubtitle;
        this.txtRowTitle = txtRowTitle;
    }

    @NonNull
    public static ListItemRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the row comes back unattached, as a RecyclerView adapter needs;
        // root then only supplies layout params.
        return DataBindingUtil.inflate(inflater, R.layout.list_item_row, root, attachToRoot);
    }
}
