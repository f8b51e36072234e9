/*
 * Holds fixed integer resource identifiers as named constants, grouped by kind into nested holder
 * classes for styles, strings, layouts, view ids, drawables, dimensions, colors and animations.
 * Callers pass a constant such as ResourceIds.LayoutRes.umeng_socialize_share wherever an int id
 * is expected, so none of these classes is ever instantiated or holds state. Every field is a
 * static final int set to a literal, which makes it a compile-time constant that javac copies into
 * each class that reads it. Editing a value here therefore reaches callers only once they are
 * recompiled too. Values ascend in name order inside each group, and the groups use separate
 * numeric ranges, so no two constants share a value.
 */
package com.pelbelor.resources;

/**
 * Final with only nested classes and static members, so it is purely a namespace and cannot be
 * subclassed.
 */
public final class ResourceIds {

	/**
	 * The private constructor blocks instantiation; each nested holder below repeats this pattern.
	 */
	private ResourceIds(){}

	/**
	 * Style ids; the names sort with uppercase before lowercase, and their values rise in that
	 * same order.
	 */
	public static final class Style {

		/**
		 * All twelve style values lie between 2131886080 and 2131886729, a range no other group in
		 * this file touches.
		 */
		public final static int ACPLDialog = 2131886080;

		public final static int AppBaseTheme = 2131886103;

		public final static int AppTheme = 2131886106;

		/**
		 * The two Theme_ entries are adjacent values, 2131886520 and 2131886521.
		 */
		public final static int Theme_UMDefault = 2131886520;

		public final static int Theme_UMDialog = 2131886521;

		/**
		 * From here to the end of Style the values are consecutive, 2131886723 through 2131886729,
		 * one per entry.
		 */
		public final static int umeng_socialize_action_bar_item_im = 2131886723;

		public final static int umeng_socialize_action_bar_item_tv = 2131886724;

		public final static int umeng_socialize_action_bar_itemlayout = 2131886725;

		/**
		 * This name also appears in ColorRes with a different value, so code must qualify it with
		 * its holder class.
		 */
		public final static int umeng_socialize_divider = 2131886726;

		public final static int umeng_socialize_edit_padding = 2131886727;

		public final static int umeng_socialize_list_item = 2131886728;

		public final static int umeng_socialize_popup_dialog = 2131886729;

		/**
		 * Keeps Style a pure holder of constants.
		 */
		private Style(){}
	}

	/**
	 * String ids; like every holder here, it exposes plain ints, so nothing at compile time stops
	 * one of these from being passed where a layout or drawable id is expected.
	 */
	public static final class StringRes {

		/**
		 * Sits apart from the run below, 353 values lower than the next entry.
		 */
		public final static int app_name = 2131820614;

		/**
		 * Starts an unbroken run of 52 values: 2131820967 here up to 2131821018 for the last
		 * entry, each one above the one before.
		 */
		public final static int umeng_example_home_btn_plus = 2131820967;

		public final static int umeng_socialize_cancel_btn_str = 2131820968;

		public final static int umeng_socialize_content_hint = 2131820969;

		public final static int umeng_socialize_female = 2131820970;

		public final static int umeng_socialize_mail = 2131820971;

		public final static int umeng_socialize_male = 2131820972;

		public final static int umeng_socialize_send_btn_str = 2131820973;

		/**
		 * Shares its name with an entry in LayoutRes and differs in value, 2131820974 here against
		 * 2131493290 there.
		 */
		public final static int umeng_socialize_share = 2131820974;

		public final static int umeng_socialize_sharetodouban = 2131820975;

		public final static int umeng_socialize_sharetolinkin = 2131820976;

		public final static int umeng_socialize_sharetorenren = 2131820977;

		public final static int umeng_socialize_sharetosina = 2131820978;

		public final static int umeng_socialize_sharetotencent = 2131820979;

		public final static int umeng_socialize_sharetotwitter = 2131820980;

		/**
		 * Same name as a DrawableRes entry; the holder class decides which id is meant.
		 */
		public final static int umeng_socialize_sina = 2131820981;

		public final static int umeng_socialize_sms = 2131820982;

		public final static int umeng_socialize_text_add_custom_platform = 2131820983;

