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
	 * Root of the web pages (agreements), e.g. WEB_URL + "elServiceAgreement?p=...".
	 */
	public static final String WEB_URL = BASE_URL + "h5/";

	/**
	 * Full address of the privacy policy page.
	 */
	public static final String PRIVACY_URL = WEB_URL + "privacyPolicy";

	/**
	 * Root of the bill service of the outgoing bills (MyOutBillFragment): the same gateway.
	 */
	public static final String TS_ROOT = BASE_URL;

	/**
	 * The time sort of the bill filter menu (MenuFactory.createSort).
	 */
	public static final int F_TIME = 1;
}
