/*
 * Assigns every name in one flat list of public static final int constants a fixed 32-bit value in
 * Android's packed resource-ID form. Code passes that value to resource lookups such as
 * Resources.getString(int) instead of writing the number itself. No method, shared state or call
 * order is involved: callers read each member directly as R$string.NAME. All values share the
 * upper half 0x7f0e and differ only in the low 16 bits, which rise from each entry to the next in
 * declaration order. That order is plain character order of the names, uppercase before lowercase,
 * so numeric-looking names do not sort by their numbers.
 */
package com.belleria.war2victory.lianyun360;

/**
 * String resource identifier constants.
 */
public final class R$string {

    /**
     * In the packed form the top byte 0x7f is the package id, the next byte 0x0e is the type id,
     * and the low 16 bits are the entry index, here 0x0000. As a Java int this first value is 127
     * × 16777216 + 14 × 65536 = 2131623936. Because the top byte is below 0x80, the sign bit is
     * clear and every value here stays positive. Each initializer is a literal, so each field is a
     * compile-time constant: javac copies the number into every class that reads it. A caller
     * compiled against an older value keeps that older number until it is recompiled.
     */
    public static final int Alert_Info = 0x7f0e0000;
    /**
     * Entry index 1 matches the digits in the name only because B0001 is the second declared name
     * after Alert_Info. Nothing ties the digits of a name to its value. A lookup by the number
     * 0x7f0e0001 and a lookup by R$string.B0001 behave the same only while this line keeps that
     * literal.
     */
    public static final int B0001 = 0x7f0e0001;
    public static final int B0002 = 0x7f0e0002;
    public static final int B0003 = 0x7f0e0003;
    public static final int B0004 = 0x7f0e0004;
    public static final int B0005 = 0x7f0e0005;
    public static final int B0006 = 0x7f0e0006;
    public static final int B0007 = 0x7f0e0007;
    public static final int B0008 = 0x7f0e0008;
    public static final int B0009 = 0x7f0e0009;
    /**
     * B0010 is written as 0x7f0e000a. Its low 16 bits 0x000a equal decimal 10, so the name still
     * lines up with the entry index. Code that compares a value from this class against a decimal
     * literal has to use the full 32-bit number, for example 2131623946 here, not the 10 that
     * appears in the name.
     */
    public static final int B0010 = 0x7f0e000a;
    public static final int B0011 = 0x7f0e000b;
    public static final int B0012 = 0x7f0e000c;
    public static final int B0013 = 0x7f0e000d;
    /**
     * The names jump from B0013 to B0015, but the value goes from 0x000d to 0x000e with no skip.
     * B0015 therefore has entry index 14, not 15. From here through B0041 each index is one less
     * than the number in the name: B0041 is 0x0028 = 40. Shifting a value by one here changes
     * which text a lookup returns, without any compile error.
     */
    public static final int B0015 = 0x7f0e000e;
    public static final int B0016 = 0x7f0e000f;
    public static final int B0017 = 0x7f0e0010;
    public static final int B0018 = 0x7f0e0011;
    public static final int B0019 = 0x7f0e0012;
    public static final int B0020 = 0x7f0e0013;
    public static final int B0021 = 0x7f0e0014;
    public static final int B0022 = 0x7f0e0015;
    public static final int B0023 = 0x7f0e0016;
    public static final int B0024 = 0x7f0e0017;
    public static final int B0025 = 0x7f0e0018;
    public static final int B0026 = 0x7f0e0019;
    public static final int B0027 = 0x7f0e001a;
    public static final int B0028 = 0x7f0e001b;
    public static final int B0029 = 0x7f0e001c;
    public static final int B0030 = 0x7f0e001d;
    public static final int B0031 = 0x7f0e001e;
    public static final int B0032 = 0x7f0e001f;
    public static final int B0033 = 0x7f0e0020;
    public static final int B0034 = 0x7f0e0021;
    public static final int B0035 = 0x7f0e0022;
    public static final int B0036 = 0x7f0e0023;
    public static final int B0037 = 0x7f0e0024;
    public static final int B0038 = 0x7f0e0025;
    public static final int B0039 = 0x7f0e0026;
    public static final int B0040 = 0x7f0e0027;
    /**
     * B0041 holds 0x7f0e0028, index 40. It is the last name starting with 'B'. The next name,
     * Cancel, begins with 'C', which sorts after 'B', and gets the very next index.
     */
    public static final int B0041 = 0x7f0e0028;
    /**
     * Cancel gets 0x7f0e0029, index 41, one past B0041. Since the field is static final with a
     * literal initializer, it can serve as a case label in a switch on an int resource id. A
     * non-constant expression here would stop such switch statements from compiling.
     */
    public static final int Cancel = 0x7f0e0029;
    /**
     * Ensure is 0x7f0e002a, index 42. 'E' sorts after 'C' and before 'G', and the next block
     * starts with G000100 at index 43. Names in this class are compared character by character,
     * and the values follow that same order.
     */
    public static final int Ensure = 0x7f0e002a;
    /**
     * G000100 is 0x7f0e002b, index 43. Its last two digits run 00 to 03, and G000200 follows at
     * 0x002f = 47 with no reserved space between the groups. The value carries no trace of the
     * 01/02 grouping in the name, so code cannot work out one group's ids from another's by
     * arithmetic.
     */
    public static final int G000100 = 0x7f0e002b;
    public static final int G000101 = 0x7f0e002c;
    public static final int G000102 = 0x7f0e002d;
    public static final int G000103 = 0x7f0e002e;
    /**
     * G000200 through G000206 take 0x002f through 0x0035, seven consecutive indices from 47 to 53.
     * Adding 0x2f to the last two name digits matches only inside this group; in the G000300 group
     * that offset no longer holds.
     */
    public static final int G000200 = 0x7f0e002f;
    public static final int G000201 = 0x7f0e0030;
    public static final int G000202 = 0x7f0e0031;
    public static final int G000203 = 0x7f0e0032;
    public static final int G000204 = 0x7f0e0033;
    public static final int G000205 = 0x7f0e0034;
    public static final int G000206 = 0x7f0e0035;
    /**
     * G000300 starts at 0x0036 = 54, right after G000206 at 0x0035 = 53. G000300 through G000309
     * cover ten names on indices 54 to 63, ending with G000309 at 0x003f.
     */
    public static final int G000300 = 0x7f0e0036;
    public static final int G000301 = 0x7f0e0037;
    public static final int G000302 = 0x7f0e0038;
    public static final int G000303 = 0x7f0e0039;
    public static final int G000304 = 0x7f0e003a;
    public static final int G000305 = 0x7f0e003b;
    public static final int G000306 = 0x7f0e003c;
    public static final int G000307 = 0x7f0e003d;
    public static final int G000308 = 0x7f0e003e;
    public static final int G000309 = 0x7f0e003f;
    /**
     * G000400 gets 0x0040 = 64, one past G000309's 0x003f = 63. The low hex digit wraps from f to
     * 0 and the next digit rises by one; it is ordinary addition with no meaning for the name.
     */
    public static final int G000400 = 0x7f0e0040;
    public static final int G000401 = 0x7f0e0041;
    public static final int G000402 = 0x7f0e0042;
    public static final int G000403 = 0x7f0e0043;
    public static final int G000404 = 0x7f0e0044;
    /**
     * G000500 is 0x0045 = 69. The G000500 group has five members, G000500 to G000504, on indices
     * 69 to 73.
     */
    public static final int G000500 = 0x7f0e0045;
    public static final int G000501 = 0x7f0e0046;
    public static final int G000502 = 0x7f0e0047;
    public static final int G000503 = 0x7f0e0048;
    public static final int G000504 = 0x7f0e0049;
    /**
     * The class declares no name with group digits 06, yet G000700 takes 0x004a = 74, directly
     * after G000504 at 0x0049 = 73. A group number that is absent from the names leaves no hole in
     * the values.
     */
    public static final int G000700 = 0x7f0e004a;
    public static final int G000701 = 0x7f0e004b;
    public static final int G000702 = 0x7f0e004c;
    public static final int G000703 = 0x7f0e004d;
    public static final int G000704 = 0x7f0e004e;
    public static final int G000705 = 0x7f0e004f;
    /**
     * G000800 takes 0x0050 = 80. G000700 through G000705 end at 0x004f = 79, six entries from 74.
     */
    public static final int G000800 = 0x7f0e0050;
    public static final int G000801 = 0x7f0e0051;
    public static final int G000802 = 0x7f0e0052;
    public static final int G000803 = 0x7f0e0053;
    public static final int G000804 = 0x7f0e0054;
    public static final int G000805 = 0x7f0e0055;
    public static final int G000806 = 0x7f0e0056;
    /**
     * G000900 takes 0x0057 = 87, and its group runs through G000905 at 0x005c = 92.
     */
    public static final int G000900 = 0x7f0e0057;
    public static final int G000901 = 0x7f0e0058;
    public static final int G000902 = 0x7f0e0059;
    public static final int G000903 = 0x7f0e005a;
    public static final int G000904 = 0x7f0e005b;
    public static final int G000905 = 0x7f0e005c;
    /**
     * The name digits step from 09 to 13, but G001300 gets 0x005d = 93, one past G000905's 92.
     * Group numbers in the names can be sparse while the values stay dense.
     */
    public static final int G001300 = 0x7f0e005d;
    public static final int G001301 = 0x7f0e005e;
    public static final int G001302 = 0x7f0e005f;
    public static final int G001303 = 0x7f0e0060;
    public static final int G001304 = 0x7f0e0061;
    /**
     * G001500 is 0x0062 = 98, and its group of three ends at G001502 on 0x0064 = 100.
     */
    public static final int G001500 = 0x7f0e0062;
    public static final int G001501 = 0x7f0e0063;
    public static final int G001502 = 0x7f0e0064;
    /**
     * G001900 starts at 0x0065 = 101. G001900 to G001902 cover 101 to 103, and G002000 follows at
     * 0x0068 = 104.
     */
    public static final int G001900 = 0x7f0e0065;
    public static final int G001901 = 0x7f0e0066;
    public static final int G001902 = 0x7f0e0067;
    /**
     * G002000 is 0x0068 = 104 and G002001 is 0x0069 = 105, a group of two.
     */
    public static final int G002000 = 0x7f0e0068;
    public static final int G002001 = 0x7f0e0069;
    public static final int G002100 = 0x7f0e006a;
    public static final int G002101 = 0x7f0e006b;
    public static final int G002102 = 0x7f0e006c;
    public static final int G002103 = 0x7f0e006d;
    public static final int G002104 = 0x7f0e006e;
    public static final int G002105 = 0x7f0e006f;
    public static final int G002106 = 0x7f0e0070;
    /**
     * G002200 is 0x0071 = 113. Its group runs to G002203 at 0x0074 = 116.
     */
    public static final int G002200 = 0x7f0e0071;
    public static final int G002201 = 0x7f0e0072;
    public static final int G002202 = 0x7f0e0073;
    public static final int G002203 = 0x7f0e0074;
    public static final int G002300 = 0x7f0e0075;
    public static final int G002301 = 0x7f0e0076;
    public static final int G002302 = 0x7f0e0077;
    public static final int G002303 = 0x7f0e0078;
    public static final int G002400 = 0x7f0e0079;
    public static final int G002401 = 0x7f0e007a;
    public static final int G002402 = 0x7f0e007b;
    public static final int G002403 = 0x7f0e007c;
    public static final int G002404 = 0x7f0e007d;
    /**
     * G002600 is a single-member group at 0x007e = 126. G002700 follows at 0x007f = 127 and
     * G002701 at 0x0080 = 128. The low byte rolls from 0x7f to 0x80, which matters only because
     * the low 16 bits form a plain counter.
     */
    public static final int G002600 = 0x7f0e007e;
    public static final int G002700 = 0x7f0e007f;
    public static final int G002701 = 0x7f0e0080;
    public static final int G002702 = 0x7f0e0081;
    public static final int G002703 = 0x7f0e0082;
    public static final int G002704 = 0x7f0e0083;
    public static final int G002705 = 0x7f0e0084;
    /**
     * G002800 through G003600 are mostly single-name groups: G002800 is 0x0085 = 133, G002900 is
     * 0x0086 = 134 and G003000 is 0x0087 = 135. Each group takes just as many indices as it has
     * names.
     */
    public static final int G002800 = 0x7f0e0085;
    public static final int G002900 = 0x7f0e0086;
    public static final int G003000 = 0x7f0e0087;
    public static final int G003001 = 0x7f0e0088;
    public static final int G003100 = 0x7f0e0089;
    public static final int G003101 = 0x7f0e008a;
    public static final int G003200 = 0x7f0e008b;
    public static final int G003300 = 0x7f0e008c;
    public static final int G003400 = 0x7f0e008d;
    public static final int G003500 = 0x7f0e008e;
    public static final int G003600 = 0x7f0e008f;
    /**
     * G003700 is 0x0090 = 144, and G003700 to G003704 run to 0x0094 = 148.
     */
    public static final int G003700 = 0x7f0e0090;
    public static final int G003701 = 0x7f0e0091;
    public static final int G003702 = 0x7f0e0092;
    public static final int G003703 = 0x7f0e0093;
    public static final int G003704 = 0x7f0e0094;
    public static final int G003800 = 0x7f0e0095;
    public static final int G003801 = 0x7f0e0096;
    public static final int G003900 = 0x7f0e0097;
    public static final int G003901 = 0x7f0e0098;
    public static final int G003902 = 0x7f0e0099;
    public static final int G003903 = 0x7f0e009a;
    public static final int G003904 = 0x7f0e009b;
    public static final int G003905 = 0x7f0e009c;
    /**
     * G004000 to G004032 form the longest G run. Their values go from 0x009d = 157 to 0x00bd =
     * 189, and 189 − 157 + 1 = 33 names, which matches the 33 name suffixes 00 through 32.
     */
    public static final int G004000 = 0x7f0e009d;
    public static final int G004001 = 0x7f0e009e;
    public static final int G004002 = 0x7f0e009f;
    public static final int G004003 = 0x7f0e00a0;
    public static final int G004004 = 0x7f0e00a1;
    public static final int G004005 = 0x7f0e00a2;
    public static final int G004006 = 0x7f0e00a3;
    public static final int G004007 = 0x7f0e00a4;
    public static final int G004008 = 0x7f0e00a5;
    public static final int G004009 = 0x7f0e00a6;
    public static final int G004010 = 0x7f0e00a7;
    public static final int G004011 = 0x7f0e00a8;
    public static final int G004012 = 0x7f0e00a9;
    public static final int G004013 = 0x7f0e00aa;
    public static final int G004014 = 0x7f0e00ab;
    public static final int G004015 = 0x7f0e00ac;
    public static final int G004016 = 0x7f0e00ad;
    public static final int G004017 = 0x7f0e00ae;
    public static final int G004018 = 0x7f0e00af;
    public static final int G004019 = 0x7f0e00b0;
    public static final int G004020 = 0x7f0e00b1;
    public static final int G004021 = 0x7f0e00b2;
    public static final int G004022 = 0x7f0e00b3;
    public static final int G004023 = 0x7f0e00b4;
    public static final int G004024 = 0x7f0e00b5;
    public static final int G004025 = 0x7f0e00b6;
    public static final int G004026 = 0x7f0e00b7;
    public static final int G004027 = 0x7f0e00b8;
    public static final int G004028 = 0x7f0e00b9;
    public static final int G004029 = 0x7f0e00ba;
    public static final int G004030 = 0x7f0e00bb;
    public static final int G004031 = 0x7f0e00bc;
    public static final int G004032 = 0x7f0e00bd;
    /**
     * The names jump from G004032 to G011001, but the value only moves from 0x00bd = 189 to 0x00be
     * = 190. A name that sorts later than another always carries the larger value here, however
     * far apart the digits in the names are.
     */
    public static final int G011001 = 0x7f0e00be;
    public static final int G011002 = 0x7f0e00bf;
    public static final int G011003 = 0x7f0e00c0;
    /**
     * G012001 to G012003 sit at 0x00c1 = 193 through 0x00c3 = 195. They are the last 'G' names
     * before the 'S' names begin.
     */
    public static final int G012001 = 0x7f0e00c1;
    public static final int G012002 = 0x7f0e00c2;
    public static final int G012003 = 0x7f0e00c3;
    /**
     * S04995 is 0x00c4 = 196. Names starting with 'S' follow every 'G' name because 'S' sorts
     * after 'G'. S04995 to S05000 take six consecutive indices, 196 to 201.
     */
    public static final int S04995 = 0x7f0e00c4;
    public static final int S04996 = 0x7f0e00c5;
    public static final int S04997 = 0x7f0e00c6;
    public static final int S04998 = 0x7f0e00c7;
    public static final int S04999 = 0x7f0e00c8;
    public static final int S05000 = 0x7f0e00c9;
    /**
     * S09397 is 0x00ca = 202. The next name is S09399 at 0x00cb = 203, so a skipped digit in the
     * name again costs no index.
     */
    public static final int S09397 = 0x7f0e00ca;
    public static final int S09399 = 0x7f0e00cb;
    public static final int S09400 = 0x7f0e00cc;
    public static final int S09401 = 0x7f0e00cd;
    /**
     * S09410 is 0x00ce = 206, after S09401 at 0x00cd = 205. Adjacent ids, so two fields next to
     * each other in this list never share a value.
     */
    public static final int S09410 = 0x7f0e00ce;
    public static final int S09411 = 0x7f0e00cf;
    public static final int S09412 = 0x7f0e00d0;
    public static final int S09413 = 0x7f0e00d1;
    public static final int S09414 = 0x7f0e00d2;
    public static final int S09415 = 0x7f0e00d3;
    public static final int S09416 = 0x7f0e00d4;
    public static final int S09417 = 0x7f0e00d5;
    public static final int S09418 = 0x7f0e00d6;
    public static final int S09419 = 0x7f0e00d7;
    public static final int S09420 = 0x7f0e00d8;
    public static final int S09421 = 0x7f0e00d9;
    public static final int S09422 = 0x7f0e00da;
    public static final int S09423 = 0x7f0e00db;
    public static final int S09424 = 0x7f0e00dc;
    public static final int S09425 = 0x7f0e00dd;
    public static final int S09426 = 0x7f0e00de;
    public static final int S09427 = 0x7f0e00df;
    public static final int S09428 = 0x7f0e00e0;
    public static final int S09429 = 0x7f0e00e1;
    public static final int S09430 = 0x7f0e00e2;
    public static final int S09431 = 0x7f0e00e3;
    public static final int S09432 = 0x7f0e00e4;
    public static final int S09433 = 0x7f0e00e5;
    public static final int S09434 = 0x7f0e00e6;
    public static final int S09435 = 0x7f0e00e7;
    public static final int S09436 = 0x7f0e00e8;
    public static final int S09437 = 0x7f0e00e9;
    public static final int S09438 = 0x7f0e00ea;
    public static final int S09439 = 0x7f0e00eb;
    public static final int S09440 = 0x7f0e00ec;
    public static final int S09441 = 0x7f0e00ed;
    public static final int S09442 = 0x7f0e00ee;
    public static final int S09443 = 0x7f0e00ef;
    public static final int S09444 = 0x7f0e00f0;
    public static final int S09445 = 0x7f0e00f1;
    public static final int S09446 = 0x7f0e00f2;
    public static final int S09447 = 0x7f0e00f3;
    public static final int S09448 = 0x7f0e00f4;
    public static final int S09449 = 0x7f0e00f5;
    public static final int S09450 = 0x7f0e00f6;
    public static final int S09451 = 0x7f0e00f7;
    public static final int S09452 = 0x7f0e00f8;
    /**
     * S09454 is 0x00f9 = 249, right after S09452 at 0x00f8 = 248, although the name digits differ
     * by two.
     */
    public static final int S09454 = 0x7f0e00f9;
    public static final int S09456 = 0x7f0e00fa;
    public static final int S09457 = 0x7f0e00fb;
    public static final int S09458 = 0x7f0e00fc;
    public static final int S09459 = 0x7f0e00fd;
    public static final int S09460 = 0x7f0e00fe;
    /**
     * S09461 is 0x7f0e00ff, index 255, the last index whose high byte is zero.
     */
    public static final int S09461 = 0x7f0e00ff;
    /**
     * S09462 is 0x7f0e0100, index 256. The carry goes into the second byte of the 16-bit index and
     * never reaches the 0x0e type byte, because the index field is 16 bits wide.
     */
    public static final int S09462 = 0x7f0e0100;
    public static final int S09463 = 0x7f0e0101;
    public static final int S09464 = 0x7f0e0102;
    public static final int S09465 = 0x7f0e0103;
    public static final int S09466 = 0x7f0e0104;
    public static final int S09467 = 0x7f0e0105;
    public static final int S09468 = 0x7f0e0106;
    public static final int S09469 = 0x7f0e0107;
    public static final int S09470 = 0x7f0e0108;
    public static final int S09471 = 0x7f0e0109;
    public static final int S09472 = 0x7f0e010a;
    public static final int S09473 = 0x7f0e010b;
    public static final int S09474 = 0x7f0e010c;
    public static final int S09475 = 0x7f0e010d;
    public static final int S09476 = 0x7f0e010e;
    public static final int S09477 = 0x7f0e010f;
    public static final int S09478 = 0x7f0e0110;
    public static final int S09479 = 0x7f0e0111;
    public static final int S09480 = 0x7f0e0112;
    public static final int S09481 = 0x7f0e0113;
    public static final int S09482 = 0x7f0e0114;
    public static final int S09483 = 0x7f0e0115;
    public static final int S09484 = 0x7f0e0116;
    public static final int S09485 = 0x7f0e0117;
    public static final int S09486 = 0x7f0e0118;
    public static final int S09487 = 0x7f0e0119;
    public static final int S09488 = 0x7f0e011a;
    public static final int S09489 = 0x7f0e011b;
    public static final int S09490 = 0x7f0e011c;
    public static final int S09491 = 0x7f0e011d;
    public static final int S09492 = 0x7f0e011e;
    public static final int S09493 = 0x7f0e011f;
    public static final int S09494 = 0x7f0e0120;
    public static final int S09495 = 0x7f0e0121;
    public static final int S09496 = 0x7f0e0122;
    public static final int S09497 = 0x7f0e0123;
    public static final int S09498 = 0x7f0e0124;
    public static final int S09499 = 0x7f0e0125;
    /**
     * S09535 is 0x0126 = 294, directly after S09499 at 0x0125 = 293. The name numbers differ by 36
     * while the values differ by one.
     */
    public static final int S09535 = 0x7f0e0126;
    public static final int S09536 = 0x7f0e0127;
    public static final int S09537 = 0x7f0e0128;
    public static final int S09538 = 0x7f0e0129;
    public static final int S09539 = 0x7f0e012a;
    public static final int S09540 = 0x7f0e012b;
    public static final int S09541 = 0x7f0e012c;
    public static final int S09542 = 0x7f0e012d;
    public static final int S09543 = 0x7f0e012e;
    public static final int S09544 = 0x7f0e012f;
    public static final int S09545 = 0x7f0e0130;
    public static final int S09546 = 0x7f0e0131;
    public static final int S09547 = 0x7f0e0132;
    public static final int S09548 = 0x7f0e0133;
    public static final int S09549 = 0x7f0e0134;
    public static final int S09550 = 0x7f0e0135;
    public static final int S09551 = 0x7f0e0136;
    public static final int S09552 = 0x7f0e0137;
    public static final int S09553 = 0x7f0e0138;
    public static final int S09554 = 0x7f0e0139;
    public static final int S09555 = 0x7f0e013a;
    public static final int S09556 = 0x7f0e013b;
    public static final int S09557 = 0x7f0e013c;
    public static final int S09558 = 0x7f0e013d;
    public static final int S09559 = 0x7f0e013e;
    public static final int S09560 = 0x7f0e013f;
    public static final int S09561 = 0x7f0e0140;
    public static final int S09562 = 0x7f0e0141;
    /**
     * S09563 is 0x0142 = 322. The next name extends it with a suffix, and a name that is a prefix
     * of another sorts first.
     */
    public static final int S09563 = 0x7f0e0142;
    /**
     * S09563_no_pos is 0x0143 = 323. It sorts after S09563 because S09563 is its prefix, and
     * before S09564 because '3' < '4' at the sixth character. The suffixed name is a separate
     * constant with its own value, not a variant of S09563.
     */
    public static final int S09563_no_pos = 0x7f0e0143;
    /**
     * S09564 is 0x0144 = 324, two past S09563's 322 because S09563_no_pos sits between them.
     */
    public static final int S09564 = 0x7f0e0144;
    public static final int S09565 = 0x7f0e0145;
    public static final int S09566 = 0x7f0e0146;
    public static final int S09567 = 0x7f0e0147;
    public static final int S09568 = 0x7f0e0148;
    public static final int S09569 = 0x7f0e0149;
    public static final int S09570 = 0x7f0e014a;
    public static final int S09571 = 0x7f0e014b;
    public static final int S09572 = 0x7f0e014c;
    public static final int S09573 = 0x7f0e014d;
    public static final int S09574 = 0x7f0e014e;
    public static final int S09575 = 0x7f0e014f;
    public static final int S09576 = 0x7f0e0150;
    public static final int S09577 = 0x7f0e0151;
    public static final int S09578 = 0x7f0e0152;
    public static final int S09579 = 0x7f0e0153;
    public static final int S09580 = 0x7f0e0154;
    public static final int S09581 = 0x7f0e0155;
    public static final int S09582 = 0x7f0e0156;
    public static final int S09583 = 0x7f0e0157;
    public static final int S09584 = 0x7f0e0158;
    public static final int S09585 = 0x7f0e0159;
    public static final int S09586 = 0x7f0e015a;
    public static final int S09587 = 0x7f0e015b;
    public static final int S09588 = 0x7f0e015c;
    public static final int S09589 = 0x7f0e015d;
    public static final int S09590 = 0x7f0e015e;
    public static final int S09591 = 0x7f0e015f;
    public static final int S09592 = 0x7f0e0160;
    public static final int S09593 = 0x7f0e0161;
    public static final int S09594 = 0x7f0e0162;
    public static final int S09595 = 0x7f0e0163;
    public static final int S09596 = 0x7f0e0164;
    public static final int S09597 = 0x7f0e0165;
    public static final int S09598 = 0x7f0e0166;
    public static final int S09599 = 0x7f0e0167;
    /**
     * S09601 is 0x0168 = 360, directly after S09599 at 0x0167 = 359.
     */
    public static final int S09601 = 0x7f0e0168;
    public static final int S09602 = 0x7f0e0169;
    public static final int S09603 = 0x7f0e016a;
    public static final int S09604 = 0x7f0e016b;
    public static final int S09605 = 0x7f0e016c;
    public static final int S09606 = 0x7f0e016d;
    public static final int S09607 = 0x7f0e016e;
    public static final int S09608 = 0x7f0e016f;
    public static final int S09609 = 0x7f0e0170;
    public static final int S09610 = 0x7f0e0171;
    public static final int S09611 = 0x7f0e0172;
    public static final int S09612 = 0x7f0e0173;
    public static final int S09613 = 0x7f0e0174;
    public static final int S09614 = 0x7f0e0175;
    public static final int S09615 = 0x7f0e0176;
    public static final int S09616 = 0x7f0e0177;
    public static final int S09617 = 0x7f0e0178;
    public static final int S09618 = 0x7f0e0179;
    public static final int S09619 = 0x7f0e017a;
    public static final int S09620 = 0x7f0e017b;
    public static final int S09621 = 0x7f0e017c;
    public static final int S09622 = 0x7f0e017d;
    public static final int S09623 = 0x7f0e017e;
    public static final int S09624 = 0x7f0e017f;
    public static final int S09625 = 0x7f0e0180;
    public static final int S09626 = 0x7f0e0181;
    public static final int S09627 = 0x7f0e0182;
    public static final int S09628 = 0x7f0e0183;
    public static final int S09629 = 0x7f0e0184;
    public static final int S09630 = 0x7f0e0185;
    public static final int S09631 = 0x7f0e0186;
    public static final int S09632 = 0x7f0e0187;
    /**
     * S09634 is 0x0188 = 392, right after S09632 at 0x0187 = 391. S09639 at 0x018b = 395 follows
     * S09636 at 0x018a = 394 the same way.
     */
    public static final int S09634 = 0x7f0e0188;
    public static final int S09635 = 0x7f0e0189;
    public static final int S09636 = 0x7f0e018a;
    public static final int S09639 = 0x7f0e018b;
    public static final int S09640 = 0x7f0e018c;
    public static final int S09641 = 0x7f0e018d;
    public static final int S09642 = 0x7f0e018e;
    public static final int S09643 = 0x7f0e018f;
    public static final int S09644 = 0x7f0e0190;
    public static final int S09645 = 0x7f0e0191;
    public static final int S09646 = 0x7f0e0192;
    public static final int S09647 = 0x7f0e0193;
    public static final int S09648 = 0x7f0e0194;
    public static final int S09649 = 0x7f0e0195;
    public static final int S09650 = 0x7f0e0196;
    public static final int S09651 = 0x7f0e0197;
    public static final int S09652 = 0x7f0e0198;
    public static final int S09653 = 0x7f0e0199;
    public static final int S09654 = 0x7f0e019a;
    public static final int S09655 = 0x7f0e019b;
    public static final int S09656 = 0x7f0e019c;
    public static final int S09657 = 0x7f0e019d;
    public static final int S09658 = 0x7f0e019e;
    public static final int S09659 = 0x7f0e019f;
    public static final int S09660 = 0x7f0e01a0;
    public static final int S09661 = 0x7f0e01a1;
    public static final int S09662 = 0x7f0e01a2;
    public static final int S09663 = 0x7f0e01a3;
    public static final int S09664 = 0x7f0e01a4;
    public static final int S09665 = 0x7f0e01a5;
    public static final int S09666 = 0x7f0e01a6;
    public static final int S09667 = 0x7f0e01a7;
    public static final int S09668 = 0x7f0e01a8;
    public static final int S09669 = 0x7f0e01a9;
    public static final int S09670 = 0x7f0e01aa;
    public static final int S09671 = 0x7f0e01ab;
    public static final int S09672 = 0x7f0e01ac;
    public static final int S09673 = 0x7f0e01ad;
    public static final int S09674 = 0x7f0e01ae;
    public static final int S09675 = 0x7f0e01af;
    public static final int S09676 = 0x7f0e01b0;
    public static final int S09677 = 0x7f0e01b1;
    public static final int S09678 = 0x7f0e01b2;
    public static final int S09679 = 0x7f0e01b3;
    public static final int S09680 = 0x7f0e01b4;
    public static final int S09681 = 0x7f0e01b5;
    public static final int S09682 = 0x7f0e01b6;
    public static final int S09683 = 0x7f0e01b7;
    /**
     * S09685 is 0x01b8 = 440, right after S09683 at 0x01b7 = 439.
     */
    public static final int S09685 = 0x7f0e01b8;
    public static final int S09686 = 0x7f0e01b9;
    public static final int S09687 = 0x7f0e01ba;
    public static final int S09688 = 0x7f0e01bb;
    public static final int S09689 = 0x7f0e01bc;
    public static final int S09690 = 0x7f0e01bd;
    public static final int S09691 = 0x7f0e01be;
    public static final int S09692 = 0x7f0e01bf;
    public static final int S09693 = 0x7f0e01c0;
    public static final int S09694 = 0x7f0e01c1;
    public static final int S09695 = 0x7f0e01c2;
    public static final int S09696 = 0x7f0e01c3;
    public static final int S09697 = 0x7f0e01c4;
    public static final int S09698 = 0x7f0e01c5;
    public static final int S09699 = 0x7f0e01c6;
    public static final int S09700 = 0x7f0e01c7;
    public static final int S09701 = 0x7f0e01c8;
    public static final int S09702 = 0x7f0e01c9;
    public static final int S09703 = 0x7f0e01ca;
    public static final int S09704 = 0x7f0e01cb;
    public static final int S09705 = 0x7f0e01cc;
    public static final int S09706 = 0x7f0e01cd;
    public static final int S09707 = 0x7f0e01ce;
    public static final int S09708 = 0x7f0e01cf;
    public static final int S09709 = 0x7f0e01d0;
    public static final int S09710 = 0x7f0e01d1;
    public static final int S09711 = 0x7f0e01d2;
    public static final int S09712 = 0x7f0e01d3;
    public static final int S09713 = 0x7f0e01d4;
    public static final int S09714 = 0x7f0e01d5;
    public static final int S09715 = 0x7f0e01d6;
    public static final int S09716 = 0x7f0e01d7;
    public static final int S09717 = 0x7f0e01d8;
    public static final int S09718 = 0x7f0e01d9;
    public static final int S09719 = 0x7f0e01da;
    public static final int S09720 = 0x7f0e01db;
    public static final int S09721 = 0x7f0e01dc;
    public static final int S09722 = 0x7f0e01dd;
    public static final int S09723 = 0x7f0e01de;
    public static final int S09724 = 0x7f0e01df;
    public static final int S09725 = 0x7f0e01e0;
    public static final int S09726 = 0x7f0e01e1;
    public static final int S09727 = 0x7f0e01e2;
    public static final int S09728 = 0x7f0e01e3;
    public static final int S09729 = 0x7f0e01e4;
    public static final int S09730 = 0x7f0e01e5;
    public static final int S09731 = 0x7f0e01e6;
    public static final int S09732 = 0x7f0e01e7;
    public static final int S09733 = 0x7f0e01e8;
    public static final int S09734 = 0x7f0e01e9;
    public static final int S09735 = 0x7f0e01ea;
    public static final int S09736 = 0x7f0e01eb;
    public static final int S09737 = 0x7f0e01ec;
    public static final int S09738 = 0x7f0e01ed;
    public static final int S09739 = 0x7f0e01ee;
    public static final int S09740 = 0x7f0e01ef;
    public static final int S09741 = 0x7f0e01f0;
    public static final int S09742 = 0x7f0e01f1;
    public static final int S09743 = 0x7f0e01f2;
    public static final int S09744 = 0x7f0e01f3;
    public static final int S09745 = 0x7f0e01f4;
    public static final int S09746 = 0x7f0e01f5;
    public static final int S09747 = 0x7f0e01f6;
    public static final int S09748 = 0x7f0e01f7;

