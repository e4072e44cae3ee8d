/*
 * Maps drawable resource names to the int IDs that Android resource lookups take, using 671
 * compile-time constants in a holder that cannot be instantiated. Each value packs three parts:
 * the top byte 0x7f, the next byte 0x06, and a 16-bit entry index in the low half, so 0x7f06000a
 * carries index 10. The values rise strictly in the order the names appear, from 0x7f06000a to
 * 0x7f0602aa, and skip exactly two values, 0x7f060062 and 0x7f060069. The class holds no state and
 * has no methods, so callers read fields directly and there is no call order to keep.
 */
package com.melbelio.im.ad;

/**
 * Declared final with a private constructor, so it works only as a namespace of constants: nothing
 * can subclass it or create an instance. Every field is static final int with a literal
 * initializer, which makes each one a constant expression. javac copies the number into any class
 * that reads it, and the field may be used as a switch case label. A class compiled against this
 * file keeps the numbers it saw at that time, so a changed value here reaches only readers that
 * are recompiled.
 */
public final class R$drawable {
  /**
   * Lowest value in the class and first of 86 abc_ entries, which fill 0x7f06000a through
   * 0x7f06005f with no skipped value (0x5f - 0x0a + 1 = 95 - 10 + 1 = 86). Decoding it gives top
   * byte 0x7f, type byte 0x06 and low 16 bits 0x000a = 10. The top bit is clear, so the int is
   * positive: 2131099648 + 10 = 2131099658. Logs and debuggers show that decimal form rather than
   * the hex.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f06000a;

  /**
   * Resources.getResourceEntryName and Resources.getDrawable accept IDs like this one. If a value
   * does not match an entry in the packaged resource table, those lookups throw
   * Resources.NotFoundException instead of returning null. A typo in a hand-edited constant
   * therefore fails at run time, not at compile time.
   */
  public static final int abc_action_bar_item_background_material = 0x7f06000b;

  public static final int abc_btn_borderless_material = 0x7f06000c;

  public static final int abc_btn_check_material = 0x7f06000d;

  /**
   * The _anim suffix makes this a separate entry from abc_btn_check_material just above it, one
   * index higher at 0x7f06000e. Nothing in the value records any link between the two names.
   */
  public static final int abc_btn_check_material_anim = 0x7f06000e;

  /**
   * The trailing 000 here and 015 on the next field are only name text. The IDs are the
   * consecutive entries 0x7f06000f and 0x7f060010, so no arithmetic connects a name's numeric
   * suffix to its ID.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f06000f;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f060010;

  public static final int abc_btn_colored_material = 0x7f060011;

  public static final int abc_btn_default_mtrl_shape = 0x7f060012;

  public static final int abc_btn_radio_material = 0x7f060013;

  public static final int abc_btn_radio_material_anim = 0x7f060014;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f060015;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f060016;

  /**
   * The same holds for 00001 and 00012: these two fields take the neighbouring indices 0x17 and
   * 0x18, not indices derived from the digits in their names.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f060017;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f060018;

  public static final int abc_cab_background_internal_bg = 0x7f060019;

  public static final int abc_cab_background_top_material = 0x7f06001a;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f06001b;

  public static final int abc_control_background_material = 0x7f06001c;

  public static final int abc_dialog_material_background = 0x7f06001d;

  public static final int abc_edit_text_material = 0x7f06001e;

  public static final int abc_ic_ab_back_material = 0x7f06001f;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f060020;

  public static final int abc_ic_clear_material = 0x7f060021;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f060022;

  public static final int abc_ic_go_search_api_material = 0x7f060023;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f060024;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f060025;

  public static final int abc_ic_menu_overflow_material = 0x7f060026;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f060027;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f060028;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f060029;

  public static final int abc_ic_search_api_material = 0x7f06002a;

  /**
   * The 16dp, 36dp and 48dp in these six star names are not encoded in the values, which are just
   * indices 0x2b to 0x30. A drawable's actual size is known only after the resource is resolved.
   */
  public static final int abc_ic_star_black_16dp = 0x7f06002b;

  public static final int abc_ic_star_black_36dp = 0x7f06002c;

  public static final int abc_ic_star_black_48dp = 0x7f06002d;

  public static final int abc_ic_star_half_black_16dp = 0x7f06002e;

  public static final int abc_ic_star_half_black_36dp = 0x7f06002f;

  public static final int abc_ic_star_half_black_48dp = 0x7f060030;

  public static final int abc_ic_voice_search_api_material = 0x7f060031;

  /**
   * The holo_dark and holo_light variants are distinct entries with adjacent IDs, 0x32 and 0x33. A
   * caller picking one by theme must reference the right field, because neither value can be
   * computed from the other in general.
   */
  public static final int abc_item_background_holo_dark = 0x7f060032;

  public static final int abc_item_background_holo_light = 0x7f060033;

  public static final int abc_list_divider_material = 0x7f060034;

  public static final int abc_list_divider_mtrl_alpha = 0x7f060035;

  public static final int abc_list_focused_holo = 0x7f060036;

  public static final int abc_list_longpressed_holo = 0x7f060037;

  public static final int abc_list_pressed_holo_dark = 0x7f060038;

  public static final int abc_list_pressed_holo_light = 0x7f060039;

  /**
   * Long names do not change the layout: each field still occupies one 16-bit entry index, here
   * 0x3a. Renaming a field in Java alone leaves the packaged table unchanged, so the name stops
   * matching what getResourceEntryName reports for the same ID.
   */
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f06003a;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f06003b;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f06003c;

  public static final int abc_list_selector_disabled_holo_light = 0x7f06003d;

  public static final int abc_list_selector_holo_dark = 0x7f06003e;

  public static final int abc_list_selector_holo_light = 0x7f06003f;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f060040;

  public static final int abc_popup_background_mtrl_mult = 0x7f060041;

  public static final int abc_ratingbar_indicator_material = 0x7f060042;

  public static final int abc_ratingbar_material = 0x7f060043;

  public static final int abc_ratingbar_small_material = 0x7f060044;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f060045;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f060046;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f060047;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f060048;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f060049;

  public static final int abc_seekbar_thumb_material = 0x7f06004a;

  public static final int abc_seekbar_tick_mark_material = 0x7f06004b;

  public static final int abc_seekbar_track_material = 0x7f06004c;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f06004d;

  public static final int abc_spinner_textfield_background_material = 0x7f06004e;

  public static final int abc_switch_thumb_material = 0x7f06004f;

  public static final int abc_switch_track_mtrl_alpha = 0x7f060050;

  public static final int abc_tab_indicator_material = 0x7f060051;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f060052;

  public static final int abc_text_cursor_material = 0x7f060053;

  public static final int abc_text_select_handle_left_mtrl_dark = 0x7f060054;

  public static final int abc_text_select_handle_left_mtrl_light = 0x7f060055;

  public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f060056;

  public static final int abc_text_select_handle_middle_mtrl_light = 0x7f060057;

  public static final int abc_text_select_handle_right_mtrl_dark = 0x7f060058;

  public static final int abc_text_select_handle_right_mtrl_light = 0x7f060059;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f06005a;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f06005b;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f06005c;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f06005d;

