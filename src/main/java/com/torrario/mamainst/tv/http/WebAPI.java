/*
 * Holds every server address the app calls as static final String constants, grouped into course,
 * teacher, pay, user, category, live, interaction, banner, message, common and web sections. It
 * has no methods or state. Each value is a complete URL string of the kind OkHttpManager.get and
 * post take as their url argument. Because these are compile-time constant strings, Java inlines
 * them into every class that reads them, so changing one here needs those classes rebuilt as well.
 */
package com.torrario.mamainst.tv.http;

/**
 * 请求的路径
 */

public class WebAPI
{

	/**
	 * Course模块
	 */
	public static final String URL_GEN_LOGICIANS = "http://api.lessons.example/v1/200";//请求课程列表
	/**
	 * Same value as URL_GEN_LOGICIANS just above, so both names reach one endpoint.
	 */
	public static final String URL_COURSE_LIST = "http://api.lessons.example/v1/200";//请求课程列表
	public static final String URL_COURSECATEGORY_TEACHER_LIST = "http://api.lessons.example/v1/403";//分类列表某个老师授课的课程列表
	public static final String URL_HEAD_PAGE = "http://api.lessons.example/app-main/index";//首页
	/**
	 * The app-course addresses end with a slash, unlike the numbered v1 and v2 addresses in this
	 * class.
	 */
	public static final String URL_COURSE_CATEGORY_LIST = "http://api.lessons.example/app-course/list/";//课程分类
	public static final String URL_COURSE_SEQ = "http://api.lessons.example/app-course/sequence/";//课程排序
	public static final String URL_COURSE_CATEGORY = "http://api.lessons.example/app-course/category/";//课程分类
	public static final String URL_COURSE_SEARCH = "http://api.lessons.example/app-course/search/";//课程搜索
	/**
	 * URL_COURSE_VOD and URL_COURSE_DETAIL sit under the v2 path, while the rest of this section
	 * uses v1 or app-course.
	 */
	public static final String URL_COURSE_VOD = "http://api.lessons.example/v2/215";//课程点播详情
	public static final String URL_COURSE_DETAIL = "http://api.lessons.example/v2/214";//课程详情
	public static final String URL_IS_COLLECTED = "http://api.lessons.example/v1/205";//是否被收藏
	public static final String URL_SETUP_PAY_RECORD = "http://api.lessons.example/v1/204";//新增观看记录
	/**
	 * URL_COURSE_CHAPTERS and URL_COURSE_INFO share one trailing comment but point to different
	 * app-course paths, class-list and class-remark.
	 */
	public static final String URL_COURSE_CHAPTERS = "http://api.lessons.example/app-course/class-list/";//课时
	public static final String URL_COURSE_INFO = "http://api.lessons.example/app-course/class-remark/";//课时
	public static final String URL_COURSE_FOLLOWED_LIST = "http://api.lessons.example/app-course/marked/";//关注课程列表
	public static final String URL_COURSE_HOT_SEARCH_LIST = "http://api.lessons.example/app-course/hot-search/";//搜索课程列表


	/**
	 * Teacher模块
	 */
	public static final String URL_TEACHER_LIST = "http://api.lessons.example/v1/400";
	/**
	 * Three teacher-detail constants exist with different addresses: a numbered v1 endpoint, an
	 * app-teacher path, and the MARK variant, which is another numbered endpoint.
	 */
	public static final String URL_TEACHER_DETAIL_TEST = "http://api.lessons.example/v1/401";//老师详情
	public static final String URL_TEACHER_DETAIL = "http://api.lessons.example/app-teacher/teacherInfo/";//老师详情
	public static final String URL_TEACHER_DETAIL_MARK = "http://api.lessons.example/v1/402";//老师详情
	/**
	 * Same value as URL_GEN_ORDER in the Pay section, so both names reach one endpoint.
	 */
	public static final String URL_TEACHER_ORDER_GENERATEORDERS = "http://api.lessons.example/v1/500";//生成订单
	public static final String URL_TEACHER_SEQ = "http://api.lessons.example/app-teacher/sequence/";//排序