    /**
     * From here the declarations drop the spaces around '='. Java ignores that whitespace, so
     * S09749 is an ordinary constant with value 0x7f0e01f8, index 504, one past S09748's 0x01f7.
     */
    public static final int S09749=0x7f0e01f8;
    public static final int S09750=0x7f0e01f9;
    public static final int S09751=0x7f0e01fa;
    public static final int S09752=0x7f0e01fb;
    public static final int S09753=0x7f0e01fc;
    public static final int S09754=0x7f0e01fd;
    public static final int S09755=0x7f0e01fe;
    /**
     * S09756 is 0x01ff = 511, the last index below 512.
     */
    public static final int S09756=0x7f0e01ff;
    /**
     * S09757 is 0x0200 = 512. The low byte wraps from 0xff to 0x00 and the carry moves into the
     * index's upper byte, as at S09462.
     */
    public static final int S09757=0x7f0e0200;
    public static final int S09758=0x7f0e0201;
    public static final int S09759=0x7f0e0202;
    public static final int S09760=0x7f0e0203;
    public static final int S09761=0x7f0e0204;
    public static final int S09762=0x7f0e0205;
    public static final int S09763=0x7f0e0206;
    /**
     * S09765 is 0x0207 = 519, right after S09763 at 0x0206 = 518.
     */
    public static final int S09765=0x7f0e0207;
    public static final int S09766=0x7f0e0208;
    public static final int S09767=0x7f0e0209;
    public static final int S09768=0x7f0e020a;
    public static final int S09769=0x7f0e020b;
    public static final int S09770=0x7f0e020c;
    public static final int S09771=0x7f0e020d;
    public static final int S09772=0x7f0e020e;
    public static final int S09773=0x7f0e020f;
    public static final int S09774=0x7f0e0210;
    public static final int S09775=0x7f0e0211;
    public static final int S09776=0x7f0e0212;
    public static final int S09777=0x7f0e0213;
    /**
     * S09813 is 0x0214 = 532, right after S09777 at 0x0213 = 531. A later constant, V24S09813,
     * ends in the same digits but is 0x7f0e07f3. The two are unrelated fields, and code that
     * builds one name from the other would pick a different value.
     */
    public static final int S09813=0x7f0e0214;
    public static final int S09814=0x7f0e0215;
    public static final int S09815=0x7f0e0216;
    public static final int S09816=0x7f0e0217;
    public static final int S09817=0x7f0e0218;
    public static final int S09818=0x7f0e0219;
    public static final int S09819=0x7f0e021a;
    public static final int S09820=0x7f0e021b;
    public static final int S09821=0x7f0e021c;
    public static final int S09822=0x7f0e021d;
    public static final int S09823=0x7f0e021e;
    public static final int S09824=0x7f0e021f;
    public static final int S09825=0x7f0e0220;
    public static final int S09826=0x7f0e0221;
    public static final int S09827=0x7f0e0222;
    public static final int S09828=0x7f0e0223;
    public static final int S09829=0x7f0e0224;
    public static final int S09830=0x7f0e0225;
    public static final int S09831=0x7f0e0226;
    public static final int S09832=0x7f0e0227;
    public static final int S09833=0x7f0e0228;
    public static final int S09834=0x7f0e0229;
    public static final int S09835=0x7f0e022a;
    public static final int S09836=0x7f0e022b;
    public static final int S09837=0x7f0e022c;
    public static final int S09838=0x7f0e022d;
    public static final int S09839=0x7f0e022e;
    public static final int S09840=0x7f0e022f;
    public static final int S09841=0x7f0e0230;
    public static final int S09842=0x7f0e0231;
    public static final int S09843=0x7f0e0232;
    public static final int S09844=0x7f0e0233;
    public static final int S09845=0x7f0e0234;
    public static final int S09846=0x7f0e0235;
    public static final int S09847=0x7f0e0236;
    public static final int S09848=0x7f0e0237;
    public static final int S09849=0x7f0e0238;
    public static final int S09850=0x7f0e0239;
    public static final int S09851=0x7f0e023a;
    public static final int S09852=0x7f0e023b;
    public static final int S09853=0x7f0e023c;
    public static final int S09854=0x7f0e023d;
    public static final int S09855=0x7f0e023e;
    public static final int S09856=0x7f0e023f;
    public static final int S09857=0x7f0e0240;
    public static final int S09858=0x7f0e0241;
    public static final int S09859=0x7f0e0242;
    public static final int S09860=0x7f0e0243;
    public static final int S09861=0x7f0e0244;
    public static final int S09862=0x7f0e0245;
    public static final int S09863=0x7f0e0246;
    public static final int S09864=0x7f0e0247;
    public static final int S09865=0x7f0e0248;
    public static final int S09866=0x7f0e0249;
    public static final int S09867=0x7f0e024a;
    public static final int S09868=0x7f0e024b;
    public static final int S09869=0x7f0e024c;
    public static final int S09870=0x7f0e024d;
    public static final int S09871=0x7f0e024e;
    public static final int S09872=0x7f0e024f;
    /**
     * S09874 is 0x0250 = 592, right after S09872 at 0x024f = 591.
     */
    public static final int S09874=0x7f0e0250;
    public static final int S09875=0x7f0e0251;
    public static final int S09876=0x7f0e0252;
    public static final int S09877=0x7f0e0253;
    public static final int S09878=0x7f0e0254;
    public static final int S09879=0x7f0e0255;
    public static final int S09880=0x7f0e0256;
    public static final int S09881=0x7f0e0257;
    public static final int S09882=0x7f0e0258;
    public static final int S09883=0x7f0e0259;
    public static final int S09884=0x7f0e025a;
    public static final int S09885=0x7f0e025b;
    public static final int S09886=0x7f0e025c;
    public static final int S09887=0x7f0e025d;
    public static final int S09888=0x7f0e025e;
    public static final int S09889=0x7f0e025f;
    public static final int S09890=0x7f0e0260;
    public static final int S09891=0x7f0e0261;
    public static final int S09892=0x7f0e0262;
    public static final int S09893=0x7f0e0263;
    public static final int S09894=0x7f0e0264;
    public static final int S09895=0x7f0e0265;
    public static final int S09896=0x7f0e0266;
    public static final int S09897=0x7f0e0267;
    public static final int S09898=0x7f0e0268;
    public static final int S09899=0x7f0e0269;
    public static final int S09900=0x7f0e026a;
    public static final int S09901=0x7f0e026b;
    public static final int S09902=0x7f0e026c;
    public static final int S09903=0x7f0e026d;
    public static final int S09904=0x7f0e026e;
    public static final int S09905=0x7f0e026f;
    public static final int S09906=0x7f0e0270;
    public static final int S09907=0x7f0e0271;
    public static final int S09908=0x7f0e0272;
    public static final int S09909=0x7f0e0273;
    public static final int S09910=0x7f0e0274;
    public static final int S09911=0x7f0e0275;
    public static final int S09912=0x7f0e0276;
    public static final int S09913=0x7f0e0277;
    public static final int S09914=0x7f0e0278;
    public static final int S09915=0x7f0e0279;
    public static final int S09916=0x7f0e027a;
    public static final int S09917=0x7f0e027b;
    public static final int S09918=0x7f0e027c;
    /**
     * S09920 is 0x027d = 637, after S09918. S09925 at 0x0281 = 641 follows S09923 in the same
     * one-step way.
     */
    public static final int S09920=0x7f0e027d;
    public static final int S09921=0x7f0e027e;
    public static final int S09922=0x7f0e027f;
    public static final int S09923=0x7f0e0280;
    public static final int S09925=0x7f0e0281;
    public static final int S09926=0x7f0e0282;
    public static final int S09927=0x7f0e0283;
    public static final int S09928=0x7f0e0284;
    public static final int S09929=0x7f0e0285;
    public static final int S09930=0x7f0e0286;
    public static final int S09931=0x7f0e0287;
    public static final int S09932=0x7f0e0288;
    public static final int S09933=0x7f0e0289;
    public static final int S09934=0x7f0e028a;
    public static final int S09935=0x7f0e028b;
    public static final int S09936=0x7f0e028c;
    public static final int S09937=0x7f0e028d;
    public static final int S09938=0x7f0e028e;
    public static final int S09939=0x7f0e028f;
    public static final int S09940=0x7f0e0290;
    public static final int S09941=0x7f0e0291;
    public static final int S09942=0x7f0e0292;
    public static final int S09943=0x7f0e0293;
    public static final int S09944=0x7f0e0294;
    public static final int S09945=0x7f0e0295;
    public static final int S09946=0x7f0e0296;
    public static final int S09947=0x7f0e0297;
    public static final int S09948=0x7f0e0298;
    public static final int S09949=0x7f0e0299;
    public static final int S09950=0x7f0e029a;
    public static final int S09951=0x7f0e029b;
    /**
     * S09953 is 0x029c = 668, after S09951 at 0x029b.
     */
    public static final int S09953=0x7f0e029c;
    public static final int S09954=0x7f0e029d;
    public static final int S09955=0x7f0e029e;
    public static final int S09956=0x7f0e029f;
    public static final int S09957=0x7f0e02a0;
    public static final int S09958=0x7f0e02a1;
    public static final int S09959=0x7f0e02a2;
    public static final int S09960=0x7f0e02a3;
    public static final int S09961=0x7f0e02a4;
    public static final int S09962=0x7f0e02a5;
    public static final int S09963=0x7f0e02a6;
    public static final int S09964=0x7f0e02a7;
    public static final int S09965=0x7f0e02a8;
    public static final int S09966=0x7f0e02a9;
    public static final int S09967=0x7f0e02aa;
    public static final int S09968=0x7f0e02ab;
    public static final int S09969=0x7f0e02ac;
    public static final int S09970=0x7f0e02ad;
    public static final int S09971=0x7f0e02ae;
    public static final int S09972=0x7f0e02af;
    public static final int S09973=0x7f0e02b0;
    public static final int S09974=0x7f0e02b1;
    public static final int S09975=0x7f0e02b2;
    public static final int S09976=0x7f0e02b3;
    public static final int S09977=0x7f0e02b4;
    public static final int S09978=0x7f0e02b5;
    public static final int S09979=0x7f0e02b6;
    public static final int S09980=0x7f0e02b7;
    public static final int S09981=0x7f0e02b8;
    /**
     * S09983 is 0x02b9 = 697, right after S09981.
     */
    public static final int S09983=0x7f0e02b9;
    public static final int S09984=0x7f0e02ba;
    public static final int S09985=0x7f0e02bb;
    public static final int S09986=0x7f0e02bc;
    public static final int S09987=0x7f0e02bd;
    public static final int S09988=0x7f0e02be;
    public static final int S09989=0x7f0e02bf;
    public static final int S09990=0x7f0e02c0;
    public static final int S09991=0x7f0e02c1;
    public static final int S09992=0x7f0e02c2;
    public static final int S09993=0x7f0e02c3;
    public static final int S09994=0x7f0e02c4;
    public static final int S09995=0x7f0e02c5;
    /**
     * S09997 is 0x02c6 = 710. S09998 and S09999 follow at 711 and 712.
     */
    public static final int S09997=0x7f0e02c6;
    public static final int S09998=0x7f0e02c7;
    public static final int S09999=0x7f0e02c8;
    /**
     * S100 is 0x02c9 = 713. It lies between S09999 (712) and S10000 (714) because names compare by
     * character: "S0" < "S1", and "S100" is a prefix of "S10000". Reading S100 as the number 100
     * would place it far earlier, so a numeric sort of these names does not match the value order.
     */
    public static final int S100=0x7f0e02c9;
    /**
     * S10000 is 0x02ca = 714. From here the five-digit S1xxxx names alternate with short names
     * such as S101 and S102 wherever the short name is a prefix.
     */
    public static final int S10000=0x7f0e02ca;
    public static final int S10001=0x7f0e02cb;
    public static final int S10002=0x7f0e02cc;
    public static final int S10003=0x7f0e02cd;
    public static final int S10004=0x7f0e02ce;
    public static final int S10005=0x7f0e02cf;
    public static final int S10006=0x7f0e02d0;
    public static final int S10007=0x7f0e02d1;
    public static final int S10009=0x7f0e02d2;
    public static final int S10010=0x7f0e02d3;
    public static final int S10011=0x7f0e02d4;
    public static final int S10012=0x7f0e02d5;
    public static final int S10013=0x7f0e02d6;
    public static final int S10014=0x7f0e02d7;
    public static final int S10015=0x7f0e02d8;
    public static final int S10016=0x7f0e02d9;
    public static final int S10017=0x7f0e02da;
    public static final int S10018=0x7f0e02db;
    public static final int S10019=0x7f0e02dc;
    public static final int S10020=0x7f0e02dd;
    public static final int S10021=0x7f0e02de;
    public static final int S10022=0x7f0e02df;
    public static final int S10023=0x7f0e02e0;
    public static final int S10024=0x7f0e02e1;
    public static final int S10025=0x7f0e02e2;
    public static final int S10026=0x7f0e02e3;
    public static final int S10027=0x7f0e02e4;
    public static final int S10029=0x7f0e02e5;
    public static final int S10030=0x7f0e02e6;
    public static final int S10031=0x7f0e02e7;
    public static final int S10032=0x7f0e02e8;
    public static final int S10033=0x7f0e02e9;
    public static final int S10034=0x7f0e02ea;
    public static final int S10035=0x7f0e02eb;
    public static final int S10042=0x7f0e02ec;
    public static final int S10043=0x7f0e02ed;
    public static final int S10044=0x7f0e02ee;
    public static final int S10045=0x7f0e02ef;
    public static final int S10046=0x7f0e02f0;
    public static final int S10047=0x7f0e02f1;
    public static final int S10049=0x7f0e02f2;
    public static final int S10050=0x7f0e02f3;
    public static final int S10051=0x7f0e02f4;
    public static final int S10067=0x7f0e02f5;
    public static final int S10068=0x7f0e02f6;
    public static final int S10069=0x7f0e02f7;
    public static final int S10073=0x7f0e02f8;
    public static final int S10074=0x7f0e02f9;
    public static final int S10075=0x7f0e02fa;
    public static final int S10078=0x7f0e02fb;
    public static final int S10079=0x7f0e02fc;
    public static final int S10085=0x7f0e02fd;
    public static final int S10086=0x7f0e02fe;
    public static final int S10087=0x7f0e02ff;
    public static final int S10088=0x7f0e0300;
    public static final int S10089=0x7f0e0301;
    public static final int S10090=0x7f0e0302;
    public static final int S10093=0x7f0e0303;
    public static final int S10094=0x7f0e0304;
    public static final int S10095=0x7f0e0305;
    public static final int S10096=0x7f0e0306;
    public static final int S10097=0x7f0e0307;
    /**
     * S101 is 0x0308 = 776. It follows S10097 (775) because '0' < '1' at the fourth character, and
     * it precedes S10104 (777) because "S101" is a prefix of "S10104".
     */
    public static final int S101=0x7f0e0308;
    public static final int S10104=0x7f0e0309;
    public static final int S10105=0x7f0e030a;
    public static final int S10109=0x7f0e030b;
    public static final int S10111=0x7f0e030c;
    public static final int S10112=0x7f0e030d;
    public static final int S10113=0x7f0e030e;
    public static final int S10114=0x7f0e030f;
    public static final int S10115=0x7f0e0310;
    public static final int S10116=0x7f0e0311;
    public static final int S10119=0x7f0e0312;
    public static final int S10120=0x7f0e0313;
    public static final int S10127=0x7f0e0314;
    public static final int S10128=0x7f0e0315;
    public static final int S10129=0x7f0e0316;
    public static final int S10130=0x7f0e0317;
    public static final int S10132=0x7f0e0318;
    public static final int S10134=0x7f0e0319;
    public static final int S10135=0x7f0e031a;
    public static final int S10136=0x7f0e031b;
    public static final int S10137=0x7f0e031c;
    public static final int S10138=0x7f0e031d;
    public static final int S10139=0x7f0e031e;
    public static final int S10140=0x7f0e031f;
    public static final int S10141=0x7f0e0320;
    public static final int S10142=0x7f0e0321;
    public static final int S10143=0x7f0e0322;
    public static final int S10144=0x7f0e0323;
    public static final int S10145=0x7f0e0324;
    public static final int S10146=0x7f0e0325;
    public static final int S10148=0x7f0e0326;
    public static final int S10149=0x7f0e0327;
    public static final int S10150=0x7f0e0328;
    public static final int S10151=0x7f0e0329;
    public static final int S10152=0x7f0e032a;
    public static final int S10154=0x7f0e032b;
    public static final int S10155=0x7f0e032c;
    public static final int S10156=0x7f0e032d;
    public static final int S10157=0x7f0e032e;
    public static final int S10158=0x7f0e032f;
    public static final int S10159=0x7f0e0330;
    public static final int S10160=0x7f0e0331;
    public static final int S10161=0x7f0e0332;
    public static final int S10162=0x7f0e0333;
    public static final int S10163=0x7f0e0334;
    public static final int S10164=0x7f0e0335;
    public static final int S10165=0x7f0e0336;
    public static final int S10166=0x7f0e0337;
    public static final int S10167=0x7f0e0338;
    public static final int S10168=0x7f0e0339;
    public static final int S10169=0x7f0e033a;
    public static final int S10170=0x7f0e033b;
    public static final int S10171=0x7f0e033c;
    public static final int S10172=0x7f0e033d;
    public static final int S10173=0x7f0e033e;
    public static final int S10174=0x7f0e033f;
    public static final int S10175=0x7f0e0340;
    public static final int S10176=0x7f0e0341;
    public static final int S10180=0x7f0e0342;
    public static final int S10181=0x7f0e0343;
    public static final int S10182=0x7f0e0344;
    public static final int S10183=0x7f0e0345;
    public static final int S10184=0x7f0e0346;
    public static final int S10185=0x7f0e0347;
    public static final int S10187=0x7f0e0348;
    public static final int S10188=0x7f0e0349;
    public static final int S10190=0x7f0e034a;
    public static final int S10191=0x7f0e034b;
    public static final int S10198=0x7f0e034c;
    public static final int S10199=0x7f0e034d;
    /**
     * S102 is 0x034e = 846, between S10199 at 845 and S10200 at 847, by the same prefix rule.
     */
    public static final int S102=0x7f0e034e;
    public static final int S10200=0x7f0e034f;
    public static final int S10201=0x7f0e0350;
    public static final int S10202=0x7f0e0351;
    public static final int S10203=0x7f0e0352;
    public static final int S10204=0x7f0e0353;
    public static final int S10205=0x7f0e0354;
    public static final int S10206=0x7f0e0355;
    public static final int S10207=0x7f0e0356;
    public static final int S10208=0x7f0e0357;
    public static final int S10209=0x7f0e0358;
    /**
     * S1021 is 0x0359 = 857. It comes after S10209 (856) because "S1020" < "S1021", and before
     * S10210 (858) because it is that name's prefix. A four-digit name can sit inside a run of
     * five-digit ones.
     */
    public static final int S1021=0x7f0e0359;
    public static final int S10210=0x7f0e035a;
    public static final int S10211=0x7f0e035b;
    public static final int S10212=0x7f0e035c;
    public static final int S10213=0x7f0e035d;
    public static final int S10214=0x7f0e035e;
    public static final int S10215=0x7f0e035f;
    public static final int S10216=0x7f0e0360;
    public static final int S10217=0x7f0e0361;
    public static final int S10218=0x7f0e0362;
    public static final int S10219=0x7f0e0363;
    public static final int S10220=0x7f0e0364;
    public static final int S10221=0x7f0e0365;
    public static final int S10222=0x7f0e0366;
    public static final int S10223=0x7f0e0367;
    public static final int S10224=0x7f0e0368;
    public static final int S10225=0x7f0e0369;
    public static final int S10226=0x7f0e036a;
    public static final int S10228=0x7f0e036b;
    public static final int S10229=0x7f0e036c;
    public static final int S10230=0x7f0e036d;
    public static final int S10231=0x7f0e036e;
    public static final int S10232=0x7f0e036f;
    public static final int S10233=0x7f0e0370;
    public static final int S10234=0x7f0e0371;
    public static final int S10235=0x7f0e0372;
    public static final int S10236=0x7f0e0373;
    public static final int S10237=0x7f0e0374;
    public static final int S10238=0x7f0e0375;
    public static final int S10239=0x7f0e0376;
    public static final int S10240=0x7f0e0377;
    public static final int S10241=0x7f0e0378;
    public static final int S10242=0x7f0e0379;
    public static final int S10243=0x7f0e037a;
    public static final int S10244=0x7f0e037b;
    public static final int S10245=0x7f0e037c;
    public static final int S10246=0x7f0e037d;
    public static final int S10247=0x7f0e037e;
    public static final int S10248=0x7f0e037f;
    public static final int S10249=0x7f0e0380;
    public static final int S10250=0x7f0e0381;
    public static final int S10251=0x7f0e0382;
    public static final int S10252=0x7f0e0383;
    public static final int S10253=0x7f0e0384;
    public static final int S10254=0x7f0e0385;
    public static final int S10255=0x7f0e0386;
    public static final int S10256=0x7f0e0387;
    public static final int S10257=0x7f0e0388;
    public static final int S10258=0x7f0e0389;
    public static final int S10259=0x7f0e038a;
    public static final int S10260=0x7f0e038b;
    public static final int S10261=0x7f0e038c;
    public static final int S10262=0x7f0e038d;
    public static final int S10263=0x7f0e038e;
    public static final int S10264=0x7f0e038f;
    public static final int S10265=0x7f0e0390;
    public static final int S10266=0x7f0e0391;
    public static final int S10267=0x7f0e0392;
    public static final int S10268=0x7f0e0393;
    public static final int S10269=0x7f0e0394;
    public static final int S10270=0x7f0e0395;
    public static final int S10271=0x7f0e0396;
    public static final int S10272=0x7f0e0397;
    public static final int S10273=0x7f0e0398;
    public static final int S10274=0x7f0e0399;
    public static final int S10275=0x7f0e039a;
    public static final int S10276=0x7f0e039b;
    public static final int S10277=0x7f0e039c;
    public static final int S10278=0x7f0e039d;
    public static final int S10279=0x7f0e039e;
    public static final int S10280=0x7f0e039f;
    public static final int S10281=0x7f0e03a0;
    public static final int S10282=0x7f0e03a1;
    public static final int S10283=0x7f0e03a2;
    public static final int S10284=0x7f0e03a3;
    public static final int S10285=0x7f0e03a4;
    public static final int S10286=0x7f0e03a5;
    public static final int S10287=0x7f0e03a6;
    public static final int S10288=0x7f0e03a7;
    public static final int S10289=0x7f0e03a8;
    public static final int S10290=0x7f0e03a9;
    public static final int S10291=0x7f0e03aa;
    public static final int S10292=0x7f0e03ab;
    public static final int S10293=0x7f0e03ac;
    public static final int S10294=0x7f0e03ad;
    public static final int S10295=0x7f0e03ae;
    public static final int S10296=0x7f0e03af;
    public static final int S10297=0x7f0e03b0;
    public static final int S10298=0x7f0e03b1;
    public static final int S10299=0x7f0e03b2;
    /**
     * S103 is 0x03b3 = 947, between S10299 at 946 and S10300 at 948.
     */
    public static final int S103=0x7f0e03b3;
    public static final int S10300=0x7f0e03b4;
    public static final int S10301=0x7f0e03b5;
    public static final int S10302=0x7f0e03b6;
    public static final int S10303=0x7f0e03b7;
    public static final int S10304=0x7f0e03b8;
    public static final int S10305=0x7f0e03b9;
    public static final int S10306=0x7f0e03ba;
    public static final int S10307=0x7f0e03bb;
    public static final int S10308=0x7f0e03bc;
    public static final int S10309=0x7f0e03bd;
    public static final int S10310=0x7f0e03be;
    public static final int S10311=0x7f0e03bf;
    public static final int S10312=0x7f0e03c0;
    public static final int S10313=0x7f0e03c1;
    public static final int S10314=0x7f0e03c2;
    public static final int S10315=0x7f0e03c3;
    public static final int S10316=0x7f0e03c4;
    public static final int S10317=0x7f0e03c5;
    public static final int S10318=0x7f0e03c6;
    public static final int S10319=0x7f0e03c7;
    public static final int S10320=0x7f0e03c8;
    public static final int S10321=0x7f0e03c9;
    public static final int S10322=0x7f0e03ca;
    public static final int S10323=0x7f0e03cb;
    public static final int S10324=0x7f0e03cc;
    public static final int S10325=0x7f0e03cd;
    public static final int S10326=0x7f0e03ce;
    public static final int S10327=0x7f0e03cf;
    public static final int S10328=0x7f0e03d0;
    public static final int S10329=0x7f0e03d1;
    public static final int S10330=0x7f0e03d2;
    public static final int S10334=0x7f0e03d3;
    public static final int S10335=0x7f0e03d4;
    public static final int S10336=0x7f0e03d5;
    public static final int S10342=0x7f0e03d6;
    public static final int S10344=0x7f0e03d7;
    public static final int S10345=0x7f0e03d8;
    public static final int S10346=0x7f0e03d9;
    /**
     * S104 is 0x03da = 986. It follows S10346 at 985 and precedes S10429 at 987, because "S103" <
     * "S104" < "S1042".
     */
    public static final int S104=0x7f0e03da;
    public static final int S10429=0x7f0e03db;
    public static final int S10455=0x7f0e03dc;
    public static final int S10456=0x7f0e03dd;
    public static final int S10457=0x7f0e03de;
    public static final int S10458=0x7f0e03df;
    public static final int S10459=0x7f0e03e0;
    public static final int S10460=0x7f0e03e1;
    public static final int S10461=0x7f0e03e2;
    public static final int S10462=0x7f0e03e3;
    public static final int S10463=0x7f0e03e4;
    public static final int S10464=0x7f0e03e5;
    public static final int S10465=0x7f0e03e6;
    public static final int S10468=0x7f0e03e7;
    public static final int S10469=0x7f0e03e8;
    public static final int S10470=0x7f0e03e9;
    public static final int S10471=0x7f0e03ea;
    public static final int S10473=0x7f0e03eb;
    public static final int S10478=0x7f0e03ec;
    public static final int S10479=0x7f0e03ed;
    public static final int S10483=0x7f0e03ee;
    public static final int S10484=0x7f0e03ef;
    /**
     * S10485 is 0x03f0 = 1008.
     */
    public static final int S10485=0x7f0e03f0;

