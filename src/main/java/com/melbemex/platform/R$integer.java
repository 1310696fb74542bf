/*
 * Holds integer resource identifiers as constants, each naming an integer value such as an
 * animation duration, an alpha level, or a line or count limit.
 */
package com.melbemex.platform;

public final class R$integer {
    /**
     * Each field holds an identifier, not the integer it names; as a static final compile-time
     * constant, it is inlined into any code that reads it.
     */
    public static final int abc_config_activityDefaultDur = 2131361792;
    public static final int abc_config_activityShortDur = 2131361793;
    public static final int animation_default_duration = 2131361794;
    public static final int app_bar_elevation_anim_duration = 2131361795;
    public static final int bottom_sheet_slide_duration = 2131361796;
    public static final int cancel_button_image_alpha = 2131361797;
    public static final int config_tooltipAnimTime = 2131361798;
    public static final int design_snackbar_text_max_lines = 2131361799;
    public static final int design_tab_indicator_anim_duration_ms = 2131361800;
    public static final int hide_password_duration = 2131361801;
    public static final int mtrl_btn_anim_delay_ms = 2131361803;
    public static final int mtrl_btn_anim_duration_ms = 2131361804;
    public static final int mtrl_chip_anim_duration = 2131361810;
    public static final int mtrl_tab_indicator_anim_duration_ms = 2131361811;
    public static final int show_password_duration = 2131361812;
    public static final int status_bar_notification_info_maxnum = 2131361813;

    /**
     * Private, so the class cannot be instantiated; with the class declared final, its constants
     * are reached only through the class name.
     */
    private R$integer() {
    }
}
