/*
 * Gathers named constants for the rest of the program: two top-level strings, the platform file
 * separator, and many nested interfaces, each holding either int codes or strings. Every string is
 * built by a call to ByteStrings.decode with two byte arrays while its interface is being
 * initialized, so it is not a compile-time constant and callers read it from the field at run
 * time. The int constants are literals, which javac copies into each class that uses them. Nested
 * interfaces are implicitly static and are initialized separately, so reading one group's strings
 * runs only that group's decode calls. Every field is implicitly public, static and final, and
 * none can change after initialization.
 */
package unnamed;

import java.io.File;

public interface PathConstants {

	/**
	 * Because the value comes from a method call, reading keyA or keyB from another class
	 * initializes PathConstants first, which runs both decode calls in declaration order; if
	 * decode throws, initialization fails with ExceptionInInitializerError and later uses of this
	 * interface fail with NoClassDefFoundError.
	 */
	public static final String keyA = ByteStrings.decode(new byte[] {}, new byte[] {});
	public static final String keyB = ByteStrings.decode(new byte[] {}, new byte[] {});
	/**
	 * Copies File.separator, which the JVM sets for the host platform ("/" on Unix-like systems,
	 * "\" on Windows), so paths joined with it match the machine the code runs on, not the one it
	 * was compiled on.
	 */
	public static final String fileSeparator = File.separator;

	/**
	 * Its keyA and keyB are separate fields from the outer ones with the same names; outside code
	 * must qualify them, as StringConstantsA.keyA, and a class implementing PathConstants inherits
	 * only the outer pair unqualified.
	 */
	public interface StringConstantsA {
		public static final String keyA = ByteStrings.decode(new byte[] {}, new byte[] {});
		public static final String keyB = ByteStrings.decode(new byte[] {}, new byte[] {});
	}

	public interface StringConstantsB {
		public static final String keyA = ByteStrings.decode(new byte[] {}, new byte[] {});
		public static final String keyB = ByteStrings.decode(new byte[] {}, new byte[] {});
	}
	
	/**
	 * Int literals like these are compile-time constants, so javac copies the number into every
	 * class that uses them; changing a value here has no effect on those classes until they are
	 * recompiled too, and reading them never triggers interface initialization.
	 */
	public interface IntCodesA {
		public static final int code2 = 2;
		public static final int code1 = 1;
	}
	
	/**
	 * Holds the same three names and values as IntCodesD; both hold plain ints, so the compiler
	 * will not stop a value from one group being passed where a code from the other is expected.
	 */
	public interface IntCodesB {
		public static final int code2 = 2;
		public static final int code1 = 1;
		public static final int code3 = 3;
	}
	
	/**
	 * A group with a single code, 1.
	 */
	public interface IntCodesC {
		public static final int code1 = 1;
	}
	
	public interface IntCodesD {
		public static final int code2 = 2;
		public static final int code1 = 1;
		public static final int code3 = 3;
	}
	
	/**
	 * Declaration order differs from numeric order, which has no effect, since no constant here
	 * depends on another; the values are 1 to 6 plus 9, with nothing for 7 or 8.
	 */
	public interface IntCodesE {
		public static final int code9 = 9;
		public static final int code2 = 2;
		public static final int code4 = 4;
		public static final int code1 = 1;
		public static final int code6 = 6;
		public static final int code3 = 3;
		public static final int code5 = 5;
	}
	
	/**
	 * Values are 1, 2, 3, 4, 8 and 12; code lookups here must handle numbers outside this set,
	 * such as 5.
	 */
	public interface IntCodesF {
		public static final int code2 = 2;
		public static final int code4 = 4;
		public static final int code1 = 1;
		public static final int code12 = 12;
		public static final int code3 = 3;
		public static final int code8 = 8;
	}
	
	public interface IntCodesG {
		public static final int code12 = 12;
		public static final int code2 = 2;
		public static final int code4 = 4;
		public static final int code1 = 1;
		public static final int code6 = 6;
		public static final int code3 = 3;
		public static final int code5 = 5;
	}
	
	/**
	 * Seven codes: 1 to 4 and 8 to 10.
	 */
	public interface IntCodesH {
		public static final int code8 = 8;
		public static final int code2 = 2;
		public static final int code4 = 4;
		public static final int code1 = 1;
		public static final int code10 = 10;
		public static final int code3 = 3;
		public static final int code9 = 9;
	}
	
	public interface IntCodesI {
		public static final int code2 = 2;
		public static final int code1 = 1;
		public static final int code4 = 4;
	}
	
	public interface IntCodesJ {
		public static final int code2 = 2;
		public static final int code8 = 8;
		public static final int code1 = 1;
		public static final int code12 = 12;
		public static final int code4 = 4;
		public static final int code9 = 9;
	}
	
