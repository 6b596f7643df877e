package com.lorreno.common.log;

import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Log output of the SDK. Lines go to android.util.Log and, once setLogFile has named a file, are
 * also appended to that file. Levels follow LCOpenSDK_Define.LogLevel: 1 error, 3 info,
 * 4 debug, 5 all; a line is written when its level is not above the current one.
 */
public class Logger {
    private static final int LEVEL_ERROR = 1;
    private static final int LEVEL_INFO = 3;
    private static final int LEVEL_DEBUG = 4;

    /**
     * The level starts at 5, so every line is written until setLogLevel changes it.
     */
    private static int sLogLevel = 5;
    private static String sLogFile = null;
    private static long sMaxFileSize = 0;

    /**
     * Set the level of the lines that are written.
     * @param level 0 fatal ... 5 all
     * @param logFile a log file to append to; empty keeps the current one
     */
    public static synchronized void setLogLevel(int level, String logFile) {
        sLogLevel = level;
        if (logFile != null && !logFile.isEmpty()) {
            // This reuses the size limit last set. A file named here before any setLogFile call
            // has no limit.
            setLogFile(logFile, sMaxFileSize, 1);
        }
    }

    /**
     * Append the log to a file as well.
     * @param path the log file; its folder is created when missing
     * @param maxFileSize bytes one file may hold; 0 means no limit
     * @param maxFileCount files kept in all; one is kept: when it is full it is started anew
     */
    public static synchronized void setLogFile(String path, long maxFileSize, int maxFileCount) {
        sLogFile = path;
        sMaxFileSize = maxFileSize;
        File parent = new File(path).getParentFile();
        // A bare file name has no parent, and then no folder is made.
        if (parent != null) {
            parent.mkdirs();
        }
    }

    public static void d(String tag, String msg) {
        // Debug lines need level 4 or above. For example, at level 3 they are dropped, from logcat
        // as well.
        if (sLogLevel >= LEVEL_DEBUG) {
            Log.d(tag, msg);
            write("D", tag, msg);
        }
    }

    public static void i(String tag, String msg) {
        if (sLogLevel >= LEVEL_INFO) {
            Log.i(tag, msg);
            write("I", tag, msg);
        }
    }

    public static void e(String tag, String msg) {
        if (sLogLevel >= LEVEL_ERROR) {
            Log.e(tag, msg);
            write("E", tag, msg);
        }
    }

    /**
     * This is synchronized with setLogFile, so a line never sees a path without its matching size
     * limit.
     */
    private static synchronized void write(String level, String tag, String msg) {
        if (sLogFile == null) {
            return;
        }
        byte[] line = (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date())
                + " " + level + "/" + tag + ": " + msg + "\n").getBytes(StandardCharsets.UTF_8);
        File file = new File(sLogFile);
        // A line that would push the file past the limit deletes the file first, so the file
        // restarts with that line. For example, with a limit of 1000, a file of 990 and a line of
        // 20, the file is deleted and the new file is 20 bytes. A line longer than the limit is
        // still written.
        if (sMaxFileSize > 0 && file.length() + line.length > sMaxFileSize) {
            file.delete();
        }
        try (FileOutputStream out = new FileOutputStream(file, true)) {
            out.write(line);
        } catch (IOException e) {
            // On a write failure, the line is lost from the file and only this error goes to
            // logcat.
            Log.e("Logger", "cannot write " + sLogFile + ": " + e.getMessage());
        }
    }
}
