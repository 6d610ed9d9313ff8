/*
 * Adapts a DatagramChannel to AsyncChannel and reports itself as a datagram channel. The
 * single-buffer read works in both modes: unconnected it receives from any sender and records that
 * sender in remoteAddress, connected it reads from the fixed peer and clears it. Default
 * registration asks for read readiness, and shutdownOutput does nothing because datagrams have no
 * half-close.
 */
package com.koushikdutta.async;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.channels.ClosedChannelException;
import java.nio.channels.DatagramChannel;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;

class AsyncUdpChannel extends AsyncChannel {
    DatagramChannel channel;
    /**
     * Sender of the datagram taken by the last unconnected single-buffer read; null after a
     * connected read or when nothing was waiting.
     */
    InetSocketAddress remoteAddress;

    @Override
    public boolean isDatagram() {
        return true;
    }

    AsyncUdpChannel(DatagramChannel channel) throws IOException {
        super(channel);
        this.channel = channel;
    }

    public InetSocketAddress getRemoteAddress() {
        return remoteAddress;
    }

    @Override
    public int read(ByteBuffer dst) throws IOException {
        if (!isConnected()) {
            int position = dst.position();
            // In non-blocking mode receive returns null when no datagram is queued, which this
            // method reports as -1 rather than 0; otherwise the count comes from the position
            // change, e.g. position 10 before and 74 after gives 64 bytes.
            remoteAddress = (InetSocketAddress) channel.receive(dst);
            if (remoteAddress == null)
                return -1;
            int read = dst.position() - position;
            return read;
        }

        // A connected channel only exchanges data with its one peer, so no per-datagram sender is
        // kept.
        remoteAddress = null;
        int read = channel.read(dst);
        return read;
    }

    @Override
    public long read(ByteBuffer[] dsts) throws IOException {
        // DatagramChannel allows scattering reads only when connected, and these do not update
        // remoteAddress.
        return channel.read(dsts);
    }

    @Override
    public long read(ByteBuffer[] dsts, int offset, int length) throws IOException {
        return channel.read(dsts, offset, length);
    }

    @Override
    public int getLocalPort() {
        return channel.socket().getLocalPort();
    }

    @Override
    public int write(ByteBuffer[] src) throws IOException {
        return (int)channel.write(src);
    }

    @Override
    public boolean isConnected() {
        return channel.isConnected();
    }

    @Override
    public SelectionKey register(Selector selector) throws ClosedChannelException {
        return register(selector, SelectionKey.OP_READ);
    }

    @Override
    public SelectionKey register(Selector selector, int interestOpts) throws ClosedChannelException {
        return channel.register(selector, interestOpts);
    }

    /**
     * After disconnecting, the single-buffer read falls back to receive and starts recording
     * senders again.
     */
    public void disconnect() throws IOException {
        channel.disconnect();
    }

    @Override
    public Object socket() {
        return channel.socket();
    }

    @Override
    public void shutdownOutput() {
        // NO OP
    }
}
