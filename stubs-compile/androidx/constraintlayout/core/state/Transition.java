// Compile-only shadow, never on the test or run class path (the real class loads there): the member that
// the dispatchers call and the served library lacks.
package androidx.constraintlayout.core.state;

public class Transition {
    public static float d(String easing, float fraction) { return 0; }
}
