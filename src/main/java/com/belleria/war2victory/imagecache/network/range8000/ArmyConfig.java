/*
 * Sets protocol group 8020 for army configuration responses and holds a list of ArmyConfigGroup
 * entries, which starts empty; parseResponse reads nothing from the buffer into it.
 */
package com.belleria.war2victory.imagecache.network.range8000;

import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.imagecache.network.armyconfig.ArmyConfigGroup;
import com.belleria.war2victory.net.packet.PacketBuffer;

import java.util.ArrayList;
import java.util.List;

public class ArmyConfig extends Protocol {
	public List<ArmyConfigGroup> groups = new ArrayList<ArmyConfigGroup>();

	public ArmyConfig() {
		protocolGroup = 8020;
	}

	@Override
	public void parseResponse(PacketBuffer buffer) {
	}
}
