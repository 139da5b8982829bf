/*
 * Extends ZXing's DetectorResult with three values from detection: whether the symbol is compact,
 * its data block count and its layer count. All three are fixed at construction.
 */
package app.aztec;

import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DetectorResult;

/**
 * Encapsulates the result of detecting an Aztec Code in an image.
 */
public final class AztecDetectorResult extends DetectorResult {

  public final boolean isCompact;
  public final int nbDatablocks;
  public final int nbLayers;

  public AztecDetectorResult(BitMatrix bits,
                             ResultPoint[] points,
                             boolean compact,
                             int nbDatablocks,
                             int nbLayers) {
    super(bits, points);
    this.isCompact = compact;
    this.nbDatablocks = nbDatablocks;
    this.nbLayers = nbLayers;
  }

}
