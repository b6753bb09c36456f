/*
 * Every route is built once, when the class first loads: readHost turns the ppb.server property
 * into URL_HOST, readHostName takes its host part, and the private roots API, API_V0, API_V3, WEB
 * and IMAGES are joined from URL_HOST. Each public constant is then either a root plus a fixed
 * tail or a bare tail that callers join themselves. Java sets these static fields in the order
 * written and rejects a plain forward reference, so a root must stay above every constant built
 * from it. Setting ppb.server after the class has loaded changes nothing. resolve is the one
 * method that works at call time, turning a bare path into a full address.
 */
package com.belrira.ppb.net;

import java.net.URI;

/**
 * Server routes, request keys and default image addresses.
 *
 * The server is read from the system property {@code ppb.server} (default
 * {@code http://127.0.0.1:8360/}). {@link #URL_HOST} is that address without its trailing slash;
 * every route is a path on it: REST routes under {@code /api/v1} (and {@code /api/v0},
 * {@code /api/v3} where the name says so), web pages under {@code /web}, images under
 * {@code /static/images}. Constants that callers append after an id start with "/"; constants
 * that callers append an id to end with "/". A route that starts with "/" is a path that
 * {@link HttpManage} resolves against {@link #URL_HOST}.
 */
public class HttpConfig {

    /**
     * Server address, without the trailing slash, e.g. http://127.0.0.1:8360.
     */
    public static final String URL_HOST = readHost();

    /**
     * Host name of the server; the app's other web hosts are served by the same server.
     */
    private static final String HOST_NAME = readHostName(URL_HOST);
    /**
     * All four hold the same value, HOST_NAME, which is only the host name of the server with no
     * scheme, port or path, or the whole URL_HOST string when readHostName finds no host in it.
     */
    public static final String URL_HOST_2 = HOST_NAME;
    public static final String URL_HOST_3 = HOST_NAME;
    public static final String URL_HOST_4 = HOST_NAME;
    /**
     * The suffixes in these names are not reflected in the values: URL_HOST_107 and URL_HOST_2 are
     * the same string.
     */
    public static final String URL_HOST_107 = HOST_NAME;

    /** REST roots. URL_API has no trailing slash: callers add "/" themselves. */
    public static final String URL_API = URL_HOST + "/api/v1";
    /**
     * The root most routes below build on: URL_API plus one slash, so API + "sessions" gives
     * URL_HOST + "/api/v1/sessions", and routes built on it never need a leading slash of their
     * own.
     */
    private static final String API = URL_API + "/";
    /**
     * The same shape for API versions 0 and 3; their trailing slash lets URL_MEMBERS_V0 and
     * URL_MEMBERS_V3 add "members" directly, so the three member routes differ only in the version
     * segment.
     */
    private static final String API_V0 = URL_HOST + "/api/v0/";
    private static final String API_V3 = URL_HOST + "/api/v3/";
    /**
     * Root of the web pages; URL_CINEHELLO_107CINE is this root itself, and each page constant
     * under "Web pages" adds one relative path to it.
     */
    private static final String WEB = URL_HOST + "/web/";
    /**
     * Root of the default images; each image constant below is this root plus a file name, e.g.
     * IMAGES + "event_bg.png" gives URL_HOST + "/static/images/event_bg.png".
     */
    private static final String IMAGES = URL_HOST + "/static/images/";

    // ---- Client keys and request parameter names ----
    /** Query/form key of the access token. */
    public static final String ACCSEETOKEN = "access_token";
    /** Client id and key sent for an access token; set by the run (-Dppb.app_id, -Dppb.app_key). */
    public static final String APP_ID = System.getProperty("ppb.app_id", "ppb-android");
    /**
     * Read once when the class loads, like the server address, but kept exactly as given: unlike
     * URL_HOST, no trimming is applied.
     */
    public static final String APP_KEY = System.getProperty("ppb.app_key", "");
    public static final String KEY_PAGE = "page";
    public static final String KEY_PAGE_PER = "per_page";
    /**
     * The page size of 20 is held as text, so it can go into a parameter map beside KEY_PAGE_PER
     * without conversion.
     */
    public static final String KEY_PAGE_PER_VALUE = "20";

