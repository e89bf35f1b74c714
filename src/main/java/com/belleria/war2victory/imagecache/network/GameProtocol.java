/*
 * Maps numeric message ids to protocol handler objects and owns the single network connection they
 * travel over. createProtocol builds each handler on first request, caches it in the inherited
 * protocols map and returns the same object afterwards, while ids it has no case for are passed to
 * the inherited gameSession. The connection is created in the constructor with type 2; each
 * connection callback checks that tag before it notifies the listener, and reconnect retags the
 * outgoing connection with -1 so its late callbacks are filtered out. setListener must be called
 * before any type-2 connection event arrives, because the connection callbacks dereference the
 * listener without a null check. connect replaces a live connection with a fresh one and then
 * dials the host and port read from ServerConfig.
 */
package com.belleria.war2victory.imagecache.network;

import com.belleria.war2victory.activity.GameActivity;
import com.belleria.war2victory.net.Connection;
import com.belleria.war2victory.net.packet.PacketBuffer;
import com.belleria.war2victory.net.state.ConnectionState;
import com.belleria.war2victory.imagecache.network.range1000.Protocol1025;
import com.belleria.war2victory.imagecache.network.range1000.Protocol1002;
import com.belleria.war2victory.imagecache.network.range1000.QueueRequest;
import com.belleria.war2victory.imagecache.network.range1000.Protocol1006;
import com.belleria.war2victory.imagecache.network.range1000.Protocol1007;
import com.belleria.war2victory.imagecache.network.range1000.Protocol1008;
import com.belleria.war2victory.imagecache.network.range1000.Protocol1009;
import com.belleria.war2victory.imagecache.network.range1000.Protocol1012;
import com.belleria.war2victory.imagecache.network.range1000.Protocol1013;
import com.belleria.war2victory.imagecache.network.range1000.Protocol1014;
import com.belleria.war2victory.imagecache.network.range1000.Protocol1015;
import com.belleria.war2victory.imagecache.network.range1000.Protocol1016;
import com.belleria.war2victory.imagecache.network.range1000.PlayerProfile;
import com.belleria.war2victory.imagecache.network.range1000.Protocol1018;
import com.belleria.war2victory.imagecache.network.range1000.Protocol1019;
import com.belleria.war2victory.imagecache.network.range1000.Protocol1020;
import com.belleria.war2victory.imagecache.network.range1000.Protocol1021;
import com.belleria.war2victory.imagecache.network.range1000.Protocol1022;
import com.belleria.war2victory.imagecache.network.range1000.Protocol1023;
import com.belleria.war2victory.imagecache.network.range1000.Protocol1024;
import com.belleria.war2victory.imagecache.network.range3000.Protocol3013;
import com.belleria.war2victory.imagecache.network.range14000.Protocol14035;
import com.belleria.war2victory.imagecache.network.range2000.Protocol2026;
import com.belleria.war2victory.imagecache.network.range2000.Protocol2027;
import com.belleria.war2victory.imagecache.network.range2000.Protocol2010;
import com.belleria.war2victory.imagecache.network.range2000.Protocol2012;
import com.belleria.war2victory.imagecache.network.range2000.Protocol2018;
import com.belleria.war2victory.imagecache.network.range2000.Protocol2023;
import com.belleria.war2victory.imagecache.network.range11000.Protocol11040;
import com.belleria.war2victory.imagecache.network.core.ServerClock;
import com.belleria.war2victory.imagecache.network.core.Protocol6;
import com.belleria.war2victory.imagecache.network.range8000.Protocol8023;
import com.belleria.war2victory.imagecache.network.range5000.Protocol5017;
import com.belleria.war2victory.imagecache.network.range5000.Protocol5018;
import com.belleria.war2victory.imagecache.network.range5000.Protocol5019;
import com.belleria.war2victory.imagecache.network.range5000.Protocol5020;
import com.belleria.war2victory.imagecache.network.range5000.Protocol5021;
import com.belleria.war2victory.imagecache.network.range5000.Protocol5022;
import com.belleria.war2victory.imagecache.network.range5000.Protocol5023;
import com.belleria.war2victory.imagecache.network.range5000.Protocol5024;
import com.belleria.war2victory.imagecache.network.range5000.Protocol5025;
import com.belleria.war2victory.imagecache.network.range5000.Protocol5026;
import com.belleria.war2victory.imagecache.network.range5000.Protocol5027;
import com.belleria.war2victory.imagecache.network.range5000.Protocol5030;
import com.belleria.war2victory.imagecache.network.range5000.Protocol5031;
import com.belleria.war2victory.imagecache.network.range5000.Protocol5032;
import com.belleria.war2victory.imagecache.network.range5000.Protocol5033;
import com.belleria.war2victory.imagecache.network.range5000.Protocol5034;
import com.belleria.war2victory.imagecache.network.range5000.Protocol5035;
import com.belleria.war2victory.imagecache.network.range5000.Protocol5036;
import com.belleria.war2victory.imagecache.network.range5000.Protocol5037;
import com.belleria.war2victory.imagecache.network.range5000.Protocol5038;
import com.belleria.war2victory.imagecache.network.range5000.Protocol5039;
import com.belleria.war2victory.imagecache.network.range5000.Protocol5040;
import com.belleria.war2victory.imagecache.network.range5000.Protocol5042;
import com.belleria.war2victory.imagecache.network.range5000.Protocol5043;
import com.belleria.war2victory.imagecache.network.range5000.Protocol5044;
import com.belleria.war2victory.imagecache.network.range5000.Protocol5045;
import com.belleria.war2victory.imagecache.network.range5000.Protocol5046;
import com.belleria.war2victory.imagecache.network.range5000.Protocol5047;
import com.belleria.war2victory.imagecache.network.range5000.Protocol5048;
import com.belleria.war2victory.imagecache.network.range5000.Protocol5049;
import com.belleria.war2victory.imagecache.network.range5000.Protocol5050;
import com.belleria.war2victory.imagecache.network.range5000.Protocol5051;
import com.belleria.war2victory.imagecache.network.range5000.Protocol5052;
import com.belleria.war2victory.imagecache.network.range5000.Protocol5053;
import com.belleria.war2victory.imagecache.network.range5000.Protocol5054;
import com.belleria.war2victory.imagecache.network.range5000.Protocol5055;
import com.belleria.war2victory.imagecache.network.range5000.Protocol5056;
import com.belleria.war2victory.imagecache.network.range5000.Protocol5057;
import com.belleria.war2victory.imagecache.network.range5000.Protocol5058;

// 游戏协议
public final class GameProtocol extends ProtocolManager {

	/**
	 * Eager singleton: the instance, and with it a connection that has already had init called, is
	 * created when the class is initialized, not on the first getInstance call. Any failure in
	 * Connection construction or init therefore surfaces as a class initialization error.
	 */
	private static final GameProtocol INSTANCE = new GameProtocol();
	/**
	 * Not final, because reconnect swaps in a new Connection. Code that keeps a reference to an
	 * older Connection object may hold one that has been closed and tagged -1. isConnected is the
	 * only method that null-checks this field.
	 */
	private Connection connection;
	/**
	 * Stays null until setListener runs. onConnected, onConnectionError and onDisconnected call it
	 * with no null check whenever the connection type is 2, so setting it before connect is a
	 * precondition for those callbacks.
	 */
	private com.belleria.war2victory.imagecache.network.GameListener listener;

	/**
	 * Private, so getInstance is the only way to reach the instance. It sets up the connection but
	 * does not dial it; connect supplies the address and port later.
	 */
	private GameProtocol() {
		// Passing this makes this class the receiver of the connection's callbacks (onConnected,
		// onDataReceived, onConnectionError, onDisconnected), which are overridden further down.
		connection = new Connection(this);
		// Type 2 is the tag that every overridden callback compares against; set before init so
		// the connection carries it from the start. reconnect builds its replacement with the same
		// steps in the same order.
		connection.setType(2);
		connection.init();
	}

	/**
	 * Returns the single instance created at class initialization; every call returns the same
	 * object.
	 */
	public static GameProtocol getInstance() {
		return INSTANCE;
	}

