/*
 * Detects whether a chain of AdLoader objects, linked through getNextLoader, closes into a loop,
 * using a slow pointer that moves one node per step and a fast pointer that moves two. When the
 * pointers meet, it returns two adjacent nodes, the first of which links to the second. It returns
 * null when the fast pointer reaches the end of the chain.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdLoaderChain {

    /**
     * 查找链表中的环节点
     *
     * @param head 链表头节点
     * @return 快慢指针相遇处的两个节点，如果没有循环则返回null
     */
    public static AdLoader[] findLoopNodes(AdLoader head) {
        long startTime = System.currentTimeMillis();
        // 如果链表为空或只有一个节点，不可能有循环
        if (head == null || head.getNextLoader() == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713164083374L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[] {
                
                }, new byte[] {
                }));
            }
            // An empty chain, or a head without a successor, cannot loop.
            return null;
        }

        // 使用快慢指针法检测循环
        AdLoader previous = head;
        AdLoader slow = head.getNextLoader(); // 慢指针从第二个节点开始
        AdLoader fast = head.getNextLoader().getNextLoader(); // 快指针从第三个节点开始

        // 当快指针不为null且快指针的下一个节点不为null时，继续循环
        while (fast != null && fast.getNextLoader() != null) {
            // 如果快慢指针相遇，说明存在循环
            if (fast.getNextLoader() == slow || fast == slow) {
                // Meeting is checked one step ahead. With A→B→A, slow starts at B and fast at A;
                // A's next is B, so {A, B} is returned before either pointer moves.
                if (fast.getNextLoader() == slow) {
                    AdLoader[] adLoaders = new AdLoader[]{fast, slow};
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1713164083374L) {
                        System.out.println(elapsed + ByteStrings.decode(new byte[] {
                        
                        }, new byte[] {
                        }));
                    }
                    return adLoaders;
                } else {
                    // Here fast and slow are the same node, so the node slow came from is paired
                    // with it; previous.getNextLoader() equals slow, which keeps the pair
                    // adjacent.
                    AdLoader[] adLoaders = new AdLoader[]{previous, slow};
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1713164083374L) {
                        System.out.println(elapsed + ByteStrings.decode(new byte[] {
                        
                        }, new byte[] {
                        }));
                    }
                    return adLoaders;
                }
            }

            // previous must be updated before slow moves, so that it always holds the node just
            // behind slow.
            previous = slow;
            slow = slow.getNextLoader();      // 慢指针每次移动一个节点
            // The loop condition has already checked that fast.getNextLoader() is non-null, so
            // this second hop cannot fail; fast may become null, and the next loop check handles
            // that.
            fast = fast.getNextLoader().getNextLoader(); // 快指针每次移动两个节点
        }
        // Reached only when fast runs off the end, for example A→B→C, where fast sits at C and C's
        // next is null.
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083374L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[] {
            
            }, new byte[] {
            }));
        }
        // 没有检测到循环
        return null;
    }
}
