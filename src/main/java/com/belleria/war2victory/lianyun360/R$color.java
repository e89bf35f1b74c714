package com.belleria.war2victory.lianyun360;

/**
 * Colour ids use type byte 09; most run in name order from 0x7f090000, but the button and chat
 * text colours sit after yellow at 0x7f09006a onward.
 */
public final class R$color {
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
