package unnamed;

import android.content.Context;

/**
 * 责任链节点接口
 */
public interface ChainHandler {
    // 判断当前节点能否处理该事件
    boolean canHandle(Context context, String eventName);
    
    // 设置下一个节点
    void setNext(ChainHandler next);
    
    // 获取下一个节点
    ChainHandler getNext();
}
