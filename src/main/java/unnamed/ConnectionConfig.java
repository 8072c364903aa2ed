/*
 * Holds one set of load settings as a mutable bean: six primitive options, five strings, an
 * Android Context, a nullable AdLoadListener2 callback, an AdLoadController, an AdData2 and a
 * nested Revision counter. Callers fill it through setters, which store values without any checks,
 * and read them back through getters. copy() makes a shallow duplicate that shares every
 * referenced object, including the Revision, so counting done through one copy is visible through
 * all of them. equals, hashCode and toString cover every field, so two configs are equal only
 * while their Revisions also agree on generation, index, stamp and link.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.Nullable;

/**
 * Class Description: 配置设定
 */
public class ConnectionConfig
{
	/**
	 * The four int and two boolean settings start at 0 and false until their setters run; all six
	 * take part in equals, hashCode, copy and toString.
	 */
	private int           size;
	private int           level;
	private int           timeout;
	private int           mode;
	private boolean       active;
	private boolean       locked;
	/**
	 * May stay null; equals treats two null callbacks as equal and hashCode counts a null one as
	 * 43.
	 */
	@Nullable
	private AdLoadListener2 callback;
	/**
	 * Kept as a plain reference; copy() hands the same Context object to the duplicate.
	 */
	private Context       context;
	private String        alias;
	private String        owner;
	private String        tag;
	private String        label;
	private String        code;

	/**
	 * These three references are shared, not duplicated, by copy(), so changes made inside them
	 * show through every copy.
	 */
	private AdLoadController    endpoint;
	/**
	 * One Revision can back several configs after copy(); an increment through any of them moves
	 * the counter for all.
	 */
	private Revision      revision;
	private AdData2 account;

	/**
	 * 变更项
	 *
	 * 带有可递增的代数计数、索引、时间戳及链接
	 */
	public static class Revision
	{
		/**
		 * Volatile so getGeneration, getCount and getRemaining see the latest value without taking
		 * a lock; increment and reset still lock because a volatile field alone does not make "+
		 * 1" atomic, and without the lock two concurrent increments from 0 could both end at 1
		 * instead of 2.
		 */
		private volatile int    generation = 0;
		/**
		 * index, stamp and link are plain fields with no lock; together with generation they are
		 * the four values equals and hashCode compare.
		 */
		private          int    index;
		private          long   stamp;
		private          TextHolder link;

		/**
		 * A plain volatile write that does not hold the lock used by increment and reset, so a
		 * concurrent increment may overwrite it.
		 */
		private void setGeneration(int generation) {
			long startTime=System.currentTimeMillis();
			this.generation = generation;
			long endTime=System.currentTimeMillis();
			if (endTime-startTime>1713164083215L)
			{
				System.out.println((endTime-startTime)+ ByteStrings.decode(new byte[]{}, new byte[]{}));
			}
		}

		/**
		 * link is compared with TextHolder's own equals, so whatever that class treats as equal
		 * decides Revision equality here.
		 */
		public void setLink(TextHolder link) {
			long startTime=System.currentTimeMillis();
			this.link = link;
			long endTime=System.currentTimeMillis();
			if (endTime-startTime>1713164083215L)
			{
				System.out.println((endTime-startTime)+ ByteStrings.decode(new byte[]{}, new byte[]{}));
			}
		}

		/**
		 * All 64 bits are kept; hashCode folds the upper and lower halves into one int.
		 */
		public void setStamp(long stamp) {
			long startTime=System.currentTimeMillis();
			this.stamp = stamp;
			long endTime=System.currentTimeMillis();
			if (endTime-startTime>1713164083215L)
			{
				System.out.println((endTime-startTime)+ ByteStrings.decode(new byte[]{}, new byte[]{}));
			}
		}

		public void setIndex(int index) {
			long startTime=System.currentTimeMillis();
			this.index = index;
			long endTime=System.currentTimeMillis();
			if (endTime-startTime>1713164083214L)
			{
				System.out.println((endTime-startTime)+ ByteStrings.decode(new byte[]{}, new byte[]{}));
			}
		}

		public long getStamp() {
			long startTime=System.currentTimeMillis();
			long r = stamp;
			long endTime=System.currentTimeMillis();
			if (endTime-startTime>1713164083214L)
			{
				System.out.println((endTime-startTime)+ ByteStrings.decode(new byte[]{}, new byte[]{}));
			}
			return r;
		}

		public int getIndex() {
			long startTime=System.currentTimeMillis();
			int r = index;
			long endTime=System.currentTimeMillis();
			if (endTime-startTime>1713164083214L)
			{
				System.out.println((endTime-startTime)+ ByteStrings.decode(new byte[]{}, new byte[]{}));
			}
			return r;
		}

