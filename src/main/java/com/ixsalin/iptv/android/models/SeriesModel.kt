package com.ixsalin.iptv.android.models

import java.io.Serializable

/** A series in the catalogue: its name and poster URL. */
class SeriesModel(var name: String? = null, var stream_icon: String? = null) : Serializable
