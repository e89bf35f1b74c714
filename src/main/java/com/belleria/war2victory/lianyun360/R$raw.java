package com.belleria.war2victory.lianyun360;

/**
 * Raw resource ids use type byte 06; they are numbered in name order from 0x7f060000 to
 * 0x7f060016, so each sound has one fixed id.
 */
public final class R$raw {
    public static final int alarm = 0x7f060000;
    public static final int battle_attack = 0x7f060001;
    public static final int battle_begin = 0x7f060002;
    public static final int battle_failure = 0x7f060003;
    public static final int battle_win = 0x7f060004;
    public static final int bg_battle = 0x7f060005;
    public static final int bg_city = 0x7f060006;
    public static final int bg_world = 0x7f060007;
    public static final int building_levelup = 0x7f060008;
    public static final int building_start = 0x7f060009;
    public static final int button_sound_back = 0x7f06000a;
    public static final int button_sound_buy = 0x7f06000b;
    public static final int button_sound_cancel = 0x7f06000c;
    public static final int button_sound_circle = 0x7f06000d;
    public static final int button_sound_close = 0x7f06000e;
    public static final int button_sound_default = 0x7f06000f;
    public static final int button_sound_menu_close = 0x7f060010;
    public static final int button_sound_menu_open = 0x7f060011;
    public static final int button_sound_tab = 0x7f060012;
    public static final int creep_dead_bomb = 0x7f060013;
    public static final int go_on_an_expedition = 0x7f060014;
    public static final int reward_music = 0x7f060015;
    public static final int single_help_click = 0x7f060016;
}
