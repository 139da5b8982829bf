// Stand-in for an ExoPlayer Extractor as the extractor factories' lambdas hand it out.
package extractor;

public interface MediaExtractor {
}