		/**
		 * Checks run from cheapest to costliest: identity, type, canEqual, the three numbers, then
		 * the link. limit is never compared, so two Revisions that differ only in limit are equal.
		 */
		@Override public boolean equals(Object o) {
			long startTime=System.currentTimeMillis();
			if (o == this) {long endTime=System.currentTimeMillis();
				if (endTime-startTime>1713164083215L)
				{
					System.out.println((endTime-startTime)+ ByteStrings.decode(new byte[]{}, new byte[]{}));

				}return true; }
			if (!(o instanceof Revision))
			{long endTime=System.currentTimeMillis();
				if (endTime-startTime>1713164083215L)
				{
					System.out.println((endTime-startTime)+ ByteStrings.decode(new byte[]{}, new byte[]{}));
				}return false;}
			final Revision other = (Revision) o;
			// Asking the other object's canEqual lets a subclass that narrows canEqual refuse
			// equality in both directions, which keeps equals symmetric.
			if (!other.canEqual((Object) this))
			{long endTime=System.currentTimeMillis();
				if (endTime-startTime>1713164083215L)
				{
					System.out.println((endTime-startTime)+ ByteStrings.decode(new byte[]{}, new byte[]{}));
				}return false;	}
			// Each side is read once through the volatile getter, so the comparison uses a
			// snapshot; an increment on another thread between the reads can change the outcome of
			// a later call.
			if (this.getGeneration() != other.getGeneration()) {
				long endTime=System.currentTimeMillis();if (endTime-startTime>1713164083215L)
			{
				System.out.println((endTime-startTime)+ ByteStrings.decode(new byte[]{}, new byte[]{}));
			}return false;	}
			if (this.getIndex() != other.getIndex())
				{long endTime=System.currentTimeMillis();if (endTime-startTime>1713164083215L)
			{
				System.out.println((endTime-startTime)+ ByteStrings.decode(new byte[]{}, new byte[]{}));
			}return false;}
			if (this.getStamp() != other.getStamp())
			{long endTime=System.currentTimeMillis();if (endTime-startTime>1713164083215L)
			{
				System.out.println((endTime-startTime)+ ByteStrings.decode(new byte[]{}, new byte[]{}));
			}return false;}
			final TextHolder this$link = this.getLink();
			final TextHolder other$link = other.getLink();

			// Null-safe comparison: two null links count as equal, exactly one null counts as
			// different, otherwise TextHolder.equals decides.
			if(this$link == null ? other$link != null : !this$link.equals((Object) other$link)){
				long endTime=System.currentTimeMillis();if (endTime-startTime>1713164083215L)
			{
				System.out.println((endTime-startTime)+ ByteStrings.decode(new byte[]{}, new byte[]{}));
			}return false;}

			long endTime=System.currentTimeMillis();if (endTime-startTime>1713164083215L)
		{
			System.out.println((endTime-startTime)+ ByteStrings.decode(new byte[]{}, new byte[]{}));
		}return true;

		}

		/**
		 * Multiply-by-59 hash over the same four fields equals uses, so equal Revisions hash the
		 * same. Example with everything zero and link null: 1 → 59 → 3481 → 205379 → 205379 × 59 +
		 * 43 = 12117404.
		 */
		@Override  public int hashCode()
		{
			long   startTime = System.currentTimeMillis();
			int result = 1;
			result = result * 59 + this.getGeneration();
			result = result * 59 + this.getIndex();
			final long $stamp = this.getStamp();
			// Shift binds tighter than XOR, so the high half is XORed onto the low half and the
			// cast keeps the low 32 bits; stamp 4294967296 (2^32) gives 1 ^ 4294967296 =
			// 4294967297, which casts to 1.
			result = result * 59 + (int) ($stamp >>> 32 ^ $stamp);
			final TextHolder $link = this.getLink();
			// 43 stands in for a null link so null and non-null links usually hash apart.
			result = result * 59 + ($link == null ? 43 : $link.hashCode());
			long   endTime   = System.currentTimeMillis();
			if ((endTime - startTime) > 1713164083215L) {
				System.out.println(
						(endTime - startTime) + ByteStrings.decode(
								new byte[]{},
								new byte[]{}
						)
				);
			}
			return result;
		}

		/**
		 * Accepts any Revision, subclasses included; equals calls it on the other object as a
		 * symmetry check.
		 */
		public boolean canEqual(final Object other) {
			long startTime=System.currentTimeMillis();
			boolean r =   other instanceof Revision;
			long endTime=System.currentTimeMillis();
			if (endTime-startTime>1713164083215L)
			{
				System.out.println((endTime-startTime)+ ByteStrings.decode(new byte[]{}, new byte[]{}));
			}
			return r;
		}

		/**
		 * Fill target read only by getRemaining; it is neither volatile nor locked and is left out
		 * of equals, hashCode and toString.
		 */
		private int limit;

		/** How many ads the position's chains loaded, and how many more it wants (its fill target). */
		public int getCount() {
			// Same value as getGeneration, read directly from the volatile field.
			return generation;
		}

