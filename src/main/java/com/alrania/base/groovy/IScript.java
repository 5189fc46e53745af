package com.alrania.base.groovy;

/**
 * 标记接口：实现类的公共方法可由流程引擎按名称作为节点脚本调用
 */
public interface IScript {
}
