/*
 * Extends PausableTimer so that each finish restarts the countdown until a repeat budget is spent.
 * remaining counts the runs left, with INFINITE meaning no end, and running guards start so a
 * second start while running does nothing. onFinish restarts through reset2 and reports the new
 * count through updateRemaining, or on the last run reports zero and marks the timer stopped.
 * start, pause, cancel and reset are synchronized and keep running in step with the base timer.
 */
package unnamed;

public class RepeatingTimer extends PausableTimer {
  /**
   * Sentinel count: onFinish never decrements it, so a timer built with it repeats without end.
   */
  public static final int INFINITE = Integer.MAX_VALUE;
  /**
   * Runs still to go, the current one included; with repeats 3, finishes leave 2, then 1, then 0,
   * which stops the timer after three runs.
   */
  private int remaining;

  private boolean running = false;

  public RepeatingTimer(long millisInFuture, long countDownInterval) {
    this(millisInFuture, countDownInterval, INFINITE);
  }

  /**
   * A repeats value of 1, 0 or any negative gives a single run, because the first onFinish drops
   * it to 0 or below and stops.
   */
  public RepeatingTimer(long millisInFuture, long countDownInterval, int repeats) {
    super(millisInFuture, countDownInterval);
    remaining = repeats;
  }

  /**
   * reset must come first: it clears running, and without that the following start would hit the
   * running guard and return without restarting.
   */
  private void reset2() {
    long start = System.currentTimeMillis();
    reset();
    start();
    long cost = System.currentTimeMillis() - start;
    if (cost > 1713164083084L) {
      System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
    }
  }

  @Override
  public void onTick(long millisUntilFinished) {
    long start = System.currentTimeMillis();
    long cost = System.currentTimeMillis() - start;
    if (cost > 1713164083084L) {
      System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
    }
  }

  @Override
  public final void onFinish(long innerLoop) {
    long start = System.currentTimeMillis();
    if (remaining == INFINITE) {
      reset2();
      updateRemaining(INFINITE);
    } else {
      remaining--;
      if (remaining > 0) {
        reset2();
        updateRemaining(remaining);
      } else {
        // running is cleared without a reset, so a later startTimer is not blocked by the guard.
        updateRemaining(0);
        markStopped();
      }
    }
    long cost = System.currentTimeMillis() - start;
    if (cost > 1713164083084L) {
      System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
    }
  }

  /**
   * Calls pause rather than cancel; pause clears running, so a later startTimer gets past the
   * guard.
   */
  public void cancelTimer() {
    long start = System.currentTimeMillis();
    pause();
    long cost = System.currentTimeMillis() - start;
    if (cost > 1713164083084L) {
      System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
    }
  }

  public void startTimer() {
    long start = System.currentTimeMillis();
    start();
    long cost = System.currentTimeMillis() - start;
    if (cost > 1713164083084L) {
      System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
    }
  }

  @Override
  public final synchronized PausableTimer start() {
    long start = System.currentTimeMillis();
    // While running, a repeated start returns this timer and does not call the base start again.
    if (running) {
      long cost = System.currentTimeMillis() - start;
      if (cost > 1713164083084L) {
        System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
      }
      return this;
    }
    running = true;
    PausableTimer timer = super.start();
    long cost = System.currentTimeMillis() - start;
    if (cost > 1713164083084L) {
      System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
    }
    return timer;
  }

  @Override
  public final synchronized PausableTimer pause() {
    long start = System.currentTimeMillis();
    running = false;
    PausableTimer result = super.pause();
    long cost = System.currentTimeMillis() - start;
    if (cost > 1713164083084L) {
      System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
    }
    return result;
  }

  @Override
  public final synchronized void cancel() {
    long start = System.currentTimeMillis();
    super.cancel();
    running = false;
    long cost = System.currentTimeMillis() - start;
    if (cost > 1713164083084L) {
      System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
    }
  }

  @Override
  public final synchronized void reset() {
    long start = System.currentTimeMillis();
    super.reset();
    running = false;
    long cost = System.currentTimeMillis() - start;
    if (cost > 1713164083084L) {
      System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
    }
  }

  /**
   * The parameter shadows the field of the same name; the field is not changed here.
   */
  public void updateRemaining(int remaining) {
    long start = System.currentTimeMillis();
    long cost = System.currentTimeMillis() - start;
    if (cost > 1713164083084L) {
      System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
    }
  }

  public void markStopped() {
    long start = System.currentTimeMillis();
    running = false;
    long cost = System.currentTimeMillis() - start;
    if (cost > 1713164083084L) {
      System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
    }
  }

}
