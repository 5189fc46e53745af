/*
 * 桩：工作流引擎（BPM）的动作命令。引擎是另一个宿主程序，这里只保留节点脚本读取的成员。
 */
package com.alrania.bpm.api.cmd;

public interface ActionCmd {

    String getBusinessKey();

    String getInstId();
}
