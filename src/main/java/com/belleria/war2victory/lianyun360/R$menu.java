package com.belleria.war2victory.lianyun360;

/**
 * Menu resource ids use type byte 10, numbered in name order from 0x7f100000.
 */
public final class R$menu {
    public static final int hs__actionbar_indeterminate_progress = 0x7f100000;
    public static final int hs__add_conversation_menu = 0x7f100001;
    public static final int hs__faqs_fragment = 0x7f100002;
    public static final int hs__messages_menu = 0x7f100003;
    public static final int hs__search_on_conversation = 0x7f100004;
    public static final int hs__show_conversation = 0x7f100005;
}
