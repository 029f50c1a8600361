/*
 * Constants for server requests and local files. Most endpoints get three fields sharing a suffix:
 * an ACTION_ label, a URL_ relative path and a CODE_ integer. After them come a long run of codes
 * named only by their value, an image base address, cache directory paths and a list of music file
 * names. Every field except MUSIC_FILES is a compile-time constant, so its value is inlined into
 * the classes that read it and a change needs those classes rebuilt.
 */
package com.torrorex.faceswaper;

public class ServerApi {
	
	/**
	 * CODE_10008, CODE_10012 and CODE_10041 stand alone, with no ACTION_ or URL_ constant beside
	 * them.
	 */
	public static final int CODE_10008 = 10008;
	/**
	 * Only the shared suffix ties ACTION_LOGIN, URL_LOGIN and CODE_LOGIN together; nothing in the
	 * class links them, so renaming or adding an endpoint means keeping all three names in step.
	 */
	public static final String ACTION_LOGIN = "login";
	/**
	 * URL_ values are relative paths with no leading slash; when one is appended to a base
	 * address, that base must end with a separator.
	 */
	public static final String URL_LOGIN = "api/community/login.php";
	/**
	 * Endpoint codes are not in field order: login is 10009 while register, listed next, is 10020.
	 */
	public static final int CODE_LOGIN = 10009;
	public static final String ACTION_REGISTER = "register";
	public static final String URL_REGISTER = "api/community/saveuser.php";
	public static final int CODE_REGISTER = 10020;
	public static final String ACTION_GET_VALIDATE = "get_validate";
	public static final String URL_GET_VALIDATE = "api/community/forgetpasswd.php";
	public static final int CODE_GET_VALIDATE = 10021;
	public static final String ACTION_RESET_PASSWORD = "reset_password";
	public static final String URL_RESET_PASSWORD = "api/community/editpasswd.php";
	/**
	 * 10101 lies well above every other 100xx endpoint code here, which otherwise stop at 10048.
	 */
	public static final int CODE_RESET_PASSWORD = 10101;
	
	public static final String ACTION_GET_TOKEN = "gettoken";
	/**
	 * This is the only URL_ path here that is not under api/community.
	 */
	public static final String URL_GET_TOKEN = "app/gettoken.php";
	public static final int CODE_GET_TOKEN = 10010;
	
	public static final String ACTION_RELEASE_POST = "release_post";
	public static final String URL_RELEASE_POST = "api/community/savepic.php";
	public static final int CODE_RELEASE_POST = 10011;
	public static final int CODE_10012 = 10012;
	
	public static final String ACTION_GET_VIDEOS = "getvideos";
	public static final String URL_GET_VIDEOS = "api/community/getvideos.php";
	/**
	 * 10029 is also the value of CODE_FOLLOWERS and CODE_USER_POSTS, so a switch over codes cannot
	 * give these three their own case labels (duplicate labels do not compile) and a code alone
	 * does not tell the requests apart.
	 */
	public static final int CODE_GET_VIDEOS = 10029;
	
	public static final String ACTION_CHECK_MESSAGE = "check_message";
	public static final String URL_CHECK_MESSAGE = "api/community/isnewmessage.php";
	public static final int CODE_CHECK_MESSAGE = 10024;
	
	public static final String ACTION_FOLLOW = "follow";
	public static final String URL_FOLLOW = "api/community/follow.php";
	public static final int CODE_FOLLOW = 10022;
	
	public static final String ACTION_DEL_POST = "del_post";
	public static final String URL_DEL_POST = "api/community/delpic.php";
	public static final int CODE_DEL_POST = 10018;
	
	public static final String ACTION_REPORT = "report";
	public static final String URL_REPORT = "api/community/report.php";
	public static final int CODE_REPORT = 10015;
	
	public static final String ACTION_RATE = "rate";
	public static final String URL_RATE = "api/community/setpichit.php";
	public static final int CODE_RATE = 10014;
	
	public static final String ACTION_FAVORITE = "favorite";
	public static final String URL_FAVORITE = "api/community/setzan.php";
	/**
	 * Shares 10026 with CODE_UPDATE_TOKEN; likewise CODE_MESSAGE_PUSH and CODE_DEL_USER_MESSAGE
	 * share 10027, and CODE_FOLLOWING and CODE_GET_MUSIC share 10028.
	 */
	public static final int CODE_FAVORITE = 10026;
	
	public static final String ACTION_MESSAGE_PUSH = "message_push";
	public static final String URL_MESSAGE_PUSH = "api/community/message_push.php";
	public static final int CODE_MESSAGE_PUSH = 10027;
	
	public static final String ACTION_FOLLOWING = "following";
	public static final String URL_FOLLOWING = "api/community/getfollowusers.php";
	public static final int CODE_FOLLOWING = 10028;
	
