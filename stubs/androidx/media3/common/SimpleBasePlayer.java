// Compile-only stand-in: nothing runs it; signature of a member that the library-internal files call.
package androidx.media3.common;

public class SimpleBasePlayer {
    public static void s(SimpleBasePlayer player, Player.Listener listener, FlagSet flags) {}
}
