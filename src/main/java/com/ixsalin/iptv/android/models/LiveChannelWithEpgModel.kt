package com.ixsalin.iptv.android.models

import java.io.Serializable

/** A live channel with its programme guide; the cards use only its type. */
class LiveChannelWithEpgModel : Serializable
