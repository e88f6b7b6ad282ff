package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Subclasses override findNode, findByText, performAction and findFocus. The defaults return null
 * or false, so the platform sees no virtual views.
 */
public class AccessibilityNodeProviderCompat {
    public final Object provider;

    /**
     * Creates the platform provider that matches the running API level, or none below API 16.
     */
    public AccessibilityNodeProviderCompat() {
        // API 19 and up gets FocusAwareProvider, which adds findFocus. API 16-18 gets
        // NodeProviderAdapter. Below 16 the provider stays null and getProvider returns null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            provider = new FocusAwareProvider(this);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            provider = new NodeProviderAdapter(this);
        } else {
            provider = null;
        }
    }

    /**
     * Returns the wrapped provider instance.
     */
    public Object getProvider() {
        return provider;
    }

    /**
     * Creates a new instance wrapping a virtual view provider.
     *
     * @param provider The provider.
     */
    public AccessibilityNodeProviderCompat(Object provider) {
        // The object is stored as given, without any type check.
        this.provider = provider;
    }

    /**
     * Returns the node for the given virtual view id, or null.
     */
    public NodeInfoCompat findNode(int virtualDescendantId) {
        return null;
    }

    public static class NodeProviderAdapter extends AccessibilityNodeProvider {

        public final AccessibilityNodeProviderCompat owner;

        /**
         * Creates a new NodeProviderAdapter.
         *
         * @param owner The Local provider
         */
        public NodeProviderAdapter(final AccessibilityNodeProviderCompat owner) {
            this.owner = owner;
        }

        @Override
        public AccessibilityNodeInfo createAccessibilityNodeInfo(final int virtualViewId) {
            // A null from findNode is passed to the platform as null.
            final NodeInfoCompat compat = owner.findNode(virtualViewId);
            if (compat == null) {
                return null;
            }
            final AccessibilityNodeInfo myInfo = compat.unwrap();
            return myInfo;
        }

        @Override
        public List<AccessibilityNodeInfo> findAccessibilityNodeInfosByText(final String text, final int virtualViewId) {
            // A null list is returned as null. Otherwise each element is unwrapped in order, and
            // every element must be non-null.
            List<NodeInfoCompat> infoList = owner.findByText(text, virtualViewId);
            if (infoList == null) {
                return null;
            }
            List<AccessibilityNodeInfo> myInfos = new ArrayList<AccessibilityNodeInfo>();
            final int size = infoList.size();
            for (int i = 0; i < size; i++) {
                myInfos.add(infoList.get(i).unwrap());
            }
            return myInfos;
        }

        @Override
        public boolean performAction(final int virtualViewId, final int action, final Bundle arguments) {
            return owner.performAction(virtualViewId, action, arguments);
        }
    }

    public static class FocusAwareProvider extends NodeProviderAdapter {

        public FocusAwareProvider(final AccessibilityNodeProviderCompat owner) {
            super(owner);
        }

        /**
         * Only created on API 19 and up, where the platform calls findFocus.
         */
        @Override
        public AccessibilityNodeInfo findFocus(final int focus) {
            final NodeInfoCompat compat = owner.findFocus(focus);
            if (compat == null) {
                return null;
            }
            return compat.unwrap();
        }
    }

    /**
     * Finds virtual views by the given <code>searched</code> string.
     *
     * @param searched        The searched string.
     * @param virtualViewId   The virtual view id.
     * @return A list of node info, or null.
     */
    public List<NodeInfoCompat> findByText(String searched, int virtualViewId) {
        return null;
    }

    /**
     * Performs an accessibility action on a virtual view.
     *
     * @param virtualViewId the id of the item on which to perform the action
     * @param action     the action to perform
     * @param arguments optional action arguments
     * @return true if the action was performed
     */
    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return false;
    }

    /**
     * Returns the node that has the given focus type, or null.
     */
    public NodeInfoCompat findFocus(int focus) {
        return null;
    }

}