    // ---- Share / web path segments (appended to URL_HOST, followed by an id) ----
    public static final String members = "/members/";
    /**
     * Each of these starts and ends with a slash, so URL_HOST + jobs + id gives URL_HOST +
     * "/jobs/" + id with exactly one slash on each side of the segment.
     */
    public static final String jobs = "/jobs/";
    public static final String leases = "/leases/";
    /** WebBean content types; URL_CINEHELLO_107CINE + type + id is the page. */
    public static final String URL_ARTICLES = "articles/";
    /**
     * Example: URL_CINEHELLO_107CINE + URL_VIDEOS + "7" gives URL_HOST + "/web/videos/7".
     */
    public static final String URL_VIDEOS = "videos/";
    public static final String URL_WORKS = "works/";
    /** Share kinds, compared by identity in the share dialogs; also the share-image path segment. */
    public static final String URL_SHARE_MEMBERS = "members/";
    /**
     * Because the dialogs compare by identity, a share kind must be passed as one of these
     * constants or an equal literal, which Java interns to the same object; an equal string built
     * at run time, for instance by concatenation, is a different object and matches none of them.
     */
    public static final String URL_SHARE_BOARD = "boards/";
    public static final String URL_SHARE_RESOURCES = "resources/";
    /**
     * Unlike the share kinds above, these three are full addresses on URL_HOST, each ending in a
     * slash for the id or search text that follows.
     */
    public static final String URL_SHARE_MORNING_FILMS = URL_HOST + "/films/";
    public static final String URL_SHARE_MORNING_MEMBERS = URL_HOST + "/members/";
    public static final String URL_HOST_MORNING_MEMBERS_SERACH = URL_HOST + "/members/search/";

    // ---- Default images ----
    public static final String DEF_ALI_HUABEI_PAY_ICON = IMAGES + "pay_ali_huabei.png";
    public static final String DEF_ALI_PAY_ICON = IMAGES + "pay_ali.png";
    public static final String DEF_WCHAT_PAY_ICON = IMAGES + "pay_wechat.png";
    public static final String DEF_COMMUNITY_MEMBERSHIP_CARD_LINE = IMAGES + "community_membership_card_line.png";
    public static final String DEF_COMMUNITY_MEMBERSHIP_CARD_SHARE_BG = IMAGES + "community_membership_card_share_bg.png";
    public static final String DEF_COMMUNITY_MEMBERSHIP_ICON = IMAGES + "community_membership_icon.png";
    public static final String DEF_EVENT_BG = IMAGES + "event_bg.png";
    public static final String DEF_HEAD_MSG_SYS = IMAGES + "head_msg_sys.png";
    public static final String DEF_IMG_JOB_BLUR = IMAGES + "job_blur.png";
    public static final String DEF_NEED_SHARE_CARD_BG = IMAGES + "need_share_card_bg.png";
    public static final String DEF_PEOPLE_ALUMNI = IMAGES + "people_alumni.png";
    public static final String DEF_PEOPLE_COLLEAGUES = IMAGES + "people_colleagues.png";
    public static final String DEF_PEOPLE_FILMCREW = IMAGES + "people_filmcrew.png";
    public static final String DEF_PEOPLE_PEOPLE_COLLEAGUES = IMAGES + "people_people_colleagues.png";
    public static final String DEF_PPB_LIST_VIP_TAG = IMAGES + "list_vip_tag.png";
    public static final String DEF_TITLE_HOT = IMAGES + "title_hot.png";
    public static final String DEF_VIDEO_COVER = IMAGES + "video_cover.png";
    public static final String DEF_VIDEO_FILM_COVER = IMAGES + "video_film_cover.png";
    public static final String LOGO_HERO_RECTANGLE = IMAGES + "logo_hero_rectangle.png";
    public static final String LOGO_HERO_RECTANGLE_AD = IMAGES + "logo_hero_rectangle_ad.png";
    public static final String LOGO_HERO_SQUARE_10X = IMAGES + "logo_hero_square_10x.png";
    public static final String USER_ASC_LOGO = IMAGES + "asc_logo.png";
    public static final String USER_CINE_HELLO_LOGO = IMAGES + "cine_hello_logo.png";

