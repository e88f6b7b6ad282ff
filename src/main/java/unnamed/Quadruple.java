/*
 * Immutable holder for four values of any types, in the style of a Kotlin data class. The
 * componentN methods support Kotlin destructuring, the getters expose the same fields, and equals,
 * hashCode and toString cover all four fields in order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Quadruple<A, B, C, D>
{
    public final A first;
    public final B second;
    public final C third;
    public final D fourth;
    
    public Quadruple(final A first, final B second, final C third, final D fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
    
    /**
     * component1 to component4 return the same fields as the getters. They are what a Kotlin
     * destructuring declaration such as val (a, b, c, d) = q calls.
     */
    public final A component1() {
        return first;
    }

    public final B component2() {
        return second;
    }

    public final C component3() {
        return third;
    }

    public final D component4() {
        return fourth;
    }

    public final A getFirst() {
        return this.first;
    }
    
    public final B getSecond() {
        return this.second;
    }
    
    public final C getThird() {
        return this.third;
    }
    
    public final D getFourth() {
        return this.fourth;
    }
    
    @Override
    public boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof Quadruple) {
                // The cast is raw, so quadruples with different type arguments still compare by
                // their values.
                final Quadruple quadruple = (Quadruple)o;
                // Two null fields count as equal; a null and a non-null do not.
                if (!Intrinsics.areEqual(this.first, quadruple.first) || !Intrinsics.areEqual(this.second, quadruple.second) || !Intrinsics.areEqual(this.third, quadruple.third) || !Intrinsics.areEqual(this.fourth, quadruple.fourth)) {
                    return false;
                }
            }
            else {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        final A first = this.first;
        int n = 0;
        int hashCode;
        if (first != null) {
            hashCode = first.hashCode();
        }
        else {
            hashCode = 0;
        }
        final B second = this.second;
        int hashCode2;
        if (second != null) {
            hashCode2 = second.hashCode();
        }
        else {
            hashCode2 = 0;
        }
        final C third = this.third;
        int hashCode3;
        if (third != null) {
            hashCode3 = third.hashCode();
        }
        else {
            hashCode3 = 0;
        }
        final D fourth = this.fourth;
        if (fourth != null) {
            n = fourth.hashCode();
        }
        // Null fields add 0. For (1, null, null, 2), whose Integer hashes are 1 and 2, the result
        // is ((1*31+0)*31+0)*31+2 = 29793.
        return ((hashCode * 31 + hashCode2) * 31 + hashCode3) * 31 + n;
    }
    
    @Override
    public String toString() {
        // Fields print through string concatenation, so nulls appear as the word null, for example
        // Quadruple(first=1, second=null, third=null, fourth=2).
        return "Quadruple(first=" + this.first + ", second=" + this.second + ", third=" + this.third + ", fourth=" + this.fourth + ")";
    }
}
