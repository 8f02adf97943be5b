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
  /**
   * 0 selects the first predicate; any other value selects the second.
   */
  public final int kind;
  public ReportFileFilter(int t) {
   kind = t;
  }
  @Override
  public final boolean accept(File file, String str) {
    switch (kind) {
      case 0:
        // The filter only delegates, so the accepted names depend entirely on the persistence
        // class.
        return CrashlyticsReportPersistence.b(file, str);
      default:
        return CrashlyticsReportPersistence.d(file, str);
    }
  }
}
