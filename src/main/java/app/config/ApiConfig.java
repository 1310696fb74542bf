/*
 * Holds the app's server roots, permission keys and product codes as constants. Every address is
 * built from BASE_URL by string concatenation, so all of them follow the api.base.url property
 * together. The many aliases with the same value let each screen keep its own name while all share
 * one value. Because BASE_URL comes from a runtime call, none of these strings is a compile-time
 * constant. They are fixed once, when the class initialises, so the property must be set before
 * any code first touches ApiConfig; a later change has no effect.
 */
package app.config;

/**
 * The server addresses. The root is a setting: the system property "api.base.url", by default the
 * backend stand-in on this machine.
 */
public class ApiConfig {

	/**
	 * API gateway root; every service path is appended to it, so it ends in "/".
	 */
	public static final String BASE_URL = System.getProperty("api.base.url", "http://127.0.0.1:8090/");

	/**
	 * The same root under its lower-case name.
	 */
	public static final String baseUrl = BASE_URL;

	/**
	 * The same root under the name the inquiry list uses.
	 */
	public static final String API = BASE_URL;

	/**
	 * Root of the web pages (agreements), e.g. WEB_URL + "elServiceAgreement?p=...".
	 */
	public static final String WEB_URL = BASE_URL + "h5/";

	/**
	 * Full address of the privacy policy page.
	 */
	public static final String PRIVACY_URL = WEB_URL + "privacyPolicy";

	/**
	 * The same web root under the name the About page uses.
	 */
	public static final String H5_URL = WEB_URL;

	/**
	 * Avatars: PORTRAIT_URL + userId + ".png".
	 */
	public static final String PORTRAIT_URL = BASE_URL + "file/api/v1/portrait/";

	/**
	 * The same avatar root under the name the QR card uses.
	 */
	public static final String imageBaseUrl = PORTRAIT_URL;

	/**
	 * The same avatar root under the name the news feed uses.
	 */
	public static final String HEADER_IMAGE_URL = PORTRAIT_URL;

	/**
	 * Version check: versionCheckUrl + package name gives the latest version of that app.
	 */
	public static final String versionCheckUrl = BASE_URL + "platform/api/v1/version/";

	/**
	 * Permission keys (findLeftMenu) of the work-order statistics menu: department statistics,
	 * member statistics and class (group) management.
	 */
	public static final String permissionFirst = "workorder_statistics_department";
	/**
	 * Held as plain literals and compared against the keys of the menu permission answer, so each
	 * must match the server's key exactly, including case and underscores.
	 */
	public static final String permissionSecond = "workorder_statistics_member";
	public static final String permissionThird = "workorder_class_manage";

	/**
	 * Root of the bill service of the outgoing bills (MyOutBillFragment): the same gateway.
	 */
	public static final String TS_ROOT = BASE_URL;

	/**
	 * The time sort of the bill filter menu (MenuFactory.createSort).
	 */
	public static final int F_TIME = 1;

	/**
	 * The gateway root under the other names the screens use for it.
	 */
	public static final String API_URL = BASE_URL;

	/**
	 * Each alias takes its value from BASE_URL at class initialisation, so it always equals it;
	 * giving one alias another value would split the screens that use it from the rest.
	 */
	public static final String SERVER_URL = BASE_URL;

	/**
	 * All avatar aliases equal PORTRAIT_URL, which is BASE_URL plus "file/api/v1/portrait/"; for
	 * user id 42 the avatar address is that root followed by "42.png".
	 */
	public static final String AVATAR_URL = PORTRAIT_URL;

	public static final String AVATOR_URL = PORTRAIT_URL;

	public static final String HEAD_IMAGE_URL = PORTRAIT_URL;

	public static final String IMAGE_BASE_URL = PORTRAIT_URL;

	public static final String URL_SHOW_IMAGE = PORTRAIT_URL;

	public static final String USER_PORTRAIT_URL = PORTRAIT_URL;

	public static final String avatarUrlPrefix = PORTRAIT_URL;

