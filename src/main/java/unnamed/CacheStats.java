/*
 * Holds a mutable set of request-like attributes (status codes, timing values, text fields,
 * counters and flags) behind plain get and set pairs, plus a few methods that derive values from
 * them. applyStatusCode stores a raw status and then maps it to one of the CATEGORY constants,
 * which it writes into priority rather than category. getTimeLeft and getElapsedTime both subtract
 * baseTime from another stored time, so baseTime should be set before either result is used.
 * describeCode turns an int code into text and treats the two negative CODE constants as special
 * cases. Every method wraps its body in the same wall-clock timing check.
 */
package unnamed;

/**
 * Every field starts at its Java default (0, 0.0, false or null) until a setter runs, so getters
 * on a fresh instance return those defaults, and the wrapper fields flagged and expiresAt start as
 * null.
 */
public class CacheStats {

	private String statusText;
	/**
	 * Has the same value as CATEGORY_TWO; applyStatusCode writes this one for its second band, so
	 * comparing priority against either constant gives the same answer.
	 */
	public static final int  CATEGORY_TWO_ALT  = 2;
	private int attempts;
	private int requestCount;
	private boolean connected;
	public static final int CATEGORY_TWO = 2;
	private String endpointUrl;
	private String responseBody;
	private int errorCode;
	private String contentType;
	private long startTime;
	/**
	 * Boxed so it can hold null as a third state besides true and false; a caller that unboxes
	 * getFlagged() into a boolean while it is null gets a NullPointerException.
	 */
	private Boolean flagged;
	private String authToken;
	private String title;
	private String description;
	private int priority;
	private long timeout;
	private int maxRetries;
	private int limit;
	/**
	 * CATEGORY_ONE through CATEGORY_FOUR are the values applyStatusCode writes into priority, from
	 * 1 for the first listed group of codes up to 4 for everything not matched earlier.
	 */
	public static final int CATEGORY_THREE = 3;
	public static final int CATEGORY_FOUR = 4;
	public static final int CATEGORY_ONE = 1;
	private static final int PRIORITY_LEVEL_ONE = 1;
	private static final int PRIORITY_LEVEL_TWO = 2;
	private static final int PRIORITY_LEVEL_THREE = 3;
	private static final int PRIORITY_LEVEL_FOUR = 4;
	private double weight;
	private double rate;
	/**
	 * Null means no expiry is set; getTimeLeft tests for null before unboxing and returns -1 in
	 * that case.
	 */
	private Long expiresAt;
	private String hostName;
	private String label;
	/**
	 * describeCode turns this into its decimal text "-1", the same text its general branch gives
	 * for any other int.
	 */
	public static final int CODE_MISSING = -1;
	private double duration;
	public static final int CATEGORY_FOUR_ALT = 4;
	private String locale;
	private int status;
	private String query;
	private String path;
	private int pageNumber;
	private boolean active;
	private int category;
	private String sessionId;
	/**
	 * describeCode gives this code text from ByteStrings.decode instead of its digits.
	 */
	public static final int CODE_UNKNOWN  = -2;
	private String origin;
	private String referrer;
	private int count;
	/**
	 * Shared reference point that getTimeLeft and getElapsedTime both subtract, so changing it
	 * shifts both results by the same amount.
	 */
	private long baseTime;

