package com.ixsalin.iptv.android.models

import java.io.Serializable

/** A series' details; Episodes is one of its episodes, shown as a landscape card. */
class SeriesInfoModel : Serializable {
    /**
     * Every field has a default, so Kotlin also gives a no-argument constructor; the catalogue
     * reader builds models through it.
     */
    class Episodes(
        var name: String? = null,
        var title: String? = null,
        var movie_image: String? = null
    ) : Serializable
}
