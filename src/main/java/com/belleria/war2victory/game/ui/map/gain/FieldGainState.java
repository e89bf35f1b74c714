/*
 * Keeps one shared snapshot of a field's gathering status for the map UI. refresh rebuilds it from
 * the protocol 15016 field data plus the production record of protocol 15002, and update advances
 * it between refreshes. refresh does nothing when the field version is unchanged. Otherwise it
 * copies the field details, finds the gathering troop and works out the carry limit, the total
 * time and the amount gathered so far. It then subscribes to or unsubscribes from FIELD_GAIN
 * events, and each notification moves the elapsed time forward for the getters to read.
 */
package com.belleria.war2victory.game.ui.map.gain;

import com.belleria.war2victory.game.event.EventManager;
import com.belleria.war2victory.game.event.EventType;
import com.belleria.war2victory.imagecache.network.GameProtocol;
import com.belleria.war2victory.imagecache.network.message.GainRecord;
import com.belleria.war2victory.imagecache.network.message.ProductionInfo;
import com.belleria.war2victory.imagecache.network.message.TroopInfo;
import com.belleria.war2victory.imagecache.network.range15000.Protocol15002;
import com.belleria.war2victory.imagecache.network.range15000.Protocol15016;

import java.util.ArrayList;
import java.util.Observable;
import java.util.Observer;

/**
 * 采集状态
 * 
 */
public class FieldGainState implements Observer {
	/**
	 * Created lazily by getInstance, and every caller shares this one object and its fields.
	 */
	private static FieldGainState instance;

	// 采集状态
	private byte state;

	// 剩余时间
	private long remainingTime;

	// 总需时间
	private long totalTime;

	// 当前已产出资源量
	private int gainedNow;

	// 预估容量
	private int capacity;
	/**
	 * Amount of capacity already taken, copied from the field data and subtracted from capacity
	 * for limit and getAvailable.
	 */
	private int occupied;

	/**
	 * The most the current gathering can yield: capacity minus occupied, further capped by
	 * troopCount when mine is false.
	 */
	private int limit;

	/**
	 * Gathering speed per hour; refresh and update divide it by 3600 and by 1000 to get a
	 * per-millisecond rate.
	 */
	private double speed;
	/**
	 * Milliseconds already spent gathering, taken from the world production record and raised by
	 * update.
	 */
	private long accumulated;

	// 采集信息
	private ArrayList<GainRecord> gainRecords;

	// 部队信息
	private ArrayList<TroopInfo> troops;
	private int troopSize;
	private int troopCount;

	private Protocol15002 worldInfo;

	private Protocol15016 mapInfo;

	/**
	 * Version of the last field data applied; it starts at 0, so data whose version is 0 is never
	 * applied.
	 */
	private long lastVersion;
	/**
	 * Bonus on speed through the factor 1 + bonusRate/125, so a rate of 125 doubles it.
	 */
	private int bonusRate;

	private int baseLevel;
	private int maxLevel;
	private int cost;
	private String fieldName;
	private String ownerName;

	private byte special;
	private boolean mine;
	private int ownerId;
	private String ownerNickname;
	private int allianceId;
	private String allianceTitle;

	private FieldGainState() {
	}

	/**
	 * Double-checked locking: the outer null test skips the lock once the instance exists, and the
	 * inner test stops two threads from each creating one.
	 */
	public static FieldGainState getInstance() {
		if (instance == null) {
			synchronized (FieldGainState.class) {
				if (instance == null) {
					instance = new FieldGainState();
				}
			}
		}

		return instance;
	}

