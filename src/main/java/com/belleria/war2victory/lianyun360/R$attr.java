package com.belleria.war2victory.lianyun360;

/**
 * Attribute ids are not in name order: the hs__ attributes take 0x7f010000 to 0x7f010025 and the
 * ptr attributes follow from 0x7f010026, so ordering by value differs from ordering by name.
 */
public final class R$attr {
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