    // ---- Web pages ----
    public static final String URL_CINEHELLO_107CINE = WEB;
    /**
     * The same string as URL_CINEHELLO_107CINE + URL_WORKS, built here in one piece.
     */
    public static final String URL_CINEHELLO_WORKS = WEB + "works/";
    public static final String STREAM_TRAN_107 = WEB + "streams/";
    /**
     * The three help pages are complete addresses; nothing is meant to follow them.
     */
    public static final String URL_ADD_FILM_LINK_UPLOAD_DOUBAN_HELP = WEB + "help/film_link_douban";
    public static final String URL_ADD_FILM_LINK_UPLOAD_PC_HELP = WEB + "help/film_link_pc";
    public static final String URL_ADD_FILM_LINK_UPLOAD_VIDEO_HELP = WEB + "help/film_link_video";
    /**
     * Ends in a slash for a community id, while URL_HOST_COMMUNITYS_BUY below is a whole page;
     * because this constant is a prefix of that one, a starts-with test on it also matches the buy
     * page.
     */
    public static final String URL_HOST_COMMUNITYS = WEB + "communities/";
    public static final String URL_HOST_COMMUNITYS_BUY = WEB + "communities/buy";
    /**
     * Whole page, no trailing slash; the lives route next to it does end in a slash, so an id goes
     * straight after it.
     */
    public static final String URL_HOST_CONTAINERS_MORNING_COMMUNITIES = WEB + "containers/communities";
    public static final String URL_HOST_CONTAINERS_MORNING_LIVES = WEB + "containers/lives/";
    public static final String URL_HOST_MEMBERS_ORDERS = WEB + "members/orders";
    public static final String URL_HOST_NICKNAME_RL_ARTICLES = WEB + "articles/nickname";
    /**
     * The live cast, activity detail and film search pages all end in a slash, ready for an id
     * appended directly.
     */
    public static final String URL_LIVE_CAST = WEB + "live_casts/";
    public static final String URL_LOGIN_HELP = WEB + "help/login";
    public static final String URL_MORNING_ACTIVITIES_DETAILED = WEB + "activities/";
    public static final String URL_PRODUCT = WEB + "product";
    public static final String URL_USER_RECOMMEND = WEB + "members/recommend";
    /**
     * A single fixed article page whose id is already part of the path.
     */
    public static final String URL_WEB_ARTICLES_20892 = WEB + "articles/20892";
    /**
     * Ends in an open query, so the member id is appended directly: URL_WEB_FILM_UPLOAD + "12"
     * gives URL_HOST + "/web/films/upload?member_id=12".
     */
    public static final String URL_WEB_FILM_UPLOAD = WEB + "films/upload?member_id=";
    public static final String URL_WEB_JOBS = WEB + "jobs";
    /** Path that marks a jobs page inside any URL. */
    public static final String URL_WEB_JOBS_PATH = "/web/jobs";
    public static final String URL_WEB_LEARN = WEB + "learn";
    /**
     * Ends in a slash for a member id, after which URL_WEB_WORK_CERT goes:
     * URL_WEB_MORNING_MEMBERS_WORK_CERT + id + URL_WEB_WORK_CERT gives URL_HOST + "/web/members/"
     * + id + "/work_cert".
     */
    public static final String URL_WEB_MORNING_MEMBERS_WORK_CERT = WEB + "members/";
    public static final String URL_WEB_WORK_CERT = "/work_cert";
    public static final String URL_WEB_RULE = WEB + "rules";
    public static final String URL_WEB_SEARCH_FILMS = WEB + "films/";
    /**
     * Ends in an open query like the film upload page, so the source id is appended directly after
     * "source_id=".
     */
    public static final String URL_WEB_USER_MERGE = WEB + "members/merge?source_id=";
    public static final String USER_ABOUT_PRIVACY = WEB + "about/privacy";
    public static final String USER_ABOUT_PUT_NEED = WEB + "about/put_need";
    public static final String USER_ABOUT_TERMS = WEB + "about/terms";

    // ---- Session and account ----
    public static final String URL_ACCESS_TOKEN = API + "access_tokens";
    public static final String URL_LOGIN = API + "sessions";
    public static final String URL_LOGOUT = API + "sessions/logout";
    public static final String URL_REGISTER = API + "registrations";
    public static final String URL_WECHAT_SINGIN = API + "sessions/wechat";
    public static final String URL_LOG_OFF = API + "members/log_off";
    public static final String URL_VERIFICATION_CODE = API + "verification_codes";
    public static final String URL_COUNTRY_CODES = API + "country_codes";
    public static final String URL_ACTICE_SITE = API + "members/active_site";
    /**
     * The two QR code routes share the "qrcodes/" prefix and differ only in their last segment.
     */
    public static final String URL_QRCODE_SCAN_LOGIN = API + "qrcodes/login";
    public static final String URL_QRCODE_SCAN_TOKEN = API + "qrcodes/token";
    public static final String URL_MEMBE_BIND_WECHET = API + "members/bind_wechat";
    /**
     * A route of its own, not URL_MEMBE_BIND_WECHET with a suffix added, although the other is a
     * prefix of it as text.
     */
    public static final String URL_MEMBE_BIND_WECHET_SSO = API + "members/bind_wechat_sso";
    public static final String URL_MEMBER_MEMBER_BIND_MOBILE = API + "members/bind_mobile";
    /** Appended to URL_MEMBERS (+ "/" + id). */
    public static final String URL_HOST_CHAND_PSD = "/change_password";
    /**
     * Example: URL_MEMBERS + "/" + id + URL_HOST_FORGET_PSD gives URL_HOST + "/api/v1/members/" +
     * id + "/forget_password".
     */
    public static final String URL_HOST_FORGET_PSD = "/forget_password";
    public static final String URL_HOST_UNBIND_WECHAT = "/unbind_wechat";