	/**
	 * Permission keys of the menu permission map (findLeftMenu).
	 */
	public static final String PERMISSION_ORGANIZATION_MANAGE = "organization_manage";

	/**
	 * Permission keys of inviting customers (KehuListActivity) and service providers (FuWuShangListActivity).
	 */
	public static final String INVITE_CUSTOMERS_PERMISSION = "group_customer_add";
	public static final String group_service_add = "group_service_add";

	/**
	 * The mine tab's 企业管理 entry (the management hub) needs the organisation management grant.
	 */
	public static final String MANAGER_PERMISSION = PERMISSION_ORGANIZATION_MANAGE;

	/**
	 * Product codes (userAuthority keys) that business notices open in DrmActivity (DJ0001/DP0001, JZ0002).
	 */
	public static final String PRODUCT_CODE_DJ = "DJ";
	public static final String PRODUCT_CODE_JZ = "JZ";

	/**
	 * The work platform: its permission keys (findLeftMenu, productCode EL), the products its apps
	 * route by (userAuthority keys) and the dispatch product's roles (first role of the identity).
	 */
	public static final String PERMISSION_MANAGE_CENTER = "manage_center";
	public static final String PERMISSION_WORK_CENTER = "work_center";
	/**
	 * Every DRM_ code below starts with this prefix, "DRM", so a prefix test on it covers all
	 * seven of them, DRM_YUNYING included.
	 */
	public static final String PRODUCT_CODE_DRM_PREFIX = "DRM";
	public static final String PRODUCT_CODE_ORDER_SETTING = "DRM_ORDER_SETTING";
	/**
	 * This value is itself the start of PRODUCT_CODE_ORDER_SETTING, so telling the two apart needs
	 * a whole-string comparison, not a prefix test.
	 */
	public static final String PRODUCT_CODE_ORDER = "DRM_ORDER";
	public static final String PRODUCT_CODE_SETTLEMENT = "DRM_SETTLEMENT";
	public static final String PRODUCT_CODE_REPORT = "DRM_REPORT";
	public static final String PRODUCT_CODE_MANAGE_BUSINESS = "DRM_MANAGE_BUSINESS";
	public static final String PRODUCT_CODE_MANAGE_FINANCE = "DRM_MANAGE_FINANCE";
	public static final String PRODUCT_CODE_MANAGE_OPERATION = "DRM_YUNYING";
	public static final String PRODUCT_CODE_CUSTOMER = "XCKF";
	public static final String PERSON_CODE_CUSTOMER = "XCKF_SERVICE";
	public static final String PRODUCT_CODE_DISPATCH = "PCYY";
	/**
	 * The four role values are lower-case with underscores and match a role only when the text is
	 * identical.
	 */
	public static final String ROLE_STOREKEEPER = "storekeeper";
	public static final String ROLE_GUARD = "guard";
	public static final String ROLE_URGENT_PRIMARY = "urgent_primary";
	public static final String ROLE_URGENT_SECONDARY = "urgent_secondary";
	/**
	 * authorityKey below repeats "XJBJ" as a separate literal, so changing one leaves the other as
	 * it was.
	 */
	public static final String PRODUCT_CODE_INQUIRY_QUOTE = "XJBJ";

	/**
	 * The inquiry/quotation product's key in the login answer's userAuthority.
	 */
	public static final String authorityKey = "XJBJ";

	/**
	 * The same products and identity under the names the discover list uses.
	 */
	public static final String PRODUCT_CODE_LOGISTICS = PRODUCT_CODE_DISPATCH;
	/**
	 * PRODUCT_CODE_DRM is the bare prefix "DRM", not any one DRM_ code, so an equality test
	 * against it matches only that exact text.
	 */
	public static final String PRODUCT_CODE_DRM = PRODUCT_CODE_DRM_PREFIX;
	public static final String PRODUCT_CODE_XUNJIA_BAOJIA = PRODUCT_CODE_INQUIRY_QUOTE;
	public static final String PERSON_ID_CUSTOMER = PERSON_CODE_CUSTOMER;
}
