/*
 * Holds the game's fixed settings as compile-time constants: build and feature switches, resource
 * and animation names, numeric action and actor ids for sprite animations, tuning numbers for
 * cars, power, AI and items, on-screen text, and per-place colour and mesh tables. There are no
 * methods; every field is a constant or a fixed array reference for other code to read by name or
 * index. Many tables run in parallel, so editing one usually means editing others: four-entry
 * arrays follow the place order of levelBG, three-row tables match CHARACTER_AMOUNT, twelve-entry
 * tables match LEVEL_AMOUNT, and the COLOR_ tables for cubes, grandstand, door and finish hold one
 * value per face of the matching STRIP_ table.
 */
package norlerix.framework.game.common;

/**
 * Fields declared in an interface are implicitly public, static and final, so the explicit
 * modifiers add nothing, and the "public final static" order on some lines means the same thing. A
 * class reads a value as UserConsts.NAME or, by implementing this interface, by its bare name.
 */
public interface UserConsts {

	// 版本及版本期限
	public static final String GAME_ID = "005";
	/**
	 * IS_APPRISE and the switches below are boolean compile-time constants, which Java inlines
	 * into every class that reads them, so after changing one every reader must be recompiled or
	 * it keeps the old value.
	 */
	public static final boolean IS_APPRISE = false;
	/**
	 * Of the four IS_VER_ switches, IS_VER_CMCC is the one set to true; the other three are false.
	 */
	public static final boolean IS_VER_UM = false;
	public static final boolean IS_VER_CMCC = true;
	public static final boolean IS_VER_QQ = false;
	public static final boolean IS_VER_UC = false;
	/**
	 * Unlike the IS_VER_ group, two size switches are true at the same time here, IS_SIZE_C and
	 * IS_SIZE_S, so this group is not a one-of-five choice in the current settings.
	 */
	public static final boolean IS_SIZE_X = false;
	public static final boolean IS_SIZE_C = true;
	public static final boolean IS_SIZE_L = false;
	public static final boolean IS_SIZE_M = false;
	public static final boolean IS_SIZE_S = true;
	/**
	 * Both limit switches are false in this configuration.
	 */
	public final static boolean IS_RACE_LMT = false;
	public final static boolean IS_TIME_LMT = false;
	/**
	 * Held as plain text rather than as a date value, so any comparison with the clock needs
	 * parsing first; nothing in this interface parses it or checks its format.
	 */
	public static final String STR_TIME_LMT = "2013-1-31";

	public static final boolean IS_KART2 = true;

	/**
	 * Coin buying by SMS is off and activation is on; the STR_SMS_ texts, SMS_GOLD and SMS_ID
	 * further down share the same SMS prefix.
	 */
	public static final boolean IS_SMS_BUYCOIN = false;
	public static final boolean IS_SMS_ACTIVAT = true;

	// 程序设计常量
	public static final boolean IS_DEBUG = false;
	public static final boolean IS_MEM_PRINT = false;
	public static final boolean IS_MOREGAME = true;

	/**
	 * Resource base names given with no directory or extension; their spelling must match the
	 * resources they name, and nothing here checks that.
	 */
	public static final String IMAGE_RES_NAME_BAR = "xingneng";
	public static final String IMAGE_RES_NAME_NUMBER_A = "number_a";
	public static final String IMAGE_RES_NAME_NUMBER_B = "number_b";

	/**
	 * Names of four animation sets as bare strings; Java string comparison is case-sensitive, so
	 * their exact spelling, including case, matters wherever they are matched.
	 */
	public static final String ANIMATION_NAME_effect = "effect";
	public static final String ANIMATION_NAME_racer = "racer";
	public static final String ANIMATION_NAME_sp = "sp";
	public static final String ANIMATION_NAME_ui = "ui";

	/**
	 * ACTION_SOUND_ values are split across two places: SOUND_IN and SOUND_OUT here take 0 and 1,
	 * and six more near the end of the ACTION_ list take 2 to 7, so together they fill 0 to 7 with
	 * no gap and the next free value is 8.
	 */
	public static final byte ACTION_SOUND_SOUND_IN = 0;
	public static final byte ACTION_SOUND_SOUND_OUT = 1;
	/**
	 * Most ACTION_ groups restart at 0, so a number is only unique inside its own prefix group;
	 * ACTION_TITLE_SPLASH and ACTION_MENU_Main_open are both 0, and comparing values from
	 * different groups cannot tell them apart.
	 */
	public static final byte ACTION_TITLE_SPLASH = 0;
	/**
	 * Values 0 to 5 and 6 to 11 run in parallel: each game_ entry is its plain counterpart plus 6,
	 * e.g. game_help 9 = help 3 + 6 and game_Withdrawal 11 = Withdrawal 5 + 6, with game_jixubisai
	 * 7 in the slot that Start 1 holds in the first run.
	 */
	public static final byte ACTION_MENU_Main_open = 0;
	public static final byte ACTION_MENU_Main_Start = 1;
	public static final byte ACTION_MENU_Main_music = 2;
	public static final byte ACTION_MENU_Main_help = 3;
	public static final byte ACTION_MENU_Main_guanyu = 4;
	public static final byte ACTION_MENU_Main_Withdrawal = 5;
	public static final byte ACTION_MENU_Main_game_open = 6;
	public static final byte ACTION_MENU_Main_game_jixubisai = 7;
	public static final byte ACTION_MENU_Main_game_music = 8;
	public static final byte ACTION_MENU_Main_game_help = 9;
	public static final byte ACTION_MENU_Main_game_guanyu = 10;
	public static final byte ACTION_MENU_Main_game_Withdrawal = 11;
	/**
	 * The main-menu run ends at 13 here, but ACTION_MENU_queding_1 to ACTION_MENU_jixu_2 further
	 * down continue at 14 to 19 under the same ACTION_MENU_ prefix, so a new main-menu value at 14
	 * would share a number with them.
	 */
	public static final byte ACTION_MENU_Main_mianban = 12;
	public static final byte ACTION_MENU_Main_9cheng = 13;
	/**
	 * The first four Category values follow the place order City, Seashore, Forest, Desert, the
	 * same order as levelBG, STR_TRACK_NAME and the Match and Welcome groups.
	 */
	public static final byte ACTION_MENU_Category_City = 0;
	public static final byte ACTION_MENU_Category_Seashore = 1;
	public static final byte ACTION_MENU_Category_Forest = 2;
	public static final byte ACTION_MENU_Category_Desert = 3;
	/**
	 * The saidao_x_y values follow 4 + (x - 1) * 3 + (y - 1); for saidao_2_3 that is 4 + 3 + 2 =
	 * 9, and saidao_3_3 gives 12, the last before mianban.
	 */
	public static final byte ACTION_MENU_Category_saidao_1_1 = 4;
	public static final byte ACTION_MENU_Category_saidao_1_2 = 5;
	public static final byte ACTION_MENU_Category_saidao_1_3 = 6;
	public static final byte ACTION_MENU_Category_saidao_2_1 = 7;
	public static final byte ACTION_MENU_Category_saidao_2_2 = 8;
	public static final byte ACTION_MENU_Category_saidao_2_3 = 9;
	public static final byte ACTION_MENU_Category_saidao_3_1 = 10;
	public static final byte ACTION_MENU_Category_saidao_3_2 = 11;
	public static final byte ACTION_MENU_Category_saidao_3_3 = 12;
	/**
	 * mianban and jiangbei continue at 13 and 14 right after the last saidao entry, so the
	 * Category group covers 0 to 14 without a gap.
	 */
	public static final byte ACTION_MENU_Category_mianban = 13;
	public static final byte ACTION_MENU_Category_jiangbei = 14;
	/**
	 * Four values 0 to 3; this group reuses the names shenji and mianban from the Promotion and
	 * Main groups but not their numbers, e.g. Sub_shenji is 1 while Promotion_shenji is 0.
	 */
	public static final byte ACTION_MENU_Sub_Continuation = 0;
	public static final byte ACTION_MENU_Sub_shenji = 1;
	public static final byte ACTION_MENU_Sub_qingchujilu = 2;
	public static final byte ACTION_MENU_Sub_mianban = 3;
	/**
	 * shenji takes 0 and Speed, Acceleration and Safe take 1 to 3, in the same order as the
	 * LEVEL_SPD_MAX, LEVEL_ACC and LEVEL_SEC tables are declared.
	 */
	public static final byte ACTION_MENU_Promotion_shenji = 0;
	public static final byte ACTION_MENU_Promotion_Speed = 1;
	public static final byte ACTION_MENU_Promotion_Acceleration = 2;
	public static final byte ACTION_MENU_Promotion_Safe = 3;
	/**
	 * Each _1 variant is its base value plus 3: Speed_1 4 = 1 + 3, Acceleration_1 5 = 2 + 3,
	 * Safe_1 6 = 3 + 3.
	 */
	public static final byte ACTION_MENU_Promotion_Speed_1 = 4;
	public static final byte ACTION_MENU_Promotion_Acceleration_1 = 5;
	public static final byte ACTION_MENU_Promotion_Safe_1 = 6;
	/**
	 * The left and right variants take 0 and 1; the suffix letters differ in case, l and R, and
	 * names must be typed with that exact case.
	 */
	public static final byte ACTION_Rubs_Rubs_l = 0;
	public static final byte ACTION_Rubs_Rubs_R = 1;
	public static final byte ACTION_Goldfenshu_fensu = 0;
	/**
	 * The order girl 0, boy 1, monster 2 recurs in ACTION_guanjun_ and, shifted up by one, in
	 * ACTION_MENU_Character_; kuang follows at 3. The ACTOR_girl_, ACTOR_boy_ and ACTOR_Monster_
	 * blocks start at 7 times this number: 0, 7 and 14.
	 */
	public static final byte ACTION_UI_girl = 0;
	public static final byte ACTION_UI_boy = 1;
	public static final byte ACTION_UI_monster = 2;
	public static final byte ACTION_UI_kuang = 3;
	public static final byte ACTION_Plot_Plot = 0;
	/**
	 * Each Match value is place * 3 + (n - 2), with place counted 0 to 3 in City, Seashore,
	 * Forest, Desert order and n the suffix 2 to 4; Desert_3 gives 3 * 3 + 1 = 10, and biaoti
	 * follows at 12.
	 */
	public static final byte ACTION_MENU_Match_City_2 = 0;
	public static final byte ACTION_MENU_Match_City_3 = 1;
	public static final byte ACTION_MENU_Match_City_4 = 2;
	public static final byte ACTION_MENU_Match_Seashore_2 = 3;
	public static final byte ACTION_MENU_Match_Seashore_3 = 4;
	public static final byte ACTION_MENU_Match_Seashore_4 = 5;
	public static final byte ACTION_MENU_Match_Forest_2 = 6;
	public static final byte ACTION_MENU_Match_Forest_3 = 7;
	public static final byte ACTION_MENU_Match_Forest_4 = 8;
	public static final byte ACTION_MENU_Match_Desert_2 = 9;
	public static final byte ACTION_MENU_Match_Desert_3 = 10;
	public static final byte ACTION_MENU_Match_Desert_4 = 11;
	public static final byte ACTION_MENU_Match_biaoti = 12;
	/**
	 * xuanren takes 0, so girl, boy and Monster here are one higher than in ACTION_UI_ and
	 * ACTION_guanjun_; converting between these groups needs that offset of 1.
	 */
	public static final byte ACTION_MENU_Character_xuanren = 0;
	public static final byte ACTION_MENU_Character_girl = 1;
	public static final byte ACTION_MENU_Character_boy = 2;
	public static final byte ACTION_MENU_Character_Monster = 3;
	/**
	 * One welcome value per place, 0 to 3, in the same place order as levelBG.
	 */
	public static final byte ACTION_Welcome_City_Welcome = 0;
	public static final byte ACTION_Welcome_Seashore_Welcome = 1;
	public static final byte ACTION_Welcome_Forest_Welcome = 2;
	public static final byte ACTION_Welcome_Desert_Welcome = 3;

	public static final byte ACTION_Bomb_Bomb_1 = 0;
	public static final byte ACTION_Bomb_Bomb_2 = 1;
	/**
	 * Each of the four tree groups (Desert here, City, Seashore and Forest below) holds seven
	 * values 0 to 6, the same count as the SCALE array and the Gold and Goods groups; in each of
	 * these groups the name suffix is one above the value.
	 */
	public static final byte ACTION_Desert_tree_Desert_tree_1 = 0;
	public static final byte ACTION_Desert_tree_Desert_tree_2 = 1;
	public static final byte ACTION_Desert_tree_Desert_tree_3 = 2;
	public static final byte ACTION_Desert_tree_Desert_tree_4 = 3;
	public static final byte ACTION_Desert_tree_Desert_tree_5 = 4;
	public static final byte ACTION_Desert_tree_Desert_tree_6 = 5;
	public static final byte ACTION_Desert_tree_Desert_tree_7 = 6;
	public static final byte ACTION_Countdown_Countdown = 0;
	public static final byte ACTION_Countdown_chaojijiasu = 1;
	public static final byte ACTION_Goods_Goods_1 = 0;
	public static final byte ACTION_Goods_Goods_2 = 1;
	public static final byte ACTION_Goods_Goods_3 = 2;
	public static final byte ACTION_Goods_Goods_4 = 3;
	public static final byte ACTION_Goods_Goods_5 = 4;
	public static final byte ACTION_Goods_Goods_6 = 5;
	public static final byte ACTION_Goods_Goods_7 = 6;
	public static final byte ACTION_City_tree_City_tree_1 = 0;
	public static final byte ACTION_City_tree_City_tree_2 = 1;
	public static final byte ACTION_City_tree_City_tree_3 = 2;
	public static final byte ACTION_City_tree_City_tree_4 = 3;
	public static final byte ACTION_City_tree_City_tree_5 = 4;
	public static final byte ACTION_City_tree_City_tree_6 = 5;
	public static final byte ACTION_City_tree_City_tree_7 = 6;
	public static final byte ACTION_Gold_Gold_1 = 0;
	public static final byte ACTION_Gold_Gold_2 = 1;
	public static final byte ACTION_Gold_Gold_3 = 2;
	public static final byte ACTION_Gold_Gold_4 = 3;
	public static final byte ACTION_Gold_Gold_5 = 4;
	public static final byte ACTION_Gold_Gold_6 = 5;
	public static final byte ACTION_Gold_Gold_7 = 6;
	/**
	 * The first three Dialog names return with chezi appended three places later, so each chezi
	 * value is its base plus 3, e.g. nanhaichezi 4 = nanhai 1 + 3.
	 */
	public static final byte ACTION_Dialog_nvhai = 0;
	public static final byte ACTION_Dialog_nanhai = 1;
	public static final byte ACTION_Dialog_xiaoguai = 2;
	public static final byte ACTION_Dialog_nvhaichezi = 3;
	public static final byte ACTION_Dialog_nanhaichezi = 4;
	public static final byte ACTION_Dialog_xiaoguaichezi = 5;
	/**
	 * ABOUT, HELP and LOAD each sit alone in their group at 0.
	 */
	public static final byte ACTION_Main_About_ABOUT = 0;
	public static final byte ACTION_Main_help_HELP = 0;
	public static final byte ACTION_Main_load_LOAD = 0;
	/**
	 * shezhi is 0, ON is 1 and OFF is 2, so ON and OFF are not a 1/0 pair and a boolean cannot be
	 * turned into one of them by a plain conversion.
	 */
	public static final byte ACTION_Main_Music_shezhi = 0;
	public static final byte ACTION_Main_Music_ON = 1;
	public static final byte ACTION_Main_Music_OFF = 2;
	public static final byte ACTION_Seashore_tree_Seashore_tree_1 = 0;
	public static final byte ACTION_Seashore_tree_Seashore_tree_2 = 1;
	public static final byte ACTION_Seashore_tree_Seashore_tree_3 = 2;
	public static final byte ACTION_Seashore_tree_Seashore_tree_4 = 3;
	public static final byte ACTION_Seashore_tree_Seashore_tree_5 = 4;
	public static final byte ACTION_Seashore_tree_Seashore_tree_6 = 5;
	public static final byte ACTION_Seashore_tree_Seashore_tree_7 = 6;
	public static final byte ACTION_Forest_tree_Forest_tree_1 = 0;
	public static final byte ACTION_Forest_tree_Forest_tree_2 = 1;
	public static final byte ACTION_Forest_tree_Forest_tree_3 = 2;
	public static final byte ACTION_Forest_tree_Forest_tree_4 = 3;
	public static final byte ACTION_Forest_tree_Forest_tree_5 = 4;
	public static final byte ACTION_Forest_tree_Forest_tree_6 = 5;
	public static final byte ACTION_Forest_tree_Forest_tree_7 = 6;
	/**
	 * These six continue the ACTION_MENU_ numbering at 14 to 19 after ACTION_MENU_Main_9cheng, in
	 * pairs where each _2 is its _1 plus 1.
	 */
	public static final byte ACTION_MENU_queding_1 = 14;
	public static final byte ACTION_MENU_queding_2 = 15;
	public static final byte ACTION_MENU_quxiao_1 = 16;
	public static final byte ACTION_MENU_quxiao_2 = 17;
	public static final byte ACTION_MENU_jixu_1 = 18;
	public static final byte ACTION_MENU_jixu_2 = 19;
	/**
	 * ACTION_COMMON_ANIM_SP and ACTION_sms_COMMON_ANIM_SP further down are both 0, alongside
	 * ACTOR_COMMON_ANIM 0 and ACTOR_sms_COMMON_ANIM 1.
	 */
	public static final byte ACTION_COMMON_ANIM_SP = 0;
	/**
	 * These seven pairs restart at 0 under the same ACTION_MENU_ prefix and reuse 0 to 13,
	 * overlapping the Main group's numbers; each _1 is even and its _2 the next odd number, e.g.
	 * chongwan_1 6 and chongwan_2 7.
	 */
	public static final byte ACTION_MENU_xiayiguan_1 = 0;
	public static final byte ACTION_MENU_xiayiguan_2 = 1;
	public static final byte ACTION_MENU_zhucaidan_1 = 2;
	public static final byte ACTION_MENU_zhucaidan_2 = 3;
	public static final byte ACTION_MENU_fanhui_1 = 4;
	public static final byte ACTION_MENU_fanhui_2 = 5;
	public static final byte ACTION_MENU_chongwan_1 = 6;
	public static final byte ACTION_MENU_chongwan_2 = 7;
	public static final byte ACTION_MENU_shangyibu_1 = 8;
	public static final byte ACTION_MENU_shangyibu_2 = 9;
	public static final byte ACTION_MENU_xiayibu_1 = 10;
	public static final byte ACTION_MENU_xiayibu_2 = 11;
	public static final byte ACTION_MENU_tiaoguo_1 = 12;
	public static final byte ACTION_MENU_tiaoguo_2 = 13;
	/**
	 * Five single-value groups, each holding only 0.
	 */
	public static final byte ACTION_beijing_beijing1 = 0;
	public static final byte ACTION_zhuangji_zhuangji = 0;	
	public static final byte ACTION_leidian_leidian = 0;
	public static final byte ACTION_jinbitexiao_jinbitexiao =0;
	public static final byte ACTION_zhunxin_zhunxin = 0;
	/**
	 * qicao_0 to qicao_20 equal their own suffix, giving 21 values, and qicao_L takes the next
	 * number, 21, so a loop from 0 to 20 covers the numbered ones and stops before L.
	 */
	public static final byte ACTION_qicao_qicao_0 =0;		
	public static final byte ACTION_qicao_qicao_1 =1;		
	public static final byte ACTION_qicao_qicao_2 =2;		
	public static final byte ACTION_qicao_qicao_3 =3;		
	public static final byte ACTION_qicao_qicao_4 =4;		
	public static final byte ACTION_qicao_qicao_5 =5;		
	public static final byte ACTION_qicao_qicao_6 =6;		
	public static final byte ACTION_qicao_qicao_7 =7;		
	public static final byte ACTION_qicao_qicao_8 =8;		
	public static final byte ACTION_qicao_qicao_9 =9;		
	public static final byte ACTION_qicao_qicao_10 =10;
	public static final byte ACTION_qicao_qicao_11 =11;
	public static final byte ACTION_qicao_qicao_12 =12;
	public static final byte ACTION_qicao_qicao_13 =13;
	public static final byte ACTION_qicao_qicao_14 =14;
	public static final byte ACTION_qicao_qicao_15 =15;
	public static final byte ACTION_qicao_qicao_16 =16;
	public static final byte ACTION_qicao_qicao_17 =17;
	public static final byte ACTION_qicao_qicao_18 =18;
	public static final byte ACTION_qicao_qicao_19 =19;
	public static final byte ACTION_qicao_qicao_20 =20;
	public static final byte ACTION_qicao_qicao_L = 21;
	public static final byte ACTION_guoguan_guoguan = 0;
	/**
	 * Each cheshouhao2_n is n - 1, running 0 to 5; ACTION_cheshouhao_ below uses the same
	 * numbering, so the two groups differ only in name.
	 */
	public static final byte ACTION_cheshouhao2_1 = 0;		
	public static final byte ACTION_cheshouhao2_2 = 1;		
	public static final byte ACTION_cheshouhao2_3 = 2;		
	public static final byte ACTION_cheshouhao2_4 = 3;		
	public static final byte ACTION_cheshouhao2_5 = 4;		
	public static final byte ACTION_cheshouhao2_6 = 5;				
	public static final byte ACTION_shibai_shibai = 0;	
	public static final byte ACTION_cheshouhao_1 = 0;	
	public static final byte ACTION_cheshouhao_2 = 1;
	public static final byte ACTION_cheshouhao_3 = 2;
	public static final byte ACTION_cheshouhao_4 = 3;
	public static final byte ACTION_cheshouhao_5 = 4;	
	public static final byte ACTION_cheshouhao_6 = 5;
    /**
     * xjiantou takes 0, and jiantou_l and jiantou_r follow at 1 and 2.
     */
    public static final byte ACTION_xjiantou_xjiantou = 0;
	public static final byte ACTION_xjiantou_jiantou_l = 1;
	public static final byte ACTION_xjiantou_jiantou_r = 2;
	public static final byte ACTION_fenshu_fenshu = 0;
	public static final byte ACTION_fenshu_xinjilu= 1;	