    // ---- Members ----
    public static final String URL_MEMBERS = API + "members";
    /**
     * The same members path on versions 0 and 3; only the version segment differs from
     * URL_MEMBERS.
     */
    public static final String URL_MEMBERS_V0 = API_V0 + "members";
    public static final String URL_MEMBERS_V3 = API_V3 + "members";
    /**
     * URL_MEMBERS, URL_HOST_MEMBERS and URL_HOST_MEMBERS_UPDATA hold the same string and differ
     * only in name.
     */
    public static final String URL_HOST_MEMBERS = API + "members";
    public static final String URL_HOST_MEMBERS_UPDATA = API + "members";
    public static final String URL_MORNING_MEMBERS_INFOS = API + "members/infos";
    public static final String URL_MORNING_MEMBERS_INDIRECT_NETWORK_JOBS_COUNT = API + "members/indirect_network_jobs_count";
    public static final String URL_MEMBER_STATISTICS = API + "members/statistics";
    public static final String URL_MEMBER_SETTINGS = API + "members/settings";
    public static final String URL_MEMBER_VIEWERS = API + "members/viewers";
    public static final String URL_MEMBER_FRIENDS = API + "members/friends";
    public static final String URL_MEMBER_NEED = API + "members/needs";
    public static final String URL_MINI_USER_CARD = API + "members/mini_card";
    public static final String URL_MY_FOLLOWERS = API + "members/followers";
    public static final String URL_MY_FOLLOWS = API + "members/follows";
    public static final String URL_MY_PROJECTS = API + "members/projects";
    public static final String URL_MY_PUBLICATION_SEARCH = API + "members/publications/search";
    public static final String URL_HOST_MEMBERS_QINIU_UPLOAD_TOKEN = API + "members/qiniu_upload_token";
    /**
     * The first upload-token route plus "/members"; both sit on the v1 root.
     */
    public static final String URL_HOST_MEMBERS_QINIU_UPLOAD_TOKEN_MEMBERS = API + "members/qiniu_upload_token/members";
    /** Member id follows; then URL_BOARDS. */
    public static final String URL_HOST_BOARDS_MEMBERS_HOME = API + "members/";
    /** Member id follows; then URL_MEMBER_POST_ARTICLE_POSTS. */
    public static final String URL_MEMBER_POST_ARTICLE = API + "members/";
    /** Appended after a member id. */
    public static final String URL_API_COMMON_FRIENDS = "/common_friends";
    /**
     * Example: URL_HOST_BOARDS_MEMBERS_HOME + id + URL_USER_FOLLOWERS gives URL_HOST +
     * "/api/v1/members/" + id + "/followers"; each suffix here supplies the slash between the id
     * and itself.
     */
    public static final String URL_MEMBER_FILMOGRAPHIES = "/filmographies";
    public static final String URL_MEMBER_INTERVIEWS = "/interviews";
    public static final String URL_MORNING_MEMBERS_PROFILE = "/profile";
    public static final String URL_HOST_USER_RECOMMEND = "/recommend";
    /**
     * A suffix after a member id, distinct from URL_HOST_CREATE_EDUCATIONS below, which is a
     * top-level route.
     */
    public static final String URL_HOST_EDUCATIONS = "/educations";
    public static final String URL_MEMBER_POST_ARTICLE_POSTS = "/posts";
    public static final String URL_USER_FOLLOWERS = "/followers";
    /**
     * From here the constants are top-level v1 routes again rather than suffixes.
     */
    public static final String URL_HOST_MEMBERS_BUSINESSES = API + "member_businesses";
    public static final String URL_MEMBER_BUSINESSES_SEARCH = API + "member_businesses/search";
    public static final String URL_MEMBER_INTERVIEWS_LIST = API + "interviews";
    public static final String URL_HOST_CREATE_EDUCATIONS = API + "educations";
    public static final String URL_HOST_CREATE_EDUCATIONS_DEFREES = API + "educations/degrees";
    public static final String URL_LANGUAGES = API + "languages";
    /**
     * A v3 root ending in a slash for an id; the "/tooltip" suffix after it supplies its own
     * slash, giving URL_HOST_HOMEPAGES_V3 + id + "/tooltip".
     */
    public static final String URL_HOST_HOMEPAGES_V3 = API_V3 + "homepages/";
    public static final String URL_HOST_HOMEPAGES_TOOLTIP = "/tooltip";
    public static final String URL_HOST_BOARDS_INTROS_HOMEPAGES = API + "homepages/intros/";
    public static final String URL_HOST_AUTHORITIES = API + "authorities";
    public static final String URL_HOST_AUTHORITIES_FILMOGRAPHY = API + "authorities/filmography";
    public static final String URL_ADDRESS_BOOKS_SLOGAN = API + "address_books/slogan";
    /** Upload of the phone's contacts (the "find friends" step). */
    public static final String URL_ADDRESS_BOOKS = API + "address_books";
    public static final String URL_NETWORKS_BY_KIND = API + "networks/by_kind";
    public static final String URL_OFFICAL_CONTACTS = API + "contacts/official";

