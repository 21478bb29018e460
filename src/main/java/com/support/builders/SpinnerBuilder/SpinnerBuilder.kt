/*
 * setUp builds the adapter and runs the init block on it so the caller can register the row binder
 * and the selection handler. It then installs the adapter on the Spinner, with a listener that
 * forwards each selection to the handler stored on the builder. The listener reads
 * selectedListener at each selection, so a handler set later still takes effect.
 */
package com.support.builders.SpinnerBuilder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.Spinner

/**
 * Spinner adapter over list: each row is inflated from layout and filled by contentBinder; a
 * selection goes to the handleItemSelectedListener block.
 */
class SpinnerBuilder<T>(private val list: List<T>, private val layout: Int) : BaseAdapter() {

  private var binder: ((T, View) -> Unit)? = null
  var selectedListener: ((AdapterView<*>?, View?, Int, Long) -> Unit)? = null

  fun contentBinder(binder: (T, View) -> Unit) {
    this.binder = binder
  }

  fun handleItemSelectedListener(listener: (AdapterView<*>?, View?, Int, Long) -> Unit) {
    selectedListener = listener
  }

  override fun getCount(): Int = list.size

  override fun getItem(position: Int): T = list[position]

  /**
   * The position doubles as the id, so an id names an item only while the list is unchanged.
   */
  override fun getItemId(position: Int): Long = position.toLong()

  /**
   * BaseAdapter's drop-down view falls back to this method, so the closed spinner and its open
   * list use the same row.
   */
  override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
    // A recycled view is reused as it is, so the binder must set every part it uses or old values
    // show through.
    val view = convertView ?: LayoutInflater.from(parent.context).inflate(layout, parent, false)
    // With no binder the row shows the layout as inflated.
    binder?.invoke(list[position], view)
    return view
  }
}

fun <T> Spinner.setUp(list: List<T>, layout: Int, init: SpinnerBuilder<T>.() -> Unit): SpinnerBuilder<T> {
  val builder = SpinnerBuilder(list, layout).apply(init)
  adapter = builder
  onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
      builder.selectedListener?.invoke(parent, view, position, id)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
  }
  return builder
}
