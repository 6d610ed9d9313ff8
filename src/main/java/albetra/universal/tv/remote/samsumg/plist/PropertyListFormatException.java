/*
 * Checked exception carrying only a message, so callers must catch or declare it.
 */
package albetra.universal.tv.remote.samsumg.plist;

/**
 * Thrown when a property list is malformed.
 */
public class PropertyListFormatException extends Exception {
    public PropertyListFormatException(String message) {
        super(message);
    }
}
