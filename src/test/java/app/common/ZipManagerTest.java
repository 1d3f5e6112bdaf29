/*
 * Checks ZipManager.unzip on zip files built on the fly in a temporary folder. A normal package is
 * extracted under the target Jsons folder, nested paths included, and the call returns that
 * folder's absolute path. A second archive whose later entry climbs two levels up must raise an
 * IOException whose message names that entry.
 */
package app.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.selrito.conferencenavigator.shared.network.NetworkApiSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A conference package unzips into its Jsons folder; an entry that climbs out of it stops the whole unzip before anything is written. */
@RunWith(RobolectricTestRunner.class)
public class ZipManagerTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * The arguments alternate name and text, and each pair becomes one entry whose text is written
     * as UTF-8; an odd count fails on the missing last text.
     */
    private static File zip(File file, String... namesAndTexts) throws IOException {
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(file))) {
            for (int i = 0; i < namesAndTexts.length; i += 2) {
                out.putNextEntry(new ZipEntry(namesAndTexts[i]));
                out.write(namesAndTexts[i + 1].getBytes(StandardCharsets.UTF_8));
                out.closeEntry();
            }
        }
        return file;
    }

    @Test
    public void unzipsPackageAndRefusesZipSlip() throws IOException {
        // The download side is not used by unzip.
        NetworkApiSource api = (NetworkApiSource) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{NetworkApiSource.class}, (p, m, a) -> null);
        ZipManager zipManager = new ZipManager(new FileManager(api));
        // Conferences/42/Jsons does not exist beforehand, so unzip creates it along with the
        // sessions subfolder named by the first entry.
        File jsons = new File(tmp.getRoot(), "Conferences/42/Jsons");

        String path = ZipManager.unzip(zipManager, zip(tmp.newFile("SINGLE_CONFERENCE_ZIP.zip"), "sessions/list.json", "[1]", "conference.json", "{}"), jsons);
        assertEquals(jsons.getAbsolutePath(), path);
        assertEquals("[1]", new String(Files.readAllBytes(new File(jsons, "sessions/list.json").toPath()), StandardCharsets.UTF_8));

        File out = new File(tmp.getRoot(), "Conferences/43/Jsons");
        try {
            // From Conferences/43/Jsons, ../../evil.json resolves to Conferences/evil.json, the
            // path checked below.
            ZipManager.unzip(zipManager, zip(tmp.newFile("evil.zip"), "ok.json", "{}", "../../evil.json", "x"), out);
            fail("zip slip accepted");
        } catch (IOException expected) {
            assertTrue(expected.getMessage().contains("../../evil.json"));
        }
        assertFalse(new File(out, "ok.json").exists());
        assertFalse(new File(tmp.getRoot(), "Conferences/evil.json").exists());
    }
}
