package com.belleria.war2victory.lianyun360;

/**
 * Plural string ids use type byte 0d.
 */
public final class R$plurals {
    public static final int hs__csat_rating_value = 0x7f0d0000;
    public static final int hs__notification_content_title = 0x7f0d0001;
}