    // ---- Follows and favourites ----
    public static final String URL_FOLLOWS = API + "follows/";
    public static final String URL_FOLLOWS_BATCH_CREATE = API + "follows/batch_create";
    public static final String URL_FAVORITE = API + "favorites";
    /** Appended after a resource id. */
    public static final String URL_ADD_FAVORITE = "/add_favorite";
    public static final String URL_REMOVE_FAVORITE = "/remove_favorite";
    /**
     * These six hold only two distinct values, "/add_favorite" and "/remove_favorite"; only the
     * names tell which resource route each one follows.
     */
    public static final String URL_API_FILES_ADD_FAVORITE = "/add_favorite";
    public static final String URL_API_FILES_REMOVE_FAVORITE = "/remove_favorite";
    public static final String URL_BOARDS_POSTS_ADD_FAVORITE = "/add_favorite";
    public static final String URL_BOARDS_POSTS_REMOVE_FAVORITE = "/remove_favorite";

    // ---- Home ----
    public static final String URL_ACCESS_COVERS_CURRENT = API + "covers/current";
    /**
     * These homepages routes are on v1, unlike URL_HOST_HOMEPAGES_V3 above.
     */
    public static final String URL_HOME_TOP_TAB = API + "homepages/top_tabs";
    public static final String URL_HOME_RECOMMEND_FEED = API + "homepages/recommend_feed";
    public static final String URL_HOME_UNCLAIM = API + "homepages/unclaim";
    public static final String URL_HOST_TAB_POINT = API + "homepages/tab_points";
    public static final String URL_HOST_HOMEPAGES_REFRESH = API + "homepages/refresh";
    public static final String URL_HOST_HOMEPAGES_SEARCH = API + "homepages/search";
    public static final String URL_HOST_HOME_NEWS_LIST = API + "news";
    public static final String URL_API_FIXED_FEED = API + "feeds/fixed";
    public static final String URL_SHORTCUTS = API + "shortcuts";
    /**
     * An API route under API, not a web page under WEB, whatever the name suggests.
     */
    public static final String URL_WEB_107CINE_JINGXUAN = API + "articles/selected";
    public static final String URL_MORNING_COUNT_MARK_READ = API + "counts/mark_read";

    // ---- Activities and posts ----
    public static final String URL_HOST_ACTIVITIES = API + "activities";
    public static final String URL_HOST_ACTIVITIES_HOT = API + "activities/hot";
    public static final String URL_MORNING_ACTIVITIES = API + "morning/activities";
    /**
     * Same value as URL_HOST_API_V3_ACTIVITIES: the v3 activities root with a trailing slash for
     * an id.
     */
    public static final String URL_HOST_API_V3 = API_V3 + "activities/";
    public static final String URL_HOST_API_V3_ACTIVITIES = API_V3 + "activities/";
    public static final String URL_SEARCH_POST = API + "posts/";
    public static final String URL_POST_ALBUMS = API + "posts/albums";
    public static final String URL_POST_LINKS = API + "posts/links";
    public static final String URL_POST_LINKS_COVERS = API + "posts/links/covers";
    public static final String URL_POST_VIDEOS = API + "posts/videos";
    public static final String URL_LINKS = API + "links";
    /**
     * Each resource kind (members, links, media, films, board resources) has its own upload-token
     * route; they share only the last path segment.
     */
    public static final String URL_LINKS_QINIU_UPLOAD_TOKEN = API + "links/qiniu_upload_token";
    public static final String URL_V3_DOUBAN_LINK_NEW = API_V3 + "links/douban";
    public static final String URL_HOST_MEDIA_QINIU_UPLOAD_TOKEN = API + "media/qiniu_upload_token";
    public static final String URL_MEDIA_KINDS = API + "media/kinds";
    public static final String URL_CAPTURE_SHARE_INFO = API + "captures/share_info";
    /**
     * Ends in a slash that a share kind completes: URL_API_SHARE + URL_SHARE_BOARD gives URL_HOST
     * + "/api/v1/share_images/boards/".
     */
    public static final String URL_API_SHARE = API + "share_images/";
    public static final String URL_HOST_VIDEO_GET = API + "videos/";
    public static final String URL_HOST_PLAY_HISTORIES = API + "play_histories";

    // ---- Events ----
    public static final String URL_ACTIVITIES_CREATE = API + "events";
    public static final String URL_ACTIVITIES_ORDERS = API + "events/orders";
    public static final String URL_API_LIVE_CAST = API + "live_casts/";
    public static final String URL_SHARE_MORNING_QUESTION = API + "questions";
    /**
     * A suffix that, by the class rule, follows an id: URL_SHARE_MORNING_QUESTION + "/" + id +
     * URL_SHARE_MORNING_QUESTION_CHECK.
     */
    public static final String URL_SHARE_MORNING_QUESTION_CHECK = "/check";

