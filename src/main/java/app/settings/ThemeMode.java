package app.settings;

/** Theme choices of the app. */
public enum ThemeMode {
    /**
     * Declaration order sets ordinal() and values() order, so reordering changes both.
     */
    LIGHT_THEME,
    DARK_THEME,
    SYSTEM_THEME;
}