	public static final String ACTION_FOLLOWERS = "followers";
	public static final String URL_FOLLOWERS = "api/community/getfanusers.php";
	/**
	 * Same value as CODE_GET_VIDEOS and CODE_USER_POSTS.
	 */
	public static final int CODE_FOLLOWERS = 10029;
	
	public static final String ACTION_GET_MESSAGE = "get_message";
	public static final String URL_GET_MESSAGE = "api/community/getusermessage.php";
	public static final int CODE_GET_MESSAGE = 10013;
	
	public static final String ACTION_HEAD = "head";
	public static final String URL_HEAD = "api/community/saveuserimg.php";
	public static final int CODE_HEAD = 10023;
	
	/**
	 * This endpoint has no CODE_ constant, as with the index page and flush endpoints further
	 * down.
	 */
	public static final String ACTION_EDIT_NAME = "edit_name";
	public static final String URL_EDIT_NAME = "api/community/editname.php";
	
	public static final String ACTION_PIC_INFO = "pic_info";
	public static final String URL_PIC_INFO = "api/community/getfollowpics.php";
	public static final int CODE_PIC_INFO  = 10025;
	
	public static final String ACTION_UPDATE_TOKEN = "updatetoken";
	public static final String URL_UPDATE_TOKEN = "api/community/updatetoken.php";
	/**
	 * Same value as CODE_FAVORITE.
	 */
	public static final int CODE_UPDATE_TOKEN  = 10026;
	
	public static final String ACTION_DEL_USER_MESSAGE = "delusermessage";
	public static final String URL_DEL_USER_MESSAGE = "api/community/delusermessage.php";
	/**
	 * Same value as CODE_MESSAGE_PUSH.
	 */
	public static final int CODE_DEL_USER_MESSAGE  = 10027;
	
	public static final String ACTION_GET_MUSIC = "getmusic";
	public static final String URL_GET_MUSIC = "api/community/getmusic.php";
	/**
	 * Same value as CODE_FOLLOWING.
	 */
	public static final int CODE_GET_MUSIC  = 10028;
	
	public static final String ACTION_USER_POSTS = "user_posts";
	public static final String URL_USER_POSTS = "api/community/getpicsbyuser.php";
	/**
	 * Third field holding 10029, with CODE_GET_VIDEOS and CODE_FOLLOWERS.
	 */
	public static final int CODE_USER_POSTS  = 10029;
	
	public static final String ACTION_GET_THE_PIC = "getthepic";
	public static final String URL_GET_THE_PIC = "api/community/getthepic.php";
	public static final int CODE_GET_THE_PIC  = 10030;
	
	public static final String ACTION_SOURCE_STATISTICS = "sourcestatistics.php";
	public static final String URL_SOURCE_STATISTICS = "api/community/sourcestatistics.php";
	public static final int CODE_SOURCE_STATISTICS = 10031;
	
	public static final String ACTION_SAVE_RECHARGE = "saverecharge";
	public static final String URL_SAVE_RECHARGE = "api/community/saverecharge.php";
	public static final int CODE_SAVE_RECHARGE = 10032;
	
	public static final String ACTION_GET_PRODUCT = "getproduct";
	public static final String URL_GET_PRODUCT = "api/community/getproduct.php";
	public static final int CODE_GET_PRODUCT = 10033;
	
	public static final String ACTION_GET_MY_GOLD = "getmyglod";
	public static final String URL_GET_MY_GOLD = "api/community/getmygold.php";
	public static final int CODE_GET_MY_GOLD = 10034;
	
	public static final String ACTION_GET_GIFT = "getgift";
	public static final String URL_GET_GIFT = "api/community/getgift.php";
	public static final int CODE_GET_GIFT = 10035;
	
	public static final String ACTION_SAVE_GIVE_GIFT = "savegivegift";
	public static final String URL_SAVE_GIVE_GIFT = "api/community/savegivegift.php";
	public static final int CODE_SAVE_GIVE_GIFT = 10036;
	
	public static final String ACTION_GET_MY_GIFT = "getmygift";
	public static final String URL_GET_MY_GIFT = "api/community/getmygift.php";
	public static final int CODE_GET_MY_GIFT = 10037;
	
	public static final String ACTION_GET_PIC_GIFT = "getpicgift";
	public static final String URL_GET_PIC_GIFT = "api/community/getpicgift.php";
	public static final int CODE_GET_PIC_GIFT = 10038;
	
	public static final String ACTION_SOURCE_OPEN_STATISTICS = "sourceopenstatistics";
	public static final String URL_SOURCE_OPEN_STATISTICS = "api/community/sourceopenstatistics.php";
	public static final int CODE_SOURCE_OPEN_STATISTICS = 10039;
	
