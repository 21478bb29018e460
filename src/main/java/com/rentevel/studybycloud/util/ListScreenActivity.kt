/*
 * Base for the list screens. A subclass supplies the title, the view model and its workArea; this
 * class fixes the layout, the toolbar, the back button and how rows are drawn. The subclass's view
 * model fills the screen by calling showRows with the fetched pairs.
 */
package com.rentevel.studybycloud.util

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.example.parth.kotlinpractice_2.support.ActivityViewModel
import com.example.parth.worldz_code.utils.RecyckerViewBuilder.setUpRecyclerView_Binding
import com.rentevel.studybycloud.R
import com.rentevel.studybycloud.databinding.ActivityListBinding
import com.rentevel.studybycloud.databinding.ListItemRowBinding
import com.support.core_utils.activity.CoreActivity
import com.support.widgets.CenteredToolbar

/** A screen of two-line rows under the centred toolbar, with a back button (cart, notifications). */
abstract class ListScreenActivity<A, VM : ActivityViewModel> : CoreActivity<A, ActivityListBinding, VM>() {

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The unchecked cast holds only when a subclass names itself as A, as MyCartActivity and
        // NotificationListActivity do.
        setDefaults(this as A, R.layout.activity_list)
    }

    override fun isCustomActionbar(): Boolean {
        return true
    }

    override fun setVM(binding: ActivityListBinding) {
        binding.vm = vm
    }

    override fun getBackButton(): Int {
        return R.drawable.ic_back_bg
    }

    override fun getToolBarID(): CenteredToolbar? {
        return binding.includedToolBarList.toolBarBox
    }

    override fun isBackEnabled(): Boolean {
        return true
    }

    /** Shows rows of (title, subtitle), or the no-records text when there are none. */
    fun showRows(rows: List<Pair<String?, String?>>) {
        // Example: no rows shows the no-records text; three pairs hide it and give three rows.
        binding.txtNoRecords.visibility = if (rows.isEmpty()) View.VISIBLE else View.GONE
        // Each call sets the list up again over the given rows, with the first of each pair as the
        // title and the second as the subtitle.
        setUpRecyclerView_Binding<Pair<String?, String?>, ListItemRowBinding>(binding.recList, rows, 0, RecyclerView.VERTICAL) {
            contentBinder { item, row, _ ->
                row.txtRowTitle.text = item.first
                row.txtRowSubtitle.text = item.second
            }
        }
    }
}