		public final static int umeng_socialize_text_alipay_key = 2131820984;

		public final static int umeng_socialize_text_dingding_key = 2131820985;

		public final static int umeng_socialize_text_douban_key = 2131820986;

		public final static int umeng_socialize_text_dropbox_key = 2131820987;

		public final static int umeng_socialize_text_evernote_key = 2131820988;

		public final static int umeng_socialize_text_facebook_key = 2131820989;

		public final static int umeng_socialize_text_facebookmessager_key = 2131820990;

		public final static int umeng_socialize_text_flickr_key = 2131820991;

		public final static int umeng_socialize_text_foursquare_key = 2131820992;

		public final static int umeng_socialize_text_googleplus_key = 2131820993;

		public final static int umeng_socialize_text_instagram_key = 2131820994;

		public final static int umeng_socialize_text_kakao_key = 2131820995;

		/**
		 * Values stay strictly ascending by name throughout, so inserting a name out of order
		 * would break the sorted pattern other entries follow.
		 */
		public final static int umeng_socialize_text_laiwangdynamic_key = 2131820996;

		public final static int umeng_socialize_text_line_key = 2131820997;

		public final static int umeng_socialize_text_linkedin_key = 2131820998;

		public final static int umeng_socialize_text_more_key = 2131820999;

		public final static int umeng_socialize_text_pinterest_key = 2131821000;

		public final static int umeng_socialize_text_pocket_key = 2131821001;

		public final static int umeng_socialize_text_qq_key = 2131821002;

		public final static int umeng_socialize_text_qq_zone_key = 2131821003;

		public final static int umeng_socialize_text_renren_key = 2131821004;

		public final static int umeng_socialize_text_sina_key = 2131821005;

		public final static int umeng_socialize_text_tencent_key = 2131821006;

		public final static int umeng_socialize_text_tumblr_key = 2131821007;

		public final static int umeng_socialize_text_twitter_key = 2131821008;

		public final static int umeng_socialize_text_vkontakte_key = 2131821009;

		public final static int umeng_socialize_text_waitting_share = 2131821010;

		public final static int umeng_socialize_text_weixin_circle_key = 2131821011;

		public final static int umeng_socialize_text_weixin_fav_key = 2131821012;

		public final static int umeng_socialize_text_weixin_key = 2131821013;

		public final static int umeng_socialize_text_wenxin_fav = 2131821014;

		public final static int umeng_socialize_text_whatsapp_key = 2131821015;

		public final static int umeng_socialize_text_ydnote_key = 2131821016;

		public final static int umeng_socialize_text_yixin_key = 2131821017;

		public final static int umeng_socialize_text_yixincircle_key = 2131821018;

		/**
		 * Keeps StringRes a pure holder of constants.
		 */
		private StringRes(){}
	}

	/**
	 * Layout ids, all within 2131493253 to 2131493292.
	 */
	public static final class LayoutRes {

		/**
		 * The only entry outside the consecutive block that follows, 31 below it.
		 */
		public final static int socialize_share_menu_item = 2131493253;

		/**
		 * From here the values are consecutive, 2131493284 through 2131493292 across nine entries.
		 */
		public final static int umeng_socialize_base_alert_dialog = 2131493284;

		public final static int umeng_socialize_base_alert_dialog_button = 2131493285;

		public final static int umeng_socialize_failed_load_page = 2131493286;

		public final static int umeng_socialize_full_alert_dialog_item = 2131493287;

		public final static int umeng_socialize_full_curtain = 2131493288;

		public final static int umeng_socialize_oauth_dialog = 2131493289;

		/**
		 * Same name as the StringRes entry, but an unrelated value; a static import of both
		 * holders would make the simple name ambiguous.
		 */
		public final static int umeng_socialize_share = 2131493290;

		public final static int umeng_socialize_shareboard_item = 2131493291;

		public final static int umeng_socialize_simple_spinner_item = 2131493292;

		/**
		 * Keeps LayoutRes a pure holder of constants.
		 */
		private LayoutRes(){}
	}

	/**
	 * View ids, all within 2131297162 to 2131297813.
	 */
	public static final class IdRes {