	public static final String ACTION_LOGIN_TODAY = "logintoday";
	public static final String URL_LOGIN_TODAY = "api/community/logintoday.php";
	public static final int CODE_LOGIN_TODAY = 10040;
	
	public static final int CODE_10041 = 10041;
	
	public static final String ACTION_ADS_DATA = "adsdata";
	public static final String URL_ADS_DATA = "api/community/adsdata.php";
	public static final int CODE_ADS_DATA = 10042;
	
	/**
	 * No CODE_ value; numbering picks up at 10043 with the review-videos endpoint, 10041 and 10042
	 * being taken above.
	 */
	public static final String ACTION_GET_INDEX_PAGE = "getindexpage";
	public static final String URL_GET_INDEX_PAGE = "api/community/getindexpage.php";

	public static final String ACTION_GET_REVIEW_VIDEOS = "getreviewvideos";
	public static final String URL_GET_REVIEW_VIDEOS = "api/community/getreviewvideos.php";
	
	/**
	 * From here through the featured videos endpoint the codes run 10043 to 10048 with no gaps,
	 * one per endpoint in listed order.
	 */
	public static final int CODE_GET_REVIEW_VIDEOS = 10043;
	
	public static final String ACTION_REVIEW_VIDEO = "reviewvideo";
	public static final String URL_REVIEW_VIDEO = "api/community/reviewvideo.php";
	
	public static final int CODE_REVIEW_VIDEO = 10044;
	
	public static final String ACTION_GET_PAY_GOLD_TOP = "getpaygoldtop";
	public static final String URL_GET_PAY_GOLD_TOP = "api/community/getpaygoldtop.php";
	
	public static final int CODE_GET_PAY_GOLD_TOP = 10045;
	
	public static final String ACTION_GET_ICON_LIST = "geticonlist";
	public static final String URL_GET_ICON_LIST = "api/community/geticonlist.php";
	
	public static final int CODE_GET_ICON_LIST = 10046;
	
	public static final String ACTION_SAVE_ICONS = "saveicons";
	public static final String URL_SAVE_ICONS = "api/community/saveicons.php";
	
	public static final int CODE_SAVE_ICONS = 10047;
	
	public static final String ACTION_GET_FEATURED_VIDEOS = "getfeaturedvideos";
	public static final String URL_GET_FEATURED_VIDEOS = "api/community/getfeaturedvideos.php";
	
	public static final int CODE_GET_FEATURED_VIDEOS = 10048;
	
	/**
	 * Like the edit-name and index page endpoints, flush has an action and a path but no code.
	 */
	public static final String ACTION_FLUSH = "flush";
	public static final String URL_FLUSH = "api/community/flush.php";

	/**
	 * Codes from here on carry their value as their name. The 200xx block is not sorted (20076
	 * sits between 20025 and 20049) and has gaps, so search the whole list before taking a new
	 * number, or two names may end up with one value.
	 */
	public static final int CODE_20016 = 20016;
	public static final int CODE_20017 = 20017;
	public static final int CODE_20018 = 20018;
	public static final int CODE_20019 = 20019;
	public static final int CODE_20020 = 20020;
	public static final int CODE_20021 = 20021;
	public static final int CODE_20022 = 20022;
	public static final int CODE_20023 = 20023;
	public static final int CODE_20024 = 20024;
	public static final int CODE_20025 = 20025;
	public static final int CODE_20076 = 20076;
	public static final int CODE_20049 = 20049;
	public static final int CODE_20050 = 20050;
	public static final int CODE_20075 = 20075;
	public static final int CODE_20052 = 20052;
	public static final int CODE_20053 = 20053;
	public static final int CODE_20051 = 20051;

	/**
	 * This run is also unsorted: 20096 to 20098 and 20095 are placed among the 2006x and 2007x
	 * values.
	 */
	public static final int CODE_20100 = 20100;
	public static final int CODE_20101 = 20101;
	public static final int CODE_20026 = 20026;
	public static final int CODE_20027 = 20027;
	public static final int CODE_20028 = 20028;
	public static final int CODE_20029 = 20029;
	public static final int CODE_20030 = 20030;
	public static final int CODE_20031 = 20031;
	public static final int CODE_20032 = 20032;
	public static final int CODE_20033 = 20033;
	public static final int CODE_20034 = 20034;
	public static final int CODE_20096 = 20096;
	public static final int CODE_20097 = 20097;
	public static final int CODE_20098 = 20098;
	public static final int CODE_20062 = 20062;
	public static final int CODE_20063 = 20063;
	public static final int CODE_20066 = 20066;
	public static final int CODE_20067 = 20067;
	public static final int CODE_20068 = 20068;
	public static final int CODE_20069 = 20069;
	public static final int CODE_20070 = 20070;
	public static final int CODE_20095 = 20095;
	public static final int CODE_20072 = 20072;
	public static final int CODE_20054 = 20054;
	public static final int CODE_20055 = 20055;
	public static final int CODE_20056 = 20056;
	public static final int CODE_20057 = 20057;
	public static final int CODE_20058 = 20058;
	public static final int CODE_20059 = 20059;
	public static final int CODE_20037 = 20037;
	public static final int CODE_20038 = 20038;
	
