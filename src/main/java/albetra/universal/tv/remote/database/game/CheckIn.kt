/*
 * One Room row per shortDate, recording whether that day was checked in and its spin value.
 */
package albetra.universal.tv.remote.database.game

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class CheckIn(
    @PrimaryKey val shortDate: Long,
    val isCheckIn: Boolean = false,
    val spin: Int = 0,
)
