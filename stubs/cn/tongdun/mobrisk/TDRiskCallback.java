package cn.tongdun.mobrisk;

/** Stand-in for the Tongdun risk SDK's callback (see TDRisk): receives the black box. */
public interface TDRiskCallback {
    void onEvent(String blackBox);
}
