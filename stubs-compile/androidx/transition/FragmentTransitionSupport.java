// Compile-only shadow, never on the test or run class path (the real class loads there): the member that
// the dispatchers call and the served library lacks.
package androidx.transition;

public class FragmentTransitionSupport {
    public static void d(Runnable first, Transition transition, Runnable second) {}
}
