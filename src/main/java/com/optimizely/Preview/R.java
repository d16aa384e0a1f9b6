package com.optimizely.Preview;

public final class R {
    public static final class layout {
        public static final int activity_edit_info = 2130968606;
        public static final int activity_preview = 2130968613;
        public static final int activity_preview_logs = 2130968614;
        public static final int activity_preview_vars = 2130968615;
        public static final int row_log = 2130968698;
        public static final int row_var = 2130968699;
    }
    
    public static final class dimen {
        public static final int activity_horizontal_margin = 2131492880;
        public static final int activity_vertical_margin = 2131492937;
        public static final int padding = 2131493002;
    }
    
    public static final class color {
        public static final int accent = 2131689478;
        public static final int primary = 2131689575;
        public static final int primary_dark = 2131689576;
    }
    
    public static final class menu {
        public static final int menu_preview_exps = 2131886080;
    }
    
    public static final class id {
        public static final int activity_log = 2131820981;
        public static final int button = 2131820610;
        public static final int button2 = 2131820703;
        public static final int buttonBar = 2131820751;
        public static final int desc = 2131820958;
        public static final int done = 2131820753;
        public static final int expList = 2131820750;
        public static final int icon = 2131820626;
        public static final int iconFrame = 2131820955;
        public static final int list = 2131820754;
        public static final int quit = 2131820982;
        public static final int reset = 2131820752;
        public static final int textView = 2131820698;
        public static final int textView2 = 2131820699;
        public static final int textView3 = 2131820700;
        public static final int textView4 = 2131820701;
        public static final int textView5 = 2131820702;
        public static final int timeStamp = 2131820957;
        public static final int type = 2131820956;
    }
    
    public static final class drawable {
        public static final int ic_check_black_24dp = 2130837668;
        public static final int ic_close_black_24dp = 2130837669;
        public static final int ic_exit_to_app_white_24dp = 2130837672;
        public static final int ic_info_black_18dp = 2130837674;
        public static final int ic_library_books_white_24dp = 2130837677;
    }
    
    public static final class string {
        public static final int act_exp_title = 2131296359;
        public static final int apply_button_title = 2131296380;
        public static final int button_done = 2131296392;
        public static final int button_reset = 2131296393;
        public static final int cd_log_row_icon = 2131296401;
        public static final int edit_info_ab_title = 2131296439;
        public static final int edit_mode_desc = 2131296440;
        public static final int exit_preview_button = 2131296445;
        public static final int menu_activity = 2131296544;
        public static final int menu_quit = 2131296549;
        public static final int navigation_section_description = 2131296568;
        public static final int navigation_section_title = 2131296569;
        public static final int original_var_label = 2131296576;
        public static final int row_title_error = 2131296645;
        public static final int row_title_event = 2131296646;
        public static final int start_preview_button = 2131296672;
        public static final int timestamp_just_now_label = 2131296703;
        public static final int variations_section_description = 2131296742;
        public static final int variations_section_title = 2131296743;
    }
    
    public static final class style {
        public static final int baseTheme = 2131558463;
        public static final int editInfoTheme = 2131558770;
        public static final int previewExpTheme = 2131558771;
        public static final int previewLogTheme = 2131558772;
        public static final int previewVarTheme = 2131558773;
    }
}
