/*
 * Adapts the Quartz Job contract so subclasses only implement executeJob, which may throw any
 * exception; execute wraps each such failure in a JobExecutionException for the scheduler.
 */
package com.alrania.job.model;

import org.quartz.Job;
import org.quartz.JobExecutionContext;
import org.quartz.JobExecutionException;

/**
 * 定时任务基类
 */
public abstract class BaseJob implements Job {

    @Override
    public void execute(JobExecutionContext context) throws JobExecutionException {
        try {
            executeJob(context);
        } catch (Exception e) {
            throw new JobExecutionException(e);
        }
    }

    public abstract void executeJob(JobExecutionContext context) throws Exception;
}
