/*
 * Gson model for one promoted app. BaseFragment treats id as the Android package name to launch or
 * open in the market. Only the three CTA fields are declared nullable.
 */
package com.lib.crossexchange.model

import com.google.gson.annotations.SerializedName

class CrossExchange(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("des")
    val des: String,
    @SerializedName("icon")
    val icon: String,
    @SerializedName("banner")
    val banner: String,
    @SerializedName("background_cta")
    val backgroundCta: String?,
    @SerializedName("color_cta")
    val colorCta: String?,
    @SerializedName("text_cta")
    var textCta: String?,
    @SerializedName("isNew")
    val isNew: Boolean = false
)
