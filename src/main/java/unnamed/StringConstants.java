/*
 * Holds twenty-two shared String values that StringDecoder.decode computes at run time, not
 * written as literals.
 */
package unnamed;

/**
 * The fields are implicitly public static final. Their initializers call a method, so they are not
 * compile-time constants and each read goes through this interface. The first read of any field
 * runs all the decode calls once, in declaration order.
 */
public interface StringConstants {
   /**
    * Each call gets two fresh empty arrays, and StringDecoder alone decides the result.
    */
   String str01 = StringDecoder.decode(new byte[]{}, new byte[]{});
   String str02 = StringDecoder.decode(new byte[]{}, new byte[]{});
   String str03 = StringDecoder.decode(new byte[]{}, new byte[]{});
   String str04 = StringDecoder.decode(new byte[]{}, new byte[]{});
   String str05 = StringDecoder.decode(new byte[]{}, new byte[]{});
   String str06 = StringDecoder.decode(new byte[]{}, new byte[]{});
   String str07 = StringDecoder.decode(new byte[]{}, new byte[]{});
   String str08 = StringDecoder.decode(new byte[]{}, new byte[]{});
   String str09 = StringDecoder.decode(new byte[]{}, new byte[]{});
   String str10 = StringDecoder.decode(new byte[]{}, new byte[]{});
   String str11 = StringDecoder.decode(new byte[]{}, new byte[]{});
   String str12 = StringDecoder.decode(new byte[]{}, new byte[]{});
   String str13 = StringDecoder.decode(new byte[]{}, new byte[]{});
   String str14 = StringDecoder.decode(new byte[]{}, new byte[]{});
   String str15 = StringDecoder.decode(new byte[]{}, new byte[]{});
   String str16 = StringDecoder.decode(new byte[]{}, new byte[]{});
   String str17 = StringDecoder.decode(new byte[]{}, new byte[]{});
   String str18 = StringDecoder.decode(new byte[]{}, new byte[]{});
   String str19 = StringDecoder.decode(new byte[]{}, new byte[]{});
   String str20 = StringDecoder.decode(new byte[]{}, new byte[]{});
   String str21 = StringDecoder.decode(new byte[]{}, new byte[]{});
   /**
    * If any decode call throws, initialization fails with ExceptionInInitializerError, and later
    * reads of any field throw NoClassDefFoundError.
    */
   String str22 = StringDecoder.decode(new byte[]{}, new byte[]{});
}
