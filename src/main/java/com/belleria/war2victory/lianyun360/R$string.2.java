package com.belleria.war2victory.lianyun360;

/**
 * Holds the Android string resource IDs for this package. Each value is meant to be passed to a
 * resource lookup such as Context.getString, not used as a number. Every field is a static final
 * int with a constant initializer, so Java inlines the value into each class that reads it. A
 * changed value here reaches those callers only when they are recompiled too.
 */
public final class R$string {
    /**
     * Each ID packs three fields. The top byte is the package (0x7f), the next byte is the
     * resource type, and the low 16 bits are the entry index. Worked example: 0x7f0e01f8 is
     * package 0x7f, type 0x0e and entry 0x01f8, which is 504. Every constant here shares type byte
     * 0x0e. The entries run without a hole from 504 up to 0x03f0, which is 1008. That is 505
     * consecutive IDs, one per field.
     */
    public static final int S09749=0x7f0e01f8;
    public static final int S09750=0x7f0e01f9;
    public static final int S09751=0x7f0e01fa;
    public static final int S09752=0x7f0e01fb;
    public static final int S09753=0x7f0e01fc;
    public static final int S09754=0x7f0e01fd;
    public static final int S09755=0x7f0e01fe;
    public static final int S09756=0x7f0e01ff;
    public static final int S09757=0x7f0e0200;
    public static final int S09758=0x7f0e0201;
    public static final int S09759=0x7f0e0202;
    public static final int S09760=0x7f0e0203;
    public static final int S09761=0x7f0e0204;
    public static final int S09762=0x7f0e0205;
    public static final int S09763=0x7f0e0206;
    /**
     * The name S09764 does not exist, yet the ID still steps by exactly one, from 0x0206 to
     * 0x0207. Gaps in the names never become gaps in the IDs. Adding or removing a name therefore
     * shifts every ID after it, so these numbers should not be stored anywhere that outlives one
     * build.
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
     * The names jump from S09777 to S09813 while the IDs continue from 0x0213 to 0x0214. The entry
     * index counts names in order, not the number inside the name.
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
    public static final int S09997=0x7f0e02c6;
    public static final int S09998=0x7f0e02c7;
    public static final int S09999=0x7f0e02c8;
    /**
     * IDs follow the names sorted as text, character by character, not by numeric value. "S0..."
     * sorts before "S1...", so every S09xxx comes first. "S100" is a prefix of "S10000", so the
     * shorter name sorts first. The result is S09999 = 0x02c8, S100 = 0x02c9 and S10000 = 0x02ca.
     * Code that assumes larger name numbers mean larger IDs gets this wrong.
     */
    public static final int S100=0x7f0e02c9;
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
     * S101 sits between S10097 and S10104 under the same text ordering. "S100..." sorts before
     * "S101", and "S101" is a prefix of "S10104". The IDs run 0x0307, 0x0308, 0x0309.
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
     * S102 follows S10199 because "S101..." sorts before "S102". It precedes S10200 because it is
     * a prefix of that name.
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
     * S1021 sits between S10209 and S10210. Comparing "S10209" with "S1021", the fifth character
     * is '0' against '1', so S10209 comes first. "S1021" is a prefix of "S10210", so it comes
     * before that one. The IDs are 0x0358, 0x0359, 0x035a.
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
     * S103 follows S10299 and precedes S10300 by the same text ordering. Its ID is 0x03b3, between
     * 0x03b2 and 0x03b4.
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
     * S104 follows S10346 because "S103..." sorts before "S104". It precedes S10429 because it is
     * a prefix of that name. No names exist from S10347 to S10428. Even so, the IDs step by one:
     * 0x03d9, 0x03da, 0x03db.
     */
    public static final int S104=0x7f0e03da;
    public static final int S10429=0x7f0e03db;
    /**
     * The names jump from S10429 to S10455 while the IDs continue from 0x03db to 0x03dc. Only the
     * order of the names matters for the index.
     */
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
     * This is the highest entry index in the list, 0x03f0 (1008). An ID with a larger low half or
     * a different type byte does not belong to any constant shown here.
     */
    public static final int S10485=0x7f0e03f0;
}
