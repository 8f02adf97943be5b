// Stand-in for Firebase Crashlytics' CrashlyticsReportPersistence: the order and name rules of its report files.
package com.google.firebase.crashlytics.internal.persistence;

import java.io.File;

/**
 * Report files are named {@code <sequence>.crash} or {@code <sequence>.event}, the sequence being a
 * decimal number that grows with each report written. The primary order puts the newest sequence
 * first and the secondary order the oldest file (by modification time) first; the primary rule
 * accepts every report file and the secondary rule crash reports only.
 */
public class CrashlyticsReportPersistence {

    /** Primary order: higher sequence number first. */
    public static int c(File first, File second) {
        return Long.compare(sequence(second.getName()), sequence(first.getName()));
    }

    /** Secondary order: earlier modification time first. */
    public static int a(File first, File second) {
        return Long.compare(first.lastModified(), second.lastModified());
    }

    /** Primary rule: any report file, a crash or an event. */
    public static boolean b(File dir, String name) {
        return name.matches("[0-9]+\\.(crash|event)");
    }

    /** Secondary rule: crash reports only. */
    public static boolean d(File dir, String name) {
        return name.matches("[0-9]+\\.crash");
    }

    private static long sequence(String name) {
        return Long.parseLong(name.substring(0, name.indexOf('.')));
    }
}
