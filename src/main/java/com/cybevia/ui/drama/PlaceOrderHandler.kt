/*
 * On receiving the order result, ignores its contents and re-requests details for the activity's
 * dramaId.
 */
package com.cybevia.ui.drama

import com.cybevia.bean.DramaPlaceOrderBean

internal class PlaceOrderHandler(private val activity: DramaSeriesPlay2Activity) : (DramaPlaceOrderBean) -> Unit {
    override fun invoke(it: DramaPlaceOrderBean) {
        activity.requestHomeModel.dramaDetail(activity.dramaId)
    }
}
