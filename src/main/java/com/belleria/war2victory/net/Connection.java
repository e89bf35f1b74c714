package com.belleria.war2victory.net;

import com.belleria.war2victory.net.state.ConnectionState;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A TCP client: connect() opens the socket on its own thread, which then reads until the stream
 * ends and reports each chunk to the listener, then the loss of the connection. Frames handed to verify() are written in order by a
 * writer thread, so the caller never blocks on the socket.
 */
public final class Connection implements Runnable {
	private final ConnectionListener listener;
	private int type;
	private String address;
	private int port;
	private volatile ConnectionState state = ConnectionState.NOTCONNECTED;
	private volatile boolean closed;
	private volatile Socket socket;
	private OutputStream out;
	private ExecutorService writer;

	public Connection(ConnectionListener listener) {
		this.listener = listener;
	}

	/**
	 * This resets the state and makes a new writer, because an executor that has been shut down
	 * takes no more tasks.
	 */
	public void init() {
		state = ConnectionState.NOTCONNECTED;
		closed = false;
		writer = Executors.newSingleThreadExecutor();
	}

	public void setType(int type) {
		this.type = type;
	}

	public int getType() {
		return type;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setPort(int port) {
		this.port = port;
	}

	public ConnectionState getState() {
		return state;
	}

	public void connect() {
		if (closed) {
			// A connection that ended is opened again afresh.
			init();
		}
		state = ConnectionState.CONNECTING;
		// Each connect starts a new thread that runs run().
		new Thread(this, "Connection-" + address + ":" + port).start();
	}

	public void run() {
		InputStream in;
		try {
			Socket s = new Socket();
			// The socket is stored before connecting so that close() can cut short a connect in
			// progress.
			socket = s;
			// The connect waits up to 15000 ms, which is 15 seconds.
			s.connect(new InetSocketAddress(address, port), 15000);
			// close() may have been called during the connect; then nothing is reported.
			if (closed) {
				s.close();
				return;
			}
			out = s.getOutputStream();
			in = s.getInputStream();
		} catch (IOException e) {
			state = ConnectionState.NOTCONNECTED;
			// An error after close() is expected and is not reported.
			if (!closed) {
				listener.onConnectionError(this);
			}
			return;
		}
		state = ConnectionState.CONNECTED;
		listener.onConnected(this);
		// Every chunk goes through this one array, which the next read overwrites. The listener
		// must copy what it keeps and use only the first n bytes.
		byte[] data = new byte[8192];
		try {
			int n;
			while ((n = in.read(data)) != -1) {
				listener.onDataReceived(this, data, n);
			}
		} catch (IOException e) {
			// A read error ends the connection like the end of the stream.
		}
		// A connection closed by its owner reports nothing; one lost otherwise reports the loss.
		boolean lost = !closed;
		// closed must be read before this call, since close() sets it.
		close();
		if (lost) {
			listener.onDisconnected(this);
		}
	}

	/** Queues one frame for sending; false when the connection cannot send it. */
	public boolean verify(final byte[] frame) {
		if (state != ConnectionState.CONNECTED || closed) {
			return false;
		}
		writer.execute(new Runnable() {
			public void run() {
				try {
					out.write(frame);
					out.flush();
				} catch (IOException e) {
					// A failed write closes the socket, so the read that is waiting also ends.
					try {
						socket.close();
					} catch (IOException ignored) {
						// The reader reports the loss.
					}
				}
			}
		});
		return true;
	}

	public void close() {
		// closed is set before the socket is closed, so the reader that this wakes reports no
		// loss.
		closed = true;
		state = ConnectionState.NOTCONNECTED;
		// writer stays null until init() has run.
		if (writer != null) {
			writer.shutdown();
		}
		try {
			if (socket != null) {
				socket.close();
			}
		} catch (IOException e) {
			// Already closed.
		}
	}
}