    // ---- Boards ----
    public static final String URL_HOST_BOARDS = API + "boards/";
    /**
     * The same path as URL_HOST_BOARDS without the trailing slash, so a board id needs "/" before
     * it here.
     */
    public static final String URL_BOARDS_DEL = API + "boards";
    /**
     * A suffix, not a route: URL_HOST_BOARDS_MEMBERS_HOME + id + URL_BOARDS gives URL_HOST +
     * "/api/v1/members/" + id + "/boards".
     */
    public static final String URL_BOARDS = "/boards";
    /**
     * Board suffixes starting with a slash, e.g. URL_BOARDS_DEL + "/" + id + URL_BOARDS_JOIN gives
     * URL_HOST + "/api/v1/boards/" + id + "/join".
     */
    public static final String URL_BOARDS_JOIN = "/join";
    public static final String URL_BOARDS_QUIT = "/quit";
    public static final String URL_BUSINESSES_IDENTITY = "/identities";
    public static final String URL_HOST_BOARDS_NOTICES = "/notices";
    /** Appended to URL_HOST_ACTIVITIES + "/" + id. */
    public static final String URL_BOARDS_ADD_SUGGEST = "/suggest";
    /**
     * Example: URL_HOST_ACTIVITIES + "/5" + URL_BOARDS_REMOVE_SUGGEST gives URL_HOST +
     * "/api/v1/activities/5/unsuggest".
     */
    public static final String URL_BOARDS_REMOVE_SUGGEST = "/unsuggest";
    public static final String URL_BOARDS_CREATE_ARTICLE = API + "boards/articles";
    public static final String URL_BOARDS_CREATE_IMG = API + "boards/images";
    public static final String URL_BOARDS_CREATE_POSTS = API + "boards/posts";
    /**
     * URL_BOARDS_CREATE_POSTS plus a trailing slash, ready for a post id.
     */
    public static final String URL_BOARDS_POSTS = API + "boards/posts/";
    public static final String URL_BOARDS_RESOURCES_QINIU_UPLOAD_TOKEN = API + "boards/resources/qiniu_upload_token";
    public static final String URL_DOC_RESOUBRCES = API + "resources";
    public static final String URL_HOST_BOARDS_FOOTPRINTS = API + "boards/footprints";
    public static final String URL_HOST_BOARDS_MEMBERS = API + "boards/members";
    public static final String URL_HOST_BOARDS_MEMBERS_APPLICATIONS = API + "boards/member_applications";
    public static final String URL_HOST_BOARDS_RECOMMEND = API + "boards/recommend";
    public static final String URL_HOST_BOARDS_SEARCH = API + "boards/search";
    public static final String URL_HOST_BOARDS_SOCIALITY = API + "boards/sociality";
    public static final String URL_HOST_CHECKINS = API + "checkins";
    public static final String URL_HOST_CHECKONS_CHARTS = API + "checkins/charts";

    // ---- Businesses, areas and filters ----
    public static final String URL_BUSINESSES = API + "businesses";
    public static final String URL_BUSINESSES_ANALYSIS = API + "businesses/analysis";
    public static final String URL_BUSINESSES_AREAS_TREE = API + "businesses/areas_tree";
    public static final String URL_BUSINESSES_FILTER_OPTIONS = API + "businesses/filter_options";
    public static final String URL_BUSINESSES_LIBRAY = API + "businesses/library";
    public static final String URL_BUSINESSES_ORG = API + "businesses/orgs";
    public static final String URL_BUSINESSES_PARAGONS = API + "businesses/paragons";
    public static final String URL_BUSINESSES_SEARCH = API + "businesses/search";
    public static final String URL_BUSINESSES_TREE = API + "businesses/tree";
    /**
     * Ends in an open query, so the level goes straight after it: URL_AREAS_LEVEL + "2" gives
     * URL_HOST + "/api/v1/areas?level=2".
     */
    public static final String URL_AREAS_LEVEL = API + "areas?level=";

