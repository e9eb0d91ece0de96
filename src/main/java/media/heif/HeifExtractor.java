package media.heif;

import androidx.media3.common.util.z_2;
import androidx.media3.datasource.AssetDataSource;
import androidx.media3.datasource.ContentDataSource;
import androidx.media3.datasource.FileDataSource;
import androidx.media3.datasource.HttpDataSource;
import androidx.media3.datasource.RawResourceDataSource;
import androidx.media3.datasource.UdpDataSource;
import androidx.media3.extractor.I_2;
import androidx.media3.extractor.L_2;
import androidx.media3.extractor.p_2;
import androidx.media3.extractor.q_2;
import androidx.media3.extractor.r_2;

import java.io.EOFException;
import java.io.InterruptedIOException;

/**
 * Sniffs the file header itself and forwards seeking, output wiring and reading unchanged to the
 * wrapped L_2 instance.
 */
public final class HeifExtractor implements p_2 {
    /**
     * Sized for exactly one four-byte field and reused for every brand read.
     */
    private final z_2 scratch = new z_2(4);
    private final L_2 heifExtractor = new L_2(-1, -1, "image/heif");

    /**
     * Reads the next four bytes as one int and compares it with fourCC. Each call consumes four
     * more bytes, so successive calls check consecutive fields.
     */
    private boolean matchesBrand(q_2 input, int fourCC) throws AssetDataSource.AssetDataSourceException, ContentDataSource.ContentDataSourceException, FileDataSource.FileDataSourceException, HttpDataSource.HttpDataSourceException, RawResourceDataSource.RawResourceDataSourceException, UdpDataSource.UdpDataSourceException, EOFException, InterruptedIOException {
        this.scratch.Q(4);
        input.n(this.scratch.e(), 0, 4);
        return this.scratch.J() == fourCC;
    }

    @Override
    public void a(long position, long timeUs) {
        this.heifExtractor.a(position, timeUs);
    }

    @Override
    public boolean g(q_2 input) throws AssetDataSource.AssetDataSourceException, ContentDataSource.ContentDataSourceException, FileDataSource.FileDataSourceException, HttpDataSource.HttpDataSourceException, RawResourceDataSource.RawResourceDataSourceException, UdpDataSource.UdpDataSourceException, EOFException, InterruptedIOException {
        // Skips the box size, then expects an "ftyp" box with the "heic" brand
        input.j(4);
        // Order matters: the box type is checked before the brand that follows it. && stops at the
        // first mismatch, so a non-matching type never reads the brand.
        return matchesBrand(input, 1718909296) && matchesBrand(input, 1751476579);
    }

    @Override
    public void h(r_2 output) {
        this.heifExtractor.h(output);
    }

    @Override
    public int j(q_2 input, I_2 position) throws AssetDataSource.AssetDataSourceException, ContentDataSource.ContentDataSourceException, FileDataSource.FileDataSourceException, HttpDataSource.HttpDataSourceException, RawResourceDataSource.RawResourceDataSourceException, UdpDataSource.UdpDataSourceException, EOFException, InterruptedIOException {
        return this.heifExtractor.j(input, position);
    }

    @Override
    public void release() {
    }
}
