package com.example.parth.kotlinpractice_2.support

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.Fragment

/**
 * Screen model base: an observable the binding registers. progressVisible drives the list progress
 * layout while showProgressBar() is in force.
 */
abstract class BaseViewModel : BaseObservable() {
  val progressVisible = ObservableBoolean(false)

  fun showProgressBar() {
    progressVisible.set(true)
  }

  fun hideProgressBar() {
    progressVisible.set(false)
  }
}

/** Screen model of an activity. */
open class ActivityViewModel(val activity: AppCompatActivity) : BaseViewModel()

/** Screen model of a fragment. */
open class FragmentViewModel(val fragment: Fragment) : BaseViewModel()
