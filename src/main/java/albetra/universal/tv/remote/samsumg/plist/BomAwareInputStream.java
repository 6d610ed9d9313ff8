/*
 * Strips a leading byte order mark from a wrapped input stream and passes every other byte through
 * unchanged. The first read() feeds bytes to a BomDetector until no signature can still match, and
 * queues the bytes it read. If a full signature was seen, the queue is emptied of the mark. Later
 * reads drain the queue before reading the wrapped stream.
 */
package albetra.universal.tv.remote.samsumg.plist;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedList;
import java.util.Queue;

class BomAwareInputStream extends FilterInputStream {
    /**
     * True until the first read has run detection; detection runs once per stream.
     */
    private boolean bomPending = true;
    /**
     * Bytes read ahead during detection; can hold -1 if the stream ended before detection
     * finished.
     */
    private final Queue<Integer> pushBack = new LinkedList<>();
    private final boolean closeUnderlying;

    public BomAwareInputStream(InputStream in, boolean closeUnderlying) {
        super(in);

        this.closeUnderlying = closeUnderlying;
    }

    @Override
    public void close() throws IOException {
        // With closeUnderlying false, the wrapped stream stays open for its owner.
        if(closeUnderlying) {
            super.close();
        }
    }

    @Override
    public int read() throws IOException {
        if(bomPending) {
            BomDetector bomDetector = new BomDetector();
            int currentByte;

            // The byte that ends the loop is the first one no signature accepts, so it is always
            // queued. Example: EF BB BF 3C reads four bytes, detects UTF-8, and leaves only 3C; 3C
            // 3F reads one byte, finds nothing, and returns 3C.
            do {
                currentByte = super.read();
                pushBack.add(currentByte);
            } while((bomPending = bomDetector.matchNext(currentByte)));

            // Check if a BOM is detected
            if(bomDetector.getEncoding() != null) {
                // Clear the queue because we don't want to keep the BOM in the stream
                pushBack.clear();
                pushBack.add(currentByte);
            }
        }

        if(pushBack.size() > 0) {
            return pushBack.poll();
        }

        return super.read();
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        if(len == 0) {
            return 0;
        }

        // Once detection is done and the queue is empty, bulk reads go straight to the wrapped
        // stream.
        if(!bomPending && pushBack.isEmpty()) {
            return super.read(b, off, len);
        }

        int count = 0;
        // Otherwise bytes are copied one at a time through read() only until the queue drains, so
        // this call may return fewer than len bytes; it returns -1 only when nothing was copied.
        while(count < len && (bomPending || !pushBack.isEmpty())) {
            int currentByte = read();
            if(currentByte == -1) {
                break;
            }
            b[off + count++] = (byte) currentByte;
        }

        return count == 0 ? -1 : count;
    }
}