	public interface IntCodesK {
		/**
		 * Marked deprecated, so any use makes javac emit a deprecation warning; -1 is the only
		 * negative code in the whole interface.
		 */
		@Deprecated
		public static final int codeMinus1 = -1;
		public static final int code2 = 2;
		public static final int code1 = 1;
		public static final int code5 = 5;
	}
	
	public interface IntCodesL {
		public static final int code12 = 12;
		public static final int code2 = 2;
		public static final int code5 = 5;
		public static final int code1 = 1;
		public static final int code9 = 9;
		public static final int code4 = 4;
		public static final int code8 = 8;
	}
	
	/**
	 * Three codes, 1, 6 and 8.
	 */
	public interface IntCodesM {
		public static final int code6 = 6;
		public static final int code1 = 1;
		public static final int code8 = 8;
	}
	
	public interface IntCodesN {
		public static final int code2 = 2;
		public static final int code1 = 1;
		public static final int code4 = 4;
	}
	
	public interface IntCodesO {
		public static final int code7 = 7;
		public static final int code2 = 2;
		public static final int code4 = 4;
		public static final int code1 = 1;
		public static final int code6 = 6;
		public static final int code3 = 3;
		public static final int code5 = 5;
	}
	
	public interface IntCodesP {
		public static final int code2 = 2;
		public static final int code4 = 4;
		public static final int code1 = 1;
		public static final int code3 = 3;
	}
	
	/**
	 * The only group with a code of 0. An int field or array element left unassigned also holds 0,
	 * so it compares equal to code0 without ever being set.
	 */
	public interface IntCodesQ {
		public static final int code1 = 1;
		public static final int code0 = 0;
	}
	
	/**
	 * IntCodesR and IntCodesS below each define only code1 = 1, as separate types.
	 */
	public interface IntCodesR {
		public static final int code1 = 1;
	}
	
	public interface IntCodesS {
		public static final int code1 = 1;
	}
	
	public interface IntCodesT {
		public static final int code2 = 2;
		public static final int code4 = 4;
		public static final int code1 = 1;
		public static final int code3 = 3;
	}
	
	/**
	 * Codes 1 to 5 in a single run.
	 */
	public interface IntCodesU {
		public static final int code2 = 2;
		public static final int code4 = 4;
		public static final int code1 = 1;
		public static final int code3 = 3;
		public static final int code5 = 5;
	}
	
	public interface IntCodesV {
		public static final int code2 = 2;
		public static final int code4 = 4;
		public static final int code1 = 1;
		public static final int code3 = 3;
	}
	
	public interface IntCodesW {
		public static final int code2 = 2;
		public static final int code4 = 4;
		public static final int code1 = 1;
		public static final int code6 = 6;
		public static final int code3 = 3;
		public static final int code5 = 5;
	}
	
	public interface IntCodesX {
		public static final int code2 = 2;
		public static final int code4 = 4;
		public static final int code1 = 1;
		public static final int code3 = 3;
	}
	
	/**
	 * Ten codes covering 1 to 11 except 8.
	 */
	public interface IntCodesY {
		public static final int code9 = 9;
		public static final int code7 = 7;
		public static final int code10 = 10;
		public static final int code2 = 2;
		public static final int code4 = 4;
		public static final int code1 = 1;
		public static final int code6 = 6;
		public static final int code3 = 3;
		public static final int code5 = 5;
		public static final int code11 = 11;
	}
	
	public interface IntCodesZ {
		public static final int code2 = 2;
		public static final int code1 = 1;
		public static final int code3 = 3;
	}
	
	/**
	 * Codes 1 to 7 in a single run, like IntCodesO.
	 */
	public interface IntCodesAA {
		public static final int code6 = 6;
		public static final int code2 = 2;
		public static final int code4 = 4;
		public static final int code1 = 1;
		public static final int code7 = 7;
		public static final int code3 = 3;
		public static final int code5 = 5;
	}
	
	public interface IntCodesAB {
		public static final int code2 = 2;
		public static final int code4 = 4;
		public static final int code1 = 1;
		public static final int code6 = 6;
		public static final int code3 = 3;
		public static final int code5 = 5;
	}
	
	public interface IntCodesAC {
		public static final int code2 = 2;
		public static final int code4 = 4;
		public static final int code1 = 1;
		public static final int code6 = 6;
		public static final int code3 = 3;
		public static final int code5 = 5;
	}
	
	public interface IntCodesAD {
		public static final int code2 = 2;
		public static final int code4 = 4;
		public static final int code1 = 1;
		public static final int code6 = 6;
		public static final int code3 = 3;
		public static final int code5 = 5;
	}
	
