/*
 * Room access to the CheckIn table: a Flow of all rows that emits again whenever the table
 * changes, one-shot suspend reads of all rows or of a single shortDate, plus insert, update and
 * delete-all.
 */
package albetra.universal.tv.remote.database.game

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Dao
interface CheckInDao {
    @Query("SELECT * FROM CheckIn")
    fun getCheckIn(): Flow<List<CheckIn>>

    @Query("SELECT * FROM CheckIn")
    suspend fun getCheckInNoFlow(): List<CheckIn>?

    @Query("SELECT * FROM CheckIn WHERE shortDate = :shortDate")
    suspend fun getCheckInByDay(shortDate: Long): CheckIn?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCheckIn(checkIn: CheckIn): Long?

    @Query("DELETE FROM CheckIn")
    fun deleteAll()

    /**
     * Matches on the primary key shortDate and returns the number of rows changed, 0 when that day
     * has no row; insertCheckIn with REPLACE instead adds or overwrites.
     */
    @Update
    suspend fun updateCheckIn(checkIn: CheckIn): Int?

}
