// Plain stand-in for Mob SMSSDK (cn.smssdk): lets the app's code run; no SMS is sent, and a code
// request reports success to every registered handler, posted on the main thread.
package cn.smssdk;

import android.os.Handler;
import android.os.Looper;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SMSSDK {
    private static final int EVENT_GET_VERIFICATION_CODE = 2;
    private static final int RESULT_COMPLETE = -1;
    private static final List<EventHandler> handlers = new CopyOnWriteArrayList<>();

    public static void registerEventHandler(EventHandler handler) {
        handlers.add(handler);
    }

    public static void unregisterAllEventHandler() {
        handlers.clear();
    }

    public static void getVerificationCode(String country, String phone) {
        new Handler(Looper.getMainLooper()).post(() -> {
            // data must not be null: the app's Kotlin handler declares it non-null
            for (EventHandler handler : handlers) handler.afterEvent(EVENT_GET_VERIFICATION_CODE, RESULT_COMPLETE, Boolean.FALSE);
        });
    }
}