	/**
	 * Lazily builds, caches and returns the handler for a message id. Example: the first call with
	 * 5030 misses the cache, hits case 5030, stores a new Protocol5030 under key 5030 and returns
	 * it; a second call with 5030 returns that same object from the map without reaching the
	 * switch. Because handlers are shared per id, any state a handler keeps persists across all
	 * callers that ask for that id.
	 */
	@Override
	public final Protocol createProtocol(int protocolType) {

		// The cache is consulted first, so each switch case runs at most once per id as long as
		// the id stays mapped in the inherited protocols map.
		Protocol protocol = protocols.get(protocolType);

		// Only a cache miss reaches the switch; a cached handler is returned untouched, even if
		// gameSession has changed since it was stored.
		if (protocol == null) {

			// The id alone selects the class, and the same id is the key under which the result is
			// cached. Ids that have no case here, including every gap noted below, fall to the
			// default branch.
			switch (protocolType) {
				// Ids 2 to 5 have no case, so only 1 and 6 are handled below 1001; a request for
				// 2, 3, 4 or 5 goes to the default branch.
				case 1:
					protocol = new ServerClock();
					break;

				// Id 6 is taken from the core package together with id 1, apart from the numbered
				// ranges that start at 1001.
				case 6:
					protocol = new Protocol6();
					break;

				// The 1000 range covers 1001 to 1009 and 1012 to 1025. Ids 1010 and 1011 have no
				// case and are resolved by the default branch instead.
				case 1001:
					protocol = new com.belleria.war2victory.imagecache.network.range1000.Protocol1001();
					break;

				case 1002:
					protocol = new Protocol1002();
					break;

				// The class for 1003 comes from the core package rather than range1000, but it is
				// built and cached exactly like its neighbours; only this case binds it to the id.
				case 1003:
					protocol = new com.belleria.war2victory.imagecache.network.core.Protocol1003();
					break;

				case 1004:
					protocol = new com.belleria.war2victory.imagecache.network.range1000.Protocol1004();
					break;

				// The handler class for 1005 is not named after its id; this case is the only
				// place that ties the two together, so renaming or moving the class means editing
				// this line.
				case 1005:
					protocol = new QueueRequest();
					break;

				case 1006:
					protocol = new Protocol1006();
					break;

				case 1007:
					protocol = new Protocol1007();
					break;

				case 1008:
					protocol = new Protocol1008();
					break;

				case 1009:
					protocol = new Protocol1009();
					break;

				// Resumes after the 1010 and 1011 gap; a request for either of those ids never
				// reaches this case.
				case 1012:
					protocol = new Protocol1012();
					break;

				case 1013:
					protocol = new Protocol1013();
					break;

				case 1014:
					protocol = new Protocol1014();
					break;

				case 1015:
					protocol = new Protocol1015();
					break;

				case 1016:
					protocol = new Protocol1016();
					break;

				// As with 1005, id 1017 is bound to a class not named after its number, and this
				// case is the only link between them.
				case 1017:
					protocol = new PlayerProfile();
					break;

				case 1018:
					protocol = new Protocol1018();
					break;

				case 1019:
					protocol = new Protocol1019();
					break;

				case 1020:
					protocol = new Protocol1020();
					break;

				case 1021:
					protocol = new Protocol1021();
					break;

				case 1022:
					protocol = new Protocol1022();
					break;

				case 1023:
					protocol = new Protocol1023();
					break;

				case 1024:
					protocol = new Protocol1024();
					break;

				case 1025:
					protocol = new Protocol1025();
					break;

				// The 2000 range covers 2001 to 2004, 2006 to 2023 and 2025 to 2027. Ids 2005 and
				// 2024 have no case and go to the default branch.
				case 2001:
					protocol = new com.belleria.war2victory.imagecache.network.range2000.Protocol2001();
					break;

				case 2002:
					protocol = new com.belleria.war2victory.imagecache.network.range2000.Protocol2002();
					break;

				case 2003:
					protocol = new com.belleria.war2victory.imagecache.network.range2000.Protocol2003();
					break;

				case 2004:
					protocol = new com.belleria.war2victory.imagecache.network.range2000.Protocol2004();
					break;

				// Case 2006 follows 2004 directly; 2005 is one of the ids left to gameSession.
				case 2006:
					protocol = new com.belleria.war2victory.imagecache.network.range2000.Protocol2006();
					break;

				case 2007:
					protocol = new com.belleria.war2victory.imagecache.network.range2000.Protocol2007();
					break;

				case 2008:
					protocol = new com.belleria.war2victory.imagecache.network.range2000.Protocol2008();
					break;

				case 2009:
					protocol = new com.belleria.war2victory.imagecache.network.range2000.Protocol2009();
					break;

				case 2010:
					protocol = new Protocol2010();
					break;

				case 2011:
					protocol = new com.belleria.war2victory.imagecache.network.range2000.Protocol2011();
					break;

				case 2012:
					protocol = new Protocol2012();
					break;

				case 2013:
					protocol = new com.belleria.war2victory.imagecache.network.range2000.Protocol2013();
					break;

				case 2014:
					protocol = new com.belleria.war2victory.imagecache.network.range2000.Protocol2014();
					break;

				case 2015:
					protocol = new com.belleria.war2victory.imagecache.network.range2000.Protocol2015();
					break;

				case 2016:
					protocol = new com.belleria.war2victory.imagecache.network.range2000.Protocol2016();
					break;

				case 2017:
					protocol = new com.belleria.war2victory.imagecache.network.range2000.Protocol2017();
					break;

				case 2018:
					protocol = new Protocol2018();
					break;

				case 2019:
					protocol = new com.belleria.war2victory.imagecache.network.range2000.Protocol2019();
					break;

				case 2020:
					protocol = new com.belleria.war2victory.imagecache.network.range2000.Protocol2020();
					break;

				case 2021:
					protocol = new com.belleria.war2victory.imagecache.network.range2000.Protocol2021();
					break;

				case 2022:
					protocol = new com.belleria.war2victory.imagecache.network.range2000.Protocol2022();
					break;

				case 2023:
					protocol = new Protocol2023();
					break;

				// Case 2025 follows 2023 directly; 2024 is handled only by the default branch.
				case 2025:
					protocol = new com.belleria.war2victory.imagecache.network.range2000.Protocol2025();
					break;

				case 2026:
					protocol = new Protocol2026();
					break;

				case 2027:
					protocol = new Protocol2027();
					break;

				// The 3000 range is contiguous from 3001 to 3015, with no gaps, so every id in
				// that span is resolved locally.
				case 3001:
					protocol = new com.belleria.war2victory.imagecache.network.range3000.Protocol3001();
					break;

				case 3002:
					protocol = new com.belleria.war2victory.imagecache.network.range3000.Protocol3002();
					break;

				case 3003:
					protocol = new com.belleria.war2victory.imagecache.network.range3000.Protocol3003();
					break;

				case 3004:
					protocol = new com.belleria.war2victory.imagecache.network.range3000.Protocol3004();
					break;

				case 3005:
					protocol = new com.belleria.war2victory.imagecache.network.range3000.Protocol3005();
					break;

				case 3006:
					protocol = new com.belleria.war2victory.imagecache.network.range3000.Protocol3006();
					break;

				case 3007:
					protocol = new com.belleria.war2victory.imagecache.network.range3000.Protocol3007();
					break;

				case 3008:
					protocol = new com.belleria.war2victory.imagecache.network.range3000.Protocol3008();
					break;

				case 3009:
					protocol = new com.belleria.war2victory.imagecache.network.range3000.Protocol3009();
					break;

				case 3010:
					protocol = new com.belleria.war2victory.imagecache.network.range3000.Protocol3010();
					break;

				case 3011:
					protocol = new com.belleria.war2victory.imagecache.network.range3000.Protocol3011();
					break;

				case 3012:
					protocol = new com.belleria.war2victory.imagecache.network.range3000.Protocol3012();
					break;

				case 3013:
					protocol = new Protocol3013();
					break;

				case 3014:
					protocol = new com.belleria.war2victory.imagecache.network.range3000.Protocol3014();
					break;

				case 3015:
					protocol = new com.belleria.war2victory.imagecache.network.range3000.Protocol3015();
					break;

				// The 4000 range covers 4001 to 4003 and 4005 to 4008. Id 4004 has no case and
				// goes to the default branch.
				case 4001:
					protocol = new com.belleria.war2victory.imagecache.network.range4000.Protocol4001();
					break;

				case 4002:
					protocol = new com.belleria.war2victory.imagecache.network.range4000.Protocol4002();
					break;

				case 4003:
					protocol = new com.belleria.war2victory.imagecache.network.range4000.Protocol4003();
					break;

				case 4005:
					protocol = new com.belleria.war2victory.imagecache.network.range4000.Protocol4005();
					break;

				case 4006:
					protocol = new com.belleria.war2victory.imagecache.network.range4000.Protocol4006();
					break;

				case 4007:
					protocol = new com.belleria.war2victory.imagecache.network.range4000.Protocol4007();
					break;

				case 4008:
					protocol = new com.belleria.war2victory.imagecache.network.range4000.Protocol4008();
					break;

				// The 5000 range covers 5001 to 5027, 5030 to 5040 and 5042 to 5058. Ids 5028,
				// 5029 and 5041 have no case and are passed to gameSession.
				case 5001:
					protocol = new com.belleria.war2victory.imagecache.network.range5000.Protocol5001();
					break;

				case 5002:
					protocol = new com.belleria.war2victory.imagecache.network.range5000.Protocol5002();
					break;

				case 5003:
					protocol = new com.belleria.war2victory.imagecache.network.range5000.Protocol5003();
					break;

				case 5004:
					protocol = new com.belleria.war2victory.imagecache.network.range5000.Protocol5004();
					break;

				case 5005:
					protocol = new com.belleria.war2victory.imagecache.network.range5000.Protocol5005();
					break;

				case 5006:
					protocol = new com.belleria.war2victory.imagecache.network.range5000.Protocol5006();
					break;

				case 5007:
					protocol = new com.belleria.war2victory.imagecache.network.range5000.Protocol5007();
					break;

				case 5008:
					protocol = new com.belleria.war2victory.imagecache.network.range5000.Protocol5008();
					break;

				case 5009:
					protocol = new com.belleria.war2victory.imagecache.network.range5000.Protocol5009();
					break;

				case 5010:
					protocol = new com.belleria.war2victory.imagecache.network.range5000.Protocol5010();
					break;

				case 5011:
					protocol = new com.belleria.war2victory.imagecache.network.range5000.Protocol5011();
					break;

				case 5012:
					protocol = new com.belleria.war2victory.imagecache.network.range5000.Protocol5012();
					break;

				case 5013:
					protocol = new com.belleria.war2victory.imagecache.network.range5000.Protocol5013();
					break;

				case 5014:
					protocol = new com.belleria.war2victory.imagecache.network.range5000.Protocol5014();
					break;

				case 5015:
					protocol = new com.belleria.war2victory.imagecache.network.range5000.Protocol5015();
					break;

				case 5016:
					protocol = new com.belleria.war2victory.imagecache.network.range5000.Protocol5016();
					break;

				case 5017:
					protocol = new Protocol5017();
					break;

				case 5018:
					protocol = new Protocol5018();
					break;

				case 5019:
					protocol = new Protocol5019();
					break;

				case 5020:
					protocol = new Protocol5020();
					break;

				case 5021:
					protocol = new Protocol5021();
					break;

				case 5022:
					protocol = new Protocol5022();
					break;

				case 5023:
					protocol = new Protocol5023();
					break;

				case 5024:
					protocol = new Protocol5024();
					break;

				case 5025:
					protocol = new Protocol5025();
					break;

				case 5026:
					protocol = new Protocol5026();
					break;

				case 5027:
					protocol = new Protocol5027();
					break;

				// Example of a gap: createProtocol(5028) finds no case, so it goes to the default
				// branch; with gameSession null it returns null and caches nothing, whereas 5030
				// here returns a handler.
				case 5030:
					protocol = new Protocol5030();
					break;

				case 5031:
					protocol = new Protocol5031();
					break;

				case 5032:
					protocol = new Protocol5032();
					break;

				case 5033:
					protocol = new Protocol5033();
					break;

				case 5034:
					protocol = new Protocol5034();
					break;

				case 5035:
					protocol = new Protocol5035();
					break;

				case 5036:
					protocol = new Protocol5036();
					break;

				case 5037:
					protocol = new Protocol5037();
					break;

				case 5038:
					protocol = new Protocol5038();
					break;

				case 5039:
					protocol = new Protocol5039();
					break;

				case 5040:
					protocol = new Protocol5040();
					break;

				// Case 5042 follows 5040 directly; 5041 is handled only by the default branch.
				case 5042:
					protocol = new Protocol5042();
					break;

				case 5043:
					protocol = new Protocol5043();
					break;

				case 5044:
					protocol = new Protocol5044();
					break;

				case 5045:
					protocol = new Protocol5045();
					break;

				case 5046:
					protocol = new Protocol5046();
					break;

				case 5047:
					protocol = new Protocol5047();
					break;

				case 5048:
					protocol = new Protocol5048();
					break;

				case 5049:
					protocol = new Protocol5049();
					break;

				case 5050:
					protocol = new Protocol5050();
					break;

				case 5051:
					protocol = new Protocol5051();
					break;

				case 5052:
					protocol = new Protocol5052();
					break;

				case 5053:
					protocol = new Protocol5053();
					break;

				case 5054:
					protocol = new Protocol5054();
					break;

				case 5055:
					protocol = new Protocol5055();
					break;

				case 5056:
					protocol = new Protocol5056();
					break;

				case 5057:
					protocol = new Protocol5057();
					break;

				case 5058:
					protocol = new Protocol5058();
					break;

				// The 6000 range is contiguous from 6001 to 6018 with no gaps.
				case 6001:
					protocol = new com.belleria.war2victory.imagecache.network.range6000.Protocol6001();
					break;

				case 6002:
					protocol = new com.belleria.war2victory.imagecache.network.range6000.Protocol6002();
					break;

				case 6003:
					protocol = new com.belleria.war2victory.imagecache.network.range6000.Protocol6003();
					break;

				case 6004:
					protocol = new com.belleria.war2victory.imagecache.network.range6000.Protocol6004();
					break;

				case 6005:
					protocol = new com.belleria.war2victory.imagecache.network.range6000.Protocol6005();
					break;

				case 6006:
					protocol = new com.belleria.war2victory.imagecache.network.range6000.Protocol6006();
					break;

				case 6007:
					protocol = new com.belleria.war2victory.imagecache.network.range6000.Protocol6007();
					break;

				case 6008:
					protocol = new com.belleria.war2victory.imagecache.network.range6000.Protocol6008();
					break;

				case 6009:
					protocol = new com.belleria.war2victory.imagecache.network.range6000.Protocol6009();
					break;

				case 6010:
					protocol = new com.belleria.war2victory.imagecache.network.range6000.Protocol6010();
					break;

				case 6011:
					protocol = new com.belleria.war2victory.imagecache.network.range6000.Protocol6011();
					break;

				case 6012:
					protocol = new com.belleria.war2victory.imagecache.network.range6000.Protocol6012();
					break;

				case 6013:
					protocol = new com.belleria.war2victory.imagecache.network.range6000.Protocol6013();
					break;

				case 6014:
					protocol = new com.belleria.war2victory.imagecache.network.range6000.Protocol6014();
					break;

				case 6015:
					protocol = new com.belleria.war2victory.imagecache.network.range6000.Protocol6015();
					break;

				case 6016:
					protocol = new com.belleria.war2victory.imagecache.network.range6000.Protocol6016();
					break;

				case 6017:
					protocol = new com.belleria.war2victory.imagecache.network.range6000.Protocol6017();
					break;

				case 6018:
					protocol = new com.belleria.war2victory.imagecache.network.range6000.Protocol6018();
					break;

				// The 7000 range has only 7001, 7003, 7004, 7007, 7008 and 7009. Ids 7002, 7005
				// and 7006 have no case and go to the default branch.
				case 7001:
					protocol = new com.belleria.war2victory.imagecache.network.range7000.Protocol7001();
					break;

				case 7003:
					protocol = new com.belleria.war2victory.imagecache.network.range7000.Protocol7003();
					break;

				case 7004:
					protocol = new com.belleria.war2victory.imagecache.network.range7000.Protocol7004();
					break;

				case 7007:
					protocol = new com.belleria.war2victory.imagecache.network.range7000.Protocol7007();
					break;

				case 7008:
					protocol = new com.belleria.war2victory.imagecache.network.range7000.Protocol7008();
					break;

				case 7009:
					protocol = new com.belleria.war2victory.imagecache.network.range7000.Protocol7009();
					break;

				// The 8000 range covers 8001, 8003, 8005, 8007 and then 8009 to 8023. The even ids
				// 8002, 8004, 8006 and 8008 have no case and go to the default branch.
				case 8001:
					protocol = new com.belleria.war2victory.imagecache.network.range8000.Protocol8001();
					break;

				case 8003:
					protocol = new com.belleria.war2victory.imagecache.network.range8000.Protocol8003();
					break;

				case 8005:
					protocol = new com.belleria.war2victory.imagecache.network.range8000.Protocol8005();
					break;

				case 8007:
					protocol = new com.belleria.war2victory.imagecache.network.range8000.Protocol8007();
					break;

				case 8009:
					protocol = new com.belleria.war2victory.imagecache.network.range8000.Protocol8009();
					break;

				case 8010:
					protocol = new com.belleria.war2victory.imagecache.network.range8000.Protocol8010();
					break;

				case 8011:
					protocol = new com.belleria.war2victory.imagecache.network.range8000.Protocol8011();
					break;

				case 8012:
					protocol = new com.belleria.war2victory.imagecache.network.range8000.Protocol8012();
					break;

				case 8013:
					protocol = new com.belleria.war2victory.imagecache.network.range8000.Protocol8013();
					break;

				case 8014:
					protocol = new com.belleria.war2victory.imagecache.network.range8000.Protocol8014();
					break;

				case 8015:
					protocol = new com.belleria.war2victory.imagecache.network.range8000.Protocol8015();
					break;

				case 8016:
					protocol = new com.belleria.war2victory.imagecache.network.range8000.Protocol8016();
					break;

				case 8017:
					protocol = new com.belleria.war2victory.imagecache.network.range8000.Protocol8017();
					break;

				case 8018:
					protocol = new com.belleria.war2victory.imagecache.network.range8000.Protocol8018();
					break;

				case 8019:
					protocol = new com.belleria.war2victory.imagecache.network.range8000.Protocol8019();
					break;

				// Id 8020 is bound to a class not named after its number; as with the other named
				// classes, this case is the only place the binding exists.
				case 8020:
					protocol = new com.belleria.war2victory.imagecache.network.range8000.ArmyConfig();
					break;

				case 8021:
					protocol = new com.belleria.war2victory.imagecache.network.range8000.Protocol8021();
					break;

				case 8022:
					protocol = new com.belleria.war2victory.imagecache.network.range8000.Protocol8022();
					break;

				case 8023:
					protocol = new Protocol8023();
					break;

				// The 9000 range is contiguous from 9001 to 9008.
				case 9001:
					protocol = new com.belleria.war2victory.imagecache.network.range9000.Protocol9001();
					break;

				case 9002:
					protocol = new com.belleria.war2victory.imagecache.network.range9000.Protocol9002();
					break;

				case 9003:
					protocol = new com.belleria.war2victory.imagecache.network.range9000.Protocol9003();
					break;

				case 9004:
					protocol = new com.belleria.war2victory.imagecache.network.range9000.Protocol9004();
					break;

				case 9005:
					protocol = new com.belleria.war2victory.imagecache.network.range9000.Protocol9005();
					break;

				case 9006:
					protocol = new com.belleria.war2victory.imagecache.network.range9000.Protocol9006();
					break;

				case 9007:
					protocol = new com.belleria.war2victory.imagecache.network.range9000.Protocol9007();
					break;

				case 9008:
					protocol = new com.belleria.war2victory.imagecache.network.range9000.Protocol9008();
					break;

				// The 10000 range covers 10001 to 10006 and 10008. Id 10007 has no case and goes
				// to the default branch.
				case 10001:
					protocol = new com.belleria.war2victory.imagecache.network.range10000.Protocol10001();
					break;

				case 10002:
					protocol = new com.belleria.war2victory.imagecache.network.range10000.Protocol10002();
					break;

				case 10003:
					protocol = new com.belleria.war2victory.imagecache.network.range10000.Protocol10003();
					break;

				case 10004:
					protocol = new com.belleria.war2victory.imagecache.network.range10000.Protocol10004();
					break;

				case 10005:
					protocol = new com.belleria.war2victory.imagecache.network.range10000.Protocol10005();
					break;

				case 10006:
					protocol = new com.belleria.war2victory.imagecache.network.range10000.Protocol10006();
					break;

				case 10008:
					protocol = new com.belleria.war2victory.imagecache.network.range10000.Protocol10008();
					break;

				// The 11000 range covers 11001 to 11004, 11007 to 11025, 11027, 11029 to 11032,
				// 11034 to 11036 and 11038 to 11048. Ids 11005, 11006, 11026, 11028, 11033 and
				// 11037 have no case and go to gameSession.
				case 11001:
					protocol = new com.belleria.war2victory.imagecache.network.range11000.Protocol11001();
					break;

				case 11002:
					protocol = new com.belleria.war2victory.imagecache.network.range11000.Protocol11002();
					break;

				case 11003:
					protocol = new com.belleria.war2victory.imagecache.network.range11000.Protocol11003();
					break;

				case 11004:
					protocol = new com.belleria.war2victory.imagecache.network.range11000.Protocol11004();
					break;

				case 11007:
					protocol = new com.belleria.war2victory.imagecache.network.range11000.Protocol11007();
					break;

				case 11008:
					protocol = new com.belleria.war2victory.imagecache.network.range11000.Protocol11008();
					break;

				case 11009:
					protocol = new com.belleria.war2victory.imagecache.network.range11000.Protocol11009();
					break;

				case 11010:
					protocol = new com.belleria.war2victory.imagecache.network.range11000.Protocol11010();
					break;

				case 11011:
					protocol = new com.belleria.war2victory.imagecache.network.range11000.Protocol11011();
					break;

				case 11012:
					protocol = new com.belleria.war2victory.imagecache.network.range11000.Protocol11012();
					break;

				case 11013:
					protocol = new com.belleria.war2victory.imagecache.network.range11000.Protocol11013();
					break;

				case 11014:
					protocol = new com.belleria.war2victory.imagecache.network.range11000.Protocol11014();
					break;

				case 11015:
					protocol = new com.belleria.war2victory.imagecache.network.range11000.Protocol11015();
					break;

				case 11016:
					protocol = new com.belleria.war2victory.imagecache.network.range11000.Protocol11016();
					break;

				case 11017:
					protocol = new com.belleria.war2victory.imagecache.network.range11000.Protocol11017();
					break;

				case 11018:
					protocol = new com.belleria.war2victory.imagecache.network.range11000.Protocol11018();
					break;

				case 11019:
					protocol = new com.belleria.war2victory.imagecache.network.range11000.Protocol11019();
					break;

				case 11020:
					protocol = new com.belleria.war2victory.imagecache.network.range11000.Protocol11020();
					break;

				case 11021:
					protocol = new com.belleria.war2victory.imagecache.network.range11000.Protocol11021();
					break;

				case 11022:
					protocol = new com.belleria.war2victory.imagecache.network.range11000.Protocol11022();
					break;

				case 11023:
					protocol = new com.belleria.war2victory.imagecache.network.range11000.Protocol11023();
					break;

				case 11024:
					protocol = new com.belleria.war2victory.imagecache.network.range11000.Protocol11024();
					break;

				case 11025:
					protocol = new com.belleria.war2victory.imagecache.network.range11000.Protocol11025();
					break;

				case 11027:
					protocol = new com.belleria.war2victory.imagecache.network.range11000.Protocol11027();
					break;

				case 11029:
					protocol = new com.belleria.war2victory.imagecache.network.range11000.Protocol11029();
					break;

				case 11030:
					protocol = new com.belleria.war2victory.imagecache.network.range11000.Protocol11030();
					break;

				case 11031:
					protocol = new com.belleria.war2victory.imagecache.network.range11000.Protocol11031();
					break;

				case 11032:
					protocol = new com.belleria.war2victory.imagecache.network.range11000.Protocol11032();
					break;

				case 11034:
					protocol = new com.belleria.war2victory.imagecache.network.range11000.Protocol11034();
					break;

				case 11035:
					protocol = new com.belleria.war2victory.imagecache.network.range11000.Protocol11035();
					break;

				case 11036:
					protocol = new com.belleria.war2victory.imagecache.network.range11000.Protocol11036();
					break;

				case 11038:
					protocol = new com.belleria.war2victory.imagecache.network.range11000.Protocol11038();
					break;

				case 11039:
					protocol = new com.belleria.war2victory.imagecache.network.range11000.Protocol11039();
					break;

				// 11040 is the only case in the 11000 range that uses the imported class name; the
				// others are fully qualified, and both forms build and cache the same way.
				case 11040:
					protocol = new Protocol11040();
					break;

				case 11041:
					protocol = new com.belleria.war2victory.imagecache.network.range11000.Protocol11041();
					break;

				case 11042:
					protocol = new com.belleria.war2victory.imagecache.network.range11000.Protocol11042();
					break;

				case 11043:
					protocol = new com.belleria.war2victory.imagecache.network.range11000.Protocol11043();
					break;

				case 11044:
					protocol = new com.belleria.war2victory.imagecache.network.range11000.Protocol11044();
					break;

				case 11045:
					protocol = new com.belleria.war2victory.imagecache.network.range11000.Protocol11045();
					break;

				case 11046:
					protocol = new com.belleria.war2victory.imagecache.network.range11000.Protocol11046();
					break;

				case 11047:
					protocol = new com.belleria.war2victory.imagecache.network.range11000.Protocol11047();
					break;

				case 11048:
					protocol = new com.belleria.war2victory.imagecache.network.range11000.Protocol11048();
					break;

				// The 12000 range is contiguous from 12001 to 12012, followed by the single
				// outlier 12045. Every id from 12013 to 12044 goes to the default branch.
				case 12001:
					protocol = new com.belleria.war2victory.imagecache.network.range12000.Protocol12001();
					break;

				case 12002:
					protocol = new com.belleria.war2victory.imagecache.network.range12000.Protocol12002();
					break;

				case 12003:
					protocol = new com.belleria.war2victory.imagecache.network.range12000.Protocol12003();
					break;

				case 12004:
					protocol = new com.belleria.war2victory.imagecache.network.range12000.Protocol12004();
					break;

				case 12005:
					protocol = new com.belleria.war2victory.imagecache.network.range12000.Protocol12005();
					break;

				case 12006:
					protocol = new com.belleria.war2victory.imagecache.network.range12000.Protocol12006();
					break;

				case 12007:
					protocol = new com.belleria.war2victory.imagecache.network.range12000.Protocol12007();
					break;

				case 12008:
					protocol = new com.belleria.war2victory.imagecache.network.range12000.Protocol12008();
					break;

				case 12009:
					protocol = new com.belleria.war2victory.imagecache.network.range12000.Protocol12009();
					break;

				case 12010:
					protocol = new com.belleria.war2victory.imagecache.network.range12000.Protocol12010();
					break;

				case 12011:
					protocol = new com.belleria.war2victory.imagecache.network.range12000.Protocol12011();
					break;

				case 12012:
					protocol = new com.belleria.war2victory.imagecache.network.range12000.Protocol12012();
					break;

				// 12045 is the only 12000-range case above 12012, so the ids between them are
				// resolved by gameSession, if it is set.
				case 12045:
					protocol = new com.belleria.war2victory.imagecache.network.range12000.Protocol12045();
					break;

				// The 13000 range has only 13001 and 13002.
				case 13001:
					protocol = new com.belleria.war2victory.imagecache.network.range13000.Protocol13001();
					break;

				case 13002:
					protocol = new com.belleria.war2victory.imagecache.network.range13000.Protocol13002();
					break;

				// The 14000 range is contiguous from 14001 to 14043, the longest run without a gap
				// in this switch.
				case 14001:
					protocol = new com.belleria.war2victory.imagecache.network.range14000.Protocol14001();
					break;

				case 14002:
					protocol = new com.belleria.war2victory.imagecache.network.range14000.Protocol14002();
					break;

				case 14003:
					protocol = new com.belleria.war2victory.imagecache.network.range14000.Protocol14003();
					break;

				case 14004:
					protocol = new com.belleria.war2victory.imagecache.network.range14000.Protocol14004();
					break;

				case 14005:
					protocol = new com.belleria.war2victory.imagecache.network.range14000.Protocol14005();
					break;

				case 14006:
					protocol = new com.belleria.war2victory.imagecache.network.range14000.Protocol14006();
					break;

				case 14007:
					protocol = new com.belleria.war2victory.imagecache.network.range14000.Protocol14007();
					break;

				case 14008:
					protocol = new com.belleria.war2victory.imagecache.network.range14000.Protocol14008();
					break;

				case 14009:
					protocol = new com.belleria.war2victory.imagecache.network.range14000.Protocol14009();
					break;

				case 14010:
					protocol = new com.belleria.war2victory.imagecache.network.range14000.Protocol14010();
					break;

				case 14011:
					protocol = new com.belleria.war2victory.imagecache.network.range14000.Protocol14011();
					break;

				case 14012:
					protocol = new com.belleria.war2victory.imagecache.network.range14000.Protocol14012();
					break;

				case 14013:
					protocol = new com.belleria.war2victory.imagecache.network.range14000.Protocol14013();
					break;

				case 14014:
					protocol = new com.belleria.war2victory.imagecache.network.range14000.Protocol14014();
					break;

				case 14015:
					protocol = new com.belleria.war2victory.imagecache.network.range14000.Protocol14015();
					break;

				case 14016:
					protocol = new com.belleria.war2victory.imagecache.network.range14000.Protocol14016();
					break;

				case 14017:
					protocol = new com.belleria.war2victory.imagecache.network.range14000.Protocol14017();
					break;

				case 14018:
					protocol = new com.belleria.war2victory.imagecache.network.range14000.Protocol14018();
					break;

				case 14019:
					protocol = new com.belleria.war2victory.imagecache.network.range14000.Protocol14019();
					break;

				case 14020:
					protocol = new com.belleria.war2victory.imagecache.network.range14000.Protocol14020();
					break;

				case 14021:
					protocol = new com.belleria.war2victory.imagecache.network.range14000.Protocol14021();
					break;

				case 14022:
					protocol = new com.belleria.war2victory.imagecache.network.range14000.Protocol14022();
					break;

				case 14023:
					protocol = new com.belleria.war2victory.imagecache.network.range14000.Protocol14023();
					break;

				case 14024:
					protocol = new com.belleria.war2victory.imagecache.network.range14000.Protocol14024();
					break;

				case 14025:
					protocol = new com.belleria.war2victory.imagecache.network.range14000.Protocol14025();
					break;

				case 14026:
					protocol = new com.belleria.war2victory.imagecache.network.range14000.Protocol14026();
					break;

				case 14027:
					protocol = new com.belleria.war2victory.imagecache.network.range14000.Protocol14027();
					break;

				case 14028:
					protocol = new com.belleria.war2victory.imagecache.network.range14000.Protocol14028();
					break;

				case 14029:
					protocol = new com.belleria.war2victory.imagecache.network.range14000.Protocol14029();
					break;

				case 14030:
					protocol = new com.belleria.war2victory.imagecache.network.range14000.Protocol14030();
					break;

				case 14031:
					protocol = new com.belleria.war2victory.imagecache.network.range14000.Protocol14031();
					break;

				case 14032:
					protocol = new com.belleria.war2victory.imagecache.network.range14000.Protocol14032();
					break;

				case 14033:
					protocol = new com.belleria.war2victory.imagecache.network.range14000.Protocol14033();
					break;

				case 14034:
					protocol = new com.belleria.war2victory.imagecache.network.range14000.Protocol14034();
					break;

				case 14035:
					protocol = new Protocol14035();
					break;

				case 14036:
					protocol = new com.belleria.war2victory.imagecache.network.range14000.Protocol14036();
					break;

				case 14037:
					protocol = new com.belleria.war2victory.imagecache.network.range14000.Protocol14037();
					break;

				case 14038:
					protocol = new com.belleria.war2victory.imagecache.network.range14000.Protocol14038();
					break;

				case 14039:
					protocol = new com.belleria.war2victory.imagecache.network.range14000.Protocol14039();
					break;

				case 14040:
					protocol = new com.belleria.war2victory.imagecache.network.range14000.Protocol14040();
					break;

				case 14041:
					protocol = new com.belleria.war2victory.imagecache.network.range14000.Protocol14041();
					break;

				case 14042:
					protocol = new com.belleria.war2victory.imagecache.network.range14000.Protocol14042();
					break;

				case 14043:
					protocol = new com.belleria.war2victory.imagecache.network.range14000.Protocol14043();
					break;

				// The 15000 range covers 15001 to 15004 and 15006 to 15017. Id 15005 has no case
				// and goes to the default branch.
				case 15001:
					protocol = new com.belleria.war2victory.imagecache.network.range15000.Protocol15001();
					break;

				case 15002:
					protocol = new com.belleria.war2victory.imagecache.network.range15000.Protocol15002();
					break;

				case 15003:
					protocol = new com.belleria.war2victory.imagecache.network.range15000.Protocol15003();
					break;

				case 15004:
					protocol = new com.belleria.war2victory.imagecache.network.range15000.Protocol15004();
					break;

				case 15006:
					protocol = new com.belleria.war2victory.imagecache.network.range15000.Protocol15006();
					break;

				case 15007:
					protocol = new com.belleria.war2victory.imagecache.network.range15000.Protocol15007();
					break;

				// Ids 15008 and 15015 are bound to classes not named after their numbers; these
				// cases are the only link between the ids and those classes.
				case 15008:
					protocol = new com.belleria.war2victory.imagecache.network.range15000.MapInfo();
					break;

				case 15009:
					protocol = new com.belleria.war2victory.imagecache.network.range15000.Protocol15009();
					break;

				case 15010:
					protocol = new com.belleria.war2victory.imagecache.network.range15000.Protocol15010();
					break;

				case 15011:
					protocol = new com.belleria.war2victory.imagecache.network.range15000.Protocol15011();
					break;

				case 15012:
					protocol = new com.belleria.war2victory.imagecache.network.range15000.Protocol15012();
					break;

				case 15013:
					protocol = new com.belleria.war2victory.imagecache.network.range15000.Protocol15013();
					break;

				case 15014:
					protocol = new com.belleria.war2victory.imagecache.network.range15000.Protocol15014();
					break;

				case 15015:
					protocol = new com.belleria.war2victory.imagecache.network.range15000.MarchGroup();
					break;

				case 15016:
					protocol = new com.belleria.war2victory.imagecache.network.range15000.Protocol15016();
					break;

				case 15017:
					protocol = new com.belleria.war2victory.imagecache.network.range15000.Protocol15017();
					break;

				// The 16000 range is contiguous from 16001 to 16008.
				case 16001:
					protocol = new com.belleria.war2victory.imagecache.network.range16000.Protocol16001();
					break;

				case 16002:
					protocol = new com.belleria.war2victory.imagecache.network.range16000.Protocol16002();
					break;

				case 16003:
					protocol = new com.belleria.war2victory.imagecache.network.range16000.Protocol16003();
					break;

				case 16004:
					protocol = new com.belleria.war2victory.imagecache.network.range16000.Protocol16004();
					break;

				case 16005:
					protocol = new com.belleria.war2victory.imagecache.network.range16000.Protocol16005();
					break;

				case 16006:
					protocol = new com.belleria.war2victory.imagecache.network.range16000.Protocol16006();
					break;

				case 16007:
					protocol = new com.belleria.war2victory.imagecache.network.range16000.Protocol16007();
					break;

				case 16008:
					protocol = new com.belleria.war2victory.imagecache.network.range16000.Protocol16008();
					break;

				// The 17000 range covers 17001 to 17007 and 17009 to 17013. Id 17008 has no case
				// and goes to the default branch.
				case 17001:
					protocol = new com.belleria.war2victory.imagecache.network.range17000.Protocol17001();
					break;

				case 17002:
					protocol = new com.belleria.war2victory.imagecache.network.range17000.Protocol17002();
					break;

				case 17003:
					protocol = new com.belleria.war2victory.imagecache.network.range17000.Protocol17003();
					break;

				case 17004:
					protocol = new com.belleria.war2victory.imagecache.network.range17000.Protocol17004();
					break;

				case 17005:
					protocol = new com.belleria.war2victory.imagecache.network.range17000.Protocol17005();
					break;

				case 17006:
					protocol = new com.belleria.war2victory.imagecache.network.range17000.Protocol17006();
					break;

				case 17007:
					protocol = new com.belleria.war2victory.imagecache.network.range17000.Protocol17007();
					break;

				case 17009:
					protocol = new com.belleria.war2victory.imagecache.network.range17000.Protocol17009();
					break;

				case 17010:
					protocol = new com.belleria.war2victory.imagecache.network.range17000.Protocol17010();
					break;

				case 17011:
					protocol = new com.belleria.war2victory.imagecache.network.range17000.Protocol17011();
					break;

				case 17012:
					protocol = new com.belleria.war2victory.imagecache.network.range17000.Protocol17012();
					break;

				case 17013:
					protocol = new com.belleria.war2victory.imagecache.network.range17000.Protocol17013();
					break;

				// The 18000 range is contiguous from 18001 to 18014.
				case 18001:
					protocol = new com.belleria.war2victory.imagecache.network.range18000.Protocol18001();
					break;

				case 18002:
					protocol = new com.belleria.war2victory.imagecache.network.range18000.Protocol18002();
					break;

				case 18003:
					protocol = new com.belleria.war2victory.imagecache.network.range18000.Protocol18003();
					break;

				case 18004:
					protocol = new com.belleria.war2victory.imagecache.network.range18000.Protocol18004();
					break;

				case 18005:
					protocol = new com.belleria.war2victory.imagecache.network.range18000.Protocol18005();
					break;

				case 18006:
					protocol = new com.belleria.war2victory.imagecache.network.range18000.Protocol18006();
					break;

				case 18007:
					protocol = new com.belleria.war2victory.imagecache.network.range18000.Protocol18007();
					break;

				case 18008:
					protocol = new com.belleria.war2victory.imagecache.network.range18000.Protocol18008();
					break;

				case 18009:
					protocol = new com.belleria.war2victory.imagecache.network.range18000.Protocol18009();
					break;

				case 18010:
					protocol = new com.belleria.war2victory.imagecache.network.range18000.Protocol18010();
					break;

				case 18011:
					protocol = new com.belleria.war2victory.imagecache.network.range18000.Protocol18011();
					break;

				case 18012:
					protocol = new com.belleria.war2victory.imagecache.network.range18000.Protocol18012();
					break;

				case 18013:
					protocol = new com.belleria.war2victory.imagecache.network.range18000.Protocol18013();
					break;

				case 18014:
					protocol = new com.belleria.war2victory.imagecache.network.range18000.Protocol18014();
					break;

				// The 19000 range has a case for every id from 19001 to 19012.
				case 19001:
					protocol = new com.belleria.war2victory.imagecache.network.range19000.Protocol19001();
					break;

				case 19002:
					protocol = new com.belleria.war2victory.imagecache.network.range19000.Protocol19002();
					break;

				case 19003:
					protocol = new com.belleria.war2victory.imagecache.network.range19000.Protocol19003();
					break;

				case 19004:
					protocol = new com.belleria.war2victory.imagecache.network.range19000.Protocol19004();
					break;

				case 19005:
					protocol = new com.belleria.war2victory.imagecache.network.range19000.Protocol19005();
					break;

				case 19006:
					protocol = new com.belleria.war2victory.imagecache.network.range19000.Protocol19006();
					break;

				case 19007:
					protocol = new com.belleria.war2victory.imagecache.network.range19000.Protocol19007();
					break;

				case 19008:
					protocol = new com.belleria.war2victory.imagecache.network.range19000.Protocol19008();
					break;

				case 19009:
					protocol = new com.belleria.war2victory.imagecache.network.range19000.Protocol19009();
					break;

				case 19010:
					protocol = new com.belleria.war2victory.imagecache.network.range20000.Protocol19010();
					break;

				case 19011:
					protocol = new com.belleria.war2victory.imagecache.network.range19000.Protocol19011();
					break;

				case 19012:
					protocol = new com.belleria.war2victory.imagecache.network.range19000.Protocol19012();
					break;

				// The 20000 range covers 20001 to 20006 and 20008 to 20015. Id 20007 has no case
				// and goes to the default branch.
				case 20001:
					protocol = new com.belleria.war2victory.imagecache.network.range20000.Protocol20001();
					break;

				case 20002:
					protocol = new com.belleria.war2victory.imagecache.network.range20000.Protocol20002();
					break;

				case 20003:
					protocol = new com.belleria.war2victory.imagecache.network.range20000.Protocol20003();
					break;

				case 20004:
					protocol = new com.belleria.war2victory.imagecache.network.range20000.Protocol20004();
					break;

				case 20005:
					protocol = new com.belleria.war2victory.imagecache.network.range20000.Protocol20005();
					break;

				case 20006:
					protocol = new com.belleria.war2victory.imagecache.network.range20000.Protocol20006();
					break;

				case 20008:
					protocol = new com.belleria.war2victory.imagecache.network.range20000.Protocol20008();
					break;

				case 20009:
					protocol = new com.belleria.war2victory.imagecache.network.range20000.Protocol20009();
					break;

				case 20010:
					protocol = new com.belleria.war2victory.imagecache.network.range20000.Protocol20010();
					break;

				case 20011:
					protocol = new com.belleria.war2victory.imagecache.network.range20000.Protocol20011();
					break;

				case 20012:
					protocol = new com.belleria.war2victory.imagecache.network.range20000.Protocol20012();
					break;

				case 20013:
					protocol = new com.belleria.war2victory.imagecache.network.range20000.Protocol20013();
					break;

				case 20014:
					protocol = new com.belleria.war2victory.imagecache.network.range20000.Protocol20014();
					break;

				case 20015:
					protocol = new com.belleria.war2victory.imagecache.network.range20000.Protocol20015();
					break;

				// The 21000 range is contiguous from 21001 to 21004.
				case 21001:
					protocol = new com.belleria.war2victory.imagecache.network.range21000.Protocol21001();
					break;

				case 21002:
					protocol = new com.belleria.war2victory.imagecache.network.range21000.Protocol21002();
					break;

				case 21003:
					protocol = new com.belleria.war2victory.imagecache.network.range21000.Protocol21003();
					break;

				case 21004:
					protocol = new com.belleria.war2victory.imagecache.network.range21000.Protocol21004();
					break;

				// The 22000 range is contiguous from 22001 to 22028.
				case 22001:
					protocol = new com.belleria.war2victory.imagecache.network.range22000.Protocol22001();
					break;

				case 22002:
					protocol = new com.belleria.war2victory.imagecache.network.range22000.Protocol22002();
					break;

				case 22003:
					protocol = new com.belleria.war2victory.imagecache.network.range22000.Protocol22003();
					break;

				case 22004:
					protocol = new com.belleria.war2victory.imagecache.network.range22000.Protocol22004();
					break;

				case 22005:
					protocol = new com.belleria.war2victory.imagecache.network.range22000.Protocol22005();
					break;

				case 22006:
					protocol = new com.belleria.war2victory.imagecache.network.range22000.Protocol22006();
					break;

				case 22007:
					protocol = new com.belleria.war2victory.imagecache.network.range22000.Protocol22007();
					break;

				case 22008:
					protocol = new com.belleria.war2victory.imagecache.network.range22000.Protocol22008();
					break;

				case 22009:
					protocol = new com.belleria.war2victory.imagecache.network.range22000.Protocol22009();
					break;

				case 22010:
					protocol = new com.belleria.war2victory.imagecache.network.range22000.Protocol22010();
					break;

				case 22011:
					protocol = new com.belleria.war2victory.imagecache.network.range22000.Protocol22011();
					break;

				case 22012:
					protocol = new com.belleria.war2victory.imagecache.network.range22000.Protocol22012();
					break;

				case 22013:
					protocol = new com.belleria.war2victory.imagecache.network.range22000.Protocol22013();
					break;

				case 22014:
					protocol = new com.belleria.war2victory.imagecache.network.range22000.Protocol22014();
					break;

				case 22015:
					protocol = new com.belleria.war2victory.imagecache.network.range22000.Protocol22015();
					break;

				case 22016:
					protocol = new com.belleria.war2victory.imagecache.network.range22000.Protocol22016();
					break;

				case 22017:
					protocol = new com.belleria.war2victory.imagecache.network.range22000.Protocol22017();
					break;

				case 22018:
					protocol = new com.belleria.war2victory.imagecache.network.range22000.Protocol22018();
					break;

				case 22019:
					protocol = new com.belleria.war2victory.imagecache.network.range22000.Protocol22019();
					break;

				case 22020:
					protocol = new com.belleria.war2victory.imagecache.network.range22000.Protocol22020();
					break;

				case 22021:
					protocol = new com.belleria.war2victory.imagecache.network.range22000.Protocol22021();
					break;

				case 22022:
					protocol = new com.belleria.war2victory.imagecache.network.range22000.Protocol22022();
					break;

				case 22023:
					protocol = new com.belleria.war2victory.imagecache.network.range22000.Protocol22023();
					break;

				case 22024:
					protocol = new com.belleria.war2victory.imagecache.network.range22000.Protocol22024();
					break;

				case 22025:
					protocol = new com.belleria.war2victory.imagecache.network.range22000.Protocol22025();
					break;

				case 22026:
					protocol = new com.belleria.war2victory.imagecache.network.range22000.Protocol22026();
					break;

				case 22027:
					protocol = new com.belleria.war2victory.imagecache.network.range22000.Protocol22027();
					break;

				case 22028:
					protocol = new com.belleria.war2victory.imagecache.network.range22000.Protocol22028();
					break;

				// The 23000 range is contiguous from 23001 to 23005.
				case 23001:
					protocol = new com.belleria.war2victory.imagecache.network.range23000.Protocol23001();
					break;

				case 23002:
					protocol = new com.belleria.war2victory.imagecache.network.range23000.Protocol23002();
					break;

				case 23003:
					protocol = new com.belleria.war2victory.imagecache.network.range23000.Protocol23003();
					break;

				case 23004:
					protocol = new com.belleria.war2victory.imagecache.network.range23000.Protocol23004();
					break;

				case 23005:
					protocol = new com.belleria.war2victory.imagecache.network.range23000.Protocol23005();
					break;

				// The 24000 range covers 24001, 24002, 24004 to 24013 and 24015. Ids 24003 and
				// 24014 have no case and go to the default branch.
				case 24001:
					protocol = new com.belleria.war2victory.imagecache.network.range24000.Protocol24001();
					break;

				case 24002:
					protocol = new com.belleria.war2victory.imagecache.network.range24000.Protocol24002();
					break;

				case 24004:
					protocol = new com.belleria.war2victory.imagecache.network.range24000.Protocol24004();
					break;

				case 24005:
					protocol = new com.belleria.war2victory.imagecache.network.range24000.Protocol24005();
					break;

				case 24006:
					protocol = new com.belleria.war2victory.imagecache.network.range24000.Protocol24006();
					break;

				case 24007:
					protocol = new com.belleria.war2victory.imagecache.network.range24000.Protocol24007();
					break;

				case 24008:
					protocol = new com.belleria.war2victory.imagecache.network.range24000.Protocol24008();
					break;

				case 24009:
					protocol = new com.belleria.war2victory.imagecache.network.range24000.Protocol24009();
					break;

				case 24010:
					protocol = new com.belleria.war2victory.imagecache.network.range24000.Protocol24010();
					break;

				case 24011:
					protocol = new com.belleria.war2victory.imagecache.network.range24000.Protocol24011();
					break;

				case 24012:
					protocol = new com.belleria.war2victory.imagecache.network.range24000.Protocol24012();
					break;

				case 24013:
					protocol = new com.belleria.war2victory.imagecache.network.range24000.Protocol24013();
					break;

				case 24015:
					protocol = new com.belleria.war2victory.imagecache.network.range24000.Protocol24015();
					break;

				// No case exists for any 25000 id, so the whole range, along with anything above
				// 26009, goes to the default branch. The 26000 range is contiguous from 26001 to
				// 26009.
				case 26001:
					protocol = new com.belleria.war2victory.imagecache.network.range26000.Protocol26001();
					break;

				case 26002:
					protocol = new com.belleria.war2victory.imagecache.network.range26000.Protocol26002();
					break;

				case 26003:
					protocol = new com.belleria.war2victory.imagecache.network.range26000.Protocol26003();
					break;

				case 26004:
					protocol = new com.belleria.war2victory.imagecache.network.range26000.Protocol26004();
					break;

				case 26005:
					protocol = new com.belleria.war2victory.imagecache.network.range26000.Protocol26005();
					break;

				case 26006:
					protocol = new com.belleria.war2victory.imagecache.network.range26000.Protocol26006();
					break;

				case 26007:
					protocol = new com.belleria.war2victory.imagecache.network.range26000.Protocol26007();
					break;

				case 26008:
					protocol = new com.belleria.war2victory.imagecache.network.range26000.Protocol26008();
					break;

				case 26009:
					protocol = new com.belleria.war2victory.imagecache.network.range26000.Protocol26009();
					break;
				// Any id not matched above, including the gaps listed per range, is handed to the
				// inherited gameSession, so ids can be added from that object without editing this
				// switch.
				default:
					// With no gameSession the result stays null. The same happens if gameSession
					// returns null, and in both cases the caller gets null back.
					if (super.gameSession != null) {
						protocol = super.gameSession.createProtocol(protocolType);
					}
					break;
			}

			// Only non-null results are cached. An unknown id therefore misses the cache and
			// reaches the switch again on every call, and gameSession is asked again each time
			// until it returns a handler. A handler it does return is cached, so it is asked only
			// once for that id.
			if (protocol != null) {
				protocols.put(protocolType, protocol);
			}
		}
		// Returns either the cached or newly built handler, or null when neither the switch nor
		// gameSession produced one; callers have to handle null.
		return protocol;

	}

