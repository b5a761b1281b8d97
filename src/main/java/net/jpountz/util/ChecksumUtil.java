package net.jpountz.util;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Utility class to generate a checksum from resources
 */
public final class ChecksumUtil {
    /**
     * Computes MD5 checksum
     * @param in
     *      Input to read bytes from
     * @return
     *      MD5 checksum
     * @exception IOException
     *      Thrown when there is an issue reading from input
     */
    private static byte[] computeSum(InputStream in) throws IOException {
        if (in == null) {
            throw new IllegalArgumentException("Input cannot be null!");
        }

        MessageDigest messageDigest = null;
        try {
            messageDigest = MessageDigest.getInstance("MD5");
        } 
        catch (NoSuchAlgorithmException ex) {
            // Every Java platform must provide MD5, so a missing algorithm is treated as a broken
            // JVM rather than a checked failure callers must handle.
            throw new Error("MD5 digest must be supported by JVM");
        }

        byte[] buffer = new byte[65536];
        while (true) {
            int bytesRead = in.read(buffer);
            // End of stream is -1; an empty input still yields a 16-byte digest.
            if (bytesRead == -1) {
                break;
            }
            // A read may fill only part of the 64 KiB buffer, so only the first bytesRead bytes
            // are hashed.
            messageDigest.update(buffer, 0, bytesRead);
        }
        return messageDigest.digest();
    }

    /**
     * Computes MD5 checksum
     * @param path
     *      Path of the file To read bytes from
     * @return
     *      MD5 checksum
     * @exception IOException
     *      Thrown when there is an issue reading from file
     */
    public static byte[] computeSum(Path path) throws IOException {
        // The private overload never closes its stream, so closing happens here.
        try (InputStream in = Files.newInputStream(path)) {
            return computeSum(in); 
        }
    }
    
    /**
     * Computes MD5 checksum
     * @param resource
     *      URL of the resource to read bytes from
     * @return
     *      MD5 checksum
     * @exception IOException
     *      Thrown when there is an issue reading from the resource
     */
    public static byte[] computeSum(URL resource) throws IOException {
        try (InputStream in = resource.openStream()) {
            return computeSum(in); 
        }
    }
}
