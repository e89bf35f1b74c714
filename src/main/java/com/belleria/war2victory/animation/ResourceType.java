/*
 * Lists the image resource categories, each pairing a folder name with a cached flag, read through
 * getFolder and isCached. ui_building uses the building folder but with the flag off. frame_anim
 * is the type FrameAnimation uses to load and evict its bitmaps.
 */
package com.belleria.war2victory.animation;

//定义图片资源的Type
public enum ResourceType
{
	alliancetech("alliancetech", true),
	anim("anim", true),
	activities("activities", false),
	army("army", true),
	badget("badget", false),
	battlefield("battlefield", false),
	buff("buff", true),
	building("building", true),
	ui_building("building", false),
	uiarmy("uiarmy", false),
	uitech("uitech", false),
	cimelia("cimelia", true),
	cityicon("cityicon", false),
	head("head", true),
	intelligence("intelligence", true),
	legionbuilding("legionbuilding", false),
	map("map", false),
	nuclear("nuclear", false), // 核弹
	officer("officer", true),
	other("other", true),
	payicon("payicon", true),
	rank("rank", true),
	stratagem("stratagem", true),
	tech("tech", true),
	skill("skill", true),
	position("position", true),
	area("area", false),
	maptile("maptile", false),
	bossbuff("bossbuff", true),
	frame_anim("frame_anim", false), // 序列帧动画
	campaign("campaign", true), // 战役
	vip("vip", false), // vip
	camp("camp", false); // 阵营资源

	private final boolean cached;
	private final String folder;

	/**
	 * The folder string is separate from the constant name, which is how two constants can share
	 * one folder.
	 */
	private ResourceType(final String str, final boolean isCached)
	{
		this.folder = str;
		this.cached = isCached;
	}

	public String getFolder()
	{
		return this.folder;
	}

	public boolean isCached()
	{
		return this.cached;
	}
}
