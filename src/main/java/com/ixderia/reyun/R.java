package com.ixderia.reyun;

public final class R {

    public static final class drawable {
        public final static int ic_launcher=0x7f020001;
    }

    public static final class style {
        public final static int AppBaseTheme=0x7f060001;

        public final static int AppTheme=0x7f060002;
    }

    public static final class string {
        public final static int app_name=0x7f070000;
    }
}
