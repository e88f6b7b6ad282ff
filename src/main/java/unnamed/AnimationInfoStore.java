package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Records pre-layout and post-layout info per ViewHolder for one layout pass. Records come from a
 * shared pool and are reset on recycle, so keep no ViewInfo after popInfo, removeViewHolder or
 * process.
 */
public class AnimationInfoStore {
    public AnimationInfoStore() {
        infoMap = new c5<>();
        offscreenHolders = new z4<>();
    }

    // Holds the information about the ViewHolders for result processing.
    public final c5<RecyclerView.c0, ViewInfo> infoMap;
    // Holders stored by item id.
    public final z4<RecyclerView.c0> offscreenHolders;

    /**
     * Clears the state and all existing tracking data
     */
    public void clear() {
        infoMap.clear();
        offscreenHolders.a();
    }

    /**
     * Adds the item information to the prelayout tracking
     * @param holder The ViewHolder whose information is being saved
     * @param info The information to save
     */
    public void addToPreLayout(RecyclerView.c0 holder, RecyclerView.l.c info) {
        // The record is created lazily. A second call replaces the earlier preInfo but keeps the
        // other flags.
        ViewInfo record = infoMap.get(holder);
        if (record == null) {
            record = ViewInfo.obtain();
            infoMap.put(holder, record);
        }
        record.preInfo = info;
        record.flags |= FLAG_PRE;
    }

    public boolean isDisappearing(RecyclerView.c0 holder) {
        final ViewInfo record = infoMap.get(holder);
        return record != null && (record.flags & FLAG_DISAPPEARED) != 0;
    }

    /**
     * Only the disappearing flag is cleared; the record and its pre/post info stay tracked.
     */
    public void onViewDetached(RecyclerView.c0 viewHolder) {
        clearDisappearingFlag(viewHolder);
    }

    public RecyclerView.l.c popPostInfo(RecyclerView.c0 vh) {
        return popInfo(vh, FLAG_POST);
    }

    public RecyclerView.l.c popPreInfo(RecyclerView.c0 vh) {
        return popInfo(vh, FLAG_PRE);
    }

    public void clearDisappearingFlag(RecyclerView.c0 holder) {
        ViewInfo record = infoMap.get(holder);
        if (record == null) {
            return;
        }
        record.flags &= ~FLAG_DISAPPEARED;
    }

    public void removeViewHolder(RecyclerView.c0 holder) {
        // Compares by identity and stops at the first match, scanning from the end.
        for (int i = offscreenHolders.f() - 1; i >= 0; i--) {
            if (holder == offscreenHolders.c(i)) {
                offscreenHolders.b(i);
                break;
            }
        }
        final ViewInfo info = infoMap.remove(holder);
        if (info != null) {
            ViewInfo.recycle(info);
        }
    }

    /**
     * Pops ViewHolder info data from the tracking list.
     * @param vh The ViewHolder whose information is being queried
     * @param flag The flag of information to query. The value is one of {@link #FLAG_PRE},
     * {@link #FLAG_POST}.
     * @return The info that was recorded for the given ViewHolder and flag. Null if
     * no data is available.
     */
    public final RecyclerView.l.c popInfo(RecyclerView.c0 vh, int flag) {
        // Clears only the requested flag. The record leaves the map once neither PRE nor POST is
        // set, even if DISAPPEARED or APPEAR is still set.
        final int index = infoMap.a(vh);
        if (index < 0) {
            return null;
        }
        final ViewInfo info = infoMap.e(index);
        if (info != null && (info.flags & flag) != 0) {
            info.flags &= ~flag;
            final RecyclerView.l.c result;
            if (flag == FLAG_PRE) {
                result = info.preInfo;
            } else if (flag == FLAG_POST) {
                result = info.postInfo;
            } else {
                throw new IllegalArgumentException("Must provide flag PRE or POST");
            }
            // if not pre-post flag is left, clear.
            if ((info.flags & FLAG_PRE_AND_POST) == 0) {
                // The result was read above because recycle nulls preInfo and postInfo. Reading it
                // after this line would return null.
                infoMap.d(index);
                ViewInfo.recycle(info);
            }
            return result;
        }
        return null;
    }

    /**
     * Adds the given ViewHolder to the appeared in pre layout list.
     * @param holder The ViewHolder to book keep.
     * @param info The information about the View.
     */
    public void addToAppearedInPreLayout(RecyclerView.c0 holder, RecyclerView.l.c info) {
        // Sets APPEAR but not PRE, so isInPreLayout stays false and popPreInfo returns null for
        // this holder even though preInfo is stored.
        ViewInfo record = infoMap.get(holder);
        if (record == null) {
            record = ViewInfo.obtain();
            infoMap.put(holder, record);
        }
        record.flags |= FLAG_APPEAR;
        record.preInfo = info;
    }

    /**
     * Adds the item information to the post layout list
     * @param holder The ViewHolder whose information is being saved
     * @param info The information to save
     */
    public void addToPostLayout(RecyclerView.c0 holder, RecyclerView.l.c info) {
        ViewInfo record = infoMap.get(holder);
        if (record == null) {
            record = ViewInfo.obtain();
            infoMap.put(holder, record);
        }
        record.postInfo = info;
        record.flags |= FLAG_POST;
    }

