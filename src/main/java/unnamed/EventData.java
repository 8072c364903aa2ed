package unnamed;

/** The data of one ad event (a position's load report), kept by key in CacheRegistry. */
public class EventData {
}
