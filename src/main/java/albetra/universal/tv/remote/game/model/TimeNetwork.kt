/*
 * Holds a date-time split into numeric parts plus string forms and a daylight-saving flag; only
 * code inside the class can change the numeric parts and that flag.
 */
package albetra.universal.tv.remote.game.model

class TimeNetwork {
    var year: Int = 0
        private set
    var month: Int = 0
        private set
    var day: Int = 0
        private set
    var hour: Int = 0
        private set
    var minute: Int = 0
        private set
    var seconds: Int = 0
        private set
    var milliSeconds: Int = 0
        private set
    val dateTime: String = ""
    val date: String = ""
    val time: String = ""
    val timeZone: String = ""
    val dayOfWeek: String = ""
    var dstActive = false
        private set
}