  public static final int abc_textfield_search_material = 0x7f06005e;

  /**
   * Last abc_ entry at index 0x5f = 95. The next field, starting the ad_ names, takes 0x60 because
   * ad_ sorts after abc_ ('d' follows 'b').
   */
  public static final int abc_vector_test = 0x7f06005f;

  /**
   * The two ad_ entries take 0x7f060060 and 0x7f060061, the last pair before the first skipped
   * value.
   */
  public static final int ad_default_ad = 0x7f060060;

  public static final int ad_default_banner_bg = 0x7f060061;

  /**
   * The sequence jumps here from 0x7f060061 to 0x7f060063, and no field holds 0x7f060062. Code
   * that walks a range of IDs by adding 1, or derives one ID from its neighbour, would produce a
   * value not declared in this class. IDs should therefore be taken by field, not by offset. The
   * six adc_ entries then run from 0x63 through 0x68 without a break.
   */
  public static final int adc_banner_bg = 0x7f060063;

  public static final int adc_button_bg = 0x7f060064;

  public static final int adc_content_bg = 0x7f060065;

  public static final int adc_default_ad = 0x7f060066;

  public static final int adc_default_close = 0x7f060067;

  public static final int adc_icon_default = 0x7f060068;

  /**
   * This is the second and last skip: after adc_icon_default at 0x7f060068 the next value is
   * 0x7f06006a, so 0x7f060069 has no field. From here, 106 anythink_ entries fill 0x7f06006a
   * through 0x7f0600d3 one after another (0xd3 - 0x6a + 1 = 211 - 106 + 1 = 106).
   */
  public static final int anythink_browser_close_icon = 0x7f06006a;

  public static final int anythink_browser_left_icon = 0x7f06006b;

  public static final int anythink_browser_refresh_icon = 0x7f06006c;

  public static final int anythink_browser_right_icon = 0x7f06006d;

  public static final int anythink_browser_unleft_icon = 0x7f06006e;

  public static final int anythink_browser_unright_icon = 0x7f06006f;

  /**
   * anythink_cm_backward_disabled (0x7f060070) and mbridge_cm_backward_disabled (0x7f060178) share
   * everything after their prefix but are unrelated entries. Changing or removing one constant
   * leaves the other untouched, and neither can be reached from the other by an offset.
   */
  public static final int anythink_cm_backward_disabled = 0x7f060070;

  public static final int anythink_cm_backward_nor = 0x7f060071;

  public static final int anythink_cm_backward_selected = 0x7f060072;

  public static final int anythink_cm_end_animation = 0x7f060073;

  public static final int anythink_cm_exits_nor = 0x7f060074;

  public static final int anythink_cm_exits_selected = 0x7f060075;

  public static final int anythink_cm_forward_disabled = 0x7f060076;

  public static final int anythink_cm_forward_nor = 0x7f060077;

  public static final int anythink_cm_forward_selected = 0x7f060078;

  public static final int anythink_cm_head = 0x7f060079;

  public static final int anythink_cm_highlight = 0x7f06007a;

  public static final int anythink_cm_progress = 0x7f06007b;

  public static final int anythink_cm_refresh_nor = 0x7f06007c;

  public static final int anythink_cm_refresh_selected = 0x7f06007d;

  public static final int anythink_cm_tail = 0x7f06007e;

  public static final int anythink_core_icon_close = 0x7f06007f;

  public static final int anythink_core_loading = 0x7f060080;

  public static final int anythink_expressad_alertview_bg = 0x7f060081;

  public static final int anythink_expressad_alertview_cancel_bg = 0x7f060082;

  public static final int anythink_expressad_alertview_cancel_bg_nor = 0x7f060083;

  public static final int anythink_expressad_alertview_cancel_bg_pressed = 0x7f060084;

  public static final int anythink_expressad_alertview_confirm_bg = 0x7f060085;

  public static final int anythink_expressad_alertview_confirm_bg_nor = 0x7f060086;

  public static final int anythink_expressad_alertview_confirm_bg_pressed = 0x7f060087;

  /**
   * Names without a state suffix, like this one at 0x88, sit next to their _nor and _pressed
   * relatives only when alphabetical order puts them there. Their IDs carry no grouping beyond
   * that order.
   */
  public static final int anythink_expressad_backward = 0x7f060088;

  public static final int anythink_expressad_exits = 0x7f060089;

  public static final int anythink_expressad_forward = 0x7f06008a;

  public static final int anythink_expressad_progress_drawable = 0x7f06008b;

  public static final int anythink_expressad_refresh = 0x7f06008c;

  public static final int anythink_myoffer_banner_close = 0x7f06008d;

  public static final int anythink_myoffer_bg_banner = 0x7f06008e;

  public static final int anythink_myoffer_bg_banner_ad_choice = 0x7f06008f;

  public static final int anythink_myoffer_bg_bottom_banner = 0x7f060090;

  public static final int anythink_myoffer_bg_btn_cta = 0x7f060091;

  public static final int anythink_myoffer_bg_btn_cta_banner = 0x7f060092;

  public static final int anythink_myoffer_bg_feedback_button = 0x7f060093;

  public static final int anythink_myoffer_bg_feedback_button_normal = 0x7f060094;

  public static final int anythink_myoffer_bg_feedback_button_normal_half_screen = 0x7f060095;

  public static final int anythink_myoffer_bg_feedback_button_pressed = 0x7f060096;

  public static final int anythink_myoffer_bg_feedback_dialog = 0x7f060097;

  public static final int anythink_myoffer_bg_feedback_submit = 0x7f060098;

  public static final int anythink_myoffer_bg_feedback_submit_normal = 0x7f060099;

  public static final int anythink_myoffer_bg_feedback_submit_pressed = 0x7f06009a;

  public static final int anythink_myoffer_bg_feedback_textview = 0x7f06009b;

  public static final int anythink_myoffer_bg_feedback_textview_color = 0x7f06009c;

  public static final int anythink_myoffer_bg_feedback_textview_normal = 0x7f06009d;

  public static final int anythink_myoffer_bg_feedback_textview_pressed = 0x7f06009e;

  public static final int anythink_myoffer_bg_native = 0x7f06009f;

  public static final int anythink_myoffer_btn_close = 0x7f0600a0;

  public static final int anythink_myoffer_btn_close_pressed = 0x7f0600a1;

  public static final int anythink_myoffer_feedback_dialog_close = 0x7f0600a2;

  public static final int anythink_myoffer_full_screen_btn_video_mute = 0x7f0600a3;

  public static final int anythink_myoffer_half_screen_bg_feedback_button = 0x7f0600a4;

  public static final int anythink_myoffer_half_screen_bg_feedback_button_normal = 0x7f0600a5;

  public static final int anythink_myoffer_half_screen_bg_feedback_button_pressed = 0x7f0600a6;

  public static final int anythink_myoffer_half_screen_bg_feedback_normal = 0x7f0600a7;

  public static final int anythink_myoffer_half_screen_bg_feedback_pressed = 0x7f0600a8;

  public static final int anythink_myoffer_half_screen_btn_video_mute = 0x7f0600a9;

