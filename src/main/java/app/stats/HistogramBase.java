package app.stats;

import com.google.zxing.oned.OneDReader;

public abstract class HistogramBase extends OneDReader {

  public final int[] counts = new int[4];

  public final int[] buckets = new int[8];

  public final float[] weights = new float[4];

  public final float[] values = new float[4];

  // Lowers the target entry whose score is the smallest.
  public static void decrementMin(float[] scores, int[] targets) {
    float min = scores[0];
    int minIndex = 0;
    for (int index = 1; index < targets.length; index++) {
      float score = scores[index];
      if (score < min) {
        min = score;
        minIndex = index;
      }
    }
    targets[minIndex]--;
  }

  // Raises the target entry whose score is the largest.
  public static void incrementMax(float[] scores, int[] targets) {
    // Ties keep the earliest index. The same length rule as decrementMin applies.
    float max = scores[0];
    int maxIndex = 0;
    for (int index = 1; index < targets.length; index++) {
      float score = scores[index];
      if (score > max) {
        max = score;
        maxIndex = index;
      }
    }
    targets[maxIndex]++;
  }

  // True when the first two widths take a share of the total inside a fixed range
  // and the largest width is below ten times the smallest.
  public static boolean isBalanced(int[] widths) {
    // widths needs at least four entries. Only the first four enter the ratio, but every entry
    // counts toward min and max.
    int firstPair = widths[0] + widths[1];
    float ratio = (firstPair / (float)(widths[2] + firstPair + widths[3]));
    if (ratio >= 0.7916667f && ratio <= 0.89285713f) {
      int min = 2147483647;
      int max = -2147483648;
      for (int width : widths) {
        if (width > max)
          max = width;
        if (width < min)
          min = width;
      }
      if (max < min * 10)
        return true;
    }
    return false;
  }

  /**
   * Sized from buckets, which is declared above, so this gets 8 / 2 = 4 entries.
   */
  public final int[] firstHalfCounts = new int[buckets.length / 2];

  public final int[] secondHalfCounts = new int[buckets.length / 2];

}
