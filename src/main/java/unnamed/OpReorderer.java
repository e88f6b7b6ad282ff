/*
 * Moves every value-8 op to the end of the list. reorderOps keeps finding the last move that still
 * has another op after it and swaps it with that next op, using one of three handlers chosen by
 * the next op's a value. Each handler rewrites b and d on both ops so the pair keeps its effect
 * after the swap. A handler may split an op with new ones from the callback, and it hands back ops
 * that end up empty.
 */
package unnamed;

import java.util.List;

/**
 * Сдвигает операции перемещения (8) за следующие за ними операции добавления (1),
 * удаления (2) и обновления (4), корректируя позиции в обеих операциях.
 */
public class OpReorderer {

    public interface Callback {
        qe.b obtainUpdateOp(int cmd, int startPosition, int itemCount, Object payload);

        void recycleUpdateOp(qe.b op);
    }

    public final Callback callback;

    public OpReorderer(Callback callback) {
        this.callback = callback;
    }

    public void reorderOps(List<qe.b> ops) {
        int badMove;
        // Each pass moves one move op one slot later, so the loop ends once no move has a non-move
        // after it.
        while ((badMove = findReorderableMove(ops)) != -1) {
            reorderMove(ops, badMove, badMove + 1);
        }
    }

    // Последняя операция перемещения, за которой ещё есть другая операция, или -1.
    public final int findReorderableMove(List<qe.b> ops) {
        final int size = ops.size();
        boolean sawUpdate = false;
        for (int i = size - 1; i >= 0; i--) {
            final qe.b op = ops.get(i);
            if (op.a == 8) {
                if (sawUpdate) {
                    return i;
                }
            } else {
                sawUpdate = true;
            }
        }
        return -1;
    }

    public final void reorderMove(List<qe.b> ops, int moveIndex, int nextIndex) {
        final qe.b moveOp = ops.get(moveIndex);
        final qe.b nextOp = ops.get(nextIndex);

        // The op after moveIndex is never a move, because findReorderableMove returns the last
        // move followed by a non-move; the switch covers values 1, 2 and 4.
        switch (nextOp.a) {
            case 1:
                reorderAdd(ops, moveIndex, moveOp, nextIndex, nextOp);
                break;
            case 2:
                reorderRemove(ops, moveIndex, moveOp, nextIndex, nextOp);
                break;
            case 4:
                reorderUpdate(ops, moveIndex, moveOp, nextIndex, nextOp);
                break;
        }
    }

    public void reorderUpdate(List<qe.b> ops, int moveIndex, qe.b moveOp, int updateIndex,
                              qe.b updateOp) {
        qe.b extraAfter = null;
        qe.b extraBefore;
        // With moveOp b 1, d 5 and updateOp b 4, d 3: 5 lies inside 4..6, so updateOp.d becomes 2
        // and a cmd-4 op with start 1 and count 1 is split off; then 1 <= 4 raises updateOp.b to
        // 5.
        if (moveOp.d < updateOp.b) {
            updateOp.b--;
            extraBefore = null;
        } else if (moveOp.d < updateOp.b + updateOp.d) {
            updateOp.d--;
            extraBefore = callback.obtainUpdateOp(4, moveOp.b, 1, updateOp.c);
        } else {
            extraBefore = null;
        }
        if (moveOp.b <= updateOp.b) {
            updateOp.b++;
        } else if (moveOp.b < updateOp.b + updateOp.d) {
            int remaining = updateOp.b + updateOp.d - moveOp.b;
            extraAfter = callback.obtainUpdateOp(4, moveOp.b + 1, remaining, updateOp.c);
            updateOp.d -= remaining;
        }

        ops.set(updateIndex, moveOp);
        if (updateOp.d > 0) {
            ops.set(moveIndex, updateOp);
        } else {
            ops.remove(moveIndex);
            callback.recycleUpdateOp(updateOp);
        }
        // Both extras are inserted at moveIndex, so extraAfter, when present, ends up ahead of
        // extraBefore.
        if (extraBefore != null) {
            ops.add(moveIndex, extraBefore);
        }
        if (extraAfter != null) {
            ops.add(moveIndex, extraAfter);
        }
    }

