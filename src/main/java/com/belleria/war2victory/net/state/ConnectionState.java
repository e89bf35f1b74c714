/*
 * Connection's states: it sets CONNECTING in connect, CONNECTED once the socket opens, and
 * NOTCONNECTED on failure or close.
 */
package com.belleria.war2victory.net.state;

public enum ConnectionState {
	NOTCONNECTED, CONNECTING, CONNECTED
}
