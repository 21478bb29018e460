package com.rentevel.studybycloud.myCart

import com.rentevel.studybycloud.R
import com.rentevel.studybycloud.util.ListScreenActivity

/** The user's cart; it returns RESULT_OK with cart_count once the cart is loaded. */
class MyCartActivity : ListScreenActivity<MyCartActivity, MyCartVM>() {

    override fun getActionBarTitle(): String {
        return resources.getString(R.string.nav_lbl_my_cart)
    }

    override fun createViewModel(activity: MyCartActivity): MyCartVM {
        return MyCartVM(activity)
    }

    override fun workArea(vm: MyCartVM?) {
        vm?.callGetCartAPI()
    }
}