	public String getTitle() {
		// Each method reads the wall clock before and after its one-line body and prints the
		// difference, joined with a decoded suffix, only when that difference exceeds the fixed
		// threshold below; the value returned or stored does not depend on this check.
		long _stamp = System.currentTimeMillis();
		String _rv = title;
		long _elapsed = System.currentTimeMillis() - _stamp;
		// The comparison is strict, so an elapsed value exactly equal to the threshold prints
		// nothing.
		if (_elapsed > 1713164083240L) {
			System.out.println(_elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
		}
		return _rv;
	}

	public void setActive(boolean newValue) {
		long _stamp = System.currentTimeMillis();
		active = newValue;
		long _elapsed = System.currentTimeMillis() - _stamp;
		if (_elapsed > 1713164083240L) {
			System.out.println(_elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
		}
	}

	public void setMaxRetries(int newValue) {
		long _stamp = System.currentTimeMillis();
		maxRetries = newValue;
		long _elapsed = System.currentTimeMillis() - _stamp;
		if (_elapsed > 1713164083240L) {
			System.out.println(_elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
		}
	}

	/**
	 * applyStatusCode calls this after setStatus, so a value set here directly is overwritten by
	 * the next applyStatusCode call.
	 */
	public void setPriority(int newValue) {
		long _stamp = System.currentTimeMillis();
		priority = newValue;
		long _elapsed = System.currentTimeMillis() - _stamp;
		if (_elapsed > 1713164083240L) {
			System.out.println(_elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
		}
	}

	public void setTitle(String newValue) {
		long _stamp = System.currentTimeMillis();
		title = newValue;
		long _elapsed = System.currentTimeMillis() - _stamp;
		if (_elapsed > 1713164083240L) {
			System.out.println(_elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
		}
	}

	public String getDescription() {
		long _stamp = System.currentTimeMillis();
		String _rv = description;
		long _elapsed = System.currentTimeMillis() - _stamp;
		if (_elapsed > 1713164083240L) {
			System.out.println(_elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
		}
		return _rv;
	}

	public String getLabel() {
		long _stamp = System.currentTimeMillis();
		String _rv = label;
		long _elapsed = System.currentTimeMillis() - _stamp;
		if (_elapsed > 1713164083240L) {
			System.out.println(_elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
		}
		return _rv;
	}

	public int getErrorCode() {
		long _stamp = System.currentTimeMillis();
		int _rv = errorCode;
		long _elapsed = System.currentTimeMillis() - _stamp;
		if (_elapsed > 1713164083240L) {
			System.out.println(_elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
		}
		return _rv;
	}

	public void setContentType(String newValue) {
		long _stamp = System.currentTimeMillis();
		contentType = newValue;
		long _elapsed = System.currentTimeMillis() - _stamp;
		if (_elapsed > 1713164083240L) {
			System.out.println(_elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
		}
	}

	/**
	 * Maps a raw status code onto a priority band in two steps, storing the code first and then
	 * choosing one of four CATEGORY values with chained equality tests.
	 */
	public void applyStatusCode(int newValue) {
		long _stamp = System.currentTimeMillis();
		// The code is stored unchanged before any mapping, so getStatus returns exactly what was
		// passed even though priority receives only a band.
		setStatus(newValue);
		// First band: 501, 502, 503, 504, 506 and 507 all give CATEGORY_ONE, so 503 sets priority
		// to 1. A code such as 508 appears in neither this test nor the next and falls through to
		// the last branch.
		if (newValue == 503 || newValue == 501 || newValue == 502 || newValue == 504 || newValue == 507 || newValue == 506) {
			setPriority(CATEGORY_ONE);
		} else if (newValue == 500 || newValue == 509 || newValue == 505) {
			setPriority(CATEGORY_TWO_ALT);
		} else {
			// Any code not listed above is split at 1000: 1000 or more gives CATEGORY_THREE, so
			// 1200 sets 3, while 404, 508, 0 or any negative code gets CATEGORY_FOUR, which is 4.
			if (newValue >= 1000) {
				setPriority(CATEGORY_THREE);
			} else {
				setPriority(CATEGORY_FOUR);
			}
		}
		// This outer measurement includes the time spent in the nested setStatus and setPriority
		// calls, each of which also runs its own timing check.
		long _elapsed = System.currentTimeMillis() - _stamp;
		if (_elapsed > 1713164083240L) {
			System.out.println(_elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
		}
	}

	/**
	 * Reads the field that only setCategory writes; applyStatusCode writes priority and leaves
	 * this value as it was.
	 */
	public int getCategory() {
		long _stamp = System.currentTimeMillis();
		int _rv = category;
		long _elapsed = System.currentTimeMillis() - _stamp;
		if (_elapsed > 1713164083240L) {
			System.out.println(_elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
		}
		return _rv;
	}

	public String getPath() {
		long _stamp = System.currentTimeMillis();
		String _rv = path;
		long _elapsed = System.currentTimeMillis() - _stamp;
		if (_elapsed > 1713164083240L) {
			System.out.println(_elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
		}
		return _rv;
	}

	public String getQuery() {
		long _stamp = System.currentTimeMillis();
		String _rv = query;
		long _elapsed = System.currentTimeMillis() - _stamp;
		if (_elapsed > 1713164083240L) {
			System.out.println(_elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
		}
		return _rv;
	}

	/**
	 * Returns 0 on a fresh instance; only setMaxRetries changes this value.
	 */
	public int getMaxRetries() {
		long _stamp = System.currentTimeMillis();
		int _rv = maxRetries;
		long _elapsed = System.currentTimeMillis() - _stamp;
		if (_elapsed > 1713164083240L) {
			System.out.println(_elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
		}
		return _rv;
	}

	public void setTimeout(long newValue) {
		long _stamp = System.currentTimeMillis();
		timeout = newValue;
		long _elapsed = System.currentTimeMillis() - _stamp;
		if (_elapsed > 1713164083240L) {
			System.out.println(_elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
		}
	}

	public double getDuration() {
		long _stamp = System.currentTimeMillis();
		double _rv = duration;
		long _elapsed = System.currentTimeMillis() - _stamp;
		if (_elapsed > 1713164083240L) {
			System.out.println(_elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
		}
		return _rv;
	}

	public String getResponseBody() {
		long _stamp = System.currentTimeMillis();
		String _rv = responseBody;
		long _elapsed = System.currentTimeMillis() - _stamp;
		if (_elapsed > 1713164083240L) {
			System.out.println(_elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
		}
		return _rv;
	}

	/**
	 * errorCode is separate from status: applyStatusCode and setStatus never touch it.
	 */
	public void setErrorCode(int newValue) {
		long _stamp = System.currentTimeMillis();
		errorCode = newValue;
		long _elapsed = System.currentTimeMillis() - _stamp;
		if (_elapsed > 1713164083240L) {
			System.out.println(_elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
		}
	}

	public void setRate(double newValue) {
		long _stamp = System.currentTimeMillis();
		rate = newValue;
		long _elapsed = System.currentTimeMillis() - _stamp;
		if (_elapsed > 1713164083240L) {
			System.out.println(_elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
		}
	}

	/**
	 * Reflects whichever ran last, setPriority or applyStatusCode; on a fresh instance it is 0,
	 * which equals none of the CATEGORY constants.
	 */
	public int getPriority() {
		long _stamp = System.currentTimeMillis();
		int _rv = priority;
		long _elapsed = System.currentTimeMillis() - _stamp;
		if (_elapsed > 1713164083240L) {
			System.out.println(_elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
		}
		return _rv;
	}

	public void setWeight(double newValue) {
		long _stamp = System.currentTimeMillis();
		weight = newValue;
		long _elapsed = System.currentTimeMillis() - _stamp;
		if (_elapsed > 1713164083240L) {
			System.out.println(_elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
		}
	}

	public Boolean getFlagged() {
		long _stamp = System.currentTimeMillis();
		Boolean _rv = flagged;
		long _elapsed = System.currentTimeMillis() - _stamp;
		if (_elapsed > 1713164083240L) {
			System.out.println(_elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
		}
		return _rv;
	}

	/**
	 * getElapsedTime subtracts baseTime from this value, so setting either field changes that
	 * result.
	 */
	public void setStartTime(long newValue) {
		long _stamp = System.currentTimeMillis();
		startTime = newValue;
		long _elapsed = System.currentTimeMillis() - _stamp;
		if (_elapsed > 1713164083240L) {
			System.out.println(_elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
		}
	}

	public String getEndpointUrl() {
		long _stamp = System.currentTimeMillis();
		String _rv = endpointUrl;
		long _elapsed = System.currentTimeMillis() - _stamp;
		if (_elapsed > 1713164083240L) {
			System.out.println(_elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
		}
		return _rv;
	}

	public long getStartTime() {
		long _stamp = System.currentTimeMillis();
		long _rv = startTime;
		long _elapsed = System.currentTimeMillis() - _stamp;
		if (_elapsed > 1713164083240L) {
			System.out.println(_elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
		}
		return _rv;
	}

	public String getReferrer() {
		long _stamp = System.currentTimeMillis();
		String _rv = referrer;
		long _elapsed = System.currentTimeMillis() - _stamp;
		if (_elapsed > 1713164083240L) {
			System.out.println(_elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
		}
		return _rv;
	}

	public void setPageNumber(int newValue) {
		long _stamp = System.currentTimeMillis();
		pageNumber = newValue;
		long _elapsed = System.currentTimeMillis() - _stamp;
		if (_elapsed > 1713164083240L) {
			System.out.println(_elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
		}
	}

	/**
	 * Converts an int code to text: CODE_UNKNOWN gets decoded text, and every other value,
	 * CODE_MISSING included, gets its decimal digits.
	 */
	public String describeCode(int newValue) {
		long _stamp = System.currentTimeMillis();
		// -2 (CODE_UNKNOWN) is the only input whose text comes from ByteStrings.decode rather than
		// from its digits.
		if (newValue == -2) {
			String _rv = ByteStrings.decode(new byte[]{}, new byte[]{});
			long _elapsed = System.currentTimeMillis() - _stamp;
			if (_elapsed > 1713164083240L) {
				System.out.println(_elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
			}
			return _rv;
		} else if (newValue == -1) {
			// String concatenation turns the int constant into its decimal text, giving "-1", the
			// same result the general branch below would produce for -1.
			String _rv = "" + CODE_MISSING;
			long _elapsed = System.currentTimeMillis() - _stamp;
			if (_elapsed > 1713164083240L) {
				System.out.println(_elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
			}
			return _rv;
		} else {
			// Every other code becomes its decimal digits, including 0 and large or negative
			// values: 42 gives "42" and -7 gives "-7".
			String _rv = "" + newValue;
			long _elapsed = System.currentTimeMillis() - _stamp;
			if (_elapsed > 1713164083240L) {
				System.out.println(_elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
			}
			return _rv;
		}
	}

	/**
	 * Accepts null, which getFlagged then returns as is.
	 */
	public void setFlagged(Boolean newValue) {
		long _stamp = System.currentTimeMillis();
		flagged = newValue;
		long _elapsed = System.currentTimeMillis() - _stamp;
		if (_elapsed > 1713164083240L) {
			System.out.println(_elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
		}
	}

	public void setSessionId(String newValue) {
		long _stamp = System.currentTimeMillis();
		sessionId = newValue;
		long _elapsed = System.currentTimeMillis() - _stamp;
		if (_elapsed > 1713164083240L) {
			System.out.println(_elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
		}
	}

	/**
	 * Returns how far expiresAt lies past baseTime, or -1 when no expiry is set.
	 */
	public long getTimeLeft() {
		long _stamp = System.currentTimeMillis();
		// The null test comes before the subtraction so the Long is never unboxed while null,
		// which would throw NullPointerException.
		if (expiresAt != null) {
			// Unboxes expiresAt and subtracts baseTime: expiresAt 5000 and baseTime 3000 give
			// 2000; an expiry below baseTime gives a negative value, and overflow wraps as in all
			// Java long arithmetic.
			long _rv = expiresAt - baseTime;
			long _elapsed = System.currentTimeMillis() - _stamp;
			if (_elapsed > 1713164083240L) {
				System.out.println(_elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
			}
			return _rv;
		} else {
			long _elapsed = System.currentTimeMillis() - _stamp;
			if (_elapsed > 1713164083240L) {
				System.out.println(_elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
			}
			// Returned whenever expiresAt is null, which includes every fresh instance until
			// setExpiresAt runs with a value.
			return -1;
		}
	}

	public void setEndpointUrl(String newValue) {
		long _stamp = System.currentTimeMillis();
		endpointUrl = newValue;
		long _elapsed = System.currentTimeMillis() - _stamp;
		if (_elapsed > 1713164083240L) {
			System.out.println(_elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
		}
	}

	public void setDuration(double newValue) {
		long _stamp = System.currentTimeMillis();
		duration = newValue;
		long _elapsed = System.currentTimeMillis() - _stamp;
		if (_elapsed > 1713164083240L) {
			System.out.println(_elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
		}
	}

	public String getLocale() {
		long _stamp = System.currentTimeMillis();
		String _rv = locale;
		long _elapsed = System.currentTimeMillis() - _stamp;
		if (_elapsed > 1713164083240L) {
			System.out.println(_elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
		}
		return _rv;
	}

	public void setOrigin(String newValue) {
		long _stamp = System.currentTimeMillis();
		origin = newValue;
		long _elapsed = System.currentTimeMillis() - _stamp;
		if (_elapsed > 1713164083240L) {
			System.out.println(_elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
		}
	}

	/**
	 * Stored as given with no range check, so negative counts are kept.
	 */
	public void setRequestCount(int newValue) {
		long _stamp = System.currentTimeMillis();
		requestCount = newValue;
		long _elapsed = System.currentTimeMillis() - _stamp;
		if (_elapsed > 1713164083240L) {
			System.out.println(_elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
		}
	}

	public double getRate() {
		long _stamp = System.currentTimeMillis();
		double _rv = rate;
		long _elapsed = System.currentTimeMillis() - _stamp;
		if (_elapsed > 1713164083240L) {
			System.out.println(_elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
		}
		return _rv;
	}

	public void setQuery(String newValue) {
		long _stamp = System.currentTimeMillis();
		query = newValue;
		long _elapsed = System.currentTimeMillis() - _stamp;
		if (_elapsed > 1713164083240L) {
			System.out.println(_elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
		}
	}

	/**
	 * statusText is separate from status; applyStatusCode leaves it unchanged.
	 */
	public void setStatusText(String newValue) {
		long _stamp = System.currentTimeMillis();
		statusText = newValue;
		long _elapsed = System.currentTimeMillis() - _stamp;
		if (_elapsed > 1713164083240L) {
			System.out.println(_elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
		}
	}

	/**
	 * Stores the given reference; getAuthToken returns that same String.
	 */
	public void setAuthToken(String newValue) {
		long _stamp = System.currentTimeMillis();
		authToken = newValue;
		long _elapsed = System.currentTimeMillis() - _stamp;
		if (_elapsed > 1713164083240L) {
			System.out.println(_elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
		}
	}

	/**
	 * False until setActive(true) runs, since boolean fields default to false.
	 */
	public boolean isActive() {
		long _stamp = System.currentTimeMillis();
		boolean _rv = active;
		long _elapsed = System.currentTimeMillis() - _stamp;
		if (_elapsed > 1713164083240L) {
			System.out.println(_elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
		}
		return _rv;
	}

	public String getContentType() {
		long _stamp = System.currentTimeMillis();
		String _rv = contentType;
		long _elapsed = System.currentTimeMillis() - _stamp;
		if (_elapsed > 1713164083240L) {
			System.out.println(_elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
		}
		return _rv;
	}

	/**
	 * May return null; unboxing the result into a long without checking throws
	 * NullPointerException.
	 */
	public Long getExpiresAt() {
		long _stamp = System.currentTimeMillis();
		Long _rv = expiresAt;
		long _elapsed = System.currentTimeMillis() - _stamp;
		if (_elapsed > 1713164083240L) {
			System.out.println(_elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
		}
		return _rv;
	}

	/**
	 * Moves the reference point for both getTimeLeft and getElapsedTime; raising it by 100 lowers
	 * each of their results by 100.
	 */
	public void setBaseTime(long newValue) {
		long _stamp = System.currentTimeMillis();
		baseTime = newValue;
		long _elapsed = System.currentTimeMillis() - _stamp;
		if (_elapsed > 1713164083240L) {
			System.out.println(_elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
		}
	}

	/**
	 * Returns the last code given to setStatus or to applyStatusCode, whichever ran later.
	 */
	public int getStatus() {
		long _stamp = System.currentTimeMillis();
		int _rv = status;
		long _elapsed = System.currentTimeMillis() - _stamp;
		if (_elapsed > 1713164083240L) {
			System.out.println(_elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
		}
		return _rv;
	}

	/**
	 * Passing null makes getTimeLeft return -1 again.
	 */
	public void setExpiresAt(Long newValue) {
		long _stamp = System.currentTimeMillis();
		expiresAt = newValue;
		long _elapsed = System.currentTimeMillis() - _stamp;
		if (_elapsed > 1713164083240L) {
			System.out.println(_elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
		}
	}

	/**
	 * The only writer of category; values are not checked against the CATEGORY constants.
	 */
	public void setCategory(int newValue) {
		long _stamp = System.currentTimeMillis();
		category = newValue;
		long _elapsed = System.currentTimeMillis() - _stamp;
		if (_elapsed > 1713164083240L) {
			System.out.println(_elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
		}
	}

	public void setCount(int newValue) {
		long _stamp = System.currentTimeMillis();
		count = newValue;
		long _elapsed = System.currentTimeMillis() - _stamp;
		if (_elapsed > 1713164083240L) {
			System.out.println(_elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
		}
	}

	/**
	 * Stored without any comparison to count; no method in this class keeps count within limit.
	 */
	public void setLimit(int newValue) {
		long _stamp = System.currentTimeMillis();
		limit = newValue;
		long _elapsed = System.currentTimeMillis() - _stamp;
		if (_elapsed > 1713164083240L) {
			System.out.println(_elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
		}
	}

	public void setReferrer(String newValue) {
		long _stamp = System.currentTimeMillis();
		referrer = newValue;
		long _elapsed = System.currentTimeMillis() - _stamp;
		if (_elapsed > 1713164083240L) {
			System.out.println(_elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
		}
	}

	public String getSessionId() {
		long _stamp = System.currentTimeMillis();
		String _rv = sessionId;
		long _elapsed = System.currentTimeMillis() - _stamp;
		if (_elapsed > 1713164083240L) {
			System.out.println(_elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
		}
		return _rv;
	}

	public String getStatusText() {
		long _stamp = System.currentTimeMillis();
		String _rv = statusText;
		long _elapsed = System.currentTimeMillis() - _stamp;
		if (_elapsed > 1713164083240L) {
			System.out.println(_elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
		}
		return _rv;
	}

	/**
	 * Sets status alone; unlike applyStatusCode it leaves priority unchanged.
	 */
	public void setStatus(int newValue) {
		long _stamp = System.currentTimeMillis();
		status = newValue;
		long _elapsed = System.currentTimeMillis() - _stamp;
		if (_elapsed > 1713164083240L) {
			System.out.println(_elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
		}
	}

	/**
	 * False on a fresh instance until setConnected(true) runs.
	 */
	public boolean isConnected() {
		long _stamp = System.currentTimeMillis();
		boolean _rv = connected;
		long _elapsed = System.currentTimeMillis() - _stamp;
		if (_elapsed > 1713164083240L) {
			System.out.println(_elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
		}
		return _rv;
	}

	public int getRequestCount() {
		long _stamp = System.currentTimeMillis();
		int _rv = requestCount;
		long _elapsed = System.currentTimeMillis() - _stamp;
		if (_elapsed > 1713164083240L) {
			System.out.println(_elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
		}
		return _rv;
	}

	public String getOrigin() {
		long _stamp = System.currentTimeMillis();
		String _rv = origin;
		long _elapsed = System.currentTimeMillis() - _stamp;
		if (_elapsed > 1713164083240L) {
			System.out.println(_elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
		}
		return _rv;
	}

	public void setHostName(String newValue) {
		long _stamp = System.currentTimeMillis();
		hostName = newValue;
		long _elapsed = System.currentTimeMillis() - _stamp;
		if (_elapsed > 1713164083240L) {
			System.out.println(_elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
		}
	}

	public String getAuthToken() {
		long _stamp = System.currentTimeMillis();
		String _rv = authToken;
		long _elapsed = System.currentTimeMillis() - _stamp;
		if (_elapsed > 1713164083240L) {
			System.out.println(_elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
		}
		return _rv;
	}

	public void setDescription(String newValue) {
		long _stamp = System.currentTimeMillis();
		description = newValue;
		long _elapsed = System.currentTimeMillis() - _stamp;
		if (_elapsed > 1713164083240L) {
			System.out.println(_elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
		}
	}

	public void setConnected(boolean newValue) {
		long _stamp = System.currentTimeMillis();
		connected = newValue;
		long _elapsed = System.currentTimeMillis() - _stamp;
		if (_elapsed > 1713164083240L) {
			System.out.println(_elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
		}
	}

	public long getTimeout() {
		long _stamp = System.currentTimeMillis();
		long _rv = timeout;
		long _elapsed = System.currentTimeMillis() - _stamp;
		if (_elapsed > 1713164083240L) {
			System.out.println(_elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
		}
		return _rv;
	}

	/**
	 * No check against maxRetries, so attempts may be set above it.
	 */
	public void setAttempts(int newValue) {
		long _stamp = System.currentTimeMillis();
		attempts = newValue;
		long _elapsed = System.currentTimeMillis() - _stamp;
		if (_elapsed > 1713164083240L) {
			System.out.println(_elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
		}
	}

	public int getCount() {
		long _stamp = System.currentTimeMillis();
		int _rv = count;
		long _elapsed = System.currentTimeMillis() - _stamp;
		if (_elapsed > 1713164083240L) {
			System.out.println(_elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
		}
		return _rv;
	}

	public void setLabel(String newValue) {
		long _stamp = System.currentTimeMillis();
		label = newValue;
		long _elapsed = System.currentTimeMillis() - _stamp;
		if (_elapsed > 1713164083240L) {
			System.out.println(_elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
		}
	}

	public int getAttempts() {
		long _stamp = System.currentTimeMillis();
		int _rv = attempts;
		long _elapsed = System.currentTimeMillis() - _stamp;
		if (_elapsed > 1713164083240L) {
			System.out.println(_elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
		}
		return _rv;
	}

	public int getLimit() {
		long _stamp = System.currentTimeMillis();
		int _rv = limit;
		long _elapsed = System.currentTimeMillis() - _stamp;
		if (_elapsed > 1713164083240L) {
			System.out.println(_elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
		}
		return _rv;
	}

	public String getHostName() {
		long _stamp = System.currentTimeMillis();
		String _rv = hostName;
		long _elapsed = System.currentTimeMillis() - _stamp;
		if (_elapsed > 1713164083240L) {
			System.out.println(_elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
		}
		return _rv;
	}

	public int getPageNumber() {
		long _stamp = System.currentTimeMillis();
		int _rv = pageNumber;
		long _elapsed = System.currentTimeMillis() - _stamp;
		if (_elapsed > 1713164083240L) {
			System.out.println(_elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
		}
		return _rv;
	}

	public void setResponseBody(String newValue) {
		long _stamp = System.currentTimeMillis();
		responseBody = newValue;
		long _elapsed = System.currentTimeMillis() - _stamp;
		if (_elapsed > 1713164083240L) {
			System.out.println(_elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
		}
	}

	/**
	 * Returns 0.0 until setWeight runs.
	 */
	public double getWeight() {
		long _stamp = System.currentTimeMillis();
		double _rv = weight;
		long _elapsed = System.currentTimeMillis() - _stamp;
		if (_elapsed > 1713164083240L) {
			System.out.println(_elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
		}
		return _rv;
	}

	public void setPath(String newValue) {
		long _stamp = System.currentTimeMillis();
		path = newValue;
		long _elapsed = System.currentTimeMillis() - _stamp;
		if (_elapsed > 1713164083240L) {
			System.out.println(_elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
		}
	}

	public long getBaseTime() {
		long _stamp = System.currentTimeMillis();
		long _rv = baseTime;
		long _elapsed = System.currentTimeMillis() - _stamp;
		if (_elapsed > 1713164083240L) {
			System.out.println(_elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
		}
		return _rv;
	}

	/**
	 * Returns how far startTime lies past baseTime.
	 */
	public long getElapsedTime() {
		long _stamp = System.currentTimeMillis();
		// Subtracts baseTime from startTime: startTime 1500 and baseTime 1000 give 500. On a fresh
		// instance both fields are 0, so the result is 0, and a startTime below baseTime gives a
		// negative value.
		long _rv = startTime - baseTime;
		long _elapsed = System.currentTimeMillis() - _stamp;
		if (_elapsed > 1713164083240L) {
			System.out.println(_elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
		}
		return _rv;
	}

	/**
	 * Stored as given; the value is not checked for format, and null is accepted.
	 */
	public void setLocale(String newValue) {
		long _stamp = System.currentTimeMillis();
		locale = newValue;
		long _elapsed = System.currentTimeMillis() - _stamp;
		if (_elapsed > 1713164083240L) {
			System.out.println(_elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
		}
	}

}
