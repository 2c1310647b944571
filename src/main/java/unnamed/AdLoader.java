package unnamed;

/**
 * Held by ListActivity and SetAsRingtone, which create it and call nothing on it.
 */
public final class AdLoader {
}
