/*
 * Builds a LaunchConfig with a debug flag, app config and a started AdRequestTask, then passes it
 * to the ad service's init after base initialization and tracking.
 */
package unnamed;

import android.app.Application;

import com.syvetor.basis.componentprovider.ComponentManager;

/**
 * Builds the launch configuration and hands it to the component provider.
 */
public class SdkInitializer extends BaseInitTask {

    public SdkInitializer(Application application) {
        super(application);
    }

    @Override
    public void onInit() {
        new SdkTracker().track();
        super.onInit();
        LaunchConfig config = new LaunchConfig();
        config.debugMode = false;
        // Debug mode turns on only when this check passes and the channel code differs from a
        // decoded constant.
        if(EnvironmentChecker.isRiskSignatureD(application)){
            config.debugMode = !ByteStrings.decode(new byte[0], new byte[]{}).equals(ConfigKeys4.channelCode);
        }
        config.appConfig = AppConfig5.load();
        config.task = new AdRequestTask();
        // The task is started before init, so it is already running when the service receives the
        // config.
        config.task.start();
        ComponentManager.Companion.getInstance().getAdService().init(config);
    }
}
