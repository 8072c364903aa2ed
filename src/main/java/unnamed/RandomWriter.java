/*
 * Defines positioned byte output where seek and setLength may throw IllegalAccessException besides
 * IOException.
 */
package unnamed;

import java.io.IOException;

public interface RandomWriter {
    
    void close() throws IOException;
    
    void flush() throws IOException;
    
    void seek(long pos) throws IOException, IllegalAccessException;
    
    void setLength(long len) throws IOException, IllegalAccessException;
    
    void write(byte[] buff, int off, int len) throws IOException;
}
