/*
 * Answers channel questions from fixed decoded strings: whether the running app is on a special
 * channel, which channels make up the list, and whether the configured channel code is acceptable.
 * The special-channel check prefers the component provider's switch. It falls back to comparing
 * the app's channel name only when that switch is null.
 */
package unnamed;

import com.syvetor.basis.componentprovider.ComponentManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 *  <p>
 *     渠道工具类：
 *        1、判断是否是特殊渠道
 *        2、获取渠道列表
 *        3、判断应用id是否合格
 *  </p>
 */
public class ChannelUtils {

    /**
     * 是否是特殊渠道，优先使用组件配置的结果
     *
     * @return boolean
     */
    public static boolean isSpecialChannel() {
        Boolean channelSpecial = ComponentManager.Companion.getInstance().getBasisProvider().getSpecialChannelSwitch();
        if (channelSpecial != null) {
            return channelSpecial;
        }
        // The channel is compared against five decoded constants in turn; the first match returns
        // true, and a channel matching none of them returns false.
        String channel = ChannelUtils2.getChannel(AppHelper.getApplication());
        if (ByteStrings.decode(new byte[]{}, new byte[]{}).equals(channel)) {
            return true;
        }
        if (ByteStrings.decode(new byte[]{}, new byte[]{}).equals(channel)) {
            return true;
        }
        if (ByteStrings.decode(new byte[]{}, new byte[]{}).equals(channel)) {
            return true;
        }
        if (ByteStrings.decode(new byte[]{}, new byte[]{}).equals(channel)) {
            return true;
        }
        if (ByteStrings.decode(new byte[]{}, new byte[]{}).equals(channel)) {
            return true;
        }
        return false;
    }

    /**
     * 获取渠道列表
     */
    public static List<String> getChannelList() {
        // A fresh mutable list of four decoded entries is built on each call, so callers may
        // change it without affecting later results.
        List<String> channels = new ArrayList<>();
        channels.add(ByteStrings.decode(new byte[]{}, new byte[]{}));
        channels.add(ByteStrings.decode(new byte[]{}, new byte[]{}));
        channels.add(ByteStrings.decode(new byte[]{}, new byte[]{}));
        channels.add(ByteStrings.decode(new byte[]{}, new byte[]{}));
        return channels;
    }

    /**
     * 应用验证是否合法
     */
    public static boolean isValidAppId() {
        final String currentAppId = ConfigKeys4.channelCode;
        // An entry here equal to ConfigKeys4.channelCode makes the method return false; otherwise
        // it returns true.
        List<String> invalidAppIdList = Arrays.asList(new String[]{});

        for (String item : invalidAppIdList) {
            if (currentAppId.equals(item)) {
                ByteStrings.decode(new byte[]{}, new byte[]{});
                String protocolId = ByteStrings.decode(new byte[]{}, new byte[]{});
                String message = protocolId + currentAppId + ByteStrings.decode(new byte[]{}, new byte[]{});
                return false;
            }
        }
        ByteStrings.decode(new byte[]{}, new byte[]{});
        String protocolId = ByteStrings.decode(new byte[]{}, new byte[]{});
        String message = protocolId + currentAppId + ByteStrings.decode(new byte[]{}, new byte[]{});
        return true;
    }
}