  public static final int anythink_myoffer_half_screen_close = 0x7f0600aa;

  public static final int anythink_myoffer_half_screen_close_normal = 0x7f0600ab;

  public static final int anythink_myoffer_half_screen_close_pressed = 0x7f0600ac;

  public static final int anythink_myoffer_half_screen_video_mute = 0x7f0600ad;

  public static final int anythink_myoffer_half_screen_video_no_mute = 0x7f0600ae;

  public static final int anythink_myoffer_loading = 0x7f0600af;

  public static final int anythink_myoffer_panel_textview_1 = 0x7f0600b0;

  public static final int anythink_myoffer_panel_textview_2 = 0x7f0600b1;

  public static final int anythink_myoffer_panel_textview_banner = 0x7f0600b2;

  public static final int anythink_myoffer_splash_ad_bg = 0x7f0600b3;

  public static final int anythink_myoffer_splash_ad_bg_single = 0x7f0600b4;

  public static final int anythink_myoffer_splash_bg_btn_cta_asseblem = 0x7f0600b5;

  public static final int anythink_myoffer_splash_bg_btn_cta_single = 0x7f0600b6;

  public static final int anythink_myoffer_splash_bg_skip_single = 0x7f0600b7;

  public static final int anythink_myoffer_splash_btn = 0x7f0600b8;

  public static final int anythink_myoffer_splash_land_bottom_bg = 0x7f0600b9;

  public static final int anythink_myoffer_splash_skip_bg = 0x7f0600ba;

  public static final int anythink_myoffer_splash_star = 0x7f0600bb;

  public static final int anythink_myoffer_splash_star_gray = 0x7f0600bc;

  public static final int anythink_myoffer_video_close = 0x7f0600bd;

  public static final int anythink_myoffer_video_mute = 0x7f0600be;

  public static final int anythink_myoffer_video_no_mute = 0x7f0600bf;

  /**
   * anythink_reward_close at 0x7f0600c1 and mbridge_reward_close at 0x7f0601b6 repeat the same
   * suffix pattern under different prefixes. A maintainer editing one family must look up each
   * field separately.
   */
  public static final int anythink_reward_activity_ad_end_land_des_rl_hot = 0x7f0600c0;

  public static final int anythink_reward_close = 0x7f0600c1;

  public static final int anythink_reward_close_ec = 0x7f0600c2;

  public static final int anythink_reward_end_close_shape_oval = 0x7f0600c3;

  public static final int anythink_reward_end_land_shape = 0x7f0600c4;

  public static final int anythink_reward_end_pager_logo = 0x7f0600c5;

  public static final int anythink_reward_end_shape_oval = 0x7f0600c6;

  public static final int anythink_reward_flag_cn = 0x7f0600c7;

  public static final int anythink_reward_flag_en = 0x7f0600c8;

  public static final int anythink_reward_notice = 0x7f0600c9;

  public static final int anythink_reward_shape_end_pager = 0x7f0600ca;

  public static final int anythink_reward_shape_progress = 0x7f0600cb;

  public static final int anythink_reward_sound_close = 0x7f0600cc;

  public static final int anythink_reward_sound_open = 0x7f0600cd;

  public static final int anythink_reward_user = 0x7f0600ce;

  public static final int anythink_reward_vast_end_close = 0x7f0600cf;

  public static final int anythink_reward_vast_end_ok = 0x7f0600d0;

  /**
   * Last anythink_ entries: the three video_common star names end the run at 0x7f0600d3. The
   * applovin_ names start at the very next index, 0xd4.
   */
  public static final int anythink_video_common_full_star = 0x7f0600d1;

  public static final int anythink_video_common_full_while_star = 0x7f0600d2;

  public static final int anythink_video_common_half_star = 0x7f0600d3;

  /**
   * Starts 36 applovin_ entries covering 0x7f0600d4 through 0x7f0600f7 (0xf7 - 0xd4 + 1 = 247 -
   * 212 + 1 = 36) with no gap.
   */
  public static final int applovin_ic_check_mark_bordered = 0x7f0600d4;

  public static final int applovin_ic_check_mark_borderless = 0x7f0600d5;

  public static final int applovin_ic_disclosure_arrow = 0x7f0600d6;

  /**
   * The 30 applovin_ic_mediation_ fields, from here through applovin_ic_mediation_yandex, occupy
   * 0x7f0600d7 to 0x7f0600f4 in name order. A caller mapping a network name to one of them needs
   * an explicit table, since the value cannot be built from the string.
   */
  public static final int applovin_ic_mediation_adcolony = 0x7f0600d7;

  public static final int applovin_ic_mediation_admob = 0x7f0600d8;

  public static final int applovin_ic_mediation_amazon_tam = 0x7f0600d9;

  public static final int applovin_ic_mediation_applovin = 0x7f0600da;

  public static final int applovin_ic_mediation_chartboost = 0x7f0600db;

  public static final int applovin_ic_mediation_criteo = 0x7f0600dc;

  public static final int applovin_ic_mediation_facebook = 0x7f0600dd;

  public static final int applovin_ic_mediation_fyber = 0x7f0600de;

  public static final int applovin_ic_mediation_google_ad_manager = 0x7f0600df;

  public static final int applovin_ic_mediation_hyprmx = 0x7f0600e0;

  public static final int applovin_ic_mediation_inmobi = 0x7f0600e1;

  public static final int applovin_ic_mediation_ironsource = 0x7f0600e2;

  public static final int applovin_ic_mediation_line = 0x7f0600e3;

  public static final int applovin_ic_mediation_maio = 0x7f0600e4;

  public static final int applovin_ic_mediation_mintegral = 0x7f0600e5;

  public static final int applovin_ic_mediation_mopub = 0x7f0600e6;

  public static final int applovin_ic_mediation_mytarget = 0x7f0600e7;

  public static final int applovin_ic_mediation_nend = 0x7f0600e8;

  public static final int applovin_ic_mediation_ogury_presage = 0x7f0600e9;

  public static final int applovin_ic_mediation_pangle = 0x7f0600ea;

  /**
   * placeholder falls alphabetically between pangle and smaato, so it takes 0xeb in the middle of
   * the run rather than at its end.
   */
  public static final int applovin_ic_mediation_placeholder = 0x7f0600eb;

  public static final int applovin_ic_mediation_smaato = 0x7f0600ec;

  public static final int applovin_ic_mediation_snap = 0x7f0600ed;

  public static final int applovin_ic_mediation_tapjoy = 0x7f0600ee;

  public static final int applovin_ic_mediation_tiktok = 0x7f0600ef;

  public static final int applovin_ic_mediation_unity = 0x7f0600f0;

  public static final int applovin_ic_mediation_verizon = 0x7f0600f1;

  public static final int applovin_ic_mediation_verve = 0x7f0600f2;

  public static final int applovin_ic_mediation_vungle = 0x7f0600f3;

  public static final int applovin_ic_mediation_yandex = 0x7f0600f4;

  public static final int applovin_ic_share = 0x7f0600f5;

  public static final int applovin_ic_white_small = 0x7f0600f6;

  public static final int applovin_ic_x_mark = 0x7f0600f7;

