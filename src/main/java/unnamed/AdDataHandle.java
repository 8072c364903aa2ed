package unnamed;

/** One of the two things that an AdHolder holds; nothing is called on it. */
public interface AdDataHandle {
}
