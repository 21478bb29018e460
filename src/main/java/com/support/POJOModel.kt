package com.support

import java.io.Serializable

/** Base of the app's plain models, Serializable so that they travel in an Intent. */
open class POJOModel : Serializable
