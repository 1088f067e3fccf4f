package com.android.common

import com.google.gson.annotations.SerializedName

/** The country codes that remote config `param2` lists. */
data class Countries(@SerializedName("codes") val codes: List<String>)
