package app.aztec;

import androidx.appcompat.widget.k_2;

import app.barcode.ResultPoint;
import app.barcode.common.BitMatrix;

/**
 * Encapsulates the result of detecting an Aztec Code in an image.
 */
public final class AztecDetectorResult extends k_2 {

  /**
   * Symbol parameters found by the detector, kept next to the sampled bits and corner points
   * passed to the superclass.
   */
  public final boolean isCompact;
  public final int nbDatablocks;
  public final int nbLayers;

  public AztecDetectorResult(BitMatrix bits,
                             ResultPoint[] points,
                             boolean compact,
                             int nbDatablocks,
                             int nbLayers) {
    super(8, bits, points);
    this.isCompact = compact;
    this.nbDatablocks = nbDatablocks;
    this.nbLayers = nbLayers;
  }

}
