package com.support.utils

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.support.R
import de.hdodenhof.circleimageview.CircleImageView

/** Image loaders the bindings call; default_image stands in while loading and on error. */
object BindingHelper {
  @JvmStatic
  fun setProfileImage(view: CircleImageView, url: String?) {
    // CircleImageView draws bitmaps only, so Glide must not cross-fade into it.
    Glide.with(view).load(url).dontAnimate().placeholder(R.drawable.default_image)
        .error(R.drawable.default_image).into(view)
  }

  @JvmStatic
  fun setImage(view: ImageView, url: String?) {
    Glide.with(view).load(url).placeholder(R.drawable.default_image).error(R.drawable.default_image)
        .into(view)
  }
}
