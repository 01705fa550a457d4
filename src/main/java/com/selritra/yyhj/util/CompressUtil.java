package com.selritra.yyhj.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.zip.GZIPInputStream;

/**
 * The login token's payload is gzip data. bytesToString keeps the bytes one char each
 * (ISO-8859-1) so that uncompress gets them back unchanged and inflates them to UTF-8 text.
 */
public class CompressUtil {

    private static final Charset BYTES = Charset.forName("ISO-8859-1");
    private static final Charset TEXT = Charset.forName("UTF-8");

    public static String bytesToString(byte[] bytes) {
        return new String(bytes, BYTES);
    }

    public static String uncompress(String compressed) throws IOException {
        if (compressed == null || compressed.length() == 0) {
            return compressed;
        }
        GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(compressed.getBytes(BYTES)));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int n;
        try {
            while ((n = in.read(buffer)) >= 0) {
                out.write(buffer, 0, n);
            }
        } finally {
            in.close();
        }
        return new String(out.toByteArray(), TEXT);
    }
}
