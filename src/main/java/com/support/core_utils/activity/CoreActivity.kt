/*
 * A subclass calls setDefaults once, passing itself and a layout id. Until then binding is
 * uninitialised and vm is null. Up navigation simply finishes the screen.
 */
package com.support.core_utils.activity

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.support.widgets.CenteredToolbar

/**
 * Base of the app's data-bound screens: setDefaults sets the content through DataBindingUtil,
 * creates the vm, binds it, sets up the custom action bar and then runs workArea.
 */
abstract class CoreActivity<A, B : ViewDataBinding, VM> : AppCompatActivity() {

    /**
     * Reading it before setDefaults throws, since lateinit is set only there.
     */
    lateinit var binding: B
    var vm: VM? = null

    abstract fun isCustomActionbar(): Boolean
    abstract fun setVM(binding: B)
    abstract fun getActionBarTitle(): String
    abstract fun createViewModel(activity: A): VM
    abstract fun workArea(vm: VM?)
    abstract fun getBackButton(): Int
    abstract fun getToolBarID(): CenteredToolbar?
    abstract fun isBackEnabled(): Boolean?

    fun setDefaults(activity: A, layout: Int) {
        binding = DataBindingUtil.setContentView(this, layout)
        vm = createViewModel(activity)
        setVM(binding)
        // The toolbar is used only for a custom action bar; getToolBarID may return null.
        if (isCustomActionbar()) {
            setSupportActionBar(getToolBarID())
            supportActionBar?.title = getActionBarTitle()
            // isBackEnabled is nullable, and only true shows the back arrow.
            if (isBackEnabled() == true) {
                supportActionBar?.setDisplayHomeAsUpEnabled(true)
                supportActionBar?.setHomeAsUpIndicator(getBackButton())
            }
        }
        // Runs last, so binding, vm and action bar are ready when it starts.
        workArea(vm)
    }

    /**
     * Up finishes this activity and does not navigate to a parent.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