    // ---- Films ----
    public static final String URL_HOST_FILMS = API + "films";
    /**
     * The path of URL_HOST_FILMS with a trailing slash for a film id.
     */
    public static final String URL_FILMS_INFO = API + "films/";
    public static final String URL_HERO_FILM = API + "hero_films/";
    public static final String URL_FILM_CATES = API + "films/cates";
    public static final String URL_FILM_EVENT_TRACKING = API + "films/event_tracking";
    public static final String URL_HOST_FILMS_GENRE_TAGS = API + "films/genre_tags";
    public static final String URL_HOST_FILMS_QINIU_UPLOAD_TOKEN = API + "films/qiniu_upload_token";
    public static final String URL_CLAIMED = API + "films/claimed";
    public static final String URL_UNCLAIMED = API + "films/unclaimed";
    public static final String URL_FILMS_VIDEO = API + "film_videos/";
    public static final String URL_FILMS_VIDEO_REPLIES = API + "film_video_replies";
    public static final String URL_MORNING_FILMS = API + "morning/films";
    public static final String URL_MORNING_FILMS_INFO = API + "morning/films/";
    /**
     * A suffix after a film id, URL_MORNING_FILMS_INFO + id + "/filmographies"; same value as
     * URL_MEMBER_FILMOGRAPHIES.
     */
    public static final String URL_MORNING_FILMS_INFO_OGRAPHIES = "/filmographies";
    public static final String URL_HOST_FIMOGRAPHIES = API + "filmographies";
    /**
     * A suffix after a filmography id: URL_HOST_FIMOGRAPHIES + "/" + id +
     * URL_HOST_FIMOGRAPHIES_EDIT.
     */
    public static final String URL_HOST_FIMOGRAPHIES_EDIT = "/edit";
    public static final String URL_FILM_OGRAPHY_IMPRESSIONS = API + "filmographies/impressions";
    public static final String URL_REFERED_FILMOGRAPHIES = API + "filmographies/refered";

    // ---- Jobs, needs and leases ----
    public static final String URL_JOBS = API + "jobs/";
    /**
     * Equal to URL_JOBS; with URL_CONDIDATES it gives URL_HOST + "/api/v1/jobs/" + id +
     * "/candidates".
     */
    public static final String URL_JOBS_CONDIDATES = API + "jobs/";
    public static final String URL_CONDIDATES = "/candidates";
    public static final String URL_JOBS_INCREASE_SHARES_COUNT = "/increase_shares_count";
    public static final String URL_MEMBER_NEED_JOBS = "/member_jobs";
    public static final String URL_HOST_PUBLICATION = API + "publications/";
    /**
     * The path of URL_HOST_PUBLICATION without its trailing slash, so an id here needs "/" before
     * it.
     */
    public static final String URL_PUBLICATION_UPDATA = API + "publications";
    public static final String URL_PUBLICATION_REFERESH = "/refresh";
    public static final String URL_HOST_SEARCH_PUBLICATION = API + "publications/search";
    public static final String URL_HOST_LEASE_CATES = API + "leases/cates";
    public static final String URL_LEASES_ANALYSIS_KIND = API + "leases/analysis_kind";
    /**
     * Ends in a slash for a lease kind: URL_LEASES_SEARCH + URL_LEASES_SEARCH_SHOOT gives URL_HOST
     * + "/api/v1/leases/search/shoot".
     */
    public static final String URL_LEASES_SEARCH = API + "leases/search/";
    /** Lease kinds: path segment after URL_LEASES_SEARCH and the "kind" parameter value. */
    public static final String URL_LEASES_SEARCH_EQUIPMENT = "equipment";
    public static final String URL_LEASES_SEARCH_FILM = "film";
    public static final String URL_LEASES_SEARCH_RECORDING = "recording";
    public static final String URL_LEASES_SEARCH_SHOOT = "shoot";

    // ---- Search ----
    public static final String URL_SEARCH = API + "search";
    public static final String URL_SEARCH_ACTIVITY = API + "search/activities";
    public static final String URL_SEARCH_ARTICLE = API + "search/articles";
    public static final String URL_SEARCH_FILM = API + "search/films";
    public static final String URL_SEARCH_MEDIUM = API + "search/media";
    public static final String URL_SEARCH_MEMBER = API + "search/members";
    public static final String URL_SEARCH_PUBLICTION = API + "search/publications";

    // ---- Messages ----
    public static final String URL_HOST_MESSAGE = API + "messages";
    /**
     * Both end in a slash, so an id is appended directly.
     */
    public static final String URL_HOST_MESSAGE_DIALOGUE = API + "messages/dialogue/";
    public static final String URL_HOST_MESSAGE_READ = API + "messages/read/";
    public static final String URL_MESSAGE_CAN_SEND_TO = API + "messages/can_send_to";
    public static final String URL_MSG_EASEMOB_COMPATIBLE = API + "messages/easemob_compatible";
    public static final String URL_MSG_INFORMATION = API + "informations";
    public static final String URL_MSG_INFORMATION_READ = API + "informations/read";
    /**
     * Starts with a slash, so by the class rule it goes after an id.
     */
    public static final String URL_PROCESS_FOLLOW_APPLICAtioN = "/process_follow_application";

