/*
 * Implements the card view strategy by storing shape state in a RoundRectBackground held by the
 * host, while elevation and outline clipping live on the host's view. initialize must run first,
 * because every other method casts the host's background to RoundRectBackground. Radius and color
 * are read from and written to that background. setCornerRadius stores the background's padding
 * value and then recomputes the host's shadow padding through updatePadding, so initialize and
 * both refresh methods end in a padding update.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;

public class CardViewDelegate implements CardViewImpl {

  @Override
  public void initializeStatic() {
  }

  @Override
  public ColorStateList getBackgroundColor(CardViewHost cardView) {
    return getCardBackground(cardView).getColor();
  }

  @Override
  public float getElevation2(CardViewHost cardView) {
    return cardView.getCardView().getElevation();
  }

  @Override
  public float getInnerRadius(CardViewHost cardView) {
    // The inner radius reported here is the background's padding value, which setCornerRadius
    // writes.
    return getCardBackground(cardView).getPadding();
  }

  @Override
  public float getMinHeight(CardViewHost cardView) {
    // Both corners must fit, so a radius of 8 gives a minimum of 16; getMinWidth uses the same
    // rule.
    return getRadius(cardView) * 2.0f;
  }

  @Override
  public float getMinWidth(CardViewHost cardView) {
    return getRadius(cardView) * 2.0f;
  }

  @Override
  public float getRadius(CardViewHost cardView) {
    return getCardBackground(cardView).getRadius();
  }

  @Override
  public void initialize(CardViewHost cardView, Context context, ColorStateList backgroundColor, float radius,
      float elevation, float maxElevation) {
    // The background is installed before anything else so that the getCardBackground cast in
    // setCornerRadius succeeds.
    cardView.setCardBackground(new RoundRectBackground(backgroundColor, radius));
    View view = cardView.getCardView();
    // Clipping to the outline keeps child drawing inside the view's outline.
    view.setClipToOutline(true);
    view.setElevation(elevation);
    // maxElevation is stored as the background's padding value, and this call also performs the
    // first shadow padding computation.
    setCornerRadius(cardView, maxElevation);
  }

  @Override
  public void refreshCornerPadding(CardViewHost cardView) {
    // Re-applies the current padding value so that changes to the host's compat-padding or
    // corner-overlap flags reach the background and the shadow padding; refreshPadding does the
    // same.
    setCornerRadius(cardView, getInnerRadius(cardView));
  }

  @Override
  public void refreshPadding(CardViewHost cardView) {
    setCornerRadius(cardView, getInnerRadius(cardView));
  }

  @Override
  public void setBackgroundColor(CardViewHost cardView, ColorStateList color) {
    getCardBackground(cardView).setColor(color);
  }

  @Override
  public void setCornerRadius(CardViewHost cardView, float radius) {
    // The host's two flags are read at call time and passed to the background together with the
    // value.
    getCardBackground(cardView).setPadding(radius, cardView.getUseCompatPadding(),
        cardView.getPreventCornerOverlap());
    updatePadding(cardView);
  }

  @Override
  public void setElevation2(CardViewHost cardView, float elevation) {
    cardView.getCardView().setElevation(elevation);
  }

  @Override
  public void setRadius(CardViewHost cardView, float radius) {
    getCardBackground(cardView).setRadius(radius);
  }

  /**
   * Throws ClassCastException if the host's background was not set by initialize or was replaced
   * with another type.
   */
  public final RoundRectBackground getCardBackground(CardViewHost cardView) {
    return (RoundRectBackground) cardView.getCardBackground();
  }

  public void updatePadding(CardViewHost cardView) {
    // Without compat padding, no shadow inset is reserved on any side.
    if (!cardView.getUseCompatPadding()) {
      cardView.setShadowPadding(0, 0, 0, 0);
      return;
    }
    float radius = getInnerRadius(cardView);
    float maxRadius = getRadius(cardView);
    // Fractional padding is rounded up, so 3.2 becomes 4 and the inset never ends up smaller than
    // the computed value.
    int hPadding = (int) Math.ceil(ShadowPaddingCalculator.calculateHorizontalPadding(radius, maxRadius,
        cardView.getPreventCornerOverlap()));
    int vPadding = (int) Math.ceil(ShadowPaddingCalculator.calculateVerticalPadding(radius, maxRadius,
        cardView.getPreventCornerOverlap()));
    // The horizontal value goes to the left and right sides, and the vertical value to the top and
    // bottom.
    cardView.setShadowPadding(hPadding, vPadding, hPadding, vPadding);
  }
}
