import java.math.BigInteger;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.file.Paths;

import net.jpountz.util.ChecksumUtil;

/**
 * Prints the MD5 checksum of each file or URL given, as md5sum prints it
 */
public final class Checksum {
    public static void main(String[] args) throws Exception {
        for (String arg : args) {
            URL url;
            try {
                url = new URL(arg);
            }
            catch (MalformedURLException ex) {
                // Text that does not parse as a URL is read as a file path.
                url = null;
            }
            byte[] sum = url != null ? ChecksumUtil.computeSum(url) : ChecksumUtil.computeSum(Paths.get(arg));
            // Signum 1 avoids a negative value; %032x keeps leading zeros.
            System.out.println(String.format("%032x", new BigInteger(1, sum)) + "  " + arg);
        }
    }
}
