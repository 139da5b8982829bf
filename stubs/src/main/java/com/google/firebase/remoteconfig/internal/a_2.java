// Stand-in for Remote Config's ConfigFetchHandler results (compiled name a_2; not served here).
package com.google.firebase.remoteconfig.internal;

public final class a_2 {
    private a_2() {
    }

    /** A fetch's answer: its status and the values. */
    public static final class a_3 {
        public final int status;
        public final bd.e_2 configs;

        public a_3(int status, bd.e_2 configs) {
            this.status = status;
            this.configs = configs;
        }
    }
}
