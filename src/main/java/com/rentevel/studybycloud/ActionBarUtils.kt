package com.rentevel.studybycloud

import android.view.View
import androidx.core.content.ContextCompat
import com.example.parth.kotlinpractice_2.support.ActivityViewModel

/** Gives the strip below a screen's action bar the action bar's colour. */
fun setActionBarBG(view: View?, vm: ActivityViewModel?) {
  vm?.let { view?.setBackgroundColor(ContextCompat.getColor(it.activity, R.color.colorPrimary)) }
}
