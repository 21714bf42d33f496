// Stand-in for the information-flow ad network, which is not rebuilt here: it shows no ad and
// leaves the slot empty.
package com.lansadex.lib_base.ad

import android.view.View
import android.view.ViewGroup

object InformationFlowAd {
    fun load(slot: View) {
        (slot as? ViewGroup)?.removeAllViews()
    }
}
