package com.belleria.war2victory.game.building.panel;

/** A layer that the layer holder keeps; nothing in this version draws or reads it. */
public final class TileLayer {
}
