package com.belleria.war2victory.lianyun360;

/**
 * Each field is an Android resource ID for one string resource, read through Resources.getString
 * or a View that takes a string ID. The 32-bit value splits into bytes 0x7f (package), 0x0e (type)
 * and a 16-bit entry index. For example, 0x7f0e07e2 is package 0x7f, type 0x0e, entry 0x07e2 =
 * 2018. All 428 entries here share the 0x7f0e prefix, so the type byte is the same for every one
 * of them.
 */
public final class R$string {
	/**
	 * Entry indices run without a gap from 0x07e2 (2018) to 0x098d (2445), one per field in
	 * declaration order: 2445 - 2018 + 1 = 428 fields. Inserting, removing or renaming a field
	 * shifts the ID of every field after it, so edit the resources themselves rather than these
	 * numbers.
	 */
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
	public static final int V24S09825=0x7f0e07ff;
	/**
	 * Crossing from entry 0x07ff to 0x0800 is only a carry in the low 16 bits. The sequence stays
	 * contiguous, and the package and type bytes are unchanged.
	 */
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
	 * The ID follows declaration order, not the number in the name. V24S09865 is 0x7f0e0827 and
	 * V24S09867 is the very next ID, 0x7f0e0828, even though the suffix jumps by two.
	 */
	public static final int V24S09867=0x7f0e0828;
	public static final int V24S09868=0x7f0e0829;
	public static final int V24S09869=0x7f0e082a;
	public static final int V24S09870=0x7f0e082b;
	public static final int V24S09871=0x7f0e082c;
	public static final int V24S09872=0x7f0e082d;
	public static final int V24S09873=0x7f0e082e;
	/**
	 * Ordering is by character, not by numeric value. V24S2001 comes after V24S09873 because at
	 * the fifth character '2' sorts above '0'. Its ID, 0x7f0e082f, is simply the next entry after
	 * 0x7f0e082e.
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
	 * Again the ID steps by one while the name suffix jumps from 50410 to 50412. Code must look
	 * these up by field name, never by computing a name from a number.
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
	 * Same rule: V25S50426 is 0x7f0e086f and V25S50428 is 0x7f0e0870, consecutive IDs despite the
	 * skipped suffix.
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
	public static final int V25S55801=0x7f0e0898;
	public static final int V25S55802=0x7f0e0899;
	public static final int V25S55803=0x7f0e089a;
	public static final int V25S55804=0x7f0e089b;
	public static final int V26S09901=0x7f0e089c;
	/**
	 * Lowercase names come after every name starting with 'V' because uppercase letters sort below
	 * lowercase in character order. So "activity" takes the entry after V26S09901, 0x089c + 1 =
	 * 0x089d.
	 */
	public static final int activity=0x7f0e089d;
	public static final int activity_center=0x7f0e089e;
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
	public static final int app_name=0x7f0e08a9;
	public static final int app_name_war=0x7f0e08aa;
	public static final int appoint_mayor_btn_text=0x7f0e08ab;
	/**
	 * armyInfoNotFound precedes the army_new_* names because 'I' (0x49) sorts below '_' (0x5F). A
	 * name's position, and therefore its ID, depends on case and underscores, not only on the
	 * words in it.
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
	 * bodyHint sits between bind_new_email_success and buy_able_count by plain character order
	 * ('i' < 'o' < 'u' at the second position). Its uppercase H only matters further along.
	 */
	public static final int bodyHint=0x7f0e08c0;
	public static final int buy_able_count=0x7f0e08c1;
	public static final int buy_limit=0x7f0e08c2;
	public static final int can_not_in_battle=0x7f0e08c3;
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
	 * charsetHint follows charge_vip_des because the names first differ at the fifth character,
	 * where 'g' < 's'.
	 */
	public static final int charsetHint=0x7f0e08eb;
	public static final int check_member=0x7f0e08ec;
	public static final int check_sign_failed=0x7f0e08ed;
	public static final int city_location_x=0x7f0e08ee;
	public static final int city_location_y=0x7f0e08ef;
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
	public static final int emptyHelp=0x7f0e0915;
	public static final int exit_and_logout=0x7f0e0916;
	public static final int exit_game=0x7f0e0917;
	public static final int exit_game_leave=0x7f0e0918;
	public static final int exit_game_logout_leave=0x7f0e0919;
	public static final int exit_game_stay=0x7f0e091a;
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
	public static final int helpAll=0x7f0e093f;
	public static final int hide_world_msg=0x7f0e0940;
	/**
	 * The hs__ names sort after hide_world_msg since 's' > 'i' at the second character. Within the
	 * group, the double underscore puts all of them before any name that continues "hs_" with a
	 * letter.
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
	public static final int hs__faqs_search_footer=0x7f0e0961;
	public static final int hs__faqs_updating=0x7f0e0962;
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
	 * This is the highest entry index in the class, 0x098d (2445). Any new string resource that
	 * sorts after this name takes 0x7f0e098e, and one that sorts earlier pushes this field's ID up
	 * by one.
	 */
	public static final int hs__rsc_progress_msg=0x7f0e098d;
}
