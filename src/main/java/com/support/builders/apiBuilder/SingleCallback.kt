package com.support.builders.apiBuilder

/** Receives the answer of one call, tagged with its ApiNames. */
interface SingleCallback {
  fun onSuccess(any: Any, apiName: WebServices.ApiNames)

  fun onFailure(throwable: Throwable, apiName: WebServices.ApiNames)
}
