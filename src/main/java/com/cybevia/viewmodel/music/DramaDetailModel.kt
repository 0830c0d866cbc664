package com.cybevia.viewmodel.music

import androidx.databinding.ObservableField
import com.cybevia.bean.RadioDramaBean
import com.cybevia.bean.RadioDramaSeriesBean
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * What the drama detail and play screens bind (layout variable "model"): the drama, the series
 * playing, until when the user is VIP, and the title.
 */
class DramaDetailModel : BaseViewModel() {
    val detail = ObservableField<RadioDramaBean>()
    val series = ObservableField<RadioDramaSeriesBean>()
    val isVip = ObservableField<String>()
    val tvTitle = ObservableField<String>()
}
