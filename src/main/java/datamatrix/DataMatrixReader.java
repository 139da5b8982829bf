package datamatrix;

import com.google.zxing.datamatrix.decoder.Decoder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;

import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DecoderResult;
import com.google.zxing.common.GridSampler;
import com.google.zxing.common.PerspectiveTransform;

import app.pathing.LineTracer;

import com.google.zxing.common.detector.MathUtils;

/**
 * This implementation can detect and decode Data Matrix codes in an image.
 *
 */
public final class DataMatrixReader implements Reader {

  /**
   * Shared empty array used as the result points for pure-barcode decodes, where no corner
   * positions are located.
   */
  public static final ResultPoint[] NO_POINTS = new ResultPoint[0];

  public final Decoder decoder = new Decoder();

  /**
   * Locates and decodes a Data Matrix code in an image, without hints.
   */
  @Override
  public Result decode(BinaryBitmap image)
      throws NotFoundException, ChecksumException, FormatException {
    return decode(image, null);
  }

  /**
   * Locates and decodes a Data Matrix code in an image.
   *
   * @return the decoded contents together with the corner points of the code
   * @throws NotFoundException if a Data Matrix code cannot be found
   */
  @Override
  public Result decode(BinaryBitmap image, Map<DecodeHintType,?> hints)
      throws NotFoundException, FormatException, ChecksumException {

    DecoderResult decoderResult;
    ResultPoint[] points;
    // Any PURE_BARCODE hint, whatever its value, skips corner detection and reads the image as an
    // unrotated grid with a white border.
    if (hints != null && hints.containsKey(DecodeHintType.PURE_BARCODE)) {
      BitMatrix bits = extractPureBits(image.getBlackMatrix());
      decoderResult = decoder.decode(bits);
      points = NO_POINTS;
    } else {
      LineTracer detector = new LineTracer(image.getBlackMatrix());
      ResultPoint[] cornerPoints = detector.sightIndex.detect();
      // Expects at least four corners from findCorners. A and D are diagonal, as are B and C, so
      // the four traces below follow the four sides.
      ResultPoint pointA = cornerPoints[0];
      ResultPoint pointB = cornerPoints[1];
      ResultPoint pointC = cornerPoints[2];
      ResultPoint pointD = cornerPoints[3];

      // Point A and D are across the diagonal from one another,
      // as are B and C. Figure out which are the solid black lines
      // by counting transitions
      List<LineTracer.TraceResult> transitions = new ArrayList<>(4);
      transitions.add(detector.traceLine(pointA, pointB));
      transitions.add(detector.traceLine(pointA, pointC));
      transitions.add(detector.traceLine(pointB, pointD));
      transitions.add(detector.traceLine(pointC, pointD));
      // The two entries sorted first are taken as the solid "L" sides.
      Collections.sort(transitions, new LineTracer.CrossingComparator());
      LineTracer.TraceResult lSideOne = transitions.get(0);
      LineTracer.TraceResult lSideTwo = transitions.get(1);

      // Figure out which point is their intersection by tallying up the number of times we see the
      // endpoints in the four endpoints. One will show up twice.
      Map<ResultPoint,Integer> pointCount = new HashMap<>();
      LineTracer.increment(pointCount, lSideOne.start);
      LineTracer.increment(pointCount, lSideOne.end);
      LineTracer.increment(pointCount, lSideTwo.start);
      LineTracer.increment(pointCount, lSideTwo.end);

      ResultPoint maybeTopLeft = null;
      ResultPoint bottomLeft = null;
      ResultPoint maybeBottomRight = null;
      for (Map.Entry<ResultPoint,Integer> entry : pointCount.entrySet()) {
        ResultPoint pointEntry = entry.getKey();
        Integer value = entry.getValue();
        // Two sides of the L share one corner, which is counted twice. The other two endpoints are
        // counted once each.
        if (value == 2) {
          bottomLeft = pointEntry; // this is definitely the bottom left, then -- end of two L sides
        } else {
          // Otherwise it's either top left or bottom right -- just assign the two arbitrarily now
          if (maybeTopLeft == null) {
            maybeTopLeft = pointEntry;
          } else {
            maybeBottomRight = pointEntry;
          }
        }
      }

      // If the two chosen sides do not share exactly one endpoint, for example two opposite sides,
      // no point reaches a count of 2 and no code is reported.
      if (maybeTopLeft == null || bottomLeft == null || maybeBottomRight == null) {
        throw NotFoundException.getNotFoundInstance();
      }

      // Bottom left is correct but top left and bottom right might be switched
      ResultPoint[] corners = { maybeTopLeft, bottomLeft, maybeBottomRight };
      // Put them in a known order
      ResultPoint.orderBestPatterns(corners);

      // Now we know which is which:
      ResultPoint bottomRight = corners[0];
      bottomLeft = corners[1];
      ResultPoint topLeft = corners[2];

      // Which point didn't we find in relation to the "L" sides? that's the top right corner
      ResultPoint topRight;
      // pointCount holds only the three L corners, so the one detected corner missing from it is
      // the top right.
      if (!pointCount.containsKey(pointA)) {
        topRight = pointA;
      } else if (!pointCount.containsKey(pointB)) {
        topRight = pointB;
      } else if (!pointCount.containsKey(pointC)) {
        topRight = pointC;
      } else {
        topRight = pointD;
      }

      // Next determine the dimension by tracing along the top or right side and counting black/white
      // transitions. Since we start inside a black module, we should see a number of transitions
      // equal to 1 less than the code dimension. Well, actually 2 less, because we are going to
      // end on a black module:

      int dimensionTop = detector.traceLine(topLeft, topRight).crossings;
      int dimensionRight = detector.traceLine(bottomRight, topRight).crossings;

      int width;
      // An odd count is rounded up to even, then 2 is added for the start and end modules. For
      // example, 13 crossings become 14 and then 16 modules.
      if ((dimensionTop & 0x01) == 1) {
        // it can't be odd, so, round... up?
        dimensionTop++;
      }
      dimensionTop += 2;
      width = dimensionTop;

      int height;
      if ((dimensionRight & 0x01) == 1) {
        // it can't be odd, so, round... up?
        dimensionRight++;
      }
      dimensionRight += 2;
      height = dimensionRight;

      BitMatrix bits;
      ResultPoint correctedTopRight;

      // Sides within a ratio of 7:4 of each other are handled as a square symbol,
      // anything else as a rectangular one.
      if (width * 4 < height * 7 && height * 4 < width * 7) {
        int minSide = Math.min(height, width);
        // Module size is the L side length over the smaller dimension. The two candidates push the
        // top-right corner one module further along the top side and along the right side.
        float moduleWidth = MathUtils.round(ResultPoint.distance(bottomLeft, bottomRight))
            / (float) minSide;
        int topSide = MathUtils.round(ResultPoint.distance(topLeft, topRight));
        float perX = (topRight.getX() - topLeft.getX()) / (float) topSide;
        float perY = (topRight.getY() - topLeft.getY()) / (float) topSide;
        ResultPoint candidateOne = new ResultPoint(topRight.getX() + perX * moduleWidth,
                                                   topRight.getY() + perY * moduleWidth);
        float moduleHeight = MathUtils.round(ResultPoint.distance(bottomLeft, topLeft))
            / (float) minSide;
        int rightSide = MathUtils.round(ResultPoint.distance(bottomRight, topRight));
        perX = (topRight.getX() - bottomRight.getX()) / (float) rightSide;
        perY = (topRight.getY() - bottomRight.getY()) / (float) rightSide;
        ResultPoint candidateTwo = new ResultPoint(topRight.getX() + perX * moduleHeight,
                                                   topRight.getY() + perY * moduleHeight);
        // Prefer the candidate whose two sides show the closest transition counts
        if (!detector.isInBounds(candidateOne)) {
          correctedTopRight = detector.isInBounds(candidateTwo) ? candidateTwo : null;
        } else if (!detector.isInBounds(candidateTwo)
            || Math.abs(detector.traceLine(topLeft, candidateOne).crossings
                - detector.traceLine(bottomRight, candidateOne).crossings)
            <= Math.abs(detector.traceLine(topLeft, candidateTwo).crossings
                - detector.traceLine(bottomRight, candidateTwo).crossings)) {
          correctedTopRight = candidateOne;
        } else {
          correctedTopRight = candidateTwo;
        }
        if (correctedTopRight != null) {
          topRight = correctedTopRight;
        }
        // The square size is the larger crossing count plus one, rounded up to even, and is used
        // for both sides. For example, counts of 16 and 15 give 17, then 18.
        int crossings = Math.max(detector.traceLine(topLeft, topRight).crossings,
            detector.traceLine(bottomRight, topRight).crossings) + 1;
        if ((crossings & 0x01) == 1) {
          crossings++;
        }
        width = height = crossings;
      } else {
        float moduleWidth = MathUtils.round(ResultPoint.distance(bottomLeft, bottomRight))
            / (float) width;
        int topSide = MathUtils.round(ResultPoint.distance(topLeft, topRight));
        float perX = (topRight.getX() - topLeft.getX()) / (float) topSide;
        float perY = (topRight.getY() - topLeft.getY()) / (float) topSide;
        ResultPoint candidateOne = new ResultPoint(topRight.getX() + perX * moduleWidth,
                                                   topRight.getY() + perY * moduleWidth);
        float moduleHeight = MathUtils.round(ResultPoint.distance(bottomLeft, topLeft))
            / (float) height;
        int rightSide = MathUtils.round(ResultPoint.distance(bottomRight, topRight));
        perX = (topRight.getX() - bottomRight.getX()) / (float) rightSide;
        perY = (topRight.getY() - bottomRight.getY()) / (float) rightSide;
        ResultPoint candidateTwo = new ResultPoint(topRight.getX() + perX * moduleHeight,
                                                   topRight.getY() + perY * moduleHeight);
        // Prefer the candidate whose transition counts best match the expected dimensions
        if (!detector.isInBounds(candidateOne)) {
          correctedTopRight = detector.isInBounds(candidateTwo) ? candidateTwo : null;
        } else if (detector.isInBounds(candidateTwo)) {
          // Picks the candidate whose crossings are nearest the estimated width and height. A tie
          // goes to candidateOne.
          int distanceOne = Math.abs(width - detector.traceLine(topLeft, candidateOne).crossings)
              + Math.abs(height - detector.traceLine(bottomRight, candidateOne).crossings);
          int distanceTwo = Math.abs(width - detector.traceLine(topLeft, candidateTwo).crossings)
              + Math.abs(height - detector.traceLine(bottomRight, candidateTwo).crossings);
          correctedTopRight = distanceOne <= distanceTwo ? candidateOne : candidateTwo;
        } else {
          correctedTopRight = candidateOne;
        }
        if (correctedTopRight != null) {
          topRight = correctedTopRight;
        }
        // Rectangular dimensions are the raw crossings through the corrected corner, rounded up to
        // even, with no +2 added.
        width = detector.traceLine(topLeft, topRight).crossings;
        height = detector.traceLine(bottomRight, topRight).crossings;
        if ((width & 0x01) == 1) {
          width++;
        }
        if ((height & 0x01) == 1) {
          height++;
        }
      }

      // Maps module centres, 0.5 to n - 0.5 on each axis, onto the four image corners so every
      // sample falls mid-module. The destination points follow the order top left, top right,
      // bottom right, bottom left.
      bits =
          GridSampler.getInstance().sampleGrid(detector.grid, width, height, PerspectiveTransform.quadrilateralToQuadrilateral(0.5f,
                                                                            0.5f,
                                                                            width - 0.5f,
                                                                            0.5f,
                                                                            width - 0.5f,
                                                                            height - 0.5f,
                                                                            0.5f,
                                                                            height - 0.5f,
                                                                            topLeft.getX(),
                                                                            topLeft.getY(),
                                                                            topRight.getX(),
                                                                            topRight.getY(),
                                                                            bottomRight.getX(),
                                                                            bottomRight.getY(),
                                                                            bottomLeft.getX(),
                                                                            bottomLeft.getY()));

      // Result points are listed as top left, bottom left, bottom right, top right.
      points = new ResultPoint[] {topLeft, bottomLeft, bottomRight, topRight};
      decoderResult = decoder.decode(bits);
    }
    Result result = new Result(decoderResult.getText(), decoderResult.getRawBytes(), points, BarcodeFormat.DATA_MATRIX);
    List<byte[]> byteSegments = decoderResult.getByteSegments();
    // Metadata is added only when the decoder supplied it.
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
   * Every decode call builds its own detector, so there is nothing to clear here.
   */
  @Override
  public void reset() {
    // do nothing
  }

  /**
   * This method detects a code in a "pure" image -- that is, pure monochrome image
   * which contains only an unrotated, unskewed, image of a code, with some white border
   * around it.
   */
  private static BitMatrix extractPureBits(BitMatrix image) throws NotFoundException {

    // Either bound being null means no black pixel was found, so no code is reported.
    int[] leftTopBlack = image.getTopLeftOnBit();
    int[] rightBottomBlack = image.getBottomRightOnBit();
    if (leftTopBlack == null || rightBottomBlack == null) {
      throw NotFoundException.getNotFoundInstance();
    }

    // Walk right along the top row to find the module size
    int width = image.getWidth();
    int x = leftTopBlack[0];
    int y = leftTopBlack[1];
    // The run of black pixels along the top row from the top-left black pixel gives the module
    // size. This assumes the top-left module is black. A run reaching the image edge means no
    // code.
    while (x < width &&  image.get(x, y)) {
      x++;
    }
    if (x == width) {
      throw NotFoundException.getNotFoundInstance();
    }

    int moduleSize = x - leftTopBlack[0];
    if (moduleSize == 0) {
      throw NotFoundException.getNotFoundInstance();
    }
    int top = leftTopBlack[1];
    int bottom = rightBottomBlack[1];
    int left = leftTopBlack[0];
    int right = rightBottomBlack[0];

    // Bounding box size divided by module size, truncated. For example, a box 100 px wide with 5
    // px modules gives 20 columns.
    int matrixWidth = (right - left + 1) / moduleSize;
    int matrixHeight = (bottom - top + 1) / moduleSize;
    if (matrixWidth <= 0 || matrixHeight <= 0) {
      throw NotFoundException.getNotFoundInstance();
    }

    // Push in the "border" by half the module width so that we start
    // sampling in the middle of the module. Just in case the image is a
    // little off, this will help recover.
    int halfModuleSize = moduleSize / 2;
    top += halfModuleSize;
    left += halfModuleSize;

    // Now just read off the bits
    BitMatrix bits = new BitMatrix(matrixWidth, matrixHeight);
    // Samples sit at top + k * moduleSize. With 20 columns of 5 px, the last column is sampled at
    // left + 2 + 95, still inside the box.
    for (int matrixY = 0, iOffset = top; matrixY < matrixHeight; matrixY++, iOffset += moduleSize) {
      for (int matrixX = 0, jOffset = left; matrixX < matrixWidth; matrixX++, jOffset += moduleSize) {
        if (image.get(jOffset, iOffset)) {
          bits.set(matrixX, matrixY);
        }
      }
    }
    return bits;
  }

}
