/*
 * Process-wide settings and session values held in public static fields that other code reads and
 * writes directly. imageDirectory is the base that ImageLoader puts before relative image paths
 * when downloading. Only serverHost, serverPort, debugMode, itemTable, connectState and retryCount
 * have initial values; the rest start at Java defaults.
 */
package com.belleria.war2victory.imagecache.network;

public final class ServerConfig {
	public static String serverHost = "game-server.example";
	public static int serverPort = 8082;
	public static boolean debugMode = false;
	
	/**图片目录*/
	public static String imageDirectory;
	public static java.util.Map<Integer, String> itemTable = new java.util.HashMap<Integer, String>();
	public static String resourceVersion;
	public static int userId;
	public static int connectState = 0;
	public static boolean forceUpdate;
	public static boolean autoReconnect;
	
	public static String token;
	public static long loginTime;
	public static String sessionKey;

	public static byte region;
	public static int version;
	public static byte platform;
	public static String language;
	public static long serverTime;
	/** 1 opens the world map of map/world.bin, any other value that of map/map.bin. */
	public static int worldMode;
	public static long lastSync;
	public static int retryCount = 0;
	public static String channel;
	public static String account;
	public static String deviceId;
}
