package unnamed;

/** A request for one content channel's info list (InfoLoaderRegistry.loadInfo): the channel and its Baidu sub-channel. */
public class InfoRequest {
    public String channelId;
    public String subChannelId;
}
