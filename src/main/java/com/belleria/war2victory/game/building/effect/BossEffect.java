package com.belleria.war2victory.game.building.effect;

/** A boss's death animation over its tile after a won battle. */
public final class BossEffect extends BattleEffect {
	public byte bossType;
	public int result;

	public BossEffect(byte bossType, int col, int row, int result) {
		// The result doubles as the result type; the event id is 0.
		super(result, col, row, 0L);
		this.bossType = bossType;
		this.result = result;
	}
}
