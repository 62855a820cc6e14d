// Compile-only stand-in: nothing runs it; signature of a member that the library-internal files call.
package androidx.compose.ui.node;

public class LayoutNode {
    public Nodes getNodes() { return null; }
    public static class Nodes { public Head getHead() { return null; } }
    public static class Head { public int getAggregateChildKindSet() { return 0; } }
}
