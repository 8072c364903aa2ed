/*
 * Turns one message into several printer calls that share a priority and tag: an optional thread
 * line, up to methodCount stack-frame lines, then one call per message line. A Builder sets the
 * options; by default thread info is on, two method lines are shown at offset zero, there is no
 * fixed tag, and the printer is a LogcatPrinter.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Formats a log line for a log adapter: the tag, optionally the thread and the calling methods, then
 * each line of the message, handed to a printer (logcat by default).
 */
public class LogFormat implements ResultCallback6 {
    private final boolean showThreadInfo;
    private final int methodCount;
    private final int methodOffset;
    @Nullable
    private final String tag;
    @NonNull
    private final FailureCallback printer;

    private LogFormat(Builder builder) {
        showThreadInfo = builder.showThreadInfo;
        methodCount = builder.methodCount;
        methodOffset = builder.methodOffset;
        tag = builder.tag;
        printer = builder.printer;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public void onResult(int priority, @Nullable String onceOnlyTag, @NonNull String message) {
        Checks.checkNotNull(message);
        // Merging example with fixed tag "App": a call tag of "Net" gives "App-Net", while a null,
        // empty or "App" call tag gives "App". With no fixed tag, the call tag is used as it is,
        // even when it is null.
        String lineTag = tag == null || tag.isEmpty() ? onceOnlyTag
                : onceOnlyTag == null || onceOnlyTag.isEmpty() || onceOnlyTag.equals(tag) ? tag : tag + "-" + onceOnlyTag;
        if (showThreadInfo) {
            printer.onFailure(priority, lineTag, "Thread: " + Thread.currentThread().getName());
        }
        // The trace is taken inside this method, so it starts with the logging frames; callerIndex
        // skips past them.
        StackTraceElement[] trace = Thread.currentThread().getStackTrace();
        int first = callerIndex(trace) + methodOffset;
        // Example: if the outermost Logger frame is at index 5, first is 6 and the default count
        // of 2 prints frames 6 and 7. The trace.length bound stops early near the bottom of the
        // stack.
        for (int i = first; i < first + methodCount && i < trace.length; i++) {
            printer.onFailure(priority, lineTag, trace[i].getClassName() + "." + trace[i].getMethodName()
                    + " (" + trace[i].getFileName() + ":" + trace[i].getLineNumber() + ")");
        }
        // An empty message still gives one empty line. Trailing newlines are dropped, because
        // String.split discards trailing empty strings.
        for (String line : message.split("\n")) {
            printer.onFailure(priority, lineTag, line);
        }
    }

    /** The index of the first stack frame after the logger's own. */
    private static int callerIndex(StackTraceElement[] trace) {
        // The scan runs from the outermost frame inward, so it finds the last Logger or
        // DefaultLogSink frame, even when those classes call each other.
        for (int i = trace.length - 1; i >= 0; i--) {
            String name = trace[i].getClassName();
            if (name.equals(Logger.class.getName()) || name.equals(DefaultLogSink.class.getName())) {
                return i + 1;
            }
        }
        // When neither class is on the stack, frame lines start at index 0, the stack trace's own
        // frames.
        return 0;
    }

    public static class Builder {
        private boolean showThreadInfo = true;
        private int methodCount = 2;
        private int methodOffset = 0;
        @Nullable
        private String tag;
        @NonNull
        private FailureCallback printer = new LogcatPrinter();

        private Builder() {
        }

        public Builder showThreadInfo(boolean show) {
            showThreadInfo = show;
            return this;
        }

        public Builder methodCount(int count) {
            // Negative counts are clamped to 0, which turns the frame lines off.
            methodCount = Math.max(count, 0);
            return this;
        }

        public Builder methodOffset(int offset) {
            methodOffset = offset;
            return this;
        }

        public Builder tag(@Nullable String tag) {
            this.tag = tag;
            return this;
        }

        public LogFormat build() {
            return new LogFormat(this);
        }
    }
}
