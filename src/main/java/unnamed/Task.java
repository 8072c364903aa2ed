package unnamed;

/**
 * 任务接口
 */
public interface Task {

    void run();
}