	/**
	 * Pay模块
	 */
	public static final String URL_GEN_ORDER = "http://api.lessons.example/v1/500";//生成订单
	public static final String URL_PAY_PARAMS = "http://api.lessons.example/v1/503";//支付宝支付参数
	public static final String URL_ALIPAY_PARAMS= "http://api.lessons.example/v1/504";//支付宝支付结果通知
	/**
	 * Points at a files/test path on the api host instead of a numbered endpoint, as do
	 * URL_ACTIVE_INFO and URL_OFFLINE_LIST further down.
	 */
	public static final String URL_ORDER_LIST = "http://api.lessons.example/files/test/orderlist";//获取订单列表
	public static final String URL_BANNER_ORDER_LIST = "http://api.lessons.example/v1/501";//获取订单列表
	/**
	 * Uses the www host with an m/ path rather than the api host the other Pay addresses use.
	 */
	public static final String URL_PAY_WAP_URL = "http://www.lessons.example/m/user/vipList";


	/**
	 * User模块
	 */

	public static final String URL_LOGIN_TEST="https://api.lessons.example/v1/102";
	/**
	 * URL_LOGIN_TEST above and the rest of this User section use https, except
	 * URL_REQUEST_ANS_LIST and URL_CODELOGIN_SETTINGS_DATA, which use http like every other
	 * section.
	 */
	public static final String URL_OTHERLOGIN_TEST="https://api.lessons.example/v1/103";   //第三方登录
	/**
	 * The TEST captcha and register constants point at different paths from their non-TEST
	 * counterparts, so swapping the names changes the endpoint, not only the label.
	 */
	public static final String URL_REQUEST_SEND_REGISTER_VALID_CODE_TEST="https://api.lessons.example/app-user/get-captcha";	//获取验证码
	public static final String URL_REQUEST_SEND_REGISTER_VALID_REGISTER_TEST="https://api.lessons.example/v1/101";	//注册测试
	public static final String URL_REQUEST_SEND_REGISTER_VALID_REGISTER="https://api.lessons.example/app-user/register/";	//注册
	public static final String URL_REQUEST_SEND_REGISTER_VALID_CODE="https://api.lessons.example/v1/100";	//获取验证码
	public static final String URL_REQUEST_MODIFY_PASSWORD = "https://api.lessons.example/v1/108";	//修改密码
	public static final String URL_REQUEST_ANS_LIST = "http://api.lessons.example/v1/109";	//问题解答列表
	public static final String URL_CODELOGIN = "https://api.lessons.example/v1/104";	//验证码登录
	public static final String URL_CODELOGIN_SETTINGS_DATA = "http://api.lessons.example/v1/105";	//验证码登录页面数据
	public static final String URL_UPLOAD_HEAD = "https://api.lessons.example/v1/106";//上传头像


	/**
	 * Category模块
	 */
	public static final String URL_CATEGORY_LIST = "http://api.lessons.example/v1/201";//分类列表
	public static final String URL_CATEGORY_SYNOPSIS = "http://api.lessons.example/v1/202";//分类课程简介


	/**
	 * Course模块
	 */
	public static final String URL_COURSE_CHAPTER_LIST = "http://api.lessons.example/v2/203";//课时列表
	/**
	 * A second Course section; its fields share one class namespace with the first, so any new
	 * name added here must differ from every other field or the class will not compile.
	 */
	public static final String URL_COURSE_COMMENT_LIST = "http://api.lessons.example/v1/208";//用户点评列表
	public static final String URL_COURSE_SCHEDULE_LIST = "http://api.lessons.example/v1/210";//课程进程列表
	public static final String URL_COURSE_SCHEDULE = "http://api.lessons.example/v1/209";//课程进程
	public static final String URL_COURSE_LABEL_LIST = "http://api.lessons.example/v1/211";//课程标签列表


	public static final String URL_LIVE_LIST = "http://api.lessons.example/v1/305";//直播列表
	public static final String URL_LIVE_IS_SHARE = "http://api.lessons.example/v1/213";//直播是否可以分享
	public static final String URL_LIVE_SCAN = "http://api.lessons.example/v1/304";//进入直播间
	public static final String URL_SUBMIT_COURSE_COMMENT = "http://api.lessons.example/v1/207";//用户评论课程
	public static final String URL_STAR_COURSE = "http://api.lessons.example/v1/206";//收藏课程
	public static final String URL_LIVE_SHARE = "http://api.lessons.example/v1/212";//直播分享成功调用
	/**
	 * Both this and URL_LIVE_LIST carry the same live-list comment but hold different numbered
	 * endpoints.
	 */
	public static final String URL_COURSE_LIVE_LIST = "http://api.lessons.example/v1/300";//直播列表


