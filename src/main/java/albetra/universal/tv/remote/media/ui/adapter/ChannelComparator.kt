/*
 * Orders channels by major number and, when major numbers tie, by minor number, through one shared
 * instance held in the companion object.
 */
package albetra.universal.tv.remote.media.ui.adapter

import com.connectsdk.core.ChannelInfo

internal class ChannelComparator : Comparator<ChannelInfo> {
    override fun compare(o1: ChannelInfo, o2: ChannelInfo): Int {
        var majorDiff = o1.majorNumber - o2.majorNumber
        if (majorDiff == 0) majorDiff = o1.minorNumber - o2.minorNumber
        return majorDiff
    }

    companion object {
        val comparator: ChannelComparator = ChannelComparator()
    }
}
