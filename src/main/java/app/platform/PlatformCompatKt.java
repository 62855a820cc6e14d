/*
 * Static wrappers that isolate newer platform APIs: audio playback capture, media sessions, view
 * inspection property mapping, status bar contrast and TLS session tickets. Each helper forwards
 * its arguments to one platform call, and no state is kept between calls.
 */
package app.platform;

public abstract class PlatformCompatKt {
    public static void doNothing() {}

    /**
     * Returns the same builder so calls can chain; only playback marked with media usage matches,
     * despite the method name.
     */
    public static android.media.AudioPlaybackCaptureConfiguration.Builder addMusicUsage(android.media.AudioPlaybackCaptureConfiguration.Builder builder) {
        return builder.addMatchingUsage(android.media.AudioAttributes.USAGE_MEDIA);
    }

    /**
     * Capture is tied to the given projection and lasts only while that projection is active.
     */
    public static android.media.AudioPlaybackCaptureConfiguration.Builder createAudioCaptureBuilder(android.media.projection.MediaProjection projection) {
        return new android.media.AudioPlaybackCaptureConfiguration.Builder(projection);
    }

    public static android.media.session.MediaSession createMediaSession(android.content.Context context, java.lang.String tag, android.os.Bundle sessionInfo) {
        // The session info bundle is exposed to controllers that connect to the session.
        return new android.media.session.MediaSession(context, tag, sessionInfo);
    }

    public static android.view.inspector.InspectionCompanion.UninitializedPropertyMapException newUninitializedPropertyMapException() {
        // Thrown by an inspection companion when properties are read before they are mapped.
        return new android.view.inspector.InspectionCompanion.UninitializedPropertyMapException();
    }

    public static int mapAutoSizeMaxTextSize(android.view.inspector.PropertyMapper mapper, int resourceId) {
        // Each map call registers one attribute name under its resource id and returns an int id,
        // which the companion keeps and later uses to write the value. The property mapping must
        // therefore happen before any property reading.
        return mapper.mapInt("autoSizeMaxTextSize", resourceId);
    }

    public static int mapAutoSizeMinTextSize(android.view.inspector.PropertyMapper mapper, int resourceId) {
        return mapper.mapInt("autoSizeMinTextSize", resourceId);
    }

    public static int mapAutoSizeStepGranularity(android.view.inspector.PropertyMapper mapper, int resourceId) {
        return mapper.mapInt("autoSizeStepGranularity", resourceId);
    }

    public static int mapAutoSizeTextType(android.view.inspector.PropertyMapper mapper, int resourceId, java.util.function.IntFunction enumMapping) {
        // The IntFunction converts a stored int into the enum's display name when the inspector
        // shows the value.
        return mapper.mapIntEnum("autoSizeTextType", resourceId, enumMapping);
    }

    public static int mapBackgroundTint(android.view.inspector.PropertyMapper mapper, int resourceId) {
        // The object mappings, down to tint, follow the same pattern but register values of any
        // type, such as color lists and blend modes, rather than ints.
        return mapper.mapObject("backgroundTint", resourceId);
    }

    public static int mapBackgroundTintMode(android.view.inspector.PropertyMapper mapper, int resourceId) {
        return mapper.mapObject("backgroundTintMode", resourceId);
    }

    public static int mapButtonTint(android.view.inspector.PropertyMapper mapper, int resourceId) {
        return mapper.mapObject("buttonTint", resourceId);
    }

    public static int mapButtonTintMode(android.view.inspector.PropertyMapper mapper, int resourceId) {
        return mapper.mapObject("buttonTintMode", resourceId);
    }

    public static int mapCheckMarkTint(android.view.inspector.PropertyMapper mapper, int resourceId) {
        return mapper.mapObject("checkMarkTint", resourceId);
    }

    public static int mapCheckMarkTintMode(android.view.inspector.PropertyMapper mapper, int resourceId) {
        return mapper.mapObject("checkMarkTintMode", resourceId);
    }

    public static int mapDrawableTint(android.view.inspector.PropertyMapper mapper, int resourceId) {
        return mapper.mapObject("drawableTint", resourceId);
    }

    public static int mapDrawableTintMode(android.view.inspector.PropertyMapper mapper, int resourceId) {
        return mapper.mapObject("drawableTintMode", resourceId);
    }

    public static int mapTint(android.view.inspector.PropertyMapper mapper, int resourceId) {
        return mapper.mapObject("tint", resourceId);
    }

    public static void disableStatusBarContrast(android.view.Window window) {
        // Stops the system from adding a contrast scrim behind a transparent status bar.
        window.setStatusBarContrastEnforced(false);
    }

    public static void enableSessionTickets(javax.net.ssl.SSLSocket socket) {
        // Throws IllegalArgumentException if the socket is not one that SSLSockets supports.
        android.net.ssl.SSLSockets.setUseSessionTickets(socket, true);
    }
}
