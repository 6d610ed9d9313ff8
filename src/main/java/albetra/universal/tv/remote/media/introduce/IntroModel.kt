/*
 * Intro item holding an id, resource, link and kind, which defaults to IMAGE.
 */
package albetra.universal.tv.remote.media.introduce

class IntroModel (val id: Int, val res: Int = 0, val link: String = "", val type: IntroItemType = IntroItemType.IMAGE) {
    enum class IntroItemType {
        VIDEO, IMAGE
    }
}
