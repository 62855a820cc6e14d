// Compile-only stand-in: nothing runs it; signature of a member that the library-internal files call
// (h.kt); no ui artifact on the class path has it.

package androidx.compose.ui.internal

fun throwIllegalStateExceptionForNullCheck(message: String): Nothing = throw IllegalStateException(message)
