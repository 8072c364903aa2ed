package unnamed;

import com.syvetor.basis.componentprovider.syh.bean.MdidInfoBean;
import com.talratra.guang.convert.Convert;

import java.security.GeneralSecurityException;

/** The device's advertising ids for the component hub: the OAID that the identifier lookup found. */
public class DeviceIdProvider {

    public MdidInfoBean getMdidInfo() {
        return new MdidInfoBean(AppFacade.getConfigValue(), null);
    }

    public String getComponentId() {
        return AppFacade.getConfigValue();
    }

    /** The id encrypted as the request envelope carries ids. */
    public String encodeDeviceId(String id) {
        try {
            return Convert.convert(id);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
