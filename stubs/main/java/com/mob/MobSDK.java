package com.mob;

/**
 * Stand-in for MobSDK of the Mob SDK, which no registry serves; written from this project's
 * callers. The stand-in reaches no Mob service, so there is nothing to send the user's privacy
 * policy answer to.
 */
public class MobSDK {

    /** callback: told when the answer has been sent; the callers pass none. */
    public static void submitPolicyGrantResult(boolean granted, Object callback) {
    }
}
