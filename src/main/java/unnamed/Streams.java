package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class Streams {
    /** Copies the whole input to the output and returns the number of bytes copied. */
    public static long copy(InputStream input, OutputStream output) throws IOException {
        byte[] buffer = new byte[8192];
        long total = 0;
        for (int read = input.read(buffer); read >= 0; read = input.read(buffer)) {
            output.write(buffer, 0, read);
            total += read;
        }
        return total;
    }
}
