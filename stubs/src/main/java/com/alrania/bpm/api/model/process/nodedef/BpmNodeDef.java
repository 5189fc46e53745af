/*
 * 桩：工作流引擎（BPM）交给节点脚本的节点定义。引擎是另一个宿主程序，脚本不读取它的成员。
 */
package com.alrania.bpm.api.model.process.nodedef;

public interface BpmNodeDef {
}
