/*
 * Supplies two shared File comparators that hand each comparison to a static method of
 * CrashlyticsReportPersistence, so those methods can be passed wherever a Comparator is required,
 * for example to sort report files.
 */
package crashlytics.files;

import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import java.io.File;
import java.util.Comparator;

/**
 * A {@link Comparator} that orders report files by one of two comparisons, chosen by kind.
 */
public final class ReportFileComparator implements Comparator {
  public static final ReportFileComparator PRIMARY_ORDER = new ReportFileComparator(0);
  public static final ReportFileComparator SECONDARY_ORDER = new ReportFileComparator(1);
  public final int kind;
  public ReportFileComparator(int kind) {
    this.kind = kind;
  }

  @Override
  public final int compare(Object first, Object second) {
    // Kind 0 uses c and every other kind uses a, so any non-zero value behaves like
    // SECONDARY_ORDER. Arguments that are not File instances throw ClassCastException.
    switch (kind) {
      case 0:
        return CrashlyticsReportPersistence.c((File) first, (File) second);
      default:
        return CrashlyticsReportPersistence.a((File) first, (File) second);
    }

  }
}