  /**
   * The four bg_ entries take 0xf8 to 0xfb and sort before bigo_ because 'g' (0x67) precedes 'i'
   * (0x69).
   */
  public static final int bg_circle_overlay = 0x7f0600f8;

  public static final int bg_green = 0x7f0600f9;

  public static final int bg_green_medium = 0x7f0600fa;

  public static final int bg_text_overlay = 0x7f0600fb;

  /**
   * Starts 26 bigo_ entries, 0x7f0600fc through 0x7f060115 (277 - 252 + 1 = 26).
   */
  public static final int bigo_ad_arrow_right = 0x7f0600fc;

  public static final int bigo_ad_bg_mask = 0x7f0600fd;

  public static final int bigo_ad_button_bg_circle_grey = 0x7f0600fe;

  public static final int bigo_ad_button_bg_rectangle_blue = 0x7f0600ff;

  /**
   * First value whose entry index needs a third hex digit, 0x100 = 256. The type byte stays 0x06
   * because the index field is 16 bits wide and can reach 0xffff.
   */
  public static final int bigo_ad_button_bg_rectangle_blue_2 = 0x7f060100;

  public static final int bigo_ad_button_countdown_close = 0x7f060101;

  public static final int bigo_ad_button_stroke_circle_white = 0x7f060102;

  public static final int bigo_ad_cardview_bg = 0x7f060103;

  public static final int bigo_ad_click_guide = 0x7f060104;

  public static final int bigo_ad_click_ripple = 0x7f060105;

  public static final int bigo_ad_flash = 0x7f060106;

  public static final int bigo_ad_ic_ad_label = 0x7f060107;

  public static final int bigo_ad_ic_ads = 0x7f060108;

  public static final int bigo_ad_ic_back_gray = 0x7f060109;

  public static final int bigo_ad_ic_close = 0x7f06010a;

  public static final int bigo_ad_ic_close_gray = 0x7f06010b;

  public static final int bigo_ad_ic_media_mute = 0x7f06010c;

  public static final int bigo_ad_ic_media_pause = 0x7f06010d;

  public static final int bigo_ad_ic_media_play = 0x7f06010e;

  public static final int bigo_ad_ic_media_unmute = 0x7f06010f;

  public static final int bigo_ad_icon_default = 0x7f060110;

  public static final int bigo_ad_icon_default_img = 0x7f060111;

  public static final int bigo_ad_progressbar_white = 0x7f060112;

  public static final int bigo_ad_slide = 0x7f060113;

  public static final int bigo_ad_splash_header_bg = 0x7f060114;

  public static final int bigo_ad_view_ripple = 0x7f060115;

  /**
   * The eight btn_ entries use 0x116 through 0x11d, and the checked/unchecked and on/off names
   * alternate with the animation names in plain alphabetical order.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f060116;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f060117;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f060118;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f060119;

  public static final int btn_radio_off_mtrl = 0x7f06011a;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f06011b;

  public static final int btn_radio_on_mtrl = 0x7f06011c;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f06011d;

  /**
   * Entries without a prefix, such as close, mute, replay, skip and unmute, are placed by the same
   * alphabetical order as prefixed ones. That is why close (0x11e) sits between btn_ and
   * com_facebook_.
   */
  public static final int close = 0x7f06011e;

  /**
   * Starts 23 com_facebook_ entries, 0x11f through 0x135 (309 - 287 + 1 = 23). com_ sorts before
   * common_ because '_' (0x5f) is lower than 'm' (0x6d).
   */
  public static final int com_facebook_auth_dialog_background = 0x7f06011f;

  public static final int com_facebook_auth_dialog_cancel_background = 0x7f060120;

  public static final int com_facebook_auth_dialog_header_background = 0x7f060121;

  public static final int com_facebook_button_background = 0x7f060122;

  public static final int com_facebook_button_icon = 0x7f060123;

  public static final int com_facebook_button_like_background = 0x7f060124;

  public static final int com_facebook_button_like_icon_selected = 0x7f060125;

  public static final int com_facebook_button_send_background = 0x7f060126;

  public static final int com_facebook_button_send_icon_blue = 0x7f060127;

  public static final int com_facebook_button_send_icon_white = 0x7f060128;

  public static final int com_facebook_close = 0x7f060129;

  public static final int com_facebook_favicon_blue = 0x7f06012a;

  public static final int com_facebook_profile_picture_blank_portrait = 0x7f06012b;

  public static final int com_facebook_profile_picture_blank_square = 0x7f06012c;

  public static final int com_facebook_send_button_icon = 0x7f06012d;

  public static final int com_facebook_tooltip_black_background = 0x7f06012e;

  public static final int com_facebook_tooltip_black_bottomnub = 0x7f06012f;

  public static final int com_facebook_tooltip_black_topnub = 0x7f060130;

  public static final int com_facebook_tooltip_black_xout = 0x7f060131;

  public static final int com_facebook_tooltip_blue_background = 0x7f060132;

  public static final int com_facebook_tooltip_blue_bottomnub = 0x7f060133;

  public static final int com_facebook_tooltip_blue_topnub = 0x7f060134;

  public static final int com_facebook_tooltip_blue_xout = 0x7f060135;

  /**
   * Starts 19 common_ entries at 0x136 through 0x148. The _dark, _light, _focused, _normal and
   * _disabled names each keep their own index.
   */
  public static final int common_full_open_on_phone = 0x7f060136;

  public static final int common_google_signin_btn_icon_dark = 0x7f060137;

  public static final int common_google_signin_btn_icon_dark_focused = 0x7f060138;

  public static final int common_google_signin_btn_icon_dark_normal = 0x7f060139;

  public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f06013a;

  public static final int common_google_signin_btn_icon_disabled = 0x7f06013b;

  public static final int common_google_signin_btn_icon_light = 0x7f06013c;

  public static final int common_google_signin_btn_icon_light_focused = 0x7f06013d;

  public static final int common_google_signin_btn_icon_light_normal = 0x7f06013e;

  public static final int common_google_signin_btn_icon_light_normal_background = 0x7f06013f;

  public static final int common_google_signin_btn_text_dark = 0x7f060140;

  public static final int common_google_signin_btn_text_dark_focused = 0x7f060141;

  public static final int common_google_signin_btn_text_dark_normal = 0x7f060142;

  public static final int common_google_signin_btn_text_dark_normal_background = 0x7f060143;

  public static final int common_google_signin_btn_text_disabled = 0x7f060144;

  public static final int common_google_signin_btn_text_light = 0x7f060145;

  public static final int common_google_signin_btn_text_light_focused = 0x7f060146;

  public static final int common_google_signin_btn_text_light_normal = 0x7f060147;

  public static final int common_google_signin_btn_text_light_normal_background = 0x7f060148;

  /**
   * gnt_rounded_corners_shape at 0x149 and the two googleg_ fields at 0x14a and 0x14b sit between
   * common_ and ia_ purely by spelling.
   */
  public static final int gnt_rounded_corners_shape = 0x7f060149;

  public static final int googleg_disabled_color_18 = 0x7f06014a;

  public static final int googleg_standard_color_18 = 0x7f06014b;

