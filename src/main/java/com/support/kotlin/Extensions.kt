/*
 * Fragment.color needs an attached fragment, since requireContext throws otherwise; showMsg shows
 * a short toast.
 */
package com.support.kotlin

import android.content.Context
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/** The colour value of res. */
fun Fragment.color(res: Int): Int = ContextCompat.getColor(requireContext(), res)

fun Context.showMsg(text: String) {
  Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
}
