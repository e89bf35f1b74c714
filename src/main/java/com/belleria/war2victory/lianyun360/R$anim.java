package com.belleria.war2victory.lianyun360;

/**
 * Resource ids for animations; the 0x7f prefix marks app-package resources and the next byte (04)
 * is the type, so every id here shares 0x7f04.
 */
public final class R$anim {
    public static final int anim_login_getreward = 0x7f040000;
    public static final int animation_newbieguide_touch_tip = 0x7f040001;
    public static final int big_process = 0x7f040002;
    public static final int dialog_enter = 0x7f040003;
    public static final int dialog_exit = 0x7f040004;
    public static final int slide_in_from_bottom = 0x7f040005;
    public static final int slide_in_from_top = 0x7f040006;
    public static final int slide_out_to_bottom = 0x7f040007;
    public static final int slide_out_to_top = 0x7f040008;
    public static final int star_shining = 0x7f040009;
    public static final int tab_side_tip = 0x7f04000a;
}