	/**
	 * Codes 1 to 3; IntCodesAF just below has only 1 and 2.
	 */
	public interface IntCodesAE {
		public static final int code2 = 2;
		public static final int code1 = 1;
		public static final int code3 = 3;
	}
	
	public interface IntCodesAF {
		public static final int code2 = 2;
		public static final int code1 = 1;
	}
	
	public interface IntCodesAG {
		public static final int code2 = 2;
		public static final int code4 = 4;
		public static final int code1 = 1;
		public static final int code3 = 3;
		public static final int code5 = 5;
	}
	
	/**
	 * Here code52 holds 5, the same value as code5, so a comparison cannot tell the two apart, and
	 * a switch cannot list both as case labels because javac rejects duplicate constant labels.
	 * code7, code3 and code52 are deprecated and warn on use.
	 */
	public interface IntCodesAH {
		public static final int code10 = 10;
		@Deprecated
		public static final int code7 = 7;
		public static final int code6 = 6;
		public static final int code8 = 8;
		public static final int code2 = 2;
		public static final int code4 = 4;
		public static final int code11 = 11;
		public static final int code1 = 1;
		public static final int code5 = 5;
		@Deprecated
		public static final int code3 = 3;
		@Deprecated
		public static final int code52 = 5;
		public static final int code9 = 9;
	}
	
	/**
	 * Fourteen codes, 2 to 15, with no code 1; code7 and code9 are deprecated. An array indexed by
	 * these values needs length 16, leaving slots 0 and 1 unused.
	 */
	public interface IntCodesAI {
		public static final int code12 = 12;
		public static final int code8 = 8;
		@Deprecated
		public static final int code7 = 7;
		public static final int code10 = 10;
		public static final int code3 = 3;
		public static final int code4 = 4;
		public static final int code15 = 15;
		public static final int code13 = 13;
		public static final int code2 = 2;
		public static final int code6 = 6;
		@Deprecated
		public static final int code9 = 9;
		public static final int code5 = 5;
		public static final int code14 = 14;
		public static final int code11 = 11;
	}
	
	/**
	 * Eighteen codes between 1 and 27 with gaps (no 3, 9 to 11, 13, 14, 18, 19 or 24); for
	 * example, an array indexed directly by them needs length 28, of which only 18 slots would be
	 * used.
	 */
	public interface IntCodesAJ {
		public static final int code16 = 16;
		public static final int code8 = 8;
		public static final int code22 = 22;
		public static final int code26 = 26;
		public static final int code23 = 23;
		public static final int code12 = 12;
		public static final int code2 = 2;
		public static final int code5 = 5;
		public static final int code21 = 21;
		public static final int code27 = 27;
		public static final int code17 = 17;
		public static final int code1 = 1;
		public static final int code7 = 7;
		public static final int code25 = 25;
		public static final int code4 = 4;
		public static final int code6 = 6;
		public static final int code20 = 20;
		public static final int code15 = 15;
	}
	
	/**
	 * Twelve codes from 3 to 23; unlike most groups there is no code 1 or 2, so code that assumes
	 * every group starts at 1 will not fit this one.
	 */
	public interface IntCodesAK {
		public static final int code13 = 13;
		public static final int code10 = 10;
		public static final int code9 = 9;
		public static final int code11 = 11;
		public static final int code5 = 5;
		public static final int code7 = 7;
		public static final int code23 = 23;
		public static final int code3 = 3;
		public static final int code22 = 22;
		public static final int code6 = 6;
		public static final int code8 = 8;
		public static final int code12 = 12;
	}
	
