/*
 * Integer identifiers grouped into nested classes by resource kind. Every field is a compile-time
 * constant, so other classes get the number inlined when they are compiled; after a value changes,
 * those classes must be rebuilt or they keep the old number.
 */
package com.torrorex.config;

public final class AppResources {
    public static final class Array {
        public static final int aac_main = 2130968576;
    }
    /**
     * This name hides android.graphics.drawable.Drawable inside AppResources, so code placed here
     * that needs that type must use its full name.
     */
    public static final class Drawable {
        public static final int main_background = 2130838025;
    }
    public static final class Color {
        public static final int button_main_color = 2131623953;
    }
    /**
     * The values in this group are all distinct but not in field order: opencore falls between
     * ffmpeg and mmswma numerically, and edit_url is the lowest.
     */
    public static final class Id {
        public static final int view_main_button_faad2 = 2131755163;
        public static final int view_main_button_ffmpeg = 2131755164;
        public static final int view_main_button_mmswma = 2131755166;
        public static final int view_main_button_opencore = 2131755165;
        public static final int view_main_button_stop = 2131755171;
        public static final int view_main_edit_url = 2131755162;
        public static final int view_main_progress = 2131755169;
        public static final int view_main_text_bufaudio = 2131755167;
        public static final int view_main_text_bufdecode = 2131755168;
        public static final int view_main_text_status = 2131755170;
        public static final int view_main_text_what = 2131755172;
    }
    public static final class Layout {
        public static final int button_main = 2131427775;
    }
    /**
     * This nested class shadows java.lang.String throughout AppResources, so any code added here
     * that means the JDK string type has to write java.lang.String. Most values form one
     * consecutive run; app_version, button_stop, text_revision and text_using_OpenCORE lie outside
     * it.
     */
    public static final class String {
        public static final int app_name = 2131296392;
        public static final int button_close = 2131296393;
        public static final int button_faad2 = 2131296394;
        public static final int button_ffmpeg = 2131296395;
        public static final int button_file = 2131296396;
        public static final int button_mmswma = 2131296397;
        public static final int button_opencore = 2131296398;
        public static final int button_stop = 2131296615;
        public static final int text_buffering = 2131296399;
        public static final int text_buffers = 2131296400;
        public static final int text_buffers_audio = 2131296401;
        public static final int text_buffers_decode = 2131296402;
        public static final int text_exception = 2131296403;
        public static final int text_playing = 2131296404;
        public static final int text_revision = 2131296696;
        public static final int text_stopped = 2131296405;
        public static final int text_using_FAAD2 = 2131296406;
        public static final int text_using_FFmpeg = 2131296407;
        public static final int text_using_MMSWMA = 2131296408;
        public static final int text_using_OpenCORE = 2131296697;
        public static final int app_version = 2131296611;
        public static final int text_using_file_chunks = 2131296409;
    }
}
