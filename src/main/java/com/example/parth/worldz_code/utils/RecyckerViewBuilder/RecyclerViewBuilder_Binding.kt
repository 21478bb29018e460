package com.example.parth.worldz_code.utils.RecyckerViewBuilder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView adapter over list whose rows are inflated through the row binding's own static
 * inflate; contentBinder binds each item with its binding and position.
 */
class RecyclerViewBuilder_Binding<T, B : ViewDataBinding>(
    val list: List<T>,
    private val viewType: Int,
    private val bindingClass: Class<B>
) : RecyclerView.Adapter<RecyclerViewBuilder_Binding.Holder<B>>() {

  private var binder: ((T, B, Int) -> Unit)? = null
  private val inflate = bindingClass.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java,
      Boolean::class.javaPrimitiveType)

  class Holder<B : ViewDataBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root)

  fun contentBinder(binder: (T, B, Int) -> Unit) {
    this.binder = binder
  }

  override fun getItemViewType(position: Int): Int = viewType

  override fun getItemCount(): Int = list.size

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder<B> {
    return Holder(bindingClass.cast(inflate.invoke(null, LayoutInflater.from(parent.context), parent, false))!!)
  }

  override fun onBindViewHolder(holder: Holder<B>, position: Int) {
    binder?.invoke(list[position], holder.binding, position)
    holder.binding.executePendingBindings()
  }
}

/**
 * Sets up recyclerView over list: every row has the item view type viewType, and the rows run in
 * orientation.
 */
inline fun <T, reified B : ViewDataBinding> setUpRecyclerView_Binding(
    recyclerView: RecyclerView,
    list: List<T>,
    viewType: Int,
    orientation: Int,
    init: RecyclerViewBuilder_Binding<T, B>.() -> Unit
): RecyclerViewBuilder_Binding<T, B> {
  val builder = RecyclerViewBuilder_Binding(list, viewType, B::class.java)
  builder.init()
  recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, orientation, false)
  recyclerView.adapter = builder
  return builder
}
