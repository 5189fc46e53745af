/*
 * Registers a Quartz job for AutoRefundBondJob and a cron trigger that fires it on the schedule
 * set in cgpt.job.autoRefundBond.cron.
 */
package com.alrania.cgpt.conf;

import com.alrania.cgpt.job.AutoRefundBondJob;

import org.quartz.CronScheduleBuilder;
import org.quartz.JobBuilder;
import org.quartz.JobDetail;
import org.quartz.Trigger;
import org.quartz.TriggerBuilder;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * 功能配置-定时任务：按 cron 设置定时退还已签订合同成交供应商的保证金
 */
@Configuration
public class QuartzJobConfig {

    @Bean
    public JobDetail autoRefundBondJobDetail() {
        // storeDurably lets the job stay in the scheduler even without a trigger, which Quartz
        // requires for a job defined separately from its trigger.
        return JobBuilder.newJob(AutoRefundBondJob.class).withIdentity("autoRefundBondJob").storeDurably().build();
    }

    @Bean
    public Trigger autoRefundBondTrigger(JobDetail autoRefundBondJobDetail, @Value("${cgpt.job.autoRefundBond.cron}") String cron) {
        // The JobDetail bean above is injected as the parameter. An invalid cron expression makes
        // cronSchedule throw while this bean is created.
        return TriggerBuilder.newTrigger().forJob(autoRefundBondJobDetail).withIdentity("autoRefundBondTrigger")
                .withSchedule(CronScheduleBuilder.cronSchedule(cron)).build();
    }
}