	/**
	 * Six values 0 to 5, with xuanze last at 5 after the five other names.
	 */
	public static final byte ACTION_daoju_M = 0;
	public static final byte ACTION_daoju_Acc = 1;
	public static final byte ACTION_daoju_Bomb = 2;
	public static final byte ACTION_daoju_Reverse = 3;
	public static final byte ACTION_daoju_Turning = 4;
	public static final byte ACTION_daoju_xuanze = 5;
	
	/**
	 * Same girl, boy, Monster order as ACTION_UI_, numbered 0 to 2.
	 */
	public static final byte ACTION_guanjun_girl_guanjun = 0;
	public static final byte ACTION_guanjun_boy_guanjun = 1;
	public static final byte ACTION_guanjun_Monster_guanjun = 2;
	
	/**
	 * Five values 0 to 4, the same count as the RACE_ITEM_ values and the STR_ITEM entries.
	 */
	public static final byte ACTION_daojuwenzi_fanghuzhao = 0;
	public static final byte ACTION_daojuwenzi_jiasuhuojian = 1;
	public static final byte ACTION_daojuwenzi_zhadan = 2;
	public static final byte ACTION_daojuwenzi_fanzhuanqiu = 3;
	public static final byte ACTION_daojuwenzi_xiangjiaopi = 4;
	
	public static final byte ACTION_jiasu_jiasu_1 = 0;
	public static final byte ACTION_jiasu_jiasu_2 = 1;
	public static final byte ACTION_jiasu_jiasu_3 = 2;
	
	/**
	 * Two pairs: zanting at 0 and 1, caidan at 2 and 3; in each pair the 1 suffix is even and the
	 * 2 suffix the following odd number, and ACTION_jiantou_ and ACTION_shache_ below follow the
	 * same scheme.
	 */
	public static final byte ACTION_tubiao_zanting_1 = 0;
	public static final byte ACTION_tubiao_zanting_2 = 1;
	public static final byte ACTION_tubiao_caidan_1 = 2;
	public static final byte ACTION_tubiao_caidan_2 = 3;
	public static final byte ACTION_jiantou_kaichezuo1 = 0;
	public static final byte ACTION_jiantou_kaichezuo2 = 1;
	public static final byte ACTION_jiantou_kaicheyou1 = 2;
	public static final byte ACTION_jiantou_kaicheyou2 = 3;
	
	public static final byte ACTION_shache_jiasu1 = 0;
	public static final byte ACTION_shache_jiasu2 = 1;
	
	public static final byte ACTION_chumo_chumo = 0;
	public static final byte ACTION_sms_COMMON_ANIM_SP = 0;
	/**
	 * The remaining six ACTION_SOUND_ values, declared out of numeric order: kaiqi 2, guanbi 3,
	 * fanhuicaidan 4, tuichuyouxi 5, shi 6 and fou 7, continuing after SOUND_IN and SOUND_OUT at
	 * the top of the ACTION_ list.
	 */
	public static final byte ACTION_SOUND_fanhuicaidan = 4;
	public static final byte ACTION_SOUND_guanbi = 3;
	public static final byte ACTION_SOUND_kaiqi = 2;
	public static final byte ACTION_SOUND_tuichuyouxi = 5;
	public static final byte ACTION_SOUND_fou = 7;
	public static final byte ACTION_SOUND_shi = 6;

	/**
	 * The banana suffixes 100, 90, 80, 65, 40, 20 and 10 are the values of SCALE in the same
	 * order, and each value is the index of its suffix in SCALE; banana_65 is 3 because SCALE[3]
	 * is 65.
	 */
	public static final byte ACTION_banana_banana_100 = 0;
	public static final byte ACTION_banana_banana_90 = 1;
	public static final byte ACTION_banana_banana_80 = 2;
	public static final byte ACTION_banana_banana_65 = 3;
	public static final byte ACTION_banana_banana_40 = 4;
	public static final byte ACTION_banana_banana_20 = 5;
	public static final byte ACTION_banana_banana_10 = 6;

	/**
	 * Each speed value is its suffix divided by 15, from 0 up to 300, giving 21 values; speed_150
	 * is 150 / 15 = 10. The top suffix, 300, is also the largest entry in LEVEL_SPD_MAX.
	 */
	public static final byte ACTION_speed_speed_0 = 0;
	public static final byte ACTION_speed_speed_15 = 1;
	public static final byte ACTION_speed_speed_30 = 2;
	public static final byte ACTION_speed_speed_45 = 3;
	public static final byte ACTION_speed_speed_60 = 4;
	public static final byte ACTION_speed_speed_75 = 5;
	public static final byte ACTION_speed_speed_90 = 6;
	public static final byte ACTION_speed_speed_105 = 7;
	public static final byte ACTION_speed_speed_120 = 8;
	public static final byte ACTION_speed_speed_135 = 9;
	public static final byte ACTION_speed_speed_150 = 10;
	public static final byte ACTION_speed_speed_165 = 11;
	public static final byte ACTION_speed_speed_180 = 12;
	public static final byte ACTION_speed_speed_195 = 13;
	public static final byte ACTION_speed_speed_210 = 14;
	public static final byte ACTION_speed_speed_225 = 15;
	public static final byte ACTION_speed_speed_240 = 16;
	public static final byte ACTION_speed_speed_255 = 17;
	public static final byte ACTION_speed_speed_270 = 18;
	public static final byte ACTION_speed_speed_285 = 19;
	public static final byte ACTION_speed_speed_300 = 20;
	
	/**
	 * ACTOR_ numbers are not unique: ACTOR_zhunxin and ACTOR_Plot are both 12, ACTOR_beijing and
	 * ACTOR_zhuangji both 15, ACTOR_MENU_Sub and ACTOR_boy_100 both 7. A value alone cannot say
	 * which name produced it, and a switch listing two names with the same value fails to compile
	 * because Java rejects duplicate case labels. The highest value in the block is 31.
	 */
	public static final byte ACTOR_SOUND = 0;
	public static final byte ACTOR_TITLE =1;
	public static final byte ACTOR_MENU_Main = 2;
	public static final byte ACTOR_Seashore_tree = 3;
	public static final byte ACTOR_Forest_tree = 4;
	public static final byte ACTOR_Main_Music = 5;
    public static final byte ACTOR_Main_About = 6;
    public static final byte ACTOR_MENU_Sub = 7;
    /**
     * ACTOR_boy_ runs 7 to 13; with ACTOR_girl_ at 0 to 6 and ACTOR_Monster_ at 14 to 20 the three
     * blocks fill 0 to 20. Inside a block the offset is the suffix's index in SCALE, so
     * ACTOR_boy_40 is 7 + 4 = 11 because SCALE[4] is 40.
     */
    public static final byte ACTOR_boy_100 = 7;	
	public static final byte ACTOR_boy_90 = 8;
	public static final byte ACTOR_boy_80 = 9;
	public static final byte ACTOR_boy_65 = 10;
	public static final byte ACTOR_boy_40 = 11;
	public static final byte ACTOR_boy_20 = 12;
	public static final byte ACTOR_boy_10 = 13;	
	/**
	 * The girl block starts at 0 and shares its values with other ACTOR_ names, e.g. ACTOR_speed
	 * and ACTOR_COMMON_ANIM are 0 and ACTOR_girl_10 is 6, like ACTOR_Main_About.
	 */
	public static final byte ACTOR_girl_100 = 0;
	public static final byte ACTOR_girl_90 = 1;
	public static final byte ACTOR_girl_80 = 2;
	public static final byte ACTOR_girl_65 = 3;
	public static final byte ACTOR_girl_40 = 4;
	public static final byte ACTOR_girl_20 = 5;
	public static final byte ACTOR_girl_10 = 6;	
	public static final byte ACTOR_Main_help = 4;
	public static final byte ACTOR_MENU_Character = 9;	
	public static final byte ACTOR_MENU_Category = 11;
	public static final byte ACTOR_MENU_Promotion = 10;	
	public static final byte ACTOR_Main_load = 3;
	public static final byte ACTOR_UI = 10;
	public static final byte ACTOR_zhunxin = 12;
	public static final byte ACTOR_Plot = 12;
	public static final byte ACTOR_Rubs = 11;
	public static final byte ACTOR_MENU = 16;

	public static final byte ACTOR_Goldfenshu = 13;

	public static final byte ACTOR_Dialog = 20;
	public static final byte ACTOR_Goods = 9;
	public static final byte ACTOR_City_tree = 2;
	public static final byte ACTOR_Gold = 8;
	
	public static final byte ACTOR_Welcome=21;
	
	public static final byte ACTOR_MENU_Match = 8;
	
	public static final byte ACTOR_Countdown = 1;
	public static final byte ACTOR_Bomb=6;	
	public static final byte ACTOR_Desert_tree=5;
	public static final byte ACTOR_COMMON_ANIM=0;
	public static final byte ACTOR_guoguan=22;
	public static final byte ACTOR_sms_COMMON_ANIM=1;
	
    public static final byte ACTOR_beijing=15;
    
	public static final byte ACTOR_zhuangji=15;	
	public static final byte ACTOR_leidian = 17;
	public static final byte ACTOR_qicao = 19;
	public static final byte ACTOR_jinbitexiao = 16;
	public static final byte ACTOR_cheshouhao2 = 26;
	public static final byte ACTOR_shibai = 23;
	public static final byte ACTOR_cheshouhao = 25;
	public static final byte ACTOR_xjiantou = 24;
	public static final byte ACTOR_fenshu = 14;

	public static final byte ACTOR_daoju = 7;
	
	public static final byte ACTOR_guanjun = 13;
	
	public static final byte ACTOR_speed = 0;
	
	public static final byte ACTOR_daojuwenzi = 14;
	
	/**
	 * Third character block, 14 to 20, following the boy block with no gap; ACTOR_Monster_100
	 * shares 14 with ACTOR_fenshu and ACTOR_daojuwenzi.
	 */
	public static final byte ACTOR_Monster_100=14;
	public static final byte ACTOR_Monster_90=15;
	public static final byte ACTOR_Monster_80=16;	
	public static final byte ACTOR_Monster_65=17;
	public static final byte ACTOR_Monster_40=18;
	public static final byte ACTOR_Monster_20=19;	
	public static final byte ACTOR_Monster_10=20;
	
	public static final byte ACTOR_tubiao=27;
	public static final byte ACTOR_jiantou=28;
	
	public static final byte ACTOR_shache=29;
	
	public static final byte ACTOR_chumo = 30;
	
	public static final byte ACTOR_jiasu = 31;
	
	public static final byte ACTOR_banana = 18;
	
