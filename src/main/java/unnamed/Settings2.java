/*
 * Settings2 holds eight values (weights map, label, kind, score, state, count, name, title), and
 * they are filled in only through the nested Builder. builder() hands out a Builder, its with...
 * calls record pending values, and build() creates a fresh Settings2 and copies each value over
 * through the static set... methods. Reads go through instance getters plus checks derived from
 * the integer state, and labelFor maps the four STATE constants to strings. Every method except
 * the empty Builder constructor wraps its work in one timing pattern: it records the clock on
 * entry, stores its result in a local, and measures the elapsed milliseconds. It prints them with
 * a decoded suffix only past a fixed threshold, then returns the local.
 */
package unnamed;

import java.util.Map;

/**
 * Settings object created through {@link Builder}.
 *
 * Each method times itself and prints the elapsed time together with a decoded
 * message when it exceeds a fixed threshold.
 */
public class Settings2 {

	/**
	 * These four constants are the only values labelFor gives a specific label. STATE_ONE is the
	 * only value isActive and isOne accept, but nothing stops state from holding any other int.
	 */
	public static final int STATE_ZERO = 0;
	public static final int STATE_ONE = 1;
	public static final int STATE_TWO = 2;
	public static final int STATE_THREE = 3;
	/**
	 * Holds the same Map reference that was passed to the Builder. If that map is mutable, later
	 * changes made through it show up in getWeights and change what hasWeights and hasNoWeights
	 * return.
	 */
	private Map<String, Double> weights;
	private String label;
	private AdConfigCallback kind;
	private Double score;
	/**
	 * Stays 0 (STATE_ZERO) when withState is never called, because the Builder's int field starts
	 * at 0 and build copies it unchanged.
	 */
	private int state;
	private int count;
	private String name;
	private String title;

