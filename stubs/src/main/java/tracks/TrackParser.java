// Stand-in for the ExoPlayer extractor one factory lambda creates (see parsers.ContainerParser).
package tracks;

public class TrackParser implements parsers.ContainerParser {
}