    public void reorderRemove(List<qe.b> ops, int moveIndex, qe.b moveOp, int removeIndex,
                              qe.b removeOp) {
        boolean revertedMove = false;
        final boolean moveIsBackwards;
        // A move with b below d counts as forward. revertedMove marks a remove that exactly
        // cancels the move; the remove then takes the move's slot and the move is recycled.
        if (moveOp.b < moveOp.d) {
            moveIsBackwards = false;
            if (removeOp.b == moveOp.b && removeOp.d == moveOp.d - moveOp.b) {
                revertedMove = true;
            }
        } else {
            moveIsBackwards = true;
            if (removeOp.b == moveOp.d + 1 && removeOp.d == moveOp.b - moveOp.d) {
                revertedMove = true;
            }
        }

        // If moveOp.d is below removeOp.b, removeOp.b drops by one. The next branch returns
        // without swapping, so the converted op stays ahead of what is left of removeOp.
        if (moveOp.d < removeOp.b) {
            removeOp.b--;
        } else if (moveOp.d < removeOp.b + removeOp.d) {
            // удаляется сам перемещённый элемент: перемещение превращается в удаление
            removeOp.d--;
            moveOp.a = 2;
            moveOp.d = 1;
            if (removeOp.d == 0) {
                ops.remove(removeIndex);
                callback.recycleUpdateOp(removeOp);
            }
            return;
        }

        qe.b extraRemove = null;
        if (moveOp.b <= removeOp.b) {
            removeOp.b++;
        } else if (moveOp.b < removeOp.b + removeOp.d) {
            extraRemove = callback.obtainUpdateOp(2,
                    moveOp.b + 1, removeOp.b + removeOp.d - moveOp.b, null);
            removeOp.d = moveOp.b - removeOp.b;
        }

        if (revertedMove) {
            ops.set(moveIndex, removeOp);
            ops.remove(removeIndex);
            callback.recycleUpdateOp(moveOp);
            return;
        }

        // Backward moves use strict comparisons and forward moves use >=. For a forward move b 5,
        // d 8 with removeOp b 2, d 2, removeOp stays as it is and the move becomes b 3, d 6.
        if (moveIsBackwards) {
            if (extraRemove != null) {
                if (moveOp.b > extraRemove.b) {
                    moveOp.b -= extraRemove.d;
                }
                if (moveOp.d > extraRemove.b) {
                    moveOp.d -= extraRemove.d;
                }
            }
            if (moveOp.b > removeOp.b) {
                moveOp.b -= removeOp.d;
            }
            if (moveOp.d > removeOp.b) {
                moveOp.d -= removeOp.d;
            }
        } else {
            if (extraRemove != null) {
                if (moveOp.b >= extraRemove.b) {
                    moveOp.b -= extraRemove.d;
                }
                if (moveOp.d >= extraRemove.b) {
                    moveOp.d -= extraRemove.d;
                }
            }
            if (moveOp.b >= removeOp.b) {
                moveOp.b -= removeOp.d;
            }
            if (moveOp.d >= removeOp.b) {
                moveOp.d -= removeOp.d;
            }
        }

        ops.set(moveIndex, removeOp);
        // A move whose b equals d after the shift is dropped.
        if (moveOp.b != moveOp.d) {
            ops.set(removeIndex, moveOp);
        } else {
            ops.remove(removeIndex);
        }
        if (extraRemove != null) {
            ops.add(moveIndex, extraRemove);
        }
    }

    public final void reorderAdd(List<qe.b> ops, int moveIndex, qe.b moveOp, int addIndex,
                                 qe.b addOp) {
        int offset = 0;
        // offset ends as -1, 0 or +1. With moveOp b 2, d 5 and addOp b 3, d 2: offset is +1, only
        // moveOp.d is at or above 3 so it becomes 7, and addOp.b becomes 4.
        if (moveOp.d < addOp.b) {
            offset--;
        }
        if (moveOp.b < addOp.b) {
            offset++;
        }
        if (addOp.b <= moveOp.b) {
            moveOp.b += addOp.d;
        }
        if (addOp.b <= moveOp.d) {
            moveOp.d += addOp.d;
        }
        addOp.b += offset;

        ops.set(moveIndex, addOp);
        ops.set(addIndex, moveOp);
    }
}
