package com.ixsalin.iptv.android.models

import java.io.Serializable

/** A movie in the catalogue: its name and poster URL. */
class VodModel(var name: String? = null, var stream_icon: String? = null) : Serializable
