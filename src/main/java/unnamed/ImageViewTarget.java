/*
 * Image loading target that shows placeholders, error images and loaded resources in an ImageView
 * and keeps track of an Animatable result. Lifecycle hooks start and stop that animation, and
 * clearing stops it and forgets it. Subclasses decide only how a resource is placed into the view,
 * through setResource.
 */
package unnamed;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public abstract class ImageViewTarget<Z> extends ViewTarget<ImageView, Z>
    implements Transition.ViewAdapter {
  /**
   * Set only when the last delivered resource was Animatable, and null otherwise.
   */
  public Animatable animatable;

  public ImageViewTarget(ImageView view) {
    super(view);
  }

  @Override
  public void onLoadStarted(Drawable placeholder) {
    super.onLoadStarted(placeholder);
    // The view is emptied first, then given the placeholder, which may itself be null.
    setDrawable(null);
    setDrawable(placeholder);
  }

  @Override
  public void onLoadFailed(Drawable errorDrawable) {
    super.onLoadFailed(errorDrawable);
    setDrawable(null);
    setDrawable(errorDrawable);
  }

  @Override
  public void onLoadCleared(Drawable placeholder) {
    super.onLoadCleared(placeholder);
    // A running animation is stopped before it is forgotten, so it does not keep running after the
    // target is cleared.
    if (animatable != null) {
      animatable.stop();
    }
    animatable = null;
    setDrawable(null);
    setDrawable(placeholder);
  }

  public void setDrawable(Drawable drawable) {
    view.setImageDrawable(drawable);
  }

  @Override
  public void onStart() {
    if (animatable != null) {
      animatable.start();
    }
  }

  @Override
  public void onStop() {
    if (animatable != null) {
      animatable.stop();
    }
  }

  public final void setResourceInternal(Z resource) {
    setResource(resource);
    maybeUpdateAnimatable(resource);
  }

  public final void maybeUpdateAnimatable(Z resource) {
    // An Animatable resource replaces the tracked one and starts at once. Any other resource
    // clears the reference.
    if (resource instanceof Animatable) {
      animatable = (Animatable) resource;
      animatable.start();
    } else {
      animatable = null;
    }
  }

  @Override
  public void onResourceReady(
      Z resource,
      Transition<? super Z> transition) {
    // With a null transition, or one whose transition() returns false, this class sets the
    // resource itself. Otherwise only the animation state is updated here.
    if (transition == null || !transition.transition(resource, this)) {
      setResourceInternal(resource);
    } else {
      maybeUpdateAnimatable(resource);
    }
  }

  public abstract void setResource(Z resource);
}
