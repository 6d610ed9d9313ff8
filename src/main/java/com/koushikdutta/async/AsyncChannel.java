/*
 * Wraps a NIO selectable channel, switches it to non-blocking mode once in the constructor, and
 * forwards closing, the open check and registration with explicit interest ops to it. Subclasses
 * supply reads, gathering writes, connection state, local port, the default registration and
 * output shutdown, and isDatagram lets callers tell packet channels from stream channels.
 */
package com.koushikdutta.async;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.ClosedChannelException;
import java.nio.channels.ReadableByteChannel;
import java.nio.channels.ScatteringByteChannel;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.spi.AbstractSelectableChannel;

abstract class AsyncChannel implements ReadableByteChannel, ScatteringByteChannel {

    public boolean isDatagram() {
        return false;
    }

    private AbstractSelectableChannel channel;

    AsyncChannel(AbstractSelectableChannel channel) throws IOException {
        // Must come before any register call, because a selector rejects a channel still in
        // blocking mode with IllegalBlockingModeException.
        channel.configureBlocking(false);
        this.channel = channel;
    }

    public abstract int write(ByteBuffer[] src) throws IOException;

    public abstract boolean isConnected();

    public abstract int getLocalPort();

    @Override
    public void close() throws IOException {
        channel.close();
    }

    /**
     * Each subclass picks the interest set that suits its protocol.
     */
    public abstract SelectionKey register(Selector selector) throws ClosedChannelException;

    public SelectionKey register(Selector selector, int interestOpts) throws ClosedChannelException {
        return channel.register(selector, interestOpts);
    }

    public abstract Object socket();

    @Override
    public boolean isOpen() {
        return channel.isOpen();
    }

    public abstract void shutdownOutput();
}