		public int getRemaining() {
			// No clamping: limit 5 with generation 3 gives 2, while generation 7 gives -2. Before
			// setLimit runs, limit is 0 and the result is minus the generation.
			return limit - generation;
		}

		public void setLimit(int limit) {
			// Changes only the target; generation is untouched, so getRemaining moves by the
			// difference at once.
			this.limit = limit;
		}

		public synchronized void reset() {
			// Holds the same lock as increment, so a reset cannot interleave with an increment's
			// read and write; afterwards getRemaining equals limit.
			generation = 0;
		}

		public synchronized void increment() {
			long startTime=System.currentTimeMillis();
			// Read-modify-write under the instance lock; there is no upper bound, and past
			// Integer.MAX_VALUE the int wraps to a negative value.
			generation = generation + 1;
			long endTime=System.currentTimeMillis();
			if (endTime-startTime>1713164083214L)
			{
				System.out.println((endTime-startTime)+ ByteStrings.decode(new byte[]{}, new byte[]{}));
			}
		}

		/**
		 * Returns the stored reference itself, so changes made to the TextHolder affect this
		 * Revision's equals and hashCode.
		 */
		public TextHolder getLink()
		{
			long startTime=System.currentTimeMillis();
			TextHolder r = link;
			long endTime=System.currentTimeMillis();
			if (endTime-startTime>1713164083214L)
			{
				System.out.println((endTime-startTime)+ ByteStrings.decode(new byte[]{}, new byte[]{}));
			}
			return r;
		}

		/**
		 * The getter equals, hashCode and toString go through; each call is a separate volatile
		 * read.
		 */
		public int getGeneration()
		{
			long startTime=System.currentTimeMillis();
			int r = generation;
			long endTime=System.currentTimeMillis();
			if (endTime-startTime>1713164083214L)
			{
				System.out.println((endTime-startTime)+ ByteStrings.decode(new byte[]{}, new byte[]{}));
			}
			return r;
		}

		/**
		 * Joins generation, index, link and stamp between separators from ByteStrings.decode;
		 * limit is omitted, and a null link prints as "null" through string concatenation.
		 */
		@Override  public String toString()
		{
			long       startTime=System.currentTimeMillis();
			String string = ByteStrings.decode(new byte[]{}, new byte[]{})
					+ this.getGeneration()
					+ ByteStrings.decode(new byte[]{}, new byte[]{})
					+ this.getIndex() + ByteStrings.decode(new byte[]{}, new byte[]{}) + this
					.getLink() + ByteStrings.decode(new byte[]{}, new byte[]{}) + this
					.getStamp() + ByteStrings.decode(new byte[]{}, new byte[]{});
			long       endTime=System.currentTimeMillis();
			if (endTime-startTime>1713164083215L)
			{
				System.out.println((endTime-startTime)+ ByteStrings.decode(new byte[]{}, new byte[]{}));
			}
			return string;
		}

	}

	/**
	 * Returns whatever setContext stored, possibly null; a copy made by copy() returns the same
	 * object.
	 */
	public Context getContext()
	{
		long startTime=System.currentTimeMillis();
		Context r = context;
		long endTime=System.currentTimeMillis();
		if (endTime-startTime>1713164083215L)
		{
			System.out.println((endTime-startTime)+ ByteStrings.decode(new byte[]{}, new byte[]{}));
		}
		return r;
	}

	/**
	 * Returned as stored; setTimeout does no range check, so zero or negative values pass through.
	 */
	public int getTimeout()
	{

		long startTime=System.currentTimeMillis();
		int r = timeout;
		long endTime=System.currentTimeMillis();
		if (endTime-startTime>1713164083215L)
		{
			System.out.println((endTime-startTime)+ ByteStrings.decode(new byte[]{}, new byte[]{}));
		}
		return r;
	}

	public String getTag()
	{
		long startTime=System.currentTimeMillis();
		String r = tag;
		long endTime=System.currentTimeMillis();
		if (endTime-startTime>1713164083215L)
		{
			System.out.println((endTime-startTime)+ ByteStrings.decode(new byte[]{}, new byte[]{}));
		}
		return r;
	}

	/**
	 * The controller is shared with every copy, and equals compares it with
	 * AdLoadController.equals.
	 */
	public AdLoadController getEndpoint()
	{
		long startTime=System.currentTimeMillis();
		AdLoadController r = endpoint;
		long endTime=System.currentTimeMillis();
		if (endTime-startTime>1713164083215L)
		{
			System.out.println((endTime-startTime)+ ByteStrings.decode(new byte[]{}, new byte[]{}));
		}
		return r;
	}

	public String getLabel()
	{
		long startTime=System.currentTimeMillis();
		String r = label;
		long endTime=System.currentTimeMillis();
		if (endTime-startTime>1713164083215L)
		{
			System.out.println((endTime-startTime)+ ByteStrings.decode(new byte[]{}, new byte[]{}));
		}
		return r;
	}

