// Compile-only stand-in: nothing runs it; signature of a member that the library-internal files call.
package cn.peldevo.mcl;

class FlyMCL$1$1 {
    FlyMCL$1$1(FlyMCL$1 task) {}
}
