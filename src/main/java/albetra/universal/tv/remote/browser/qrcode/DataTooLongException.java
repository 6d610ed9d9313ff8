package albetra.universal.tv.remote.browser.qrcode;

/**
 * The code contents exceed the maximum number of bytes that can be encoded in a code
 * format.
 */
public class DataTooLongException extends IllegalArgumentException {
    /**
     * Unchecked, as an IllegalArgumentException; handlers for that type also catch it.
     */
    public DataTooLongException(String s) {
        super(s);
    }
}
