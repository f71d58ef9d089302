package app.common;

import okhttp3.ResponseBody;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileUtils {

    /**
     * Does nothing when source is missing or is not a regular file. Returns whether the rename
     * was done.
     */
    public static boolean renameFile(File source, String target) {
        File newFile = new File(target);
        if (source.exists() && source.isFile()) {
            return source.renameTo(newFile);
        }
        return false;
    }

    /**
     * Writes to fileUrl plus ".download" and renames only after the whole body is written, so
     * fileUrl never holds a partial download. Returns false on an IOException, and the partial
     * temp file stays on disk; also false when the rename fails, and the whole temp file stays.
     */
    public static boolean downloadFile(String fileUrl, ResponseBody responseBody) {
        String tmpFileUrl = fileUrl + ".download";
        File saveFile = new File(tmpFileUrl);
        InputStream inputStream = null;
        FileOutputStream outputStream = null;
        try {
            byte[] buffer = new byte[4096];
            inputStream = responseBody.byteStream();
            outputStream = new FileOutputStream(saveFile);

            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) break;

                outputStream.write(buffer, 0, read);
            }
            outputStream.flush();
            return renameFile(saveFile, fileUrl);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            // Runs on success and failure alike; close errors are only logged.
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
