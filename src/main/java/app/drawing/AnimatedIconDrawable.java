/*
 * Draws an icon with animation hooks. Each processor in the public processors list gets a pre-draw
 * call with the canvas and the four brushes, then the base icon draws, then each processor gets a
 * post-draw call in the opposite order. The list order fixes the call order.
 */
package app.drawing;

import android.content.res.Resources;
import android.graphics.Canvas;

import com.mikepenz.iconics.animation.IconicsAnimationProcessor;

import com.mikepenz.iconics.IconicsDrawable;

import kotlin.collections.CollectionsKt;
import app.util.Checks;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class AnimatedIconDrawable
  extends IconicsDrawable
{

  public final ArrayList<IconicsAnimationProcessor> processors = new ArrayList<IconicsAnimationProcessor>();

  public AnimatedIconDrawable(Resources res, Resources.Theme theme) {
    super(res, theme);
    Checks.checkNotNullParameter(res, "res");
  }

  @Override
  public final void draw(Canvas canvas) {
    Checks.checkNotNullParameter(canvas, "canvas");

    Iterator<IconicsAnimationProcessor> iterator = processors.iterator();
    while (iterator.hasNext()) {
      iterator.next().processPreDraw(canvas, getIconBrush$iconics_core(), getContourBrush$iconics_core(), getBackgroundBrush$iconics_core(), getBackgroundContourBrush$iconics_core());
    }
    super.draw(canvas);

    Collection collection = processors;
    Checks.checkNotNullParameter(collection, "<this>");
    // post-draw runs in reverse order of the pre-draw pass
    List list;
    // With zero or one processor a plain copy is enough, because reversing changes nothing;
    // otherwise a mutable copy is reversed and processors itself stays untouched. For [A, B, C],
    // pre-draw runs A, B, C and post-draw runs C, B, A.
    if (collection.size() <= 1) {
      list = CollectionsKt.toList(collection);
    } else {
      list = CollectionsKt.toMutableList(collection);
      Collections.reverse(list);
    }
    Iterator reversedIterator = list.iterator();
    while (reversedIterator.hasNext()) {
      ((IconicsAnimationProcessor) reversedIterator.next()).processPostDraw(canvas);
    }
  }
}
