/*
 * Encodes and decodes packet fields in one byte array, where size marks the written end and reads
 * fail past it.
 */
package com.belleria.war2victory.net.packet;

import java.nio.charset.Charset;
import java.util.Arrays;

/**
 * A growable big-endian byte buffer with one position shared by reads and writes. A string is a
 * 2-byte length followed by its bytes.
 */
public final class PacketBuffer {
	private byte[] data;
	private int size;
	/**
	 * Reads and writes share this position, so call setPosition(0) after writing and before
	 * reading back.
	 */
	private int position;

	public PacketBuffer() {
		data = new byte[64];
	}

	/**
	 * Wraps the array itself, ready to read from position 0; a write past its length switches to a
	 * larger copy.
	 */
	public PacketBuffer(byte[] bytes) {
		data = bytes;
		size = bytes.length;
	}

	private void ensure(int n) {
		if (position + n > data.length) {
			// The array at least doubles: 64 bytes with position 60 and n 8 becomes 128.
			data = Arrays.copyOf(data, Math.max(data.length * 2, position + n));
		}
	}

	public void write(byte[] bytes, int count) {
		ensure(count);
		System.arraycopy(bytes, 0, data, position, count);
		position += count;
		// A write before the end, after setPosition, overwrites bytes and leaves size unchanged.
		size = Math.max(size, position);
	}

	public void writeBytes(byte[] bytes) {
		write(bytes, bytes.length);
	}

	public void writeByte(byte b) {
		write(new byte[] { b }, 1);
	}

	public void writeInt(int v) {
		// The most significant byte comes first, so 0x01020304 becomes 01 02 03 04.
		write(new byte[] { (byte) (v >>> 24), (byte) (v >>> 16), (byte) (v >>> 8), (byte) v }, 4);
	}

	public void writeLong(long v) {
		writeInt((int) (v >>> 32));
		writeInt((int) v);
	}

	public void writeString(String s, String charset) {
		byte[] bytes = s.getBytes(Charset.forName(charset));
		// The prefix counts encoded bytes, not characters, so one three-byte UTF-8 character adds
		// 3.
		write(new byte[] { (byte) (bytes.length >>> 8), (byte) bytes.length }, 2);
		writeBytes(bytes);
	}

	public byte readByte() {
		if (position >= size) {
			throw new IndexOutOfBoundsException("end of packet");
		}
		return data[position++];
	}

	public int readInt() {
		// Java evaluates operands left to right, so the first byte read fills the top eight bits.
		return (readByte() & 0xff) << 24 | (readByte() & 0xff) << 16 | (readByte() & 0xff) << 8 | (readByte() & 0xff);
	}

	public long readLong() {
		// Masking the low half keeps its sign bits out of the high half; an unmasked -1 would set
		// all 64 bits.
		return ((long) readInt() << 32) | (readInt() & 0xffffffffL);
	}

	public void readBytes(byte[] bytes) {
		if (bytes.length > remaining()) {
			throw new IndexOutOfBoundsException("end of packet");
		}
		System.arraycopy(data, position, bytes, 0, bytes.length);
		position += bytes.length;
	}

	public String readString(String charset) {
		// The length is read as unsigned 16 bits, from 0 to 65535.
		byte[] bytes = new byte[(readByte() & 0xff) << 8 | (readByte() & 0xff)];
		readBytes(bytes);
		return new String(bytes, Charset.forName(charset));
	}

	public int size() {
		return size;
	}

	public void setPosition(int position) {
		this.position = position;
	}

	public int remaining() {
		return size - position;
	}

	/** Drops n bytes from the front and rewinds to the start. */
	public void consume(int n) {
		// n must lie between 0 and size: with size 10, consume(4) moves bytes 4 to 9 to the front
		// and leaves 6.
		System.arraycopy(data, n, data, 0, size - n);
		size -= n;
		position = 0;
	}

	public void reset() {
		// The array is kept, so its capacity serves the next packet.
		size = 0;
		position = 0;
	}

	public byte[] toByteArray() {
		// Copies exactly size bytes, whatever the position.
		return Arrays.copyOf(data, size);
	}
}