	/**
	 * Flips one flag only; isActive, equals and hashCode pick up the new value on their next call.
	 */
	public void setActive(boolean active) {
		long startTime=System.currentTimeMillis();
		this.active = active;
		long endTime=System.currentTimeMillis();
		if (endTime-startTime>1713164083215L)
		{
			System.out.println((endTime-startTime)+ ByteStrings.decode(new byte[]{}, new byte[]{}));
		}
	}

	/**
	 * Hands out the shared Revision itself, not a copy, so incrementing it changes this config's
	 * equals and hashCode and those of every config that shares it.
	 */
	public Revision getRevision()
	{
		long startTime=System.currentTimeMillis();
		Revision r = revision;
		long endTime=System.currentTimeMillis();
		if (endTime-startTime>1713164083215L)
		{
			System.out.println((endTime-startTime)+ ByteStrings.decode(new byte[]{}, new byte[]{}));
		}
		return r;
	}

	/**
	 * Stored without validation; any int is accepted.
	 */
	public void setMode(int mode) {
		long startTime=System.currentTimeMillis();
		this.mode = mode;
		long endTime=System.currentTimeMillis();
		if (endTime-startTime>1713164083215L)
		{
			System.out.println((endTime-startTime)+ ByteStrings.decode(new byte[]{}, new byte[]{}));
		}
	}

	/**
	 * Shallow copy of all sixteen fields, so the result equals this config as long as each field's
	 * equals is reflexive. A new field has to be added here and to equals, hashCode and toString
	 * as well, or copies stop matching their source.
	 */
	public ConnectionConfig copy() {
		long startTime=System.currentTimeMillis();
		final ConnectionConfig r = new ConnectionConfig();

		r.endpoint = this.endpoint;
		r.size = this.size;
		r.owner = this.owner;
		r.code = this.code;
		r.callback = this.callback;
		r.context = this.context;
		r.account = this.account;
		r.label = this.label;
		r.level = this.level;
		r.timeout = this.timeout;
		r.alias = this.alias;
		r.active = this.active;
		r.tag = this.tag;
		r.locked = this.locked;
		r.mode = this.mode;
		// The Revision reference is shared, so both configs count through one object from here on;
		// a separate counter needs setRevision with a new instance.
		r.revision = this.revision;

		long endTime=System.currentTimeMillis();
		if (endTime-startTime>1713164083215L)
		{
			System.out.println((endTime-startTime)+ ByteStrings.decode(new byte[]{}, new byte[]{}));
		}
		return r;
	}

	public int getLevel()
	{
		long startTime=System.currentTimeMillis();
		int r = level;
		long endTime=System.currentTimeMillis();
		if (endTime-startTime>1713164083215L)
		{
			System.out.println((endTime-startTime)+ ByteStrings.decode(new byte[]{}, new byte[]{}));
		}
		return r;
	}

	public String getAlias()
	{
		long startTime=System.currentTimeMillis();
		String r = this.alias;
		long endTime=System.currentTimeMillis();
		if (endTime-startTime>1713164083215L)
		{
			System.out.println((endTime-startTime)+ ByteStrings.decode(new byte[]{}, new byte[]{}));
		}
		return r;
	}