	/**
	 * This stretch is indented with tabs instead of spaces, which has no effect in Java. S11098 is
	 * 0x05ea = 1514, and the ordering rule still holds against S10485 because "S104" < "S110".
	 */
	public static final int S11098 = 0x7f0e05ea;
	public static final int S11099 = 0x7f0e05eb;
	/**
	 * S111 is 0x05ec = 1516. It falls between S11099 at 1515 and S11100 at 1517, since "S1109" <
	 * "S111" and "S111" is a prefix of "S11100".
	 */
	public static final int S111 = 0x7f0e05ec;
	public static final int S11100 = 0x7f0e05ed;
	public static final int S11101 = 0x7f0e05ee;
	public static final int S11102 = 0x7f0e05ef;
	/**
	 * S112 is 0x05f0 = 1520 and S113 is 0x05f1 = 1521, both after S11102 at 1519. S11500 then
	 * follows at 1522 because '3' < '5' at the fifth character.
	 */
	public static final int S112 = 0x7f0e05f0;
	public static final int S113 = 0x7f0e05f1;
	public static final int S11500 = 0x7f0e05f2;
	public static final int S11510 = 0x7f0e05f3;
	public static final int S11511 = 0x7f0e05f4;
	public static final int S11513 = 0x7f0e05f5;
	public static final int S11514 = 0x7f0e05f6;
	public static final int S11516 = 0x7f0e05f7;
	public static final int S11517 = 0x7f0e05f8;
	public static final int S11518 = 0x7f0e05f9;
	public static final int S11520 = 0x7f0e05fa;
	public static final int S11521 = 0x7f0e05fb;
	public static final int S11522 = 0x7f0e05fc;
	public static final int S11523 = 0x7f0e05fd;
	public static final int S11524 = 0x7f0e05fe;
	public static final int S11526 = 0x7f0e05ff;
	public static final int S11527 = 0x7f0e0600;
	public static final int S11530 = 0x7f0e0601;
	public static final int S11532 = 0x7f0e0602;
	public static final int S11533 = 0x7f0e0603;
	public static final int S11534 = 0x7f0e0604;
	public static final int S11535 = 0x7f0e0605;
	public static final int S11536 = 0x7f0e0606;
	public static final int S11537 = 0x7f0e0607;
	public static final int S11538 = 0x7f0e0608;
	public static final int S11539 = 0x7f0e0609;
	public static final int S11540 = 0x7f0e060a;
	public static final int S11541 = 0x7f0e060b;
	public static final int S11542 = 0x7f0e060c;
	public static final int S11543 = 0x7f0e060d;
	public static final int S11544 = 0x7f0e060e;
	public static final int S11545 = 0x7f0e060f;
	public static final int S11546 = 0x7f0e0610;
	public static final int S11547 = 0x7f0e0611;
	public static final int S11548 = 0x7f0e0612;
	public static final int S11550 = 0x7f0e0613;
	public static final int S11552 = 0x7f0e0614;
	public static final int S11553 = 0x7f0e0615;
	public static final int S11554 = 0x7f0e0616;
	public static final int S11555 = 0x7f0e0617;
	public static final int S11556 = 0x7f0e0618;
	public static final int S11557 = 0x7f0e0619;
	public static final int S11558 = 0x7f0e061a;
	public static final int S11559 = 0x7f0e061b;
	public static final int S11564 = 0x7f0e061c;
	public static final int S11565 = 0x7f0e061d;
	public static final int S11566 = 0x7f0e061e;
	public static final int S11567 = 0x7f0e061f;
	public static final int S11568 = 0x7f0e0620;
	public static final int S11569 = 0x7f0e0621;
	public static final int S11572 = 0x7f0e0622;
	public static final int S11574 = 0x7f0e0623;
	public static final int S11575 = 0x7f0e0624;
	public static final int S11576 = 0x7f0e0625;
	public static final int S11577 = 0x7f0e0626;
	public static final int S11578 = 0x7f0e0627;
	public static final int S11579 = 0x7f0e0628;
	public static final int S11580 = 0x7f0e0629;
	public static final int S11581 = 0x7f0e062a;
	public static final int S11582 = 0x7f0e062b;
	public static final int S11587 = 0x7f0e062c;
	public static final int S11589 = 0x7f0e062d;
	public static final int S11590 = 0x7f0e062e;
	public static final int S11591 = 0x7f0e062f;
	public static final int S11592 = 0x7f0e0630;
	public static final int S11593 = 0x7f0e0631;
	public static final int S11594 = 0x7f0e0632;
	public static final int S11595 = 0x7f0e0633;
	public static final int S11596 = 0x7f0e0634;
	public static final int S11597 = 0x7f0e0635;
	public static final int S11598 = 0x7f0e0636;
	public static final int S11599 = 0x7f0e0637;
	public static final int S11600 = 0x7f0e0638;
	public static final int S11601 = 0x7f0e0639;
	public static final int S11602 = 0x7f0e063a;
	public static final int S11603 = 0x7f0e063b;
	public static final int S11604 = 0x7f0e063c;
	public static final int S11605 = 0x7f0e063d;
	public static final int S11606 = 0x7f0e063e;
	public static final int S11607 = 0x7f0e063f;
	public static final int S11608 = 0x7f0e0640;
	public static final int S11609 = 0x7f0e0641;
	public static final int S11610 = 0x7f0e0642;
	public static final int S11612 = 0x7f0e0643;
	public static final int S11613 = 0x7f0e0644;
	public static final int S11614 = 0x7f0e0645;
	public static final int S11615 = 0x7f0e0646;
	public static final int S11616 = 0x7f0e0647;
	public static final int S11617 = 0x7f0e0648;
	public static final int S11618 = 0x7f0e0649;
	public static final int S11619 = 0x7f0e064a;
	public static final int S11620 = 0x7f0e064b;
	public static final int S11621 = 0x7f0e064c;
	public static final int S11622 = 0x7f0e064d;
	public static final int S11623 = 0x7f0e064e;
	public static final int S11624 = 0x7f0e064f;
	public static final int S11625 = 0x7f0e0650;
	public static final int S11626 = 0x7f0e0651;
	public static final int S11627 = 0x7f0e0652;
	public static final int S11628 = 0x7f0e0653;
	public static final int S11629 = 0x7f0e0654;
	public static final int S11630 = 0x7f0e0655;
	public static final int S11631 = 0x7f0e0656;
	public static final int S11632 = 0x7f0e0657;
	public static final int S11633 = 0x7f0e0658;
	public static final int S11634 = 0x7f0e0659;
	/**
	 * S120 is 0x065a = 1626, after S11634 at 1625, since "S116" < "S120".
	 */
	public static final int S120 = 0x7f0e065a;
	public static final int S121 = 0x7f0e065b;
	public static final int S122 = 0x7f0e065c;
	public static final int S124 = 0x7f0e065d;
	public static final int S125 = 0x7f0e065e;
	public static final int S126 = 0x7f0e065f;
	/**
	 * S1280 is 0x0660 = 1632 and comes after S126 at 1631, because '6' < '8' at the fourth
	 * character. S1281 and then S131 follow.
	 */
	public static final int S1280 = 0x7f0e0660;
	public static final int S1281 = 0x7f0e0661;
	public static final int S131 = 0x7f0e0662;
	public static final int S132 = 0x7f0e0663;
	public static final int S140 = 0x7f0e0664;
	public static final int S160 = 0x7f0e0665;
	public static final int S161 = 0x7f0e0666;
	public static final int S164 = 0x7f0e0667;
	public static final int S165 = 0x7f0e0668;
	public static final int S166 = 0x7f0e0669;
	public static final int S167 = 0x7f0e066a;
	public static final int S170 = 0x7f0e066b;
	public static final int S171 = 0x7f0e066c;
	public static final int S172 = 0x7f0e066d;
	public static final int S173 = 0x7f0e066e;
	public static final int S175 = 0x7f0e066f;
	public static final int S176 = 0x7f0e0670;
	public static final int S180 = 0x7f0e0671;
	public static final int S181 = 0x7f0e0672;
	public static final int S190 = 0x7f0e0673;
	public static final int S191 = 0x7f0e0674;
	public static final int S200 = 0x7f0e0675;
	/**
	 * S20120717001 is 0x0676 = 1654. Its eleven digits are only part of an identifier; no digit
	 * carries a value. It sorts after S200 (1653), which is its prefix, and the S2012… names end
	 * before S20200 at 0x0687 = 1671 because '1' < '2' at the fifth character.
	 */
	public static final int S20120717001 = 0x7f0e0676;
	public static final int S20120717002 = 0x7f0e0677;
	public static final int S20120717003 = 0x7f0e0678;
	public static final int S20120717004 = 0x7f0e0679;
	public static final int S20120718001 = 0x7f0e067a;
	public static final int S20120718002 = 0x7f0e067b;
	public static final int S20120718003 = 0x7f0e067c;
	public static final int S20120719001 = 0x7f0e067d;
	public static final int S20120719002 = 0x7f0e067e;
	public static final int S20120719003 = 0x7f0e067f;
	public static final int S20120719004 = 0x7f0e0680;
	public static final int S20120719005 = 0x7f0e0681;
	public static final int S20120719006 = 0x7f0e0682;
	public static final int S20120719007 = 0x7f0e0683;
	public static final int S20120808001 = 0x7f0e0684;
	public static final int S20120808002 = 0x7f0e0685;
	public static final int S20120808003 = 0x7f0e0686;
	public static final int S20200 = 0x7f0e0687;
	public static final int S20400 = 0x7f0e0688;
	public static final int S20410 = 0x7f0e0689;
	public static final int S20500 = 0x7f0e068a;
	public static final int S20510 = 0x7f0e068b;
	public static final int S20600 = 0x7f0e068c;
	public static final int S20610 = 0x7f0e068d;
	public static final int S20700 = 0x7f0e068e;
	public static final int S20710 = 0x7f0e068f;
	public static final int S20800 = 0x7f0e0690;
	public static final int S20810 = 0x7f0e0691;
	public static final int S20900 = 0x7f0e0692;
	/**
	 * S210 is 0x0693 = 1683. It lies between S20900 at 1682 and S21000 at 1684.
	 */
	public static final int S210 = 0x7f0e0693;
	public static final int S21000 = 0x7f0e0694;
	public static final int S21010 = 0x7f0e0695;
	public static final int S21100 = 0x7f0e0696;
	public static final int S21110 = 0x7f0e0697;
	public static final int S21200 = 0x7f0e0698;
	public static final int S21210 = 0x7f0e0699;
	public static final int S21300 = 0x7f0e069a;
	public static final int S21310 = 0x7f0e069b;
	public static final int S21400 = 0x7f0e069c;
	public static final int S21410 = 0x7f0e069d;
	public static final int S21500 = 0x7f0e069e;
	public static final int S21510 = 0x7f0e069f;
	public static final int S21600 = 0x7f0e06a0;
	public static final int S21610 = 0x7f0e06a1;
	public static final int S21800 = 0x7f0e06a2;
	public static final int S21810 = 0x7f0e06a3;
	public static final int S21900 = 0x7f0e06a4;
	public static final int S21910 = 0x7f0e06a5;
	/**
	 * S220 is 0x06a6 = 1702, after S21910 and before S22000.
	 */
	public static final int S220 = 0x7f0e06a6;
	public static final int S22000 = 0x7f0e06a7;
	public static final int S22010 = 0x7f0e06a8;
	public static final int S22020 = 0x7f0e06a9;
	public static final int S22021 = 0x7f0e06aa;
	public static final int S22022 = 0x7f0e06ab;
	public static final int S22030 = 0x7f0e06ac;
	public static final int S22031 = 0x7f0e06ad;
	public static final int S22032 = 0x7f0e06ae;
	public static final int S22040 = 0x7f0e06af;
	public static final int S22041 = 0x7f0e06b0;
	public static final int S22042 = 0x7f0e06b1;
	public static final int S22050 = 0x7f0e06b2;
	public static final int S22051 = 0x7f0e06b3;
	public static final int S22052 = 0x7f0e06b4;
	public static final int S230 = 0x7f0e06b5;
	public static final int S240 = 0x7f0e06b6;
	public static final int S250 = 0x7f0e06b7;
	public static final int S270 = 0x7f0e06b8;
	public static final int S280 = 0x7f0e06b9;
	public static final int S290 = 0x7f0e06ba;
	/**
	 * S300 is 0x06bb = 1723. S3000, S3001 and S3002 follow at 1724 to 1726 because S300 is their
	 * prefix, and S310 comes next at 0x06bf = 1727.
	 */
	public static final int S300 = 0x7f0e06bb;
	public static final int S3000 = 0x7f0e06bc;
	public static final int S3001 = 0x7f0e06bd;
	public static final int S3002 = 0x7f0e06be;
	public static final int S310 = 0x7f0e06bf;
	public static final int S320 = 0x7f0e06c0;
	public static final int S340 = 0x7f0e06c1;
	public static final int S350 = 0x7f0e06c2;
	public static final int S360 = 0x7f0e06c3;
	public static final int S370 = 0x7f0e06c4;
	public static final int S380 = 0x7f0e06c5;
	public static final int S390 = 0x7f0e06c6;
	public static final int S400 = 0x7f0e06c7;
	public static final int S410 = 0x7f0e06c8;
	public static final int S420 = 0x7f0e06c9;
	public static final int S430 = 0x7f0e06ca;
	public static final int S440 = 0x7f0e06cb;
	public static final int S450 = 0x7f0e06cc;
	public static final int S460 = 0x7f0e06cd;
	public static final int S470 = 0x7f0e06ce;
	public static final int S480 = 0x7f0e06cf;
	public static final int S490 = 0x7f0e06d0;
	/**
	 * S500 is 0x06d1 = 1745, and S50001 follows at 1746. Between S50019 (0x06e4) and S50022
	 * (0x06e5) the names skip two numbers while the values step by one.
	 */
	public static final int S500 = 0x7f0e06d1;
	public static final int S50001 = 0x7f0e06d2;
	public static final int S50002 = 0x7f0e06d3;
	public static final int S50003 = 0x7f0e06d4;
	public static final int S50004 = 0x7f0e06d5;
	public static final int S50005 = 0x7f0e06d6;
	public static final int S50006 = 0x7f0e06d7;
	public static final int S50007 = 0x7f0e06d8;
	public static final int S50008 = 0x7f0e06d9;
	public static final int S50009 = 0x7f0e06da;
	public static final int S50010 = 0x7f0e06db;
	public static final int S50011 = 0x7f0e06dc;
	public static final int S50012 = 0x7f0e06dd;
	public static final int S50013 = 0x7f0e06de;
	public static final int S50014 = 0x7f0e06df;
	public static final int S50015 = 0x7f0e06e0;
	public static final int S50016 = 0x7f0e06e1;
	public static final int S50017 = 0x7f0e06e2;
	public static final int S50018 = 0x7f0e06e3;
	public static final int S50019 = 0x7f0e06e4;
	public static final int S50022 = 0x7f0e06e5;
	public static final int S50023 = 0x7f0e06e6;
	public static final int S50024 = 0x7f0e06e7;
	public static final int S50025 = 0x7f0e06e8;
	public static final int S50026 = 0x7f0e06e9;
	public static final int S50027 = 0x7f0e06ea;
	public static final int S50028 = 0x7f0e06eb;
	public static final int S50029 = 0x7f0e06ec;
	public static final int S50030 = 0x7f0e06ed;
	public static final int S50031 = 0x7f0e06ee;
	public static final int S50032 = 0x7f0e06ef;
	public static final int S50033 = 0x7f0e06f0;
	public static final int S50034 = 0x7f0e06f1;
	public static final int S50035 = 0x7f0e06f2;
	public static final int S50036 = 0x7f0e06f3;
	public static final int S50037 = 0x7f0e06f4;
	public static final int S50038 = 0x7f0e06f5;
	public static final int S50039 = 0x7f0e06f6;
	public static final int S50040 = 0x7f0e06f7;
	public static final int S50041 = 0x7f0e06f8;
	public static final int S50042 = 0x7f0e06f9;
	public static final int S50043 = 0x7f0e06fa;
	public static final int S50044 = 0x7f0e06fb;
	public static final int S50045 = 0x7f0e06fc;
	public static final int S50046 = 0x7f0e06fd;
	public static final int S50047 = 0x7f0e06fe;
	public static final int S50048 = 0x7f0e06ff;
	public static final int S50049 = 0x7f0e0700;
	public static final int S50050 = 0x7f0e0701;
	public static final int S50051 = 0x7f0e0702;
	public static final int S50052 = 0x7f0e0703;
	public static final int S50053 = 0x7f0e0704;
	public static final int S50054 = 0x7f0e0705;
	public static final int S50055 = 0x7f0e0706;
	public static final int S50056 = 0x7f0e0707;
	public static final int S50057 = 0x7f0e0708;
	public static final int S50058 = 0x7f0e0709;
	public static final int S50059 = 0x7f0e070a;
	public static final int S50060 = 0x7f0e070b;
	public static final int S50061 = 0x7f0e070c;
	public static final int S50062 = 0x7f0e070d;
	public static final int S50063 = 0x7f0e070e;
	public static final int S50064 = 0x7f0e070f;
	public static final int S50065 = 0x7f0e0710;
	public static final int S50066 = 0x7f0e0711;
	public static final int S50067 = 0x7f0e0712;
	public static final int S50068 = 0x7f0e0713;
	public static final int S50069 = 0x7f0e0714;
	public static final int S50070 = 0x7f0e0715;
	public static final int S50071 = 0x7f0e0716;
	public static final int S50072 = 0x7f0e0717;
	public static final int S50073 = 0x7f0e0718;
	public static final int S50074 = 0x7f0e0719;
	public static final int S50075 = 0x7f0e071a;
	public static final int S50076 = 0x7f0e071b;
	public static final int S50077 = 0x7f0e071c;
	public static final int S50078 = 0x7f0e071d;
	public static final int S50079 = 0x7f0e071e;
	public static final int S50080 = 0x7f0e071f;
	public static final int S50081 = 0x7f0e0720;
	public static final int S50082 = 0x7f0e0721;
	public static final int S50083 = 0x7f0e0722;
	/**
	 * S50100 is 0x0723 = 1827, right after S50083 at 1826.
	 */
	public static final int S50100 = 0x7f0e0723;
	public static final int S50101 = 0x7f0e0724;
	public static final int S50102 = 0x7f0e0725;
	public static final int S50103 = 0x7f0e0726;
	public static final int S50104 = 0x7f0e0727;
	public static final int S50105 = 0x7f0e0728;
	public static final int S50106 = 0x7f0e0729;
	public static final int S50107 = 0x7f0e072a;
	public static final int S50108 = 0x7f0e072b;
	public static final int S50109 = 0x7f0e072c;
	public static final int S50110 = 0x7f0e072d;
	public static final int S50111 = 0x7f0e072e;
	public static final int S50112 = 0x7f0e072f;
	public static final int S50113 = 0x7f0e0730;
	public static final int S50114 = 0x7f0e0731;
	public static final int S50115 = 0x7f0e0732;
	public static final int S50116 = 0x7f0e0733;
	public static final int S50117 = 0x7f0e0734;
	public static final int S50118 = 0x7f0e0735;
	public static final int S50119 = 0x7f0e0736;
	public static final int S50120 = 0x7f0e0737;
	public static final int S50121 = 0x7f0e0738;
	public static final int S50122 = 0x7f0e0739;
	public static final int S50123 = 0x7f0e073a;
	public static final int S50124 = 0x7f0e073b;
	public static final int S50125 = 0x7f0e073c;
	public static final int S50126 = 0x7f0e073d;
	public static final int S50127 = 0x7f0e073e;
	public static final int S50128 = 0x7f0e073f;
	public static final int S50129 = 0x7f0e0740;
	public static final int S50130 = 0x7f0e0741;
	public static final int S50131 = 0x7f0e0742;
	public static final int S50132 = 0x7f0e0743;
	public static final int S50133 = 0x7f0e0744;
	public static final int S50134 = 0x7f0e0745;
	public static final int S50135 = 0x7f0e0746;
	public static final int S50136 = 0x7f0e0747;
	public static final int S50137 = 0x7f0e0748;
	public static final int S50138 = 0x7f0e0749;
	public static final int S50139 = 0x7f0e074a;
	/**
	 * S50155 is 0x074b = 1867, and S50300 follows at 1868.
	 */
	public static final int S50155 = 0x7f0e074b;
	public static final int S50300 = 0x7f0e074c;
	public static final int S50301 = 0x7f0e074d;
	public static final int S50302 = 0x7f0e074e;
	public static final int S50303 = 0x7f0e074f;
	/**
	 * S50305 is 0x0750 = 1872, after S50303 at 1871.
	 */
	public static final int S50305 = 0x7f0e0750;
	public static final int S50306 = 0x7f0e0751;
	public static final int S50307 = 0x7f0e0752;
	public static final int S50308 = 0x7f0e0753;
	public static final int S50309 = 0x7f0e0754;
	public static final int S50310 = 0x7f0e0755;
	public static final int S50311 = 0x7f0e0756;
	public static final int S50312 = 0x7f0e0757;
	public static final int S50313 = 0x7f0e0758;
	public static final int S50314 = 0x7f0e0759;
	public static final int S50315 = 0x7f0e075a;
	public static final int S50316 = 0x7f0e075b;
	public static final int S50317 = 0x7f0e075c;
	public static final int S50318 = 0x7f0e075d;
	public static final int S50319 = 0x7f0e075e;
	public static final int S50320 = 0x7f0e075f;
	public static final int S50321 = 0x7f0e0760;
	public static final int S50322 = 0x7f0e0761;
	public static final int S50323 = 0x7f0e0762;
	public static final int S50324 = 0x7f0e0763;
	public static final int S50325 = 0x7f0e0764;
	public static final int S50326 = 0x7f0e0765;
	public static final int S50327 = 0x7f0e0766;
	public static final int S50328 = 0x7f0e0767;
	public static final int S50329 = 0x7f0e0768;
	public static final int S50330 = 0x7f0e0769;
	public static final int S50331 = 0x7f0e076a;
	public static final int S50332 = 0x7f0e076b;
	public static final int S50333 = 0x7f0e076c;
	public static final int S50334 = 0x7f0e076d;
	public static final int S50335 = 0x7f0e076e;
	public static final int S50336 = 0x7f0e076f;
	public static final int S50337 = 0x7f0e0770;
	public static final int S50338 = 0x7f0e0771;
	public static final int S50339 = 0x7f0e0772;
	public static final int S50340 = 0x7f0e0773;
	public static final int S50341 = 0x7f0e0774;
	public static final int S50342 = 0x7f0e0775;
	public static final int S50343 = 0x7f0e0776;
	public static final int S50344 = 0x7f0e0777;
	public static final int S50345 = 0x7f0e0778;
	public static final int S50346 = 0x7f0e0779;
	public static final int S50347 = 0x7f0e077a;
	public static final int S50348 = 0x7f0e077b;
	public static final int S50349 = 0x7f0e077c;
	public static final int S50350 = 0x7f0e077d;
	public static final int S50351 = 0x7f0e077e;
	public static final int S50352 = 0x7f0e077f;
	public static final int S50353 = 0x7f0e0780;
	public static final int S50354 = 0x7f0e0781;
	public static final int S50355 = 0x7f0e0782;
	public static final int S50356 = 0x7f0e0783;
	public static final int S50357 = 0x7f0e0784;
	public static final int S50358 = 0x7f0e0785;
	public static final int S50359 = 0x7f0e0786;
	public static final int S50360 = 0x7f0e0787;
	public static final int S50361 = 0x7f0e0788;
	public static final int S50362 = 0x7f0e0789;
	public static final int S50363 = 0x7f0e078a;
	public static final int S50364 = 0x7f0e078b;
	public static final int S50365 = 0x7f0e078c;
	public static final int S50366 = 0x7f0e078d;
	public static final int S50367 = 0x7f0e078e;
	public static final int S50368 = 0x7f0e078f;
	public static final int S50369 = 0x7f0e0790;
	public static final int S50370 = 0x7f0e0791;
	/**
	 * S50371 is 0x0792 = 1938. V25S50371, declared later, uses the same digits with the value
	 * 0x0839 = 2105. They are separate constants.
	 */
	public static final int S50371 = 0x7f0e0792;
	public static final int S50372 = 0x7f0e0793;
	public static final int S50373 = 0x7f0e0794;
	public static final int S50374 = 0x7f0e0795;
	public static final int S50375 = 0x7f0e0796;
	public static final int S50376 = 0x7f0e0797;
	public static final int S50377 = 0x7f0e0798;
	public static final int S50378 = 0x7f0e0799;
	public static final int S50379 = 0x7f0e079a;
	public static final int S50380 = 0x7f0e079b;
	public static final int S50381 = 0x7f0e079c;
	public static final int S50382 = 0x7f0e079d;
	public static final int S50383 = 0x7f0e079e;
	public static final int S50384 = 0x7f0e079f;
	public static final int S50385 = 0x7f0e07a0;
	public static final int S50386 = 0x7f0e07a1;
	public static final int S50387 = 0x7f0e07a2;
	public static final int S50388 = 0x7f0e07a3;
	public static final int S50389 = 0x7f0e07a4;
	/**
	 * S510 is 0x07a5 = 1957, after S50389 at 1956, because "S503" < "S510".
	 */
	public static final int S510 = 0x7f0e07a5;
	public static final int S520 = 0x7f0e07a6;
	public static final int S530 = 0x7f0e07a7;
	public static final int S540 = 0x7f0e07a8;
	public static final int S550 = 0x7f0e07a9;
	public static final int S560 = 0x7f0e07aa;
	/**
	 * S600 is 0x07ab = 1963, and S60000 follows at 1964 because S600 is its prefix.
	 */
	public static final int S600 = 0x7f0e07ab;
	public static final int S60000 = 0x7f0e07ac;
	public static final int S60001 = 0x7f0e07ad;
	public static final int S60002 = 0x7f0e07ae;
	public static final int S60003 = 0x7f0e07af;
	public static final int S60004 = 0x7f0e07b0;
	public static final int S60005 = 0x7f0e07b1;
	public static final int S60006 = 0x7f0e07b2;
	public static final int S60007 = 0x7f0e07b3;
	public static final int S60008 = 0x7f0e07b4;
	public static final int S60009 = 0x7f0e07b5;
	public static final int S60010 = 0x7f0e07b6;
	public static final int S60011 = 0x7f0e07b7;
	public static final int S60012 = 0x7f0e07b8;
	public static final int S60013 = 0x7f0e07b9;
	public static final int S60014 = 0x7f0e07ba;
	public static final int S60015 = 0x7f0e07bb;
	public static final int S60016 = 0x7f0e07bc;
	public static final int S60017 = 0x7f0e07bd;
	public static final int S60018 = 0x7f0e07be;
	public static final int S60019 = 0x7f0e07bf;
	public static final int S60020 = 0x7f0e07c0;
	public static final int S60021 = 0x7f0e07c1;
	public static final int S60022 = 0x7f0e07c2;
	public static final int S60023 = 0x7f0e07c3;
	public static final int S60024 = 0x7f0e07c4;
	public static final int S60025 = 0x7f0e07c5;
	public static final int S60026 = 0x7f0e07c6;
	/**
	 * S610 is 0x07c7 = 1991, after S60026 at 1990.
	 */
	public static final int S610 = 0x7f0e07c7;
	public static final int S630 = 0x7f0e07c8;
	public static final int S640 = 0x7f0e07c9;
	public static final int S650 = 0x7f0e07ca;
	public static final int S660 = 0x7f0e07cb;
	public static final int S670 = 0x7f0e07cc;
	public static final int S680 = 0x7f0e07cd;
	public static final int S690 = 0x7f0e07ce;
	/**
	 * S700 is 0x07cf = 1999, the last name that starts with 'S' before the 'V' names.
	 */
	public static final int S700 = 0x7f0e07cf;
	/**
	 * V24S09778 is 0x07d0 = 2000. 'V' sorts after 'S', so this run follows S700. The digits after
	 * the V24 prefix are not linked to any S name: the class declares no S09778, and this value
	 * stands alone.
	 */
	public static final int V24S09778 = 0x7f0e07d0;
	public static final int V24S09779 = 0x7f0e07d1;
	public static final int V24S09780 = 0x7f0e07d2;
	public static final int V24S09781 = 0x7f0e07d3;
	public static final int V24S09782 = 0x7f0e07d4;
	public static final int V24S09783 = 0x7f0e07d5;
	public static final int V24S09784 = 0x7f0e07d6;
	public static final int V24S09785 = 0x7f0e07d7;
	public static final int V24S09786 = 0x7f0e07d8;
	public static final int V24S09787 = 0x7f0e07d9;
	public static final int V24S09788 = 0x7f0e07da;
	public static final int V24S09789 = 0x7f0e07db;
	public static final int V24S09790 = 0x7f0e07dc;
	public static final int V24S09791 = 0x7f0e07dd;
	public static final int V24S09792 = 0x7f0e07de;
	public static final int V24S09793 = 0x7f0e07df;
	public static final int V24S09794 = 0x7f0e07e0;
	public static final int V24S09795 = 0x7f0e07e1;

