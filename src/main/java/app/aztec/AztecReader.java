/*
 * Aztec reader built on ZXing's detector and decoder. decode first tries detection and decoding
 * without mirroring, and only if that fails tries again with mirroring. When both attempts fail,
 * the first attempt's exception is reported. After success it reports the result points to an
 * optional callback hint. It then builds a Result holding the text, raw bytes and points, plus any
 * byte segments and error correction level.
 */
package app.aztec;

import java.util.List;
import java.util.Map;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;
import com.google.zxing.aztec.AztecDetectorResult;
import com.google.zxing.aztec.decoder.Decoder;
import com.google.zxing.aztec.detector.Detector;
import com.google.zxing.common.DecoderResult;

/**
 * This implementation can detect and decode Aztec codes in an image.
 */
public final class AztecReader implements Reader {

  /**
   * Decodes without hints.
   */
  @Override
  public Result decode(BinaryBitmap image) throws NotFoundException, FormatException {
    // With null hints, the point callback step is skipped.
    return decode(image, null);
  }

  @Override
  public final Result decode(BinaryBitmap image, Map<DecodeHintType,?> hints)
      throws NotFoundException, FormatException {

    // The first attempt's exceptions are kept rather than thrown, so the mirrored attempt can
    // still run.
    NotFoundException notFoundException = null;
    FormatException formatException = null;

    Detector detector = new Detector(image.getBlackMatrix());
    DecoderResult decoderResult = null;
    ResultPoint[] points = null;
    try {
      AztecDetectorResult detectorResult = detector.detect(false);
      points = detectorResult.getPoints();
      decoderResult = new Decoder().decode(detectorResult);
    } catch (NotFoundException | FormatException e) {
      if (e instanceof NotFoundException) {
        notFoundException = (NotFoundException) e;
      } else if (e instanceof FormatException) {
        formatException = (FormatException) e;
      }
    }
    try {
      // Runs only when the first attempt produced no decoder result.
      if (decoderResult == null) {
        AztecDetectorResult detectorResult = detector.detect(true);
        points = detectorResult.getPoints();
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

    if (hints != null) {
      ResultPointCallback rpcb = (ResultPointCallback) hints.get(DecodeHintType.NEED_RESULT_POINT_CALLBACK);
      if (rpcb != null) {
        // The points come from whichever attempt succeeded.
        for (ResultPoint point : points) {
          rpcb.foundPossibleResultPoint(point);
        }
      }
    }

    // The result's timestamp is the time decoding finished, taken from System.currentTimeMillis.
    Result result = new Result(
        decoderResult.getText(), decoderResult.getRawBytes(),
        points, BarcodeFormat.AZTEC, System.currentTimeMillis());

    List<byte[]> byteSegments = decoderResult.getByteSegments();
    // Metadata entries are added only when the decoder supplied them.
    if (byteSegments != null) {
      result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
    }
    String ecLevel = decoderResult.getECLevel();
    if (ecLevel != null) {
      result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
    }
    return result;
  }

  /**
   * Each decode makes its own detector and decoder, so no state carries over between calls.
   */
  @Override
  public final void reset() {
    // do nothing
  }

}
