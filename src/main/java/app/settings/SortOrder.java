package app.settings;

/** Orders in which the list can be sorted. */
public enum SortOrder {
    /**
     * Declaration order sets ordinal() and values() order, so reordering changes both.
     */
    NUMBERS,
    ALPHABETICALLY,
    STANZAS;
}
