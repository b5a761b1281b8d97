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
                url = null;
            }
            byte[] sum = url != null ? ChecksumUtil.computeSum(url) : ChecksumUtil.computeSum(Paths.get(arg));
            StringBuilder hex = new StringBuilder();
            for (byte b : sum) {
                hex.append(String.format("%02x", b));
            }
            System.out.println(hex + "  " + arg);
        }
    }
}