	public static final int V24S09796=0x7f0e07e2;
	public static final int V24S09797=0x7f0e07e3;
	public static final int V24S09798=0x7f0e07e4;
	public static final int V24S09799=0x7f0e07e5;
	public static final int V24S09800=0x7f0e07e6;
	public static final int V24S09801=0x7f0e07e7;
	public static final int V24S09802=0x7f0e07e8;
	public static final int V24S09803=0x7f0e07e9;
	public static final int V24S09804=0x7f0e07ea;
	public static final int V24S09805=0x7f0e07eb;
	public static final int V24S09806=0x7f0e07ec;
	public static final int V24S09807=0x7f0e07ed;
	public static final int V24S09808=0x7f0e07ee;
	public static final int V24S09809=0x7f0e07ef;
	public static final int V24S09810=0x7f0e07f0;
	public static final int V24S09811=0x7f0e07f1;
	public static final int V24S09812=0x7f0e07f2;
	/**
	 * V24S09813 is 0x07f3 = 2035, while S09813 is 0x0214 = 532. Sharing the digits gives no shared
	 * value.
	 */
	public static final int V24S09813=0x7f0e07f3;
	public static final int V24S09814=0x7f0e07f4;
	public static final int V24S09815=0x7f0e07f5;
	public static final int V24S09816=0x7f0e07f6;
	public static final int V24S09817=0x7f0e07f7;
	public static final int V24S09818=0x7f0e07f8;
	public static final int V24S09819=0x7f0e07f9;
	public static final int V24S09820=0x7f0e07fa;
	public static final int V24S09821=0x7f0e07fb;
	public static final int V24S09822=0x7f0e07fc;
	public static final int V24S09823=0x7f0e07fd;
	public static final int V24S09824=0x7f0e07fe;
	/**
	 * V24S09825 is 0x07ff = 2047 and V24S09826 is 0x0800 = 2048. The carry again stays inside the
	 * 16-bit index.
	 */
	public static final int V24S09825=0x7f0e07ff;
	public static final int V24S09826=0x7f0e0800;
	public static final int V24S09827=0x7f0e0801;
	public static final int V24S09828=0x7f0e0802;
	public static final int V24S09829=0x7f0e0803;
	public static final int V24S09830=0x7f0e0804;
	public static final int V24S09831=0x7f0e0805;
	public static final int V24S09832=0x7f0e0806;
	public static final int V24S09833=0x7f0e0807;
	public static final int V24S09834=0x7f0e0808;
	public static final int V24S09835=0x7f0e0809;
	public static final int V24S09836=0x7f0e080a;
	public static final int V24S09837=0x7f0e080b;
	public static final int V24S09838=0x7f0e080c;
	public static final int V24S09839=0x7f0e080d;
	public static final int V24S09840=0x7f0e080e;
	public static final int V24S09841=0x7f0e080f;
	public static final int V24S09842=0x7f0e0810;
	public static final int V24S09843=0x7f0e0811;
	public static final int V24S09844=0x7f0e0812;
	public static final int V24S09845=0x7f0e0813;
	public static final int V24S09846=0x7f0e0814;
	public static final int V24S09847=0x7f0e0815;
	public static final int V24S09848=0x7f0e0816;
	public static final int V24S09849=0x7f0e0817;
	public static final int V24S09850=0x7f0e0818;
	public static final int V24S09851=0x7f0e0819;
	public static final int V24S09852=0x7f0e081a;
	public static final int V24S09853=0x7f0e081b;
	public static final int V24S09854=0x7f0e081c;
	public static final int V24S09855=0x7f0e081d;
	public static final int V24S09856=0x7f0e081e;
	public static final int V24S09857=0x7f0e081f;
	public static final int V24S09858=0x7f0e0820;
	public static final int V24S09859=0x7f0e0821;
	public static final int V24S09860=0x7f0e0822;
	public static final int V24S09861=0x7f0e0823;
	public static final int V24S09862=0x7f0e0824;
	public static final int V24S09863=0x7f0e0825;
	public static final int V24S09864=0x7f0e0826;
	public static final int V24S09865=0x7f0e0827;
	/**
	 * V24S09867 is 0x0828 = 2088, after V24S09865 at 2087.
	 */
	public static final int V24S09867=0x7f0e0828;
	public static final int V24S09868=0x7f0e0829;
	public static final int V24S09869=0x7f0e082a;
	public static final int V24S09870=0x7f0e082b;
	public static final int V24S09871=0x7f0e082c;
	public static final int V24S09872=0x7f0e082d;
	public static final int V24S09873=0x7f0e082e;
	/**
	 * V24S2001 is 0x082f = 2095, after V24S09873 at 2094, because "V24S0" < "V24S2". The
	 * four-digit V24S2001 to V24S2010 take ten consecutive indices.
	 */
	public static final int V24S2001=0x7f0e082f;
	public static final int V24S2002=0x7f0e0830;
	public static final int V24S2003=0x7f0e0831;
	public static final int V24S2004=0x7f0e0832;
	public static final int V24S2005=0x7f0e0833;
	public static final int V24S2006=0x7f0e0834;
	public static final int V24S2007=0x7f0e0835;
	public static final int V24S2008=0x7f0e0836;
	public static final int V24S2009=0x7f0e0837;
	public static final int V24S2010=0x7f0e0838;
	/**
	 * V25S50371 is 0x0839 = 2105. The V25 prefix sorts after every V24 name because '4' < '5' at
	 * the third character.
	 */
	public static final int V25S50371=0x7f0e0839;
	public static final int V25S50372=0x7f0e083a;
	public static final int V25S50373=0x7f0e083b;
	public static final int V25S50374=0x7f0e083c;
	public static final int V25S50375=0x7f0e083d;
	public static final int V25S50376=0x7f0e083e;
	public static final int V25S50377=0x7f0e083f;
	public static final int V25S50378=0x7f0e0840;
	public static final int V25S50379=0x7f0e0841;
	public static final int V25S50380=0x7f0e0842;
	public static final int V25S50381=0x7f0e0843;
	public static final int V25S50382=0x7f0e0844;
	public static final int V25S50383=0x7f0e0845;
	public static final int V25S50384=0x7f0e0846;
	public static final int V25S50385=0x7f0e0847;
	public static final int V25S50386=0x7f0e0848;
	public static final int V25S50387=0x7f0e0849;
	public static final int V25S50388=0x7f0e084a;
	public static final int V25S50389=0x7f0e084b;
	public static final int V25S50390=0x7f0e084c;
	public static final int V25S50391=0x7f0e084d;
	public static final int V25S50392=0x7f0e084e;
	public static final int V25S50393=0x7f0e084f;
	public static final int V25S50394=0x7f0e0850;
	public static final int V25S50395=0x7f0e0851;
	public static final int V25S50396=0x7f0e0852;
	public static final int V25S50397=0x7f0e0853;
	public static final int V25S50398=0x7f0e0854;
	public static final int V25S50399=0x7f0e0855;
	public static final int V25S50400=0x7f0e0856;
	public static final int V25S50401=0x7f0e0857;
	public static final int V25S50402=0x7f0e0858;
	public static final int V25S50403=0x7f0e0859;
	public static final int V25S50404=0x7f0e085a;
	public static final int V25S50405=0x7f0e085b;
	public static final int V25S50406=0x7f0e085c;
	public static final int V25S50407=0x7f0e085d;
	public static final int V25S50408=0x7f0e085e;
	public static final int V25S50409=0x7f0e085f;
	public static final int V25S50410=0x7f0e0860;
	/**
	 * V25S50412 is 0x0861 = 2145, right after V25S50410 at 2144.
	 */
	public static final int V25S50412=0x7f0e0861;
	public static final int V25S50413=0x7f0e0862;
	public static final int V25S50414=0x7f0e0863;
	public static final int V25S50415=0x7f0e0864;
	public static final int V25S50416=0x7f0e0865;
	public static final int V25S50417=0x7f0e0866;
	public static final int V25S50418=0x7f0e0867;
	public static final int V25S50419=0x7f0e0868;
	public static final int V25S50420=0x7f0e0869;
	public static final int V25S50421=0x7f0e086a;
	public static final int V25S50422=0x7f0e086b;
	public static final int V25S50423=0x7f0e086c;
	public static final int V25S50424=0x7f0e086d;
	public static final int V25S50425=0x7f0e086e;
	public static final int V25S50426=0x7f0e086f;
	/**
	 * V25S50428 is 0x0870 = 2160, right after V25S50426.
	 */
	public static final int V25S50428=0x7f0e0870;
	public static final int V25S50429=0x7f0e0871;
	public static final int V25S50430=0x7f0e0872;
	public static final int V25S50431=0x7f0e0873;
	public static final int V25S50432=0x7f0e0874;
	public static final int V25S50433=0x7f0e0875;
	public static final int V25S50434=0x7f0e0876;
	public static final int V25S50435=0x7f0e0877;
	public static final int V25S50436=0x7f0e0878;
	public static final int V25S50437=0x7f0e0879;
	public static final int V25S50438=0x7f0e087a;
	public static final int V25S50439=0x7f0e087b;
	public static final int V25S50440=0x7f0e087c;
	public static final int V25S50441=0x7f0e087d;
	public static final int V25S50442=0x7f0e087e;
	public static final int V25S50443=0x7f0e087f;
	public static final int V25S50444=0x7f0e0880;
	public static final int V25S50445=0x7f0e0881;
	public static final int V25S50446=0x7f0e0882;
	public static final int V25S50447=0x7f0e0883;
	public static final int V25S50448=0x7f0e0884;
	public static final int V25S50449=0x7f0e0885;
	public static final int V25S50450=0x7f0e0886;
	public static final int V25S50451=0x7f0e0887;
	public static final int V25S50452=0x7f0e0888;
	public static final int V25S50453=0x7f0e0889;
	public static final int V25S50454=0x7f0e088a;
	public static final int V25S50455=0x7f0e088b;
	public static final int V25S50456=0x7f0e088c;
	public static final int V25S50457=0x7f0e088d;
	public static final int V25S50458=0x7f0e088e;
	public static final int V25S50459=0x7f0e088f;
	public static final int V25S50460=0x7f0e0890;
	public static final int V25S50461=0x7f0e0891;
	public static final int V25S50462=0x7f0e0892;
	public static final int V25S50463=0x7f0e0893;
	public static final int V25S50464=0x7f0e0894;
	public static final int V25S50465=0x7f0e0895;
	public static final int V25S50466=0x7f0e0896;
	public static final int V25S50467=0x7f0e0897;
	/**
	 * V25S55801 is 0x0898 = 2200, right after V25S50467 at 2199; the names jump while the values
	 * do not.
	 */
	public static final int V25S55801=0x7f0e0898;
	public static final int V25S55802=0x7f0e0899;
	public static final int V25S55803=0x7f0e089a;
	public static final int V25S55804=0x7f0e089b;
	/**
	 * V26S09901 is 0x089c = 2204. The constant S09901 is 0x026b = 619, which again has no numeric
	 * link to this one.
	 */
	public static final int V26S09901=0x7f0e089c;
	/**
	 * activity is 0x089d = 2205. Names starting with a lowercase letter follow every uppercase one
	 * because 'a' (0x61) is larger than 'V' (0x56) in character order.
	 */
	public static final int activity=0x7f0e089d;
	public static final int activity_center=0x7f0e089e;
	/**
	 * activity_center_not_open is 0x089f. It follows activity_center at 0x089e because the shorter
	 * name is its prefix.
	 */
	public static final int activity_center_not_open=0x7f0e089f;
	public static final int activity_rank=0x7f0e08a0;
	public static final int activity_task_requirement=0x7f0e08a1;
	public static final int activity_task_rewards=0x7f0e08a2;
	public static final int admission_brochure=0x7f0e08a3;
	public static final int adorn=0x7f0e08a4;
	public static final int already_convert=0x7f0e08a5;
	public static final int already_get=0x7f0e08a6;
	public static final int anti_conquest=0x7f0e08a7;
	public static final int anti_plunder=0x7f0e08a8;
	/**
	 * app_name is 0x08a9 and app_name_war 0x08aa. appoint_mayor_btn_text follows at 0x08ab because
	 * '_' (0x5f) < 'o' (0x6f) at the fourth character.
	 */
	public static final int app_name=0x7f0e08a9;
	public static final int app_name_war=0x7f0e08aa;
	public static final int appoint_mayor_btn_text=0x7f0e08ab;
	/**
	 * armyInfoNotFound is 0x08ac = 2220 and sorts before army_new_aircraftcarrier at 2221, because
	 * uppercase 'I' (0x49) < '_' (0x5f). Mixed-case names sit among the underscore names by raw
	 * character code, not by ignoring case.
	 */
	public static final int armyInfoNotFound=0x7f0e08ac;
	public static final int army_new_aircraftcarrier=0x7f0e08ad;
	public static final int army_new_battleship=0x7f0e08ae;
	public static final int army_new_bomber=0x7f0e08af;
	public static final int army_new_destroyer=0x7f0e08b0;
	public static final int army_new_fighter=0x7f0e08b1;
	public static final int army_new_sub=0x7f0e08b2;
	public static final int army_new_t34=0x7f0e08b3;
	public static final int ask4battle=0x7f0e08b4;
	public static final int ask4battle_cancel=0x7f0e08b5;
	public static final int auto_login_failed=0x7f0e08b6;
	public static final int auto_login_next_time=0x7f0e08b7;
	public static final int background_music=0x7f0e08b8;
	public static final int baptize=0x7f0e08b9;
	public static final int baptize_complite=0x7f0e08ba;
	public static final int baptize_confirm=0x7f0e08bb;
	public static final int batch_use=0x7f0e08bc;
	public static final int bind_new_email=0x7f0e08bd;
	public static final int bind_new_email_confirm=0x7f0e08be;
	public static final int bind_new_email_success=0x7f0e08bf;
	/**
	 * bodyHint is 0x08c0. It follows bind_new_email_success because 'o' > 'i' at the second
	 * character.
	 */
	public static final int bodyHint=0x7f0e08c0;
	public static final int buy_able_count=0x7f0e08c1;
	public static final int buy_limit=0x7f0e08c2;
	public static final int can_not_in_battle=0x7f0e08c3;
	/**
	 * cancel_on_training_army is 0x08c4 and follows can_not_in_battle at 0x08c3, because '_'
	 * (0x5f) < 'c' (0x63) at the fourth character.
	 */
	public static final int cancel_on_training_army=0x7f0e08c4;
	public static final int challenge=0x7f0e08c5;
	public static final int challenge_accept_success=0x7f0e08c6;
	public static final int challenge_adversary_deploy=0x7f0e08c7;
	public static final int challenge_all_record=0x7f0e08c8;
	public static final int challenge_alter_deploy=0x7f0e08c9;
	public static final int challenge_army_deploy=0x7f0e08ca;
	public static final int challenge_army_show=0x7f0e08cb;
	public static final int challenge_army_show_des=0x7f0e08cc;
	public static final int challenge_cancel=0x7f0e08cd;
	public static final int challenge_cancel_success=0x7f0e08ce;
	public static final int challenge_des=0x7f0e08cf;
	public static final int challenge_gonna_blow=0x7f0e08d0;
	public static final int challenge_my_record=0x7f0e08d1;
	public static final int challenge_noitem=0x7f0e08d2;
	public static final int challenge_noreport=0x7f0e08d3;
	public static final int challenge_onbattle=0x7f0e08d4;
	public static final int challenge_onhold=0x7f0e08d5;
	public static final int challenge_onprepare=0x7f0e08d6;
	public static final int challenge_rank=0x7f0e08d7;
	public static final int challenge_refuse_success=0x7f0e08d8;
	public static final int challenge_report_detail=0x7f0e08d9;
	public static final int challenge_request=0x7f0e08da;
	public static final int challenge_score=0x7f0e08db;
	public static final int challenge_self_deploy=0x7f0e08dc;
	public static final int challenge_send=0x7f0e08dd;
	public static final int challenge_state=0x7f0e08de;
	public static final int challenge_success=0x7f0e08df;
	public static final int challenge_times=0x7f0e08e0;
	public static final int challenge_view_denied=0x7f0e08e1;
	public static final int challenge_win_rate=0x7f0e08e2;
	public static final int change_team_name=0x7f0e08e3;
	public static final int change_team_name_note=0x7f0e08e4;
	public static final int change_team_name_success=0x7f0e08e5;
	public static final int change_unionmaster=0x7f0e08e6;
	public static final int change_unionmaster_apply=0x7f0e08e7;
	public static final int change_unionmaster_to=0x7f0e08e8;
	public static final int charge_vip=0x7f0e08e9;
	public static final int charge_vip_des=0x7f0e08ea;
	/**
	 * charsetHint is 0x08eb, after charge_vip_des at 0x08ea, because 'g' < 's' at the fifth
	 * character.
	 */
	public static final int charsetHint=0x7f0e08eb;
	public static final int check_member=0x7f0e08ec;
	public static final int check_sign_failed=0x7f0e08ed;
	public static final int city_location_x=0x7f0e08ee;
	public static final int city_location_y=0x7f0e08ef;
	/**
	 * cityform_isused is 0x08f0, after city_location_y at 0x08ef, because '_' (0x5f) < 'f' (0x66)
	 * at the fifth character.
	 */
	public static final int cityform_isused=0x7f0e08f0;
	public static final int cityform_unused=0x7f0e08f1;
	public static final int clean_temp_cleaning=0x7f0e08f2;
	public static final int clean_temp_info=0x7f0e08f3;
	public static final int clean_temp_title=0x7f0e08f4;
	public static final int command_create_time=0x7f0e08f5;
	public static final int confirm_install=0x7f0e08f6;
	public static final int confirm_install_hint=0x7f0e08f7;
	public static final int confirm_pwd=0x7f0e08f8;
	public static final int confirm_use=0x7f0e08f9;
	public static final int connecting_game=0x7f0e08fa;
	/**
	 * continue_parchase is 0x08fb. It follows connecting_game at 0x08fa because 'n' < 't' at the
	 * fourth character.
	 */
	public static final int continue_parchase=0x7f0e08fb;
	public static final int convert=0x7f0e08fc;
	public static final int convert_success=0x7f0e08fd;
	public static final int cooling_time=0x7f0e08fe;
	public static final int copy=0x7f0e08ff;
	public static final int copy_done=0x7f0e0900;
	public static final int copy_invite_code=0x7f0e0901;
	public static final int copy_title=0x7f0e0902;
	public static final int crash=0x7f0e0903;
	public static final int cure_count=0x7f0e0904;
	public static final int current_server=0x7f0e0905;
	public static final int curtype_casual=0x7f0e0906;
	public static final int curtype_fortuitous=0x7f0e0907;
	public static final int curtype_upon=0x7f0e0908;
	public static final int data_error=0x7f0e0909;
	public static final int day_num=0x7f0e090a;
	public static final int decompose=0x7f0e090b;
	public static final int decompose_confirm=0x7f0e090c;
	public static final int defense_info=0x7f0e090d;
	public static final int delete_confirm=0x7f0e090e;
	public static final int deployed_army_low=0x7f0e090f;
	public static final int deployed_reach_upper_limit=0x7f0e0910;
	public static final int diamond_favorable_info=0x7f0e0911;
	public static final int dismiss_famous_officer_conforming=0x7f0e0912;
	public static final int download_file_fail=0x7f0e0913;
	public static final int ellipsis=0x7f0e0914;
	/**
	 * emptyHelp is 0x0915, after ellipsis at 0x0914.
	 */
	public static final int emptyHelp=0x7f0e0915;
	public static final int exit_and_logout=0x7f0e0916;
	public static final int exit_game=0x7f0e0917;
	public static final int exit_game_leave=0x7f0e0918;
	public static final int exit_game_logout_leave=0x7f0e0919;
	public static final int exit_game_stay=0x7f0e091a;
	/**
	 * exit_game_str is 0x091b, after exit_game_stay at 0x091a, because 'a' < 'r' at the eleventh
	 * character. exit_login follows at 0x091c.
	 */
	public static final int exit_game_str=0x7f0e091b;
	public static final int exit_login=0x7f0e091c;
	public static final int expand=0x7f0e091d;
	public static final int extra_add_remaintime=0x7f0e091e;
	public static final int fail_to_connect_server=0x7f0e091f;
	public static final int fail_to_load_user_info=0x7f0e0920;
	public static final int fail_to_load_wst=0x7f0e0921;
	public static final int feesback_content_empty=0x7f0e0922;
	public static final int fensanxunlian=0x7f0e0923;
	public static final int finish_count=0x7f0e0924;
	public static final int forget_password=0x7f0e0925;
	public static final int fortress_next_open_cost=0x7f0e0926;
	public static final int fortress_open_cost=0x7f0e0927;
	public static final int free_reward=0x7f0e0928;
	public static final int friends=0x7f0e0929;
	/**
	 * generalstaff_name_and_level_long (0x092a) precedes ..._shot (0x092b) because 'l' < 's'. The
	 * two fields differ only in their last word and hold distinct ids.
	 */
	public static final int generalstaff_name_and_level_long=0x7f0e092a;
	public static final int generalstaff_name_and_level_shot=0x7f0e092b;
	public static final int generalstaff_property_add=0x7f0e092c;
	public static final int generalstaff_property_basic_addition=0x7f0e092d;
	public static final int generalstaff_skill_index=0x7f0e092e;
	public static final int generalstaff_symbol=0x7f0e092f;
	public static final int get_invite_reward=0x7f0e0930;
	public static final int get_login_reward=0x7f0e0931;
	public static final int get_reward=0x7f0e0932;
	public static final int go_to_shop=0x7f0e0933;
	/**
	 * goal is 0x0934 and comes after go_to_shop at 0x0933, because '_' (0x5f) < 'a' (0x61) at the
	 * third character.
	 */
	public static final int goal=0x7f0e0934;
	public static final int gold_cure_info=0x7f0e0935;
	public static final int goods_end_time=0x7f0e0936;
	public static final int guide_addtion_increase_food2=0x7f0e0937;
	public static final int guide_addtion_increase_oil2=0x7f0e0938;
	public static final int guide_addtion_increase_ore2=0x7f0e0939;
	public static final int guide_addtion_increase_population2=0x7f0e093a;
	public static final int guide_addtion_increase_stell2=0x7f0e093b;
	public static final int guildhall_widerness_peace=0x7f0e093c;
	public static final int has_charged=0x7f0e093d;
	public static final int hello=0x7f0e093e;
	/**
	 * helpAll is 0x093f, after hello at 0x093e, because 'l' < 'p' at the fourth character.
	 */
	public static final int helpAll=0x7f0e093f;
	public static final int hide_world_msg=0x7f0e0940;
	/**
	 * hs__attach_btn is 0x0941 = 2369. The hs__ names, with a double underscore, follow
	 * hide_world_msg because 's' > 'i' at the second character, and they fill the rest of the
	 * list.
	 */
	public static final int hs__attach_btn=0x7f0e0941;
	public static final int hs__attach_screenshot_btn=0x7f0e0942;
	public static final int hs__ca_msg=0x7f0e0943;
	public static final int hs__change_btn=0x7f0e0944;
	public static final int hs__chat_hint=0x7f0e0945;
	public static final int hs__confirmation_footer_msg=0x7f0e0946;
	public static final int hs__confirmation_msg=0x7f0e0947;
	public static final int hs__contact_us_btn=0x7f0e0948;
	public static final int hs__conversation_detail_error=0x7f0e0949;
	public static final int hs__conversation_end_msg=0x7f0e094a;
	public static final int hs__conversation_header=0x7f0e094b;
	public static final int hs__conversation_started_message=0x7f0e094c;
	public static final int hs__could_not_open_attachment_msg=0x7f0e094d;
	public static final int hs__could_not_reach_support_msg=0x7f0e094e;
	public static final int hs__cr_msg=0x7f0e094f;
	public static final int hs__csat_additonal_feedback_message=0x7f0e0950;
	public static final int hs__csat_dislike_message=0x7f0e0951;
	public static final int hs__csat_like_message=0x7f0e0952;
	public static final int hs__csat_message=0x7f0e0953;
	public static final int hs__csat_option_message=0x7f0e0954;
	public static final int hs__csat_ratingbar=0x7f0e0955;
	public static final int hs__csat_submit_toast=0x7f0e0956;
	public static final int hs__data_not_found_msg=0x7f0e0957;
	public static final int hs__default_notification_content_title=0x7f0e0958;
	public static final int hs__dm_video_loading=0x7f0e0959;
	public static final int hs__done_btn=0x7f0e095a;
	public static final int hs__email_hint=0x7f0e095b;
	public static final int hs__email_required_hint=0x7f0e095c;
	public static final int hs__empty_section=0x7f0e095d;
	public static final int hs__faq_header=0x7f0e095e;
	public static final int hs__faq_helpful_msg=0x7f0e095f;
	public static final int hs__faq_unhelpful_msg=0x7f0e0960;
	/**
	 * hs__faqs_search_footer is 0x0961. It follows hs__faq_unhelpful_msg at 0x0960 because '_' <
	 * 's' at the eighth character.
	 */
	public static final int hs__faqs_search_footer=0x7f0e0961;
	public static final int hs__faqs_updating=0x7f0e0962;
	/**
	 * hs__faqs_updation_failure is 0x0963, after hs__faqs_updating at 0x0962, because 'n' < 'o' at
	 * the fifteenth character.
	 */
	public static final int hs__faqs_updation_failure=0x7f0e0963;
	public static final int hs__faqs_uptodate=0x7f0e0964;
	public static final int hs__feedback_button=0x7f0e0965;
	public static final int hs__file_not_found_msg=0x7f0e0966;
	public static final int hs__file_type_audio=0x7f0e0967;
	public static final int hs__file_type_csv=0x7f0e0968;
	public static final int hs__file_type_ms_office=0x7f0e0969;
	public static final int hs__file_type_pdf=0x7f0e096a;
	public static final int hs__file_type_rtf=0x7f0e096b;
	public static final int hs__file_type_text=0x7f0e096c;
	public static final int hs__file_type_unknown=0x7f0e096d;
	public static final int hs__file_type_video=0x7f0e096e;
	public static final int hs__help_header=0x7f0e096f;
	public static final int hs__invalid_description_error=0x7f0e0970;
	public static final int hs__invalid_email_error=0x7f0e0971;
	public static final int hs__mark_helpful_toast=0x7f0e0972;
	public static final int hs__mark_no=0x7f0e0973;
	public static final int hs__mark_unhelpful_toast=0x7f0e0974;
	public static final int hs__mark_yes=0x7f0e0975;
	public static final int hs__mark_yes_no_question=0x7f0e0976;
	public static final int hs__network_error_msg=0x7f0e0977;
	public static final int hs__network_unavailable_msg=0x7f0e0978;
	public static final int hs__new_conversation_btn=0x7f0e0979;
	public static final int hs__new_conversation_header=0x7f0e097a;
	public static final int hs__new_conversation_hint=0x7f0e097b;
	public static final int hs__notification_content_text=0x7f0e097c;
	public static final int hs__privacy_policy=0x7f0e097d;
	public static final int hs__question_header=0x7f0e097e;
	public static final int hs__question_helpful_message=0x7f0e097f;
	public static final int hs__question_unhelpful_message=0x7f0e0980;
	public static final int hs__rate_button=0x7f0e0981;
	public static final int hs__remove_screenshot_btn=0x7f0e0982;
	public static final int hs__review_accepted_message=0x7f0e0983;
	public static final int hs__review_btn=0x7f0e0984;
	public static final int hs__review_close_button=0x7f0e0985;
	public static final int hs__review_dialog_msg=0x7f0e0986;
	public static final int hs__review_dialog_negative_btn=0x7f0e0987;
	public static final int hs__review_dialog_neutral_btn=0x7f0e0988;
	public static final int hs__review_dialog_positive_btn=0x7f0e0989;
	public static final int hs__review_message=0x7f0e098a;
	public static final int hs__review_request_message=0x7f0e098b;
	public static final int hs__review_title=0x7f0e098c;
	/**
	 * hs__rsc_progress_msg holds 0x7f0e098d, index 2445 and the highest value in the class. As a
	 * signed int it is 2131623936 + 2445 = 2131626381, still under Integer.MAX_VALUE = 2147483647,
	 * so no value here overflows to negative.
	 */
	public static final int hs__rsc_progress_msg=0x7f0e098d;
}
