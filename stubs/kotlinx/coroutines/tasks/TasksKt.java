// Compile-only stand-in: nothing runs it; signature of a member that the library-internal files call.
package kotlinx.coroutines.tasks;

import com.google.android.gms.tasks.Task;
import kotlinx.coroutines.CompletableDeferred;

public final class TasksKt {
    public static void a(CompletableDeferred<?> deferred, Task<?> task) {}
}
