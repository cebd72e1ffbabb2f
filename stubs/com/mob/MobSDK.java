// Stand-in for MobSDK (not served by any registry here): it keeps the privacy-policy answer the
// app hands it.
package com.mob;

/** The share SDK's entry: the user's answer to its privacy policy. */
public final class MobSDK {

    private static boolean policyGranted;

    private MobSDK() {
    }

    public static void submitPolicyGrantResult(boolean granted) {
        // Only kept in this field, which nothing here reads; the real SDK also submits the answer
        // to its own service.
        policyGranted = granted;
    }
}
