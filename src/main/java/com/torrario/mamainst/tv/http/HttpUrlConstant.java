/*
 * Endpoint catalogue built by appending path segments to DomainConstant's base addresses.
 * Page-site addresses use DOMAIN_NAME_M, API routes use DOMAIN_NAME, and one VIP page address is
 * written out in full. Every field is a compile-time constant string, so the compiler copies its
 * value into each class that reads it. After editing a domain, those callers must be recompiled as
 * well. Several names resolve to the same path, so changing one leaves its twin unchanged.
 */
package com.torrario.mamainst.tv.http;

public class HttpUrlConstant {

	/*---------------------页面域名---------------------*/
	public static final String URL_COURSE_SHARE_FORMAT = DomainConstant.DOMAIN_NAME_M + "m/course/course_data?courseId=%d&itemId=%d"; //课程分享，参数：课程ID，课时ID
	/**
	 * Format string with one %d slot: String.format(URL_LIVE_SHARE_FORMAT, 42) yields the page
	 * domain plus m/live/liveDetails?liveId=42. The course share format above needs two integers,
	 * courseId then itemId. A non-integer argument throws IllegalFormatConversionException.
	 */
	public static final String URL_LIVE_SHARE_FORMAT = DomainConstant.DOMAIN_NAME_M + "m/live/liveDetails?liveId=%d"; //直播分享，参数：直播ID
	/**
	 * Written out literally, so it does not follow DOMAIN_NAME_M or either other base constant
	 * when they are changed.
	 */
	public static final String URL_PAY_WAP_URL =
		"http://www.edu-platform.example/m/user/vipList"; 
	/**
	 * The banner pages below resolve against the plain-http page domain, not the https API host
	 * used further down.
	 */
	public static final String URL_BANNER_TERMS = // 轮播: 服务条款
			DomainConstant.DOMAIN_NAME_M + "m/appTerms";    
	public static final String URL_BANNER_ABOUTUS = // 轮播: 关于我们
			DomainConstant.DOMAIN_NAME_M + "m/appAboutUs";     
	public static final String URL_BANNER_APPHELP = // 轮播: 帮助
			DomainConstant.DOMAIN_NAME_M + "m/appHelp";  
	public static final String URL_BANNER_APPFEEDBACK = // 轮播：意见反馈
			DomainConstant.DOMAIN_NAME_M + "m/my/appFeedBack";	
	/**
	 * Points at a static image file on the page domain rather than at a page or an API route.
	 */
	public static final String URL_IMAGE_APP_LOGO = // 首页右上角区域图片
			DomainConstant.DOMAIN_NAME_M + "images/m/appLogo.png"; 

	/*首页*/
	public static final String URL_HEAD_PAGE =
			DomainConstant.DOMAIN_NAME + "app-main/index";  
	/**
	 * From here on, paths hang off DOMAIN_NAME. Because the base ends in a slash and each path
	 * starts without one, DOMAIN_NAME + v1/10000 has exactly one slash between the parts.
	 */
	public static final String URL_BANNER_LIST =
			DomainConstant.DOMAIN_NAME + "v1/10000";    // 首页轮播图

	/*APP更新*/
	public static final String URL_VERSION_NEW = DomainConstant.DOMAIN_NAME + "v1/10001"; // APP最新版本获取

	/*登录注册接口*/
	public static final String URL_REQUEST_SEND_REGISTER_VALID_REGISTER =
			DomainConstant.DOMAIN_NAME + "app-user/register/";  // 注册
	/**
	 * The register and send-code routes each appear twice, under a plain name and a _TEST name.
	 * One uses a numbered v1 path, the other an app-user path. Which name holds which style
	 * differs between the two pairs, so check the path rather than the suffix.
	 */
	public static final String URL_REQUEST_SEND_REGISTER_VALID_CODE =
			DomainConstant.DOMAIN_NAME + "v1/100";   // 发送验证码
	public static final String URL_REQUEST_SEND_REGISTER_VALID_REGISTER_TEST =
			DomainConstant.DOMAIN_NAME + "v1/101";   // 注册
	public static final String URL_REQUEST_SEND_REGISTER_VALID_CODE_TEST =
			DomainConstant.DOMAIN_NAME + "app-user/get-captcha";   // 发送验证码
	public static final String URL_LOGIN_TEST =
			DomainConstant.DOMAIN_NAME + "v1/102";
	public static final String URL_OTHERLOGIN_TEST =
			DomainConstant.DOMAIN_NAME + "v1/103";
	public static final String URL_CODELOGIN =
			DomainConstant.DOMAIN_NAME + "v1/104";
	public static final String URL_CODELOGIN_SETTINGS_DATA =
			DomainConstant.DOMAIN_NAME + "v1/105";
	public static final String URL_UPLOAD_HEAD = DomainConstant.DOMAIN_NAME + "v1/106";

