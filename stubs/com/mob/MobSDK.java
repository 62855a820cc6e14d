// Plain stand-in for the Mob SDK (com.mob.MobSDK): lets the app's code run; records nothing.
package com.mob;

public class MobSDK {
    public static void submitPolicyGrantResult(boolean granted) {
    }
}