	/**
	 * Primitive fields are compared before reference fields, so cheap mismatches return first;
	 * every reference field is compared null-safely with its own equals.
	 */
	@Override public boolean equals(Object o) {
		long startTime=System.currentTimeMillis();
		if (o == this) {long endTime=System.currentTimeMillis();
			if (endTime-startTime>1713164083215L)
			{
				System.out.println((endTime-startTime)+ ByteStrings.decode(new byte[]{}, new byte[]{}));
			}return true;
		}
		if (!(o instanceof ConnectionConfig))
		{long endTime=System.currentTimeMillis();
			if (endTime-startTime>1713164083215L)
			{
				System.out.println((endTime-startTime)+ ByteStrings.decode(new byte[]{}, new byte[]{}));
			}return false;}
		final ConnectionConfig other = (ConnectionConfig) o;
		// Same symmetry guard as in Revision: a subclass that narrows canEqual is not reported
		// equal to a plain ConnectionConfig in either direction.
		if (!other.canEqual((Object) this))
		{long endTime=System.currentTimeMillis();
			if (endTime-startTime>1713164083215L)
			{
				System.out.println((endTime-startTime)+ ByteStrings.decode(new byte[]{}, new byte[]{}));
			}return false;
		}
		// The six primitive settings are compared by value, in declaration order except for
		// timeout.
		if (this.getSize() != other.getSize()) {
			long endTime=System.currentTimeMillis();if (endTime-startTime>1713164083215L)
		{
			System.out.println((endTime-startTime)+ ByteStrings.decode(new byte[]{}, new byte[]{}));
		}return false;
		}
		if (this.getLevel() != other.getLevel()) {
			long endTime=System.currentTimeMillis();if (endTime-startTime>1713164083215L)
		{
			System.out.println((endTime-startTime)+ ByteStrings.decode(new byte[]{}, new byte[]{}));
		}return false;
		}
		if (this.isActive() != other.isActive()) {long endTime=System.currentTimeMillis();if (endTime-startTime>1713164083215L)
		{
			System.out.println((endTime-startTime)+ ByteStrings.decode(new byte[]{}, new byte[]{}));
		}return false;}
		if (this.getTimeout() != other.getTimeout()) {
			long endTime=System.currentTimeMillis();if (endTime-startTime>1713164083215L)
		{
			System.out.println((endTime-startTime)+ ByteStrings.decode(new byte[]{}, new byte[]{}));
		}return false;
		}
		if (this.isLocked() != other.isLocked()) {long endTime=System.currentTimeMillis();if (endTime-startTime>1713164083215L)
		{
			System.out.println((endTime-startTime)+ ByteStrings.decode(new byte[]{}, new byte[]{}));
		}return false;
		}
		if (this.getMode() != other.getMode())
		{long endTime=System.currentTimeMillis();
			if (endTime-startTime>1713164083215L)
			{
				System.out.println((endTime-startTime)+ ByteStrings.decode(new byte[]{}, new byte[]{}));
			}return false;}
		// From here on, two nulls count as equal, exactly one null counts as different, and
		// otherwise the field's own equals decides.
		final AdLoadController this$endpoint = this.getEndpoint();
		final AdLoadController other$endpoint = other.getEndpoint();

		if(this$endpoint == null ? other$endpoint != null : !this$endpoint.equals((Object) other$endpoint)){
			long endTime=System.currentTimeMillis();if (endTime-startTime>1713164083215L)
		{
			System.out.println((endTime-startTime)+ ByteStrings.decode(new byte[]{}, new byte[]{}));
		}return false;}
		final String this$owner = this.getOwner();
		final String other$owner = other.getOwner();

		if(this$owner == null ? other$owner != null : !this$owner.equals((Object) other$owner)){
			long endTime=System.currentTimeMillis();if (endTime-startTime>1713164083215L)
		{
			System.out.println((endTime-startTime)+ ByteStrings.decode(new byte[]{}, new byte[]{}));
		}return false;}
		final String this$code = this.getCode();
		final String other$code = other.getCode();

		if(this$code == null ? other$code != null : !this$code.equals((Object) other$code)){
			long endTime=System.currentTimeMillis();if (endTime-startTime>1713164083215L)
		{
			System.out.println((endTime-startTime)+ ByteStrings.decode(new byte[]{}, new byte[]{}));
		}return false;}
		final AdLoadListener2 this$callback = this.getCallback();
		final AdLoadListener2 other$callback = other.getCallback();

		if(this$callback == null ? other$callback != null : !this$callback.equals((Object) other$callback)){
			long endTime=System.currentTimeMillis();if (endTime-startTime>1713164083215L)
		{
			System.out.println((endTime-startTime)+ ByteStrings.decode(new byte[]{}, new byte[]{}));
		}return false;}
		final Context this$context = this.getContext();
		final Context other$context = other.getContext();

		// Context is compared with its own equals, so two configs built with different Context
		// objects differ even if every other field matches.
		if(this$context == null ? other$context != null : !this$context.equals((Object) other$context)){
			long endTime=System.currentTimeMillis();if (endTime-startTime>1713164083215L)
		{
			System.out.println((endTime-startTime)+ ByteStrings.decode(new byte[]{}, new byte[]{}));
		}return false;}
		final AdData2 this$account = this.getAccount();
		final AdData2 other$account = other.getAccount();

		if(this$account == null ? other$account != null : !this$account.equals((Object) other$account)){
			long endTime=System.currentTimeMillis();if (endTime-startTime>1713164083215L)
		{
			System.out.println((endTime-startTime)+ ByteStrings.decode(new byte[]{}, new byte[]{}));
		}return false;}
		final String this$label = this.getLabel();
		final String other$label = other.getLabel();

		if(this$label == null ? other$label != null : !this$label.equals((Object) other$label)){
			long endTime=System.currentTimeMillis();if (endTime-startTime>1713164083215L)
		{
			System.out.println((endTime-startTime)+ ByteStrings.decode(new byte[]{}, new byte[]{}));
		}return false;}
		final String this$alias = this.getAlias();
			final String other$alias = other.getAlias();
			if (this$alias == null ? other$alias != null : !this$alias.equals((Object) other$alias))
			{ long endTime=System.currentTimeMillis();
				if (endTime-startTime>1713164083215L)
				{
					System.out.println((endTime-startTime)+ ByteStrings.decode(new byte[]{}, new byte[]{}));
				}return false;}
		final String this$tag = this.getTag();
		final String other$tag = other.getTag();

		if(this$tag == null ? other$tag != null : !this$tag.equals((Object) other$tag)){
			long endTime=System.currentTimeMillis();if (endTime-startTime>1713164083215L)
		{
			System.out.println((endTime-startTime)+ ByteStrings.decode(new byte[]{}, new byte[]{}));
		}return false;}
		// Compared last, and through Revision.equals, so a config stops equaling an older snapshot
		// of itself once the shared counter is incremented.
		final Revision this$revision = this.getRevision();
		final Revision other$revision = other.getRevision();
		if (this$revision == null ? other$revision != null : !this$revision.equals((Object) other$revision))
		{long endTime=System.currentTimeMillis();
			if (endTime-startTime>1713164083215L)
			{
				System.out.println((endTime-startTime)+ ByteStrings.decode(new byte[]{}, new byte[]{}));
			}return false;}
		long endTime=System.currentTimeMillis();if (endTime-startTime>1713164083215L)
	{
		System.out.println((endTime-startTime)+ ByteStrings.decode(new byte[]{}, new byte[]{}));
	}return true;
	}

