package com.support.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.support.R

/** A Toolbar whose title stands in the centre. */
class CenteredToolbar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    Toolbar(context, attrs) {

  // Toolbar's constructor may set a title before this class's fields exist, so the view is made
  // on first use.
  private var titleView: TextView? = null

  override fun setTitle(title: CharSequence?) {
    val view = titleView ?: TextView(context).also {
      it.setTextColor(ContextCompat.getColor(context, R.color.text_light))
      it.textSize = 18f
      addView(it, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
      titleView = it
    }
    view.text = title
  }

  override fun getTitle(): CharSequence? = titleView?.text
}
