/*
 * Writes error-level logcat messages under the tag applog, each followed by up to two calling
 * frames outside LogUtil, and turns throwables into capped stack-trace strings. Output happens
 * only while enabled is true, and it starts false.
 */
package util.log;

import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * 日志工具类。
 */
public final class LogUtil {
    private static String tag = "applog";
    private static boolean enabled = false;


    /**
     * print the exception message
     */
    public static void logThrowable(Throwable e) {
        logMessage(stackTraceOf(e));
    }


    public static void logMessage(final String message) {
        logWithTag("", message);
    }


    public static void logWithTag(final String subTag, final String message) {
        if (!enabled) {
            return;
        }

        // A blank subTag leaves the tag as applog; "net" gives applog-net.
        String finalTag = tag + ((subTag != null && subTag.trim().length() != 0) ? "-" : "") + subTag;
        Log.e(finalTag, message + callerInfo());
    }


    public static String stackTraceOf(final Throwable e) {
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        e.printStackTrace(pw);
        String trace = sw.toString();

        // 超过128KB - 1B时截断，留24B用于描述。
        final int limit = 1024 * 128 - 1;
        // A longer trace keeps 131047 characters plus the 24-character marker, exactly 131071 in
        // all.
        if (trace.length() > limit) {
            trace = trace.substring(0, limit - 24) + " [stack trace too large]";
        }

        pw.close();
        return trace;
    }


    private static String callerInfo() {
        try {
            final StackTraceElement[] stes = Thread.currentThread().getStackTrace();
            final int callerIndex = findCallerIndex(stes);
            final int offset = 2;
            int depth = offset;
            if (callerIndex + offset > stes.length) {
                depth = stes.length - callerIndex - 1;
            }

            StringBuilder finalCallers = new StringBuilder();
            String prefix = "    ";
            // Frames are printed from callerIndex + 2 down to callerIndex + 1, so the outer caller
            // comes first and the direct caller follows, indented four more spaces.
            for (int i = depth; i > 0; i--) {
                int index = i + callerIndex;
                if (index < stes.length) {
                    finalCallers.append("\n").append(prefix).append(simpleClassName(stes[index].getClassName())).append(".").append(stes[index].getMethodName())
                            .append(" ").append("(").append(stes[index].getFileName()).append(":").append(stes[index].getLineNumber()).append(")");
                    prefix += "    ";
                }
            }

            return finalCallers.toString();
        } catch (Exception e) {
            // Any failure yields no caller text instead of failing the log call.
            return "";
        }
    }


    private static int findCallerIndex(StackTraceElement[] stackTrace) {
        // Returns the index just before the first non-LogUtil frame at or after index 3, which is
        // the last LogUtil frame, or -1 if no such frame exists.
        for (int i = 3; i < stackTrace.length; i++) {              // i start from 3
            if (!stackTrace[i].getClassName().equals(LogUtil.class.getName())) {
                return i - 1;
            }
        }
        return -1;
    }


    private static String simpleClassName(String longName) {
        // With no dot, lastIndexOf gives -1 and the full name is kept.
        return longName.substring(longName.lastIndexOf(".") + 1);
    }


}