	/**
	 * Twenty-four strings, keyA to keyX, whose decode calls all run once, in the order written,
	 * the first time any of them is read; a failure in any one leaves the whole group unusable.
	 */
	public interface StringConstantsE {
		public static final String keyA = ByteStrings.decode(new byte[] {}, new byte[] {});
		public static final String keyB = ByteStrings.decode(new byte[] {}, new byte[] {});
		/**
		 * Deprecated, so reading keyC warns at compile time, though its decode call still runs
		 * with the others at initialization.
		 */
		@Deprecated
		public static final String keyC = ByteStrings.decode(new byte[] {}, new byte[] {});
		public static final String keyD = ByteStrings.decode(new byte[] {}, new byte[] {});
		public static final String keyE = ByteStrings.decode(new byte[] {}, new byte[] {});
		public static final String keyF = ByteStrings.decode(new byte[] {}, new byte[] {});
		public static final String keyG = ByteStrings.decode(new byte[] {}, new byte[] {});
		public static final String keyH = ByteStrings.decode(new byte[] {}, new byte[] {});
		public static final String keyI = ByteStrings.decode(new byte[] {}, new byte[] {});
		public static final String keyJ = ByteStrings.decode(new byte[] {}, new byte[] {});
		public static final String keyK = ByteStrings.decode(new byte[] {}, new byte[] {});
		public static final String keyL = ByteStrings.decode(new byte[] {}, new byte[] {});
		public static final String keyM = ByteStrings.decode(new byte[] {}, new byte[] {});
		public static final String keyN = ByteStrings.decode(new byte[] {}, new byte[] {});
		public static final String keyO = ByteStrings.decode(new byte[] {}, new byte[] {});
		public static final String keyP = ByteStrings.decode(new byte[] {}, new byte[] {});
		public static final String keyQ = ByteStrings.decode(new byte[] {}, new byte[] {});
		public static final String keyR = ByteStrings.decode(new byte[] {}, new byte[] {});
		public static final String keyS = ByteStrings.decode(new byte[] {}, new byte[] {});
		public static final String keyT = ByteStrings.decode(new byte[] {}, new byte[] {});
		public static final String keyU = ByteStrings.decode(new byte[] {}, new byte[] {});
		public static final String keyV = ByteStrings.decode(new byte[] {}, new byte[] {});
		public static final String keyW = ByteStrings.decode(new byte[] {}, new byte[] {});
		public static final String keyX = ByteStrings.decode(new byte[] {}, new byte[] {});
	}
	
	/**
	 * Two decoded strings; StringConstantsG below has the same shape and is initialized on its
	 * own.
	 */
	public interface StringConstantsF {
		public static final String keyA = ByteStrings.decode(new byte[] {}, new byte[] {});
		public static final String keyB = ByteStrings.decode(new byte[] {}, new byte[] {});
	}
	
	public interface StringConstantsG {
		public static final String keyA = ByteStrings.decode(new byte[] {}, new byte[] {});
		public static final String keyB = ByteStrings.decode(new byte[] {}, new byte[] {});
	}
	
	/**
	 * Eighteen strings, keyA to keyR, initialized together when this interface is first used.
	 */
	public interface StringConstantsH {
		public static final String keyA = ByteStrings.decode(new byte[] {}, new byte[] {});
		public static final String keyB = ByteStrings.decode(new byte[] {}, new byte[] {});
		public static final String keyC = ByteStrings.decode(new byte[] {}, new byte[] {});
		public static final String keyD = ByteStrings.decode(new byte[] {}, new byte[] {});
		public static final String keyE = ByteStrings.decode(new byte[] {}, new byte[] {});
		public static final String keyF = ByteStrings.decode(new byte[] {}, new byte[] {});
		public static final String keyG = ByteStrings.decode(new byte[] {}, new byte[] {});
		public static final String keyH = ByteStrings.decode(new byte[] {}, new byte[] {});
		public static final String keyI = ByteStrings.decode(new byte[] {}, new byte[] {});
		public static final String keyJ = ByteStrings.decode(new byte[] {}, new byte[] {});
		public static final String keyK = ByteStrings.decode(new byte[] {}, new byte[] {});
		public static final String keyL = ByteStrings.decode(new byte[] {}, new byte[] {});
		public static final String keyM = ByteStrings.decode(new byte[] {}, new byte[] {});
		public static final String keyN = ByteStrings.decode(new byte[] {}, new byte[] {});
		public static final String keyO = ByteStrings.decode(new byte[] {}, new byte[] {});
		public static final String keyP = ByteStrings.decode(new byte[] {}, new byte[] {});
		public static final String keyQ = ByteStrings.decode(new byte[] {}, new byte[] {});
		public static final String keyR = ByteStrings.decode(new byte[] {}, new byte[] {});
	}
	
	/**
	 * Four decoded strings; its place after StringConstantsH in the source has no bearing on when
	 * it is initialized, which happens on first use.
	 */
	public interface StringConstantsC {
		public static final String keyA = ByteStrings.decode(new byte[] {}, new byte[] {});
		public static final String keyB = ByteStrings.decode(new byte[] {}, new byte[] {});
		public static final String keyC = ByteStrings.decode(new byte[] {}, new byte[] {});
		public static final String keyD = ByteStrings.decode(new byte[] {}, new byte[] {});
	}

	/**
	 * keyB is written first here, so its decode call runs before keyA's when this interface
	 * initializes.
	 */
	public interface StringConstantsD {
		public static final String keyB = ByteStrings.decode(new byte[] {}, new byte[] {});
		public static final String keyA = ByteStrings.decode(new byte[] {}, new byte[] {});
		public static final String keyC = ByteStrings.decode(new byte[] {}, new byte[] {});
	}
}