	/**
	 * Called with an incoming message's id, header and payload. buildPacket combines them into one
	 * buffer, whose bytes the connection then verifies. When verification passes, this method
	 * takes no further action with the packet.
	 */
	@Override
	protected final void onPacketReceived(int protocolType, int header, PacketBuffer packet) {
		// buildPacket is inherited; its result is only used here to produce the byte array passed
		// to verify.
		PacketBuffer handlePacket = buildPacket(protocolType, header, packet);

		// 校验未通过时重建连接并通知断开
		if (!connection.verify(handlePacket.toByteArray())) {
			// The static reconnectDisabled flag lets the activity suppress the recovery below;
			// when it is true, a failed check is ignored here and nothing is reconnected or
			// reported.
			if (!com.belleria.war2victory.activity.GameActivity.reconnectDisabled) {
				// reconnect acts only on a connection in the CONNECTED state. In that case it
				// replaces the field, so the onDisconnected call that follows receives the new
				// type-2 connection, not the one that delivered the bad data. If the connection
				// was not connected, reconnect leaves it as it is.
				reconnect();
				// Called after reconnect so that the listener hears about the disconnect even
				// though the old connection was retagged -1. The new connection passed here has
				// type 2, so the listener's onDisconnected runs.
				onDisconnected(connection);
			}
		}
	}

