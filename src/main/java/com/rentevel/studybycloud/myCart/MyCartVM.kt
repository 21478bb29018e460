/*
 * Loads the stored user's cart and shows each item as a row of course name over price. On success
 * it also sets RESULT_OK with the item count for the screen that started the cart. A failure only
 * shows the message and sets no result.
 */
package com.rentevel.studybycloud.myCart

import android.app.Activity
import android.content.Intent
import com.example.parth.kotlinpractice_2.support.ActivityViewModel
import com.support.builders.apiBuilder.ApiBuilderContext
import com.support.builders.apiBuilder.SingleCallback
import com.support.builders.apiBuilder.WebServices
import com.support.builders.apiBuilder.callApi
import com.support.builders.apiBuilder.responseModels.ApiResponse
import com.support.builders.apiBuilder.responseModels.CartData
import com.support.kotlin.showMsg
import com.support.sharedPrefUtils.SharedPrefs

class MyCartVM(val mActivity: MyCartActivity) : ActivityViewModel(mActivity), SingleCallback {

  fun callGetCartAPI() {
    callApi(mActivity, WebServices.ApiNames.cartList, this, this, true) {
      ApiBuilderContext.webServices!!.getCart(SharedPrefs.userData?.userId?.toString())
    }
  }

  override fun onSuccess(any: Any, apiName: WebServices.ApiNames) {
    // Null data counts as an empty cart: no rows, the no-records text and a cart_count of 0.
    val items = ((any as ApiResponse<*>).data as CartData?)?.items.orEmpty()
    mActivity.showRows(items.map { it.courseName to it.price.toString() })
    mActivity.setResult(Activity.RESULT_OK, Intent().putExtra("cart_count", items.size))
  }

  override fun onFailure(throwable: Throwable, apiName: WebServices.ApiNames) {
    throwable.message?.let { mActivity.showMsg(it) }
  }
}
