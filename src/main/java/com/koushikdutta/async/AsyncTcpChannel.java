/*
 * Adapts a SocketChannel to AsyncChannel by delegating reads, gathering writes, connection state,
 * local port and socket access to it. Its default registration asks only for connect readiness, so
 * it is meant for a socket whose connection is still pending.
 */
package com.koushikdutta.async;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.ClosedChannelException;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.SocketChannel;

class AsyncTcpChannel extends AsyncChannel {
    /**
     * Kept with its concrete type so socket-specific calls need no cast of the base class's
     * channel.
     */
    SocketChannel channel;

    AsyncTcpChannel(SocketChannel channel) throws IOException {
        super(channel);
        this.channel = channel;
    }

    @Override
    public int read(ByteBuffer dst) throws IOException {
        int ret = channel.read(dst);
        return ret;
    }

    @Override
    public long read(ByteBuffer[] dsts) throws IOException {
        return channel.read(dsts);
    }

    @Override
    public long read(ByteBuffer[] dsts, int offset, int length) throws IOException {
        return channel.read(dsts, offset, length);
    }

    @Override
    public int getLocalPort() {
        // The standard Socket call gives -1 while the socket is not yet bound.
        return channel.socket().getLocalPort();
    }

    @Override
    public int write(ByteBuffer[] src) throws IOException {
        // The gathering write reports a long byte count, which is narrowed to int to match the
        // base signature.
        return (int)channel.write(src);
    }

    @Override
    public boolean isConnected() {
        return channel.isConnected();
    }

    @Override
    public SelectionKey register(Selector selector) throws ClosedChannelException {
        // OP_CONNECT only; read or write interest has to be set later through the two-argument
        // register.
        return register(selector, SelectionKey.OP_CONNECT);
    }

    @Override
    public Object socket() {
        return channel.socket();
    }

    @Override
    public void shutdownOutput() {
        // Any failure, such as an unconnected or closed socket, is swallowed, so callers never see
        // an exception from a half-close.
        try {
            channel.socket().shutdownOutput();
        }
        catch (Exception e) {
        }
    }
}
