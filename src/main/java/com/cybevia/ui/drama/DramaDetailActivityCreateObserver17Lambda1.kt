/*
 * Whatever the DramaPlaceOrderBean holds, it is ignored and dramaDetail is requested again for the
 * activity's dramaId.
 */
package com.cybevia.ui.drama

import com.cybevia.bean.DramaPlaceOrderBean

internal class DramaDetailActivityCreateObserver17Lambda1(
        private val activity: DramaDetailActivity
) : Function1<DramaPlaceOrderBean, Unit> {
    override operator fun invoke(it: DramaPlaceOrderBean) {
            activity.requestHomeModel.dramaDetail(activity.dramaId)
    }
}