    // ---- Community (containers), courses, orders and payments ----
    public static final String URL_HOST_VM_CONTAINERS = API + "vm/containers/";
    public static final String URL_HOST_VM_CONTAINERS_SLOGANS_POST = API + "vm/slogans/";
    /**
     * The same "vm/slogans/" path as URL_HOST_VM_CONTAINERS_SLOGANS_POST; only the names tell
     * their uses apart.
     */
    public static final String URL_HOST_VM_CONTAINERS_SLOGANS_SHAR = API + "vm/slogans/";
    public static final String URL_HOST_VM_VIP_CONTAINERS = API + "vm/vip/containers/";
    /** A path: list screens put it after URL_HOST themselves. */
    public static final String URL_HOST_VM_VIP_CONTAINERS_MY = "/api/v1/vm/vip/containers/my";
    /**
     * Suffixes that start with a slash and therefore, by the class rule, follow a container id.
     */
    public static final String URL_HOST_VM_VIP_CONTAINERS_STATUS = "/status";
    public static final String URL_HOST_VM_VIP_DISMISS_REMINDER = "/dismiss_reminder";
    public static final String URL_HOST_CONTAINERS_TODAY_CHEER = "/today_cheer";
    public static final String URL_HOST_VM_VIP_HOMEPAGE = API + "vm/vip/homepage";
    public static final String URL_HOST_CONTAINERS_DOWNLOAD_LIB_INFO = API + "containers/download_libs/";
    public static final String URL_CONTAINERS_TAGS = API + "containers/tags";
    public static final String URL_CONTAINERS_TAGS_CATES = API + "containers/tags/cates";
    public static final String URL_CONTAINER_RANKS = API + "containers/ranks";
    public static final String URL_HOST_PACKAGES = API + "packages";
    public static final String URL_HOST_ASC_ARTICLES = API + "asc/articles";
    public static final String URL_HOST_ASC_MONTHLY = API + "asc/monthlies";
    public static final String URL_HOST_ASC_SUBSCRIBE = API + "asc/subscribe/";
    public static final String URL_HOST_LEARN_LIST = API + "learn/members/";
    /** Follows the member id and "/"; the access token parameter follows it. */
    public static final String URL_HOST_LEARN_COURSES = "courses?";
    public static final String URL_HOST_LEARN_CONTENTS_LIST = API + "learn/contents/";
    public static final String URL_WEB_LEARN_INFO = API + "learn/rooms/";
    /**
     * Ends in a slash, so the code to validate is appended directly.
     */
    public static final String URL_107CINE_CODEVALID = API + "coupons/validate/";
    public static final String URL_WEB_PAY_INFO = API + "learn/payments/wechat";
    public static final String URL_WEB_PAY_INFO_ALI = API + "learn/payments/alipay";
    public static final String URL_ORDER = API + "orders";
    public static final String URL_HOST_PURCHASE_ORDERS = API + "purchase_orders";
    /**
     * The only route on API version 2; no v2 root is declared, so it is built from URL_HOST
     * directly.
     */
    public static final String URL_HOST_PURCHASE_ORDERS_NEW = URL_HOST + "/api/v2/purchase_orders";
    public static final String URL_HOST_PAYMENTS = API + "payments";
    /**
     * Ends in an open query, so the amount is appended as is after "amount=".
     */
    public static final String URL_HOST_PLANS_AMOUNT = API + "huabei/plans?amount=";

    /**
     * Called once, during static initialization, before any route is built.
     */
    private static String readHost() {
        String host = System.getProperty("ppb.server", "http://127.0.0.1:8360/").trim();
        // Strips every trailing slash, not just one, so a value ending in two slashes loses both
        // and routes built as URL_HOST + "/api/..." never get a double slash.
        while (host.endsWith("/")) {
            host = host.substring(0, host.length() - 1);
        }
        return host;
    }

    private static String readHostName(String host) {
        try {
            // URI.create throws IllegalArgumentException for text that is not a valid URI, and
            // getHost returns null when no host can be parsed, e.g. "server:8360", which reads as
            // a scheme and an opaque part; both cases fall back to the whole URL_HOST.
            String name = URI.create(host).getHost();
            return name == null ? host : name;
        } catch (IllegalArgumentException e) {
            return host;
        }
    }

    /**
     * Full address of a route: a route that is already an address is kept; a path is put after
     * URL_HOST.
     */
    public static String resolve(String url) {
        // A null route gives null instead of an exception, so callers must still handle null.
        if (url == null) {
            return null;
        }
        // A full address is returned unchanged, whatever server it names; the prefix test is
        // case-sensitive, so only lower-case schemes count as addresses.
        if (url.startsWith("http://") || url.startsWith("https://")) {
            return url;
        }
        // Gives exactly one slash between URL_HOST and a path: "api/v1/x" and "/api/v1/x" both
        // become URL_HOST + "/api/v1/x".
        return URL_HOST + (url.startsWith("/") ? url : "/" + url);
    }
}