  /**
   * Starts 18 ia_ entries, 0x7f06014c through 0x7f06015d, with no gap.
   */
  public static final int ia_close = 0x7f06014c;

  public static final int ia_collapse = 0x7f06014d;

  public static final int ia_expand = 0x7f06014e;

  public static final int ia_ib_background = 0x7f06014f;

  public static final int ia_ib_close = 0x7f060150;

  public static final int ia_ib_left_arrow = 0x7f060151;

  public static final int ia_ib_refresh = 0x7f060152;

  public static final int ia_ib_right_arrow = 0x7f060153;

  public static final int ia_ib_unleft_arrow = 0x7f060154;

  public static final int ia_ib_unright_arrow = 0x7f060155;

  public static final int ia_mute = 0x7f060156;

  public static final int ia_play = 0x7f060157;

  public static final int ia_progress_bar_drawable = 0x7f060158;

  public static final int ia_round_overlay_bg = 0x7f060159;

  public static final int ia_round_overlay_bg_with_close = 0x7f06015a;

  public static final int ia_sel_expand_collapse = 0x7f06015b;

  public static final int ia_sel_mute = 0x7f06015c;

  public static final int ia_unmute = 0x7f06015d;

  /**
   * The two ic_ fields take 0x15e and 0x15f. Like every other constant here, each is a positive
   * int below 0x7f070000.
   */
  public static final int ic_launcher = 0x7f06015e;

  public static final int ic_notify = 0x7f06015f;

  /**
   * Starts 11 ji_ entries, 0x160 through 0x16a (362 - 352 + 1 = 11).
   */
  public static final int ji_bg_cash_check_account_input = 0x7f060160;

  public static final int ji_bg_cash_check_account_submit = 0x7f060161;

  public static final int ji_bg_cash_tip = 0x7f060162;

  public static final int ji_common_btn_setting_bg = 0x7f060163;

  public static final int ji_common_btn_setting_bg_disable = 0x7f060164;

  public static final int ji_common_dialog_close = 0x7f060165;

  public static final int ji_common_dialog_white_bg = 0x7f060166;

  public static final int ji_ico_bg_cash_tip = 0x7f060167;

  public static final int ji_icon_cash_checkacc_top = 0x7f060168;

  public static final int ji_intecept_img_nonet = 0x7f060169;

  public static final int ji_network_icon = 0x7f06016a;

  /**
   * Starts 110 mbridge_ entries, 0x7f06016b through 0x7f0601d8 (472 - 363 + 1 = 110). Only the tt_
   * run is longer.
   */
  public static final int mbridge_banner_close = 0x7f06016b;

  public static final int mbridge_bottom_media_control = 0x7f06016c;

  public static final int mbridge_choice_video_title = 0x7f06016d;

  public static final int mbridge_choice_video_title_en_land = 0x7f06016e;

  public static final int mbridge_choice_video_title_en_por = 0x7f06016f;

  public static final int mbridge_cm_alertview_bg = 0x7f060170;

  public static final int mbridge_cm_alertview_cancel_bg = 0x7f060171;

  public static final int mbridge_cm_alertview_cancel_bg_nor = 0x7f060172;

  public static final int mbridge_cm_alertview_cancel_bg_pressed = 0x7f060173;

  public static final int mbridge_cm_alertview_confirm_bg = 0x7f060174;

  public static final int mbridge_cm_alertview_confirm_bg_nor = 0x7f060175;

  public static final int mbridge_cm_alertview_confirm_bg_pressed = 0x7f060176;

  public static final int mbridge_cm_backward = 0x7f060177;

  public static final int mbridge_cm_backward_disabled = 0x7f060178;

  public static final int mbridge_cm_backward_nor = 0x7f060179;

  public static final int mbridge_cm_backward_selected = 0x7f06017a;

  public static final int mbridge_cm_circle_50black = 0x7f06017b;

  public static final int mbridge_cm_end_animation = 0x7f06017c;

  public static final int mbridge_cm_exits = 0x7f06017d;

  public static final int mbridge_cm_exits_nor = 0x7f06017e;

  public static final int mbridge_cm_exits_selected = 0x7f06017f;

  public static final int mbridge_cm_feedback_btn_bg = 0x7f060180;

  public static final int mbridge_cm_feedback_choice_btn_bg = 0x7f060181;

  public static final int mbridge_cm_feedback_choice_btn_bg_nor = 0x7f060182;

  public static final int mbridge_cm_feedback_choice_btn_bg_pressed = 0x7f060183;

  public static final int mbridge_cm_feedback_dialog_view_bg = 0x7f060184;

  public static final int mbridge_cm_feedback_dialog_view_btn_bg = 0x7f060185;

  public static final int mbridge_cm_forward = 0x7f060186;

  public static final int mbridge_cm_forward_disabled = 0x7f060187;

  public static final int mbridge_cm_forward_nor = 0x7f060188;

  public static final int mbridge_cm_forward_selected = 0x7f060189;

  public static final int mbridge_cm_head = 0x7f06018a;

  public static final int mbridge_cm_highlight = 0x7f06018b;

  public static final int mbridge_cm_progress = 0x7f06018c;

  public static final int mbridge_cm_progress_drawable = 0x7f06018d;

  public static final int mbridge_cm_progress_icon = 0x7f06018e;

  public static final int mbridge_cm_refresh = 0x7f06018f;

  public static final int mbridge_cm_refresh_nor = 0x7f060190;

  public static final int mbridge_cm_refresh_selected = 0x7f060191;

  public static final int mbridge_cm_tail = 0x7f060192;

  public static final int mbridge_demo_star_nor = 0x7f060193;

  public static final int mbridge_demo_star_sel = 0x7f060194;

  /**
   * The spellings of these two names are kept exactly as they are, because the field name is what
   * getResourceEntryName must match. Between them, "dia" sorts before "dil", which places _sel at
   * 0x195 and _nor at 0x196.
   */
  public static final int mbridge_download_message_dialog_star_sel = 0x7f060195;

  public static final int mbridge_download_message_dilaog_star_nor = 0x7f060196;

  public static final int mbridge_finger_media_control = 0x7f060197;

  public static final int mbridge_icon_play_bg = 0x7f060198;

  public static final int mbridge_interstitial_close = 0x7f060199;

  public static final int mbridge_interstitial_over = 0x7f06019a;

  public static final int mbridge_native_advanced_close_icon = 0x7f06019b;

  public static final int mbridge_native_bg_loading_camera = 0x7f06019c;

  public static final int mbridge_nativex_close = 0x7f06019d;

  public static final int mbridge_nativex_cta_land_nor = 0x7f06019e;

  public static final int mbridge_nativex_cta_land_pre = 0x7f06019f;

  public static final int mbridge_nativex_cta_por_nor = 0x7f0601a0;

  public static final int mbridge_nativex_cta_por_pre = 0x7f0601a1;

  public static final int mbridge_nativex_full_land_close = 0x7f0601a2;

  public static final int mbridge_nativex_full_protial_close = 0x7f0601a3;

  public static final int mbridge_nativex_fullview_background = 0x7f0601a4;

