// Compile-only shadow, never on the test or run class path (the real class loads there): the member that
// the dispatchers call; guava is on the test class path only (Robolectric's).
package com.google.common.collect;

public abstract class ImmutableList<E> {
    public static final class Builder<E> { public Builder<E> add(E element) { return this; } }
}
