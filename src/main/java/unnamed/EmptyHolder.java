package unnamed;

/** What an ad error or status change hands its listener (AdLoadListener2.onAdError); it carries nothing. */
public class EmptyHolder {
}