  public static final int mbridge_nativex_pause = 0x7f0601a5;

  public static final int mbridge_nativex_play = 0x7f0601a6;

  public static final int mbridge_nativex_play_bg = 0x7f0601a7;

  public static final int mbridge_nativex_play_progress = 0x7f0601a8;

  /**
   * sound1 to sound8 happen to map to consecutive IDs 0x7f0601a9 to 0x7f0601b0, so here soundN
   * equals sound1 + N - 1. That holds only under the current alphabetical layout: a name such as
   * mbridge_nativex_sound10 would sort between sound1 and sound2 and shift every later value.
   */
  public static final int mbridge_nativex_sound1 = 0x7f0601a9;

  public static final int mbridge_nativex_sound2 = 0x7f0601aa;

  public static final int mbridge_nativex_sound3 = 0x7f0601ab;

  public static final int mbridge_nativex_sound4 = 0x7f0601ac;

  public static final int mbridge_nativex_sound5 = 0x7f0601ad;

  public static final int mbridge_nativex_sound6 = 0x7f0601ae;

  public static final int mbridge_nativex_sound7 = 0x7f0601af;

  public static final int mbridge_nativex_sound8 = 0x7f0601b0;

  /**
   * sound_animation follows sound8 because '_' (0x5f) sorts after '8' (0x38), so it takes the next
   * index, 0x1b1.
   */
  public static final int mbridge_nativex_sound_animation = 0x7f0601b1;

  public static final int mbridge_nativex_sound_bg = 0x7f0601b2;

  public static final int mbridge_nativex_sound_close = 0x7f0601b3;

  public static final int mbridge_nativex_sound_open = 0x7f0601b4;

  public static final int mbridge_reward_activity_ad_end_land_des_rl_hot = 0x7f0601b5;

  public static final int mbridge_reward_close = 0x7f0601b6;

  public static final int mbridge_reward_close_ec = 0x7f0601b7;

  public static final int mbridge_reward_end_close_shape_oval = 0x7f0601b8;

  public static final int mbridge_reward_end_land_shape = 0x7f0601b9;

  public static final int mbridge_reward_end_pager_logo = 0x7f0601ba;

  public static final int mbridge_reward_end_shape_oval = 0x7f0601bb;

  public static final int mbridge_reward_flag_cn = 0x7f0601bc;

  public static final int mbridge_reward_flag_en = 0x7f0601bd;

  public static final int mbridge_reward_notice = 0x7f0601be;

  public static final int mbridge_reward_shape_choice = 0x7f0601bf;

  public static final int mbridge_reward_shape_choice_rl = 0x7f0601c0;

  public static final int mbridge_reward_shape_end_pager = 0x7f0601c1;

  public static final int mbridge_reward_shape_mf_selector = 0x7f0601c2;

  public static final int mbridge_reward_shape_mof_like_normal = 0x7f0601c3;

  public static final int mbridge_reward_shape_mof_like_pressed = 0x7f0601c4;

  public static final int mbridge_reward_shape_progress = 0x7f0601c5;

  public static final int mbridge_reward_shape_videoend_buttonbg = 0x7f0601c6;

  public static final int mbridge_reward_sound_close = 0x7f0601c7;

  public static final int mbridge_reward_sound_open = 0x7f0601c8;

  public static final int mbridge_reward_user = 0x7f0601c9;

  public static final int mbridge_reward_vast_end_close = 0x7f0601ca;

  public static final int mbridge_reward_vast_end_ok = 0x7f0601cb;

  public static final int mbridge_reward_video_progressbar_bg = 0x7f0601cc;

  public static final int mbridge_reward_video_time_count_num_bg = 0x7f0601cd;

  /**
   * The mbridge_shape_ and mbridge_splash_ names continue the run without a break. Each still has
   * to be referenced by its own field.
   */
  public static final int mbridge_shape_btn = 0x7f0601ce;

  public static final int mbridge_shape_corners_bg = 0x7f0601cf;

  public static final int mbridge_shape_line = 0x7f0601d0;

  public static final int mbridge_splash_ad = 0x7f0601d1;

  public static final int mbridge_splash_ad_en = 0x7f0601d2;

  public static final int mbridge_splash_close_bg = 0x7f0601d3;

  public static final int mbridge_splash_popview_close = 0x7f0601d4;

  public static final int mbridge_splash_popview_default = 0x7f0601d5;

  public static final int mbridge_video_common_full_star = 0x7f0601d6;

  public static final int mbridge_video_common_full_while_star = 0x7f0601d7;

  public static final int mbridge_video_common_half_star = 0x7f0601d8;

  /**
   * Starts nine messenger_ entries, 0x1d9 through 0x1e1.
   */
  public static final int messenger_bubble_large_blue = 0x7f0601d9;

  public static final int messenger_bubble_large_white = 0x7f0601da;

  public static final int messenger_bubble_small_blue = 0x7f0601db;

  public static final int messenger_bubble_small_white = 0x7f0601dc;

  public static final int messenger_button_blue_bg_round = 0x7f0601dd;

  public static final int messenger_button_blue_bg_selector = 0x7f0601de;

  public static final int messenger_button_send_round_shadow = 0x7f0601df;

  public static final int messenger_button_white_bg_round = 0x7f0601e0;

  public static final int messenger_button_white_bg_selector = 0x7f0601e1;

  /**
   * mute (0x1e2) and unmute (0x2a9) are far apart because unmute sorts near the end.
   * mute_to_unmute and unmute_to_mute are independent entries beside them, not values derived from
   * either.
   */
  public static final int mute = 0x7f0601e2;

  public static final int mute_to_unmute = 0x7f0601e3;

  /**
   * The 11 notification_ names and notify_panel_notification_icon_bg fill 0x1e4 through 0x1ef, 12
   * entries in all; "notifi" sorts before "notify" because 'i' precedes 'y'.
   */
  public static final int notification_action_background = 0x7f0601e4;

  public static final int notification_bg = 0x7f0601e5;

  public static final int notification_bg_low = 0x7f0601e6;

  public static final int notification_bg_low_normal = 0x7f0601e7;

  public static final int notification_bg_low_pressed = 0x7f0601e8;

  public static final int notification_bg_normal = 0x7f0601e9;

  public static final int notification_bg_normal_pressed = 0x7f0601ea;

  public static final int notification_icon_background = 0x7f0601eb;

  public static final int notification_template_icon_bg = 0x7f0601ec;

  public static final int notification_template_icon_low_bg = 0x7f0601ed;

  public static final int notification_tile_bg = 0x7f0601ee;

  public static final int notify_panel_notification_icon_bg = 0x7f0601ef;

  public static final int open_url_background = 0x7f0601f0;

  /**
   * The five pangu_ entries take 0x1f1 through 0x1f5, followed by the single pn_ entry at 0x1f6.
   */
  public static final int pangu_close_confirm_bg = 0x7f0601f1;

  public static final int pangu_close_confirm_btn_bg = 0x7f0601f2;

  public static final int pangu_video_close_bg = 0x7f0601f3;

  public static final int pangu_video_cta_bg = 0x7f0601f4;

  public static final int pangu_video_skip_bg = 0x7f0601f5;

