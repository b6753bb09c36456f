/*
 * Switches ButterKnife's click debouncing back on between Robolectric tests by setting its static
 * enabled field to true through reflection.
 */
package com.belrira.ppb;

import java.lang.reflect.Field;

/**
 * ButterKnife's DebouncingOnClickListener keeps a static 'enabled' flag that is set back to true
 * only by a Runnable posted to the main looper. Robolectric drops pending main-looper messages
 * between tests, so after a test's last click every later test's clicks would be ignored.
 * Call reset() in @Before (and idle the main looper between two clicks inside one test).
 */
public final class ClickDebounce {
    private ClickDebounce() {}

    public static void reset() {
        try {
            Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            // The target is null because the field is static. If the library has no such field,
            // reset() throws an AssertionError, so the test fails loudly instead of silently
            // ignoring clicks.
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
