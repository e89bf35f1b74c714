package com.belleria.war2victory.lianyun360;

// String resource identifier constants.
public final class R$string {
	/**
	 * Every value here packs three parts into the usual Android resource ID layout 0xPPTTEEEE:
	 * package byte 0x7f (the app's own resources), type byte 0x0e (this build's string type), then
	 * a 16-bit entry index. Example: S11098 = 0x7f0e05ea gives entry 0x05ea = 1514. Because the
	 * package byte is 0x7f, which is below 0x80, every ID is a positive int.
	 */
	public static final int S11098 = 0x7f0e05ea;
	public static final int S11099 = 0x7f0e05eb;
	/**
	 * Names are ordered character by character, not by numeric value. That is why S111 lands
	 * between S11099 and S11100: after the shared "S11", '1' sorts after '0'. The IDs follow that
	 * same order, so S111 is 0x7f0e05ec, two entries after S11098.
	 */
	public static final int S111 = 0x7f0e05ec;
	public static final int S11100 = 0x7f0e05ed;
	public static final int S11101 = 0x7f0e05ee;
	public static final int S11102 = 0x7f0e05ef;
	/**
	 * S112 and S113 take the next two indexes, 0x05f0 and 0x05f1. They come after S11102 and
	 * before S11500 because '2' and '3' in the fourth character sit between '1' and '5'.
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
	 * S120 comes after the whole S11xxx block for the same reason. Its third character '2' sorts
	 * after the '1' shared by everything above, so its index continues at 0x065a.
	 */
	public static final int S120 = 0x7f0e065a;
	public static final int S121 = 0x7f0e065b;
	public static final int S122 = 0x7f0e065c;
	public static final int S124 = 0x7f0e065d;
	public static final int S125 = 0x7f0e065e;
	public static final int S126 = 0x7f0e065f;
	/**
	 * S1280 and S1281 fall between S126 and S131. Only the characters up to the first difference
	 * count here, so length plays no part in the order.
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
	/**
	 * S200 sorts before the longer S2012… names because its fourth character '0' is lower than
	 * their '1'. Those longer names in turn sort before S20200.
	 */
	public static final int S200 = 0x7f0e0675;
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
	 * S210 sits between S20900 and S21000. After "S2", the '1' in S210 beats the '0' in S209…, and
	 * S210 is a prefix of S21000, so the shorter name comes first.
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
	 * S220 similarly precedes the S22xxx block and follows S21910. A name that is a prefix of
	 * another always comes first in this ordering.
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
	 * S300 precedes S3000 to S3002 as their prefix, and the run then resumes at S310. Any new
	 * S30xx name would be inserted here and shift every index below it.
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
	 * S500 is immediately followed by S50001 to S50389, which span 0x06d2 to 0x07a4. Numbers
	 * missing from that run, such as S50020 and S50021, take no index at all. That is why S50022
	 * is only one entry after S50019.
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
	 * S50155 directly follows S50139, and S50300 directly follows S50155. Jumps in the name number
	 * do not leave holes in the index sequence.
	 */
	public static final int S50155 = 0x7f0e074b;
	public static final int S50300 = 0x7f0e074c;
	public static final int S50301 = 0x7f0e074d;
	public static final int S50302 = 0x7f0e074e;
	public static final int S50303 = 0x7f0e074f;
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
	 * S510 comes after S50389 because its fourth character '1' is higher than the '0' of every
	 * S50… name.
	 */
	public static final int S510 = 0x7f0e07a5;
	public static final int S520 = 0x7f0e07a6;
	public static final int S530 = 0x7f0e07a7;
	public static final int S540 = 0x7f0e07a8;
	public static final int S550 = 0x7f0e07a9;
	public static final int S560 = 0x7f0e07aa;
	/**
	 * S600 precedes S60000 to S60026 as their prefix. S610 then continues the run.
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
	public static final int S610 = 0x7f0e07c7;
	public static final int S630 = 0x7f0e07c8;
	public static final int S640 = 0x7f0e07c9;
	public static final int S650 = 0x7f0e07ca;
	public static final int S660 = 0x7f0e07cb;
	public static final int S670 = 0x7f0e07cc;
	public static final int S680 = 0x7f0e07cd;
	public static final int S690 = 0x7f0e07ce;
	public static final int S700 = 0x7f0e07cf;
	/**
	 * The V24S… names follow every S… name because 'V' sorts after 'S'. They occupy the last 18
	 * indexes, from 0x07d0 to 0x07e1.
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
	/**
	 * This is the highest index here, 0x07e1 = 2017. The count checks out: 2017 − 1514 + 1 = 504.
	 */
	public static final int V24S09795 = 0x7f0e07e1;
}
