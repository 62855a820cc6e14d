/*
 * Thin static wrappers around java.time and notification, configuration and camera2 platform
 * calls, with fixed arguments built in. Each wrapper is independent and keeps no state.
 */
package app.platform;

public abstract class NotificationCompatKt {
    public static void checkBypassDnd(android.app.NotificationChannel channel) {
        // The returned flag is discarded, so the call has no effect on the channel.
        channel.canBypassDnd();
    }

    public static void setLightColorBlue(android.app.NotificationChannel channel) {
        // The color shows only if lights are enabled on the channel.
        channel.setLightColor(android.graphics.Color.BLUE);
    }

    public static void setColorMode(android.content.res.Configuration configuration, int value) {
        // Overwrites the whole colorMode field, so the value should already combine the wide-gamut
        // and HDR bits that are meant.
        configuration.colorMode = value;
    }

    public static java.time.LocalDate createFirstOfMonth(int year, int month) {
        // Always the first day of the month; a month outside 1 to 12 throws DateTimeException.
        return java.time.LocalDate.of(year, month, 1);
    }

    /**
     * Parameters arrive as importance and then id, but the constructor takes id, then the fixed
     * literal as the user-visible channel name, then importance.
     */
    public static android.app.NotificationChannel createNotificationChannel(int importance, java.lang.String id) {
        return new android.app.NotificationChannel(id, "com.luck.picture.lib", importance);
    }

    public static android.hardware.camera2.params.OutputConfiguration createOutputConfiguration(android.util.Size size, java.lang.Class klass) {
        // Creates an output with a deferred surface that is attached later; the class must be
        // SurfaceHolder or SurfaceTexture, or the constructor throws.
        return new android.hardware.camera2.params.OutputConfiguration(size, klass);
    }

    public static java.lang.String getDayOfWeekFullName(java.time.DayOfWeek dayOfWeek, java.util.Locale locale) {
        return dayOfWeek.getDisplayName(java.time.format.TextStyle.FULL, locale);
    }

    public static java.lang.String getDayOfWeekNarrowName(java.time.DayOfWeek dayOfWeek, java.util.Locale locale) {
        // Narrow names can collide within a locale, for example Tuesday and Thursday in English,
        // so they cannot be used as keys.
        return dayOfWeek.getDisplayName(java.time.format.TextStyle.NARROW, locale);
    }

    public static java.lang.String getLocalizedShortDatePattern(java.time.chrono.Chronology chronology, java.util.Locale locale) {
        // The null time style yields a date-only pattern in the given calendar system.
        return java.time.format.DateTimeFormatterBuilder.getLocalizedDateTimePattern(java.time.format.FormatStyle.SHORT, null, chronology, locale);
    }

    public static java.time.ZoneId getUTC() {
        // Returns a region-style zone whose id is UTC; it is not equal to ZoneOffset.UTC unless
        // normalized.
        return java.time.ZoneId.of("UTC");
    }

    public static java.time.Duration getMillis() {
        // Always one millisecond.
        return java.time.temporal.ChronoUnit.MILLIS.getDuration();
    }

    public static int compareToZero(java.time.Duration duration) {
        // Negative for a negative duration, zero for zero and positive otherwise; for example,
        // Duration.ofMillis(-5) gives a negative result.
        return duration.compareTo(java.time.Duration.ZERO);
    }

    public static void enableBypassDnd(android.app.NotificationChannel channel) {
        channel.setBypassDnd(true);
    }

    public static void hideOnLockscreen(android.app.NotificationChannel channel) {
        // Secret visibility hides these notifications entirely on a secure lock screen.
        channel.setLockscreenVisibility(android.app.Notification.VISIBILITY_SECRET);
    }
}
