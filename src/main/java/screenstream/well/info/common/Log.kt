/*
 * Formats ClassName#hashCode.tag, appending ": msg" only when msg is non-empty.
 */
package screenstream.well.info.common

fun Any.getLog(tag: String? = "", msg: String? = ""): String =
    "${javaClass.simpleName}#${hashCode()}.$tag${if (msg.isNullOrEmpty()) "" else ": $msg"}"
