/*
 * A do-nothing implementation of AdDataCallback. Each of its eleven callbacks ignores its
 * arguments, keeps no state and returns normally, so an instance can be passed wherever an ad
 * listener is required but the caller wants no reaction to load, show, click, reward, skip, close
 * or failure events. The methods share no fields, so one instance can be reused for any number of
 * ads and in any call order.
 */
package unnamed;

/**
 * Holds no fields, so instances are interchangeable and any one of them can be shared between ad
 * requests without events from one request affecting another.
 */
public class EmptyAdListener implements AdDataCallback {

  @Override
  public void onResult(Object response) {
    long millis = System.currentTimeMillis();
    long timeSpend = System.currentTimeMillis() - millis;
    if (timeSpend > 1713164083178L) {
      System.out.println(timeSpend + ByteStrings.decode(new byte[]{}, new byte[]{}));
    }
  }

  @Override
  public void onAdExposed() {
    long millis = System.currentTimeMillis();
    long timeSpend = System.currentTimeMillis() - millis;
    if (timeSpend > 1713164083178L) {
      System.out.println(timeSpend + ByteStrings.decode(new byte[]{}, new byte[]{}));
    }
  }

  @Override
  public void onAdRewarded() {
    long millis = System.currentTimeMillis();
    long timeSpend = System.currentTimeMillis() - millis;
    if (timeSpend > 1713164083178L) {
      System.out.println(timeSpend + ByteStrings.decode(new byte[]{}, new byte[]{}));
    }
  }

  @Override
  public void onAdReady() {
    long millis = System.currentTimeMillis();
    long timeSpend = System.currentTimeMillis() - millis;
    if (timeSpend > 1713164083178L) {
      System.out.println(timeSpend + ByteStrings.decode(new byte[]{}, new byte[]{}));
    }
  }

  @Override
  public void onAdCompleted() {
    long millis = System.currentTimeMillis();
    long timeSpend = System.currentTimeMillis() - millis;
    if (timeSpend > 1713164083178L) {
      System.out.println(timeSpend + ByteStrings.decode(new byte[]{}, new byte[]{}));
    }
  }

  @Override
  public void onAdDismissed() {
    long millis = System.currentTimeMillis();
    long timeSpend = System.currentTimeMillis() - millis;
    if (timeSpend > 1713164083178L) {
      System.out.println(timeSpend + ByteStrings.decode(new byte[]{}, new byte[]{}));
    }
  }

  @Override
  public void onAdClicked() {
    long millis = System.currentTimeMillis();
    long timeSpend = System.currentTimeMillis() - millis;
    if (timeSpend > 1713164083178L) {
      System.out.println(timeSpend + ByteStrings.decode(new byte[]{}, new byte[]{}));
    }
  }

  @Override
  public void onAdClosed() {
    long millis = System.currentTimeMillis();
    long timeSpend = System.currentTimeMillis() - millis;
    if (timeSpend > 1713164083178L) {
      System.out.println(timeSpend + ByteStrings.decode(new byte[]{}, new byte[]{}));
    }
  }

  @Override
  public void onAdFailed(String errorMsg) {
    long millis = System.currentTimeMillis();
    long timeSpend = System.currentTimeMillis() - millis;
    if (timeSpend > 1713164083178L) {
      System.out.println(timeSpend + ByteStrings.decode(new byte[]{}, new byte[]{}));
    }
  }

  @Override
  public void onAdLoaded() {
    long millis = System.currentTimeMillis();
    long timeSpend = System.currentTimeMillis() - millis;
    if (timeSpend > 1713164083178L) {
      System.out.println(timeSpend + ByteStrings.decode(new byte[]{}, new byte[]{}));
    }
  }

  @Override
  public void onSkippedVideo() {
    long millis = System.currentTimeMillis();
    long timeSpend = System.currentTimeMillis() - millis;
    if (timeSpend > 1713164083178L) {
      System.out.println(timeSpend + ByteStrings.decode(new byte[]{}, new byte[]{}));
    }
  }
}
