/*
 * Small file helpers over java.io: creating a folder tree, copying a stream into a file, and
 * deleting a file by path. writeFile creates missing parent folders first, copies in 8 KB chunks,
 * and closes both streams through the quiet close helper whether or not the copy succeeds, turning
 * any IOException into an unchecked RuntimeException.
 */
package cn.lanmevel.elmsc.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils {

    public static void makeFolder(String path) {
        File folder = new File(path);
        if (!folder.exists()) {
            folder.mkdirs();
        }
    }

    /** Copies the stream into the file at path, replacing it; the stream is closed. */
    public static void writeFile(String path, InputStream in) {
        File file = new File(path);
        if (file.getParentFile() != null) {
            // Parents are created first so FileOutputStream can open a file in a folder that does
            // not exist yet; a bare file name has no parent and skips this.
            file.getParentFile().mkdirs();
        }
        OutputStream out = null;
        try {
            out = new FileOutputStream(file);
            byte[] buffer = new byte[8192];
            int count;
            // read returns -1 only at end of stream, and count can be below the buffer size, so
            // only that many bytes are written each pass.
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            out.flush();
        } catch (IOException e) {
            throw new RuntimeException(e);
        } finally {
            // Runs after success and failure alike; in is closed before out, and a failing close
            // on one does not stop the other.
            close(in);
            close(out);
        }
    }

    public static void deleteFile(String path) {
        if (path != null) {
            new File(path).delete();
        }
    }

    private static void close(java.io.Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (IOException ignored) {
            // nothing left to do with a stream that won't close
        }
    }
}
