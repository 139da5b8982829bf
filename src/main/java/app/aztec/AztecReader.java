package app.aztec;

import java.util.List;
import java.util.Map;

import app.aztec.decoder.Decoder;
import app.aztec.detector.Detector;
import app.barcode.BarcodeFormat;
import app.barcode.BinaryBitmap;
import app.barcode.DecodeHintType;
import app.barcode.FormatException;
import app.barcode.NotFoundException;
import app.barcode.Reader;
import app.barcode.Result;
import app.barcode.ResultMetadataType;
import app.barcode.ResultPoint;
import app.barcode.ResultPointCallback;
import app.barcode.common.DecoderResult;

/**
 * This implementation can detect and decode Aztec codes in an image.
 */
public final class AztecReader implements Reader {

  /**
   * Makes up to two detect-and-decode attempts: first with detect(false), then with detect(true)
   * only if the first gave no decoder result.
   */
  @Override
  public final Result decode(BinaryBitmap image, Map<DecodeHintType,?> hints)
      throws NotFoundException, FormatException {

    // The first attempt's exception is kept so that, if both attempts fail, its failure is
    // reported instead of the second one's.
    NotFoundException notFoundException = null;
    FormatException formatException = null;

    Detector detector = new Detector(image.getBlackMatrix());
    DecoderResult decoderResult = null;
    ResultPoint[] points = null;
    try {
      AztecDetectorResult detectorResult = detector.detect(false);
      points = (ResultPoint[]) detectorResult.x;
      decoderResult = new Decoder().decode(detectorResult);
    } catch (NotFoundException | FormatException e) {
      if (e instanceof NotFoundException) {
        notFoundException = (NotFoundException) e;
      } else if (e instanceof FormatException) {
        formatException = (FormatException) e;
      }
    }
    try {
      // A non-null decoderResult means the first attempt succeeded, so the second detection is
      // skipped.
      if (decoderResult == null) {
        AztecDetectorResult detectorResult = detector.detect(true);
        // Points from the second attempt replace the first attempt's, so the result carries the
        // corners of the symbol actually decoded.
        points = (ResultPoint[]) detectorResult.x;
        decoderResult = new Decoder().decode(detectorResult);
      }
    } catch (NotFoundException | FormatException e) {
      // the second attempt failed too, so prefer the exception of the first attempt
      if (notFoundException != null) // if first attempt has NotFoundException - throw it
        throw notFoundException;
      if (formatException != null) // if first attempt has FormatException - throw it
        throw formatException;
      throw e; // else for some other exception from second attempt - throw last one
    }

    // The callback is optional. Nothing is reported when hints is null or has no
    // NEED_RESULT_POINT_CALLBACK entry. points cannot be null here, because it is set before each
    // decode that can succeed.
    if (hints != null) {
      ResultPointCallback rpcb = (ResultPointCallback) hints.get(DecodeHintType.NEED_RESULT_POINT_CALLBACK);
      if (rpcb != null) {
        for (ResultPoint point : points) {
          rpcb.foundPossibleResultPoint();
        }
      }
    }

    System.currentTimeMillis();
    Result result = new Result(
        decoderResult.text, decoderResult.rawBytes,
        points, BarcodeFormat.AZTEC, 0);

    // Metadata is added only for fields the decoder filled in. Null values are left out.
    List<byte[]> byteSegments = decoderResult.byteSegments;
    if (byteSegments != null) {
      result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
    }
    String ecLevel = decoderResult.ecLevel;
    if (ecLevel != null) {
      result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
    }
    return result;
  }

  /**
   * The reader keeps no state between decode calls.
   */
  @Override
  public final void reset() {
    // do nothing
  }

}