	/**
	 * The racer numbers form four driving runs: plain Driving at 3, M_Driving at 13, Acc_Driving
	 * at 22 and M_Acc_Driving at 31. In each run Right_turn_n is the driving value plus n and
	 * Left_turn_n the driving value plus 4 + n, so Acc_Left_turn_3 is 22 + 4 + 3 = 29. Waiting,
	 * Starting and Braking take 0 to 2, and Turning at 12 sits between the plain and M runs.
	 */
	public static final byte ACTION_racer_100_Waiting = 0;
	public static final byte ACTION_racer_100_Starting = 1;
	public static final byte ACTION_racer_100_Braking = 2;
	public static final byte ACTION_racer_100_Driving = 3;
	public static final byte ACTION_racer_100_Right_turn_1 = 4;
	public static final byte ACTION_racer_100_Right_turn_2 = 5;
	public static final byte ACTION_racer_100_Right_turn_3 = 6;
	public static final byte ACTION_racer_100_Right_turn_4 = 7;
	public static final byte ACTION_racer_100_Left_turn_1 = 8;
	public static final byte ACTION_racer_100_Left_turn_2 = 9;
	public static final byte ACTION_racer_100_Left_turn_3 = 10;
	public static final byte ACTION_racer_100_Left_turn_4 = 11;
	public static final byte ACTION_racer_100_Turning = 12;
	public static final byte ACTION_racer_100_M_Driving = 13;
	public static final byte ACTION_racer_100_M_Right_turn_1 = 14;
	public static final byte ACTION_racer_100_M_Right_turn_2 = 15;
	public static final byte ACTION_racer_100_M_Right_turn_3 = 16;
	public static final byte ACTION_racer_100_M_Right_turn_4 = 17;
	public static final byte ACTION_racer_100_M_Left_turn_1 = 18;
	public static final byte ACTION_racer_100_M_Left_turn_2 = 19;
	public static final byte ACTION_racer_100_M_Left_turn_3 = 20;
	public static final byte ACTION_racer_100_M_Left_turn_4 = 21;
	public static final byte ACTION_racer_100_Acc_Driving = 22;
	public static final byte ACTION_racer_100_Acc_Right_turn_1 = 23;
	public static final byte ACTION_racer_100_Acc_Right_turn_2 = 24;
	public static final byte ACTION_racer_100_Acc_Right_turn_3 = 25;
	public static final byte ACTION_racer_100_Acc_Right_turn_4 = 26;
	public static final byte ACTION_racer_100_Acc_Left_turn_1 = 27;
	public static final byte ACTION_racer_100_Acc_Left_turn_2 = 28;
	public static final byte ACTION_racer_100_Acc_Left_turn_3 = 29;
	public static final byte ACTION_racer_100_Acc_Left_turn_4 = 30;
	public static final byte ACTION_racer_100_M_Acc_Driving = 31;
	public static final byte ACTION_racer_100_M_Acc_Right_turn_1 = 32;
	public static final byte ACTION_racer_100_M_Acc_Right_turn_2 = 33;
	public static final byte ACTION_racer_100_M_Acc_Right_turn_3 = 34;
	public static final byte ACTION_racer_100_M_Acc_Right_turn_4 = 35;
	public static final byte ACTION_racer_100_M_Acc_Left_turn_1 = 36;
	public static final byte ACTION_racer_100_M_Acc_Left_turn_2 = 37;
	public static final byte ACTION_racer_100_M_Acc_Left_turn_3 = 38;
	public static final byte ACTION_racer_100_M_Acc_Left_turn_4 = 39;
	/**
	 * The 90 block repeats the 100 block value for value, 0 to 39, as do the 80, 65, 40, 20 and 10
	 * blocks below; the names differ only in the suffix, which is an entry of SCALE, so a layout
	 * change in one block has to be copied to all seven to keep them equal.
	 */
	public static final byte ACTION_racer_90_Waiting = 0;
	public static final byte ACTION_racer_90_Starting = 1;
	public static final byte ACTION_racer_90_Braking = 2;
	public static final byte ACTION_racer_90_Driving = 3;
	public static final byte ACTION_racer_90_Right_turn_1 = 4;
	public static final byte ACTION_racer_90_Right_turn_2 = 5;
	public static final byte ACTION_racer_90_Right_turn_3 = 6;
	public static final byte ACTION_racer_90_Right_turn_4 = 7;
	public static final byte ACTION_racer_90_Left_turn_1 = 8;
	public static final byte ACTION_racer_90_Left_turn_2 = 9;
	public static final byte ACTION_racer_90_Left_turn_3 = 10;
	public static final byte ACTION_racer_90_Left_turn_4 = 11;
	public static final byte ACTION_racer_90_Turning = 12;
	public static final byte ACTION_racer_90_M_Driving = 13;
	public static final byte ACTION_racer_90_M_Right_turn_1 = 14;
	public static final byte ACTION_racer_90_M_Right_turn_2 = 15;
	public static final byte ACTION_racer_90_M_Right_turn_3 = 16;
	public static final byte ACTION_racer_90_M_Right_turn_4 = 17;
	public static final byte ACTION_racer_90_M_Left_turn_1 = 18;
	public static final byte ACTION_racer_90_M_Left_turn_2 = 19;
	public static final byte ACTION_racer_90_M_Left_turn_3 = 20;
	public static final byte ACTION_racer_90_M_Left_turn_4 = 21;
	public static final byte ACTION_racer_90_Acc_Driving = 22;
	public static final byte ACTION_racer_90_Acc_Right_turn_1 = 23;
	public static final byte ACTION_racer_90_Acc_Right_turn_2 = 24;
	public static final byte ACTION_racer_90_Acc_Right_turn_3 = 25;
	public static final byte ACTION_racer_90_Acc_Right_turn_4 = 26;
	public static final byte ACTION_racer_90_Acc_Left_turn_1 = 27;
	public static final byte ACTION_racer_90_Acc_Left_turn_2 = 28;
	public static final byte ACTION_racer_90_Acc_Left_turn_3 = 29;
	public static final byte ACTION_racer_90_Acc_Left_turn_4 = 30;
	public static final byte ACTION_racer_90_M_Acc_Driving = 31;
	public static final byte ACTION_racer_90_M_Acc_Right_turn_1 = 32;
	public static final byte ACTION_racer_90_M_Acc_Right_turn_2 = 33;
	public static final byte ACTION_racer_90_M_Acc_Right_turn_3 = 34;
	public static final byte ACTION_racer_90_M_Acc_Right_turn_4 = 35;
	public static final byte ACTION_racer_90_M_Acc_Left_turn_1 = 36;
	public static final byte ACTION_racer_90_M_Acc_Left_turn_2 = 37;
	public static final byte ACTION_racer_90_M_Acc_Left_turn_3 = 38;
	public static final byte ACTION_racer_90_M_Acc_Left_turn_4 = 39;
	public static final byte ACTION_racer_80_Waiting = 0;
	public static final byte ACTION_racer_80_Starting = 1;
	public static final byte ACTION_racer_80_Braking = 2;
	public static final byte ACTION_racer_80_Driving = 3;
	public static final byte ACTION_racer_80_Right_turn_1 = 4;
	public static final byte ACTION_racer_80_Right_turn_2 = 5;
	public static final byte ACTION_racer_80_Right_turn_3 = 6;
	public static final byte ACTION_racer_80_Right_turn_4 = 7;
	public static final byte ACTION_racer_80_Left_turn_1 = 8;
	public static final byte ACTION_racer_80_Left_turn_2 = 9;
	public static final byte ACTION_racer_80_Left_turn_3 = 10;
	public static final byte ACTION_racer_80_Left_turn_4 = 11;
	public static final byte ACTION_racer_80_Turning = 12;
	public static final byte ACTION_racer_80_M_Driving = 13;
	public static final byte ACTION_racer_80_M_Right_turn_1 = 14;
	public static final byte ACTION_racer_80_M_Right_turn_2 = 15;
	public static final byte ACTION_racer_80_M_Right_turn_3 = 16;
	public static final byte ACTION_racer_80_M_Right_turn_4 = 17;
	public static final byte ACTION_racer_80_M_Left_turn_1 = 18;
	public static final byte ACTION_racer_80_M_Left_turn_2 = 19;
	public static final byte ACTION_racer_80_M_Left_turn_3 = 20;
	public static final byte ACTION_racer_80_M_Left_turn_4 = 21;
	public static final byte ACTION_racer_80_Acc_Driving = 22;
	public static final byte ACTION_racer_80_Acc_Right_turn_1 = 23;
	public static final byte ACTION_racer_80_Acc_Right_turn_2 = 24;
	public static final byte ACTION_racer_80_Acc_Right_turn_3 = 25;
	public static final byte ACTION_racer_80_Acc_Right_turn_4 = 26;
	public static final byte ACTION_racer_80_Acc_Left_turn_1 = 27;
	public static final byte ACTION_racer_80_Acc_Left_turn_2 = 28;
	public static final byte ACTION_racer_80_Acc_Left_turn_3 = 29;
	public static final byte ACTION_racer_80_Acc_Left_turn_4 = 30;
	public static final byte ACTION_racer_80_M_Acc_Driving = 31;
	public static final byte ACTION_racer_80_M_Acc_Right_turn_1 = 32;
	public static final byte ACTION_racer_80_M_Acc_Right_turn_2 = 33;
	public static final byte ACTION_racer_80_M_Acc_Right_turn_3 = 34;
	public static final byte ACTION_racer_80_M_Acc_Right_turn_4 = 35;
	public static final byte ACTION_racer_80_M_Acc_Left_turn_1 = 36;
	public static final byte ACTION_racer_80_M_Acc_Left_turn_2 = 37;
	public static final byte ACTION_racer_80_M_Acc_Left_turn_3 = 38;
	public static final byte ACTION_racer_80_M_Acc_Left_turn_4 = 39;
	public static final byte ACTION_racer_65_Waiting = 0;
	public static final byte ACTION_racer_65_Starting = 1;
	public static final byte ACTION_racer_65_Braking = 2;
	public static final byte ACTION_racer_65_Driving = 3;
	public static final byte ACTION_racer_65_Right_turn_1 = 4;
	public static final byte ACTION_racer_65_Right_turn_2 = 5;
	public static final byte ACTION_racer_65_Right_turn_3 = 6;
	public static final byte ACTION_racer_65_Right_turn_4 = 7;
	public static final byte ACTION_racer_65_Left_turn_1 = 8;
	public static final byte ACTION_racer_65_Left_turn_2 = 9;
	public static final byte ACTION_racer_65_Left_turn_3 = 10;
	public static final byte ACTION_racer_65_Left_turn_4 = 11;
	public static final byte ACTION_racer_65_Turning = 12;
	public static final byte ACTION_racer_65_M_Driving = 13;
	public static final byte ACTION_racer_65_M_Right_turn_1 = 14;
	public static final byte ACTION_racer_65_M_Right_turn_2 = 15;
	public static final byte ACTION_racer_65_M_Right_turn_3 = 16;
	public static final byte ACTION_racer_65_M_Right_turn_4 = 17;
	public static final byte ACTION_racer_65_M_Left_turn_1 = 18;
	public static final byte ACTION_racer_65_M_Left_turn_2 = 19;
	public static final byte ACTION_racer_65_M_Left_turn_3 = 20;
	public static final byte ACTION_racer_65_M_Left_turn_4 = 21;
	public static final byte ACTION_racer_65_Acc_Driving = 22;
	public static final byte ACTION_racer_65_Acc_Right_turn_1 = 23;
	public static final byte ACTION_racer_65_Acc_Right_turn_2 = 24;
	public static final byte ACTION_racer_65_Acc_Right_turn_3 = 25;
	public static final byte ACTION_racer_65_Acc_Right_turn_4 = 26;
	public static final byte ACTION_racer_65_Acc_Left_turn_1 = 27;
	public static final byte ACTION_racer_65_Acc_Left_turn_2 = 28;
	public static final byte ACTION_racer_65_Acc_Left_turn_3 = 29;
	public static final byte ACTION_racer_65_Acc_Left_turn_4 = 30;
	public static final byte ACTION_racer_65_M_Acc_Driving = 31;
	public static final byte ACTION_racer_65_M_Acc_Right_turn_1 = 32;
	public static final byte ACTION_racer_65_M_Acc_Right_turn_2 = 33;
	public static final byte ACTION_racer_65_M_Acc_Right_turn_3 = 34;
	public static final byte ACTION_racer_65_M_Acc_Right_turn_4 = 35;
	public static final byte ACTION_racer_65_M_Acc_Left_turn_1 = 36;
	public static final byte ACTION_racer_65_M_Acc_Left_turn_2 = 37;
	public static final byte ACTION_racer_65_M_Acc_Left_turn_3 = 38;
	public static final byte ACTION_racer_65_M_Acc_Left_turn_4 = 39;
	public static final byte ACTION_racer_40_Waiting = 0;
	public static final byte ACTION_racer_40_Starting = 1;
	public static final byte ACTION_racer_40_Braking = 2;
	public static final byte ACTION_racer_40_Driving = 3;
	public static final byte ACTION_racer_40_Right_turn_1 = 4;
	public static final byte ACTION_racer_40_Right_turn_2 = 5;
	public static final byte ACTION_racer_40_Right_turn_3 = 6;
	public static final byte ACTION_racer_40_Right_turn_4 = 7;
	public static final byte ACTION_racer_40_Left_turn_1 = 8;
	public static final byte ACTION_racer_40_Left_turn_2 = 9;
	public static final byte ACTION_racer_40_Left_turn_3 = 10;
	public static final byte ACTION_racer_40_Left_turn_4 = 11;
	public static final byte ACTION_racer_40_Turning = 12;
	public static final byte ACTION_racer_40_M_Driving = 13;
	public static final byte ACTION_racer_40_M_Right_turn_1 = 14;
	public static final byte ACTION_racer_40_M_Right_turn_2 = 15;
	public static final byte ACTION_racer_40_M_Right_turn_3 = 16;
	public static final byte ACTION_racer_40_M_Right_turn_4 = 17;
	public static final byte ACTION_racer_40_M_Left_turn_1 = 18;
	public static final byte ACTION_racer_40_M_Left_turn_2 = 19;
	public static final byte ACTION_racer_40_M_Left_turn_3 = 20;
	public static final byte ACTION_racer_40_M_Left_turn_4 = 21;
	public static final byte ACTION_racer_40_Acc_Driving = 22;
	public static final byte ACTION_racer_40_Acc_Right_turn_1 = 23;
	public static final byte ACTION_racer_40_Acc_Right_turn_2 = 24;
	public static final byte ACTION_racer_40_Acc_Right_turn_3 = 25;
	public static final byte ACTION_racer_40_Acc_Right_turn_4 = 26;
	public static final byte ACTION_racer_40_Acc_Left_turn_1 = 27;
	public static final byte ACTION_racer_40_Acc_Left_turn_2 = 28;
	public static final byte ACTION_racer_40_Acc_Left_turn_3 = 29;
	public static final byte ACTION_racer_40_Acc_Left_turn_4 = 30;
	public static final byte ACTION_racer_40_M_Acc_Driving = 31;
	public static final byte ACTION_racer_40_M_Acc_Right_turn_1 = 32;
	public static final byte ACTION_racer_40_M_Acc_Right_turn_2 = 33;
	public static final byte ACTION_racer_40_M_Acc_Right_turn_3 = 34;
	public static final byte ACTION_racer_40_M_Acc_Right_turn_4 = 35;
	public static final byte ACTION_racer_40_M_Acc_Left_turn_1 = 36;
	public static final byte ACTION_racer_40_M_Acc_Left_turn_2 = 37;
	public static final byte ACTION_racer_40_M_Acc_Left_turn_3 = 38;
	public static final byte ACTION_racer_40_M_Acc_Left_turn_4 = 39;
	public static final byte ACTION_racer_20_Waiting = 0;
	public static final byte ACTION_racer_20_Starting = 1;
	public static final byte ACTION_racer_20_Braking = 2;
	public static final byte ACTION_racer_20_Driving = 3;
	public static final byte ACTION_racer_20_Right_turn_1 = 4;
	public static final byte ACTION_racer_20_Right_turn_2 = 5;
	public static final byte ACTION_racer_20_Right_turn_3 = 6;
	public static final byte ACTION_racer_20_Right_turn_4 = 7;
	public static final byte ACTION_racer_20_Left_turn_1 = 8;
	public static final byte ACTION_racer_20_Left_turn_2 = 9;
	public static final byte ACTION_racer_20_Left_turn_3 = 10;
	public static final byte ACTION_racer_20_Left_turn_4 = 11;
	public static final byte ACTION_racer_20_Turning = 12;
	public static final byte ACTION_racer_20_M_Driving = 13;
	public static final byte ACTION_racer_20_M_Right_turn_1 = 14;
	public static final byte ACTION_racer_20_M_Right_turn_2 = 15;
	public static final byte ACTION_racer_20_M_Right_turn_3 = 16;
	public static final byte ACTION_racer_20_M_Right_turn_4 = 17;
	public static final byte ACTION_racer_20_M_Left_turn_1 = 18;
	public static final byte ACTION_racer_20_M_Left_turn_2 = 19;
	public static final byte ACTION_racer_20_M_Left_turn_3 = 20;
	public static final byte ACTION_racer_20_M_Left_turn_4 = 21;
	public static final byte ACTION_racer_20_Acc_Driving = 22;
	public static final byte ACTION_racer_20_Acc_Right_turn_1 = 23;
	public static final byte ACTION_racer_20_Acc_Right_turn_2 = 24;
	public static final byte ACTION_racer_20_Acc_Right_turn_3 = 25;
	public static final byte ACTION_racer_20_Acc_Right_turn_4 = 26;
	public static final byte ACTION_racer_20_Acc_Left_turn_1 = 27;
	public static final byte ACTION_racer_20_Acc_Left_turn_2 = 28;
	public static final byte ACTION_racer_20_Acc_Left_turn_3 = 29;
	public static final byte ACTION_racer_20_Acc_Left_turn_4 = 30;
	public static final byte ACTION_racer_20_M_Acc_Driving = 31;
	public static final byte ACTION_racer_20_M_Acc_Right_turn_1 = 32;
	public static final byte ACTION_racer_20_M_Acc_Right_turn_2 = 33;
	public static final byte ACTION_racer_20_M_Acc_Right_turn_3 = 34;
	public static final byte ACTION_racer_20_M_Acc_Right_turn_4 = 35;
	public static final byte ACTION_racer_20_M_Acc_Left_turn_1 = 36;
	public static final byte ACTION_racer_20_M_Acc_Left_turn_2 = 37;
	public static final byte ACTION_racer_20_M_Acc_Left_turn_3 = 38;
	public static final byte ACTION_racer_20_M_Acc_Left_turn_4 = 39;
	/**
	 * Last of the seven racer blocks, again 0 to 39; the four turn steps per direction equal
	 * CAR_TEXTURE_ANGLES, which is 4.
	 */
	public static final byte ACTION_racer_10_Waiting = 0;
	public static final byte ACTION_racer_10_Starting = 1;
	public static final byte ACTION_racer_10_Braking = 2;
	public static final byte ACTION_racer_10_Driving = 3;
	public static final byte ACTION_racer_10_Right_turn_1 = 4;
	public static final byte ACTION_racer_10_Right_turn_2 = 5;
	public static final byte ACTION_racer_10_Right_turn_3 = 6;
	public static final byte ACTION_racer_10_Right_turn_4 = 7;
	public static final byte ACTION_racer_10_Left_turn_1 = 8;
	public static final byte ACTION_racer_10_Left_turn_2 = 9;
	public static final byte ACTION_racer_10_Left_turn_3 = 10;
	public static final byte ACTION_racer_10_Left_turn_4 = 11;
	public static final byte ACTION_racer_10_Turning = 12;
	public static final byte ACTION_racer_10_M_Driving = 13;
	public static final byte ACTION_racer_10_M_Right_turn_1 = 14;
	public static final byte ACTION_racer_10_M_Right_turn_2 = 15;
	public static final byte ACTION_racer_10_M_Right_turn_3 = 16;
	public static final byte ACTION_racer_10_M_Right_turn_4 = 17;
	public static final byte ACTION_racer_10_M_Left_turn_1 = 18;
	public static final byte ACTION_racer_10_M_Left_turn_2 = 19;
	public static final byte ACTION_racer_10_M_Left_turn_3 = 20;
	public static final byte ACTION_racer_10_M_Left_turn_4 = 21;
	public static final byte ACTION_racer_10_Acc_Driving = 22;
	public static final byte ACTION_racer_10_Acc_Right_turn_1 = 23;
	public static final byte ACTION_racer_10_Acc_Right_turn_2 = 24;
	public static final byte ACTION_racer_10_Acc_Right_turn_3 = 25;
	public static final byte ACTION_racer_10_Acc_Right_turn_4 = 26;
	public static final byte ACTION_racer_10_Acc_Left_turn_1 = 27;
	public static final byte ACTION_racer_10_Acc_Left_turn_2 = 28;
	public static final byte ACTION_racer_10_Acc_Left_turn_3 = 29;
	public static final byte ACTION_racer_10_Acc_Left_turn_4 = 30;
	public static final byte ACTION_racer_10_M_Acc_Driving = 31;
	public static final byte ACTION_racer_10_M_Acc_Right_turn_1 = 32;
	public static final byte ACTION_racer_10_M_Acc_Right_turn_2 = 33;
	public static final byte ACTION_racer_10_M_Acc_Right_turn_3 = 34;
	public static final byte ACTION_racer_10_M_Acc_Right_turn_4 = 35;
	public static final byte ACTION_racer_10_M_Acc_Left_turn_1 = 36;
	public static final byte ACTION_racer_10_M_Acc_Left_turn_2 = 37;
	public static final byte ACTION_racer_10_M_Acc_Left_turn_3 = 38;
	public static final byte ACTION_racer_10_M_Acc_Left_turn_4 = 39;

