package com.belleria.war2victory.lianyun360;

public final class R {
    /**
     * Resource ids for animations; the 0x7f prefix marks app-package resources and the next byte (04)
     * is the type, so every id here shares 0x7f04.
     */
    public static final class anim {
        public static final int anim_login_getreward = 0x7f040000;
        public static final int animation_newbieguide_touch_tip = 0x7f040001;
        public static final int big_process = 0x7f040002;
        public static final int dialog_enter = 0x7f040003;
        public static final int dialog_exit = 0x7f040004;
        public static final int slide_in_from_bottom = 0x7f040005;
        public static final int slide_in_from_top = 0x7f040006;
        public static final int slide_out_to_bottom = 0x7f040007;
        public static final int slide_out_to_top = 0x7f040008;
        public static final int star_shining = 0x7f040009;
        public static final int tab_side_tip = 0x7f04000a;
    }

    /**
     * Array resource ids share type byte 07; the build_operator_name entries run 0 to 5 with
     * consecutive ids.
     */
    public static final class array {
        public static final int build_name = 0x7f070000;
        public static final int build_operator_name0 = 0x7f070001;
        public static final int build_operator_name1 = 0x7f070002;
        public static final int build_operator_name2 = 0x7f070003;
        public static final int build_operator_name3 = 0x7f070004;
        public static final int build_operator_name4 = 0x7f070005;
        public static final int build_operator_name5 = 0x7f070006;
    }

    /**
     * Attribute ids are not in name order: the hs__ attributes take 0x7f010000 to 0x7f010025 and the
     * ptr attributes follow from 0x7f010026, so ordering by value differs from ordering by name.
     */
    public static final class attr {
        /**
         * Each attribute value must be unique within type 01; code that looks up a themed colour by
         * this id gets whatever the current theme assigns to it.
         */
        public static final int hs__acceptButtonIconColor = 0x7f01000c;
        public static final int hs__actionBarCompatTextColorPrimary = 0x7f01003c;
        public static final int hs__actionButtonIconColor = 0x7f010006;
        public static final int hs__actionButtonNotificationIconColor = 0x7f010007;
        public static final int hs__actionButtonNotificationTextColor = 0x7f010008;
        public static final int hs__actionbarCompatItemBaseStyle = 0x7f01003a;
        public static final int hs__actionbarCompatProgressIndicatorStyle = 0x7f01003b;
        public static final int hs__actionbarCompatTitleStyle = 0x7f010039;
        public static final int hs__adminChatBubbleColor = 0x7f010012;
        public static final int hs__attachScreenshotActionButtonIcon = 0x7f010018;
        public static final int hs__attachScreenshotButtonIconColor = 0x7f010010;
        public static final int hs__buttonCompoundDrawableIconColor = 0x7f010009;
        public static final int hs__chatBubbleAdminBackground = 0x7f01001e;
        public static final int hs__chatBubbleSeparatorColor = 0x7f010005;
        public static final int hs__chatBubbleUserBackground = 0x7f01001f;
        public static final int hs__contactUsButtonStyle = 0x7f010023;
        public static final int hs__contentSeparatorColor = 0x7f010003;
        public static final int hs__conversationActionButtonIcon = 0x7f01001a;
        public static final int hs__conversationNotificationActionButtonIcon = 0x7f01001b;
        public static final int hs__csatDialogBackgroundColor = 0x7f010014;
        public static final int hs__downloadAttachmentButtonIconColor = 0x7f010015;
        public static final int hs__faqFooterSeparatorColor = 0x7f010004;
        public static final int hs__faqHelpfulButtonStyle = 0x7f010024;
        public static final int hs__faqHelpfulButtonTextColor = 0x7f01000e;
        public static final int hs__faqUnhelpfulButtonStyle = 0x7f010025;
        public static final int hs__faqUnhelpfulButtonTextColor = 0x7f01000f;
        public static final int hs__faqsFooterBackgroundColor = 0x7f010001;
        public static final int hs__faqsListItemStyle = 0x7f010022;
        public static final int hs__faqsPagerTabStripIndicatorColor = 0x7f010000;
        public static final int hs__faqsPagerTabStripStyle = 0x7f010021;
        public static final int hs__launchAttachmentButtonIconColor = 0x7f010016;
        public static final int hs__messagesTextColor = 0x7f010002;
        public static final int hs__rejectButtonIconColor = 0x7f01000d;
        public static final int hs__reviewButtonIconColor = 0x7f010011;
        public static final int hs__searchActionButtonIcon = 0x7f010019;
        public static final int hs__searchHighlightColor = 0x7f010017;
        public static final int hs__searchOnNewConversationDoneActionButtonIcon = 0x7f01001d;
        public static final int hs__selectableItemBackground = 0x7f010020;
        public static final int hs__sendMessageButtonActiveIconColor = 0x7f01000b;
        public static final int hs__sendMessageButtonIconColor = 0x7f01000a;
        public static final int hs__startConversationActionButtonIcon = 0x7f01001c;
        public static final int hs__userChatBubbleColor = 0x7f010013;
        /**
         * The ptr attributes start where the hs__ range ends, at 0x7f010026, and run to 0x7f010038.
         */
        public static final int ptrAdapterViewBackground = 0x7f010036;
        public static final int ptrAnimationStyle = 0x7f010032;
        public static final int ptrDrawable = 0x7f01002c;
        public static final int ptrDrawableBottom = 0x7f010038;
        public static final int ptrDrawableEnd = 0x7f01002e;
        public static final int ptrDrawableStart = 0x7f01002d;
        public static final int ptrDrawableTop = 0x7f010037;
        public static final int ptrHeaderBackground = 0x7f010027;
        public static final int ptrHeaderSubTextColor = 0x7f010029;
        public static final int ptrHeaderTextAppearance = 0x7f010030;
        public static final int ptrHeaderTextColor = 0x7f010028;
        public static final int ptrListViewExtrasEnabled = 0x7f010034;
        public static final int ptrMode = 0x7f01002a;
        public static final int ptrOverScroll = 0x7f01002f;
        public static final int ptrRefreshableViewBackground = 0x7f010026;
        public static final int ptrRotateDrawableWhilePulling = 0x7f010035;
        public static final int ptrScrollingWhileRefreshingEnabled = 0x7f010033;
        public static final int ptrShowIndicator = 0x7f01002b;
        public static final int ptrSubHeaderTextAppearance = 0x7f010031;
    }

