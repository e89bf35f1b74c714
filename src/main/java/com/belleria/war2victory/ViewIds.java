package com.belleria.war2victory;

public final class ViewIds {
	public static final int anim_menu_button = R.id.anim_menu_button;
	public static final int anim_menu_indicator = R.id.anim_menu_indicator;
	public static final int anim_menu_lower_panel = R.id.anim_menu_lower_panel;
	public static final int anim_menu_upper_panel = R.id.anim_menu_upper_panel;
	public static final int bottomBar = R.id.bottomBar;
	public static final int guideArrow = R.id.guideArrow;
	public static final int guideContainer = R.id.guideContainer;
	public static final int guideContent = R.id.guideContent;
	public static final int guideHand = R.id.guideHand;
	public static final int guideHint = R.id.guideHint;
	public static final int guideHintText = R.id.guideHintText;
	public static final int guideMask = R.id.guideMask;
	public static final int guideNext = R.id.guideNext;
	public static final int guideSkip = R.id.guideSkip;
	public static final int loading = R.id.loading;
	public static final int messageBar = R.id.messageBar;
	public static final int playerName = R.id.playerName;
	public static final int guideTouchBlocker = R.id.guideTouchBlocker;
	public static final int infoBar = R.id.infoBar;
	public static final int progress = R.id.progress;
	public static final int restart_button = R.id.restart_button;
	public static final int scene_button = R.id.scene_button;
	public static final int scene_button_icon = R.id.scene_button_icon;
	public static final int scene_button_label = R.id.scene_button_label;
	public static final int cityLevel = R.id.cityLevel;
	public static final int sceneCity = R.id.sceneCity;
	public static final int sceneGarrison = R.id.sceneGarrison;
	public static final int sideBar = R.id.sideBar;
	public static final int topBar = R.id.topBar;
	public static final int hudMenu = R.id.hudMenu;
	public static final int taskButton = R.id.taskButton;
	public static final int menuBar = R.id.menuBar;
	public static final int menuPanel = R.id.menuPanel;
	public static final int windowContainer = R.id.windowContainer;
	public static final int gameScreen = R.id.gameScreen;
}