	/**
	 * The int block from here is declared in alphabetical order of name, upper case before lower
	 * case, rather than grouped by topic, so related values such as the matching LAYOUT_INDEX_ and
	 * TOUCH_INDEX_ entries sit apart.
	 */
	public static final int ACC_RATIO = 100;
	public static final int ACC_TIME = 40;
	public static final int BONUS_LEVEL_RANK_BASE = 800;
	public static final int BONUS_LEVEL_RECORD_BASE = 500;
	/**
	 * BOTTOM_W, the DOOR_ and LINE sizes, TOP_W, UNIT, U_S3, WHOLE_H and ZOOM_SCENE all equal 1,
	 * so multiplying or dividing by any of them leaves a number unchanged; changing one alters
	 * every expression that uses it.
	 */
	public static final int BOTTOM_W = 1;
	public static final int CAR_AITIME_PERSEGMENT = 1;
	/**
	 * The angle steps rise CAR_ANGLE_STEP_MIN_J 4, MIN 6, MAX 8, COLLIDE 10.
	 */
	public static final int CAR_ANGLE_STEP_COLLIDE = 10;
	public static final int CAR_ANGLE_STEP_MAX = 8;
	public static final int CAR_ANGLE_STEP_MIN = 6;
	public static final int CAR_ANGLE_STEP_MIN_J = 4;
	/**
	 * The F suffix makes these float literals; without it 0.5 and 0.25 would be double, and
	 * assigning them to a float field would not compile.
	 */
	public static final float CAR_ANGLE_STEP_RATIO_J = 0.5F;
	public static final int CAR_ANGLE_STEP_UNIT = 50;
	public static final float CAR_ANGLE_ZOOM_RATIO = 0.25F;
	public static final int CAR_COLLIDE_CON = 95;
	/**
	 * Car states are not contiguous: NORMAL is -1 and the others are 2, 3, 10 and 11, so a state
	 * cannot index an array directly, and -1 as an index would throw
	 * ArrayIndexOutOfBoundsException. Names containing Chinese characters are valid Java
	 * identifiers and must be typed exactly.
	 */
	public static final int CAR_STATE_NORMAL = -1;
	public static final int CAR_STATE_使用雷电 = 3;
	public static final int CAR_STATE_发射炸弹 = 2;
	public static final int CAR_STATE_撞击 = 11;
	public static final int CAR_STATE_踩中香蕉 = 10;
	public static final int CAR_TEXTURE_ANGLES = 4;
	/**
	 * CHARACTER_ values 0 to 2 and CHARACTER_AMOUNT 3 equal the row count of LEVEL_SPD_MAX,
	 * LEVEL_ACC and LEVEL_SEC and the length of STR_NAME, STR_INTRO and STR_END; a fourth
	 * character would need a new row or entry in each.
	 */
	public static final int CHARACTER_AMOUNT = 3;
	public static final int CHARACTER_嘟嘟 = 1;
	public static final int CHARACTER_小怪 = 2;
	public static final int CHARACTER_小米 = 0;
	public static final int CONSUME_POWER = 75;
	/**
	 * The three COUNT_ values rise START 8, GO 50, END 64, the reverse of the alphabetical order
	 * they are declared in.
	 */
	public static final int COUNT_END = 64;
	public static final int COUNT_GO = 50;
	public static final int COUNT_START = 8;
	public static final int DOOR_IN_H = 1;
	public static final int DOOR_IN_W = 1;
	public static final int DOOR_L = 1;
	public static final int DOOR_OUT_H = 1;
	public static final int DOOR_OUT_W = 1;
	/**
	 * The finish sizes agree with VERTEX_FINISH: the poles stand at x = ±45, giving FINISH_W 90;
	 * the flag starts at y = 64 (FINISH_H) and tops out at 104, giving FINISH_FLAG_H 40; the outer
	 * pole edges at ±48 give FINISH_POLE_W 3. Editing one side means editing the other.
	 */
	public static final int FINISH_FLAG_H = 40;
	public static final int FINISH_H = 64;
	public static final int FINISH_POLE_W = 3;
	public static final int FINISH_W = 90;
	public static final int GOLD_POWER = 50;
	public static final int ITEM_REFRESH_CT = 100;
	/**
	 * LAYOUT_INDEX_ values cover 0 to 14 with each number used once; 0 to 6 equal the TOUCH_INDEX_
	 * values of the same names. The touch list adds TOUCH_INDEX_POWER_ACC at 7, which in the
	 * layout list is SPEED_INFO_PANEL, so past 6 the two lists cannot be swapped for each other.
	 */
	public static final int LAYOUT_INDEX_BRAKE = 4;
	public static final int LAYOUT_INDEX_LEFT_ITEM = 2;
	public static final int LAYOUT_INDEX_LEFT_TURN = 0;
	public static final int LAYOUT_INDEX_MAP = 13;
	public static final int LAYOUT_INDEX_MENU = 5;
	public static final int LAYOUT_INDEX_PAUSE = 6;
	public static final int LAYOUT_INDEX_POWER_BTN = 14;
	public static final int LAYOUT_INDEX_POWER_INFO = 9;
	public static final int LAYOUT_INDEX_RACE_INFO_LAP = 11;
	public static final int LAYOUT_INDEX_RACE_INFO_RANK = 12;
	public static final int LAYOUT_INDEX_RACE_INFO_TIME = 10;
	public static final int LAYOUT_INDEX_RIGHT_ITEM = 3;
	public static final int LAYOUT_INDEX_RIGHT_TURN = 1;
	public static final int LAYOUT_INDEX_SPEED_INFO_NUMBER = 8;
	public static final int LAYOUT_INDEX_SPEED_INFO_PANEL = 7;
	/**
	 * LEVEL_AMOUNT 12 is PLACE_AMOUNT 4 times TRACK_AMOUNT 3, and equals the lengths of
	 * STR_TRACK_NAME, TRACK_NBLAP, TRACK_PASSLINE, each AI_LEVEL_ array and STR_DIALOG.
	 */
	public static final int LEVEL_AMOUNT = 12;
	public static final int LINE1_H = 1;
	public static final int LINE1_H_2 = 1;
	public static final int LINE1_W = 1;
	public static final int LINE1_W_2 = 1;
	public static final int LINE2_H = 1;
	public static final int LINE2_H_2 = 1;
	public static final int LINE2_W = 1;
	public static final int LINE2_W_2 = 1;
	/**
	 * MAX_POWER 10000 is 100 times SEGMENT_POWER and 200 times GOLD_POWER; subtracting
	 * CONSUME_POWER 75 from it repeatedly leaves 25 after 133 subtractions and goes below 0 on the
	 * 134th.
	 */
	public static final int MAX_POWER = 10000;
	/**
	 * Object codes: the int ones are -2, -1, 1 to 6 and 10 to 12, the byte ones 30 to 33 and 50,
	 * and no two share a value. A byte widens to int without a cast, so the byte codes can be
	 * compared with the int codes directly.
	 */
	public static final int OBJECT_BALUSTER = -1;
	public static final byte OBJECT_BANANA = 33;
	public static final int OBJECT_BUILDING_CUBE1 = 1;
	public static final int OBJECT_BUILDING_CUBE2 = 2;
	public static final int OBJECT_BUILDING_CUBE3 = 3;
	public static final int OBJECT_BUILDING_PRISM1 = 4;
	public static final int OBJECT_BUILDING_PRISM2 = 5;
	public static final int OBJECT_BUILDING_PRISM3 = 6;
	public static final byte OBJECT_CAR = 50;
	public static final int OBJECT_DOOR = 11;
	public static final int OBJECT_FINISH = 12;
	public static final byte OBJECT_GOLD = 31;
	public static final int OBJECT_GRANDSTAND = 10;
	public static final byte OBJECT_ITEM = 32;
	public static final int OBJECT_ROAD = -2;
	public static final byte OBJECT_TREE = 30;
	/**
	 * PLACE_AMOUNT 4 matches the four-entry per-place arrays such as levelBG, trackColor and
	 * MAP_COLOR, the four rows of the cube, grandstand and door COLOR_ tables, and STR_PLACE.
	 */
	public static final int PLACE_AMOUNT = 4;
	/**
	 * The RACE_ITEM_ values run 0 to 4 as 盾, 氮气加倍, 炸弹, 雷电, 香蕉, but are declared in code-point
	 * order of their names; five in all, matching the five entries of STR_ITEM and of each
	 * ITEM_ASSIGN row.
	 */
	public static final int RACE_ITEM_氮气加倍 = 1;
	public static final int RACE_ITEM_炸弹 = 2;
	public static final int RACE_ITEM_盾 = 0;
	public static final int RACE_ITEM_雷电 = 3;
	public static final int RACE_ITEM_香蕉 = 4;
	/**
	 * REV_TIME 100, SHD_TIME 150 and ACC_TIME 40 are plain counts with no unit fixed here;
	 * ITEM_REFRESH_CT is 100 as well.
	 */
	public static final int REV_TIME = 100;
	public static final int SEGMENT_POWER = 100;
	public static final int SHD_TIME = 150;
	public static final int SHOW_Baluster = 0;
	/**
	 * SMS_GOLD is 50000; the digits 50000 also appear inside STR_DEBUG_ADDGOLD, but that text is a
	 * separate literal and does not follow a change to SMS_GOLD.
	 */
	public static final int SMS_GOLD = 50000;
	public static final int SMS_ID = 1;
	public static final int SMS_SCORE_WIN = 3;
	public static final int SPD_RATIO = 600;
	public static final int TOP_W = 1;
	/**
	 * TOUCH_INDEX_ values 0 to 6 equal the LAYOUT_INDEX_ values of the same names, so for those
	 * seven a number means the same entry in both lists.
	 */
	public static final int TOUCH_INDEX_BRAKE = 4;
	public static final int TOUCH_INDEX_LEFT_ITEM = 2;
	public static final int TOUCH_INDEX_LEFT_TURN = 0;
	public static final int TOUCH_INDEX_MENU = 5;
	/**
	 * TOUCH_INDEX_NONE is -1, outside 0 to 7, so it never equals a real touch entry, but used as
	 * an array index it would throw ArrayIndexOutOfBoundsException.
	 */
	public static final int TOUCH_INDEX_NONE = -1;
	public static final int TOUCH_INDEX_PAUSE = 6;
	public static final int TOUCH_INDEX_POWER_ACC = 7;
	public static final int TOUCH_INDEX_RIGHT_ITEM = 3;
	public static final int TOUCH_INDEX_RIGHT_TURN = 1;
	/**
	 * TRACK_AMOUNT 3 tracks per place means the place of track index i is i / 3 and its track
	 * within the place i % 3; Seashore3 at index 5 is place 1, track 2.
	 */
	public static final int TRACK_AMOUNT = 3;
	public static final int UNIT = 1;
	public static final int U_S3 = 1;
	public static final int WHOLE_H = 1;
	public static final int ZOOM_ALTITUDE = 32;
	public static final int ZOOM_SCENE = 1;
	/**
	 * balusterH, balusterL and SHOW_Baluster are 0; names starting in lower case, such as these
	 * and nbPaintSection, sort after every upper-case name, which is why they close the block.
	 */
	public static final int balusterH = 0;
	public static final int balusterL = 0;
	public static final int nbPaintSection = 10;

	/**
	 * The texts are written as Unicode escapes; Java translates each escape into its character
	 * before parsing, so the strings hold the characters themselves while the source stays ASCII.
	 * Like the int block, these single strings are declared in alphabetical order of name.
	 */
	public static final String STR_ACC = "\u52a0\u901f\u529b";
	public static final String STR_BUY_GOLD_A = "\u53d1\u9001\u77ed\u4fe1";
	public static final String STR_BUY_GOLD_B = "\u7acb\u523b\u83b7\u5f97";
	public static final String STR_CANCEL = "\u53d6\u6d88";
	public static final String STR_CONFIRM = "\u786e\u5b9a";
	public static final String STR_DEBUG_ADDGOLD = "\u52a050000\u91d1\u5e01";
	public static final String STR_DEBUG_CLOSE = "\u5173\u95ed";
	public static final String STR_DEBUG_OPEN = "\u5f00\u542f";
	public static final String STR_DEBUG_OPENALLTRACK = "\u5f00\u542f\u6240\u6709\u8d5b\u9053";
	public static final String STR_DEBUG_SHOWFPS = "\u663e\u793aFPS\u548c\u5185\u5b58";
	public static final String STR_DEBUG_SHOWINFO = "\u663e\u793a\u8c03\u8bd5\u4fe1\u606f";
	public static final String STR_DEBUG_TRACECAR = "\u63099\u952e\u5207\u6362\u5f53\u524d\u8d5b\u8f66";
	public static final String STR_DIZZY = "\u649e\u6655\u4e86";
	public static final String STR_DOWNLOAD = "\u4e0b\u8f7d";
	public static final String STR_GOLD = "\u91d1\u5e01";
	public static final String STR_MOREGAME1_TITLE = "\u4e16\u754c\u676f\u4e4b\u8def-2009";
	public static final String STR_MOREGAME2_TITLE = "\u5438\u8840\u9b3c\u4e4b\u6076\u9b54\u57ce\u5821";
	public static final String STR_NO = "\u5426";
	public static final String STR_PASSLINE = "\u8fc7\u5173";
	public static final String STR_PASSLINE_A = "\u83b7\u5f97\u524d";
	public static final String STR_PASSLINE_B = "\u83b7\u5f97\u7b2c";
	public static final String STR_PASSLINE_C = "\u540d";
	public static final String STR_PAUSED = "\u6e38\u620f\u6682\u505c";
	public static final String STR_PRESS_LEFT = "\u6309\u5de6\u8f6f\u952e";
	public static final String STR_PRESS_RIGHT = "\u6309\u53f3\u8f6f\u952e";
	public static final String STR_PROMOTION_A = "\u5347\u7ea7\u9700\u8981";
	public static final String STR_PROMOTION_C = "\u5df2\u7ecf\u8fbe\u5230\u9876\u7ea7";
	public static final String STR_QUIT = "\u9000\u51fa\u6e38\u620f";
	public static final String STR_RACER = "\u53f7";
	public static final String STR_RECORD_FINISH = "\u5f53\u524d\u7eaa\u5f55";
	public static final String STR_RESUME = "\u7ee7\u7eed\u6e38\u620f";
	public static final String STR_SEC = "\u5b89\u5168\u6027";
	public static final String STR_SHIELD = "(\u9632\u5fa1)";
	public static final String STR_SKIP = "\u8df3\u8fc7";
	public static final String STR_SLIP = "\u8e29\u5230\u4e86\u9999\u8549\u76ae";
	public static final String STR_SMS_ACTIVATED = "\u8d2d\u4e70\u6210\u529f\uff01\u6240\u6709\u8d5b\u9053\u5df2\u5f00\u542f\uff01";
	public static final String STR_SMS_BOUGHT = "\u91d1\u5e01\u8d2d\u4e70\u6210\u529f\uff01";
	public static final String STR_SMS_CONF = "\u662f\u5426\u786e\u8ba4\u8d2d\u4e70\uff1f";
	public static final String STR_SMS_FAIL = "\u77ed\u4fe1\u53d1\u9001\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5\u2026\u2026";
	public static final String STR_SMS_SEND = "\u53d1\u9001\u4e2d\uff0c\u8bf7\u7a0d\u5019\u2026\u2026";
	public static final String STR_SPD = "\u901f\u5ea6";
	public static final String STR_USE = "\u4f7f\u7528\u4e86";
	public static final String STR_YES = "\u662f";