		/**
		 * The first two ids, 2131297162 and 2131297226, stand apart from each other and from the
		 * block below.
		 */
		public final static int progress_bar_parent = 2131297162;

		public final static int root = 2131297226;

		public final static int socialize_image_view = 2131297313;

		public final static int socialize_text_view = 2131297314;

		/**
		 * Starts a run of 26 consecutive values, 2131297658 through 2131297683 for
		 * umeng_web_title.
		 */
		public final static int umeng_back = 2131297658;

		public final static int umeng_del = 2131297659;

		public final static int umeng_image_edge = 2131297660;

		public final static int umeng_share_btn = 2131297661;

		public final static int umeng_share_icon = 2131297662;

		public final static int umeng_socialize_alert_body = 2131297663;

		public final static int umeng_socialize_alert_button = 2131297664;

		public final static int umeng_socialize_alert_footer = 2131297665;

		public final static int umeng_socialize_follow = 2131297666;

		/**
		 * Also named in DrawableRes, where it holds 2131231823 instead of 2131297667.
		 */
		public final static int umeng_socialize_follow_check = 2131297667;

		public final static int umeng_socialize_full_alert_dialog_divider = 2131297668;

		public final static int umeng_socialize_full_alert_dialog_item_icon = 2131297669;

		public final static int umeng_socialize_full_alert_dialog_item_status = 2131297670;

		public final static int umeng_socialize_full_alert_dialog_item_text = 2131297671;

		public final static int umeng_socialize_share_bottom_area = 2131297672;

		public final static int umeng_socialize_share_edittext = 2131297673;

		public final static int umeng_socialize_share_titlebar = 2131297674;

		public final static int umeng_socialize_share_word_num = 2131297675;

		public final static int umeng_socialize_shareboard_image = 2131297676;

		public final static int umeng_socialize_shareboard_pltform_name = 2131297677;

		public final static int umeng_socialize_spinner_img = 2131297678;

		public final static int umeng_socialize_spinner_txt = 2131297679;

		public final static int umeng_socialize_tipinfo = 2131297680;

		public final static int umeng_socialize_titlebar = 2131297681;

		public final static int umeng_title = 2131297682;

		public final static int umeng_web_title = 2131297683;

		/**
		 * Stands alone after the run, 130 above umeng_web_title.
		 */
		public final static int webView = 2131297813;

		/**
		 * Keeps IdRes a pure holder of constants.
		 */
		private IdRes(){}
	}

	/**
	 * Drawable ids, all within 2131231052 to 2131231932.
	 */
	public static final class DrawableRes {

		/**
		 * The first three entries are spread apart: 2131231052, 2131231164 and 2131231733.
		 */
		public final static int gradient = 2131231052;

		public final static int ic_launcher = 2131231164;

		public final static int sina_web_default = 2131231733;

		/**
		 * Starts a run of 92 consecutive values, 2131231793 through 2131231884 for
		 * umeng_socialize_x_button.
		 */
		public final static int umeng_socialize_action_back = 2131231793;

		public final static int umeng_socialize_action_back_normal = 2131231794;

		public final static int umeng_socialize_action_back_selected = 2131231795;

		public final static int umeng_socialize_at_button = 2131231796;

		public final static int umeng_socialize_at_normal = 2131231797;

		public final static int umeng_socialize_at_selected = 2131231798;

		public final static int umeng_socialize_back_icon = 2131231799;

		public final static int umeng_socialize_bind_bg = 2131231800;

		public final static int umeng_socialize_btn_bg = 2131231801;

		public final static int umeng_socialize_button_blue = 2131231802;

		public final static int umeng_socialize_button_grey = 2131231803;

		public final static int umeng_socialize_button_grey_blue = 2131231804;

		public final static int umeng_socialize_button_login = 2131231805;

		public final static int umeng_socialize_button_login_normal = 2131231806;

		public final static int umeng_socialize_button_login_pressed = 2131231807;

		public final static int umeng_socialize_button_red = 2131231808;

		public final static int umeng_socialize_button_red_blue = 2131231809;

		public final static int umeng_socialize_button_white = 2131231810;

		public final static int umeng_socialize_button_white_blue = 2131231811;