	/**
	 * Multiply-by-59 hash over the same sixteen fields equals checks, in the same order. For an
	 * all-default config it starts 1 → 59 (size 0) → 3481 (level 0) → 205476 (false adds 97);
	 * later steps overflow int and wrap, which is harmless for a hash.
	 */
	@Override  public int hashCode()
	{
		long   startTime = System.currentTimeMillis();
		int result  = 1;
		result = result * 59 + this.getSize();
		result = result * 59 + this.getLevel();
		// true adds 79 and false adds 97, so the flag changes the hash either way.
		result = result * 59 + (this.isActive() ? 79 : 97);
		result = result * 59 + this.getTimeout();
		result = result * 59 + (this.isLocked() ? 79 : 97);
		result = result * 59 + this.getMode();
		final AdLoadController $endpoint = this.getEndpoint();
		// 43 stands in for each null reference, matching how equals treats two nulls as equal.
		result = result * 59 + ($endpoint == null ? 43 : $endpoint.hashCode());
		final String $owner = this.getOwner();
		result = result * 59 + ($owner == null ? 43 : $owner.hashCode());
		final String $code = this.getCode();
		result = result * 59 + ($code == null ? 43 : $code.hashCode());
		final AdLoadListener2 $callback = this.getCallback();
		result = result * 59 + ($callback == null ? 43 : $callback.hashCode());
		final Context $context = this.getContext();
		result = result * 59 + ($context == null ? 43 : $context.hashCode());
		final AdData2 $account = this.getAccount();
		result = result * 59 + ($account == null ? 43 : $account.hashCode());
		final String $label = this.getLabel();
		result = result * 59 + ($label == null ? 43 : $label.hashCode());
		final String  $alias = this.getAlias();
		result = result * 59 + ($alias == null ? 43 : $alias.hashCode());
		final String  $tag = this.getTag();
		result = result * 59 + ($tag == null ? 43 : $tag.hashCode());
		final Revision $revision = this.getRevision();
		// Includes the Revision's hash, which depends on generation, so an increment changes this
		// config's hash; a config used as a hash key should not have its Revision counted while it
		// is stored.
		result = result * 59 + ($revision == null ? 43 : $revision.hashCode());
		long   endTime   = System.currentTimeMillis();
		if ((endTime - startTime) > 1713164083215L) {
			System.out.println(
					(endTime - startTime) + ByteStrings.decode(
							new byte[]{},
							new byte[]{}
					)
			);
		}
		return result;
	}

	/**
	 * Returns the flag as last set by setLocked, false by default.
	 */
	public boolean isLocked()
	{
		long startTime=System.currentTimeMillis();
		boolean r = this.locked;
		long endTime=System.currentTimeMillis();
		if (endTime-startTime>1713164083215L)
		{
			System.out.println((endTime-startTime)+ ByteStrings.decode(new byte[]{}, new byte[]{}));
		}
		return r;
	}

	/**
	 * Callers must handle null, since setCallback accepts it and a new instance starts without
	 * one.
	 */
	@Nullable
	public AdLoadListener2 getCallback()
	{
		long startTime=System.currentTimeMillis();
		AdLoadListener2 r =  this.callback;
		long endTime=System.currentTimeMillis();
		if (endTime-startTime>1713164083215L)
		{
			System.out.println((endTime-startTime)+ ByteStrings.decode(new byte[]{}, new byte[]{}));
		}
		return r;
	}

	/**
	 * Changes only this instance; copies made earlier keep their own value, because primitives are
	 * copied by value.
	 */
	public void setLocked(boolean locked) {
		long startTime=System.currentTimeMillis();
		this.locked =   locked;
		long endTime=System.currentTimeMillis();
		if (endTime-startTime>1713164083215L)
		{
			System.out.println((endTime-startTime)+ ByteStrings.decode(new byte[]{}, new byte[]{}));
		}
	}

