// Stand-in for ExoPlayer's AMR extractor (not served here): an AMR file starts with "#!AMR".
package extractors;

import extractor.MediaExtractor;

public final class FrameExtractor implements MediaExtractor {
    public boolean sniff(byte[] header) {
        // Checks five bytes only, unlike ExoPlayer, which wants "#!AMR\n" or "#!AMR-WB\n".
        return header.length >= 5 && new String(header, 0, 5, java.nio.charset.StandardCharsets.US_ASCII).equals("#!AMR");
    }
}
