/*
 * Recognizes HEIF still images for media3 and has an inner extractor emit each recognized file as
 * a single sample.
 */
package media.heif;

import androidx.media3.common.C;
import androidx.media3.common.MimeTypes;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.container.Mp4Box;
import androidx.media3.extractor.PositionHolder;
import androidx.media3.extractor.SingleSampleExtractor;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorOutput;

import java.io.IOException;

/**
 * Sniffs the file header itself and forwards seeking, output wiring and reading unchanged to the
 * wrapped SingleSampleExtractor instance.
 */
public final class HeifExtractor implements Extractor {
    /**
     * Four-byte buffer reused by every sniff peek; matchesBrand resets it before each read.
     */
    private final ParsableByteArray scratch = new ParsableByteArray(4);
    private final SingleSampleExtractor heifExtractor = new SingleSampleExtractor(C.INDEX_UNSET, C.LENGTH_UNSET, MimeTypes.IMAGE_HEIF);

    private boolean matchesBrand(ExtractorInput input, int fourCC) throws IOException {
        this.scratch.reset(4);
        // peekFully leaves the read position untouched, so sniff can compare successive 4-byte
        // fields; readInt decodes each one big-endian for comparison with a four-character code.
        input.peekFully(this.scratch.getData(), 0, 4);
        return this.scratch.readInt() == fourCC;
    }

    @Override
    public void seek(long position, long timeUs) {
        this.heifExtractor.seek(position, timeUs);
    }

    @Override
    public boolean sniff(ExtractorInput input) throws IOException {
        // Skips the box size, then expects an "ftyp" box with the "heic" brand
        input.advancePeekPosition(4);
        return matchesBrand(input, Mp4Box.TYPE_ftyp) && matchesBrand(input, 1751476579);
    }

    @Override
    public void init(ExtractorOutput output) {
        this.heifExtractor.init(output);
    }

    @Override
    public int read(ExtractorInput input, PositionHolder position) throws IOException {
        return this.heifExtractor.read(input, position);
    }

    @Override
    public void release() {
    }
}