	/**
	 * Must be called before connect, or at least before the first type-2 onConnected,
	 * onConnectionError or onDisconnected callback, because those dereference the listener with no
	 * null check. A later call simply replaces the earlier listener.
	 */
	public final void setListener(com.belleria.war2victory.imagecache.network.GameListener listener) {
		this.listener = listener;
	}

	/**
	 * Runs when a connection reports that it has connected.
	 */
	@Override
	public final void onConnected(Connection connection) {
		// The superclass is notified for every connection, whatever its type; only the listener
		// call below is filtered.
		super.onConnected(connection);
		// Only the current connection type, 2, reaches the listener. A connection that reconnect
		// has retagged -1 is kept out of it.
		if (connection.getType() == 2) {
			listener.onConnected();
		}
	}

	/**
	 * Gate for raw incoming bytes from a connection.
	 */
	@Override
	public final void onDataReceived(Connection connection, byte[] buffer, int size) {
		// Data from a connection not tagged 2, such as one retired by reconnect, is dropped here
		// before the superclass sees it. That keeps it out of the inherited buffer that reconnect
		// resets.
		if (connection.getType() == 2) {
			super.onDataReceived(connection, buffer, size);
		}
	}

	/**
	 * Unlike the other callbacks, this one does not call the superclass, so connection errors
	 * reach only the listener, and only for type 2.
	 */
	@Override
	public final void onConnectionError(Connection connection) {
		if (connection.getType() == 2) {
			// The listener is notified but the connection is neither closed nor replaced here; any
			// retry is left to the listener or to a later connect call.
			listener.onConnectionError();
		}
	}

