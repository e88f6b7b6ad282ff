/*
 * Supplies fragments as pager pages, each stored under a tag built from the container id and
 * getItemId. The page-add, page-remove and primary-item methods share one currentTransaction,
 * which is created on first need and cleared in a(ViewGroup). currentPrimaryItem tracks the
 * selected page. With behavior 1, lifecycle states are set on the transaction (STARTED for other
 * pages, RESUMED for the primary one); any other value calls q on the fragment instead.
 */
package unnamed;

import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

public abstract class FragmentSwitcherAdapter extends bi {
   public final sc fragmentManager;
   /**
    * 1 selects the lifecycle-state path. Any other value uses q(boolean).
    */
   public final int behavior;
   public yc currentTransaction = null;
   public Fragment currentPrimaryItem = null;

   public FragmentSwitcherAdapter(sc fragmentManager, int behavior) {
      this.fragmentManager = fragmentManager;
      this.behavior = behavior;
   }

   public abstract Fragment getItem(int position);

   public abstract long getItemId(int position);

   @Override
   public void b(ViewGroup container) {
      // -1 is View.NO_ID. Without an id, every page tag would share the same container part.
      if(container.getId() == -1) {
         throw new IllegalStateException("ViewPager with adapter " + this + " requires a view id");
      }
   }

   @Override
   public Object a(ViewGroup container, int position) {
      // The transaction is created only when none is open yet, and it is reused until a(ViewGroup)
      // clears it.
      if(this.currentTransaction == null) {
         this.currentTransaction = this.fragmentManager.b();
      }

      long itemId = this.getItemId(position);
      // For example, container id 7 and item id 3 give the tag "android:switcher:7:3".
      String tag = makeFragmentName(container.getId(), itemId);
      // Reuse the fragment already registered under this page's tag, if any.
      Fragment fragment = this.fragmentManager.b(tag);
      if(fragment != null) {
         this.currentTransaction.a(fragment);
      } else {
         // getItem runs only when no fragment is registered under this tag.
         fragment = this.getItem(position);
         this.currentTransaction.a(container.getId(), fragment, makeFragmentName(container.getId(), itemId));
      }

      // A page that is not the primary one gets p(false) and is held at STARTED, or gets q(false)
      // when behavior is not 1.
      if(fragment != this.currentPrimaryItem) {
         fragment.p(false);
         if(this.behavior == 1) {
            this.currentTransaction.a(fragment, Lifecycle.State.STARTED);
         } else {
            fragment.q(false);
         }
      }

      return fragment;
   }

   @Override
   public void a(ViewGroup container, int position, Object object) {
      Fragment fragment = (Fragment)object;
      if(this.currentTransaction == null) {
         this.currentTransaction = this.fragmentManager.b();
      }

      this.currentTransaction.b(fragment);
      // The primary reference is dropped when that fragment is removed, so the next primary change
      // does not demote it.
      if(fragment.equals(this.currentPrimaryItem)) {
         this.currentPrimaryItem = null;
      }

   }

   @Override
   public void b(ViewGroup container, int position, Object object) {
      Fragment fragment = (Fragment)object;
      // Nothing happens if this fragment is already the primary one. Otherwise the old primary is
      // lowered to STARTED and the new one is raised to RESUMED.
      if(fragment != this.currentPrimaryItem) {
         if(this.currentPrimaryItem != null) {
            this.currentPrimaryItem.p(false);
            if(this.behavior == 1) {
               if(this.currentTransaction == null) {
                  this.currentTransaction = this.fragmentManager.b();
               }

               this.currentTransaction.a(this.currentPrimaryItem, Lifecycle.State.STARTED);
            } else {
               this.currentPrimaryItem.q(false);
            }
         }

         fragment.p(true);
         if(this.behavior == 1) {
            if(this.currentTransaction == null) {
               this.currentTransaction = this.fragmentManager.b();
            }

            this.currentTransaction.a(fragment, Lifecycle.State.RESUMED);
         } else {
            fragment.q(true);
         }

         this.currentPrimaryItem = fragment;
      }

   }

   @Override
   public void a(ViewGroup container) {
      if(this.currentTransaction != null) {
         try {
            // If c() throws IllegalStateException, b() is called instead. Either way the
            // transaction is cleared, so the next page call creates a fresh one.
            this.currentTransaction.c();
         } catch (IllegalStateException e) {
            this.currentTransaction.b();
         }

         this.currentTransaction = null;
      }

   }

   @Override
   public boolean a(View view, Object object) {
      // A view belongs to a page only when the fragment's p1() returns that exact view instance.
      return ((Fragment)object).p1() == view;
   }

   @Override
   public Parcelable c() {
      // No state is saved, and a(Parcelable, ClassLoader) restores nothing.
      return null;
   }

   @Override
   public void a(Parcelable state, ClassLoader loader) {
   }

   // Tag under which a page's fragment is kept in the fragment manager.
   public static String makeFragmentName(int viewId, long id) {
      return "android:switcher:" + viewId + ":" + id;
   }
}
