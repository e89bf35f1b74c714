package com.belleria.war2victory.lianyun360;

/**
 * Dimension ids use type byte 0a; the list is mostly ordered by name but ids are not strictly in
 * that order.
 */
public final class R$dimen {
    public static final int activities_center_card_margin_top = 0x7f0a0000;
    public static final int activity_gird_icon_height_small = 0x7f0a0001;
    public static final int activity_gird_icon_width_small = 0x7f0a0002;
    public static final int activity_gird_item_height_small = 0x7f0a0003;
    public static final int activity_gird_item_width_small = 0x7f0a0004;
    public static final int activity_horizental_scroll_colume_item_space = 0x7f0a0005;
    public static final int activity_horizental_scroll_row_item_space = 0x7f0a0006;
    public static final int activity_horizontal_margin = 0x7f0a0007;
    public static final int activity_ranking_avatar_size = 0x7f0a0008;
    public static final int activity_ranking_item_height = 0x7f0a0009;
    public static final int activity_ranking_page_button_size = 0x7f0a000a;
    public static final int activity_vertical_margin = 0x7f0a000b;
    public static final int all_cities_bottom_button_height = 0x7f0a000c;
    public static final int build_list_bottom_height = 0x7f0a000d;
    public static final int build_list_top_height = 0x7f0a000e;
    public static final int button_margin = 0x7f0a000f;
    public static final int content_text_text_spacing = 0x7f0a0010;
    public static final int exchange_gird_icon_height_small = 0x7f0a0011;
    public static final int exchange_gird_icon_width_small = 0x7f0a0012;
    public static final int font_win_activities_text_gradient_size = 0x7f0a0013;
    public static final int font_win_tab_title_size = 0x7f0a0014;
    public static final int font_win_text_content_size = 0x7f0a0015;
    public static final int font_win_text_gradient_size = 0x7f0a0016;
    public static final int font_win_text_title_size = 0x7f0a0017;
    public static final int font_win_text_title_size_small = 0x7f0a0018;
    public static final int font_win_title_size = 0x7f0a0019;
    public static final int game_alert_title_height = 0x7f0a001a;
    public static final int game_bottom_padding_bottom = 0x7f0a001b;
    public static final int game_bottom_padding_left = 0x7f0a001c;
    public static final int game_bottom_padding_right = 0x7f0a001d;
    public static final int game_bottom_padding_top = 0x7f0a001e;
    public static final int game_content_padding = 0x7f0a001f;
    public static final int game_content_padding_bottom = 0x7f0a0020;
    public static final int game_content_padding_left = 0x7f0a0021;
    public static final int game_content_padding_right = 0x7f0a0022;
    public static final int game_content_padding_top = 0x7f0a0023;
    public static final int game_content_right_line_item_height = 0x7f0a0024;
    public static final int game_gird_bottom_card4_text_size = 0x7f0a0025;
    public static final int game_gird_icon_height = 0x7f0a0026;
    public static final int game_gird_icon_height_bottom_large_card = 0x7f0a0027;
    public static final int game_gird_icon_height_large_card = 0x7f0a0028;
    public static final int game_gird_icon_height_small = 0x7f0a0029;
    public static final int game_gird_icon_padding_top = 0x7f0a002a;
    public static final int game_gird_icon_width = 0x7f0a002b;
    public static final int game_gird_icon_width_bottom_large_card = 0x7f0a002c;
    public static final int game_gird_icon_width_large_card = 0x7f0a002d;
    public static final int game_gird_icon_width_small = 0x7f0a002e;
    public static final int game_gird_item_height = 0x7f0a002f;
    public static final int game_gird_item_height_large = 0x7f0a0030;
    public static final int game_gird_item_height_middle = 0x7f0a0031;
    public static final int game_gird_item_height_small = 0x7f0a0032;
    public static final int game_gird_item_width = 0x7f0a0033;
    public static final int game_gird_item_width_large = 0x7f0a0034;
    public static final int game_gird_item_width_middle = 0x7f0a0035;
    public static final int game_gird_item_width_small = 0x7f0a0036;
    public static final int game_gird_title_card4_text_size = 0x7f0a0037;
    public static final int game_horizental_scroll_colume_item_space = 0x7f0a0038;
    public static final int game_horizental_scroll_colume_item_space_large = 0x7f0a0039;
    public static final int game_horizental_scroll_page_item_space = 0x7f0a003a;
    public static final int game_horizental_scroll_row_item_space = 0x7f0a003b;
    public static final int game_horizental_scroll_view_height = 0x7f0a003c;
    public static final int game_left_layout_button_margin = 0x7f0a003d;
    public static final int game_left_layout_icon_height = 0x7f0a003e;
    public static final int game_left_layout_icon_width = 0x7f0a003f;
    public static final int game_scene_backcity_button_height = 0x7f0a0040;
    public static final int game_scene_backcity_button_width = 0x7f0a0041;
    public static final int game_scene_icon_size = 0x7f0a0042;
    public static final int game_scene_resbar_padding = 0x7f0a0043;
    public static final int game_scene_vip_height = 0x7f0a0044;
    public static final int game_window_left_content_bottom_padding = 0x7f0a0045;
    public static final int game_window_left_content_height = 0x7f0a0046;
    public static final int game_window_left_content_width = 0x7f0a0047;
    public static final int game_window_left_content_width_extra = 0x7f0a0048;
    public static final int game_window_right_content_height = 0x7f0a0049;
    public static final int game_window_right_content_width = 0x7f0a004a;
    public static final int game_window_right_content_width_reduce = 0x7f0a004b;
    public static final int game_window_title_left_padding = 0x7f0a004c;
    public static final int game_window_title_right_padding = 0x7f0a004d;
    public static final int grid_item_verticalSpacing = 0x7f0a004e;
    public static final int header_footer_left_right_padding = 0x7f0a004f;
    public static final int header_footer_top_bottom_padding = 0x7f0a0050;
    public static final int hs__actionbar_compat_button_home_width = 0x7f0a0051;
    public static final int hs__actionbar_compat_button_width = 0x7f0a0052;
    public static final int hs__actionbar_compat_height = 0x7f0a0053;
    public static final int hs__actionbar_compat_icon_vertical_padding = 0x7f0a0054;
    public static final int hs__button_padding_right = 0x7f0a0055;
    public static final int hs__content_wrapper_padding = 0x7f0a0056;
    public static final int hs__content_wrapper_top_padding = 0x7f0a0057;
    public static final int hs__faqs_sync_status_height = 0x7f0a0058;
    public static final int hs__listPreferredItemHeightSmall = 0x7f0a0059;
    public static final int hs__listPreferredItemPaddingBottom = 0x7f0a005a;
    public static final int hs__listPreferredItemPaddingLeft = 0x7f0a005b;
    public static final int hs__listPreferredItemPaddingRight = 0x7f0a005c;
    public static final int hs__listPreferredItemPaddingTop = 0x7f0a005d;
    public static final int hs__marginLeft = 0x7f0a005e;
    public static final int hs__msgActionButtonPadding = 0x7f0a005f;
    public static final int hs__msgPreferredItemPaddingBottom = 0x7f0a0060;
    public static final int hs__msgPreferredItemPaddingLeft = 0x7f0a0061;
    public static final int hs__msgPreferredItemPaddingRight = 0x7f0a0062;
    public static final int hs__msgPreferredItemPaddingTop = 0x7f0a0063;
    public static final int hs__msg_timestamp_alpha = 0x7f0a0064;
    public static final int hs__msg_timestamp_padding = 0x7f0a0065;
    public static final int hs__question_text_padding = 0x7f0a0066;
    public static final int hs__textSizeSmall = 0x7f0a0067;
    public static final int image_by_officer_star_size = 0x7f0a0068;
    public static final int image_by_text_size = 0x7f0a0069;
    public static final int image_by_text_size_small = 0x7f0a006a;
    public static final int indicator_corner_radius = 0x7f0a006b;
    public static final int indicator_internal_padding = 0x7f0a006c;
    public static final int indicator_right_padding = 0x7f0a006d;
    public static final int login_award_item_height = 0x7f0a006e;
    public static final int login_award_item_icon_height = 0x7f0a006f;
    public static final int login_award_item_icon_width = 0x7f0a0070;
    public static final int login_award_item_width = 0x7f0a0071;
    public static final int login_award_right_width = 0x7f0a0072;
    public static final int rank_officer_name_text_width = 0x7f0a0073;
    public static final int rank_officer_property_text_width = 0x7f0a0074;
    public static final int rank_text_width = 0x7f0a0075;
    public static final int resbar_text_size = 0x7f0a0076;
    public static final int reward_alert_layout_margin_top = 0x7f0a0077;
    public static final int reward_alert_margin_top = 0x7f0a0078;
    public static final int reward_gridview_padding_top = 0x7f0a0079;
    public static final int scene_button_text_size = 0x7f0a007a;
    public static final int soldier_line_alert_info_icon_margin = 0x7f0a007b;
    public static final int soldier_line_alert_info_icon_margin_bottom = 0x7f0a007c;
    public static final int soldier_line_alert_info_icon_margin_top = 0x7f0a007d;
    /**
     * This entry carries 0x7f0a0081 although it sits before entries numbered 0x7f0a007e to
     * 0x7f0a0080, so position in the file does not give the id.
     */
    public static final int storehouse_proportion_ls_width = 0x7f0a0081;
    public static final int tab_vertical_minwidth = 0x7f0a007e;
    public static final int unionwar_gird_icon_height_small = 0x7f0a007f;
    public static final int unionwar_gird_icon_width_small = 0x7f0a0080;
    /**
     * The two tablet dialog scale entries take the last ids, 0x7f0a0082 and 0x7f0a0083, after all
     * other dimensions.
     */
    public static final int hs__tablet_dialog_horizontal_scale = 0x7f0a0082;
    public static final int hs__tablet_dialog_vertical_scale = 0x7f0a0083;
}
