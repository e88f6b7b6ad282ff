/*
 * Resolves a set of process names to pids on an executor thread, gathers info for each stored pid,
 * and reports the result through a WeakHandler message. runRefresh records how many running
 * processes belong to this package and moves pending names that are now running into processCounts
 * with their pid. It then re-checks every stored pid and returns mismatches to pending. Unless
 * cancel was called, the callback receives the reporter's own collections and the uptime of the
 * last check.
 */
package unnamed;

import android.content.Context;
import android.os.Binder;
import android.os.Message;
import android.os.SystemClock;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public class ProcessCountReporter {
  public final Context context;
  public final ProcessCountCallback listener;
  public long lastUpdateMillis;
  public final Set<String> pendingNames;
  /**
   * Maps each process name to its pid, as filled by updateProcessCounts.
   */
  public final Map<String, Integer> processCounts;
  public final Map<String, ProcessInfo> processInfos;
  public final WeakHandler.Callback handlerCallback = this::handleMessage;
  public final WeakHandler handler = new WeakHandler(this.handlerCallback);
  public final AtomicBoolean cancelled = new AtomicBoolean(false);
  public final ToggleState config;

  public interface ProcessCountCallback {
    void onResults(Set<String> set, Map<String, Integer> map, Map<String, ProcessInfo> map2, long j, ToggleState toggleState);
  }

  public ProcessCountReporter(Context context2, ProcessCountCallback processCountCallback, Set<String> set, Map<String, Integer> map, ToggleState toggleState) {
    this.context = context2;
    this.listener = processCountCallback;
    this.pendingNames = new CompactSet<>(set);
    this.processCounts = new CompactMap<>(map.size());
    // Copied through putAll into a new map, so this reporter never modifies the caller's map.
    this.processCounts.putAll(map);
    this.processInfos = new CompactMap<>();
    this.config = toggleState;
  }

  public final void handleMessage(Message msg) {
    // Cancelling only suppresses this callback; a refresh that is already running still finishes.
    if (!this.cancelled.get()) {
      this.listener.onResults(this.pendingNames, this.processCounts, this.processInfos, this.lastUpdateMillis, this.config);
    }
  }

  public final void countMatchingProcesses(Map<String, Integer> processes) {
    String packageName = this.context.getPackageName();
    String colonPackageName = packageName + ":";
    int applicationProcessCount = 0;
    for (Map.Entry<String, Integer> processEntry : processes.entrySet()) {
      String name = processEntry.getKey();
      // Counts the main process and every name of the form package:suffix; for package com.x,
      // com.x:remote counts but com.xy does not.
      if (name.equals(packageName) || name.startsWith(colonPackageName)) {
        applicationProcessCount++;
      }
    }
    ProcessCountKeys.processCountKey.record(applicationProcessCount);
  }

  public void start(Executor service) {
    service.execute(this::runRefresh);
  }

  public void cancel() {
    this.cancelled.set(true);
  }

  public void runRefresh() {
    if (!this.cancelled.get()) {
      try {
        // THREAD_PRIORITY_BACKGROUND
        android.os.Process.setThreadPriority(10);
        refreshAll();
        Binder.flushPendingCommands();
      } finally {
        // Sent from finally, so the callback is scheduled even if refreshing throws.
        this.handler.sendEmptyMessage(0);
      }
    }
  }

  public final void refreshAll() {
    updateProcessCounts();
    collectRunningProcesses();
  }

  public void updateProcessCounts() {
    Map<String, Integer> runningProcesses = loadProcessCounts();
    countMatchingProcesses(runningProcesses);
    if (!this.pendingNames.isEmpty()) {
      for (Map.Entry<String, Integer> result : runningProcesses.entrySet()) {
        String name = result.getKey();
        Integer pid = result.getValue();
        // Only pending names are matched; a name that is found leaves the pending set and gains
        // its pid.
        if (this.pendingNames.contains(name)) {
          this.pendingNames.remove(name);
          this.processCounts.put(name, pid);
        }
      }
    }
  }

  public final void collectRunningProcesses() {
    // Uptime excludes deep sleep and is not wall-clock time.
    this.lastUpdateMillis = currentUptimeMillis();
    Iterator<Map.Entry<String, Integer>> itr = this.processCounts.entrySet().iterator();
    while (itr.hasNext()) {
      Map.Entry<String, Integer> entry = itr.next();
      String name = entry.getKey();
      ProcessEntry pendingInfo = newProcessInfo(entry.getValue().intValue());
      // A pid that no longer resolves, or that now carries another name, is removed through the
      // iterator, and its name returns to pending for the next refresh.
      if (!pendingInfo.isValid() || !name.equals(pendingInfo.getName())) {
        this.pendingNames.add(name);
        itr.remove();
      } else {
        this.processInfos.put(name, pendingInfo.getInfo());
      }
    }
  }

  public Map<String, Integer> loadProcessCounts() {
    return RunningProcesses.getRunningProcessPids(this.context);
  }

  public long currentUptimeMillis() {
    return SystemClock.uptimeMillis();
  }

  public ProcessEntry newProcessInfo(int pid) {
    return new ProcessEntry(pid);
  }

  public static final class ProcessCountKeys {
    public static final AbstractHistogram processCountKey = RateLimiters.createCountLimiter("ApplicationProcessCount", 49);
  }
}
