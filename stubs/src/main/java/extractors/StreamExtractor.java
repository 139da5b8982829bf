// Stand-in for the ExoPlayer extractor one factory lambda creates (see extractor.MediaExtractor).
package extractors;

public class StreamExtractor implements extractor.MediaExtractor {
}
