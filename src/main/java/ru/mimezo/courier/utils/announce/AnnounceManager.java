/*
 * Keeps the set of pending announce commands and drives three outputs from it: blinking, sound and
 * vibration. Every public mutator is synchronized and calls update when the set actually changes;
 * update stops all three outputs and restarts them from scratch. The mode picks between sound and
 * blinking. The separate silenced flag, toggled by the deaf-mode methods, picks the vibration
 * pattern and suppresses sound. An empty set leaves all outputs stopped.
 */
package ru.mimezo.courier.utils.announce;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import unnamed.AnnounceCommand;
import unnamed.BlinkManager;
import unnamed.ContextHolder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.NewOrderAnnounceCommand;
import unnamed.OrderAnnounceCommand;
import unnamed.ScannerNavigator;
import unnamed.WrongOrderStatusAnnounceCommand;

public final class AnnounceManager {

    public static final long[] NORMAL_VIBRATION_PATTERN =
            new long[]{200, 400, 200, 400, 200, 1000, 800};
    public static final long[] DEAF_VIBRATION_PATTERN = new long[]{3000, 100, 100, 100};
    /**
     * LinkedHashSet keeps insertion order and ignores duplicate commands, as judged by their
     * equals.
     */
    public final Set<AnnounceCommand> commands;
    public final BlinkManager blinkManager;
    public final ContextHolder soundAnnounceManager;
    public final ScannerNavigator vibroManager;
    public AnnounceMode mode;
    /**
     * Independent of mode: enterDeafMode and exitDeafMode set it, and reset clears it.
     */
    public boolean silenced;

    static {
        new Companion(null);
    }

    public AnnounceManager(BlinkManager blinkManager, ContextHolder soundAnnounceManager, ScannerNavigator vibroManager) {
        Intrinsics.checkParameterIsNotNull(blinkManager, "blinkManager");
        Intrinsics.checkParameterIsNotNull(soundAnnounceManager, "soundAnnounceManager");
        Intrinsics.checkParameterIsNotNull(vibroManager, "vibroManager");
        this.blinkManager = blinkManager;
        this.soundAnnounceManager = soundAnnounceManager;
        this.vibroManager = vibroManager;
        this.commands = new LinkedHashSet();
        this.mode = AnnounceMode.MODE_NORMAL;
    }

    /**
     * Only stores the mode and restarts nothing, so the new mode takes effect at the next update
     * triggered by another call.
     */
    public final synchronized void setMode(AnnounceMode mode) {
        Intrinsics.checkParameterIsNotNull(mode, "mode");
        if (mode != this.mode) {
            this.mode = mode;
            return;
        }
    }

    public final synchronized void exitDeafMode() {
        silenced = false;
        update();
    }

    public final synchronized void enterDeafMode() {
        silenced = true;
        update();
    }

    /**
     * The contains check turns a repeated add into a no-op with no restart. For an order command,
     * commands of the new-order and wrong-order-status types that carry the same order number are
     * removed before the restart.
     */
    public final synchronized void addCommand(AnnounceCommand command) {
        Intrinsics.checkParameterIsNotNull(command, "command");
        if (!commands.contains(command)) {
            commands.add(command);
            if (command instanceof OrderAnnounceCommand) {
                removeMatchingCommands((OrderAnnounceCommand) command);
            }
            update();
        }
    }

    public final synchronized void removeCommand(AnnounceCommand command) {
        Intrinsics.checkParameterIsNotNull(command, "command");
        if (commands.remove(command)) {
            update();
        }
    }

    /**
     * Not synchronized itself; the shown callers are synchronized methods that already hold the
     * lock. Stopping all three outputs first keeps a previous announcement from overlapping the
     * new one, and with an empty set nothing restarts.
     */
    public final void update() {
        blinkManager.stop();
        soundAnnounceManager.stop();
        vibroManager.stop();
        if (mode == AnnounceMode.MODE_NORMAL) {
            vibrateAndSound();
        } else {
            runBlinkAndVibrate();
        }
    }

    public final void vibrateAndSound() {
        if (!commands.isEmpty()) {
            if (silenced) {
                vibroManager.vibrate(DEAF_VIBRATION_PATTERN);
            } else {
                vibroManager.vibrate(NORMAL_VIBRATION_PATTERN);
                // In the Kotlin default-argument helper, mask 1 marks the first parameter as
                // unset, so playSound uses its default for it.
                ContextHolder.playSound$default(soundAnnounceManager, null, 1, null);
            }
        }
    }

    /**
     * Used for every mode other than MODE_NORMAL. No sound is played on this path, and being
     * silenced changes only the vibration pattern.
     */
    public final void runBlinkAndVibrate() {
        if (!commands.isEmpty()) {
            blinkManager.blink(1000);
            if (silenced) {
                vibroManager.vibrate(DEAF_VIBRATION_PATTERN);
            } else {
                vibroManager.vibrate(NORMAL_VIBRATION_PATTERN);
            }
        }
    }

    // Drops the commands announcing the same order as the given one
    public final void removeMatchingCommands(OrderAnnounceCommand orderCommand) {
        // Matches are gathered first and removed afterwards, because removing from the set while
        // iterating over it would throw ConcurrentModificationException. This method does not call
        // update; addCommand restarts the outputs afterwards.
        Iterable<AnnounceCommand> source = commands;

        Collection<AnnounceCommand> matching = new ArrayList<>();

        Iterator<AnnounceCommand> iterator = source.iterator();

        while (iterator.hasNext()) {
            AnnounceCommand it = iterator.next();
            boolean matches;
            if ((it instanceof NewOrderAnnounceCommand && Intrinsics
                    .areEqual(((NewOrderAnnounceCommand) it).getOrderNumber(), orderCommand.getOrderNumber())) || it instanceof WrongOrderStatusAnnounceCommand && Intrinsics.areEqual(((WrongOrderStatusAnnounceCommand) it).getOrderNumber(), orderCommand.getOrderNumber())) {
                matches = true;
            } else {
                matches = false;
            }

            if (matches) {
                matching.add(it);
            }
        }

        commands.removeAll(matching);
    }

    public final synchronized void removeCommands(List<? extends AnnounceCommand> commands) {
        Intrinsics.checkParameterIsNotNull(commands, "commands");
        // removeAll returns true only if at least one element was removed, so a list with no
        // pending commands causes no restart.
        if (this.commands.removeAll(commands)) {
            update();
        }
    }

    public final synchronized void removeCommandsOfType(Class<? extends AnnounceCommand> commandType) {
        Intrinsics.checkParameterIsNotNull(commandType, "commandType");
        Iterable<AnnounceCommand> source = commands;
        Collection<AnnounceCommand> matching = new ArrayList<>();

        for (AnnounceCommand it : source) {
            // Compares exact classes, so instances of a subclass of commandType are kept.
            if (Intrinsics.areEqual(it.getClass(), commandType)) {
                matching.add(it);
            }
        }

        // XOR with true negates isEmpty, so the outputs restart only when something was removed.
        if (matching.isEmpty() ^ true) {
            commands.removeAll(matching);
            update();
        }

    }

    /**
     * update runs on the empty set, which stops every output. silenced is cleared after it, which
     * cannot matter here because nothing plays.
     */
    public final synchronized void reset() {
        commands.clear();
        update();
        silenced = false;
    }

    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public enum AnnounceMode {
        MODE_NORMAL,
        MODE_DEAF
    }
}