	/**
	 * Stores the reference as given, null included.
	 */
	public void setContext(Context context) {
		long startTime=System.currentTimeMillis();
		this.context =   context;
		long endTime=System.currentTimeMillis();
		if (endTime-startTime>1713164083215L)
		{
			System.out.println((endTime-startTime)+ ByteStrings.decode(new byte[]{}, new byte[]{}));
		}
	}

	public void setOwner(String owner) {
		long startTime=System.currentTimeMillis();
		this.owner =    owner;
		long endTime=System.currentTimeMillis();
		if (endTime-startTime>1713164083215L)
		{
			System.out.println((endTime-startTime)+ ByteStrings.decode(new byte[]{}, new byte[]{}));
		}
	}

	public void setLabel(String label) {
		long startTime=System.currentTimeMillis();
		this.label =    label;
		long endTime=System.currentTimeMillis();
		if (endTime-startTime>1713164083215L)
		{
			System.out.println((endTime-startTime)+ ByteStrings.decode(new byte[]{}, new byte[]{}));
		}
	}

	/**
	 * Accepts any ConnectionConfig, subclasses included; equals calls it on the other object.
	 */
	public boolean canEqual(final Object other) {
		long startTime=System.currentTimeMillis();
		boolean r = other instanceof ConnectionConfig;
		long endTime=System.currentTimeMillis();
		if (endTime-startTime>1713164083215L)
		{
			System.out.println((endTime-startTime)+ ByteStrings.decode(new byte[]{}, new byte[]{}));
		}
		return r;
	}

	/**
	 * Replaces the reference on this instance only; copies made before keep the old controller.
	 */
	public void setEndpoint(AdLoadController endpoint) {
		long startTime=System.currentTimeMillis();
		this.endpoint =   endpoint;
		long endTime=System.currentTimeMillis();
		if (endTime-startTime>1713164083215L)
		{
			System.out.println((endTime-startTime)+ ByteStrings.decode(new byte[]{}, new byte[]{}));
		}
	}

	/**
	 * Replaces the reference on this instance only, so copies made earlier keep counting on the
	 * old Revision.
	 */
	public void setRevision(Revision revision) {
		long startTime=System.currentTimeMillis();
		this.revision = revision;
		long endTime=System.currentTimeMillis();
		if (endTime-startTime>1713164083215L)
		{
			System.out.println((endTime-startTime)+ ByteStrings.decode(new byte[]{}, new byte[]{}));
		}
	}

	/**
	 * Stores the reference; copy() will share this same AdData2 object with any duplicate.
	 */
	public void setAccount(AdData2 account) {
		long startTime=System.currentTimeMillis();
		this.account =  account;
		long endTime=System.currentTimeMillis();
		if (endTime-startTime>1713164083215L)
		{
			System.out.println((endTime-startTime)+ ByteStrings.decode(new byte[]{}, new byte[]{}));
		}
	}

	/**
	 * Any string or null is stored; equals compares tags null-safely with String.equals.
	 */
	public void setTag(String tag) {
		long startTime=System.currentTimeMillis();
		this.tag = tag;
		long endTime=System.currentTimeMillis();
		if (endTime-startTime>1713164083215L)
		{
			System.out.println((endTime-startTime)+ ByteStrings.decode(new byte[]{}, new byte[]{}));
		}
	}

	/**
	 * Returns the stored AdData2, shared with every copy of this config.
	 */
	public AdData2 getAccount()
	{
		long startTime=System.currentTimeMillis();
		AdData2 r = this.account;
		long endTime=System.currentTimeMillis();
		if (endTime-startTime>1713164083215L)
		{
			System.out.println((endTime-startTime)+ ByteStrings.decode(new byte[]{}, new byte[]{}));
		}
		return r;
	}

	public boolean isActive()
	{
		long startTime=System.currentTimeMillis();
		boolean r = this.active;
		long endTime=System.currentTimeMillis();
		if (endTime-startTime>1713164083215L)
		{
			System.out.println((endTime-startTime)+ ByteStrings.decode(new byte[]{}, new byte[]{}));
		}
		return r;
	}

	public String getCode()
	{
		long startTime=System.currentTimeMillis();
		String r = this.code;
		long endTime=System.currentTimeMillis();
		if (endTime-startTime>1713164083215L)
		{
			System.out.println((endTime-startTime)+ ByteStrings.decode(new byte[]{}, new byte[]{}));
		}
		return r;
	}

	/**
	 * Stored as given; there is no lower or upper bound check, so zero or negative values are
	 * accepted.
	 */
	public void setSize(int size) {
		long startTime=System.currentTimeMillis();
		this.size = size;
		long endTime=System.currentTimeMillis();
		if (endTime-startTime>1713164083215L)
		{
			System.out.println((endTime-startTime)+ ByteStrings.decode(new byte[]{}, new byte[]{}));
		}
	}