	public static final String URL_REQUEST_MODIFY_PASSWORD =
			DomainConstant.DOMAIN_NAME + "v1/108";  // 修改密码

	/*课程接口*/
	public static final String URL_COURSE_LIST =
			DomainConstant.DOMAIN_NAME + "v1/200";  //  课程列表
	public static final String URL_COURSE_CHAPTER_LIST =
			DomainConstant.DOMAIN_NAME + "v1/203";  // 课时列表详情
	/**
	 * Paths under app-course/ end with a slash, unlike the numbered v1 paths, so any text appended
	 * to them starts a new path segment.
	 */
	public static final String URL_COURSE_INFO =
			DomainConstant.DOMAIN_NAME + "app-course/class-remark/";

	public static final String URL_SETUP_PAY_RECORD =
			DomainConstant.DOMAIN_NAME + "v1/204";
	public static final String URL_IS_COLLECTED =
			DomainConstant.DOMAIN_NAME + "v1/205";  // 是否收藏
	public static final String URL_STAR_COURSE =
			DomainConstant.DOMAIN_NAME + "v1/206";  // 评星
	public static final String URL_SUBMIT_COURSE_COMMENT =
			DomainConstant.DOMAIN_NAME + "v1/207";  // 提交课程评论
	public static final String URL_COURSE_COMMENT_LIST =
			DomainConstant.DOMAIN_NAME + "v1/208";  // 课程评论列表
	public static final String URL_COURSE_SEQ =
			DomainConstant.DOMAIN_NAME + "app-course/sequence/";  // 课程排序
	public static final String URL_COURSE_PO_INFO =
			DomainConstant.DOMAIN_NAME + "v1/214";  // 陪练房间信息
	/**
	 * The only route under v2/; every other numbered route in this class is under v1/.
	 */
	public static final String URL_COURSE_PO_VIDEO_ADDRESS =
			DomainConstant.DOMAIN_NAME + "v2/215";

	/*直播接口url*/
	public static final String URL_LIVE_LIST =
			DomainConstant.DOMAIN_NAME + "v1/305";  // 直播列表
	/**
	 * Same v1/303 path as URL_QUERY_INTERACT_LIVEFORECAST_DETAILS in the live section below.
	 */
	public static final String URL_GET_LIVE_DETAIL_INFO =
			DomainConstant.DOMAIN_NAME + "v1/303";  // 直播课程详情
	public static final String URL_LIVE_SCAN =
			DomainConstant.DOMAIN_NAME + "v1/304";  // 扫描二维码详情


	/*产品下单接口*/
	public static final String URL_GEN_ORDER =
			DomainConstant.DOMAIN_NAME + "v1/500";   // 500	生成订单

	/*支付接口URL*/
	public static final String URL_PAY_PARAMS =
			DomainConstant.DOMAIN_NAME + "v1/503";   // 503	获取支付号
	/**
	 * Pay routes sit at v1/503 and v1/504, next to v1/500 for order creation, which is also
	 * reachable under URL_TEACHER_ORDER_GENERATEORDERS.
	 */
	public static final String URL_ALIPAY_PARAMS =
			DomainConstant.DOMAIN_NAME + "v1/504";    // 504	反写支付宝的签名和报文

	/*搜索服务器接口*/
	public static final String URL_COMMON_IS_PAY =
			DomainConstant.DOMAIN_NAME + "v1/10006";   //   查询是否vip