  public static final int pn_circular_progress = 0x7f0601f6;

  /**
   * The five po_ entries use 0x1f7 through 0x1fb. po_s_bg sorts before po_serm because '_' (0x5f)
   * is lower than 'e' (0x65).
   */
  public static final int po_nonet = 0x7f0601f7;

  public static final int po_s_bg = 0x7f0601f8;

  public static final int po_s_bg_corner = 0x7f0601f9;

  public static final int po_s_close = 0x7f0601fa;

  public static final int po_serm = 0x7f0601fb;

  public static final int privacy_icon = 0x7f0601fc;

  public static final int replay = 0x7f0601fd;

  public static final int rounded_button = 0x7f0601fe;

  public static final int rounded_text_view_border = 0x7f0601ff;

  /**
   * skip at 0x200 sits between rounded_ and smaato_ by spelling alone.
   */
  public static final int skip = 0x7f060200;

  /**
   * Starts 22 smaato_sdk_ entries, 0x201 through 0x216 (534 - 513 + 1 = 22).
   */
  public static final int smaato_sdk_core_back = 0x7f060201;

  public static final int smaato_sdk_core_back_disabled = 0x7f060202;

  public static final int smaato_sdk_core_background = 0x7f060203;

  public static final int smaato_sdk_core_browser_bottom_button_layout_bg = 0x7f060204;

  public static final int smaato_sdk_core_browser_progress_bar = 0x7f060205;

  public static final int smaato_sdk_core_browser_top_button_layout_bg = 0x7f060206;

  public static final int smaato_sdk_core_circle_close = 0x7f060207;

  public static final int smaato_sdk_core_close = 0x7f060208;

  public static final int smaato_sdk_core_forward = 0x7f060209;

  public static final int smaato_sdk_core_forward_disabled = 0x7f06020a;

  public static final int smaato_sdk_core_ic_browser_background_selector = 0x7f06020b;

  public static final int smaato_sdk_core_ic_browser_backward_selector = 0x7f06020c;

  public static final int smaato_sdk_core_ic_browser_forward_selector = 0x7f06020d;

  public static final int smaato_sdk_core_ic_browser_secure_connection = 0x7f06020e;

  public static final int smaato_sdk_core_lock = 0x7f06020f;

  public static final int smaato_sdk_core_open_in_browser = 0x7f060210;

  public static final int smaato_sdk_core_progress_bar = 0x7f060211;

  public static final int smaato_sdk_core_refresh = 0x7f060212;

  public static final int smaato_sdk_core_watermark = 0x7f060213;

  public static final int smaato_sdk_video_muted = 0x7f060214;

  public static final int smaato_sdk_video_skip = 0x7f060215;

  public static final int smaato_sdk_video_unmuted = 0x7f060216;

  /**
   * The two tooltip_ entries, 0x217 and 0x218, come just before the tt_ run.
   */
  public static final int tooltip_frame_dark = 0x7f060217;

  public static final int tooltip_frame_light = 0x7f060218;

  /**
   * Starts 144 tt_ entries, the largest run, filling 0x7f060219 through 0x7f0602a8 (680 - 537 + 1
   * = 144).
   */
  public static final int tt_ad_backup_bg_top_right = 0x7f060219;

  public static final int tt_ad_backup_bk = 0x7f06021a;

  public static final int tt_ad_backup_bk2 = 0x7f06021b;

  /**
   * The 300_250 and 320_50 in these names are text only, and the values 0x21c and 0x21d carry no
   * size. 300 sorts before 320 because '0' precedes '2'.
   */
  public static final int tt_ad_closed_background_300_250 = 0x7f06021c;

  public static final int tt_ad_closed_background_320_50 = 0x7f06021d;

  public static final int tt_ad_closed_logo_red = 0x7f06021e;

  public static final int tt_ad_cover_btn_begin_bg = 0x7f06021f;

  public static final int tt_ad_cover_btn_draw_begin_bg = 0x7f060220;

  public static final int tt_ad_download_progress_bar_horizontal = 0x7f060221;

  public static final int tt_ad_landing_loading_three_left = 0x7f060222;

  public static final int tt_ad_landing_loading_three_mid = 0x7f060223;

  public static final int tt_ad_landing_loading_three_right = 0x7f060224;

  public static final int tt_ad_loading_three_left = 0x7f060225;

  public static final int tt_ad_loading_three_mid = 0x7f060226;

  public static final int tt_ad_loading_three_right = 0x7f060227;

  public static final int tt_ad_logo = 0x7f060228;

  public static final int tt_ad_logo_background = 0x7f060229;

  public static final int tt_ad_logo_new = 0x7f06022a;

  public static final int tt_ad_logo_reward_full = 0x7f06022b;

  public static final int tt_ad_skip_btn_bg = 0x7f06022c;

  public static final int tt_ad_skip_btn_bg2 = 0x7f06022d;

  public static final int tt_back_video = 0x7f06022e;

  public static final int tt_backup_btn_1 = 0x7f06022f;

  public static final int tt_backup_btn_2 = 0x7f060230;

  public static final int tt_browser_download_selector = 0x7f060231;

  public static final int tt_browser_progress_style = 0x7f060232;

  public static final int tt_circle_solid_mian = 0x7f060233;

  public static final int tt_close_move_detail = 0x7f060234;

  public static final int tt_close_move_details_normal = 0x7f060235;

  public static final int tt_close_move_details_pressed = 0x7f060236;

  public static final int tt_comment_tv = 0x7f060237;

  public static final int tt_custom_dialog_bg = 0x7f060238;

  public static final int tt_detail_video_btn_bg = 0x7f060239;

  public static final int tt_dislike_bottom_seletor = 0x7f06023a;

  public static final int tt_dislike_cancle_bg_selector = 0x7f06023b;

  public static final int tt_dislike_dialog_bg = 0x7f06023c;

  public static final int tt_dislike_icon = 0x7f06023d;

  public static final int tt_dislike_icon2 = 0x7f06023e;

  public static final int tt_dislike_middle_seletor = 0x7f06023f;

  public static final int tt_dislike_top_bg = 0x7f060240;

  public static final int tt_dislike_top_seletor = 0x7f060241;

  public static final int tt_download_corner_bg = 0x7f060242;

  public static final int tt_draw_back_bg = 0x7f060243;

  public static final int tt_enlarge_video = 0x7f060244;

  public static final int tt_forward_video = 0x7f060245;

  public static final int tt_full_reward_loading_progress_style = 0x7f060246;

  public static final int tt_install_bk = 0x7f060247;

  public static final int tt_install_btn_bk = 0x7f060248;

  public static final int tt_interact_circle = 0x7f060249;

  public static final int tt_interact_oval = 0x7f06024a;

  public static final int tt_leftbackbutton_titlebar_photo_preview = 0x7f06024b;

  public static final int tt_leftbackicon_selector = 0x7f06024c;

  public static final int tt_leftbackicon_selector_for_dark = 0x7f06024d;

  public static final int tt_lefterbackicon_titlebar = 0x7f06024e;

  public static final int tt_lefterbackicon_titlebar_for_dark = 0x7f06024f;