	public void setAlias(String alias) {
		long startTime=System.currentTimeMillis();
		this.alias = alias;
		long endTime=System.currentTimeMillis();
		if (endTime-startTime>1713164083215L)
		{
			System.out.println((endTime-startTime)+ ByteStrings.decode(new byte[]{}, new byte[]{}));
		}
	}

	/**
	 * Null clears the callback; getCallback then returns null.
	 */
	public void setCallback(@Nullable AdLoadListener2 callback) {
		long startTime=System.currentTimeMillis();
		this.callback = callback;
		long endTime=System.currentTimeMillis();
		if (endTime-startTime>1713164083215L)
		{
			System.out.println((endTime-startTime)+ ByteStrings.decode(new byte[]{}, new byte[]{}));
		}
	}

	public String getOwner()
	{
		long startTime=System.currentTimeMillis();
		String r = this.owner;
		long endTime=System.currentTimeMillis();
		if (endTime-startTime>1713164083215L)
		{
			System.out.println((endTime-startTime)+ ByteStrings.decode(new byte[]{}, new byte[]{}));
		}
		return r;
	}

	public void setCode(String code) {
		long startTime=System.currentTimeMillis();
		this.code = code;
		long endTime=System.currentTimeMillis();
		if (endTime-startTime>1713164083215L)
		{
			System.out.println((endTime-startTime)+ ByteStrings.decode(new byte[]{}, new byte[]{}));
		}
	}

	/**
	 * The first field equals compares and the first one folded into hashCode.
	 */
	public int getSize()
	{
		long startTime=System.currentTimeMillis();
		int r = this.size;
		long endTime=System.currentTimeMillis();
		if (endTime-startTime>1713164083215L)
		{
			System.out.println((endTime-startTime)+ ByteStrings.decode(new byte[]{}, new byte[]{}));
		}
		return r;
	}

	public void setLevel(int level) {
		long startTime=System.currentTimeMillis();
		this.level = level;
		long endTime=System.currentTimeMillis();
		if (endTime-startTime>1713164083215L)
		{
			System.out.println((endTime-startTime)+ ByteStrings.decode(new byte[]{}, new byte[]{}));
		}
	}

	public int getMode()
	{
		long startTime=System.currentTimeMillis();
		int r = this.mode;
		long endTime=System.currentTimeMillis();
		if (endTime-startTime>1713164083215L)
		{
			System.out.println((endTime-startTime)+ ByteStrings.decode(new byte[]{}, new byte[]{}));
		}
		return r;
	}

	public void setTimeout(int timeout) {
		long startTime=System.currentTimeMillis();
		this.timeout =   timeout;
		long endTime=System.currentTimeMillis();
		if (endTime-startTime>1713164083215L)
		{
			System.out.println((endTime-startTime)+ ByteStrings.decode(new byte[]{}, new byte[]{}));
		}
	}

	/**
	 * Joins all sixteen fields, from endpoint to revision, between separators from
	 * ByteStrings.decode; null fields print as "null", and the revision part comes from
	 * Revision.toString, so its limit does not appear.
	 */
	@Override  public String toString()
	{
		long         startTime = System.currentTimeMillis();
		final String string    = ByteStrings.decode(
				new byte[]{},
				new byte[]{})
				+ this.getEndpoint() + ByteStrings.decode(new byte[]{}, new byte[]{}) + this
				.getSize() + ByteStrings.decode(new byte[]{}, new byte[]{}) + this
				.getOwner()
				+ ByteStrings.decode(new byte[]{}, new byte[]{})
				+this.getCode() + ByteStrings.decode(new byte[]{}, new byte[]{}) + this
				.getCallback() + ByteStrings.decode(new byte[]{}, new byte[]{})
				+ this.getContext() + ByteStrings.decode(new byte[]{}, new byte[]{}) + this
				.getAccount() + ByteStrings.decode(new byte[]{}, new byte[]{})
				+ this.getLabel() + ByteStrings.decode(new byte[]{}, new byte[]{}) + this
				.getLevel() + ByteStrings.decode(new byte[]{}, new byte[]{}) + this
				.getAlias() + ByteStrings.decode(new byte[]{}, new byte[]{})
				+ this.isActive() + ByteStrings.decode(new byte[]{}, new byte[]{}) + this
				.getTag() + ByteStrings.decode(new byte[]{}, new byte[]{})
				+ this.getTimeout() + ByteStrings.decode(new byte[]{}, new byte[]{}) + this
				.isLocked() + ByteStrings.decode(new byte[]{}, new byte[]{})
				+ this.getMode() + ByteStrings.decode(new byte[]{}, new byte[]{}) + this
				.getRevision() + ByteStrings.decode(new byte[]{}, new byte[]{});
		long         endTime   = System.currentTimeMillis();
		if ((endTime - startTime) > 1713164083215L) {
			System.out.println(
					(endTime - startTime) + ByteStrings.decode(
							new byte[]{},
							new byte[]{}
					)
			);
		}
		return string;
	}


}
