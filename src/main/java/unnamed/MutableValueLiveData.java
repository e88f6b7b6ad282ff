/*
 * Overrides a(T) only to forward the value unchanged to LiveData.
 */
package unnamed;

import androidx.lifecycle.LiveData;

public class MutableValueLiveData<T> extends LiveData<T> {
   @Override
   public void a(T value) {
      super.a(value);
   }
}
