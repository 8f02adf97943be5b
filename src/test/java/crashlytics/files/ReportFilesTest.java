/*
 * Checks that the report filters pick numbered files out of a folder and that the two comparators
 * order them: the primary filter keeps both .crash and .event files, the secondary only .crash
 * files.
 */
package crashlytics.files;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.util.Arrays;

public class ReportFilesTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void filtersAndOrdersAFolderOfReportFiles() throws Exception {
        String[] names = {"7.crash", "12.event", "3.crash", "notes.txt", "crash"};
        // Timestamps are in milliseconds and all distinct, so an order by modification time has no
        // ties.
        long[] modified = {3_000_000L, 1_000_000L, 2_000_000L, 4_000_000L, 5_000_000L};
        for (int i = 0; i < names.length; i++) {
            File file = folder.newFile(names[i]);
            file.setLastModified(modified[i]);
        }
        File dir = folder.getRoot();

        File[] reports = dir.listFiles(ReportFileFilter.PRIMARY_FILTER);
        Arrays.sort(reports, ReportFileComparator.PRIMARY_ORDER);
        // Expected 12, 7, 3: descending by the numeric prefix, neither by modification time nor by
        // plain text.
        assertArrayEquals(new String[] {"12.event", "7.crash", "3.crash"}, namesOf(reports));
        Arrays.sort(reports, ReportFileComparator.SECONDARY_ORDER);
        // Here the expected order follows modification time ascending: 1,000,000, then 2,000,000,
        // then 3,000,000.
        assertArrayEquals(new String[] {"12.event", "3.crash", "7.crash"}, namesOf(reports));

        File[] crashes = dir.listFiles(ReportFileFilter.SECONDARY_FILTER);
        Arrays.sort(crashes, ReportFileComparator.PRIMARY_ORDER);
        assertArrayEquals(new String[] {"7.crash", "3.crash"}, namesOf(crashes));
    }

    private static String[] namesOf(File[] files) {
        return Arrays.stream(files).map(File::getName).toArray(String[]::new);
    }
}
