/*
 * Holds one shared thread pool sized from the CPU count. It also provides helpers that pick a
 * thread count for a batch of tasks, split the tasks evenly across threads, and sleep a random
 * number of seconds before automated work. getExpectThreadNum never returns more than taskNum, so
 * its result can be passed to getThreadTaskNum without tripping the threads-greater-than-tasks
 * exception.
 */
package com.alrania.cgpt.utils;

import com.alrania.uc.exception.BaseException;

import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * ClassName: ThreadUtil
 * Description: 线程池管理原则：根据任务数来分配线程数 不到最大线程数就可以了
 **/
public class ThreadUtil {
    /**
     * Upper bounds of the task-count bands used by getExpectThreadNum.
     */
    private static final int TASK_SIZE_1 = 20;
    private static final int TASK_SIZE_2 = 40;
    private static final int TASK_SIZE_3 = 80;
    private static final int TASK_SIZE_4 = 160;
    //空闲线程存活时间(秒)
    private static final int QUEUE_DEFAULT_WAIT_TIME = 30;
    /**
     * Description:标准系统公共线程池
     **/
    public static ExecutorService publicPool;

    static {
        int size = getCoreNum() * 2;//基于cpu核心数适度扩充任务执行线程池
        int maxSize = size * 2;
        // For example, with 4 cores there are 8 core threads, 16 maximum threads and a queue of
        // 16. Threads beyond the core 8 start only once the queue is full, and when all 16 threads
        // are busy and the queue is full, CallerRunsPolicy runs the task on the submitting thread.
        publicPool = new ThreadPoolExecutor(size, maxSize, QUEUE_DEFAULT_WAIT_TIME, TimeUnit.SECONDS, new LinkedBlockingDeque<>(maxSize), Executors.defaultThreadFactory(), new ThreadPoolExecutor.CallerRunsPolicy());
    }

    /**
     * @return int 获取可用cpu核数
     */
    public static int getCoreNum() {
        return Runtime.getRuntime().availableProcessors();
    }


    /**
     * @param taskNum
     * @return int 期望线程数
     * @description 基于不同任务数以及cpu情况 返回合适的线程数
     */
    public static int getExpectThreadNum(int taskNum) {
        int coreNum = getCoreNum();
        // Zero or negative task counts are rejected rather than mapped to a thread count.
        if (taskNum <= 0) {
            throw new BaseException("多线程初始化异常: 任务数量为0");
        } else if (taskNum == 1) {
            return 1;
        } else if (taskNum <= TASK_SIZE_1) {
            return Math.min(coreNum, 2);
        } else if (taskNum <= TASK_SIZE_2) {
            return Math.min(coreNum, 4);
        } else if (taskNum <= TASK_SIZE_3) {
            return Math.min(coreNum, 6);
        } else if (taskNum <= TASK_SIZE_4) {
            return Math.min(coreNum, 8);
        }
        //任务数>160的情况下 至多16线程
        return coreNum <= 8 ? coreNum : (coreNum <= 16 ? coreNum - 4 : 16);
    }

    /**
     * @param threadNum
     * @param taskNum   线程数和任务数
     * @return int
     * @description 获取每个线程处理的任务数
     */
    public static int getThreadTaskNum(int threadNum, int taskNum) {
        if (threadNum > taskNum) {
            throw new BaseException("多线程初始化异常: 线程数>任务数");
        }
        // Integer division drops the remainder: 10 tasks over 3 threads gives 3 each, and the
        // caller must handle the 1 left over.
        return taskNum / threadNum;
    }

    /**
     * Description:自动业务单步延迟 避免并发让数据库压力过大
     **/
    public static void sleepBeforeAutoTask(int secondsBound) {
        // A bound of zero or less falls back to 1800 seconds.
        secondsBound = secondsBound <= 0 ? 60 * 30 : secondsBound;
        Random random = new Random();
        // nextInt yields 0 to bound-1, so adding 1 gives a sleep of 1 to bound seconds.
        int i = random.nextInt(secondsBound) + 1;
        try {
            TimeUnit.SECONDS.sleep(i);
        } catch (InterruptedException e) {
            // The interruption is printed and swallowed, so the method returns early without
            // rethrowing.
            e.printStackTrace();
        }
    }

    /**
     * Description:自动业务单步延迟 避免并发让数据库压力过大 无参
     **/
    public static void sleepBeforeAutoTask() {
        Random random = new Random();
        // Same as calling the one-argument version with 1800: the sleep is 1 to 1800 seconds.
        int i = random.nextInt(60 * 30) + 1;
        try {
            TimeUnit.SECONDS.sleep(i);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