	/**
	 * 互动
	 */
	public static final String URL_PUBLISH_INTERACT= "http://api.lessons.example/v1/301";//直播间互动
	public static final String URL_QUERY_INTERACT_MSG_LIST = "http://api.lessons.example/v1/302";//获取直播间互动内容
	public static final String URL_QUERY_INTERACT_LIVEFORECAST_DETAILS= "http://api.lessons.example/v1/303";//获取直播间 预告 详细


	/**
	 * Banner模块
	 */
	public static final String URL_BANNER_ACTIVITY_LIST = "http://api.lessons.example/v1/700";//互动列表
	public static final String URL_BANNER_ACTIVITY = "http://api.lessons.example/v1/701";//活动详情
	public static final String URL_NEWS_MSG = "http://api.lessons.example/v1/703";//资讯消息详情


	/**
	 * Message模块
	 */
	public static final String URL_BANNER_MSG_LIST = "http://api.lessons.example/v1/600";//消息列表
	public static final String URL_BANNER_MSG_INFO = "http://api.lessons.example/v1/601";//消息详情


	/**
	 * 通用模块
	 */
	public static final String URL_VERSION_NEW = "http://api.lessons.example/v1/10001";//最新版本
	public static final String URL_BANNER_LIST = "http://api.lessons.example/v1/10000";//首页轮播图列表

	public static final String URL_COMMON_HOT_SEARCH_LIST = "http://api.lessons.example/v1/10002";//热门搜索
	public static final String URL_COMMON_HOT_ORDERBY_LIST = "http://api.lessons.example/v1/10003";//热门搜索
	public static final String URL_COMMON_HOT_KEY_LIST = "http://api.lessons.example/v1/10004";
	public static final String URL_VIP_TYPE_LIST = "http://api.lessons.example/v1/10005";//	Vip类型列表
	/**
	 * Same value as URL_VIP_TYPE_LIST, so both names reach one endpoint.
	 */
	public static final String URL_COMMON_VIP_LIST = "http://api.lessons.example/v1/10005";//VIP
	public static final String URL_COMMON_IS_PAY = "http://api.lessons.example/v1/10006";//VIP
	/**
	 * Differs from URL_COMMON_HOT_KEY_LIST only by one underscore in the name, yet holds a
	 * different address.
	 */
	public static final String URL_COMMON_HOT_KEYLIST = "http://api.lessons.example/v1/107";

	/**
	 * A format string, not a ready URL: String.format(URL_COURSE_SHARE_FORMAT, 12, 3) gives
	 * ...course_data?courseId=12&itemId=3. Both %d slots need integral arguments, and a String
	 * argument throws IllegalFormatConversionException.
	 */
	public static final String URL_COURSE_SHARE_FORMAT = "http://web.lessons.example/m/course/course_data?courseId=%d&itemId=%d";//课程分享地址
	/**
	 * Takes one integral argument: String.format(URL_LIVE_SHARE_FORMAT, 7) ends in
	 * liveDetails?liveId=7.
	 */
	public static final String URL_LIVE_SHARE_FORMAT = "http://web.lessons.example/m/live/liveDetails?liveId=%d";//直播间分享地址
	/**
	 * Unlike the two share formats above, this is a numbered endpoint on the api host, not a page
	 * address.
	 */
	public static final String URL_SHARE_DOWNLOAD_ADDRESS = "http://api.lessons.example/v1/10010";

	public static final String URL_SCAN_SEARCH_COURSE_LIST = "http://api.lessons.example/v1/10009";
	public static final String URL_SCAN_RECORD= "http://api.lessons.example/v1/100008";


	/**
	 * web模块
	 */
	public static final String URL_BANNER_TERMS = "http://web.lessons.example/m/appTerms";//网页条款

	/**
	 * Page address on the web host, like URL_BANNER_TERMS above.
	 */
	public static final String URL_BANNER_ABOUTUS = "http://web.lessons.example/m/appAboutUs";//关于我们

	/**
	 * Addresses a PNG image file directly rather than an API endpoint.
	 */
	public static final String URL_IMAGE_APP_LOGO = "http://web.lessons.example/images/m/appLogo.png";//app logo


	public static final String URL_ACTIVE_INFO = "http://api.lessons.example/files/test/active_detail";
	public static final String URL_OFFLINE_LIST = "http://api.lessons.example/files/test/offlineActiveList";




	/**
	 * app最新版本下载地址
	 */
	public static final String URL_APP_DOWNLOAD = "http://api.lessons.example/download/";

}
