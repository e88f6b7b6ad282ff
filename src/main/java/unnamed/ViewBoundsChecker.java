/*
 * Checks a child view's start and end against the parent's start and end using packed comparison
 * flags, and scans a range of children for one that matches. Positions come from a
 * ViewBoundsCallback. A single BoundFlags instance is reused for every check, so calls on one
 * checker must not overlap. A scan returns the first child matching the preferred flags, or
 * otherwise the last one matching the acceptable flags.
 */
package unnamed;

import android.view.View;

public class ViewBoundsChecker {

    /**
     * Each comparison result is one bit: greater, equal or less.
     */
    static final int GT = 1 << 0;

    static final int EQ = 1 << 1;

    static final int LT = 1 << 2;

    /**
     * Four 4-bit groups, one per pair: child start vs parent start at 0, child start vs parent end
     * at 4, child end vs parent start at 8, child end vs parent end at 12.
     */
    static final int CVS_PVS_POS = 0;

    static final int CVE_PVS_POS = 4;

    static final int CVS_PVE_POS = 8;

    static final int CVE_PVE_POS = 12;

    /**
     * MASK covers one whole group; shifted by a group position, it tests whether any rule is set
     * for that pair.
     */
    static final int MASK = GT | LT | EQ;

    public static class BoundFlags {

        public int mBoundFlags;

        public int mRvStart, mRvEnd, mChildStart, mChildEnd;

        public BoundFlags() {
            mBoundFlags = 0;
        }

        public void setBounds(int rvStart, int rvEnd, int childStart, int childEnd) {
            mRvStart = rvStart;
            mRvEnd = rvEnd;
            mChildStart = childStart;
            mChildEnd = childEnd;
        }

        public void resetFlags() {
            mBoundFlags = 0;
        }

        public void addFlags(int flags) {
            mBoundFlags |= flags;
        }

        /**
         * A pair with no bits set is unconstrained; otherwise the bit for the actual comparison
         * must be among the set bits. Example: with flags (GT|EQ) << CVS_PVS_POS, child start 10
         * and parent start 0 compare GT, that bit is present, and the pair passes.
         */
        public boolean boundsMatch() {
            if ((mBoundFlags & (MASK << CVS_PVS_POS)) != 0) {
                if ((mBoundFlags & (compare(mChildStart, mRvStart) << CVS_PVS_POS)) == 0) {
                    return false;
                }
            }
            if ((mBoundFlags & (MASK << CVE_PVS_POS)) != 0) {
                if ((mBoundFlags & (compare(mChildStart, mRvEnd) << CVE_PVS_POS)) == 0) {
                    return false;
                }
            }
            if ((mBoundFlags & (MASK << CVS_PVE_POS)) != 0) {
                if ((mBoundFlags & (compare(mChildEnd, mRvStart) << CVS_PVE_POS)) == 0) {
                    return false;
                }
            }
            if ((mBoundFlags & (MASK << CVE_PVE_POS)) != 0) {
                //noinspection RedundantIfStatement
                if ((mBoundFlags & (compare(mChildEnd, mRvEnd) << CVE_PVE_POS)) == 0) {
                    return false;
                }
            }
            return true;
        }

        public int compare(int x, int y) {
            if (x > y) {
                return GT;
            }
            if (x == y) {
                return EQ;
            }
            return LT;
        }
    }

    public final ViewBoundsCallback mCallback;

    public BoundFlags mBoundFlags;

    public ViewBoundsChecker(ViewBoundsCallback callback) {
        mCallback = callback;
        mBoundFlags = new BoundFlags();
    }

    /**
     * Walks from fromIndex toward toIndex, excluding toIndex, in whichever direction toIndex lies.
     */
    public View findOneViewWithinBoundFlags(int fromIndex, int toIndex, int preferredBoundFlags,
                                     int acceptableBoundFlags) {
        final int start = mCallback.getParentStart();
        final int end = mCallback.getParentEnd();
        final int next = toIndex > fromIndex ? 1 : -1;
        View acceptableMatch = null;
        for (int i = fromIndex; i != toIndex; i += next) {
            final View child = mCallback.getChildAt(i);
            final int childStart = mCallback.getChildStart(child);
            final int childEnd = mCallback.getChildEnd(child);
            mBoundFlags.setBounds(start, end, childStart, childEnd);
            // A preferred match returns at once, while an acceptable match is only remembered. If
            // no preferred child is found, the last acceptable child in scan order wins.
            if (preferredBoundFlags != 0) {
                mBoundFlags.resetFlags();
                mBoundFlags.addFlags(preferredBoundFlags);
                if (mBoundFlags.boundsMatch()) {
                    // found a perfect match
                    return child;
                }
            }
            if (acceptableBoundFlags != 0) {
                mBoundFlags.resetFlags();
                mBoundFlags.addFlags(acceptableBoundFlags);
                if (mBoundFlags.boundsMatch()) {
                    acceptableMatch = child;
                }
            }
        }
        // Null when no child matched either flag set, including when fromIndex equals toIndex.
        return acceptableMatch;
    }

    public boolean isViewWithinBoundFlags(View child, int boundsFlags) {
        mBoundFlags.setBounds(mCallback.getParentStart(), mCallback.getParentEnd(),
                mCallback.getChildStart(child), mCallback.getChildEnd(child));
        if (boundsFlags != 0) {
            mBoundFlags.resetFlags();
            mBoundFlags.addFlags(boundsFlags);
            return mBoundFlags.boundsMatch();
        }
        // Zero flags count as no match here, whereas boundsMatch alone would accept them.
        return false;
    }

    public interface ViewBoundsCallback {

        int getParentStart();

        int getChildStart(View view);

        View getChildAt(int index);

        int getParentEnd();

        int getChildEnd(View view);
    }

}