  public static final int tt_lefterbackicon_titlebar_press = 0x7f060250;

  public static final int tt_lefterbackicon_titlebar_press_for_dark = 0x7f060251;

  public static final int tt_mute = 0x7f060252;

  public static final int tt_mute_btn_bg = 0x7f060253;

  public static final int tt_new_pause_video = 0x7f060254;

  public static final int tt_new_pause_video_press = 0x7f060255;

  public static final int tt_new_play_video = 0x7f060256;

  public static final int tt_normalscreen_loading = 0x7f060257;

  public static final int tt_pangle_ad_banner_logo_bg = 0x7f060258;

  public static final int tt_pangle_ad_close_btn_bg = 0x7f060259;

  public static final int tt_pangle_ad_close_drawable = 0x7f06025a;

  public static final int tt_pangle_ad_logo_bg = 0x7f06025b;

  public static final int tt_pangle_ad_mute_btn_bg = 0x7f06025c;

  public static final int tt_pangle_ad_ratingbar_style = 0x7f06025d;

  public static final int tt_pangle_banner_btn_bg = 0x7f06025e;

  public static final int tt_pangle_btn_bg = 0x7f06025f;

  public static final int tt_pangle_close_icon = 0x7f060260;

  public static final int tt_pangle_logo_white = 0x7f060261;

  public static final int tt_pangle_star_empty_bg = 0x7f060262;

  public static final int tt_pangle_star_full_bg = 0x7f060263;

  public static final int tt_play_movebar_textpage = 0x7f060264;

  public static final int tt_playable_btn_bk = 0x7f060265;

  public static final int tt_playable_progress_style = 0x7f060266;

  public static final int tt_privacy_back_icon = 0x7f060267;

  public static final int tt_privacy_bg = 0x7f060268;

  public static final int tt_privacy_btn_bg = 0x7f060269;

  public static final int tt_privacy_webview_bg = 0x7f06026a;

  public static final int tt_refreshing_video_textpage = 0x7f06026b;

  public static final int tt_refreshing_video_textpage_normal = 0x7f06026c;

  public static final int tt_refreshing_video_textpage_pressed = 0x7f06026d;

  public static final int tt_reward_countdown_bg = 0x7f06026e;

  public static final int tt_reward_dislike_icon = 0x7f06026f;

  public static final int tt_reward_full_new_bar_bg = 0x7f060270;

  public static final int tt_reward_full_new_bar_btn_bg = 0x7f060271;

  public static final int tt_reward_full_video_backup_btn_bg = 0x7f060272;

  public static final int tt_reward_video_download_btn_bg = 0x7f060273;

  public static final int tt_seek_progress = 0x7f060274;

  public static final int tt_seek_thumb = 0x7f060275;

  public static final int tt_seek_thumb_fullscreen = 0x7f060276;

  public static final int tt_seek_thumb_fullscreen_press = 0x7f060277;

  /**
   * The fullscreen_selector name sits between fullscreen_press and normal, at 0x278, by spelling.
   * Its ID is as separate from its neighbours as any other.
   */
  public static final int tt_seek_thumb_fullscreen_selector = 0x7f060278;

  public static final int tt_seek_thumb_normal = 0x7f060279;

  public static final int tt_seek_thumb_press = 0x7f06027a;

  public static final int tt_shadow_btn_back = 0x7f06027b;

  public static final int tt_shadow_btn_back_withoutnight = 0x7f06027c;

  public static final int tt_shadow_fullscreen_top = 0x7f06027d;

  public static final int tt_shadow_lefterback_titlebar = 0x7f06027e;

  public static final int tt_shadow_lefterback_titlebar_press = 0x7f06027f;

  public static final int tt_shadow_lefterback_titlebar_press_withoutnight = 0x7f060280;

  public static final int tt_shadow_lefterback_titlebar_withoutnight = 0x7f060281;

  public static final int tt_shrink_fullscreen = 0x7f060282;

  public static final int tt_shrink_video = 0x7f060283;

  public static final int tt_skip_text_bg = 0x7f060284;

  public static final int tt_splash_hand = 0x7f060285;

  public static final int tt_splash_hand2 = 0x7f060286;

  public static final int tt_splash_mute = 0x7f060287;

  public static final int tt_splash_rock = 0x7f060288;

  public static final int tt_splash_slide_right_bg = 0x7f060289;

  public static final int tt_splash_slide_right_circle = 0x7f06028a;

  public static final int tt_splash_slide_up_arrow = 0x7f06028b;

  public static final int tt_splash_slide_up_bg = 0x7f06028c;

  public static final int tt_splash_slide_up_circle = 0x7f06028d;

  public static final int tt_splash_slide_up_finger = 0x7f06028e;

  public static final int tt_splash_twist = 0x7f06028f;

  public static final int tt_splash_unmute = 0x7f060290;

  public static final int tt_star = 0x7f060291;

  public static final int tt_star_thick = 0x7f060292;

  public static final int tt_stop_movebar_textpage = 0x7f060293;

  public static final int tt_suggestion_logo = 0x7f060294;

  public static final int tt_titlebar_close = 0x7f060295;

  public static final int tt_titlebar_close_drawable = 0x7f060296;

  public static final int tt_titlebar_close_for_dark = 0x7f060297;

  public static final int tt_titlebar_close_press = 0x7f060298;

  public static final int tt_titlebar_close_press_for_dark = 0x7f060299;

  public static final int tt_titlebar_close_seletor = 0x7f06029a;

  public static final int tt_titlebar_close_seletor_for_dark = 0x7f06029b;

  public static final int tt_unmute = 0x7f06029c;

  public static final int tt_up_slide = 0x7f06029d;

  public static final int tt_user = 0x7f06029e;

  public static final int tt_video_black_desc_gradient = 0x7f06029f;

  public static final int tt_video_close = 0x7f0602a0;

  public static final int tt_video_close_drawable = 0x7f0602a1;

  public static final int tt_video_loading_progress_bar = 0x7f0602a2;

  public static final int tt_video_progress = 0x7f0602a3;

  public static final int tt_video_progress_drawable = 0x7f0602a4;

  public static final int tt_video_traffic_continue_play_bg = 0x7f0602a5;

  public static final int tt_white_lefterbackicon_titlebar = 0x7f0602a6;

  public static final int tt_white_lefterbackicon_titlebar_press = 0x7f0602a7;

  public static final int tt_white_righterbackicon_titlebar = 0x7f0602a8;

  /**
   * unmute at 0x2a9 and unmute_to_mute at 0x2aa are the last two values, after every tt_ name,
   * because 'u' sorts after "tt".
   */
  public static final int unmute = 0x7f0602a9;

  /**
   * Highest value in the class, index 0x2aa = 682, or 2131099648 + 682 = 2131100330 in decimal.
   * The range 0x0a to 0x2aa spans 673 indices; removing the two skipped values leaves the 671
   * fields declared here.
   */
  public static final int unmute_to_mute = 0x7f0602aa;

  /**
   * The constructor is private and empty, so only code inside this class could create an instance,
   * and none does. Every member is static, so an instance would carry nothing.
   */
  private R$drawable() {}
}