	/*个人中心URL地址*/
	public static final String URL_BANNER_MSG_LIST =
			DomainConstant.DOMAIN_NAME + "v1/600"; // 消息列表
	public static final String URL_BANNER_MSG_INFO =
			DomainConstant.DOMAIN_NAME + "v1/601"; // 消息详情
	public static final String URL_BANNER_MSG_NEW =
			DomainConstant.DOMAIN_NAME + "v1/602"; //是否有新消息
	public static final String URL_BANNER_ORDER_LIST =
			DomainConstant.DOMAIN_NAME + "v1/501"; //订单列表
	/**
	 * Six-digit path, unlike the five-digit v1/1000x routes elsewhere in this class.
	 */
	public static final String URL_SCAN_RECORD =
			DomainConstant.DOMAIN_NAME + "v1/100008"; // 扫描记录
	public static final String URL_NEWS_MSG =
			DomainConstant.DOMAIN_NAME + "v1/703"; // 系统消息列表
	public static final String URL_BANNER_ACTIVITY_LIST =
			DomainConstant.DOMAIN_NAME + "v1/700"; // 系统活动列表
	public static final String URL_BANNER_ACTIVITY =
			DomainConstant.DOMAIN_NAME + "v1/701"; // 系统活动详情
	/**
	 * Ends in a trailing slash with nothing after download/, so it reads as a prefix rather than a
	 * complete route.
	 */
	public static final String URL_APP_DOWNLOAD =
			DomainConstant.DOMAIN_NAME + "download/";

	/**
	 * The feedback API route lives on the API host. URL_BANNER_APPFEEDBACK is a separate page on
	 * the page domain.
	 */
	public static final String URL_REQUEST_ANS_LIST =
			DomainConstant.DOMAIN_NAME + "v1/109";  // 意见反馈


	/*公共搜索列表*/
	public static final String URL_COMMON_HOT_SEARCH_LIST =
			DomainConstant.DOMAIN_NAME + "v1/901";
	/**
	 * These numbered v1/90x search routes coexist with the app-course/hot-search/ route below;
	 * they are different paths, not aliases.
	 */
	public static final String URL_COMMON_COURSE_SEARCH_LIST =
			DomainConstant.DOMAIN_NAME + "v1/905";
	public static final String URL_COMMON_HEAD_SEARCH_LIST =
			DomainConstant.DOMAIN_NAME + "v1/907";


	public static final String URL_COURSE_HOT_SEARCH_LIST =
			DomainConstant.DOMAIN_NAME + "app-course/hot-search/";
	public static final String URL_PROMOTION_RECORD_INSTALL =
			DomainConstant.DOMAIN_NAME + "promotion/record/install";


	/*搜索服务器URL地址*/
	public static final String URL_TEACHER_DETAIL =
			DomainConstant.DOMAIN_NAME + "app-teacher/teacherInfo/";  // 老师首页
	/**
	 * Its name is close to URL_COMMON_HOT_KEYLIST, but that constant points at v1/107, not
	 * v1/10004.
	 */
	public static final String URL_COMMON_HOT_KEY_LIST =
			DomainConstant.DOMAIN_NAME + "v1/10004";  // 课程列表页 推荐数据
	public static final String URL_COURSE_LABEL_LIST =
			DomainConstant.DOMAIN_NAME + "v1/211";  // 课程列表页 查询条件
	/**
	 * Two course-list routes exist: this app-course one and URL_COURSE_LIST at v1/200.
	 */
	public static final String URL_COURSE_CATEGORY_LIST =
			DomainConstant.DOMAIN_NAME + "app-course/list/";  // 课程列表

	public static final String URL_COURSE_FOLLOWED_LIST =
			DomainConstant.DOMAIN_NAME + "app-course/marked/";  // 已关注课程列表
	public static final String URL_COURSE_CATEGORY =
			DomainConstant.DOMAIN_NAME + "app-course/category/";  // 课程分类
	public static final String URL_COURSE_LIVE_LIST =
			DomainConstant.DOMAIN_NAME + "v1/300";
	public static final String URL_COURSE_SEARCH =
			DomainConstant.DOMAIN_NAME + "app-course/search/";  // 课程搜索
	public static final String URL_COURSE_CHAPTERS =
			DomainConstant.DOMAIN_NAME + "app-course/class-list/";  // 课时列表
	public static final String URL_COURSE_SCHEDULE =
			DomainConstant.DOMAIN_NAME + "v1/209";  // 课程进度
	public static final String URL_COURSE_SCHEDULE_LIST =
			DomainConstant.DOMAIN_NAME + "v1/210";
	public static final String URL_TEACHER_SEQ =
			DomainConstant.DOMAIN_NAME + "app-teacher/sequence/";  // 教师排序



