/*
 * 桩：系统配置服务的替身。流水号按别名计数，保存在本库的 uc_serial_no 表中。
 */
package com.alrania.stubs.uc;

import com.alrania.base.feign.SystemConfigFeignService;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import cn.hutool.json.JSONObject;

@Service
public class SystemConfigStub implements SystemConfigFeignService {

    private final JdbcTemplate jdbcTemplate;

    public SystemConfigStub(JdbcTemplate jdbcTemplate) {
        this.jdbcTemplate = jdbcTemplate;
    }

    /**
     * 别名的下一个流水号：别名大写加五位序号，如 BJMB_BM00001
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public String getNextIdByAlias(String alias) {
        jdbcTemplate.update("insert into uc_serial_no (ALIAS_, CUR_VALUE_) values (?, 1) on duplicate key update CUR_VALUE_ = CUR_VALUE_ + 1", alias);
        Long value = jdbcTemplate.queryForObject("select CUR_VALUE_ from uc_serial_no where ALIAS_ = ?", Long.class, alias);
        return new JSONObject().set("state", true).set("message", "获取流水号成功")
                .set("value", alias.toUpperCase() + String.format("%05d", value)).toString();
    }
}
