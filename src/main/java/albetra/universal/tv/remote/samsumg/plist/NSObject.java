/*
 * Holds no state; each concrete subclass decides its own XML text.
 */
package albetra.universal.tv.remote.samsumg.plist;

/**
 * A property list value that can write itself as XML.
 */
public abstract class NSObject {
    public abstract String toXMLPropertyList();
}
