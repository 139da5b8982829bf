// Stand-in for an ExoPlayer Extractor as the extractor factories' lambdas hand it out (which
// concrete extractors they made is not known).
package parsers;

public interface ContainerParser {
}