	/**
	 * Six entries. Being an array, it is final only as a reference: any code can still replace its
	 * entries at run time, and since the field is shared the change would be seen by every reader.
	 */
	public static final String[] STR_PROMOTION = {"\u901f\u5ea6\u8d8a\u9ad8", "\u8d5b\u8f66\u5c31\u8dd1\u5f97\u8d8a\u5feb",
			"\u52a0\u901f\u529b\u8d8a\u9ad8", "\u8d5b\u8f66\u542f\u52a8\u8d8a\u5feb", "\u5b89\u5168\u6027\u8d8a\u9ad8",
			"\u8d5b\u8f66\u6297\u51b2\u649e\u8d8a\u5f3a"};
	/**
	 * STR_CLEAR holds one string inside an array, like STR_PRE and the STR_SMS_ and STR_MOREGAME_
	 * texts; readers take element 0, and index 1 would throw ArrayIndexOutOfBoundsException.
	 */
	public static final String[] STR_CLEAR = {"\u5c06\u6e05\u9664\u8be5\u8f66\u624b\u7684\u5267\u60c5\u8fdb\u5ea6,\u4f46\u91d1\u5e01\u548c\u8d5b\u8f66\u7b49\u7ea7\u4ecd\u7136\u4fdd\u7559,\u786e\u5b9a\u5417?"};
	/**
	 * Three entries, matching CHARACTER_AMOUNT.
	 */
	public static final String[] STR_NAME = {"\u5c0f\u7c73", "\u561f\u561f", "\u5c0f\u602a"};
	/**
	 * Four entries, matching PLACE_AMOUNT.
	 */
	public static final String[] STR_PLACE = {"\u57ce\u5e02\u8d5b", "\u665a\u971e\u8d5b", "\u68ee\u6797\u8d5b", "\u6c99\u6f20\u8d5b"};
	/**
	 * Five entries, the count of RACE_ITEM_ values 0 to 4; splitting the literal over two lines
	 * does not affect its contents.
	 */
	public static final String[] STR_ITEM = {"\u9632\u62a4\u7f69", "\u6c2e\u6c14\u52a0\u500d", "\u70b8\u5f39", "\u96f7\u7535",
			"\u9999\u8549\u76ae"};
	/**
	 * Fourteen entries in one flat array.
	 */
	public static final String[] STR_HELP_NOTITLE = {"\u9053\u5177\u8bf4\u660e:",
			"\u6c2e\u6c14\u52a0\u500d: \u4f7f\u5f53\u524d\u5df2\u7ecf\u79ef\u84c4\u7684\u6c2e\u6c14\u52a0\u500d",
			"\u70b8\u5f39: \u628a\u524d\u65b9\u6700\u8fd1\u7684\u4e00\u4e2a\u8f66\u624b\u70b8\u98de",
			"\u9999\u8549\u76ae: \u6254\u5728\u5730\u4e0a\u9677\u5bb3\u5bf9\u624b",
			"\u96f7\u7535: \u53ec\u5524\u96f7\u7535\u653b\u51fb\u524d\u65b9\u6240\u6709\u8f66\u624b",
			"\u9632\u62a4\u7f69: \u9632\u5fa1\u4e00\u5207\u653b\u51fb", "", "\u6309\u952e\u64cd\u4f5c:",
			"\u5bfc\u822a\u5de6/\u53f3\u952e/\u6570\u5b574/6\u952e\u63a7\u5236\u5361\u4e01\u8f66\u5de6\u53f3\u79fb\u52a8",
			"\u5bfc\u822a\u4e2d\u952e/\u6570\u5b575\u952e\u4f7f\u7528\u9053\u5177",
			"\u5bfc\u822a\u4e0b\u952e/\u6570\u5b578\u952e\u5239\u8f66",
			"\u5bfc\u822a\u4e0a\u952e/\u6570\u5b572\u952e\u6c2e\u6c14\u52a0\u901f",
			"\u6570\u5b571\u952e\u62163\u952e\u5207\u6362\u9053\u5177", "\u6570\u5b570\u952e\u5207\u6362\u89c6\u89d2"};
	/**
	 * Five rows of exactly two strings each, so 0 and 1 are the only valid indexes inside a row.
	 */
	public static final String[][] STR_HELP_KART2 = {{"\u6c2e\u6c14\u74f6", "\u4f7f\u4f60\u7684\u6c2e\u6c14\u91cf\u589e\u52a0\u4e00\u500d"},
			{"\u9632\u62a4\u76fe", "\u6301\u7eed\u65f6\u95f4\u5185\u514d\u53d7\u4e00\u5207\u653b\u51fb"},
			{"\u9999\u8549\u76ae",
			"\u6254\u5728\u5730\u4e0a\u8ba9\u7ecf\u8fc7\u7684\u4eba\u6454\u4e2a\u5927\u8ddf\u5934"},
			{"\u70b8\u5f39", "\u9501\u5b9a\u5e76\u70b8\u98de\u4f60\u524d\u4e00\u4f4d\u7684\u5bf9\u624b"},
			{"\u95ea\u7535", "\u653b\u51fb\u4f60\u524d\u9762\u7684\u6240\u6709\u5bf9\u624b"}};
	/**
	 * Eight entries; STR_ABOUT_GAMEDIA below repeats entries 5 to 7 of this array as separate
	 * literals, so an edit to one does not carry over to the other.
	 */
	public static final String[] STR_ABOUT = {"\u5f00\u53d1\u5546\u4fe1\u606f\uff1a",
			"\u793a\u4f8b\u5de5\u4f5c\u5ba4\u4e3a\u5361\u4e01\u8f66\u9b54\u5e7b\u4e4b\u65c5\u6e38\u620f\u7684\u8f6f\u4ef6\u8457\u4f5c\u6743\u4eba\u3002",
			"\u793a\u4f8b\u5de5\u4f5c\u5ba4\u6388\u6743\u793a\u4f8b\u8fd0\u8425\u5546\u5728\u4e2d\u56fd\u5927\u9646\u4ece\u4e8b\u672c\u6e38\u620f\u7684\u5546\u4e1a\u8fd0\u8425\u3002",
			"\u793a\u4f8b\u5de5\u4f5c\u5ba4\u540c\u65f6\u8d1f\u8d23\u5904\u7406\u672c\u6e38\u620f\u8fd0\u8425\u7684\u76f8\u5173\u5ba2\u6237\u670d\u52a1\u53ca\u6280\u672f\u652f\u6301\u3002",
			"", "\u793a\u4f8b\u5de5\u4f5c\u5ba4",
			"\u5ba2\u670d\u7535\u8bdd\uff1a000-00000000", "\u5ba2\u670dEMAIL\uff1asupport@mail.example"};
	public static final String[] STR_ABOUT_GAMEDIA = {"\u793a\u4f8b\u5de5\u4f5c\u5ba4",
			"\u5ba2\u670d\u7535\u8bdd\uff1a000-00000000", "\u5ba2\u670dEMAIL\uff1asupport@mail.example"};
	/**
	 * Fifteen entries, indexes 0 to 14.
	 */
	public static final String[] STR_TIPS = {"\u5c0f\u7c73\u7684\u80fd\u529b\u5e73\u5747\u5bb9\u6613\u4e0a\u624b\uff0c\u52a0\u901f\u662f\u5f3a\u9879",
			"\u5a1c\u5a1c\u7684\u901f\u5ea6\u6700\u5feb\u4f46\u4e5f\u5bb9\u6613\u88ab\u649e\u6655",
			"\u76ae\u86cb\u7684\u5b89\u5168\u6027\u6700\u9ad8\uff0c\u591a\u5c1d\u8bd5\u53bb\u649e\u6655\u5bf9\u624b",
			"\u6c2e\u6c14\u74f6\u4f7f\u4f60\u7684\u6c2e\u6c14\u91cf\u589e\u52a0\u4e00\u500d",
			"\u9632\u62a4\u76fe\u7684\u6301\u7eed\u65f6\u95f4\u5185\u514d\u53d7\u4e00\u5207\u653b\u51fb",
			"\u628a\u9999\u8549\u76ae\u6254\u5728\u5730\u4e0a\u8ba9\u7ecf\u8fc7\u7684\u4eba\u6454\u4e2a\u5927\u8ddf\u5934",
			"\u70b8\u5f39\u53ef\u4ee5\u9501\u5b9a\u5e76\u70b8\u98de\u4f60\u524d\u4e00\u4f4d\u7684\u5bf9\u624b",
			"\u95ea\u7535\u80fd\u591f\u653b\u51fb\u4f60\u524d\u9762\u7684\u6240\u6709\u5bf9\u624b",
			"\u901f\u5ea6\u80fd\u529b\u8d8a\u9ad8\u8d5b\u8f66\u8dd1\u5f97\u5c31\u8d8a\u5feb",
			"\u52a0\u901f\u5ea6\u8d8a\u9ad8\u8fbe\u5230\u6700\u9ad8\u901f\u5ea6\u7684\u65f6\u95f4\u5c31\u8d8a\u77ed",
			"\u5b89\u5168\u6027\u8d8a\u9ad8\uff0c\u7729\u6655\u7684\u8d1f\u9762\u5f71\u54cd\u5c31\u8d8a\u5c0f",
			"\u5b89\u5168\u6027\u60ac\u6b8a\u592a\u5927\u65f6\uff0c\u4f1a\u88ab\u649e\u6655",
			"\u7729\u6655\u7684\u65f6\u5019\u8fd8\u4f1a\u635f\u5931\u6c2e\u6c14\u91cf",
			"\u6c2e\u6c14\u7d2f\u79ef\u5230\u4e00\u534a\u7684\u65f6\u5019\u4f7f\u7528\u6c2e\u6c14\u74f6\u6700\u5212\u7b97",
			"\u6bcf\u6b21\u649e\u6655\u5bf9\u624b\u90fd\u53ef\u4ee5\u83b7\u5f97\u91d1\u5e01\u5956\u52b1"};
	/**
	 * Each of the three STR_SMS_ arrays on these lines holds one string; the _CM and _QQ suffixes
	 * parallel the IS_VER_CMCC and IS_VER_QQ switches.
	 */
	public static final String[] STR_SMS_ACTV_CM = {"\u6708\u5149\u68ee\u6797\uff0c\u6c34\u6676\u5c71\u6d1e\uff0c\u6c99\u6f20\u98ce\u66b4\uff0c\u51b0\u6cb3\u65f6\u4ee3\uff0c\u9a7e\u9a76\u60a8\u7684\u5361\u4e01\u8f66\u4e00\u540c\u6765\u611f\u53d7\u8d85\uff5e\u6709\u7231\u7684\u9b54\u5e7b\u4e4b\u65c5\u3002\u89e3\u9501\u6240\u6709\u5730\u56fe\u4e0e\u8d5b\u9053\uff0c\u53ea\u9700400\u70b9\uff084\u5143\uff09\uff0c\u70b9\u51fb\u201c\u786e\u8ba4\u201d\u6309\u94ae\u53d1\u9001\u77ed\u4fe1\u786e\u8ba4\u8d2d\u4e70\uff08\u4e0d\u542b\u901a\u4fe1\u8d39\uff09\u3002\u73b0\u5728\u8d2d\u4e70\u8fd8\u9644\u9001\u89e3\u9501\u9690\u85cf\u9009\u624b\u4e0e\u8d5b\u8f66\uff0c\u673a\u4f1a\u6709\u9650\u4e0d\u5bb9\u9519\u8fc7\uff01"};
	public static final String[] STR_SMS_ACTV_QQ = {"\u6708\u5149\u68ee\u6797\uff0c\u6c34\u6676\u5c71\u6d1e\uff0c\u6c99\u6f20\u98ce\u66b4\uff0c\u51b0\u6cb3\u65f6\u4ee3\uff0c\u9a7e\u9a76\u60a8\u7684\u5361\u4e01\u8f66\u4e00\u540c\u6765\u611f\u53d7\u8d85\uff5e\u6709\u7231\u7684\u9b54\u5e7b\u4e4b\u65c5\u3002\u73b0\u5728\u8d2d\u4e70\u89e3\u9501\u3010\u6240\u6709\u3011\u5730\u56fe\u4e0e\u8d5b\u9053\u7acb\u5373\u9644\u9001\u89e3\u9501\u3010\u9690\u85cf\u3011\u9009\u624b\u4e0e\u8d5b\u8f66\uff0c\u673a\u4f1a\u6709\u9650\u4e0d\u5bb9\u9519\u8fc7\uff01"};
	public static final String[] STR_SMS_BUYCOIN = {"\u9650\u65f6\u7279\u60e0\u4e70\u4e00\u9001\u4e00\u3002\u7acb\u5373\u8d2d\u4e7010000\u91d1\u5e01\u5c31\u900110000\u91d1\u5e01\uff0c\u591a\u4e70\u591a\u9001\u4e0d\u5bb9\u9519\u8fc7\uff01"};
	public static final String[] STR_PRE = {"\u4e00\u5e74\u4e00\u5ea6\u7684\u5927\u5956\u8d5b\u5373\u5c06\u5f00\u59cb,\u6765\u81ea\u4e0d\u540c\u56fd\u5bb6\u7684\u8d5b\u8f66\u624b\u805a\u96c6\u5728\u8fd9\u4e2a\u7e41\u534e\u7684\u57ce\u5e02,50\u4e07\u5143\u7684\u5956\u91d1\u5c31\u5728\u4e0d\u8fdc\u7684\u9886\u5956\u53f0\u4e0a,\u8c01\u4f1a\u662f\u4eca\u5e74\u7684\u8f66\u795e?\u8ba9\u6211\u4eec\u62ed\u76ee\u4ee5\u5f85!"};
	/**
	 * Three entries, as does STR_END below, matching CHARACTER_AMOUNT.
	 */
	public static final String[] STR_INTRO = {"\u57c3\u675c\u6751\u7684\u6c34\u6e90\u51e0\u8fd1\u5e72\u6db8,\u64c5\u957f\u9a7e\u9a76\u5361\u4e01\u8f66\u7684\u6751\u957f\u5973\u513f\u5c0f\u7c73\u4e3b\u52a8\u8bf7\u7f28\u53c2\u52a0\u5927\u5956\u8d5b,50\u4e07\u5143\u8db3\u591f\u6751\u5b50\u4fee\u5efa\u51e0\u53e3\u6c34\u4e95,\u5e26\u7740\u6751\u6c11\u4eec\u7684\u795d\u798f\u548c\u671f\u671b\u5979\u6765\u5230\u4e86\u4e3e\u529e\u6bd4\u8d5b\u7684\u5361\u9686\u5e02!",
			"\u90bb\u56fd\u7684\u6cf0\u52d2\u662f\u51fa\u4e86\u540d\u7684\u541d\u556c\u5bcc\u5546,\u4ed6\u7684\u513f\u5b50\u561f\u561f\u4e5f\u56e0\u6b64\u6574\u5929\u88ab\u522b\u4eba\u9a82\u6210\u91d1\u76ae\u8349\u5305.\u561f\u561f\u60f3\u901a\u8fc7\u8fd9\u6b21\u5927\u5956\u8d5b\u8bc1\u660e\u81ea\u5df1\u7684\u5b9e\u529b,\u53e6\u5916\u4ed6\u8fd8\u6709\u66f4\u91cd\u8981\u7684\u76ee\u7684,\u5c31\u662f\u8981\u752850\u4e07\u5143\u7684\u5956\u91d1\u6765\u6539\u5584\u8d2b\u6c11\u7a9f\u4eba\u4eec\u7684\u751f\u6d3b,\u5c0f\u5c0f\u5e74\u9f84\u5374\u6709\u9897\u96be\u5f97\u7684\u5584\u826f\u4e4b\u5fc3!",
			"\u5c0f\u602a\u662f\u88ab\u4eba\u7c7b\u7237\u7237\u5976\u5976\u6536\u517b\u7684\u602a\u7269,\u6ca1\u4eba\u77e5\u9053\u4ed6\u4ece\u54ea\u91cc\u6765,\u5341\u5e74\u6765\u4e00\u5bb6\u4e09\u53e3\u751f\u6d3b\u5f97\u975e\u5e38\u5f00\u5fc3.\u4f46\u662f\u53bb\u5e74\u7237\u7237\u751f\u75c5\u53bb\u4e16\u4e86,\u9547\u957f\u5229\u7528\u5404\u79cd\u501f\u53e3\u6536\u56de\u4e86\u7237\u7237\u7684\u519c\u573a,\u5c0f\u602a\u548c\u5976\u5976\u53ea\u80fd\u4f4f\u5728\u7834\u70c2\u7684\u8305\u5c4b\u91cc.\u5927\u5956\u8d5b\u6765\u4e34\u4e86,\u5c0f\u602a\u60f3\u8d62\u5f97\u6bd4\u8d5b,\u752850\u4e07\u5956\u91d1\u8d2d\u56de\u7237\u7237\u7684\u519c\u573a,\u90a3\u91cc\u6709\u4ed6\u6700\u7f8e\u597d\u7684\u56de\u5fc6!"};
	public static final String[] STR_END = {"\u901a\u8fc7\u8270\u8f9b\u7684\u52aa\u529b,\u5c0f\u7c73\u7ec8\u4e8e\u83b7\u5f97\u4e86\u5927\u5956\u8d5b\u7684\u51a0\u519b,\u5979\u5e78\u798f\u5730\u770b\u7740\u524d\u65b9,\u4eff\u4f5b\u770b\u5230\u4e86\u6751\u6c11\u4eec\u6b63\u5728\u54c1\u5c1d\u4ece\u4e95\u91cc\u6d8c\u51fa\u7684\u6c34,\u90a3\u4e48\u751c\u2026\u2026",
			"\u901a\u8fc7\u8270\u8f9b\u7684\u52aa\u529b,\u561f\u561f\u7ec8\u4e8e\u83b7\u5f97\u4e86\u5927\u5956\u8d5b\u7684\u51a0\u519b,\u4ed6\u4eff\u4f5b\u770b\u5230\u81ea\u5df1\u5e26\u56de\u98df\u7269\u65f6\u5927\u5bb6\u8138\u4e0a\u707f\u70c2\u7684\u7b11\u5bb9.\u4f46\u561f\u561f\u4e5f\u6ca1\u5fd8\u8bb0\u5bf9\u5c0f\u7c73\u7684\u627f\u8bfa,\u4ed6\u5206\u4e86\u4e00\u534a\u5956\u91d1\u7ed9\u5c0f\u7c73,\u73b0\u5728\u4ed6\u4eec\u5df2\u7ecf\u662f\u4eb2\u5bc6\u65e0\u95f4\u7684\u597d\u670b\u53cb\u4e86!",
			"\u901a\u8fc7\u8270\u8f9b\u7684\u52aa\u529b,\u5c0f\u602a\u7ec8\u4e8e\u83b7\u5f97\u4e86\u5927\u5956\u8d5b\u7684\u51a0\u519b,\u4ed6\u4eff\u4f5b\u770b\u5230\u81ea\u5df1\u548c\u5976\u5976\u642c\u56de\u4e86\u4ee5\u524d\u7684\u5bb6,\u5728\u4e00\u7247\u91d1\u9ec4\u7684\u9ea6\u7530\u65c1\u5403\u7740\u5976\u5976\u505a\u7684\u7f8e\u5473\u7cd5\u70b9\u2026\u2026"};
	/**
	 * Twelve rows, as many as LEVEL_AMOUNT. Each row alternates a two-character tag, c or k
	 * followed by a digit 0 to 2, with a line of text, so tags sit at even indexes, text at odd
	 * ones, and every row has even length; an added line must keep its tag and text together or
	 * every later pair in the row shifts.
	 */
	public static final String[][] STR_DIALOG = {{"k0",
			"\u597d\u591a\u8d5b\u8f66\u624b,\u8fd8\u6709\u5404\u578b\u5404\u8272\u7684\u5361\u4e01\u8f66,\u597d\u70ed\u95f9\u554a!",
			"c0", "\u662f\u554a,\u7ade\u4e89\u597d\u6fc0\u70c8,\u4f46\u662f\u2026\u2026\u6211\u4e0d\u80fd\u8f93!", "k0",
			"\u6069,\u5982\u679c\u518d\u4e0d\u4fee\u5efa\u6c34\u4e95\u7684\u8bdd\u6751\u6c11\u4eec\u5c31\u8981\u6e34\u6b7b\u4e86.",
			"c0",
			"\u4f5c\u4e3a\u6751\u957f\u7684\u5973\u513f,\u6211\u4e0d\u5141\u8bb8\u8fd9\u6837\u7684\u4e8b\u60c5\u53d1\u751f,\u6751\u6c11\u4eec\u4f60\u4eec\u4e00\u5b9a\u8981\u7b49\u7740\u6211\u80dc\u5229\u5f52\u6765!"},
			{"c0", "\u5bf9\u4e0d\u8d77,\u4f60\u62ff\u9519\u5934\u76d4\u4e86,\u90a3\u662f\u6211\u7684.", "c1",
			"\u54e6,\u6211\u53ea\u662f\u60f3\u770b\u770b\u8fd9\u4e2a\u5e74\u4ee3\u7adf\u7136\u8fd8\u6709\u8fd9\u4e48\u52a3\u8d28\u7684\u5934\u76d4,\u4f60\u662f\u7a77\u4eba\u5427",
			"c0", "\u54fc!", "k0", "\u4f60\u662f\u4ec0\u4e48\u4eba,\u5feb\u70b9\u8d70\u5f00!", "c1",
			"\u6211\u662f\u90bb\u56fd\u5bcc\u5546\u7684\u513f\u5b50,\u6211\u5bb6\u91cc\u968f\u4fbf\u4e00\u4e2a\u4ec6\u4eba\u7684\u5934\u76d4\u90fd\u6bd4\u4f60\u7684\u597d,\u8981\u4e0d\u6211\u9001\u4e2a\u597d\u5934\u76d4\u7ed9\u4f60\u5427",
			"c0",
			"\u4e0d\u7a00\u7f55,\u5bcc\u5bb6\u5b50\u5f1f\u53ea\u6709\u4e00\u8eab\u884c\u5934,\u809a\u91cc\u5168\u662f\u8349\u5305!",
			"k0", "\u54c8\u54c8\u2026\u2026\u5bf9!\u8349\u5305!\u8349\u5305!", "c0",
			"\u6211\u4e00\u5b9a\u4f1a\u8d62\u7684!"},
			{"c2",
			"\u4f60\u600e\u4e48\u603b\u662f\u6101\u7709\u82e6\u8138\u7684\u5462?\u8981\u4e0d\u8981\u5403\u70b9\u4e1c\u897f?",
			"c0", "\u4e0d\u4e86,\u8c22\u8c22.", "c2",
			"\u8fd9\u5929\u5e95\u4e0b\u554a,\u53ea\u6709\u5403\u996d\u662f\u6700\u4eab\u53d7\u7684\u4e8b\u60c5\u4e86!",
			"k0", "\u5403\u996d?", "c0", "\u96be\u9053\u4f60\u6765\u53c2\u52a0\u6bd4\u8d5b\u662f\u4e3a\u4e86\u5403?",
			"c2",
			"\u8fd9\u2026\u2026\u90a3\u662f\u5f53\u7136,\u6211\u8981\u752850\u4e07\u5403\u5c3d\u5929\u4e0b\u7f8e\u98df,\u60f3\u60f3\u6211\u5c31\u8981\u6d41\u53e3\u6c34\u4e86.",
			"c0", "\u771f\u662f\u53ef\u7b11\u7684\u76ee\u7684.", "k0", "\u53ef\u7b11\u53ef\u7b11!", "c2",
			"\u96be\u9053\u4f60\u4e0d\u89c9\u5f97\u94c1\u677f\u70e7\u975e\u5e38\u597d\u5403\u5417?\u4f60\u559c\u6b22\u5403\u751c\u7684\u8fd8\u662f\u54b8\u7684?\u8981\u4e0d\u8981\u6765\u70b9\u7ae0\u9c7c\u5c0f\u4e38\u5b50?",
			"c0", "\u2026\u2026", "c0",
			"(\u5fc3\u7406\u6d3b\u52a8)\u6211\u662f\u4e0d\u4f1a\u8f93\u7ed9\u4f60\u8fd9\u79cd\u4eba(\u602a)\u7684!",
			"c2", "\u6211\u8981\u53bb\u518d\u6765\u70b9\u81ed\u8c46\u8150,\u4f60\u771f\u4e0d\u5403\u5417?", "c0",
			"\u2026\u2026"},
			{"k0", "\u5c0f\u7c73,\u6211\u611f\u89c9\u5f88\u4e0d\u8212\u670d\u2026\u2026", "c0",
			"\u4f60\u600e\u4e48\u4e86?\u6211\u4eec\u9a6c\u4e0a\u5c31\u8981\u6bd4\u8d5b\u4e86,\u4f60\u8981\u575a\u6301\u4f4f\u554a",
			"k0", "\u521a\u521a\u561f\u561f\u6765\u8fc7\u2026\u2026\u54b3\u54b3\u2026\u2026\u6211\u2026\u2026", "c0",
			"\u561f\u561f?", "c2", "\u4f60\u7684\u5361\u4e01\u8f66\u5f15\u64ce\u51fa\u95ee\u9898\u4e86", "c0",
			"\u5f15\u64ce?\u600e\u4e48\u4f1a\u8fd9\u6837?", "c2", "\u4e0d\u8981\u7d27,\u6211\u6765\u770b\u770b.", "c0",
			"\u90a3\u771f\u662f\u8c22\u8c22\u4f60\u4e86!", "k0",
			"\u54c7\u54c7\u54c7,\u628a\u4f60\u7684\u6cb9\u624b\u6d17\u5e72\u51c0\u518d\u78b0\u6211!", "c2",
			"\u606d\u559c\u4f60\u8fdb\u5165\u51b3\u8d5b\u4e86,\u561f\u561f\u662f\u4f60\u6700\u540e\u7684\u5bf9\u624b.",
			"c0", "\u539f\u6765\u662f\u8fd9\u6837!\u771f\u662f\u5351\u9119,\u7adf\u7136\u7834\u574f\u6211\u7684\u8f66!",
			"c2",
			"\u561f\u561f\u4e0d\u662f\u8fd9\u79cd\u4eba,\u4f60\u5927\u6982\u51a4\u6789\u4ed6\u4e86,\u4ed6\u5f00\u8f66\u672c\u6765\u5c31\u5f88\u5389\u5bb3!",
			"c0", "\u6211\u7edd\u5bf9\u4e0d\u4f1a\u8f93\u7ed9\u4ed6!", "k0", "\u7edd\u5bf9\u4e0d\u8f93!", "c2",
			"\u6069!\u597d\u4e86,\u4fee\u597d\u4e86,\u8981\u52a0\u6cb9\u54e6!"},
			{"c2", "\u4ec0\u4e48\u5473\u9053?\u2026\u2026\u94c1\u677f\u70e7!!", "c1",
			"\u54c7\u2026\u2026\u4f60\u600e\u4e48\u62a2\u6211\u7684\u94c1\u677f\u70e7\u554a?\u4f60\u8fd9\u4e2a\u602a\u7269!",
			"c2",
			"\u4f60\u624d\u662f\u602a\u7269!\u6211\u4ec0\u4e48\u65f6\u5019\u62a2\u4f60\u7684\u94c1\u677f\u70e7\u4e86?",
			"c1", "\u54a6?\u6211\u7684\u94c1\u677f\u70e7\u5462?", "k1",
			"\u5df2\u7ecf\u5728\u5c0f\u602a\u7269\u7684\u809a\u5b50\u91cc\u4e86!", "c2",
			"\u563f\u563f\u563f\u563f,\u6211\u53eb\u5c0f\u602a,\u4f60\u4e5f\u559c\u6b22\u5403\u94c1\u677f\u70e7?", "c1",
			"\u5f53\u7136,\u90a3\u662f\u6211\u7684\u6700\u7231!\u6211\u53eb\u561f\u561f.", "c2",
			"\u545c\u545c\u545c\u2026\u2026\u771f\u662f\u9047\u5230\u77e5\u97f3\u4e86!", "c1",
			"\u4f60\u7684\u6cb9\u5634\u78b0\u5230\u6211\u7684\u8863\u670d\u4e86\u2026\u2026", "k1",
			"\u5443\u2026\u2026\u597d\u810f\u597d\u810f!", "c2",
			"\u563f\u563f,\u521a\u521a\u62a2\u4e86\u4f60\u7684\u94c1\u677f\u70e7\u4e0d\u8fc7\u544a\u8bc9\u4f60\u4e2a\u91cd\u8981\u7684\u6d88\u606f\u5427",
			"c1", "\u4ec0\u4e48\u6d88\u606f?", "c2",
			"\u5361\u4e01\u8f66\u7684\u5b89\u5168\u6027\u8d8a\u9ad8,\u53d7\u5230\u653b\u51fb\u7684\u7729\u6655\u65f6\u95f4\u5c31\u8d8a\u77ed\u54e6!",
			"c1", "\u771f\u662f\u4e0d\u9519!", "k1", "\u4e0d\u9519\u4e0d\u9519!"},
			{"c1", "\u6211\u7a81\u7136\u95fb\u5230\u4e00\u80a1\u7a77\u9178\u5473\u2026\u2026", "k1",
			"?\u55c5\u55c5\u2026\u2026", "c1", "\u54c7!\u5c31\u662f\u4f60\u4e86!", "c0",
			"\u4f60\u5e72\u4ec0\u4e48?\u653e\u5f00\u6211!", "c1",
			"\u4f60\u662f\u7a77\u4eba,\u5bf9\u4e0d\u5bf9?\u5bf9\u4e0d\u5bf9?", "c0", "\u653e\u5f00!", "c1",
			"\u4e0d\u8981\u751f\u6c14\u561b,\u4f60\u771f\u7684\u662f\u7a77\u4eba?", "c0",
			"\u7a77\u4eba\u600e\u4e48\u6837?\u7a77\u4eba\u90fd\u9760\u81ea\u5df1\u7684\u52b3\u52a8\u751f\u6d3b,\u4f60\u4eec\u5168\u90e8\u4e3a\u5bcc\u4e0d\u4ec1!",
			"k1", "\u561f\u561f\u4e3a\u5bcc\u4e0d\u4ec1!\u561f\u561f\u4e3a\u5bcc\u4e0d\u4ec1!", "c1",
			"\u53bb\u53bb!\u6211\u53ef\u6ca1\u6709\u4e3a\u5bcc\u4e0d\u4ec1!\u6211\u4f1a\u6551\u6d4e\u7a77\u4eba\u7684!",
			"c0", "\u54fc!"},
			{"k1", "\u4e0b\u9762\u5c31\u662f\u68ee\u6797\u8d5b\u4e86", "c1",
			"\u662f\u554a,\u6211\u4eec\u4e00\u5b9a\u8981\u8d62!", "k1", "\u4f60\u771f\u6709\u628a\u63e1?", "c1",
			"\u53ea\u8981\u4e00\u60f3\u5230\u8d2b\u6c11\u7a9f\u91cc\u5b69\u5b50\u4eec\u7684\u773c\u775b\u6211\u5c31\u2026\u2026",
			"k1", "\u54ce\u2026\u2026", "c1",
			"\u4e3a\u4ec0\u4e48\u4e16\u754c\u4e0a\u6709\u90a3\u4e48\u591a\u7a77\u4eba\u5462?", "k1",
			"\u8fd8\u662f\u53bb\u6c42\u8001\u7237\u5427,\u8bf4\u4e0d\u5b9a\u2026\u2026", "c1",
			"\u522b\u60f3\u4e86,\u7238\u7238\u5bf9\u81ea\u5df1\u90fd\u541d\u556c\u5f97\u53ef\u4ee5,\u4ed6\u4e0d\u4f1a\u7ed9\u8d2b\u6c11\u7a9f\u6350\u4e00\u5206\u94b1\u7684.",
			"k1", "\u5c11\u7237,\u6211\u4eec\u4e00\u5b9a\u8981\u8d62!", "c1",
			"\u5bf9!\u6709\u4e86\u8fd950\u4e07,\u8d2b\u6c11\u7a9f\u7684\u751f\u6d3b\u5c31\u4f1a\u6162\u6162\u597d\u8d77\u6765!",
			"k1", "\u4e00\u5b9a!\u6211\u4eec\u4e00\u5b9a\u8981\u8d62!"},
			{"c1", "\u6069?\u600e\u4e48\u6709\u5973\u5b69\u5b50\u5728\u54ed?", "c0",
			"\u545c\u545c\u545c\u2026\u2026\u6211\u600e\u4e48\u6709\u8138\u56de\u53bb\u89c1\u6751\u6c11\u4eec\u554a",
			"c1", "\u53d1\u751f\u4e86\u4ec0\u4e48\u4e8b?", "c0",
			"\u6751\u91cc\u7684\u6c34\u5df2\u7ecf\u559d\u5149\u4e86,\u6751\u6c11\u4eec\u90fd\u7b49\u7740\u6211\u62ff\u5956\u91d1\u56de\u53bb\u6253\u4e95\u5462,\u6211\u2026\u2026\u6211\u5374\u8f93\u4e86\u2026\u2026",
			"c1", "\u8fd9\u6837\u554a\u2026\u2026", "k1", "\u561f\u561f,\u5e2e\u5e2e\u5c0f\u7c73\u5427", "c1",
			"\u90a3\u8d2b\u6c11\u7a9f?", "c0",
			"\u54fc,\u5bcc\u4eba\u6700\u662f\u541d\u556c!\u602a\u53ea\u602a\u6211\u6280\u4e0d\u5982\u4eba!", "k1",
			"\u4f60\u8bef\u4f1a\u4e86,\u561f\u561f\u53c2\u52a0\u6bd4\u8d5b\u662f\u4e3a\u4e86\u8d2b\u6c11\u7a9f\u7684\u4eba\u4eec",
			"c1", "\u8fd9\u6837\u5427,\u5982\u679c\u6211\u8d62\u4e86\u5956\u91d1\u5206\u4f60\u4e00\u534a\u597d\u5417?",
			"c0", "\u771f\u7684?\u771f\u7684\u53ef\u4ee5\u5417?", "c1",
			"\u5f53\u7136\u53ef\u4ee5,\u8fd9\u6837\u8d2b\u6c11\u7a9f\u7684\u4eba\u6709\u7cae\u98df\u5403,\u4f60\u4eec\u6751\u4e5f\u80fd\u6709\u6c34\u7528.",
			"c0", "\u8c22\u8c22!\u8c22\u8c22\u4f60!", "c1", "\u54c8\u54c8,\u6ca1\u4ec0\u4e48\u7684.", "c0",
			"\u4e4b\u524d\u2026\u2026\u6211\u8bef\u4f1a\u4f60\u4e86,\u8fd8\u4ee5\u4e3a\u4f60\u548c\u5176\u4ed6\u7684\u5bcc\u4eba\u4e00\u6837\u2026\u2026",
			"c1", "\u563f\u563f\u4e5f\u662f\u6211\u4e0d\u597d,\u53e3\u65e0\u906e\u62e6\u7684,\u60f9\u4f60\u751f\u6c14.",
			"c0",
			"\u5475\u5475,\u6211\u4eec\u53ef\u4ee5\u505a\u597d\u670b\u53cb\u5417?\u6211\u60f3\u4ecb\u7ecd\u4f60\u7ed9\u6751\u6c11\u4eec\u8ba4\u8bc6,\u4ed6\u4eec\u4e00\u5b9a\u4f1a\u559c\u6b22\u4f60\u7684.",
			"c1",
			"\u6069!\u597d\u670b\u53cb!\u7b49\u6211\u8d62\u4e86\u6bd4\u8d5b\u6211\u5e26\u4f60\u53bb\u770b\u6211\u7684\u79d8\u5bc6\u57fa\u5730.",
			"k1", "\u5c0f\u7c73\u3001\u561f\u561f\u3001\u597d\u670b\u53cb\u3001\u79d8\u5bc6\u57fa\u5730!", "c0",
			"\u6069!\u5475\u5475,\u6bd4\u8d5b\u8981\u52a0\u6cb9\u54e6!\u4f60\u4e00\u5b9a\u4f1a\u8d62\u7684!", "c1",
			"\u4e00\u5b9a!\u4e3a\u4e86\u8d2b\u6c11\u7a9f,\u4e3a\u4e86\u6c34\u4e95,\u8fd8\u6709\u4e3a\u4e86\u5c0f\u7c73,\u4e00\u5b9a\u8981\u8d62!"},
			{"c1", "\u90a3\u662f\u4ec0\u4e48\u4e1c\u897f?", "c2", "\u4f60\u624d\u662f\u4e1c\u897f\u5462!", "c1",
			"\u54c7!\u539f\u6765\u662f\u6d3b\u7684!", "k2", "\u597d\u81ed\u597d\u81ed!", "c2",
			"??\u54c8,\u662f\u81ed\u8c46\u8150!", "c1",
			"\u54ea\u91cc\u54ea\u91cc?\u4f60\u522b\u5168\u5403\u5149\u4e86,\u7ed9\u6211\u7559\u70b9!", "c2",
			"\u4f60\u4e5f\u559c\u6b22\u5403?", "c1",
			"\u5f53\u7136!\u53ea\u662f\u5f88\u96be\u5403\u5230,\u4e5f\u53ea\u6709\u4f60\u4eec\u7a77\u4eba\u624d\u80fd\u60f3\u5403\u5c31\u5403.",
			"c2", "\u4ec0\u4e48\u7a77\u4eba\u5bcc\u4eba\u7684,\u8fd9\u4e32\u7ed9\u4f60.", "c1",
			"\u54c7!\u591f\u610f\u601d,\u5c31\u51ed\u8fd9\u4e32\u81ed\u8c46\u8150\u6211\u4eec\u662f\u670b\u53cb\u4e86!",
			"k2", "\u6211\u5feb\u4e0d\u884c\u4e86\u2026\u2026\u81ed\u6b7b\u4e86\u2026\u2026", "c2",
			"\u4e00\u70b9\u90fd\u4e0d\u50cf\u662f\u6211\u7684\u8f66!", "c1",
			"\u5c31\u662f\u5c31\u662f,\u5582\u5b83\u5403\u4e00\u53e3\u5b83\u5c31\u4e0d\u558a\u4e86", "k2",
			"\u6551\u547d\u554a\u2026\u2026"},
			{"k2",
			"\u600e\u4e48\u4e0d\u5403\u4e86?\u4f60\u4e0d\u662f\u6700\u559c\u6b22\u5403\u94c1\u677f\u70e7\u7684\u5417?",
			"c2", "\u6211\u2026\u2026\u6211\u2026\u2026\u545c\u545c\u2026\u2026", "k2",
			"\u53c8\u60f3\u7237\u7237\u4e86?", "c2",
			"\u4ece\u5c0f\u522b\u4eba\u6b3a\u8d1f\u6211\u662f\u602a\u7269\u7684\u65f6\u5019,\u7237\u7237\u90fd\u4f1a\u51fa\u6765\u4fdd\u62a4\u6211\u2026\u2026",
			"k2", "\u7237\u7237\u8fd8\u662f\u9547\u91cc\u6700\u68d2\u7684\u53a8\u5e08!", "c2",
			"\u6069\u2026\u2026\u7237\u7237\u505a\u7684\u94c1\u677f\u70e7\u6700\u597d\u5403\u4e86!", "k2",
			"\u7237\u7237\u4e5f\u6700\u4f1a\u4fee\u7406\u8f66\u5b50,\u6211\u6bcf\u6b21\u4e0d\u8212\u670d\u4e86\u7237\u7237\u603b\u6709\u529e\u6cd5.",
			"c2", "\u6211\u4eec\u4e00\u5b9a\u8981\u8d62\u4e86\u6bd4\u8d5b,\u8d2d\u56de\u7237\u7237\u7684\u519c\u573a!",
			"k2", "\u6069!\u4e00\u5b9a\u8981\u8d62!", "c2",
			"\u6211\u4ece\u5c0f\u5728\u90a3\u7247\u519c\u573a\u957f\u5927,\u90a3\u91cc\u5230\u5904\u90fd\u6709\u7237\u7237\u7684\u5473\u9053!",
			"k2", "\u80fd\u8d2d\u56de\u519c\u573a\u5976\u5976\u4e5f\u4f1a\u5f88\u9ad8\u5174\u7684.", "c2",
			"\u6069!\u7b49\u62ff\u4e86\u5956\u91d1\u6211\u4eec\u518d\u56de\u53bb\u5403\u5976\u5976\u505a\u7684\u7cd5\u70b9!"},
			{"c0", "\u5440\u2026\u2026\u602a\u7269!", "c2", "\u4f60\u624d\u662f\u602a\u7269\u5462", "c0",
			"\u8fd8\u4f1a\u8bf4\u8bdd\u2026\u2026\u4f60\u662f\u4ec0\u4e48\u4eba?", "c2",
			"\u6211\u662f\u5c0f\u602a,\u4f60\u662f\u8c01?", "c0",
			"\u54c7\u2026\u2026\u522b\u5728\u5403\u4e1c\u897f\u7684\u65f6\u5019\u8bf4\u8bdd!\u6211\u662f\u5c0f\u7c73",
			"c2",
			"\u600e\u4e48\u4ece\u6765\u6ca1\u89c1\u8fc7\u4f60\u5403\u4e1c\u897f?\u4f60\u4e0d\u7528\u5403\u4e1c\u897f\u5417?",
			"c0", "\u4f60\u600e\u4e48\u80fd\u4e0d\u505c\u5730\u5403?", "c2",
			"\u7f8e\u98df\u662f\u6211\u6700\u5927\u7684\u8ffd\u6c42!\u54c8\u54c8\u2026\u2026\u6211\u8981\u5403\u5c3d\u5929\u4e0b\u7f8e\u98df!",
			"c0", "\u54fc,\u8fd9\u662f\u8d5b\u573a,\u4e0d\u662f\u996d\u5e97!", "c2",
			"\u6211\u5c31\u662f\u6765\u6bd4\u8d5b\u7684,\u80fd\u5f97\u51a0\u519b\u7684\u8bdd\u5c31\u4e0d\u6101\u4e70\u4e0d\u8d77\u7f8e\u98df\u4e86!",
			"c0", "\u4f60\u8d62\u7684\u8bdd50\u4e07\u8981\u5168\u90e8\u62ff\u6765\u4e70\u5403\u7684?", "c2",
			"(\u5fc3\u7406\u6d3b\u52a8)\u6211\u624d\u4e0d\u544a\u8bc9\u4f60\u5b9e\u60c5!", "c2",
			"\u5f53\u7136,\u6211\u8981\u4e70\u4e0b\u5168\u4e16\u754c\u7684\u94c1\u677f\u70e7!"},
			{"c1", "\u55e8~\u5c0f\u602a~\u6211\u7ed9\u4f60\u62ff\u4e86\u70e4\u7389\u7c73\u54e6", "c2",
			"\u54c8\u54c8\u2026\u2026\u771f\u6709\u4f60\u7684!\u5feb\u62ff\u6765\u5feb\u62ff\u6765", "k2",
			"\u5403\u597d\u4e86\u8bb0\u5f97\u6d17\u624b!!!", "c1",
			"\u606d\u559c\u4f60\u554a,\u80fd\u591f\u8fdb\u5165\u51b3\u8d5b,\u771f\u662f\u592a\u68d2\u4e86!", "c2",
			"\u563f\u563f\u2026\u2026\u8fd9\u4e2a\u70e4\u7389\u7c73\u8fd8\u771f\u597d\u5403", "c1",
			"\u597d\u5403\u5427,\u8fd9\u662f\u6211\u5bb6\u4e13\u7528\u53a8\u5e08\u70e4\u7684,\u7528\u7684\u662f\u79d8\u5236\u9171\u54e6",
			"c2", "\u4e13\u7528\u53a8\u5e08?\u79d8\u5236\u9171?", "c1",
			"\u65e2\u7136\u6211\u4eec\u662f\u670b\u53cb\u4e86,\u4f60\u53ef\u4ee5\u968f\u65f6\u6765\u6211\u5bb6\u5403\u597d\u4e1c\u897f!",
			"c2", "\u554a\u54c8~\u771f\u7684?\u771f\u7684?", "c1",
			"\u90a3\u5f53\u7136,\u4f46\u662f\u6211\u6709\u4e2a\u5c0f\u5c0f\u7684\u6761\u4ef6", "c2",
			"\u6761\u4ef6?\u5feb\u8bf4\u5feb\u8bf4\u6211\u4ec0\u4e48\u6761\u4ef6\u90fd\u4f1a\u7b54\u5e94\u7684!", "c1",
			"\u90a3\u5c31\u662f\u5982\u679c\u4f60\u8d62\u5f97\u4e86\u6bd4\u8d5b,50\u4e07\u5956\u91d1\u8981\u7ed9\u6211,\u53cd\u6b63\u4f60\u662f\u62ff\u6765\u4e70\u5403\u7684\u4e1c\u897f",
			"k2", "\u4e0d\u884c\u4e0d\u884c!", "c2", "\u5bf9\u4e0d\u8d77,\u6211\u6b3a\u9a97\u4e86\u4f60\u2026\u2026",
			"c1", "\u6b3a\u9a97?", "c2",
			"\u5176\u5b9e\u6211\u53c2\u52a0\u6bd4\u8d5b\u662f\u4e3a\u4e86\u80fd\u6709\u94b1\u8d2d\u56de\u7237\u7237\u7684\u519c\u573a,\u90a3\u662f\u7237\u7237\u7ed9\u6211\u548c\u5976\u5976\u7559\u4e0b\u7684\u552f\u4e00\u7684\u4e1c\u897f\u2026\u2026",
			"c1", "\u8fd9\u6837\u554a!\u600e\u4e48\u4e0d\u65e9\u544a\u8bc9\u6211\u5462?", "c2",
			"\u5bf9\u4e0d\u8d77\u2026\u2026", "c1",
			"\u55e8,\u6ca1\u4ec0\u4e48,\u90a3\u5c0f\u602a\u4e00\u5b9a\u8981\u8d62\u54e6!\u4e00\u5b9a!", "c2",
			"\u6069!!\u6211\u4e00\u5b9a\u4f1a\u8d62\u7684!"}};
	/**
	 * Each more-games text is a one-string array, paired by number with STR_MOREGAME1_TITLE and
	 * STR_MOREGAME2_TITLE above.
	 */
	public static final String[] STR_MOREGAME1_TEXT = {"\u514d\u8d39\u4e0b\u8f7d(\u4e0d\u542b\u901a\u4fe1\u8d39)\u4e16\u754c\u676f\u4e4b\u8def-2009.\u522b\u5177\u5320\u5fc3\u7684\u5b9e\u51b5\u89e3\u8bf4\u4ee5\u53ca\u534e\u4e3d\u7684\u52a8\u753b\u8868\u73b0,\u8ba9\u60a8\u4f53\u9a8c\u4e16\u754c\u676f\u7684\u72c2\u70ed\u4e0e\u6fc0\u60c5!"};
	public static final String[] STR_MOREGAME2_TEXT = {"\u514d\u8d39\u4e0b\u8f7d(\u4e0d\u542b\u901a\u4fe1\u8d39)\u5438\u8840\u9b3c\u4e4b\u6076\u9b54\u57ce\u5821.\u5438\u8840\u9b3c\u518d\u6b21\u590d\u6d3b!\u65e0\u754f\u7684\u5e74\u8f7b\u60c5\u4fa3\u611f\u53d7\u5230\u4e86\u90aa\u6076\u7684\u8822\u52a8!"};
	/**
	 * Twelve track names in place-major order, three per place, so index = place * 3 + track;
	 * Forest2 is 2 * 3 + 1 = 7.
	 */
	public static final String[] STR_TRACK_NAME = {"City1", "City2", "City3", "Seashore1", "Seashore2", "Seashore3", "Forest1", "Forest2",
			"Forest3", "Desert1", "Desert2", "Desert3"};

