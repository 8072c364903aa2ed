package cn.shuzilm.core;

/** Stand-in for the Shuzilm device-id SDK's result listener (the SDK is not served). */
public interface Listener {

    void handler(String id);
}