	/**
	 * These three sit under files/test/ on the API host instead of under a v1 or app-* route.
	 */
	public static final String URL_ACTIVE_INFO =
			DomainConstant.DOMAIN_NAME + "files/test/active_detail"; // 活动详情
	public static final String URL_OFFLINE_LIST =
			DomainConstant.DOMAIN_NAME + "files/test/offlineActiveList"; // 线下讲座列表
	/**
	 * Distinct from URL_BANNER_ORDER_LIST at v1/501, even though both are order lists.
	 */
	public static final String URL_ORDER_LIST =
			DomainConstant.DOMAIN_NAME + "files/test/orderlist";


	/****
	 *
	 * 直播相关
	 */
	public static final String URL_QUERY_INTERACT_LIVEFORECAST_DETAILS =
			DomainConstant.DOMAIN_NAME + "v1/303";

	public static final String URL_PUBLISH_INTERACT =
			DomainConstant.DOMAIN_NAME + "v1/301";
	public static final String URL_QUERY_INTERACT_MSG_LIST =
			DomainConstant.DOMAIN_NAME + "v1/302";
	public static final String URL_LIVE_SHARE =
			DomainConstant.DOMAIN_NAME + "v1/212";
	public static final String URL_LIVE_IS_SHARE =
			DomainConstant.DOMAIN_NAME + "v1/213";
	/**
	 * Same v1/200 path as URL_COURSE_LIST.
	 */
	public static final String URL_GEN_LOGICIANS =
			DomainConstant.DOMAIN_NAME + "v1/200";


	/*分类与推送*/
	public static final String URL_GET_CATEGORY_LIST =
			DomainConstant.DOMAIN_NAME + "v1/803";
	public static final String URL_PUSH_SERVICE_BIND =
			DomainConstant.DOMAIN_NAME + "v1/801";
	/**
	 * Push bind and cancel are v1/801 and v1/805. The other 80x paths in this group handle
	 * categories.
	 */
	public static final String URL_PUSH_SERVICE_ANCEL =
			DomainConstant.DOMAIN_NAME + "v1/805";
	public static final String URL_SET_LIKE_CATEGORY =
			DomainConstant.DOMAIN_NAME + "v1/804";
	public static final String URL_SETTINGS_CATEGORY =
			DomainConstant.DOMAIN_NAME + "v1/802";

	/**
	 * Same v1/10005 path as URL_COMMON_VIP_LIST further down.
	 */
	public static final String URL_VIP_TYPE_LIST =
			DomainConstant.DOMAIN_NAME + "v1/10005"; // 会员列表


	/*教师与课程分类*/
	public static final String URL_COURSECATEGORY_TEACHER_LIST = DomainConstant.DOMAIN_NAME + "v1/403"; // 教师分类列表
	public static final String URL_TEACHER_LIST = DomainConstant.DOMAIN_NAME + "v1/400";     // 教师列表-老师列表
	/**
	 * Teacher detail exists twice: this numbered v1/401 route and URL_TEACHER_DETAIL, an
	 * app-teacher path ending in a slash.
	 */
	public static final String URL_TEACHER_DETAIL_TEST = DomainConstant.DOMAIN_NAME + "v1/401";  // 教师列表-详细信息
	public static final String URL_TEACHER_DETAIL_MARK = DomainConstant.DOMAIN_NAME + "v1/402";  // 教师关注
	/**
	 * Same v1/500 path as URL_GEN_ORDER.
	 */
	public static final String URL_TEACHER_ORDER_GENERATEORDERS = DomainConstant.DOMAIN_NAME + "v1/500"; //教师下单
	public static final String URL_CATEGORY_LIST = DomainConstant.DOMAIN_NAME + "v1/201";  // 课程一级列表
	public static final String URL_CATEGORY_SYNOPSIS = DomainConstant.DOMAIN_NAME + "v1/202";   // 课程二级列表

	public static final String URL_SCAN_SEARCH_COURSE_LIST = DomainConstant.DOMAIN_NAME + "v1/10009";  // 公共搜索页
	public static final String URL_COMMON_VIP_LIST = DomainConstant.DOMAIN_NAME + "v1/10005";  // 会员列表
	public static final String URL_COMMON_HOT_KEYLIST = DomainConstant.DOMAIN_NAME + "v1/107";  // 热门关键字
	public static final String URL_COMMON_HOT_ORDERBY_LIST = DomainConstant.DOMAIN_NAME + "v1/10003";
	/**
	 * Routes added after this one should also be built as DomainConstant.DOMAIN_NAME plus a path,
	 * so a domain switch moves them too.
	 */
	public static final String URL_SHARE_DOWNLOAD_ADDRESS = DomainConstant.DOMAIN_NAME + "v1/10010";


}
