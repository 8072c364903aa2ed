package unnamed;

import android.content.Context;

/** The install channel for the component hub: the APK's own channel and the channel the app last ran with. */
public class ChannelService {

    public String getRawChannel() {
        return ChannelUtils3.getChannel(AppFacade.getAppContext());
    }

    public String getLastUsedChannel() {
        return String.valueOf(ChannelUtils2.loadChannelId(AppFacade.getAppContext()));
    }

    /** Remembers the channel of this run as the last used one. */
    public void refreshChannel() {
        Context context = AppFacade.getAppContext();
        int channelId;
        try {
            channelId = Integer.parseInt(ChannelUtils2.getChannel(context));
        } catch (NumberFormatException e) {
            channelId = -1;
        }
        ChannelUtils2.setChannel(context, channelId);
    }
}
