/*
 * Holds a suggestion's text and whether it came from search history.
 */
package com.zenrevo.tv.cast.model.music

data class SuggestQuery(
    var query: String = "",
    var isHistory: Boolean = false
)
