/*
 * Gson model for one titled category, whose listProduct array fills apps.
 */
package com.lib.crossexchange.model

import com.google.gson.annotations.SerializedName

class CategoryCrossExchange(
    @SerializedName("title")
    val title: String,
    @SerializedName("listProduct")
    var apps: List<CrossExchange>
)
