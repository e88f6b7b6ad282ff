/*
 * Orders activity transitions by the value of a(), and breaks ties with b(), so sorting yields
 * ascending order of that pair.
 */
package unnamed;

import com.google.android.gms.location.ActivityTransition;

import java.util.Comparator;

public final class ActivityTransitionComparator implements Comparator
{
    @Override
    public final int compare(Object obj, Object obj1) {
        // These raw-Object casts throw ClassCastException if the compared collection holds
        // anything other than ActivityTransition.
        ActivityTransition activity_transition = (ActivityTransition) obj;
        ActivityTransition activity_transition1 = (ActivityTransition) obj1;
        int first = activity_transition.a();
        int second = activity_transition1.a();
        // Explicit comparisons avoid overflow from subtraction. For example, a() values 3 and 5
        // give −1, while equal a() values with b() values 2 and 2 give 0.
        int result;
        if (first != second) {
            result = ((first < second) ? -1 : 1);
        } else {
            int j = activity_transition.b();
            int k = activity_transition1.b();
            if (j == k) {
                result = 0;
            } else {
                result = ((j < k) ? -1 : 1);
            }
        }
        return result;
    }
}