    /**
     * Boolean resource ids use type byte 08.
     */
    public static final class bool {
        public static final int limit_to_single_line = 0x7f080000;
    }

    /**
     * Colour ids use type byte 09; most run in name order from 0x7f090000, but the button and chat
     * text colours sit after yellow at 0x7f09006a onward.
     */
    public static final class color {
        public static final int alertBlack = 0x7f090000;
        public static final int alert_content_bg_color = 0x7f090001;
        public static final int alert_frame_stroke_color = 0x7f090002;
        public static final int alert_title_bg_color = 0x7f090003;
        public static final int black = 0x7f090004;
        public static final int blackgreen = 0x7f090005;
        public static final int blue = 0x7f090006;
        public static final int brown = 0x7f090007;
        public static final int build_time_cost_color = 0x7f090008;
        /**
         * This id is higher than its neighbours, so the colours are not numbered purely alphabetically
         * and no id may be inferred from its position.
         */
        public static final int button_text_color = 0x7f09006a;
        public static final int chat_button_nomal = 0x7f090009;
        public static final int chat_button_select = 0x7f09000a;
        public static final int chat_button_text_color = 0x7f09006b;
        public static final int chat_type_button_text_color = 0x7f09006c;
        public static final int chat_type_button_text_color_green = 0x7f09006d;
        public static final int content_gray = 0x7f09000b;
        public static final int deepgreen = 0x7f09000c;
        public static final int drop_blue = 0x7f09000d;
        public static final int drop_green = 0x7f09000e;
        public static final int drop_purple = 0x7f09000f;
        public static final int equipment_text_color = 0x7f090010;
        public static final int golden = 0x7f090011;
        public static final int gray = 0x7f090012;
        public static final int green = 0x7f090013;
        public static final int grid_bottom_color = 0x7f090014;
        public static final int grid_title_color = 0x7f090015;
        public static final int halfBlack = 0x7f090016;
        /**
         * The hs__ colours come in dark and light pairs, each pair on consecutive ids, dark first.
         */
        public static final int hs__accept_button_icon_dark = 0x7f090017;
        public static final int hs__accept_button_icon_light = 0x7f090018;
        public static final int hs__actionbar_compat_background_dark = 0x7f090019;
        public static final int hs__actionbar_compat_background_light = 0x7f09001a;
        public static final int hs__actionbar_compat_background_light_dark_actionbar = 0x7f09001b;
        public static final int hs__actionbar_compat_text_primary_dark = 0x7f09001c;
        public static final int hs__actionbar_compat_text_primary_light = 0x7f09001d;
        public static final int hs__actionbutton_icon_dark = 0x7f09001e;
        public static final int hs__actionbutton_icon_light = 0x7f09001f;
        public static final int hs__actionbutton_notification_icon_dark = 0x7f090020;
        public static final int hs__actionbutton_notification_icon_light = 0x7f090021;
        public static final int hs__actionbutton_notification_text_dark = 0x7f090022;
        public static final int hs__actionbutton_notification_text_light = 0x7f090023;
        public static final int hs__admin_chat_bubble_dark = 0x7f090024;
        public static final int hs__admin_chat_bubble_light = 0x7f090025;
        public static final int hs__attach_screenshot_button_icon_dark = 0x7f090026;
        public static final int hs__attach_screenshot_button_icon_light = 0x7f090027;
        public static final int hs__button_compound_drawable_icon_dark = 0x7f090028;
        public static final int hs__button_compound_drawable_icon_light = 0x7f090029;
        public static final int hs__chat_bubble_separator_dark = 0x7f09002a;
        public static final int hs__chat_bubble_separator_light = 0x7f09002b;
        public static final int hs__csat_dialog_background_color_dark = 0x7f09002c;
        public static final int hs__csat_dialog_background_color_light = 0x7f09002d;
        public static final int hs__download_attachment_button_icon_dark = 0x7f09002e;
        public static final int hs__download_attachment_button_icon_light = 0x7f09002f;
        public static final int hs__faq_footer_separator_dark = 0x7f090030;
        public static final int hs__faq_footer_separator_light = 0x7f090031;
        public static final int hs__launch_attachment_button_icon_dark = 0x7f090032;
        public static final int hs__launch_attachment_button_icon_light = 0x7f090033;
        public static final int hs__messages_text_dark = 0x7f090034;
        public static final int hs__messages_text_light = 0x7f090035;
        public static final int hs__question_footer_background_dark = 0x7f090036;
        public static final int hs__question_footer_background_light = 0x7f090037;
        public static final int hs__question_helpful_button_text_dark = 0x7f090038;
        public static final int hs__question_helpful_button_text_light = 0x7f090039;
        public static final int hs__question_unhelpful_button_text_dark = 0x7f09003a;
        public static final int hs__question_unhelpful_button_text_light = 0x7f09003b;
        public static final int hs__questions_pagertabstrip_background_dark = 0x7f09003c;
        public static final int hs__questions_pagertabstrip_background_light = 0x7f09003d;
        public static final int hs__questions_pagertabstrip_indicator_dark = 0x7f09003e;
        public static final int hs__questions_pagertabstrip_indicator_light = 0x7f09003f;
        public static final int hs__questions_pagertabstrip_text_dark = 0x7f090040;
        public static final int hs__questions_pagertabstrip_text_light = 0x7f090041;
        public static final int hs__reject_button_icon_dark = 0x7f090042;
        public static final int hs__reject_button_icon_light = 0x7f090043;
        public static final int hs__review_button_icon_dark = 0x7f090044;
        public static final int hs__review_button_icon_light = 0x7f090045;
        public static final int hs__search_highlight_color_dark = 0x7f090046;
        public static final int hs__search_highlight_color_light = 0x7f090047;
        public static final int hs__send_message_button_active_icon_dark = 0x7f090048;
        public static final int hs__send_message_button_active_icon_light = 0x7f090049;
        public static final int hs__send_message_button_icon_dark = 0x7f09004a;
        public static final int hs__send_message_button_icon_light = 0x7f09004b;
        public static final int hs__separator_dark = 0x7f09004c;
        public static final int hs__separator_light = 0x7f09004d;
        public static final int hs__user_chat_bubble_dark = 0x7f09004e;
        public static final int hs__user_chat_bubble_light = 0x7f09004f;
        public static final int legion_record = 0x7f090050;
        public static final int missionBlue = 0x7f090051;
        /**
         * A colour named none still has its own id like any other.
         */
        public static final int none = 0x7f090052;
        public static final int orienge = 0x7f090053;
        public static final int pink = 0x7f090054;
        public static final int red = 0x7f090055;
        public static final int task_finished_color = 0x7f090056;
        public static final int text_content = 0x7f090057;
        public static final int text_title_color = 0x7f090058;
        public static final int twentyBlack = 0x7f090059;
        public static final int violet = 0x7f09005a;
        public static final int white = 0x7f09005b;
        public static final int white_alpha = 0x7f09005c;
        public static final int window_bg_color = 0x7f09005d;
        public static final int window_bottom_text = 0x7f09005e;
        public static final int window_content_number = 0x7f09005f;
        public static final int window_content_red = 0x7f090060;
        public static final int window_content_system_yellow = 0x7f090061;
        public static final int window_function_bg_color = 0x7f090062;
        public static final int window_function_stroke_color = 0x7f090063;
        public static final int window_tab_title_disable = 0x7f090064;
        public static final int window_tab_title_focus = 0x7f090065;
        public static final int window_tab_title_normal = 0x7f090066;
        public static final int window_title_bg_color = 0x7f090067;
        public static final int window_title_color = 0x7f090068;
        public static final int yellow = 0x7f090069;
    }

