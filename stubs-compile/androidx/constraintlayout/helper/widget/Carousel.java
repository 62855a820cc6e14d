// Compile-only shadow, never on the test or run class path (the real class loads there): the member that
// the dispatchers call and the served library lacks.
package androidx.constraintlayout.helper.widget;

public class Carousel {
    public static void f(Carousel carousel) {}
}
