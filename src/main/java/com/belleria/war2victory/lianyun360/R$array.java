package com.belleria.war2victory.lianyun360;

/**
 * Array resource ids share type byte 07; the build_operator_name entries run 0 to 5 with
 * consecutive ids.
 */
public final class R$array {
    public static final int build_name = 0x7f070000;
    public static final int build_operator_name0 = 0x7f070001;
    public static final int build_operator_name1 = 0x7f070002;
    public static final int build_operator_name2 = 0x7f070003;
    public static final int build_operator_name3 = 0x7f070004;
    public static final int build_operator_name4 = 0x7f070005;
    public static final int build_operator_name5 = 0x7f070006;
}
