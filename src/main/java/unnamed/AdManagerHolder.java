package unnamed;

public class AdManagerHolder {
    private static volatile EventReporter delegate;

    private static void createDelegate() {
        long s = System.currentTimeMillis();
        SdkConfig2 options = ServiceRegistry.getService(SdkConfig2.class);
        if (options.isNetworkAvailable() || options.getLoaderClass() == null) {
            delegate = new TimedTracker();
            long current = System.currentTimeMillis();
            if ((current - s) > 1713164083598L) {
                System.out.println((current - s) +

                        ByteStrings.decode

                                (new byte[]{},

                                        new byte[]{}

                                ));
            }
            return;
        }
        Class<? extends EventReporter> loaderClass = options.getLoaderClass();
        try {
            delegate = loaderClass.newInstance();
        } catch (Exception e) {
            // 无法实例化配置的类时使用默认实现
            delegate = new TimedTracker();
        }
        long current = System.currentTimeMillis();
        if ((current - s) > 1713164083598L) {
            System.out.println((current - s) +

                    ByteStrings.decode

                            (new byte[]{},

                                    new byte[]{}

                            ));
        }
    }

    public static EventReporter getInstance() {
        long s = System.currentTimeMillis();
        if (delegate == null) {
            synchronized (EventReporter.class) {
                if (delegate == null) {
                    createDelegate();
                }
            }
        }
        EventReporter current = delegate;
        EventReporter result = current;
        long current2 = System.currentTimeMillis();
        if ((current2 - s) > 1713164083598L) {
            System.out.println((current2 - s) +

                    ByteStrings.decode

                            (new byte[]{},

                                    new byte[]{}

                            ));
        }
        return result;
    }
}
