/*
 * 桩：工作流引擎（BPM）宿主的替身。真实引擎在审批节点上按名称运行 IScript 的节点脚本方法；
 * 这里保存流程实例与其待办任务ID，并提供一个接口扮演引擎：在事务中按方法名运行节点脚本。
 */
package com.alrania.stubs.bpm;

import com.alrania.base.exception.BaseException;
import com.alrania.base.groovy.IScript;
import com.alrania.base.model.CommonResult;
import com.alrania.bpm.api.cmd.ActionCmd;
import com.alrania.bpm.api.model.delegate.BpmDelegateTask;
import com.alrania.bpm.api.model.process.nodedef.BpmNodeDef;
import com.alrania.bpm.persistence.manager.BpmProcessInstanceManager;

import org.springframework.beans.factory.ObjectProvider;
import org.springframework.transaction.support.TransactionTemplate;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

@RestController
@RequestMapping("/stubs/bpm/")
public class BpmEngineStub implements BpmProcessInstanceManager {

    private final Map<String, List<String>> instanceTasks = new ConcurrentHashMap<>();

    /** 节点脚本：运行时才取（脚本本身依赖本类，构造时不能取） */
    private final ObjectProvider<IScript> scripts;

    private final TransactionTemplate transactionTemplate;

    public BpmEngineStub(ObjectProvider<IScript> scripts, TransactionTemplate transactionTemplate) {
        this.scripts = scripts;
        this.transactionTemplate = transactionTemplate;
    }

    @Override
    public List<String> getBpmTaskIdByInstId(String instId) {
        return instanceTasks.getOrDefault(instId, new ArrayList<>());
    }

    /**
     * 登记流程实例当前的待办任务
     */
    @PostMapping("/instance")
    public CommonResult<String> saveInstance(@RequestParam String instId, @RequestBody List<String> taskIds) {
        instanceTasks.put(instId, new ArrayList<>(taskIds));
        return new CommonResult<>(true, "登记成功", instId);
    }

    /**
     * 扮演引擎：在一个事务中运行名为 method 的节点脚本方法，参数为业务主键与流程实例ID
     */
    @PostMapping("/runScript")
    public CommonResult<String> runScript(@RequestParam String method, @RequestParam(required = false) String businessKey,
                                          @RequestParam(required = false) String instId) {
        ActionCmd cmd = new ActionCmd() {
            @Override
            public String getBusinessKey() {
                return businessKey;
            }

            @Override
            public String getInstId() {
                return instId;
            }
        };
        for (IScript script : (Iterable<IScript>) scripts.orderedStream()::iterator) {
            Method target = findMethod(script, method);
            if (target != null) {
                transactionTemplate.executeWithoutResult(status -> invoke(target, script, cmd));
                return new CommonResult<>(true, "执行成功", method);
            }
        }
        throw new BaseException("节点脚本方法不存在：" + method);
    }

    private Method findMethod(IScript script, String name) {
        try {
            return script.getClass().getMethod(name, BpmNodeDef.class, BpmDelegateTask.class, ActionCmd.class);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }

    private void invoke(Method method, IScript script, ActionCmd cmd) {
        try {
            method.invoke(script, null, null, cmd);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            throw cause instanceof RuntimeException ? (RuntimeException) cause : new BaseException(cause.getMessage());
        } catch (IllegalAccessException e) {
            throw new BaseException(e.getMessage());
        }
    }
}
