package com.belleria.war2victory.lianyun360;

/**
 * Boolean resource ids use type byte 08.
 */
public final class R$bool {
    public static final int limit_to_single_line = 0x7f080000;
}