    /**
     * @param holder The view holder
     * @return True if pre-layout information is recorded for this ViewHolder, false otherwise.
     */
    public boolean isInPreLayout(RecyclerView.c0 holder) {
        final ViewInfo record = infoMap.get(holder);
        return record != null && (record.flags & FLAG_PRE) != 0;
    }

    public void clearPool() {
        ViewInfo.clearPool();
    }

    public void addOffscreenHolder(long itemId, RecyclerView.c0 holder) {
        offscreenHolders.c(itemId, holder);
    }

    /**
     * Calls the given callback for each ViewHolder that exists in the ViewInfo map and
     * recycles its record.
     */
    public void process(ProcessCallback callback) {
        // Every record is recycled after its callback. A record carrying only APPEAR, or no flags,
        // gets no callback at all.
        for (int index = infoMap.size() - 1; index >= 0; index --) {
            final RecyclerView.c0 viewHolder = infoMap.c(index);
            final ViewInfo record = infoMap.d(index);
            final int flags = record.flags;
            // Disappearing together with appeared-in-pre-layout must be tested before DISAPPEARED
            // alone, or it would be reported as disappeared.
            if ((flags & (FLAG_DISAPPEARED | FLAG_APPEAR)) == (FLAG_DISAPPEARED | FLAG_APPEAR)) {
                callback.unused(viewHolder);
            } else if ((flags & FLAG_DISAPPEARED) != 0) {
                // A disappearing holder without pre-layout info has no starting state to animate
                // from.
                if (record.preInfo == null) {
                    callback.unused(viewHolder);
                } else {
                    callback.processDisappeared(viewHolder, record.preInfo, record.postInfo);
                }
            } else if ((flags & (FLAG_APPEAR | FLAG_PRE | FLAG_POST)) ==
                    (FLAG_APPEAR | FLAG_PRE | FLAG_POST)) {
                callback.processAppeared(viewHolder, record.preInfo, record.postInfo);
            } else if ((flags & FLAG_PRE_AND_POST) == FLAG_PRE_AND_POST) {
                callback.processPersistent(viewHolder, record.preInfo, record.postInfo);
            } else if ((flags & FLAG_PRE) != 0) {
                // Was in pre-layout, never been added to post layout
                callback.processDisappeared(viewHolder, record.preInfo, null);
            } else if ((flags & FLAG_POST) != 0) {
                // Was not in pre-layout, been added to post layout
                callback.processAppeared(viewHolder, record.preInfo, record.postInfo);
            }
            // Callbacks receive the info objects, not the record, so recycling it here does not
            // affect what they were given.
            ViewInfo.recycle(record);
        }
    }

    public RecyclerView.c0 getOffscreenHolder(long itemId) {
        RecyclerView.c0 result = offscreenHolders.b(itemId);
        return result;
    }

    /**
     * Marks a ViewHolder as disappearing.
     * @param holder The ViewHolder that disappeared during the layout
     */
    public void markDisappearing(RecyclerView.c0 holder) {
        // May create a record that has no pre or post info, with only the DISAPPEARED bit (1) set.
        ViewInfo info = infoMap.get(holder);
        if (info == null) {
            info = ViewInfo.obtain();
            infoMap.put(holder, info);
        }
        info.flags |= FLAG_DISAPPEARED;
    }

    public interface ProcessCallback {

        void processDisappeared(RecyclerView.c0 viewHolder, RecyclerView.l.c preInfo, RecyclerView.l.c postInfo);

        void processAppeared(RecyclerView.c0 viewHolder, RecyclerView.l.c preInfo, RecyclerView.l.c postInfo);

        void processPersistent(RecyclerView.c0 viewHolder, RecyclerView.l.c preInfo, RecyclerView.l.c postInfo);

        void unused(RecyclerView.c0 viewHolder);
    }

    /**
     * Flag indicating that the ViewHolder was marked as disappearing.
     */
    static final int FLAG_DISAPPEARED = 1;

    /**
     * Flag indicating that the ViewHolder appeared in pre layout.
     */
    static final int FLAG_APPEAR = 2;

    /**
     * Flag indicating that pre layout information is recorded.
     */
    static final int FLAG_PRE = 4;

    /**
     * Flag indicating that post layout information is recorded.
     */
    static final int FLAG_POST = 8;

    /**
     * A convenience field to check both the pre and post flags.
     */
    static final int FLAG_PRE_AND_POST = FLAG_PRE | FLAG_POST;

    public static class ViewInfo {

        /**
         * The information recorded in pre layout.
         */
        public RecyclerView.l.c preInfo;

        /**
         * The information recorded in post layout.
         */
        public RecyclerView.l.c postInfo;

        /**
         * Flags to indicate how element should be handled and what it can be used for. Uses
         * the FLAG_ constants in the parent class.
         */
        public int flags;

        public static b9<ViewInfo> pool = new c9<ViewInfo>(20);

        public static ViewInfo obtain() {
            ViewInfo viewInfo = pool.a();
            // An empty pool yields null, so a fresh record is allocated instead.
            return (viewInfo == null) ? new ViewInfo() : viewInfo;
        }

        public static void recycle(ViewInfo viewInfo) {
            // Resets the fields before pooling so a reused record starts with flags 0 and no info.
            viewInfo.preInfo = null;
            viewInfo.postInfo = null;
            viewInfo.flags = 0;
            pool.a(viewInfo);
        }

        public static void clearPool() {
            //noinspection StatementWithEmptyBody
            while (pool.a() != null) { }
        }
    }
}
