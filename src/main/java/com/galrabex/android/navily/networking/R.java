package com.galrabex.android.navily.networking;

public final class R {

    public static final class string {
        public static final int app_name = 2131951759;

        private string() {
        }
    }

    private R() {
    }
}
