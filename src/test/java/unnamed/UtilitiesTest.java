package unnamed;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class UtilitiesTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private static List<Integer> drain(kotlin.collections.IntIterator iterator) {
        List<Integer> values = new ArrayList<>();
        while (iterator.hasNext()) {
            values.add(iterator.nextInt());
        }
        return values;
    }

    @Test
    public void progressionIteratorStepsLikeKotlin() {
        // Ascending 1,4,7,10; descending 10,7,4,1; empty for 5 to 4 with step 1; a single 7 for 7
        // to 7.
        int[][] cases = {{1, 10, 3}, {10, 1, -3}, {5, 4, 1}, {7, 7, 2}};
        for (int[] c : cases) {
            assertEquals(drain(new kotlin.ranges.IntProgressionIterator(c[0], c[1], c[2])),
                    drain(new IntProgressionIterator(c[0], c[1], c[2])));
        }
    }

    @Test
    public void hexTextSurvivesAFileRoundTrip() throws Exception {
        // The sub/dir folders do not exist, so writeBytes has to create them to return true.
        String path = new File(folder.getRoot(), "sub/dir/data.txt").getPath();
        // The é is two UTF-8 bytes, so the six bytes give twelve hex characters.
        String hex = HexEncoder.toHex("héllo".getBytes(StandardCharsets.UTF_8));
        assertEquals(true, FileUtils.writeBytes(hex.getBytes(StandardCharsets.US_ASCII), path));
        String read = FileUtils.readStream(new FileInputStream(path), "US-ASCII");
        assertEquals("héllo", new String(HexUtils.hexStringToBytes(read), StandardCharsets.UTF_8));
    }
}