	/**
	 * True only when a connection object exists and reports CONNECTED; any other state, or a null
	 * field, yields false.
	 */
	public final boolean isConnected() {
		if (connection != null && connection.getState() == ConnectionState.CONNECTED) {
			return true;
		}
		return false;
	}

	/**
	 * Replaces a connected connection with a fresh, initialized but undialed one. If the current
	 * connection is in any state other than CONNECTED, the method does nothing. The new connection
	 * gets no address or port here; connect sets them.
	 */
	public final void reconnect() {
		// Guard: a connection that is not CONNECTED is kept as is, which lets connect call this
		// first without discarding one that is not yet connected.
		if (connection.getState() == ConnectionState.CONNECTED) {
			// Retagged before close so that any callback the close triggers is filtered out by the
			// type-2 checks. onDisconnected still calls the superclass, but the listener is not
			// notified about the retired connection.
			connection.setType(-1);
			connection.close();
			// The field is briefly null between here and the assignment below; isConnected's null
			// check covers that window.
			connection = null;
			// Clears the inherited buffer so that bytes collected from the old connection are not
			// combined with data from the new one.
			buffer.reset();
			// Built with the same steps and order as in the constructor: this as callback, type 2,
			// then init.
			connection = new Connection(this);
			connection.setType(2);
			connection.init();
		}
	}

