/*
 * Holds three integer status codes as interface constants, which are implicitly public, static and
 * final.
 */
package unnamed;

public interface StatusCodes {

    int codeAlpha = 10103;

    int codeBeta = 10102;

    int codeGamma = 10129;

}
