/*
 * Gives the yard platform's requests their server address under a name of their own.
 */
package http.utils;

import app.config.ApiConfig;

/**
 * The yard platform's server: the same server as ApiConfig.BASE_URL.
 */
public class BaseUrl {

    public static final String YT_Base = ApiConfig.BASE_URL;
}
