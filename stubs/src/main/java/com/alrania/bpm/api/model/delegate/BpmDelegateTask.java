/*
 * 桩：工作流引擎（BPM）交给节点脚本的当前任务。引擎是另一个宿主程序，脚本不读取它的成员。
 */
package com.alrania.bpm.api.model.delegate;

public interface BpmDelegateTask {
}
