package com.zallavel.lib_commons;

public final class R {
    private R() {
    }

    public static final class id {
        public static final int btn_bottom = 2131230770;
        public static final int checkBox = 2131230778;
        public static final int tv_cancle = 2131231177;
        public static final int tv_content = 2131231178;
        public static final int tv_title = 2131231179;
        public static final int tv_xieyi = 2131231180;
        public static final int tv_yinsi = 2131231181;

        private id() {
        }
    }

    public static final class layout {
        public static final int dialog_xieyi_yinsi_style = 2131361822;
        public static final int user_dialog_layout = 2131361954;

        private layout() {
        }
    }

    public static final class drawable {
        public static final int background_dialog_xieyi = 2131165275;

        private drawable() {
        }
    }

    public static final class color {
        public static final int aliceblue = 2131034138;
        public static final int antiquewhite = 2131034139;
        public static final int azure = 2131034147;
        public static final int beige = 2131034152;
        public static final int bisque = 2131034153;
        public static final int black = 2131034154;
        public static final int blanchedalmond = 2131034155;
        public static final int blueviolet = 2131034156;
        public static final int brown = 2131034163;
        public static final int burlywood = 2131034164;
        public static final int chocolate = 2131034167;
        public static final int coral = 2131034171;
        public static final int cornsilk = 2131034172;
        public static final int crimson = 2131034173;
        public static final int darkgoldenrod = 2131034174;
        public static final int darkgray = 2131034175;
        public static final int darkgrey = 2131034176;
        public static final int darkkhaki = 2131034177;
        public static final int darkmagenta = 2131034178;
        public static final int darkorange = 2131034179;
        public static final int darkorchid = 2131034180;
        public static final int darkred = 2131034181;
        public static final int darksalmon = 2131034182;
        public static final int darkseagreen = 2131034183;
        public static final int darkviolet = 2131034184;
        public static final int deeppink = 2131034185;
        public static final int firebrick = 2131034192;
        public static final int floralwhite = 2131034193;
        public static final int fuchsia = 2131034196;
        public static final int gainsboro = 2131034197;
        public static final int ghostwhite = 2131034198;
        public static final int gold = 2131034199;
        public static final int goldenrod = 2131034200;
        public static final int greenyellow = 2131034201;
        public static final int honeydew = 2131034204;
        public static final int hotpink = 2131034205;
        public static final int indianred = 2131034206;
        public static final int ivory = 2131034207;
        public static final int khaki = 2131034208;
        public static final int lavender = 2131034209;
        public static final int lavenderblush = 2131034210;
        public static final int lemonchiffon = 2131034211;
        public static final int lightblue = 2131034212;
        public static final int lightcoral = 2131034213;
        public static final int lightcyan = 2131034214;
        public static final int lightgoldenrodyellow = 2131034215;
        public static final int lightgray = 2131034216;
        public static final int lightgreen = 2131034217;
        public static final int lightgrey = 2131034218;
        public static final int lightpink = 2131034219;
        public static final int lightsalmon = 2131034220;
        public static final int lightskyblue = 2131034221;
        public static final int lightsteelblue = 2131034222;
        public static final int lightyellow = 2131034223;
        public static final int linen = 2131034224;
        public static final int magenta = 2131034229;
        public static final int mediumorchid = 2131034242;
        public static final int mediumpurple = 2131034243;
        public static final int mediumvioletred = 2131034244;
        public static final int mintcream = 2131034245;
        public static final int mistyrose = 2131034268;
        public static final int moccasin = 2131034269;
        public static final int navajowhite = 2131034270;
        public static final int oldlace = 2131034274;
        public static final int orange = 2131034275;
        public static final int orangered = 2131034276;
        public static final int orchid = 2131034277;
        public static final int palegoldenrod = 2131034278;
        public static final int palegreen = 2131034279;
        public static final int paleturquoise = 2131034280;
        public static final int palevioletred = 2131034281;
        public static final int papayawhip = 2131034282;
        public static final int peachpuff = 2131034283;
        public static final int peru = 2131034284;
        public static final int pink = 2131034285;
        public static final int plum = 2131034286;
        public static final int powderblue = 2131034287;
        public static final int red = 2131034296;
        public static final int rosybrown = 2131034299;
        public static final int saddlebrown = 2131034300;
        public static final int salmon = 2131034301;
        public static final int sandybrown = 2131034302;
        public static final int seashell = 2131034303;
        public static final int sienna = 2131034308;
        public static final int silver = 2131034309;
        public static final int skyblue = 2131034310;
        public static final int snow = 2131034311;
        public static final int tan = 2131034318;
        public static final int thistle = 2131034319;
        public static final int tomato = 2131034320;
        public static final int violet = 2131034382;
        public static final int wheat = 2131034383;
        public static final int white = 2131034384;
        public static final int whitesmoke = 2131034385;
        public static final int yellow = 2131034386;

        private color() {
        }
    }
}
