/*
 * Keeps the game's persisted counters, check-in timestamps, point balances, music settings and a
 * purchase flag in Hawk storage, each under its own key. Every getter passes a default that Hawk
 * returns when the key was never written. Points live under two keys, a current balance and a
 * running total. plusPoint raises both together, and both setters clamp the stored value to a cap.
 */
package albetra.universal.tv.remote.game.utils

import com.orhanobut.hawk.Hawk

class AppPreference {
    companion object {

        private const val KEY_NUMBER_SCRATCH = "key_number_scratch"

        private const val KEY_NUMBER_SPIN = "key_number_of_spin"

        fun numberScratch(): Int = Hawk.get(KEY_NUMBER_SCRATCH, 0)

        fun setNumberScratch(value: Int) {
            Hawk.put(KEY_NUMBER_SCRATCH, value)
        }

        fun numberSpin(): Int = Hawk.get(KEY_NUMBER_SPIN, 0)

        fun setNumberSpin(value: Int) {
            Hawk.put(KEY_NUMBER_SPIN, value)
        }

        /**
         * Adds the same amount to the total and to the current balance, reading each straight from
         * storage. Example: total 500, current 120 and value 30 give 530 and 150. Each sum goes
         * through its setter, so the cap is applied there.
         */
        fun plusPoint(value: Int) {
            val totalPoint: Int = Hawk.get(KEY_TOTAL_POINT_THEME, 0)
            val currentPoint: Int = Hawk.get(KEY_POINT_THEME, 0)
            setPointTotal(totalPoint + value)
            setPoint(currentPoint + value)
        }

        private const val KEY_TEST_TIME_CHECK_IN = "key_test_time_check_in"

        var isTestCheckIn: Boolean
            get() = Hawk.get(KEY_TEST_TIME_CHECK_IN, false)
            set(value) {
                Hawk.put(KEY_TEST_TIME_CHECK_IN, value)
            }

        private const val KEY_TIME_CHECK_IN_BEFORE = "key_time_check_in_before"

        fun timeCheckIn(): Long = Hawk.get(KEY_TIME_CHECK_IN_BEFORE, 0L)

        fun setTimeCheckIn(value: Long) {
            Hawk.put(KEY_TIME_CHECK_IN_BEFORE, value)
        }

        private const val KEY_TIME_CHECK_IN_SCRATCH = "key_time_check_in_scratch"

        fun timeCheckInScratch(): Long = Hawk.get(KEY_TIME_CHECK_IN_SCRATCH, 0L)

        fun setTimeCheckInScratch(value: Long) {
            Hawk.put(KEY_TIME_CHECK_IN_SCRATCH, value)
        }

        private const val KEY_POINT_THEME = "key_point_theme"

        fun point(): Int = Hawk.get(KEY_POINT_THEME, 0)

        /**
         * Only values from 0 to 1,999,999,999 are stored as given; anything else is stored as
         * 2,000,000,000. Example: 1,999,999,990 plus 20 is stored as 2,000,000,000, and a sum that
         * overflowed Int into a negative number also lands on that cap.
         */
        fun setPoint(value: Int) {
            if (value < 2000000000 && value >= 0) {
                Hawk.put(KEY_POINT_THEME, value)
            } else {
                Hawk.put(KEY_POINT_THEME, 2000000000)
            }
        }

        private const val KEY_MUSIC_PLAY_MODE = "key_music_play_mode"

        var musicPlayMode: Int
            get() = Hawk.get(KEY_MUSIC_PLAY_MODE, 2)
            set(value) {
                Hawk.put(KEY_MUSIC_PLAY_MODE, value)
            }

        private const val KEY_MUSIC_SERVICE_RUNNING = "key_music_service_running"

        var isMusicServiceRunning: Boolean
            get() = Hawk.get(KEY_MUSIC_SERVICE_RUNNING, false)
            set(value) {
                Hawk.put(KEY_MUSIC_SERVICE_RUNNING, value)
            }

        private const val KEY_MUSIC_PLAY_RANDOM = "key_music_play_random"

        var isPlayRandom: Boolean
            get() = Hawk.get(KEY_MUSIC_PLAY_RANDOM, false)
            set(value) {
                Hawk.put(KEY_MUSIC_PLAY_RANDOM, value)
            }

        private const val KEY_TOTAL_POINT_THEME = "key_total_point_theme"

        fun pointTotal(): Int = Hawk.get(KEY_TOTAL_POINT_THEME, 0)

        /**
         * Same clamping rule as setPoint, applied to the running total.
         */
        fun setPointTotal(value: Int) {
            if (value < 2000000000 && value >= 0) {
                Hawk.put(KEY_TOTAL_POINT_THEME, value)
            } else {
                Hawk.put(KEY_TOTAL_POINT_THEME, 2000000000)
            }
        }

        // Last time fetched from the network, used as fallback when the request fails
        private const val KEY_TIME_SAVE = "key_save_time"

        /**
         * Defaults to the device clock when no network time has been saved yet, so the fallback
         * still yields a time.
         */
        fun timeSave(): Long = Hawk.get(KEY_TIME_SAVE, System.currentTimeMillis())

        fun setTimeSave(value: Long) {
            Hawk.put(KEY_TIME_SAVE, value)
        }

        /**
         * Read-only here: it reads a literal key with no setter in this object and defaults to
         * false.
         */
        val isPurchase: Boolean
            get() = Hawk.get("is_purchased", false)

    }
}
