package well.cast.screenshare.wjpeg;

public final class R {

    private R() {
    }

    public static final class string {

        public static final int html_stream_require_pin = 2132017608;
        public static final int html_enter_pin = 2132017607;
        public static final int html_submit_text = 2132017609;

        public static final int html_wrong_pin = 2132017610;
        public static final int html_address_blocked = 2132017606;
        public static final int image_generator_press_start = 2132017614;

        public static final int image_generator_address_blocked = 2132017612;
        public static final int image_generator_go_to_new_address = 2132017613;
        public static final int image_generator_reload_this_page = 2132017615;

        private string() {
        }
    }

}
