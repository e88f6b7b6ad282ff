/*
 * Draws a shape at a point, either with a given scale or with one that a RectMapper derives from a
 * rectangle.
 */
package unnamed;

import android.graphics.RectF;

public class ShapeDrawer
{
	public void drawInRect(final Shape shape, final float x, final float y, final RectF rect,
					final RectMapper mapper)
	{
		draw(shape, x, y, mapper.map(rect));
	}
	
	public void draw(final Shape shape, final float x, final float y, final float scale)
	{
		throw null;
	}
}
