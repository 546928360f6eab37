/*
 * Maps names to int values, with no methods and no state besides the constants. Down to
 * topic_icon, each value is one more than the one before, so values follow the alphabetical order
 * of the names. transparent_background is out of that order, and the run resumes after it.
 * Together the 621 constants hold distinct values filling 0x7f020000 through 0x7f02026c with no
 * gaps. Each is a static final int set from a literal, so Java copies its value into calling
 * classes when they are compiled, and a change made here reaches those classes only once they are
 * recompiled.
 */
package com.movie.bjmovieinformation;

/**
 * The class is final, so it cannot be extended. It declares no constructor, so Java supplies a
 * public no-argument one, though all members are static and no instance is needed to read them.
 * Every field is a constant expression, so any field can be a case label in a switch. Two case
 * labels with the same value would not compile; the distinct numbering here prevents that.
 */
public final class Drawables {
    /**
     * This is the lowest value in the table. Through topic_icon, a field's value minus 0x7f020000
     * equals its zero-based position in the order written; for example, add_friend at position 1
     * holds 0x7f020001 and addimage_bg at position 4 holds 0x7f020004.
     */
    public static final int activity_icon = 0x7f020000;
    public static final int add_friend = 0x7f020001;
    public static final int add_friend_bg = 0x7f020002;
    public static final int add_friend_icon_bg = 0x7f020003;
    public static final int addimage_bg = 0x7f020004;
    public static final int auth_cb = 0x7f020005;
    public static final int auth_follow_bg = 0x7f020006;
    public static final int auth_follow_cb_chd = 0x7f020007;
    public static final int auth_follow_cb_unc = 0x7f020008;
    /**
     * auth_title_back is 0x7f020009, and the next field carries the run past nine into 0x7f02000a.
     * Values step in base sixteen, so a name's offset is read as a hex number, not decimal.
     */
    public static final int auth_title_back = 0x7f020009;
    public static final int bg_transparent = 0x7f02000a;
    public static final int bgd_relatly_line = 0x7f02000b;
    public static final int blacklist_icon = 0x7f02000c;
    public static final int blue_community_corner = 0x7f02000d;
    public static final int blue_corner = 0x7f02000e;
    public static final int blue_point = 0x7f02000f;
    public static final int bt_nobgd = 0x7f020010;
    public static final int btn_agree_click_corner = 0x7f020011;
    public static final int btn_agree_corner = 0x7f020012;
    public static final int btn_agree_normal_corner = 0x7f020013;
    /**
     * The three btn_back names share a stem and sort next to each other, so they get consecutive
     * values 0x7f020014, 0x7f020015 and 0x7f020016. That adjacency lasts only while no other name
     * sorts between them.
     */
    public static final int btn_back = 0x7f020014;
    public static final int btn_back_nor = 0x7f020015;
    public static final int btn_back_pre = 0x7f020016;
    public static final int btn_cancel_back = 0x7f020017;
    public static final int btn_left_click = 0x7f020018;
    public static final int btn_left_normal = 0x7f020019;
    /**
     * Here "_click" sorts before "_normal", so btn_login_click is btn_login plus one and
     * btn_login_normal is btn_login plus two. The same plus-one and plus-two pattern holds for
     * btn_search below, 0x7f02001f through 0x7f020021.
     */
    public static final int btn_login = 0x7f02001a;
    public static final int btn_login_click = 0x7f02001b;
    public static final int btn_login_normal = 0x7f02001c;
    public static final int btn_right_click = 0x7f02001d;
    public static final int btn_right_normal = 0x7f02001e;
    public static final int btn_search_bg = 0x7f02001f;
    public static final int btn_search_click = 0x7f020020;
    public static final int btn_search_normal = 0x7f020021;
    public static final int call_bg = 0x7f020022;
    /**
     * cb_checked at 0x7f020023 and cb_uncheck at 0x7f020026 are three apart, not adjacent. Two
     * other cb_ names sort between them, so their values cannot be paired by a fixed offset of
     * one.
     */
    public static final int cb_checked = 0x7f020023;
    public static final int cb_drw = 0x7f020024;
    public static final int cb_no_off = 0x7f020025;
    public static final int cb_uncheck = 0x7f020026;
    public static final int chat_card_bg = 0x7f020027;
    public static final int chat_card_click = 0x7f020028;
    public static final int chat_card_normal = 0x7f020029;
    public static final int chat_input_bg = 0x7f02002a;
    public static final int chat_record_click = 0x7f02002b;
    /**
     * check_n and check_p are adjacent, 0x7f02002c and 0x7f02002d, because "n" sorts before "p".
     */
    public static final int check_n = 0x7f02002c;
    public static final int check_p = 0x7f02002d;
    public static final int circle = 0x7f02002e;
    public static final int circle2 = 0x7f02002f;
    /**
     * The circular_select group runs from 0x7f020030 to 0x7f020032 in the order bg, normal,
     * pressed, as the suffixes sort alphabetically.
     */
    public static final int circular_select_bg = 0x7f020030;
    public static final int circular_select_normal = 0x7f020031;
    public static final int circular_select_pressed = 0x7f020032;
    public static final int classic_platform_corners_bg = 0x7f020033;
    public static final int close = 0x7f020034;
    public static final int collected = 0x7f020035;
    /**
     * collected_click 0x7f020036 and collected_normal 0x7f020037 follow collected 0x7f020035. The
     * collection trio repeats the layout three higher, 0x7f020038 to 0x7f02003a, because
     * "collected" sorts before "collection".
     */
    public static final int collected_click = 0x7f020036;
    public static final int collected_normal = 0x7f020037;
    public static final int collection = 0x7f020038;
    public static final int collection_click = 0x7f020039;
    public static final int collection_normal = 0x7f02003a;
    public static final int comment_icon = 0x7f02003b;
    public static final int community_home = 0x7f02003c;
    public static final int community_home_comment = 0x7f02003d;
    public static final int community_home_louzhu = 0x7f02003e;
    public static final int community_home_zhu = 0x7f02003f;
    public static final int community_img = 0x7f020040;
    public static final int community_jing = 0x7f020041;
    public static final int community_top = 0x7f020042;
    public static final int default_adviserment = 0x7f020043;
    public static final int dialog_bg = 0x7f020044;
    public static final int dialog_btn_bg = 0x7f020045;
    public static final int dialog_btn_bg_low = 0x7f020046;
    /**
     * The dialog cancel, menu, no and ok groups each take three consecutive values, bg then click
     * then normal. For example, dialog_ok_bg is 0x7f020050 and dialog_ok_normal is 0x7f020052, two
     * higher.
     */
    public static final int dialog_cancel_bg = 0x7f020047;
    public static final int dialog_cancel_click = 0x7f020048;
    public static final int dialog_cancel_normal = 0x7f020049;
    public static final int dialog_menu_bg = 0x7f02004a;
    public static final int dialog_menu_click = 0x7f02004b;
    public static final int dialog_menu_normal = 0x7f02004c;
    public static final int dialog_no_bg = 0x7f02004d;
    public static final int dialog_no_click = 0x7f02004e;
    public static final int dialog_no_normal = 0x7f02004f;
    public static final int dialog_ok_bg = 0x7f020050;
    public static final int dialog_ok_click = 0x7f020051;
    public static final int dialog_ok_normal = 0x7f020052;
    /**
     * dot_focused 0x7f020053 sorts ahead of dot_normal 0x7f020054, so the focused variant has the
     * lower value.
     */
    public static final int dot_focused = 0x7f020053;
    public static final int dot_normal = 0x7f020054;
    public static final int download_btn = 0x7f020055;
    public static final int download_btn_click = 0x7f020056;
    public static final int download_btn_normal = 0x7f020057;
    public static final int download_icon = 0x7f020058;
    public static final int edittext_back = 0x7f020059;
    public static final int edittext_bg = 0x7f02005a;
    /**
     * The emoji names form one unbroken run of 171 values, from 0x7f02005b here to 0x7f020105 at
     * the last emoji field. Within the run, the field at index i counted from zero holds
     * 0x7f02005b plus i for i from 0 to 170. For example, i = 2 gives 0x7f02005d, the third emoji
     * field.
     */
    public static final int emoji_1f004 = 0x7f02005b;
    public static final int emoji_1f197 = 0x7f02005c;
    public static final int emoji_1f302 = 0x7f02005d;
    public static final int emoji_1f319 = 0x7f02005e;
    public static final int emoji_1f31f = 0x7f02005f;
    public static final int emoji_1f334 = 0x7f020060;
    public static final int emoji_1f339 = 0x7f020061;
    public static final int emoji_1f340 = 0x7f020062;
    public static final int emoji_1f349 = 0x7f020063;
    public static final int emoji_1f34a = 0x7f020064;
    public static final int emoji_1f34e = 0x7f020065;
    public static final int emoji_1f353 = 0x7f020066;
    public static final int emoji_1f354 = 0x7f020067;
    public static final int emoji_1f359 = 0x7f020068;
    public static final int emoji_1f35a = 0x7f020069;
    public static final int emoji_1f35c = 0x7f02006a;
    public static final int emoji_1f35d = 0x7f02006b;
    public static final int emoji_1f35e = 0x7f02006c;
    public static final int emoji_1f35f = 0x7f02006d;
    public static final int emoji_1f363 = 0x7f02006e;
    public static final int emoji_1f366 = 0x7f02006f;
    public static final int emoji_1f367 = 0x7f020070;
    public static final int emoji_1f373 = 0x7f020071;
    public static final int emoji_1f378 = 0x7f020072;
    public static final int emoji_1f37a = 0x7f020073;
    public static final int emoji_1f37b = 0x7f020074;
    public static final int emoji_1f380 = 0x7f020075;
    public static final int emoji_1f382 = 0x7f020076;
    public static final int emoji_1f384 = 0x7f020077;
    public static final int emoji_1f388 = 0x7f020078;
    public static final int emoji_1f389 = 0x7f020079;
    public static final int emoji_1f3a4 = 0x7f02007a;
    public static final int emoji_1f3a5 = 0x7f02007b;
    public static final int emoji_1f3b0 = 0x7f02007c;
    public static final int emoji_1f3b5 = 0x7f02007d;
    public static final int emoji_1f3b8 = 0x7f02007e;
    public static final int emoji_1f3be = 0x7f02007f;
    public static final int emoji_1f3c0 = 0x7f020080;
    public static final int emoji_1f3c6 = 0x7f020081;
    public static final int emoji_1f3ca = 0x7f020082;
    public static final int emoji_1f3e0 = 0x7f020083;
    public static final int emoji_1f3e5 = 0x7f020084;
    public static final int emoji_1f3e6 = 0x7f020085;
    public static final int emoji_1f3e7 = 0x7f020086;
    public static final int emoji_1f3e8 = 0x7f020087;
    public static final int emoji_1f3ea = 0x7f020088;
    /**
     * This field sits at index 46 of the emoji run: 0x7f020089 minus 0x7f02005b is 0x2e, which is
     * 46.
     */
    public static final int emoji_1f40d = 0x7f020089;
    public static final int emoji_1f40e = 0x7f02008a;
    public static final int emoji_1f414 = 0x7f02008b;
    public static final int emoji_1f419 = 0x7f02008c;
    public static final int emoji_1f41a = 0x7f02008d;
    public static final int emoji_1f41b = 0x7f02008e;
    public static final int emoji_1f420 = 0x7f02008f;
    public static final int emoji_1f424 = 0x7f020090;
    public static final int emoji_1f427 = 0x7f020091;
    public static final int emoji_1f428 = 0x7f020092;
    public static final int emoji_1f42c = 0x7f020093;
    public static final int emoji_1f42d = 0x7f020094;
    public static final int emoji_1f42e = 0x7f020095;
    public static final int emoji_1f42f = 0x7f020096;
    public static final int emoji_1f433 = 0x7f020097;
    public static final int emoji_1f435 = 0x7f020098;
    public static final int emoji_1f436 = 0x7f020099;
    public static final int emoji_1f437 = 0x7f02009a;
    public static final int emoji_1f438 = 0x7f02009b;
    public static final int emoji_1f440 = 0x7f02009c;
    public static final int emoji_1f442 = 0x7f02009d;
    public static final int emoji_1f443 = 0x7f02009e;
    public static final int emoji_1f444 = 0x7f02009f;
    public static final int emoji_1f446 = 0x7f0200a0;
    public static final int emoji_1f447 = 0x7f0200a1;
    public static final int emoji_1f448 = 0x7f0200a2;
    public static final int emoji_1f449 = 0x7f0200a3;
    public static final int emoji_1f44a = 0x7f0200a4;
    public static final int emoji_1f44c = 0x7f0200a5;
    public static final int emoji_1f44d = 0x7f0200a6;
    public static final int emoji_1f44e = 0x7f0200a7;
    public static final int emoji_1f44f = 0x7f0200a8;
    public static final int emoji_1f451 = 0x7f0200a9;
    public static final int emoji_1f452 = 0x7f0200aa;
    public static final int emoji_1f455 = 0x7f0200ab;
    public static final int emoji_1f457 = 0x7f0200ac;
    public static final int emoji_1f459 = 0x7f0200ad;
    public static final int emoji_1f45c = 0x7f0200ae;
    public static final int emoji_1f45f = 0x7f0200af;
    public static final int emoji_1f460 = 0x7f0200b0;
    public static final int emoji_1f462 = 0x7f0200b1;
    public static final int emoji_1f463 = 0x7f0200b2;
    public static final int emoji_1f466 = 0x7f0200b3;
    public static final int emoji_1f467 = 0x7f0200b4;
    public static final int emoji_1f468 = 0x7f0200b5;
    public static final int emoji_1f469 = 0x7f0200b6;
    public static final int emoji_1f47b = 0x7f0200b7;
    public static final int emoji_1f47c = 0x7f0200b8;
    public static final int emoji_1f47e = 0x7f0200b9;
    public static final int emoji_1f47f = 0x7f0200ba;
    public static final int emoji_1f480 = 0x7f0200bb;
    public static final int emoji_1f484 = 0x7f0200bc;
    public static final int emoji_1f488 = 0x7f0200bd;
    public static final int emoji_1f489 = 0x7f0200be;
    public static final int emoji_1f48a = 0x7f0200bf;
    public static final int emoji_1f48d = 0x7f0200c0;
    public static final int emoji_1f493 = 0x7f0200c1;
    public static final int emoji_1f494 = 0x7f0200c2;
    public static final int emoji_1f49d = 0x7f0200c3;
    public static final int emoji_1f4a2 = 0x7f0200c4;
    public static final int emoji_1f4a3 = 0x7f0200c5;
    public static final int emoji_1f4a4 = 0x7f0200c6;
    public static final int emoji_1f4a6 = 0x7f0200c7;
    public static final int emoji_1f4a8 = 0x7f0200c8;
    public static final int emoji_1f4a9 = 0x7f0200c9;
    public static final int emoji_1f4aa = 0x7f0200ca;
    public static final int emoji_1f4b0 = 0x7f0200cb;
    public static final int emoji_1f4bb = 0x7f0200cc;
    public static final int emoji_1f4bf = 0x7f0200cd;
    public static final int emoji_1f4de = 0x7f0200ce;
    public static final int emoji_1f4e0 = 0x7f0200cf;
    public static final int emoji_1f4eb = 0x7f0200d0;
    public static final int emoji_1f4f1 = 0x7f0200d1;
    public static final int emoji_1f4f7 = 0x7f0200d2;
    public static final int emoji_1f511 = 0x7f0200d3;
    public static final int emoji_1f512 = 0x7f0200d4;
    public static final int emoji_1f525 = 0x7f0200d5;
    public static final int emoji_1f52b = 0x7f0200d6;
    /**
     * This field sits at index 124 of the emoji run: 0x7f0200d7 minus 0x7f02005b is 0x7c, which is
     * 124.
     */
    public static final int emoji_1f601 = 0x7f0200d7;
    public static final int emoji_1f602 = 0x7f0200d8;
    public static final int emoji_1f603 = 0x7f0200d9;
    public static final int emoji_1f604 = 0x7f0200da;
    public static final int emoji_1f609 = 0x7f0200db;
    public static final int emoji_1f60a = 0x7f0200dc;
    public static final int emoji_1f60c = 0x7f0200dd;
    public static final int emoji_1f60d = 0x7f0200de;
    public static final int emoji_1f60f = 0x7f0200df;
    public static final int emoji_1f612 = 0x7f0200e0;
    public static final int emoji_1f613 = 0x7f0200e1;
    public static final int emoji_1f614 = 0x7f0200e2;
    public static final int emoji_1f616 = 0x7f0200e3;
    public static final int emoji_1f618 = 0x7f0200e4;
    public static final int emoji_1f61a = 0x7f0200e5;
    public static final int emoji_1f61c = 0x7f0200e6;
    public static final int emoji_1f61d = 0x7f0200e7;
    public static final int emoji_1f61e = 0x7f0200e8;
    public static final int emoji_1f620 = 0x7f0200e9;
    public static final int emoji_1f621 = 0x7f0200ea;
    public static final int emoji_1f622 = 0x7f0200eb;
    public static final int emoji_1f623 = 0x7f0200ec;
    public static final int emoji_1f628 = 0x7f0200ed;
    public static final int emoji_1f62a = 0x7f0200ee;
    public static final int emoji_1f62d = 0x7f0200ef;
    public static final int emoji_1f630 = 0x7f0200f0;
    public static final int emoji_1f631 = 0x7f0200f1;
    public static final int emoji_1f632 = 0x7f0200f2;
    public static final int emoji_1f633 = 0x7f0200f3;
    public static final int emoji_1f637 = 0x7f0200f4;
    public static final int emoji_1f64f = 0x7f0200f5;
    public static final int emoji_1f680 = 0x7f0200f6;
    public static final int emoji_1f683 = 0x7f0200f7;
    public static final int emoji_1f684 = 0x7f0200f8;
    public static final int emoji_1f691 = 0x7f0200f9;
    public static final int emoji_1f692 = 0x7f0200fa;
    public static final int emoji_1f693 = 0x7f0200fb;
    public static final int emoji_1f697 = 0x7f0200fc;
    public static final int emoji_1f6a4 = 0x7f0200fd;
    public static final int emoji_1f6a5 = 0x7f0200fe;
    public static final int emoji_1f6a7 = 0x7f0200ff;
    public static final int emoji_1f6ac = 0x7f020100;
    public static final int emoji_1f6b2 = 0x7f020101;
    public static final int emoji_1f6b9 = 0x7f020102;
    public static final int emoji_1f6ba = 0x7f020103;
    public static final int emoji_1f6bd = 0x7f020104;
    /**
     * This is the last emoji value, 0x7f020105, which is 0x7f02005b plus 170. The next field
     * continues the run with no gap.
     */
    public static final int emoji_1f6c0 = 0x7f020105;
    public static final int emotionstore_progresscancelbtn = 0x7f020106;
    public static final int face_delete_select = 0x7f020107;
    public static final int female = 0x7f020108;
    public static final int friend_icon_default = 0x7f020109;
    /**
     * The go_back group takes 0x7f02010a through 0x7f02010c in the order bg, normal, pressed,
     * matching the alphabetical order of the suffixes.
     */
    public static final int go_back_bg = 0x7f02010a;
    public static final int go_back_normal = 0x7f02010b;
    public static final int go_back_pressed = 0x7f02010c;
    public static final int goicon = 0x7f02010d;
    public static final int gray_corner = 0x7f02010e;
    public static final int gray_corner1 = 0x7f02010f;
    public static final int gray_corner_bg = 0x7f020110;
    public static final int gray_corner_chattime = 0x7f020111;
    public static final int gray_point = 0x7f020112;
    public static final int green_community_circle = 0x7f020113;
    public static final int green_corner = 0x7f020114;
    /**
     * The six home_icon names occupy 0x7f020115 through 0x7f02011a. They are ordered by their
     * suffix text, not by any meaning of the suffixes.
     */
    public static final int home_icon_sc = 0x7f020115;
    public static final int home_icon_trz = 0x7f020116;
    public static final int home_icon_xsyh = 0x7f020117;
    public static final int home_icon_xxpx = 0x7f020118;
    public static final int home_icon_ysrc = 0x7f020119;
    public static final int home_icon_zmtg = 0x7f02011a;
    public static final int home_pull_down_btn = 0x7f02011b;
    public static final int home_sousuo_icon = 0x7f02011c;
    public static final int home_sousuo_icon_click = 0x7f02011d;
    public static final int home_sousuo_icon_normal = 0x7f02011e;
    /**
     * For k from 1 to 6, home_typek_bg holds 0x7f02011e plus k. For example, k = 6 gives
     * 0x7f020124, as home_type6_bg holds.
     */
    public static final int home_type1_bg = 0x7f02011f;
    public static final int home_type2_bg = 0x7f020120;
    public static final int home_type3_bg = 0x7f020121;
    public static final int home_type4_bg = 0x7f020122;
    public static final int home_type5_bg = 0x7f020123;
    public static final int home_type6_bg = 0x7f020124;
    public static final int ic_launcher = 0x7f020125;
    public static final int ic_list_sign = 0x7f020126;
    public static final int ic_registration = 0x7f020127;
    /**
     * Each ic_tab number has three consecutive values: base, normal and pressed. For k from 1 to
     * 5, ic_tabk is 0x7f020128 plus 3 times (k minus 1). For example, ic_tab3 is 0x7f020128 plus
     * 6, which is 0x7f02012e, and ic_tab3_pressed is two above that, 0x7f020130.
     */
    public static final int ic_tab1 = 0x7f020128;
    public static final int ic_tab1_normal = 0x7f020129;
    public static final int ic_tab1_pressed = 0x7f02012a;
    public static final int ic_tab2 = 0x7f02012b;
    public static final int ic_tab2_normal = 0x7f02012c;
    public static final int ic_tab2_pressed = 0x7f02012d;
    public static final int ic_tab3 = 0x7f02012e;
    public static final int ic_tab3_normal = 0x7f02012f;
    public static final int ic_tab3_pressed = 0x7f020130;
    public static final int ic_tab4 = 0x7f020131;
    public static final int ic_tab4_normal = 0x7f020132;
    public static final int ic_tab4_pressed = 0x7f020133;
    public static final int ic_tab5 = 0x7f020134;
    public static final int ic_tab5_normal = 0x7f020135;
    /**
     * ic_tab5_pressed, 0x7f020136, is the last of the fifteen tab values; the formula above with k
     * = 5 gives its base, 0x7f020134.
     */
    public static final int ic_tab5_pressed = 0x7f020136;
    public static final int ic_user_avatar = 0x7f020137;
    public static final int icon = 0x7f020138;
    public static final int icon_add = 0x7f020139;
    public static final int icon_addfriend_normal = 0x7f02013a;
    public static final int icon_addfriend_pressed = 0x7f02013b;
    public static final int icon_addimage_click = 0x7f02013c;
    public static final int icon_addimage_normal = 0x7f02013d;
    public static final int icon_addpic_focused = 0x7f02013e;
    public static final int icon_addpic_unfocused = 0x7f02013f;
    public static final int icon_album = 0x7f020140;
    public static final int icon_album_click = 0x7f020141;
    public static final int icon_album_normal = 0x7f020142;
    public static final int icon_anonymous_head = 0x7f020143;
    public static final int icon_anonymous_tag = 0x7f020144;
    public static final int icon_basicinfor = 0x7f020145;
    public static final int icon_browse = 0x7f020146;
    public static final int icon_businesslist = 0x7f020147;
    public static final int icon_camera = 0x7f020148;
    public static final int icon_camera_click = 0x7f020149;
    public static final int icon_camera_normal = 0x7f02014a;
    public static final int icon_cancel1 = 0x7f02014b;
    public static final int icon_card = 0x7f02014c;
    public static final int icon_card_click = 0x7f02014d;
    public static final int icon_card_normal = 0x7f02014e;
    public static final int icon_certificate = 0x7f02014f;
    public static final int icon_city = 0x7f020150;
    public static final int icon_close = 0x7f020151;
    public static final int icon_clothing = 0x7f020152;
    public static final int icon_collection = 0x7f020153;
    public static final int icon_comprehensiv = 0x7f020154;
    public static final int icon_data_select = 0x7f020155;
    public static final int icon_download = 0x7f020156;
    public static final int icon_edubg = 0x7f020157;
    /**
     * Where a name has _false and _true forms, "false" sorts first, so the _true value is the
     * _false value plus one. The email, name, pass, passagin, phone, phonecode and prof pairs all
     * follow this; for example, icon_phone_false is 0x7f020181 and icon_phone_true is 0x7f020182.
     */
    public static final int icon_email_false = 0x7f020158;
    public static final int icon_email_true = 0x7f020159;
    public static final int icon_equipment = 0x7f02015a;
    public static final int icon_fabu = 0x7f02015b;
    public static final int icon_face = 0x7f02015c;
    public static final int icon_fastfood = 0x7f02015d;
    public static final int icon_file = 0x7f02015e;
    public static final int icon_friendnew = 0x7f02015f;
    public static final int icon_hotel = 0x7f020160;
    public static final int icon_insurance = 0x7f020161;
    public static final int icon_investment = 0x7f020162;
    /**
     * The icon_jw names form a run of eleven values, from 0x7f020163 to 0x7f02016d. Their order
     * follows the text after the shared prefix.
     */
    public static final int icon_jw_chatting_from_bg_nor = 0x7f020163;
    public static final int icon_jw_chatting_to_bg_nor = 0x7f020164;
    public static final int icon_jw_emotion_del_nor = 0x7f020165;
    public static final int icon_jw_emotion_del_prs = 0x7f020166;
    public static final int icon_jw_face_index_nor = 0x7f020167;
    public static final int icon_jw_face_index_prs = 0x7f020168;
    public static final int icon_jw_msg_add_face_btn_nor = 0x7f020169;
    public static final int icon_jw_portrait = 0x7f02016a;
    public static final int icon_jw_send_layou_bar = 0x7f02016b;
    public static final int icon_jw_send_message_edit_bg = 0x7f02016c;
    public static final int icon_jw_writting_bg = 0x7f02016d;
    public static final int icon_keyboard = 0x7f02016e;
    public static final int icon_keyword = 0x7f02016f;
    public static final int icon_lable = 0x7f020170;
    public static final int icon_media = 0x7f020171;
    public static final int icon_moreimg = 0x7f020172;
    public static final int icon_mybussiness = 0x7f020173;
    public static final int icon_myprofessional = 0x7f020174;
    public static final int icon_name_false = 0x7f020175;
    public static final int icon_name_true = 0x7f020176;
    public static final int icon_news = 0x7f020177;
    public static final int icon_noselected = 0x7f020178;
    public static final int icon_num = 0x7f020179;
    public static final int icon_nums = 0x7f02017a;
    public static final int icon_open = 0x7f02017b;
    public static final int icon_other = 0x7f02017c;
    public static final int icon_pass_false = 0x7f02017d;
    public static final int icon_pass_true = 0x7f02017e;
    public static final int icon_passagin_false = 0x7f02017f;
    public static final int icon_passagin_true = 0x7f020180;
    public static final int icon_phone_false = 0x7f020181;
    public static final int icon_phone_true = 0x7f020182;
    public static final int icon_phonecode_false = 0x7f020183;
    public static final int icon_phonecode_true = 0x7f020184;
    public static final int icon_photos = 0x7f020185;
    public static final int icon_play = 0x7f020186;
    /**
     * icon_plevel_empty sorts before icon_plevel_fill, giving 0x7f020187 and 0x7f020188.
     */
    public static final int icon_plevel_empty = 0x7f020187;
    public static final int icon_plevel_fill = 0x7f020188;
    public static final int icon_postproduction = 0x7f020189;
    public static final int icon_prof_false = 0x7f02018a;
    public static final int icon_prof_true = 0x7f02018b;
    public static final int icon_propt = 0x7f02018c;
    public static final int icon_publish = 0x7f02018d;
    public static final int icon_published = 0x7f02018e;
    public static final int icon_publishnew = 0x7f02018f;
    public static final int icon_push = 0x7f020190;
    /**
     * Each icon_record side has three values. For k from 1 to 3, icon_record_left0k is 0x7f020190
     * plus k and icon_record_right0k is 0x7f020193 plus k. For example, icon_record_right02 is
     * 0x7f020195.
     */
    public static final int icon_record_left01 = 0x7f020191;
    public static final int icon_record_left02 = 0x7f020192;
    public static final int icon_record_left03 = 0x7f020193;
    public static final int icon_record_right01 = 0x7f020194;
    public static final int icon_record_right02 = 0x7f020195;
    public static final int icon_record_right03 = 0x7f020196;
    public static final int icon_recordingstudio = 0x7f020197;
    public static final int icon_recruit = 0x7f020198;
    public static final int icon_scene = 0x7f020199;
    public static final int icon_searchwhite = 0x7f02019a;
    public static final int icon_selected = 0x7f02019b;
    public static final int icon_selected_state = 0x7f02019c;
    public static final int icon_sendcard_click = 0x7f02019d;
    public static final int icon_sendcard_normal = 0x7f02019e;
    public static final int icon_setting = 0x7f02019f;
    public static final int icon_store = 0x7f0201a0;
    public static final int icon_studio = 0x7f0201a1;
    public static final int icon_system = 0x7f0201a2;
    public static final int icon_talent = 0x7f0201a3;
    public static final int icon_temporary = 0x7f0201a4;
    public static final int icon_time = 0x7f0201a5;
    public static final int icon_training = 0x7f0201a6;
    public static final int icon_urgent = 0x7f0201a7;
    public static final int icon_vehicle = 0x7f0201a8;
    public static final int icon_voice = 0x7f0201a9;
    /**
     * image_selected_no and image_selected_ok are adjacent, 0x7f0201aa and 0x7f0201ab, because
     * "no" sorts before "ok".
     */
    public static final int image_selected_no = 0x7f0201aa;
    public static final int image_selected_ok = 0x7f0201ab;
    public static final int img_addfriend_bg = 0x7f0201ac;
    public static final int img_addfriend_click = 0x7f0201ad;
    public static final int img_addfriend_normal = 0x7f0201ae;
    /**
     * The img_bg names do not pair up evenly: answer has only normal and pressed, while ask_for_he
     * and questioner each add a base name. The values here therefore step by two or three from
     * group to group.
     */
    public static final int img_bg_answer_normal = 0x7f0201af;
    public static final int img_bg_answer_pressed = 0x7f0201b0;
    public static final int img_bg_ask_for_he = 0x7f0201b1;
    public static final int img_bg_ask_for_he_normal = 0x7f0201b2;
    public static final int img_bg_ask_for_he_pressed = 0x7f0201b3;
    public static final int img_bg_circle_canvas_gray = 0x7f0201b4;
    public static final int img_bg_questioner = 0x7f0201b5;
    public static final int img_bg_questioner_normal = 0x7f0201b6;
    public static final int img_bg_questioner_pressed = 0x7f0201b7;
    public static final int img_cancel = 0x7f0201b8;
    public static final int img_edit = 0x7f0201b9;
    public static final int img_login_edit = 0x7f0201ba;
    /**
     * The img_queue left and right groups each take two values, click then normal, spanning
     * 0x7f0201bb through 0x7f0201be.
     */
    public static final int img_queue_left_click = 0x7f0201bb;
    public static final int img_queue_left_normal = 0x7f0201bc;
    public static final int img_queue_right_click = 0x7f0201bd;
    public static final int img_queue_right_normal = 0x7f0201be;
    public static final int information_icon = 0x7f0201bf;
    public static final int item_bg = 0x7f0201c0;
    public static final int item_bg_click = 0x7f0201c1;
    public static final int item_bg_normal = 0x7f0201c2;
    public static final int item_bg_up = 0x7f0201c3;
    public static final int item_bg_up_normal = 0x7f0201c4;
    public static final int item_friend_line = 0x7f0201c5;
    public static final int item_line = 0x7f0201c6;
    public static final int keyword_bg = 0x7f0201c7;
    public static final int leave_bg = 0x7f0201c8;
    public static final int light_blue_corner = 0x7f0201c9;
    public static final int light_blue_point = 0x7f0201ca;
    public static final int light_green_corner = 0x7f0201cb;
    public static final int light_yellow_corner = 0x7f0201cc;
    public static final int line = 0x7f0201cd;
    public static final int list_default = 0x7f0201ce;
    public static final int list_item_topic_mine = 0x7f0201cf;
    public static final int login_bg = 0x7f0201d0;
    /**
     * The logo names form a run of 22 values, from 0x7f0201d1 to 0x7f0201e6. Each takes its place
     * only by alphabetical order of the name after the prefix.
     */
    public static final int logo_douban = 0x7f0201d1;
    public static final int logo_dropbox = 0x7f0201d2;
    public static final int logo_email = 0x7f0201d3;
    public static final int logo_evernote = 0x7f0201d4;
    public static final int logo_facebook = 0x7f0201d5;
    public static final int logo_flickr = 0x7f0201d6;
    public static final int logo_foursquare = 0x7f0201d7;
    public static final int logo_googleplus = 0x7f0201d8;
    public static final int logo_instagram = 0x7f0201d9;
    public static final int logo_kaixin = 0x7f0201da;
    public static final int logo_linkedin = 0x7f0201db;
    public static final int logo_mingdao = 0x7f0201dc;
    public static final int logo_neteasemicroblog = 0x7f0201dd;
    public static final int logo_pinterest = 0x7f0201de;
    public static final int logo_qq = 0x7f0201df;
    public static final int logo_qzone = 0x7f0201e0;
    public static final int logo_renren = 0x7f0201e1;
    public static final int logo_sinaweibo = 0x7f0201e2;
    public static final int logo_tencentweibo = 0x7f0201e3;
    public static final int logo_wechat = 0x7f0201e4;
    public static final int logo_wechatfavorite = 0x7f0201e5;
    public static final int logo_wechatmoments = 0x7f0201e6;
    public static final int male = 0x7f0201e7;
    public static final int menu_topic_white = 0x7f0201e8;
    public static final int percent_bg = 0x7f0201e9;
    public static final int pin = 0x7f0201ea;
    public static final int positionnum_corner = 0x7f0201eb;
    public static final int profess_bg = 0x7f0201ec;
    /**
     * The four progress names sort as progress_animi_forloading, progress_bar, progress_horizontal
     * and progressbar. The underscore sorts before the letter "b", so progressbar comes after
     * every "progress_" name, at 0x7f0201f0.
     */
    public static final int progress_animi_forloading = 0x7f0201ed;
    public static final int progress_bar = 0x7f0201ee;
    public static final int progress_horizontal = 0x7f0201ef;
    public static final int progressbar = 0x7f0201f0;
    public static final int progressbar_bg = 0x7f0201f1;
    public static final int pub_face = 0x7f0201f2;
    public static final int pub_photo = 0x7f0201f3;
    public static final int publish_add = 0x7f0201f4;
    public static final int publish_bg = 0x7f0201f5;
    public static final int publish_local = 0x7f0201f6;
    public static final int publish_recruit = 0x7f0201f7;
    public static final int publish_shop = 0x7f0201f8;
    public static final int publish_youhui = 0x7f0201f9;
    public static final int pull_down_arrow = 0x7f0201fa;
    public static final int pull_up_arrow = 0x7f0201fb;
    public static final int rank_next = 0x7f0201fc;
    public static final int realname_bg = 0x7f0201fd;
    /**
     * These frame names are zero-padded, so text order matches number order. record_animate_n
     * holds 0x7f0201fd plus n for n from 1 to 14. For example, n = 14 gives 0x7f02020b.
     */
    public static final int record_animate_01 = 0x7f0201fe;
    public static final int record_animate_02 = 0x7f0201ff;
    public static final int record_animate_03 = 0x7f020200;
    public static final int record_animate_04 = 0x7f020201;
    public static final int record_animate_05 = 0x7f020202;
    public static final int record_animate_06 = 0x7f020203;
    public static final int record_animate_07 = 0x7f020204;
    public static final int record_animate_08 = 0x7f020205;
    public static final int record_animate_09 = 0x7f020206;
    public static final int record_animate_10 = 0x7f020207;
    public static final int record_animate_11 = 0x7f020208;
    public static final int record_animate_12 = 0x7f020209;
    public static final int record_animate_13 = 0x7f02020a;
    public static final int record_animate_14 = 0x7f02020b;
    /**
     * record_animation_left and record_animation_right follow the fourteen record_animate frames
     * directly, at 0x7f02020c and 0x7f02020d. "animation" sorts after "animate_".
     */
    public static final int record_animation_left = 0x7f02020c;
    public static final int record_animation_right = 0x7f02020d;
    public static final int record_bg = 0x7f02020e;
    public static final int red_community_circle = 0x7f02020f;
    public static final int red_corner = 0x7f020210;
    /**
     * The refresh frame numbers are not zero-padded, so the names sort as text: refresh1,
     * refresh10 through refresh19, then refresh2. A value therefore does not grow with the number
     * in the name. Adding 1 to refresh1 gives 0x7f020212, which is refresh10, not refresh2. The
     * whole group has 37 names spanning 0x7f020211 to 0x7f020235.
     */
    public static final int refresh1 = 0x7f020211;
    public static final int refresh10 = 0x7f020212;
    public static final int refresh11 = 0x7f020213;
    public static final int refresh12 = 0x7f020214;
    public static final int refresh13 = 0x7f020215;
    public static final int refresh14 = 0x7f020216;
    public static final int refresh15 = 0x7f020217;
    public static final int refresh16 = 0x7f020218;
    public static final int refresh17 = 0x7f020219;
    public static final int refresh18 = 0x7f02021a;
    public static final int refresh19 = 0x7f02021b;
    /**
     * refresh2 is 0x7f02021c, eleven above refresh1, because refresh10 through refresh19 sort
     * between them.
     */
    public static final int refresh2 = 0x7f02021c;
    public static final int refresh20 = 0x7f02021d;
    public static final int refresh21 = 0x7f02021e;
    public static final int refresh22 = 0x7f02021f;
    public static final int refresh23 = 0x7f020220;
    public static final int refresh24 = 0x7f020221;
    public static final int refresh25 = 0x7f020222;
    public static final int refresh26 = 0x7f020223;
    public static final int refresh27 = 0x7f020224;
    public static final int refresh28 = 0x7f020225;
    public static final int refresh29 = 0x7f020226;
    /**
     * refresh3 is 0x7f020227, directly after refresh29 at 0x7f020226, for the same text-sorting
     * reason.
     */
    public static final int refresh3 = 0x7f020227;
    public static final int refresh30 = 0x7f020228;
    public static final int refresh31 = 0x7f020229;
    public static final int refresh32 = 0x7f02022a;
    public static final int refresh33 = 0x7f02022b;
    public static final int refresh34 = 0x7f02022c;
    public static final int refresh35 = 0x7f02022d;
    public static final int refresh36 = 0x7f02022e;
    public static final int refresh37 = 0x7f02022f;
    /**
     * refresh4 follows refresh37, the highest-numbered name. From refresh4 through refresh9,
     * values rise by one per number, ending at 0x7f020235.
     */
    public static final int refresh4 = 0x7f020230;
    public static final int refresh5 = 0x7f020231;
    public static final int refresh6 = 0x7f020232;
    public static final int refresh7 = 0x7f020233;
    public static final int refresh8 = 0x7f020234;
    public static final int refresh9 = 0x7f020235;
    public static final int search_letter_result_bg = 0x7f020236;
    public static final int selected_bg = 0x7f020237;
    public static final int sendcard_bg = 0x7f020238;
    public static final int share = 0x7f020239;
    public static final int share_click = 0x7f02023a;
    public static final int share_normal = 0x7f02023b;
    public static final int share_tb_back = 0x7f02023c;
    public static final int share_vp_back = 0x7f02023d;
    public static final int sidebar_background = 0x7f02023e;
    /**
     * The three skyblue_platform_list names run 0x7f02023f to 0x7f020241. "_item_selected" sorts
     * after "_item" and before "_selector".
     */
    public static final int skyblue_platform_list_item = 0x7f02023f;
    public static final int skyblue_platform_list_item_selected = 0x7f020240;
    public static final int skyblue_platform_list_selector = 0x7f020241;
    public static final int square_bg = 0x7f020242;
    /**
     * The five ssdk names occupy 0x7f020243 through 0x7f020247, ordered by the text after the
     * shared prefix.
     */
    public static final int ssdk_auth_title_back = 0x7f020243;
    public static final int ssdk_back_arr = 0x7f020244;
    public static final int ssdk_oks_ptr_ptr = 0x7f020245;
    public static final int ssdk_oks_shake_to_share_back = 0x7f020246;
    public static final int ssdk_title_div = 0x7f020247;
    /**
     * start1 to start3 hold 0x7f020247 plus n for n from 1 to 3. The start_ names that follow
     * continue from 0x7f02024b.
     */
    public static final int start1 = 0x7f020248;
    public static final int start2 = 0x7f020249;
    public static final int start3 = 0x7f02024a;
    public static final int start_image = 0x7f02024b;
    public static final int start_message = 0x7f02024c;
    public static final int start_them = 0x7f02024d;
    public static final int state_text_color = 0x7f02024e;
    public static final int text_white = 0x7f02024f;
    public static final int tips_bg = 0x7f020250;
    public static final int title_back = 0x7f020251;
    public static final int title_shadow = 0x7f020252;
    /**
     * topic_icon, at 0x7f020253, is the last field whose offset equals its written position, 595.
     */
    public static final int topic_icon = 0x7f020253;
    /**
     * This field breaks the run. It is written between topic_icon and tuijian_bg, but it holds
     * 0x7f02026c, one above zhiye_tianjia_icon and the highest value in the table. Its written
     * position is 596, but its offset is 620.
     */
    public static final int transparent_background = 0x7f02026c;
    /**
     * tuijian_bg resumes directly after topic_icon, at 0x7f020254. From here to the end, a field's
     * offset is its written position minus one; for example, tuijian_bg is written at position 597
     * and has offset 596.
     */
    public static final int tuijian_bg = 0x7f020254;
    /**
     * type1_icon to type3_icon hold 0x7f020254 plus n for n from 1 to 3. For example, type3_icon
     * is 0x7f020257.
     */
    public static final int type1_icon = 0x7f020255;
    public static final int type2_icon = 0x7f020256;
    public static final int type3_icon = 0x7f020257;
    public static final int white_point = 0x7f020258;
    public static final int xiangqing_defalt = 0x7f020259;
    public static final int xuanze_bg = 0x7f02025a;
    /**
     * yellow_community_circle at 0x7f02025b sorts ahead of the yellow_corner names. "community"
     * sorts before "corner".
     */
    public static final int yellow_community_circle = 0x7f02025b;
    public static final int yellow_corner = 0x7f02025c;
    public static final int yellow_corner1 = 0x7f02025d;
    public static final int yellow_corner_bg = 0x7f02025e;
    /**
     * Each yuanjiao_bg number takes two values, base then click. For k from 1 to 6, yuanjiao_bgk
     * is 0x7f02025f plus 2 times (k minus 1), and its _click form is one higher. For example, k =
     * 6 gives 0x7f020269 and 0x7f02026a.
     */
    public static final int yuanjiao_bg1 = 0x7f02025f;
    public static final int yuanjiao_bg1_click = 0x7f020260;
    public static final int yuanjiao_bg2 = 0x7f020261;
    public static final int yuanjiao_bg2_click = 0x7f020262;
    public static final int yuanjiao_bg3 = 0x7f020263;
    public static final int yuanjiao_bg3_click = 0x7f020264;
    public static final int yuanjiao_bg4 = 0x7f020265;
    public static final int yuanjiao_bg4_click = 0x7f020266;
    public static final int yuanjiao_bg5 = 0x7f020267;
    public static final int yuanjiao_bg5_click = 0x7f020268;
    public static final int yuanjiao_bg6 = 0x7f020269;
    public static final int yuanjiao_bg6_click = 0x7f02026a;
    /**
     * This is the highest value assigned in name order, 0x7f02026b. Only transparent_background,
     * written earlier, holds a larger value, one above it.
     */
    public static final int zhiye_tianjia_icon = 0x7f02026b;
  }
