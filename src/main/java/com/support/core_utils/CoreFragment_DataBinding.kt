package com.support.core_utils

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * Base of the app's data-bound fragments: the layout is inflated through DataBindingUtil, the vm
 * created and bound, and workArea runs once the view exists.
 */
abstract class CoreFragment_DataBinding<F, B : ViewDataBinding, VM> : Fragment() {

    lateinit var binding: B
    var vm: VM? = null

    abstract fun getLayoutView(): Int
    abstract fun workArea()
    abstract fun getFragmentContext(): F
    abstract fun createViewModel(): VM
    abstract fun setVM(binding: B)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, getLayoutView(), container, false)
        vm = createViewModel()
        setVM(binding)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        workArea()
    }
}