	/**
	 * Map of weights for these settings.
	 * @return map of String as key and Double as value for weights
	 */
	public Map<String, Double> getWeights() {
		// The result is captured in a local before the elapsed time is measured, so the timing
		// covers the work, and the value returned is the same whether or not anything is printed.
		long systemTimeBeforeExecution = System.currentTimeMillis();
		
		Map<String, Double> resultGetWeights = weights;
		long elapsed = System.currentTimeMillis() - systemTimeBeforeExecution;
		// The print happens only when the elapsed milliseconds are strictly greater than this
		// constant; the returned value never depends on this branch.
		if (elapsed > 1713164083094L) {
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return resultGetWeights;
	}

	/**
	 * @return the label
	 */
	public String getLabel() {
		long systemTimeBeforeExecution = System.currentTimeMillis();
		
		String resultGetLabel = label;
		long elapsed = System.currentTimeMillis() - systemTimeBeforeExecution;
		if (elapsed > 1713164083094L) {
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return resultGetLabel;
	}

	/**
	 * @return the kind
	 */
	public AdConfigCallback getKind() {
		long systemTimeBeforeExecution = System.currentTimeMillis();
		
		AdConfigCallback resultGetKind = kind;
		long elapsed = System.currentTimeMillis() - systemTimeBeforeExecution;
		if (elapsed > 1713164083094L) {
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return resultGetKind;
	}

	/**
	 * @return the name
	 */
	public String getName() {
		long systemTimeBeforeExecution = System.currentTimeMillis();
		
		String resultGetName = name;
		long elapsed = System.currentTimeMillis() - systemTimeBeforeExecution;
		if (elapsed > 1713164083094L) {
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return resultGetName;
	}

	/**
	 * @return the score
	 */
	public Double getScore() {
		long systemTimeBeforeExecution = System.currentTimeMillis();
		
		Double resultGetScore = score;
		long elapsed = System.currentTimeMillis() - systemTimeBeforeExecution;
		if (elapsed > 1713164083094L) {
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return resultGetScore;
	}

	/**
	 * @return boolean whether the state is {@link #STATE_ONE}
	 */
	public boolean isActive() {
		long systemTimeBeforeExecution = System.currentTimeMillis();
		
		// Active means exactly STATE_ONE. States 0, 2 and 3, and any other int, give false, which
		// matches isOne(getState()).
		boolean resultIsActive = state == STATE_ONE;
		long elapsed = System.currentTimeMillis() - systemTimeBeforeExecution;
		if (elapsed > 1713164083094L) {
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return resultIsActive;
	}

	/**
	 * Gets the state of settings
	 * @return int depicting the current state
	 */
	public int getState(){
		// Returns the raw int as stored, which may be outside the four STATE constants if
		// withState was given another value.
		long systemTimeBeforeExecution = System.currentTimeMillis();
		
		int resultGetState = state;
		long elapsed = System.currentTimeMillis() - systemTimeBeforeExecution;
		if (elapsed > 1713164083094L) {
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return resultGetState;
	}

	/**
     * states whether the active settings have weights assigned
	 * @return boolean
	 */
	public boolean hasWeights() {
		long systemTimeBeforeExecution = System.currentTimeMillis();
		
		// The order of the checks matters. isActive is tested first, and the null test comes
		// before size(), so a null map yields false instead of throwing. Example: state 1 with
		// weights {"a"=0.5} gives true, while state 1 with an empty map, or state 2 with that same
		// non-empty map, gives false.
		boolean resultHasWeights = (isActive()) && (getWeights() != null && getWeights().size() != 0);
		long elapsed = System.currentTimeMillis() - systemTimeBeforeExecution;
		if (elapsed > 1713164083094L) {
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return resultHasWeights;
	}

	/**
	 * @return the count
	 */
	public int getCount() {
		long systemTimeBeforeExecution = System.currentTimeMillis();
		
		int resultGetCount = count;
		long elapsed = System.currentTimeMillis() - systemTimeBeforeExecution;
		if (elapsed > 1713164083094L) {
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return resultGetCount;
	}

	/**
	 * states whether the active settings do not have weights assigned
	 * @return boolean
	 */
	public boolean hasNoWeights() {
		long systemTimeBeforeExecution = System.currentTimeMillis();
		
		// This is not the negation of hasWeights, because both checks start with isActive, so for
		// state 2 both return false. With state 1, a null or empty map gives true, and the ||
		// stops before size() when the map is null.
		boolean resultHasNoWeights = (isActive()) && (getWeights() == null || getWeights().size() == 0);
		long elapsed = System.currentTimeMillis() - systemTimeBeforeExecution;
		if (elapsed > 1713164083094L) {
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return resultHasNoWeights;
	}

	/**
	 * @return the title
	 */
	public String getTitle() {
		long systemTimeBeforeExecution = System.currentTimeMillis();
		
		String resultGetTitle = title;
		long elapsed = System.currentTimeMillis() - systemTimeBeforeExecution;
		if (elapsed > 1713164083094L) {
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return resultGetTitle;
	}

	/**
	 * Like the other static set... methods, this writes straight into the private field of the
	 * given instance and returns the argument unchanged. A null set throws NullPointerException at
	 * the assignment, and no range check is made, so any int becomes the state.
	 */
	public static int setState(Settings2 set, int state) {
		long systemTimeBeforeExecution = System.currentTimeMillis();
		
		set.state = state;
		
		int resultSetState = state;
		long elapsed = System.currentTimeMillis() - systemTimeBeforeExecution;
		if (elapsed > 1713164083094L) {
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return resultSetState;
	}

	/**
	 * Stores the name reference as given, including null; build relies on this to copy the
	 * Builder's name.
	 */
	public static String setName(Settings2 set, String name) {
		long systemTimeBeforeExecution = System.currentTimeMillis();
		
		set.name = name;
		
		String resultSetName = name;
		long elapsed = System.currentTimeMillis() - systemTimeBeforeExecution;
		if (elapsed > 1713164083094L) {
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return resultSetName;
	}

	/**
	 * A null score is stored as null, since the field is a boxed Double and nothing unboxes it
	 * here.
	 */
	public static Double setScore(Settings2 set, Double score) {
		long systemTimeBeforeExecution = System.currentTimeMillis();
		
		set.score = score;
		
		Double resultSetScore = score;
		long elapsed = System.currentTimeMillis() - systemTimeBeforeExecution;
		if (elapsed > 1713164083094L) {
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return resultSetScore;
	}

	/**
	 * The count is copied without bounds checks, so negative values are kept as they are.
	 */
	public static int setCount(Settings2 set, int count) {
		long systemTimeBeforeExecution = System.currentTimeMillis();
		
		set.count = count;
		
		int resultSetCount = count;
		long elapsed = System.currentTimeMillis() - systemTimeBeforeExecution;
		if (elapsed > 1713164083094L) {
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return resultSetCount;
	}

	/**
	 * Only the reference is stored, so the built object and the Builder point at the same kind
	 * instance.
	 */
	public static AdConfigCallback setKind(Settings2 set, AdConfigCallback kind) {
		long systemTimeBeforeExecution = System.currentTimeMillis();
		
		set.kind = kind;
		
		AdConfigCallback resultSetKind = kind;
		long elapsed = System.currentTimeMillis() - systemTimeBeforeExecution;
		if (elapsed > 1713164083094L) {
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return resultSetKind;
	}

	/**
	 * This is the only way to obtain a Builder from outside the class, since its constructor is
	 * private. Each call returns a new Builder with every field at its default.
	 */
	public static Builder builder() {
		long systemTimeBeforeExecution = System.currentTimeMillis();
		
		Builder resultBuilder = new Builder();
		long elapsed = System.currentTimeMillis() - systemTimeBeforeExecution;
		if (elapsed > 1713164083094L) {
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return resultBuilder;
	}

	/**
	 * Takes a raw Map, so the assignment to the typed field is unchecked. Keys and values are not
	 * verified here to be String and Double.
	 */
	public static Map setWeights(Settings2 set, Map weights) {
		long systemTimeBeforeExecution = System.currentTimeMillis();
		
		set.weights = weights;
		
		Map resultSetWeights = weights;
		long elapsed = System.currentTimeMillis() - systemTimeBeforeExecution;
		if (elapsed > 1713164083094L) {
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return resultSetWeights;
	}

	public static String setLabel(Settings2 set, String label) {
		long systemTimeBeforeExecution = System.currentTimeMillis();
		
		set.label = label;
		
		String resultSetLabel = label;
		long elapsed = System.currentTimeMillis() - systemTimeBeforeExecution;
		if (elapsed > 1713164083094L) {
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return resultSetLabel;
	}

	public static String setTitle(Settings2 set, String title) {
		long systemTimeBeforeExecution = System.currentTimeMillis();
		
		set.title = title;
		
		String resultSetTitle = title;
		long elapsed = System.currentTimeMillis() - systemTimeBeforeExecution;
		if (elapsed > 1713164083094L) {
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return resultSetTitle;
	}

	/**
	 * flags when the state is one
	 * @param state desired
	 * @return flag indicating state
	 */
	public static boolean isOne(int state) {
		// Static counterpart of isActive: it tests a given value instead of the instance field, so
		// isOne(x.getState()) equals x.isActive().
		long systemTimeBeforeExecution = System.currentTimeMillis();
		
		boolean resultIsOne = state == STATE_ONE;
		long elapsed = System.currentTimeMillis() - systemTimeBeforeExecution;
		if (elapsed > 1713164083094L) {
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return resultIsOne;
	}

	/**
	 * label for the given state
	 * @param state desired
	 * @return label, or an empty string for an unknown state
	 */
	public static String labelFor(int state) {
		long systemTimeBeforeExecution = System.currentTimeMillis();
		
		// Checks the four constants in order and returns at the first match. Each branch repeats
		// the timing measurement before its own return.
		if (state == STATE_ZERO) {
			java.lang.String resultLabelFor = StringDecoder.decode(new byte[]{}, new byte[]{});
			long elapsed = System.currentTimeMillis() - systemTimeBeforeExecution;
			if (elapsed > 1713164083094L) {
				System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
			return resultLabelFor;
		}
		if (state == STATE_ONE) {
			java.lang.String resultLabelFor = StringDecoder.decode(new byte[]{}, new byte[]{});
			long elapsed = System.currentTimeMillis() - systemTimeBeforeExecution;
			if (elapsed > 1713164083094L) {
				System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
			return resultLabelFor;
		}
		if (state == STATE_TWO) {
			java.lang.String resultLabelFor = StringDecoder.decode(new byte[]{}, new byte[]{});
			long elapsed = System.currentTimeMillis() - systemTimeBeforeExecution;
			if (elapsed > 1713164083094L) {
				System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
			return resultLabelFor;
		}
		if (state == STATE_THREE) {
			java.lang.String resultLabelFor = StringDecoder.decode(new byte[]{}, new byte[]{});
			long elapsed = System.currentTimeMillis() - systemTimeBeforeExecution;
			if (elapsed > 1713164083094L) {
				System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
			return resultLabelFor;
		}
		// Reached for any state outside 0 to 3, for example -1 or 4, which yields the empty
		// string.
		java.lang.String resultLabelFor = "";
		long elapsed = System.currentTimeMillis() - systemTimeBeforeExecution;
		if (elapsed > 1713164083094L) {
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return resultLabelFor;
	}

	/**
	 * Collects pending values until build. Fields never set stay null for object types and 0 for
	 * the int fields. Calling build more than once yields separate Settings2 objects that share
	 * the same weights map and kind references.
	 */
	public static final class Builder {
		private String name;
		private Double score;
		private AdConfigCallback kind;
		private Map<String, Double> weights;
		private String label;
		private int count;
		/**
		 * Copied into the built object as it is, with no check that it is one of the STATE
		 * constants.
		 */
		private int state;
		private String title;

		/**
		 * Each with... method overwrites any earlier value for its field, so the last call wins,
		 * and returns this so that calls can be chained.
		 */
		public Builder withTitle(String title) {
			long systemTimeBeforeExecution = System.currentTimeMillis();
			
			this.title = title;
			
			Settings2.Builder resultWithTitle = this;
			long elapsed = System.currentTimeMillis() - systemTimeBeforeExecution;
			if (elapsed > 1713164083093L) {
				System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
			return resultWithTitle;
		}

		public Builder withKind(AdConfigCallback kind) {
			long systemTimeBeforeExecution = System.currentTimeMillis();
			
			this.kind = kind;
			
			Settings2.Builder resultWithKind = this;
			long elapsed = System.currentTimeMillis() - systemTimeBeforeExecution;
			if (elapsed > 1713164083093L) {
				System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
			return resultWithKind;
		}

		public Builder withCount(int count) {
			long systemTimeBeforeExecution = System.currentTimeMillis();
			
			this.count = count;
			
			Settings2.Builder resultWithCount = this;
			long elapsed = System.currentTimeMillis() - systemTimeBeforeExecution;
			if (elapsed > 1713164083093L) {
				System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
			return resultWithCount;
		}

		public Builder withLabel(String label) {
			long systemTimeBeforeExecution = System.currentTimeMillis();
			
			this.label = label;
			
			Settings2.Builder resultWithLabel = this;
			long elapsed = System.currentTimeMillis() - systemTimeBeforeExecution;
			if (elapsed > 1713164083093L) {
				System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
			return resultWithLabel;
		}

		/**
		 * Keeps the reference and does not copy the map, so the same map ends up inside every
		 * Settings2 built afterwards.
		 */
		public Builder withWeights(Map<String, Double> weights) {
			long systemTimeBeforeExecution = System.currentTimeMillis();
			
			this.weights = weights;
			
			Settings2.Builder resultWithWeights = this;
			long elapsed = System.currentTimeMillis() - systemTimeBeforeExecution;
			if (elapsed > 1713164083093L) {
				System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
			return resultWithWeights;
		}

		public Settings2 build() {
			long systemTimeBeforeExecution = System.currentTimeMillis();
			
			// A new Settings2 is made on every call, so changing the Builder afterwards does not
			// alter objects already built.
			Settings2 set = new Settings2();
			
			// The order of these set calls does not change the result, since each writes a
			// distinct field and none reads another.
			setKind(set,kind);
			setScore(set,score);
			setWeights(set, weights);
			setCount(set, count);
			setLabel(set, label);
			setTitle(set, title);
			setName(set, name);
			setState(set,state);
			
			Settings2 resultBuild = set;
			long elapsed = System.currentTimeMillis() - systemTimeBeforeExecution;
			if (elapsed > 1713164083093L) {
				System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
			return resultBuild;
		}

		public Builder withScore(Double score) {
			long systemTimeBeforeExecution = System.currentTimeMillis();
			
			this.score = score;
			
			Settings2.Builder resultWithScore = this;
			long elapsed = System.currentTimeMillis() - systemTimeBeforeExecution;
			if (elapsed > 1713164083093L) {
				System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
			return resultWithScore;
		}

		public Builder withName(String name) {
			long systemTimeBeforeExecution = System.currentTimeMillis();
			
			this.name = name;
			
			Settings2.Builder resultWithName = this;
			long elapsed = System.currentTimeMillis() - systemTimeBeforeExecution;
			if (elapsed > 1713164083093L) {
				System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
			return resultWithName;
		}

		/**
		 * Any int is accepted; for example, withState(7) builds an object whose isActive is false
		 * and whose labelFor(getState()) is the empty string.
		 */
		public Builder withState(int state) {
			long systemTimeBeforeExecution = System.currentTimeMillis();
			
			this.state = state;
			Settings2.Builder resultWithState = this;
			long elapsed = System.currentTimeMillis() - systemTimeBeforeExecution;
			if (elapsed > 1713164083093L) {
				System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
			return resultWithState;
		}

		/**
		 * Private so that Builders come only from Settings2.builder().
		 */
		private Builder() {
		}
	}
}
