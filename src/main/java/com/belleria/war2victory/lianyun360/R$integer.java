package com.belleria.war2victory.lianyun360;

/**
 * Integer resource ids use type byte 0c.
 */
public final class R$integer {
    public static final int hs__chat_max_lines = 0x7f0c0000;
    public static final int hs__conversation_detail_lines = 0x7f0c0001;
}