	/**
	 * 初始化资源采集信息
	 */
	public final void refresh() {
		worldInfo = (Protocol15002) GameProtocol.getInstance().createProtocol(15002);
		mapInfo = (Protocol15016) GameProtocol.getInstance().createProtocol(15016);

		if (mapInfo.version == lastVersion) {
			return;
		}

		lastVersion = mapInfo.version;

		troopSize = mapInfo.troopSize;
		// Shallow copy of the protocol's list; the loop below walks troopSize entries of it, so
		// troopSize must not exceed its length.
		troops = (ArrayList<TroopInfo>) mapInfo.troops.clone();

		baseLevel = mapInfo.baseLevel;
		maxLevel = mapInfo.maxLevel;
		cost = mapInfo.cost;

		mine = mapInfo.mine == 1 ? true : false;
		ownerName = mapInfo.ownerName;
		fieldName = mapInfo.fieldName;

		special = mapInfo.special;
		// Owner and alliance fields are updated only for special fields; for other fields they
		// keep whatever an earlier refresh left.
		if (isSpecial()) {
			ownerId = mapInfo.ownerId;
			ownerNickname = mapInfo.ownerNickname;
			allianceId = mapInfo.allianceId;
			allianceTitle = mapInfo.allianceTitle;
		}

		// Reset before the search, so a field without a gathering troop ends in state 0 with no
		// troop count, bonus or elapsed time.
		state = 0;
		troopCount = 0;
		bonusRate = 0;
		accumulated = 0;
		for (int i = 0, size = troopSize; i < size; i++) {
			TroopInfo troop = troops.get(i);
			// The first troop of type 2 marks gathering as active and supplies the count and
			// bonus; the elapsed time comes from the world production record.
			if (troop.type == 2) {
				troopCount = troop.count;
				bonusRate = troop.bonusRate;
				accumulated = troop.accumulated;

				ProductionInfo productionInfo = worldInfo.production;
				accumulated = productionInfo.accumulated;
				state = 2;
				break;
			}
		}

		// 更新容量
		capacity = mapInfo.capacity;

		// 更新采集量
		occupied = mapInfo.occupied;

		// 更新采集速度
		speed = mapInfo.speed;

		// 记录事件列表
		gainRecords = (ArrayList<GainRecord>) mapInfo.gainRecords.clone();

		// 本人是否在采集
		if (mine) {
			// When mine is true the limit is the free capacity alone; otherwise troopCount caps it
			// too, e.g. capacity 1000, occupied 300 and troopCount 500 give min(500, 700) = 500.
			limit = capacity - occupied;
		} else {
			// 计算携带负重上限
			limit = Math.min(troopCount, capacity - occupied);
		}

		// 如果正在采集
		if (state == 2) {
			// Example: 3600 per hour is 0.001 per ms, and bonusRate 125 gives factor 2, so a limit
			// of 100 takes 50000 ms; after 10000 ms gainedNow is 20 and remainingTime is 40000. A
			// speed of 0 makes the division infinite, which the cast turns into Long.MAX_VALUE, or
			// 0 when limit is also 0.
			double garthering_speedPerMs = speed / 3600.0 / 1000.0;

			// 计算预估时间 = 容量 / (速度 * (bonusRate/125+1))
			totalTime = (long) (limit / (garthering_speedPerMs * (1 + bonusRate / 125.0f)));

			// 已采集资源量
			gainedNow = (int) Math.min(garthering_speedPerMs * accumulated * (1 + bonusRate / 125.0f), limit);

			// 剩余采集时间
			remainingTime = totalTime - accumulated;

			// 更新资源采集的时间
			EventManager.getInstance().addObserver(EventType.FIELD_GAIN, this);
		} else {
			// With no gathering troop the FIELD_GAIN observer is dropped so update stops being
			// driven, and the progress values read zero; totalTime keeps its last value.
			EventManager.getInstance().removeObserver(EventType.FIELD_GAIN);

			gainedNow = 0;
			remainingTime = 0;
		}

	}

	public final int getState() {
		return state;
	}

	public final int getCapacity() {
		return capacity;
	}

	public final int getOccupied() {
		return occupied;
	}

	/**
	 * Capacity left after what was occupied at refresh and what is being gathered now.
	 */
	public final int getAvailable() {
		return capacity - occupied - gainedNow;
	}

	public final int getGainedNow() {
		return gainedNow;
	}

	public final int getTroopCount() {
		return troopCount;
	}

	public final long getRemainingTime() {
		// Pads totals under 900000 ms (15 minutes) up to that length: totalTime 50000 with
		// remainingTime 40000 reports 40000 + 850000 = 890000.
		return totalTime < 900000L ? (remainingTime + 900000L - totalTime)
				: remainingTime;
	}

	public final int getLimit() {
		return limit;
	}

	public final ArrayList<GainRecord> getGainRecords() {
		return gainRecords;
	}

	public final int getBaseLevel() {
		return baseLevel;
	}

	public final int getMaxLevel() {
		return maxLevel;
	}

	public final int getCost() {
		return cost;
	}

	public final boolean isSpecial() {
		return special == 1 ? true : false;
	}

	public final int getOwnerId() {
		return ownerId;
	}

	public final String getOwnerNickname() {
		return ownerNickname;
	}

	public final String getAllianceTitle() {
		return allianceTitle;
	}

	public final int getAllianceId() {
		return allianceId;
	}

	public final String getOwnerName() {
		return ownerName;
	}

	public final String getFieldName() {
		return fieldName;
	}

	@Override
	public void update(Observable o, Object arg) {
		// Ticks count only while gathering. Each adds 100 ms and recomputes the amount with the
		// same formula as refresh, still capped at limit, so remainingTime goes below zero once
		// accumulated passes totalTime.
		if (state == 2) {
			// 已采集时间
			accumulated += 100;

			// 已采集资源量
			gainedNow = (int) Math.min((speed / 3600.0 / 1000.0 * accumulated * (1 + bonusRate / 125.0f)), limit);

			// 剩余时间
			remainingTime = totalTime - accumulated;
		}
	}

	public final int getSpeed() {
		return (int) speed;
	}

	public final int getProductionRate() {
		// Extra output from the bonus alone: speed 3600 with bonusRate 25 gives 3600 * 25 / 125 =
		// 720, truncated to int.
		return (int) (speed * bonusRate / 125.0);
	}

	public final long getAccumulated() {
		return accumulated;
	}

}
