/*
 * Room database holding check-in, song, playlist, playlist-membership and search-history tables,
 * exposing them through two DAOs and opened lazily as one process-wide instance. getInstance uses
 * double-checked locking: the volatile field is read without a lock, and only callers that find it
 * null enter the synchronized block. The schema is version 1, and fallbackToDestructiveMigration
 * makes Room drop and recreate the tables, losing stored rows, when the version rises without a
 * migration.
 */
package albetra.universal.tv.remote.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import albetra.universal.tv.remote.database.game.CheckIn
import albetra.universal.tv.remote.database.game.CheckInDao
import albetra.universal.tv.remote.database.music.MusicDao
import albetra.universal.tv.remote.database.music.PlayListDetail
import albetra.universal.tv.remote.database.music.Song
import com.zenrevo.tv.cast.model.music.HistorySearch
import com.zenrevo.tv.cast.model.music.PlayList

@Database(
    entities = [CheckIn::class, Song::class, PlayList::class,PlayListDetail::class,HistorySearch::class],
    version = 1
)
abstract class DataBaseManager : RoomDatabase() {
    abstract fun checkInDao(): CheckInDao
    abstract fun musicDao(): MusicDao


    companion object {
        private const val DATABASE_NAME = "db_any_remote"

        @Volatile
        var instance: DataBaseManager? = null

        fun getInstance(context: Context): DataBaseManager {
            if (instance == null) {
                synchronized(DataBaseManager::class.java) {
                    // Rechecked inside the lock because another thread may have built the database
                    // while this one waited.
                    if (instance == null) {
                        // The anonymous Callback overrides nothing, so it adds no create or open
                        // behaviour.
                        instance = Room.databaseBuilder(
                            context,
                            DataBaseManager::class.java,
                            DATABASE_NAME
                        ).addCallback(object : Callback() {

                        }).fallbackToDestructiveMigration()
                            .build()
                    }
                }
            }
            return instance!!
        }
    }
}
