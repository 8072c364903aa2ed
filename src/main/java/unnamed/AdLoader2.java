package unnamed;

/**
 * An SDK adapter whose ads AdSourceMapper does not map to an ad kind by platform and ad-type code: its
 * ads come through another platform's adapter. None of the app's adapters is one.
 */
public abstract class AdLoader2 extends BaseLoader {
}
