/*
 * Room entity for one past search, keyed by its query text, which can be turned into a history
 * suggestion.
 */
package com.zenrevo.tv.cast.model.music

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "history_search")
data class HistorySearch(
    @PrimaryKey @ColumnInfo(name = "query") var query: String,
    @ColumnInfo(name = "time") var time: Long = 0
) {
    /**
     * Passes true so the suggestion's isHistory flag is set.
     */
    fun toSuggestQuery(): SuggestQuery {
        return SuggestQuery(query, true)
    }
}