	/**
	 * All twelve entries are 3; being per track, one track's lap count can change without touching
	 * the rest.
	 */
	public static final int[] TRACK_NBLAP = {3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3};
	/**
	 * The pass value falls by place: 4 for the three City tracks down to 1 for the Desert tracks,
	 * so for place p it is 4 - p; Forest (p = 2) gives 2.
	 */
	public static final int[] TRACK_PASSLINE = {4, 4, 4, 3, 3, 3, 2, 2, 2, 1, 1, 1};
	/**
	 * Three rows (CHARACTER_AMOUNT) of nine values, each row rising by a fixed step: row 0 by 5
	 * from 230 to 270, row 1 by 7 from 244 to 300, row 2 by 6 from 233 to 281. The last value is
	 * the first plus 8 steps, e.g. 244 + 8 * 7 = 300.
	 */
	public static final int[][] LEVEL_SPD_MAX = {{230, 235, 240, 245, 250, 255, 260, 265, 270},
			{244, 251, 258, 265, 272, 279, 286, 293, 300}, {233, 239, 245, 251, 257, 263, 269, 275, 281}};
	/**
	 * Three rows of seven entries, against nine in LEVEL_SPD_MAX and LEVEL_SEC; the steps are 8, 6
	 * and 5, e.g. row 1 goes from 20 to 20 + 6 * 6 = 56.
	 */
	public static final int[][] LEVEL_ACC = {{30, 38, 46, 54, 62, 70, 78}, {20, 26, 32, 38, 44, 50, 56}, {15, 20, 25, 30, 35, 40, 45}};
	/**
	 * Three rows of nine, each rising by 5: row 0 from 40 to 80, row 1 from 35 to 75, row 2 from
	 * 60 to 100.
	 */
	public static final int[][] LEVEL_SEC = {{40, 45, 50, 55, 60, 65, 70, 75, 80}, {35, 40, 45, 50, 55, 60, 65, 70, 75},
			{60, 65, 70, 75, 80, 85, 90, 95, 100}};
	/**
	 * Eight costs, one fewer than the nine values per row in LEVEL_SPD_MAX and LEVEL_SEC; from the
	 * third entry on each cost is the sum of the two before it, e.g. 5000 + 8000 = 13000 and 13000
	 * + 21000 = 34000.
	 */
	public static final int[] UPGRADE_COST = {1000, 2000, 3000, 5000, 8000, 13000, 21000, 34000};
	/**
	 * Three twelve-entry tables, as long as STR_TRACK_NAME; at every index LOW is not above MEDIUM
	 * and MEDIUM not above HIGH, e.g. index 3 holds 3, 7 and 9. The last two entries, 28 and 88,
	 * are the same in all three.
	 */
	public static final int[] AI_LEVEL_LOW = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 28, 88};
	public static final int[] AI_LEVEL_MEDIUM = {2, 3, 4, 7, 8, 9, 12, 13, 14, 17, 28, 88};
	public static final int[] AI_LEVEL_HIGH = {3, 4, 5, 9, 10, 11, 15, 16, 17, 21, 28, 88};
	/**
	 * Four rows of six; each of the first three rows is the one before minus 20 (95, 75, 55 in the
	 * first column), values come in equal pairs, and the last row is new int[6], which Java fills
	 * with six zeros.
	 */
	public static final int[][] AI_ADJUST_LOW = {{95, 95, 75, 75, 55, 55}, {75, 75, 55, 55, 35, 35}, {55, 55, 35, 35, 15, 15}, new int[6]};
	/**
	 * Same shape with smaller numbers: the second row is the first minus 10, and the last two rows
	 * are zero-filled new int[6] arrays.
	 */
	public static final int[][] AI_ADJUST_MEDIUM = {{40, 40, 30, 30, 20, 20}, {30, 30, 20, 20, 10, 10}, new int[6], new int[6]};
	/**
	 * All four rows are zero-filled new int[6] arrays; each is its own array object, so writing
	 * into one row leaves the others unchanged.
	 */
	public static final int[][] AI_ADJUST_HIGH = {new int[6], new int[6], new int[6], new int[6]};
	/**
	 * Six rows of five strictly rising values, each ending at 100, as many columns as RACE_ITEM_
	 * values. The gaps between neighbours, counting from 0, add up to 100: row 0 gives 15, 5, 25,
	 * 5 and 50; keeping each row rising and ending at 100 keeps that sum.
	 */
	public static final int[][] ITEM_ASSIGN = {{15, 20, 45, 50, 100}, {25, 35, 61, 65, 100}, {25, 50, 75, 78, 100}, {25, 50, 75, 80, 100},
			{10, 45, 73, 80, 100}, {5, 55, 75, 85, 100}};
	public static final short[][] npc_DrawPos = null;
	public static final short[][][][] npc_Frames = null;
	public static final short[][] map_DrawPos = null;
	public static final short[][][][] map_Frames = null;
	/**
	 * One entry per place, four in all, in City, Seashore, Forest, Desert order. infoColor,
	 * trackColor, skyColor, groundColor, balusterColor1, balusterColor2, treeTypes and MAP_COLOR
	 * below have the same length and order.
	 */
	public static final String[] levelBG = {"bg_city", "bg_seashore", "bg_forest", "bg_desert"};
	/**
	 * Three of the four entries are 16776960; the third place has its own value.
	 */
	public static final int[] infoColor = {16776960, 16776960, 16523263, 16776960};
	/**
	 * Two values per place. The other colour arrays here all fit in 24 bits (at most 16777215),
	 * but these are negative ints, so bit 31 is set in each and the top byte is in use.
	 */
	public static final int[][] trackColor = {{-1599033225, -1595414580}, {-2139141538, -2139870627}, {-2134054682, -2139770194},
			{-1061248929, -1058218047}};
	public static final int[] skyColor = {434687, 751357, 493943, 16639};
	public static final int[] groundColor = {5999878, 0, 1718151, 15844356};
	/**
	 * balusterColor1 and balusterColor2 give two values for each place at matching indexes.
	 */
	public static final int[] balusterColor1 = {15243276, 5118349, 11753472, 6488319};
	public static final int[] balusterColor2 = {16760871, 6434209, 16754689, 10579444};
	/**
	 * Each entry equals its own index, so reading treeTypes[i] currently returns i.
	 */
	public static final int[] treeTypes = {0, 1, 2, 3};
	/**
	 * Four rows of 14, one value per STRIP_CUBE face; rows 0, 2 and 3 are identical. In each row
	 * the first and last values match and indexes 9 to 12 repeat 1 to 4; in STRIP_CUBE faces 0 and
	 * 13 are the two end caps and faces 1 to 4 and 9 to 12 the first and last rings of sides.
	 */
	public static final int[][] COLOR_CUBE1 = {{16711017, 16710657, 15299073, 15372085, 16699393, 10546712, 1353225, 3585290, 6801672,
			16710657, 15299073, 15372085, 16699393, 16711017},
			{13658622, 11534846, 2884073, 5846506, 8651262, 15603935, 10881347, 11864681, 13174944, 11534846, 2884073,
			5846506, 8651262, 13658622},
			{16711017, 16710657, 15299073, 15372085, 16699393, 10546712, 1353225, 3585290, 6801672, 16710657, 15299073,
			15372085, 16699393, 16711017},
			{16711017, 16710657, 15299073, 15372085, 16699393, 10546712, 1353225, 3585290, 6801672, 16710657, 15299073,
			15372085, 16699393, 16711017}};
	/**
	 * Same layout as COLOR_CUBE1: rows 0, 2 and 3 equal, first and last value equal, indexes 9 to
	 * 12 repeating 1 to 4.
	 */
	public static final int[][] COLOR_CUBE2 = {{15923333, 16700046, 13382415, 14567196, 16279633, 16776480, 15749888, 16752128, 16701184,
			16700046, 13382415, 14567196, 16279633, 15923333},
			{6805493, 3913713, 477279, 13713324, 1530514, 14967212, 9712261, 742522, 15290297, 3913713, 477279,
			13713324, 1530514, 6805493},
			{15923333, 16700046, 13382415, 14567196, 16279633, 16776480, 15749888, 16752128, 16701184, 16700046,
			13382415, 14567196, 16279633, 15923333},
			{15923333, 16700046, 13382415, 14567196, 16279633, 16776480, 15749888, 16752128, 16701184, 16700046,
			13382415, 14567196, 16279633, 15923333}};
	/**
	 * Same layout again, with rows 0, 2 and 3 equal and the same repeats inside each row.
	 */
	public static final int[][] COLOR_CUBE3 = {{9961420, 6160350, 635508, 969876, 2415812, 14194941, 8073942, 9584889, 10837503, 6160350,
			635508, 969876, 2415812, 9961420},
			{15837329, 16685736, 10755730, 12724375, 15822522, 16731434, 14811281, 16711764, 16646149, 16685736,
			10755730, 12724375, 15822522, 15837329},
			{9961420, 6160350, 635508, 969876, 2415812, 14194941, 8073942, 9584889, 10837503, 6160350, 635508, 969876,
			2415812, 9961420},
			{9961420, 6160350, 635508, 969876, 2415812, 14194941, 8073942, 9584889, 10837503, 6160350, 635508, 969876,
			2415812, 9961420}};
	/**
	 * Four rows of six, one value per STRIP_GRANDSTAND face; rows 2 and 3 are identical, and row 0
	 * differs from them only at index 1.
	 */
	public static final int[][] COLOR_GRANDSTAND = {{10652664, 10652664, 7954141, 11302391, 4789138, 4993202},
			{15958121, 15958121, 15159353, 16092238, 10424579, 10424579},
			{10652664, 8681161, 7954141, 11302391, 4789138, 4993202},
			{10652664, 8681161, 7954141, 11302391, 4789138, 4993202}};
	/**
	 * Four rows of 14, one value per STRIP_DOOR face; rows 0, 2 and 3 are identical.
	 */
	public static final int[][] COLOR_DOOR = {{10485633, 5570436, 5570436, 5570436, 1690463, 5570436, 5570436, 5570436, 1690463, 629323,
			1690463, 1690463, 10485633, 10485633},
			{9352191, 9198847, 9198847, 9198847, 6031848, 9198847, 9198847, 9198847, 6031848, 4980915, 6031848, 6031848,
			9352191, 9352191},
			{10485633, 5570436, 5570436, 5570436, 1690463, 5570436, 5570436, 5570436, 1690463, 629323, 1690463, 1690463,
			10485633, 10485633},
			{10485633, 5570436, 5570436, 5570436, 1690463, 5570436, 5570436, 5570436, 1690463, 629323, 1690463, 1690463,
			10485633, 10485633}};
	/**
	 * Ten values, one per STRIP_FINISH face: the first two, equal, go with the two pole faces; the
	 * other eight follow the flag cells column by column, lower then upper, alternating 0 and
	 * 16777215 so that neighbouring cells differ across and up, a checkerboard of two values.
	 */
	public static final int[] COLOR_FINISH = {5386755, 5386755, 0, 16777215, 16777215, 0, 0, 16777215, 16777215, 0};
	/**
	 * One value per place, four in all, in the levelBG order.
	 */
	public static final int[] MAP_COLOR = {6060666, 11073279, 6168450, 10400209};

	/**
	 * Sixteen vertices in four rings of four (0-3, 4-7, 8-11, 12-15), the indexes STRIP_CUBE uses;
	 * x and z are 0 in every entry, y is 1 for the first twelve and 0 for the last four.
	 */
	public static final int[][] VERTEX_CUBE1 = {{0, 1, 0}, {0, 1, 0}, {0, 1, 0}, {0, 1, 0}, {0, 1, 0}, {0, 1, 0},
			{0, 1, 0}, {0, 1, 0}, {0, 1, 0}, {0, 1, 0}, {0, 1, 0}, {0, 1, 0},
			{0, 0, 0}, {0, 0, 0}, {0, 0, 0}, {0, 0, 0}};
	/**
	 * Same sixteen values as VERTEX_CUBE1 but a separate array object, so a change to one does not
	 * reach the other.
	 */
	public static final int[][] VERTEX_CUBE2 = {{0, 1, 0}, {0, 1, 0}, {0, 1, 0}, {0, 1, 0}, {0, 1, 0}, {0, 1, 0},
			{0, 1, 0}, {0, 1, 0}, {0, 1, 0}, {0, 1, 0}, {0, 1, 0}, {0, 1, 0},
			{0, 0, 0}, {0, 0, 0}, {0, 0, 0}, {0, 0, 0}};
	/**
	 * Fourteen four-index faces: face 0 caps ring 0-3, faces 1 to 12 join each ring to the next in
	 * groups of four (e.g. {1, 5, 6, 2} joins ring 0 to ring 1), and face 13 caps ring 12-15.
	 * Every index lies in 0 to 15, fitting both VERTEX_CUBE arrays.
	 */
	public static final int[][] STRIP_CUBE = {{0, 1, 2, 3}, {1, 5, 6, 2}, {2, 6, 7, 3}, {3, 7, 4, 0}, {0, 4, 5, 1},
			{5, 9, 10, 6}, {6, 10, 11, 7}, {7, 11, 8, 4}, {4, 8, 9, 5}, {9, 13, 14, 10}, {10, 14, 15, 11},
			{11, 15, 12, 8}, {8, 12, 13, 9}, {12, 13, 14, 15}};
	/**
	 * Sixteen vertices in four groups of four, with y 1, 0, 1, 0 by group and x and z 0
	 * throughout; STRIP_DOOR refers to indexes 0 to 15.
	 */
	public static final int[][] VERTEX_DOOR = {{0, 1, 0}, {0, 1, 0}, {0, 1, 0}, {0, 1, 0},
			{0, 0, 0}, {0, 0, 0}, {0, 0, 0}, {0, 0, 0},
			{0, 1, 0}, {0, 1, 0}, {0, 1, 0}, {0, 1, 0},
			{0, 0, 0}, {0, 0, 0}, {0, 0, 0}, {0, 0, 0}};
	/**
	 * Fourteen four-index faces, as many as the values in a COLOR_DOOR row, every index within 0
	 * to 15.
	 */
	public static final int[][] STRIP_DOOR = {{0, 1, 2, 3}, {1, 5, 13, 9}, {1, 9, 10, 2}, {10, 14, 6, 2}, {2, 6, 3, 7},
			{3, 7, 15, 11}, {3, 11, 8, 0}, {8, 12, 4, 9}, {0, 4, 5, 1}, {8, 9, 10, 11}, {8, 12, 13, 9},
			{10, 14, 15, 11}, {4, 5, 13, 12}, {15, 14, 11, 7}};
	/**
	 * Twenty-one vertices in the z = 0 plane: 0 and 1 are the pole feet at x = ±45; 2 to 16 form a
	 * 5 by 3 grid at x = 45, 22, 0, -22, -45 and y = 64, 84, 104; 17 to 20 are the outer pole
	 * corners at x = ±48. The grid columns are 23, 22, 22 and 23 units wide.
	 */
	public static final int[][] VERTEX_FINISH = {{45, 0, 0}, {-45, 0, 0},
			{45, 64, 0}, {22, 64, 0}, {0, 64, 0}, {-22, 64, 0}, {-45, 64, 0},
			{45, 84, 0}, {22, 84, 0}, {0, 84, 0}, {-22, 84, 0}, {-45, 84, 0},
			{45, 104, 0}, {22, 104, 0}, {0, 104, 0}, {-22, 104, 0}, {-45, 104, 0},
			{48, 0, 0}, {48, 104, 0}, {-48, 104, 0}, {-48, 0, 0}};
	/**
	 * Two pole faces, then eight flag cells: {0, 17, 18, 12} is the right pole, x 45 to 48 and y 0
	 * to 104, and {2, 7, 8, 3} spans x 45 to 22 and y 64 to 84, the lower cell of the first
	 * column.
	 */
	public static final int[][] STRIP_FINISH = {{0, 17, 18, 12}, {20, 1, 16, 19}, {2, 7, 8, 3}, {7, 12, 13, 8},
			{3, 8, 9, 4}, {8, 13, 14, 9}, {4, 9, 10, 5}, {9, 14, 15, 10}, {5, 10, 11, 6}, {10, 15, 16, 11}};
	/**
	 * Fourteen vertices in two layers of seven: 0 to 6 at y 3 and 7 to 13 at y 0, with x only -1,
	 * 0 or 1 and z 0 throughout.
	 */
	public static final int[][] VERTEX_PRISM = {{0, 3, 0}, {0, 3, 0}, {1, 3, 0}, {0, 3, 0}, {0, 3, 0}, {-1, 3, 0},
			{0, 3, 0}, {0, 0, 0}, {0, 0, 0}, {1, 0, 0}, {0, 0, 0}, {0, 0, 0}, {-1, 0, 0}, {0, 0, 0}};
	/**
	 * Twelve faces: three around vertex 0 close the top layer, three around vertex 7 close the
	 * bottom layer with the index order reversed, and six sides join top vertex i (1 to 6) to
	 * vertex i + 7 below, e.g. {1, 8, 9, 2}.
	 */
	public static final int[][] STRIP_PRISM = {{0, 1, 2, 3}, {0, 3, 4, 5}, {0, 5, 6, 1}, {7, 10, 9, 8},
			{7, 12, 11, 10}, {7, 8, 13, 12}, {1, 8, 9, 2}, {2, 9, 10, 3}, {3, 10, 11, 4}, {4, 11, 12, 5},
			{5, 12, 13, 6}, {6, 13, 8, 1}};
	/**
	 * Eight vertices, x 0 in each; y is 1 or 0 and z is 1 or -1.
	 */
	public static final int[][] VERTEX_GRANDSTAND = {{0, 1, 1}, {0, 0, -1}, {0, 0, -1}, {0, 1, 1},
			{0, 0, 1}, {0, 0, -1}, {0, 0, -1}, {0, 0, 1}};
	/**
	 * Six four-index faces over vertices 0 to 7, as many as the values in each COLOR_GRANDSTAND
	 * row; {0, 1, 2, 3} and {4, 7, 6, 5} list the two end groups in opposite directions.
	 */
	public static final int[][] STRIP_GRANDSTAND = {{0, 1, 2, 3}, {4, 7, 6, 5}, {1, 5, 6, 2}, {2, 6, 7, 3},
			{0, 3, 7, 4}, {0, 4, 5, 1}};
	/**
	 * A triangle 10 units wide at y 0 and 20 high; STRIP_TRIANGLE's single face {0, 1, 2} covers
	 * all three points.
	 */
	public static final int[][] VERTEX_TRIANGLE = {{-5, 0, 0}, {5, 0, 0}, {0, 20, 0}};
	public static final int[][] STRIP_TRIANGLE = {{0, 1, 2}};
	/**
	 * Same three-point shape as VERTEX_TRIANGLE but larger: base from x -8 to 8, 16 units, and
	 * apex at y 96.
	 */
	public static final int[][] VERTEX_CAR = {{-8, 0, 0}, {8, 0, 0}, {0, 96, 0}};
	/**
	 * Seven values falling from 100 to 10; they are the suffixes of the racer, banana and
	 * ACTOR_girl_/boy_/Monster_ names in the same order, so a value's index here is its
	 * ACTION_banana_ number and its offset inside an ACTOR_ character block.
	 */
	public static final int[] SCALE = {100, 90, 80, 65, 40, 20, 10};
	/**
	 * Fourteen values from 100 down to 35 in steps of 5, so entry i is 100 - 5 * i; entry 13 is
	 * 35.
	 */
	public static final int[] SCALE_TREE = {100, 95, 90, 85, 80, 75, 70, 65, 60, 55, 50, 45, 40, 35};
}