    /**
     * Dimension ids use type byte 0a; the list is mostly ordered by name but ids are not strictly in
     * that order.
     */
    public static final class dimen {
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

    /**
     * Integer resource ids use type byte 0c.
     */
    public static final class integer {
        public static final int hs__chat_max_lines = 0x7f0c0000;
        public static final int hs__conversation_detail_lines = 0x7f0c0001;
    }

    /**
     * Menu resource ids use type byte 10, numbered in name order from 0x7f100000.
     */
    public static final class menu {
        public static final int hs__actionbar_indeterminate_progress = 0x7f100000;
        public static final int hs__add_conversation_menu = 0x7f100001;
        public static final int hs__faqs_fragment = 0x7f100002;
        public static final int hs__messages_menu = 0x7f100003;
        public static final int hs__search_on_conversation = 0x7f100004;
        public static final int hs__show_conversation = 0x7f100005;
    }

    /**
     * Plural string ids use type byte 0d.
     */
    public static final class plurals {
        public static final int hs__csat_rating_value = 0x7f0d0000;
        public static final int hs__notification_content_title = 0x7f0d0001;
    }

    /**
     * Raw resource ids use type byte 06; they are numbered in name order from 0x7f060000 to
     * 0x7f060016, so each sound has one fixed id.
     */
    public static final class raw {
        public static final int alarm = 0x7f060000;
        public static final int battle_attack = 0x7f060001;
        public static final int battle_begin = 0x7f060002;
        public static final int battle_failure = 0x7f060003;
        public static final int battle_win = 0x7f060004;
        public static final int bg_battle = 0x7f060005;
        public static final int bg_city = 0x7f060006;
        public static final int bg_world = 0x7f060007;
        public static final int building_levelup = 0x7f060008;
        public static final int building_start = 0x7f060009;
        public static final int button_sound_back = 0x7f06000a;
        public static final int button_sound_buy = 0x7f06000b;
        public static final int button_sound_cancel = 0x7f06000c;
        public static final int button_sound_circle = 0x7f06000d;
        public static final int button_sound_close = 0x7f06000e;
        public static final int button_sound_default = 0x7f06000f;
        public static final int button_sound_menu_close = 0x7f060010;
        public static final int button_sound_menu_open = 0x7f060011;
        public static final int button_sound_tab = 0x7f060012;
        public static final int creep_dead_bomb = 0x7f060013;
        public static final int go_on_an_expedition = 0x7f060014;
        public static final int reward_music = 0x7f060015;
        public static final int single_help_click = 0x7f060016;
    }
}
