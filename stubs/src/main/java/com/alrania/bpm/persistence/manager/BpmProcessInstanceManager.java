/*
 * 桩：工作流引擎（BPM）的流程实例服务。引擎是另一个宿主程序，这里只保留脚本调用的成员。
 */
package com.alrania.bpm.persistence.manager;

import java.util.List;

public interface BpmProcessInstanceManager {

    /**
     * 流程实例当前的待办任务ID
     */
    List<String> getBpmTaskIdByInstId(String instId);
}