	/**
	 * 20035 and 20036 come after 20045 and 20046, again out of numeric order.
	 */
	public static final int CODE_20045 = 20045;
	public static final int CODE_20046 = 20046;
	public static final int CODE_20035 = 20035;
	public static final int CODE_20036 = 20036;
	/**
	 * The 4xxxx values run without gaps from 40003 to 40034; 40002 is not among them.
	 */
	public static final int CODE_40001 = 40001;
	public static final int CODE_40003 = 40003;
	public static final int CODE_40004 = 40004;
	public static final int CODE_40005 = 40005;
	public static final int CODE_40006 = 40006;
	public static final int CODE_40007 = 40007;
	public static final int CODE_40008 = 40008;
	public static final int CODE_40009 = 40009;
	public static final int CODE_40010 = 40010;
	public static final int CODE_40011 = 40011;
	public static final int CODE_40012 = 40012;
	public static final int CODE_40013 = 40013;
	public static final int CODE_40014 = 40014;
	public static final int CODE_40015 = 40015;
	public static final int CODE_40016 = 40016;
	public static final int CODE_40017 = 40017;
	public static final int CODE_40018 = 40018;
	public static final int CODE_40019 = 40019;
	public static final int CODE_40020 = 40020;
	public static final int CODE_40021 = 40021;
	public static final int CODE_40022 = 40022;
	public static final int CODE_40023 = 40023;
	public static final int CODE_40024 = 40024;
	public static final int CODE_40025 = 40025;
	public static final int CODE_40026 = 40026;
	public static final int CODE_40027 = 40027;
	public static final int CODE_40028 = 40028;
	public static final int CODE_40029 = 40029;
	public static final int CODE_40030 = 40030;
	public static final int CODE_40031 = 40031;
	public static final int CODE_40032 = 40032;
	public static final int CODE_40033 = 40033;
	public static final int CODE_40034 = 40034;
	
	/**
	 * Ends with a slash, so a relative path without a leading slash can be appended directly.
	 */
	public static final String IMAGE_BASE_URL = "https://images.example/";
	/**
	 * Four digits, unlike every other CODE_ value in this class, which all have five.
	 */
	public static final int CODE_2003 = 2003;

	// 缓存目录

	public static final String CACHE_MEDIA_DIR = "/appdata/faceswap/cache/media";
	/**
	 * These cache paths are plain strings sharing one parent directory and starting with a slash;
	 * nothing in this class creates the directories.
	 */
	public static final String CACHE_SHARE_DIR = "/appdata/faceswap/cache/share";
	public static final String CACHE_FACE_DIR = "/appdata/faceswap/cache/face";
	/**
	 * Fixed at 50 independently of MUSIC_FILES, which holds 31 names; indexes into that array run
	 * only from 0 to 30.
	 */
	public static final int MUSIC_COUNT = 50;
	public static final String MUSIC_DIR = "aac_music";
	/**
	 * Every name ends in .aac. final fixes only the array reference: an element assigned anywhere
	 * changes the list for every reader, and unlike the other fields this one is not inlined into
	 * callers.
	 */
	public static final String[] MUSIC_FILES = new String[]{"Snack_Time.aac", "Eat.aac", "Dora_the_dream.aac", "Royals.aac", "Let_Me_Love_You.aac",
			"Bad_Day.aac", "Three.aac", "Love_Love_Love.aac", "Cry.aac", "Y_M_C_A.aac",
			"One_More_Night.aac", "Shake_It_Off.aac", "As_Long_As_You_Love_Me.aac", "I_See_Fire.aac", "Applause.aac",
			"Nothing_On_You.aac", "Here_s_Never_Growing_Up.aac", "Soldier.aac", "Anaconda.aac", "Firefly.aac",
			"Who_Says.aac", "Stitches.aac", "Enchanted.aac", "On_My_Mind.aac", "Price_Tag.aac",
			"Try.aac", "Simple_Song.aac", "Sexy_Back.aac", "I_Knew_You_Were_Trouble.aac", "The_Series.aac",
			"Toxic.aac"};
	public static final String FIRST_FRAGMENT = "FIRST_FRAGMENT";
}