	/**
	 * Runs when a connection reports a disconnect, whether it comes from the connection itself or
	 * from the direct call in onPacketReceived.
	 */
	@Override
	public final void onDisconnected(Connection connection) {
		// The superclass sees every disconnect, including one from a connection reconnect has
		// retagged -1.
		super.onDisconnected(connection);
		// Only type-2 disconnects reach the listener, which is why onPacketReceived passes the new
		// connection after reconnect.
		if (connection.getType() == 2) {
			listener.onDisconnected();
		}
	}

	/**
	 * Dials the server. If the current connection is CONNECTED, reconnect first replaces it with a
	 * fresh one, so calling connect while connected tears down the old link and opens a new one.
	 */
	public final void connect() {
		reconnect();
		// Dials only from NOTCONNECTED. After a reconnect that is the expected state of the new
		// connection; in any other state the call does nothing.
		if (connection.getState() == ConnectionState.NOTCONNECTED) {
			new StringBuilder("GameProtData.serverUrl ======== ").append(ServerConfig.serverHost);
			new StringBuilder("GameProtData.serverProt ======== ").append(ServerConfig.serverPort);
			// Host and port are read from the static ServerConfig fields at every call, so values
			// changed there take effect on the next connect without rebuilding the connection.
			connection.setAddress(ServerConfig.serverHost);
			connection.setPort(ServerConfig.serverPort);
			// Starts the connection; its outcome arrives later through onConnected or
			// onConnectionError, which reach the listener only for type 2.
			connection.connect();
		}
	}

}
