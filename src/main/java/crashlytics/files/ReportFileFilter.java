/*
 * Supplies two shared filename filters that forward each check to a static method of
 * CrashlyticsReportPersistence, for use wherever a FilenameFilter is required, such as
 * File.listFiles.
 */
package crashlytics.files;

import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import java.io.File;
import java.io.FilenameFilter;

/**
 * A {@link FilenameFilter} that filters report files by one of two predicates, chosen by kind.
 */
public final class ReportFileFilter implements FilenameFilter {
  public static final ReportFileFilter PRIMARY_FILTER = new ReportFileFilter(0);
  public static final ReportFileFilter SECONDARY_FILTER = new ReportFileFilter(1);
  public final int kind;
  public ReportFileFilter(int kind) {
    this.kind = kind;
  }
  @Override
  public final boolean accept(File dir, String name) {
    // Kind 0 calls b and any other kind calls d, so every kind other than 0 acts like
    // SECONDARY_FILTER.
    switch (kind) {
      case 0:
        return CrashlyticsReportPersistence.b(dir, name);
      default:
        return CrashlyticsReportPersistence.d(dir, name);
    }
  }
}
