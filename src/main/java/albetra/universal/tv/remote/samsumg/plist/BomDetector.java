/*
 * Recognises byte order marks for UTF-8, UTF-16 and UTF-32 in either byte order. An instance is
 * fed one byte at a time through matchNext, which narrows the signatures still consistent with the
 * bytes seen and records an encoding when one matches in full. getEncoding then reports the last
 * full match. detectEncoding checks a whole array at once and uses no instance state.
 */
package albetra.universal.tv.remote.samsumg.plist;

/**
 * An utility class to detect the encoding of the BOM.
 *
 */
class BomDetector {
    /**
     * Indexed in step with ENCODING_NAMES and candidates; values are ints from 0 to 255 so they
     * compare directly with what InputStream.read returns.
     */
    private static final int[][] BOM_SIGNATURES = {
        {0xEF, 0xBB, 0xBF },              // UTF-8
        {0xFE, 0xFF },                    // UTF-16 (BE)
        {0xFF, 0xFE },                    // UTF-16 (LE)
        {0x00, 0x00, 0xFE, 0xFF },        // UTF-32 (BE)
        {0xFF, 0xFE, 0x00, 0x00 }         // UTF-32 (LE)
    };
    private static final String[] ENCODING_NAMES = {
        "UTF-8",
        "UTF-16BE",
        "UTF-16LE",
        "UTF-32BE",
        "UTF-32LE"
    };
    /**
     * One flag per signature, cleared on the first disagreeing byte and never set again, so an
     * instance serves a single detection.
     */
    private final boolean[] candidates = new boolean[] {
        true,
        true,
        true,
        true,
        true
    };
    private String detectedEncoding;
    /**
     * Index of the next byte within every signature, shared by all candidates.
     */
    private int position;

    /**
     * Returns the encoding of the BOM.
     *
     * @param data input data
     * @return the encoding name or {@code null} if no BOM was detected
     */
    public static String detectEncoding(byte[] data) {
        // UTF-16, big-endian (BOM 0xFE 0xFF)
        if(data.length > 2 && (data[0] & 0xFF) == 0xFE && (data[1] & 0xFF) == 0xFF) {
            // Unlike matchNext, this returns names without byte order, and each test requires the
            // array to be longer than the signature it checks.
            return "UTF-16";
        }
        // UTF-16 (BOM 0xFF 0xFE) or UTF-32 (BOM 0xFF 0xFE 0x00 0x00)
        else if(data.length > 2 && (data[0] & 0xFF) == 0xFF && (data[1] & 0xFF) == 0xFE) {
            // FF FE 00 00 is tested here because it also begins with the two-byte FF FE mark;
            // without this test such data would be reported as UTF-16.
            if(data.length > 4 && data[2] == 0x00 && data[3] == 0x00) {
                return "UTF-32";
            }
            else {
                return "UTF-16";
            }
        }
        else if(data.length > 3) {
            // UTF-8 (BOM 0xEF 0xBB 0xBF)
            if((data[0] & 0xFF) == 0xEF && (data[1] & 0xFF) == 0xBB && (data[2] & 0xFF) == 0xBF) {
                return "UTF-8";
            }
            // UTF-32 (BOM 0x00 0x00 0xFE 0xFF)
            else if(data.length > 4 && data[0] == 0x00 && data[1] == 0x00 && (data[2] & 0xFF) == 0xFE && (data[3] & 0xFF) == 0xFF) {
                return "UTF-32";
            }
        }

        // Reached for empty or short arrays and for data with no recognised mark.
        return null;
    }

    /**
     * Gets the encoding name.
     *
     * @return the encoding name or {@code null} if no BOM was detected.
     */
    public String getEncoding() {
        return detectedEncoding;
    }

    /**
     * Determines if the given byte can be part of a sequence that could be a BOM.
     *
     * @param b the current byte
     * @return {@code true} if the current byte could form a BOM, otherwise {@code false}
     */
    public boolean matchNext(int b) {
        boolean hasCandidates = false;

        // Every surviving candidate is compared at the same position, and a full match overwrites
        // detectedEncoding, so a longer signature with the same prefix wins. Example: FF then FE
        // records UTF-16LE while UTF-32LE survives; 00, 00 then records UTF-32LE, whereas 3C after
        // FE ends matching with UTF-16LE kept.
        for(int i = 0; i < ENCODING_NAMES.length; i++) {
            if(candidates[i]) {
                int[] bom = BOM_SIGNATURES[i];

                // The current encoding matches if the byte is equal to the current position in the signature
                if(position < bom.length && bom[position] == b) {
                    hasCandidates = true;

                    // Check if the full signature matches
                    if(position + 1 == bom.length) {
                        detectedEncoding = ENCODING_NAMES[i];
                    }
                }
                else {
                    candidates[i] = false;
                }
            }
        }

        // Advances even when nothing matched; -1 at end of stream never matches any signature.
        position++;

        return hasCandidates;
    }
}