		public final static int umeng_socialize_copy = 2131231812;

		public final static int umeng_socialize_copyurl = 2131231813;

		public final static int umeng_socialize_default_avatar = 2131231814;

		public final static int umeng_socialize_delete = 2131231815;

		public final static int umeng_socialize_ding = 2131231816;

		public final static int umeng_socialize_douban_off = 2131231817;

		public final static int umeng_socialize_douban_on = 2131231818;

		/**
		 * Name also used in ColorRes with value 2131099996, so the holder class must be stated.
		 */
		public final static int umeng_socialize_edit_bg = 2131231819;

		public final static int umeng_socialize_facebook = 2131231820;

		public final static int umeng_socialize_fav = 2131231821;

		public final static int umeng_socialize_fetch_image = 2131231822;

		/**
		 * Duplicates a name in IdRes; the two values differ.
		 */
		public final static int umeng_socialize_follow_check = 2131231823;

		public final static int umeng_socialize_follow_off = 2131231824;

		public final static int umeng_socialize_follow_on = 2131231825;

		public final static int umeng_socialize_google = 2131231826;

		public final static int umeng_socialize_light_bar_bg = 2131231827;

		public final static int umeng_socialize_light_bar_bg_pad = 2131231828;

		public final static int umeng_socialize_location_ic = 2131231829;

		public final static int umeng_socialize_location_off = 2131231830;

		public final static int umeng_socialize_location_on = 2131231831;

		public final static int umeng_socialize_menu_default = 2131231832;

		public final static int umeng_socialize_more = 2131231833;

		public final static int umeng_socialize_nav_bar_bg = 2131231834;

		public final static int umeng_socialize_nav_bar_bg_pad = 2131231835;

		public final static int umeng_socialize_oauth_check = 2131231836;

		public final static int umeng_socialize_oauth_check_off = 2131231837;

		public final static int umeng_socialize_oauth_check_on = 2131231838;

		public final static int umeng_socialize_qq = 2131231839;

		public final static int umeng_socialize_qq_off = 2131231840;

		public final static int umeng_socialize_qq_on = 2131231841;

		public final static int umeng_socialize_qzone = 2131231842;

		public final static int umeng_socialize_qzone_off = 2131231843;

		public final static int umeng_socialize_qzone_on = 2131231844;

		public final static int umeng_socialize_refersh = 2131231845;

		public final static int umeng_socialize_renren_off = 2131231846;

		public final static int umeng_socialize_renren_on = 2131231847;

		public final static int umeng_socialize_search_icon = 2131231848;

		public final static int umeng_socialize_shape_solid_black = 2131231849;

		public final static int umeng_socialize_shape_solid_grey = 2131231850;

		public final static int umeng_socialize_share_music = 2131231851;

		public final static int umeng_socialize_share_pic = 2131231852;

		public final static int umeng_socialize_share_to_button = 2131231853;

		public final static int umeng_socialize_share_transparent_corner = 2131231854;

		public final static int umeng_socialize_share_video = 2131231855;

		public final static int umeng_socialize_share_web = 2131231856;

		public final static int umeng_socialize_shareboard_item_background = 2131231857;

		public final static int umeng_socialize_sidebar_normal = 2131231858;

		public final static int umeng_socialize_sidebar_selected = 2131231859;

		public final static int umeng_socialize_sidebar_selector = 2131231860;

		/**
		 * Duplicates a name in StringRes; the two values differ.
		 */
		public final static int umeng_socialize_sina = 2131231861;

		public final static int umeng_socialize_sina_off = 2131231862;

		public final static int umeng_socialize_sina_on = 2131231863;

		public final static int umeng_socialize_title_back_bt = 2131231864;

		public final static int umeng_socialize_title_back_bt_normal = 2131231865;

		public final static int umeng_socialize_title_back_bt_selected = 2131231866;

		public final static int umeng_socialize_title_right_bt = 2131231867;

		public final static int umeng_socialize_title_right_bt_normal = 2131231868;

		public final static int umeng_socialize_title_right_bt_selected = 2131231869;

		public final static int umeng_socialize_title_tab_button_left = 2131231870;

		public final static int umeng_socialize_title_tab_button_right = 2131231871;

