// Stand-in for the ExoPlayer extractor one factory lambda creates (see parsers.ContainerParser).
package streams;

public class StreamParser implements parsers.ContainerParser {
}
