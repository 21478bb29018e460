/*
 * Lets an activity fill in a title, a message and an OK callback through a receiver lambda, then
 * builds and shows an AppCompat dialog.
 */
package com.example.parth.kotlinpractice_2.support

import android.app.Activity
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

/** What showAlert shows: the positive button hands the dialog to the listener. */
class AlertBuilder {
  var title: String? = null
  var message: String? = null
  var listener: ((DialogInterface) -> Unit)? = null
}

fun Activity.showAlert(init: AlertBuilder.() -> Unit): AlertDialog {
  val alert = AlertBuilder().apply(init)
  // Cancel has no handler, and OK calls listener only when init assigned one, passing it the
  // dialog.
  return AlertDialog.Builder(this)
      .setTitle(alert.title)
      .setMessage(alert.message)
      .setPositiveButton(android.R.string.ok) { dialog, _ -> alert.listener?.invoke(dialog) }
      .setNegativeButton(android.R.string.cancel, null)
      .show()
}
