package unnamed;

/** The device's ids for the component hub: its device id and the id this install made for itself. */
public class DeviceInfoProvider {

    public String getDeviceId() {
        return DeviceInfo.getDeviceId(AppFacade.getAppContext());
    }

    public String getDeviceUniqueId() {
        return AppHelper.getDeviceUuid();
    }
}
