/*
 * Checks ChecksumUtil.computeSum by writing known bytes into a JUnit temporary folder and
 * comparing the hex digest with fixed strings, reading by Path, by file URL, and from a file that
 * does not exist.
 */
package net.jpountz.util;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Tests for {@link ChecksumUtil}; expected sums were computed with md5sum
 */
public class ChecksumUtilTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private static String hex(byte[] sum) {
        // Signum 1 makes the bytes read as an unsigned number, and %032x restores leading zero
        // digits that BigInteger drops.
        return String.format("%032x", new BigInteger(1, sum));
    }

    @Test
    public void computesSumOfFileLargerThanBuffer() throws IOException {
        byte[] data = new byte[100000];
        for (int i = 0; i < data.length; i++) {
            // The cast wraps, so the contents repeat bytes 0x00 through 0xFF.
            data[i] = (byte) i;
        }
        Path path = folder.newFile().toPath();
        Files.write(path, data);
        assertEquals("7007d9ba10b9a5e64a9f92df87e94a06", hex(ChecksumUtil.computeSum(path)));
    }

    @Test
    public void computesSumOfFileUrl() throws IOException {
        File file = folder.newFile();
        Files.write(file.toPath(), "hello\n".getBytes("US-ASCII"));
        assertEquals("b1946ac92492d2347c6235b4d2611184", hex(ChecksumUtil.computeSum(file.toURI().toURL())));
    }

    @Test(expected = IOException.class)
    public void missingFileThrowsIOException() throws IOException {
        // Nothing creates this file, so reading it must fail.
        ChecksumUtil.computeSum(new File(folder.getRoot(), "missing").toPath());
    }
}