		public final static int umeng_socialize_title_tab_left_normal = 2131231872;

		public final static int umeng_socialize_title_tab_left_pressed = 2131231873;

		public final static int umeng_socialize_title_tab_right_normal = 2131231874;

		public final static int umeng_socialize_title_tab_right_pressed = 2131231875;

		public final static int umeng_socialize_twitter = 2131231876;

		public final static int umeng_socialize_tx_off = 2131231877;

		public final static int umeng_socialize_tx_on = 2131231878;

		public final static int umeng_socialize_wechat = 2131231879;

		public final static int umeng_socialize_wechat_gray = 2131231880;

		public final static int umeng_socialize_window_shadow_pad = 2131231881;

		public final static int umeng_socialize_wxcircle = 2131231882;

		public final static int umeng_socialize_wxcircle_gray = 2131231883;

		public final static int umeng_socialize_x_button = 2131231884;

		/**
		 * Lies past the run, 48 above umeng_socialize_x_button.
		 */
		public final static int wechat_fav = 2131231932;

		/**
		 * Keeps DrawableRes a pure holder of constants.
		 */
		private DrawableRes(){}
	}

	/**
	 * Dimension ids; only three entries.
	 */
	public static final class DimenRes {

		/**
		 * Stands 591 values below the pair that follows.
		 */
		public final static int alphabet_size = 2131165276;

		/**
		 * This entry and the next are adjacent, 2131165867 and 2131165868.
		 */
		public final static int umeng_socialize_pad_window_height = 2131165867;

		public final static int umeng_socialize_pad_window_width = 2131165868;

		/**
		 * Keeps DimenRes a pure holder of constants.
		 */
		private DimenRes(){}
	}

	/**
	 * Color ids, sixteen consecutive values from 2131099993 here to 2131100008 for the last entry.
	 */
	public static final class ColorRes {

		public final static int umeng_socialize_color_group = 2131099993;

		public final static int umeng_socialize_comments_bg = 2131099994;

		/**
		 * Same name as a Style entry, with 2131099995 here against 2131886726 there.
		 */
		public final static int umeng_socialize_divider = 2131099995;

		/**
		 * Same name as a DrawableRes entry, with 2131099996 here against 2131231819 there.
		 */
		public final static int umeng_socialize_edit_bg = 2131099996;

		public final static int umeng_socialize_grid_divider_line = 2131099997;

		public final static int umeng_socialize_list_item_bgcolor = 2131099998;

		public final static int umeng_socialize_list_item_textcolor = 2131099999;

		/**
		 * The run crosses from 2131099999 to 2131100000 at this entry and stays consecutive.
		 */
		public final static int umeng_socialize_shareactivity = 2131100000;

		public final static int umeng_socialize_shareactivitydefault = 2131100001;

		public final static int umeng_socialize_text_friends_list = 2131100002;

		public final static int umeng_socialize_text_share_content = 2131100003;

		public final static int umeng_socialize_text_time = 2131100004;

		public final static int umeng_socialize_text_title = 2131100005;

		public final static int umeng_socialize_text_ucenter = 2131100006;

		public final static int umeng_socialize_ucenter_bg = 2131100007;

		public final static int umeng_socialize_web_bg = 2131100008;

		/**
		 * Keeps ColorRes a pure holder of constants.
		 */
		private ColorRes(){}
	}

	/**
	 * Animation ids, the lowest range in the file.
	 */
	public static final class AnimRes {

		/**
		 * Six consecutive values, 2130772042 through 2130772047, in name order.
		 */
		public final static int umeng_socialize_fade_in = 2130772042;

		public final static int umeng_socialize_fade_out = 2130772043;

		public final static int umeng_socialize_shareboard_animation_in = 2130772044;

		/**
		 * The in and out variants of each pair sit next to each other because their names differ
		 * only in the suffix.
		 */
		public final static int umeng_socialize_shareboard_animation_out = 2130772045;

		public final static int umeng_socialize_slide_in_from_bottom = 2130772046;

		public final static int umeng_socialize_slide_out_from_bottom = 2130772047;

		/**
		 * Keeps AnimRes a pure holder of constants.
		 */
		private AnimRes(){}
	}
}
