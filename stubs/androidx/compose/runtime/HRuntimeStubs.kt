// Compile-only stand-in: nothing runs it; signature of a member that the library-internal files call
// (h.kt); runtime-android 1.6.0 lacks it.

package androidx.compose.runtime

fun throwIllegalStateException(message: String): Nothing = throw IllegalStateException(message)
